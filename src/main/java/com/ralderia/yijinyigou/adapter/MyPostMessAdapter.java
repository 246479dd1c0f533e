package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.listener.ShowAllOnClickListener;
import com.ralderia.yijinyigou.response.MyPostResponse;
import com.ralderia.yijinyigou.utils.pic.SquareImageView;
import com.ralderia.yijinyigou.view.FolderTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's own posts in a RecyclerView. Each row gets its body text folded after five
 * lines, a comment count, a creation time split into two labels, and up to three picture
 * thumbnails with a "+n" counter for the rest. The data list is kept by reference, and the
 * inflater is built once from the constructor's context. Clicks on the body, the "show all" span
 * or the whole row send the position to the OnClickListener. Clicks on a thumbnail send its index
 * and the post's full picture URL list. That listener is only read when a tap happens, so
 * setOnCilckListenet must be called before rows can be tapped.
 */
public class MyPostMessAdapter extends RecyclerView.Adapter<MyPostMessAdapter.MyPostMessViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MyPostResponse.DataBean> list;
    /**
     * Set only through setOnCilckListenet. Every click handler in onBindViewHolder calls it
     * without a null check.
     */
    private OnClickListener listener;
    public MyPostMessAdapter(Context context, List<MyPostResponse.DataBean> data) {
        this.mContext = context;
        this.list = data;
        inflater = LayoutInflater.from(context);
    }

    public void setOnCilckListenet(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public MyPostMessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Failures while inflating or binding are printed and then rethrown unchecked, so a null
        // holder is never returned.
        MyPostMessViewHolder holder = null;
        try {
            View view = inflater.inflate(R.layout.item_mypostmess, parent, false);
            holder = new MyPostMessViewHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MyPostMessViewHolder holder, final int position) {
        MyPostResponse.DataBean dataBean = list.get(position);

        // When the entry is null, nothing in the row is rebound, so a recycled holder shows its
        // previous post.
        if (dataBean != null) {
            if (dataBean.getContent()!=null) {
                holder.itemMypostmessContent.setText(dataBean.getContent());
                // The body folds after five lines and draws its tail in the lan colour. The tail's
                // "show all" span and a plain tap on the text both open the same post as a row
                // click.
                holder.itemMypostmessContent.setFoldLine(5);
                holder.itemMypostmessContent.setTailColor(mContext.getResources().getColor(R.color.lan));
                holder.itemMypostmessContent.setOnAllSpanClickListener(new ShowAllOnClickListener() {
                    @Override
                    public void onClick() {
                        listener.OnItemClickListener(position);
                    }
                });
                holder.itemMypostmessContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.OnItemClickListener(position);
                    }
                });
            } else {
                holder.itemMypostmessContent.setText("");
                // Even with no body text, a tap on the empty text view still opens the post.
                holder.itemMypostmessContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.OnItemClickListener(position);
                    }
                });
            }

            // Adding "" always gives a non-null string, so this branch always runs. A count of 3
            // shows as "3".
            if ((dataBean.getCommentNum() + "")!=null){
                holder.itemMypostmessPingnum.setText(dataBean.getCommentNum()+"");
            }
            // Whenever this sets the bottom label, the split below overwrites it, because that
            // branch runs for the same non-null time unless it is empty.
            if (dataBean.getCreateTime() != null) {
                holder.itemMypostmessTime.setText(dataBean.getCreateTime());

            }

            if (dataBean.getCreateTime()!=null && !dataBean.getCreateTime().equals("")){
                // The time is split at its last '-'. For "AA-BB-CC", the top label gets "CC" and
                // the bottom gets "AA-BB". A time with no '-' makes lastIndexOf return -1, so the
                // bottom substring(0, -1) throws StringIndexOutOfBoundsException.
                String topTime=dataBean.getCreateTime().substring(dataBean.getCreateTime().lastIndexOf("-")+1);
                holder.itemMypostmessToptime.setText(topTime);
                String bottomTime=dataBean.getCreateTime().substring(0,dataBean.getCreateTime().lastIndexOf("-"));
                holder.itemMypostmessTime.setText(bottomTime);
            } else {
                holder.itemMypostmessToptime.setText("");
                holder.itemMypostmessTime.setText("");
            }


            if (dataBean.getContentImgs() != null) {
                // The comma-separated URLs are split and copied into a new ArrayList, which the
                // thumbnail handlers pass on. This local list hides the adapter's field of the
                // same name inside this block.
                final String[] strs = dataBean.getContentImgs().split(",");
                final ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < strs.length; i++) {
                    list.add(strs[i]);
                }
                // Splitting an empty string gives one empty element, so this check hides the
                // picture strip both for "" and for a first entry that is empty.
                if (strs.length > 0 && !strs[0].equals("")) {
                    holder.itemMypostmessPic.setVisibility(View.VISIBLE);
                    // Each branch sets the visibility of all three thumbnails and of the counter
                    // overlay, so that a recycled row does not keep a layout from another post.
                    if (strs.length == 1) {
                        holder.adapter2_strategy_more_iv_rel3.setVisibility(View.GONE);
                        Glide.with(mContext).load(strs[0]).into(holder.itemMypostmessIv1);
                        holder.itemMypostmessIv1.setVisibility(View.VISIBLE);
                        holder.itemMypostmessIv2.setVisibility(View.GONE);
                        holder.itemMypostmessIv3.setVisibility(View.GONE);
                    } else if (strs.length == 2) {
                        holder.adapter2_strategy_more_iv_rel3.setVisibility(View.GONE);
                        Glide.with(mContext).load(strs[0]).into(holder.itemMypostmessIv1);
                        Glide.with(mContext).load(strs[1]).into(holder.itemMypostmessIv2);
                        holder.itemMypostmessIv1.setVisibility(View.VISIBLE);
                        holder.itemMypostmessIv2.setVisibility(View.VISIBLE);
                        holder.itemMypostmessIv3.setVisibility(View.GONE);
                    } else if (strs.length == 3) {
                        holder.adapter2_strategy_more_iv_rel3.setVisibility(View.GONE);
                        Glide.with(mContext).load(strs[0]).into(holder.itemMypostmessIv1);
                        Glide.with(mContext).load(strs[1]).into(holder.itemMypostmessIv2);
                        Glide.with(mContext).load(strs[2]).into(holder.itemMypostmessIv3);
                        holder.itemMypostmessIv1.setVisibility(View.VISIBLE);
                        holder.itemMypostmessIv2.setVisibility(View.VISIBLE);
                        holder.itemMypostmessIv3.setVisibility(View.VISIBLE);
                    } else {
                        // With more than three URLs, only the first three are loaded, and the
                        // overlay shows how many are left. For example, five URLs give "+ 2" in
                        // white.
                        holder.adapter2_strategy_more_iv_rel3.setVisibility(View.VISIBLE);
                        holder.adapter2StrategyMoreIv.setText("+ "+(strs.length-3));
                        holder.adapter2StrategyMoreIv.setTextColor(mContext.getResources().getColor(R.color.white));
                        Glide.with(mContext).load(strs[0]).into(holder.itemMypostmessIv1);
                        Glide.with(mContext).load(strs[1]).into(holder.itemMypostmessIv2);
                        Glide.with(mContext).load(strs[2]).into(holder.itemMypostmessIv3);
                        holder.itemMypostmessIv1.setVisibility(View.VISIBLE);
                        holder.itemMypostmessIv2.setVisibility(View.VISIBLE);
                        holder.itemMypostmessIv3.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.itemMypostmessPic.setVisibility(View.GONE);
                }
                // Each thumbnail that has a URL reports its fixed index, 0, 1 or 2, together with
                // the full list. So a tap on the third thumbnail of a five-picture post passes 2
                // and all five URLs.
                if (strs.length > 0) {
                    holder.itemMypostmessIv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.OnPicItemClickListener(0,list);
                        }
                    });
                }
                if (strs.length > 1) {
                    holder.itemMypostmessIv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.OnPicItemClickListener(1,list);
                        }
                    });
                }
                if (strs.length > 2) {
                    holder.itemMypostmessIv3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.OnPicItemClickListener(2,list);
                        }
                    });
                }
            } else {
                // A null URL string hides the whole picture strip, as an empty one does.
                holder.itemMypostmessPic.setVisibility(View.GONE);
            }

            // The root layout's handler also keeps the position captured at bind time, and
            // replaces any handler from the holder's earlier use.
            holder.item_mypostmess_alllin.setOnClickListener(new View.OnClickListener() {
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
     * Row and text clicks report the adapter position. Thumbnail clicks report the thumbnail's
     * index within the post together with the post's complete list of picture URLs.
     */
    public interface OnClickListener {
        void OnItemClickListener(int positon);
        void OnPicItemClickListener(int position,ArrayList<String> strings);

    }


    /**
     * The generated binding class fills these fields by ID in the constructor. The body and
     * thumbnail fields use the custom FolderTextView and SquareImageView types, so the layout must
     * declare those classes for these IDs.
     */
    public class MyPostMessViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mypostmess_toptime)
        TextView itemMypostmessToptime;
        @BindView(R.id.item_mypostmess_time)
        TextView itemMypostmessTime;
        @BindView(R.id.item_mypostmess_content)
        FolderTextView itemMypostmessContent;
        @BindView(R.id.item_mypostmess_iv1)
        SquareImageView itemMypostmessIv1;
        @BindView(R.id.item_mypostmess_iv2)
        SquareImageView itemMypostmessIv2;
        @BindView(R.id.item_mypostmess_iv3)
        SquareImageView itemMypostmessIv3;
        @BindView(R.id.adapter2_strategy_more_iv)
        TextView adapter2StrategyMoreIv;
        @BindView(R.id.item_mypostmess_pic)
        LinearLayout itemMypostmessPic;
        @BindView(R.id.item_mypostmess_pingnum)
        TextView itemMypostmessPingnum;
        @BindView(R.id.item_mypostmess_alllin)
        LinearLayout item_mypostmess_alllin;

        @BindView(R.id.adapter2_strategy_more_iv_rel3)
        RelativeLayout adapter2_strategy_more_iv_rel3;

        public MyPostMessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
