/*
 * Fills a RecyclerView with strategy news posts, one row per element of the supplied list.
 * onCreateViewHolder inflates the row layout and binds its views into a StrategyViewHolder.
 * onBindViewHolder then copies one DataBean into the row: text, counts, avatar, and up to three
 * thumbnails from a comma-separated image string, with a "+ n" badge for any extra images. Every
 * click in the row goes to the single OnClickListener given through setOnClickListener, so that
 * listener has to be set before rows can be tapped.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.listener.ShowAllOnClickListener;
import com.ralderia.yijinyigou.response.StrategyNewsResponse;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.utils.pic.SquareImageView;
import com.ralderia.yijinyigou.view.FolderTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能： 资讯
 */
public class StrategyAdapter extends RecyclerView.Adapter<StrategyAdapter.StrategyViewHolder> {
    /**
     * The caller's list, kept by reference; getItemCount and onBindViewHolder read it directly.
     */
    private List<StrategyNewsResponse.DataBean> list;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Set through setOnClickListener. Each click handler below calls it directly, so it must be
     * assigned before any row can be tapped.
     */
    private StrategyAdapter.OnClickListener listener;

    public StrategyAdapter(List<StrategyNewsResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * @param listener
     * @功能 设置监听点击事件的接口
     */
    public void setOnClickListener(StrategyAdapter.OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public StrategyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StrategyViewHolder holder = null;
        // Any failure while inflating or binding is rethrown unchecked, so a broken row layout
        // shows up at once instead of producing a null holder.
        try {
            View view = inflater.inflate(R.layout.adapter_strategy_view, parent, false);
            holder = new StrategyViewHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final StrategyViewHolder holder, final int position) {
        // Every click handler below captures position as final, so each callback reports the
        // position this row had when it was bound.
        final StrategyNewsResponse.DataBean dataBean = list.get(position);
        //内容
        if (dataBean.getContent() != null) {
            holder.adapterStrategyContent.setText(dataBean.getContent());
            // Folds the content to five lines. The tail span and a tap on the text both open the
            // item, the same as a tap on the whole row.
            holder.adapterStrategyContent.setFoldLine(5);
            holder.adapterStrategyContent.setTailColor(mContext.getResources().getColor(R.color.lan));//折叠颜色与展开颜色
            holder.adapterStrategyContent.setOnAllSpanClickListener(new ShowAllOnClickListener() {
                @Override
                public void onClick() {
                    listener.OnItemClickListener(position);
                }
            });
            holder.adapterStrategyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
        } else {
            // Reset on null because a recycled row still carries the previous post's text.
            holder.adapterStrategyContent.setText("");
        }
        //评论
        holder.adapterStrategyPingnum.setText(dataBean.getCommentNum() + "");
        //点赞
        holder.adapterStrategyZannum.setText(dataBean.getDianzanNum() + "");
        //头像
        if (dataBean.getUserHeadImage() != null && !dataBean.getUserHeadImage().equals("")) {
            // The avatar is drawn round through CircleTransform. A null or empty URL falls back to
            // the default head image, so a recycled row never keeps another user's avatar.
            Picasso.with(mContext).load(dataBean.getUserHeadImage()).transform(new CircleTransform(mContext)).into(holder.adapterStrategyIv);
        } else {
            holder.adapterStrategyIv.setImageResource(R.mipmap.default_head_protrait);
        }
        //昵称
        if (dataBean.getUserNickName() != null) {
            holder.adapterStrategyName.setText(dataBean.getUserNickName());
        } else {
            holder.adapterStrategyName.setText("");
        }
        //时间
        if (dataBean.getCreateDate() != null) {
            holder.adapterStrategyTime.setText(dataBean.getCreateDate());
        } else {
            holder.adapterStrategyTime.setText("");
        }
        // Image URLs arrive as one comma-separated string. split drops trailing empty parts, so
        // "a,b," gives two URLs, while an empty string gives one empty element, which the check
        // below treats as no pictures.
        final String[] strs = dataBean.getContentImgs().split(",");
        // This local list shadows the field and holds only the image URLs, which are handed to the
        // picture click callback.
        final ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            list.add(strs[i]);
        }
        // There are three thumbnail slots. One to three URLs show that many slots and hide the
        // overlay. For "u1,u2,u3,u4,u5" the last branch shows u1 to u3 and sets the overlay text
        // to "+ 2" (5 - 3).
        if (strs.length > 0 && !strs[0].equals("")) {//0 1 2 3>3
            holder.adapterStrategyPic.setVisibility(View.VISIBLE);
            if (strs.length == 1) {
                holder.adapter2_strategymore_iv_rel3.setVisibility(View.GONE);
                Glide.with(mContext).load(strs[0]).into(holder.adapterStrategyIv1);
                holder.adapterStrategyIv1.setVisibility(View.VISIBLE);
                holder.adapterStrategyIv2.setVisibility(View.GONE);
                holder.adapterStrategyIv3.setVisibility(View.GONE);
            } else if (strs.length == 2) {
                holder.adapter2_strategymore_iv_rel3.setVisibility(View.GONE);
                Glide.with(mContext).load(strs[0]).into(holder.adapterStrategyIv1);
                Glide.with(mContext).load(strs[1]).into(holder.adapterStrategyIv2);
                holder.adapterStrategyIv1.setVisibility(View.VISIBLE);
                holder.adapterStrategyIv2.setVisibility(View.VISIBLE);
                holder.adapterStrategyIv3.setVisibility(View.GONE);
            } else if (strs.length == 3) {
                holder.adapter2_strategymore_iv_rel3.setVisibility(View.GONE);
                Glide.with(mContext).load(strs[0]).into(holder.adapterStrategyIv1);
                Glide.with(mContext).load(strs[1]).into(holder.adapterStrategyIv2);
                Glide.with(mContext).load(strs[2]).into(holder.adapterStrategyIv3);
                holder.adapterStrategyIv1.setVisibility(View.VISIBLE);
                holder.adapterStrategyIv2.setVisibility(View.VISIBLE);
                holder.adapterStrategyIv3.setVisibility(View.VISIBLE);
            } else {//+3
                holder.adapter2_strategymore_iv_rel3.setVisibility(View.VISIBLE);
                holder.adapter2_strategy_more_iv.setText("+ " + (strs.length - 3));
                holder.adapter2_strategy_more_iv.setTextColor(mContext.getResources().getColor(R.color.white));
                Glide.with(mContext).load(strs[0]).into(holder.adapterStrategyIv1);
                Glide.with(mContext).load(strs[1]).into(holder.adapterStrategyIv2);
                Glide.with(mContext).load(strs[2]).into(holder.adapterStrategyIv3);
                holder.adapterStrategyIv1.setVisibility(View.VISIBLE);
                holder.adapterStrategyIv2.setVisibility(View.VISIBLE);
                holder.adapterStrategyIv3.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the picture row is hidden here. The thumbnail visibilities and the overlay keep
            // whatever an earlier bind set, which cannot be seen while the row is gone.
            holder.adapterStrategyPic.setVisibility(View.GONE);
        }
        // The like and comment areas report only the position; the listener decides what to do
        // with it.
        holder.adapter_strategy_zan_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnZanClickListener(position);
            }
        });
        holder.adapter_strategy_ping_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnPingClickListener(position);
            }
        });
        //以下是图片点击效果
        if (strs.length > 0) {
            holder.adapterStrategyIv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnPicItemClickListener(0, list);
                }
            });
        }
        if (strs.length > 1) {
            holder.adapterStrategyIv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnPicItemClickListener(1, list);
                }
            });
        }
        if (strs.length > 2) {
            holder.adapterStrategyIv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnPicItemClickListener(2, list);
                }
            });
        }
        //整个项目布局点击
        holder.adapter_strategy_alllin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickListener(position);
            }
        });
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per element; an empty list shows no rows.
        return list.size();
    }

    /**
     * Holds the row's views. The constructor binds them through ButterKnife, which fills the
     * annotated fields from itemView.
     */
    class StrategyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_strategy_iv)
        ImageView adapterStrategyIv;
        @BindView(R.id.adapter_strategy_name)
        TextView adapterStrategyName;
        @BindView(R.id.adapter_strategy_time)
        TextView adapterStrategyTime;
        @BindView(R.id.adapter_strategy_content)
        FolderTextView adapterStrategyContent;
        @BindView(R.id.adapter_strategy_iv1)
        SquareImageView adapterStrategyIv1;
        @BindView(R.id.adapter_strategy_iv2)
        SquareImageView adapterStrategyIv2;
        @BindView(R.id.adapter_strategy_iv3)
        SquareImageView adapterStrategyIv3;
        @BindView(R.id.adapter_strategy_pic)
        LinearLayout adapterStrategyPic;
        @BindView(R.id.adapter_strategy_pingnum)
        TextView adapterStrategyPingnum;
        @BindView(R.id.adapter_strategy_zannum)
        TextView adapterStrategyZannum;
        @BindView(R.id.adapter_strategy_alllin)
        LinearLayout adapter_strategy_alllin;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.adapter2_strategy_more_iv)
        TextView adapter2_strategy_more_iv;
        @BindView(R.id.adapter_strategy_ping_lin)
        LinearLayout adapter_strategy_ping_lin;
        @BindView(R.id.adapter_strategy_zan_lin)
        LinearLayout adapter_strategy_zan_lin;
        @BindView(R.id.adapter2_strategymore_iv_rel3)
        RelativeLayout adapter2_strategymore_iv_rel3;

        public StrategyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * @功能 接口，监听前端页面中的点击事件
     */
    public interface OnClickListener {
        void OnItemClickListener(int position);

        void OnZanClickListener(int position);

        void OnPingClickListener(int position);

        /**
         * Here position is the tapped thumbnail's index (0 to 2), not the row position, and list
         * holds every image URL of that post.
         */
        void OnPicItemClickListener(int position, ArrayList<String> list);
    }
}
