/*
 * Shows quotation list items, one row each, with the item's news name as the row text. A tap on
 * the row is passed to the listener given to setOnClickListener, together with the row's position.
 * The adapter keeps the caller's list itself, so edits show once the caller notifies the adapter.
 * The listener must be set before any row is tapped, because the click handler calls it directly.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.QuatationResponse;

import java.util.List;

/**
 * 行情数据
 */
public class QuatationAdapter extends RecyclerView.Adapter<QuatationAdapter.QuationViewHolder> {
    private List<QuatationResponse.DataBean.ListBean> stringList;
    private Context context;
    private OnItemClickListener listener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public QuatationAdapter(List<QuatationResponse.DataBean.ListBean> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View v, int position);
    }

    @Override
    public QuationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuationViewHolder(View.inflate(parent.getContext(), R.layout.item_quatation_rv, null));
    }

    @Override
    public void onBindViewHolder(QuationViewHolder holder, final int position) {
        // A null list or a null element skips binding, so a reused holder keeps the previous
        // item's text and click handler.
        if (stringList != null && stringList.get(position) != null) {
            QuatationResponse.DataBean.ListBean listBean = stringList.get(position);
            if (listBean.getNewsName() != null) {
                holder.itemQuatationTimeTv.setText(listBean.getNewsName());
            } else {
                // An empty string clears text left over from the item this holder showed before.
                holder.itemQuatationTimeTv.setText("");
            }

            //设置条目点击事件
            holder.itemQuatationRelRv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was last bound.
                    listener.OnItemClickListener(v, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class QuationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_quatation_time_tv)
        TextView itemQuatationTimeTv;
        @BindView(R.id.item_quatation_rel_rv)
        RelativeLayout itemQuatationRelRv;

        public QuationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
