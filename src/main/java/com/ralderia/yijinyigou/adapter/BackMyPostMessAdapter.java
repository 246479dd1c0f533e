/*
 * Shows posts together with the replies they received. Each outer row binds one DataBean: avatar,
 * nickname, original post text and comment count. It also hosts a nested RecyclerView driven by
 * BackMyPostMessRvAdapter over that post's replyVOList. A tap on a whole row goes to the listener
 * passed to setOnCilckListenet, with the outer position. A tap on a nested reply starts
 * MyBackCallActivity with that reply's id as the "commentId" extra. setOnCilckListenet must be
 * called before a row can be tapped.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ralderia.yijinyigou.activity.strategy.MyBackCallActivity;
import com.ralderia.yijinyigou.response.ReplyPostResponse;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BackMyPostMessAdapter extends RecyclerView.Adapter<BackMyPostMessAdapter.MyPostMessViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * This is the caller's own list, stored without copying. getItemCount and onBindViewHolder
     * read it live, so any change to it must be followed by a notify call on this adapter.
     */
    private List<ReplyPostResponse.DataBean> list;

    public BackMyPostMessAdapter(Context mContext, List<ReplyPostResponse.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Inflates item_backmypostmess against parent without attaching it, so the parent's layout
     * params apply. Any inflation or binding failure is printed and rethrown unchecked, so a null
     * holder is never returned.
     */
    @Override
    public MyPostMessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyPostMessViewHolder viewHolder = null;
        try {
            View inflate = inflater.inflate(R.layout.item_backmypostmess, parent, false);
            viewHolder = new MyPostMessViewHolder(inflate);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return viewHolder;
    }

    /**
     * The single receiver for outer-row taps, set through setOnCilckListenet.
     */
    private OnClickListener listener;

    public void setOnCilckListenet(OnClickListener listenet) {
        this.listener = listenet;
    }

    public interface OnClickListener {
        void OnItemClickListener(int position);
        void OnBackClickListener(int position);
    }

    /**
     * A null DataBean binds nothing, so a recycled row keeps what it last showed. The same applies
     * to a null content or nickname, which leave the earlier text in place.
     */
    @Override
    public void onBindViewHolder(MyPostMessViewHolder holder, final int position) {
        ReplyPostResponse.DataBean dataBean = list.get(position);
        if (dataBean != null) {
            if (dataBean.getContent() != null) {
                // The "原贴：" prefix labels this text as the original post.
                holder.itemBackmypostMycontent.setText("原贴：" + dataBean.getContent());
            }

            // A null or empty URL falls back to the default head image. Otherwise Picasso loads
            // the image asynchronously and crops it with CircleTransform. Setting the default in
            // the else branch also replaces the avatar left over from a recycled row.
            if (dataBean.getUserHeadImage() != null && !dataBean.getUserHeadImage().equals("")) {
                Picasso.with(mContext).load(dataBean.getUserHeadImage()).transform(new CircleTransform(mContext)).into(holder.itemBackmypostPhotoiv);
            } else {
                holder.itemBackmypostPhotoiv.setImageResource(R.mipmap.default_head_protrait);
            }

            if (dataBean.getUserNickName() != null) {
                holder.itemBackmypostName.setText(dataBean.getUserNickName());
            }

            // The header time is the first reply's createTime only. For a post with two replies,
            // the first reply's time is shown.
            if (dataBean.getReplyVOList() != null && dataBean.getReplyVOList().size() > 0) {
                holder.itemBackmypostTime.setText(dataBean.getReplyVOList().get(0).getCreateTime());
                final List<ReplyPostResponse.DataBean.ReplyVOListBean> replyVOList = dataBean.getReplyVOList();
                // A new inner adapter is built on every bind, so the nested list always matches
                // this post. Its click handler captures replyVOList, so a tap at inner position 1
                // opens the second reply's id.
                BackMyPostMessRvAdapter backMyPostMessRvAdapter = new BackMyPostMessRvAdapter(mContext, replyVOList);
                backMyPostMessRvAdapter.setOnCilckListenet(new BackMyPostMessRvAdapter.OnClickListener() {
                    @Override
                    public void OnItemClickListener(int positon) {
                        mContext.startActivity(new Intent(mContext, MyBackCallActivity.class)
                                .putExtra("commentId", replyVOList.get(positon).getId()));
                    }
                });
                // A plain LinearLayoutManager lays the replies out vertically, one below another.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

                holder.item_item_backmypost_backrv.setLayoutManager(linearLayoutManager);
                holder.item_item_backmypost_backrv.setAdapter(backMyPostMessRvAdapter);
                // Fixed size spares relayout when the inner list's contents change. Turning nested
                // scrolling off makes the outer list scroll as one piece. Making it non-focusable
                // keeps the inner list from taking focus inside the outer row.
                holder.item_item_backmypost_backrv.setHasFixedSize(true);
                holder.item_item_backmypost_backrv.setNestedScrollingEnabled(false);
                holder.item_item_backmypost_backrv.setFocusable(false);

            } else {
                // Rows are recycled, so without clearing the time and detaching the adapter a post
                // with no replies would show another post's replies.
                holder.itemBackmypostTime.setText("");
                holder.item_item_backmypost_backrv.setAdapter(null);
            }

            if (dataBean.getCommentNum() + "" != null) {
                // String concatenation renders the count as decimal text; for example, 3 becomes
                // "3".
                holder.itemBackmypostmessPingnum.setText(dataBean.getCommentNum() + "");
            }
            // The whole row reports the position it was bound with to the outer listener.
            holder.item_backmypost_alllin.setOnClickListener(new View.OnClickListener() {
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

    public class MyPostMessViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_item_backmypost_backrv)
        RecyclerView item_item_backmypost_backrv;
        @BindView(R.id.item_backmypost_photoiv)
        ImageView itemBackmypostPhotoiv;
        @BindView(R.id.item_backmypost_name)
        TextView itemBackmypostName;
        @BindView(R.id.item_backmypost_time)
        TextView itemBackmypostTime;
        @BindView(R.id.item_backmypost_backconent)
        TextView itemBackmypostBackconent;
        @BindView(R.id.item_backmypost_backtime)
        TextView itemBackmypostBacktime;
        @BindView(R.id.item_backmypost_mycontent)
        TextView itemBackmypostMycontent;
        @BindView(R.id.item_backmypostmess_pingnum)
        TextView itemBackmypostmessPingnum;
        @BindView(R.id.item_backmypost_alllin)
        LinearLayout item_backmypost_alllin;
        @BindView(R.id.item_backmypost_backconent_lin)
        LinearLayout item_backmypost_backconent_lin;
        @BindView(R.id.item_backmypostmess_pinglin)
        LinearLayout item_backmypostmess_pinglin;

        public MyPostMessViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field is set before the first
            // onBindViewHolder. The returned Unbinder is not stored.
            ButterKnife.bind(this, itemView);
        }
    }
}
