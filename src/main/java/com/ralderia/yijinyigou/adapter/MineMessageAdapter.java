package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetMessageListResponse;

import java.util.List;

/**
 * Adapter for the message list. Each row shows the message content, a source label chosen by
 * msgType, and the creation time.
 */
public class MineMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<GetMessageListResponse.DataBean> list;
    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row click callback. It receives the tapped row view and that row's adapter position.
     */
    public interface OnClickListener {
        void setOnItemClickLstener(View v, int position);
    }

    /**
     * The list is stored as passed, not copied, so getItemCount and binding read the caller's list
     * directly.
     */
    public MineMessageAdapter(List<GetMessageListResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the row's XML layout
        // params. RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.mine_message_adapter_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {
            mHolder.mine_message_adapter_item_content_tv.setText(list.get(position).getMsgContent());
            // msgType "1" shows a fixed system-message label and "2" shows the message title. Any
            // other value leaves whatever text the reused row already had.
            if (list.get(position).getMsgType().equals("1")) {
                mHolder.mine_message_adapter_item_source_tv.setText("系统消息");
            } else if (list.get(position).getMsgType().equals("2")) {
                mHolder.mine_message_adapter_item_source_tv.setText(list.get(position).getMsgTitle());
            }
            mHolder.mine_message_adapter_item_time_tv.setText(list.get(position).getGmtCreate());
            if (list.get(position).getReadOrNot().equals("true")) {
                mHolder.mine_message_adapter_item_red_point_view.setVisibility(View.GONE);
            } else if (list.get(position).getReadOrNot().equals("false")) {
                mHolder.mine_message_adapter_item_red_point_view.setVisibility(View.GONE);
            }
            // Taps are forwarded only when skipTo is not "0". Rows with skipTo "0" ignore clicks.
            mHolder.mine_message_adapter_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!list.get(position).getSkipTo().equals("0")) {
                        listener.setOnItemClickLstener(v, position);
                    }
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_message_adapter_item_message_icon_iv)
        ImageView mine_message_adapter_item_message_icon_iv;
        @BindView(R.id.mine_message_adapter_item_source_tv)
        TextView mine_message_adapter_item_source_tv;
        @BindView(R.id.mine_message_adapter_item_content_tv)
        TextView mine_message_adapter_item_content_tv;
        @BindView(R.id.mine_message_adapter_item_time_tv)
        TextView mine_message_adapter_item_time_tv;
        @BindView(R.id.mine_message_adapter_item_red_point_view)
        View mine_message_adapter_item_red_point_view;
        @BindView(R.id.mine_message_adapter_item_lv)
        LinearLayout mine_message_adapter_item_lv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
