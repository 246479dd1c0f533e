/*
 * Shows a list of messages in a RecyclerView. Each row has an avatar, a commenter name, a time,
 * the comment text and the content it replies to, labelled by grade. The constructor keeps the
 * data list by reference and creates an inflater once from the given context. Two areas of each
 * row report the row's position to the OnClickListener set through setOnCilckListenet. The
 * listener is only looked up when a tap happens, so it must be set before the user can tap any
 * row.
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
import com.ralderia.yijinyigou.response.MyMessReponsee;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyMessAdapter extends RecyclerView.Adapter<MyMessAdapter.MyMessViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MyMessReponsee.DataBean> list;
    /**
     * Stays null until setOnCilckListenet is called. The row click handlers call it directly.
     */
    private OnClickListener listener;
    public MyMessAdapter(Context context, List<MyMessReponsee.DataBean> data) {
        this.mContext = context;
        this.list = data;
        inflater = LayoutInflater.from(context);
    }

    public void setOnCilckListenet(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public MyMessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyMessViewHolder holder = null;
        // Any failure while inflating or binding is printed and then rethrown unchecked. So this
        // method never returns a null holder.
        try {
            View view = inflater.inflate(R.layout.item_mymess, parent, false);
            holder = new MyMessViewHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MyMessViewHolder holder, final int position) {
        MyMessReponsee.DataBean dataBean = list.get(position);

        // A null entry skips every setter below, so the recycled holder keeps whatever it last
        // showed.
        if (dataBean != null) {
            // A null or empty URL falls back to the bundled default head image. Otherwise Picasso
            // loads the URL and CircleTransform turns it into a circle.
            if (dataBean.getUserHeadImage() != null && !dataBean.getUserHeadImage().equals("")) {
                Picasso.with(mContext).load(dataBean.getUserHeadImage()).transform(new CircleTransform(mContext)).into(holder.itemMymessIv);
            } else {
                holder.itemMymessIv.setImageResource(R.mipmap.default_head_protrait);
            }

            if (dataBean.getComment() != null) {
                holder.itemMessContent.setText(dataBean.getComment());
            } else {
                holder.itemMessContent.setText("");
            }

            if (dataBean.getContent() != null) {
                // Grade 1 labels the quoted text as the main post ("主贴："). Any other grade labels
                // it as the user's own text ("我：").
                if (dataBean.getGrade() == 1) {
                    holder.itemMessMycontent.setText("主贴："+dataBean.getContent());
                } else {
                    holder.itemMessMycontent.setText("我："+dataBean.getContent());
                }

            } else {
                holder.itemMessMycontent.setText("");
            }

            if (dataBean.getUserName() != null) {
                holder.itemMymessName.setText(dataBean.getUserName());
            } else {
                holder.itemMymessName.setText("");
            }


            // The creation time is shown exactly as it arrives, with no formatting, unlike the
            // points adapter.
            if (dataBean.getCreateTime() != null) {
                holder.itemMymessTime.setText(dataBean.getCreateTime());
            } else {
                holder.itemMymessTime.setText("");
            }
            // A new click handler is attached on every bind, replacing the one from the holder's
            // previous row. Each handler keeps the position captured at bind time.
            holder.itemMymessBackcallLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnCallBackClickListener(position);
                }
            });
            holder.item_mymess_all_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The callbacks get the adapter position: one is for the reply area and one is for the rest of
     * the row.
     */
    public interface OnClickListener {
        void OnCallBackClickListener(int positon);
        void OnItemClickListener(int positon);
    }


    public class MyMessViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mymess_iv)
        ImageView itemMymessIv;
        @BindView(R.id.item_mymess_name)
        TextView itemMymessName;
        @BindView(R.id.item_mymess_time)
        TextView itemMymessTime;
        @BindView(R.id.item_mess_content)
        TextView itemMessContent;
        @BindView(R.id.item_mess_mycontent)
        TextView itemMessMycontent;
        @BindView(R.id.item_mymess_backcall_lin)
        LinearLayout itemMymessBackcallLin;
        @BindView(R.id.item_mymess_all_lin)
        LinearLayout item_mymess_all_lin;

        public MyMessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
