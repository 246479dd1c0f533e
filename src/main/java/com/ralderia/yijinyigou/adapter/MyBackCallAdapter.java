/*
 * Shows a list of reply entries in a RecyclerView, one item_mybackcall row per entry.
 * onCreateViewHolder inflates the row, and ButterKnife fills the holder's fields. onBindViewHolder
 * copies one entry's avatar, nickname, date, content and number into those fields. It also wires a
 * tap on the itemMybackcallZan area to the OnClickListener set through setOnCilckListenet. The
 * list is kept by reference, so rows reflect whatever the caller's list holds when they are bound.
 */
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
import com.ralderia.yijinyigou.response.MyBackCallResponse;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyBackCallAdapter extends RecyclerView.Adapter<MyBackCallAdapter.MyBackCallViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MyBackCallResponse.DataBean.ReplyListBean> list;
    private OnClickListener listener;



    public MyBackCallAdapter(Context context, List<MyBackCallResponse.DataBean.ReplyListBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Registers the receiver of taps on each row's itemMybackcallZan area; it is needed before any
     * such tap happens.
     */
    public void setOnCilckListenet(OnClickListener listener){
     this.listener = listener;
    }

    @Override
    public MyBackCallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyBackCallViewHolder holder = null;
        try {
            View view = inflater.inflate(R.layout.item_mybackcall, parent, false);
            holder = new MyBackCallViewHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            // Any inflation or binding failure is rethrown, so this never returns a null holder.
            throw new IllegalStateException("Cannot create reply item view", e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MyBackCallViewHolder holder, final int position) {
        final MyBackCallResponse.DataBean.ReplyListBean replyListBean = list.get(position);
        if (replyListBean != null) {
            // A null or empty image address falls back to the default head image; otherwise
            // Picasso loads it and shapes it through CircleTransform.
            if (replyListBean.getUserHeadImage() != null && !replyListBean.getUserHeadImage().equals("")) {
                Picasso.with(mContext).load(replyListBean.getUserHeadImage()).transform(new CircleTransform(mContext)).into(holder.itemMybackcallIv);
            } else {
                holder.itemMybackcallIv.setImageResource(R.mipmap.default_head_protrait);
            }

            // Null text fields are left unwritten.
            if (replyListBean.getContent() != null) {
                holder.itemMybackcallContent.setText(replyListBean.getContent());
            }

            if (replyListBean.getCreateDate() != null) {
                holder.itemMybackcallTime.setText(replyListBean.getCreateDate());
            }
            if (replyListBean.getUserNickName() != null) {
                holder.itemMybackcallName.setText(replyListBean.getUserNickName());
            }
            // Appending an empty string turns the number into text, e.g. 12 becomes "12", so
            // setText takes the CharSequence overload rather than the int one that looks up a
            // string resource.
            if ((replyListBean.getDianzanNum() + "") != null) {
                holder.item_mybackcall_zannum.setText((replyListBean.getDianzanNum() + ""));
            }

            holder.itemMybackcallZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    listener.OnDianZanClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyBackCallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mybackcall_iv)
        ImageView itemMybackcallIv;
        @BindView(R.id.item_mybackcall_name)
        TextView itemMybackcallName;
        @BindView(R.id.item_mybackcall_type)
        TextView itemMybackcallType;
        @BindView(R.id.item_mybackcall_time)
        TextView itemMybackcallTime;
        @BindView(R.id.item_mybackcall_content)
        TextView itemMybackcallContent;
        @BindView(R.id.item_mybackcall_zan)
        LinearLayout itemMybackcallZan;
        @BindView(R.id.item_mybackcall_zannum)
        TextView item_mybackcall_zannum;



        public MyBackCallViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, and fails if any of those ids is missing
            // from the row layout.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnClickListener {

        /**
         * Receives the adapter position of the row whose itemMybackcallZan area was tapped.
         */
        void OnDianZanClickListener(int potion);
    }

}
