/*
 * Lists the replies under one post, inside a row of the outer adapter. Each row shows "回复："
 * followed by the reply text, then the reply's creation time. A tap on the content area is
 * forwarded to the listener with the reply's position. A divider appears below every row except
 * the last. The outer adapter builds a new instance on each bind and sets the listener before
 * attaching it.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.ReplyPostResponse;

import java.util.List;

public class BackMyPostMessRvAdapter extends RecyclerView.Adapter<BackMyPostMessRvAdapter.MyPostMessViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<ReplyPostResponse.DataBean.ReplyVOListBean> list;

    public BackMyPostMessRvAdapter(Context mContext, List<ReplyPostResponse.DataBean.ReplyVOListBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Inflates item_backmypostmessrv unattached to parent, and rethrows any inflation or binding
     * failure unchecked after printing it.
     */
    @Override
    public MyPostMessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyPostMessViewHolder viewHolder = null;
        try {
            View inflate = inflater.inflate(R.layout.item_backmypostmessrv, parent, false);
            viewHolder = new MyPostMessViewHolder(inflate);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return viewHolder;
    }

    private OnClickListener listener;

    public void setOnCilckListenet(OnClickListener listenet) {
        this.listener = listenet;
    }

    public interface OnClickListener {
        void OnItemClickListener(int position);
    }

    /**
     * Unlike the outer adapter, a null text or time is replaced by the bare "回复：" label or an
     * empty string. So a recycled row keeps earlier values only when the whole item is null.
     */
    @Override
    public void onBindViewHolder(MyPostMessViewHolder holder, final int position) {
        ReplyPostResponse.DataBean.ReplyVOListBean replyVOListBean = list.get(position);
        if (replyVOListBean != null) {
            if (replyVOListBean.getContent() != null) {
                holder.itemBackmypostrvBackconent.setText("回复：" + replyVOListBean.getContent());
            }else {
                holder.itemBackmypostrvBackconent.setText("回复：" );
            }
            if (replyVOListBean.getCreateTime() != null) {
                holder.itemBackmypostrvBacktime.setText(replyVOListBean.getCreateTime());
            } else {
                holder.itemBackmypostrvBacktime.setText("");
            }
            // The handler captures the bound position and passes it to the listener, which the
            // outer adapter uses as an index into the same reply list.
            holder.itemBackmypostrvBackconentLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
        }
        // the divider is hidden after the last reply
        if (position != list.size() - 1) {
            // In a three-reply list, positions 0 and 1 land here and position 2 goes to GONE. Both
            // branches set visibility, so a recycled row never keeps the previous state.
            holder.item_backmypostrv_back_view.setVisibility(View.VISIBLE);
        } else {
            holder.item_backmypostrv_back_view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views are looked up by ButterKnife.bind in the constructor through the matching ViewBinding
     * class.
     */
    public class MyPostMessViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_backmypostrv_backconent)
        TextView itemBackmypostrvBackconent;
        @BindView(R.id.item_backmypostrv_backtime)
        TextView itemBackmypostrvBacktime;
        @BindView(R.id.item_backmypostrv_backconent_lin)
        LinearLayout itemBackmypostrvBackconentLin;
        @BindView(R.id.item_backmypostrv_back_view)
        View item_backmypostrv_back_view;

        public MyPostMessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
