/*
 * Shows comment entries in a RecyclerView, each row with an avatar, nickname, time, text, like
 * count and an optional link to replies. onCreateViewHolder inflates the row against the parent,
 * and ButterKnife binds its views. onBindViewHolder fills the row from the entry at the position
 * and wires three click targets to the listener set through setOnCilckListenet. The reply link and
 * the whole row both report OnSeeMoreClickListener, and the like area reports
 * OnDianZanClickListener, each with the bound position.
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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.StrategyDetailsPingListReponse;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Strategy2DetailsAdapter extends RecyclerView.Adapter<Strategy2DetailsAdapter.Strategy2DetailsViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<StrategyDetailsPingListReponse.DataBean> list;


    //item中的控件点击事件
    public interface OnClickListener {
        void OnSeeMoreClickListener(int item);//查看更多点击事件

        void OnDianZanClickListener(int item);//点赞事件
    }

    /**
     * Read inside each click handler when the click happens, so setting it after rows are bound
     * still reaches them. It must be set before any click, because the handlers call it without a
     * check.
     */
    private OnClickListener listener;

    public void setOnCilckListenet(OnClickListener listenet) {
        listener = listenet;
    }

    public Strategy2DetailsAdapter(Context mContext, List<StrategyDetailsPingListReponse.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public Strategy2DetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Strategy2DetailsViewHolder holder = null;
        try {
            // Inflating with the parent and attachToRoot false gives the row the parent's layout
            // params without adding it; RecyclerView attaches the row itself.
            View view = inflater.inflate(R.layout.item_strategydetails, parent, false);
            holder = new Strategy2DetailsViewHolder(view);

        } catch (Exception e) {
            e.printStackTrace();
            // Any inflation or binding failure is printed and rethrown unchecked, so this method
            // never returns a null holder.
            throw new RuntimeException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final Strategy2DetailsViewHolder holder,final int position) {
        StrategyDetailsPingListReponse.DataBean dataBean = list.get(position);
        if (dataBean != null) {
            if (dataBean.getUserHeadImage() != null && ! dataBean.getUserHeadImage().equals("")) {  //头像
                Picasso.with(mContext).load(dataBean.getUserHeadImage()).transform(new CircleTransform(mContext)).into(holder.itemStrategy2detailsIv);

            } else {
                // A null or empty URL shows the bundled default head image. It is set explicitly
                // so a recycled row does not show the previous avatar.
                holder.itemStrategy2detailsIv.setImageResource(R.mipmap.default_head_protrait);
            }
            // A null name, text or date leaves that view untouched, so a reused row can keep the
            // previous entry's value for that field.
            if (dataBean.getUserNickName() != null) {  //姓名
                holder.itemStrategy2detailsName.setText(dataBean.getUserNickName());
            }
            if (dataBean.getContent() != null) {  //点评文本
                holder.itemStrategy2detailsContent.setText(dataBean.getContent());
            }
            if (dataBean.getCreateDate() != null) {  //时间
                holder.itemStrategy2detailsTime.setText(dataBean.getCreateDate());
            }
            if (dataBean.getDianzanNum() + "" != null) {  //赞
                holder.item_strategy2details_zannum.setText(dataBean.getDianzanNum()+"");
            }
            // A count of 0 or less hides the link. For example, a count of 3 shows the link with 3
            // placed between the fixed prefix and suffix.
            if (dataBean.getCommentNum() > 0) {  //查看评论
                holder.itemStrategy2detailsMore.setVisibility(View.VISIBLE);
                holder.itemStrategy2detailsMore.setText("查看" + dataBean.getCommentNum() + "条回复 >");
            } else {
                holder.itemStrategy2detailsMore.setVisibility(View.GONE);
            }


        }

        //查看更多点击事件
        holder.itemStrategy2detailsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so after inserts or removals
                // without a rebind the reported index can refer to a different entry.
                listener.OnSeeMoreClickListener(position);
            }
        });
        holder.item_item_strategy2details_allrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnSeeMoreClickListener(position);
            }
        });

        //点赞事件
        holder.itemStrategy2detailsZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnDianZanClickListener(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // list must not be null, because its size is read on every layout pass.
        return list.size();
    }

    public class Strategy2DetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_item_strategy2details_allrel)
        RelativeLayout item_item_strategy2details_allrel;//条目全部点击
        @BindView(R.id.item_strategy2details_iv)
        ImageView itemStrategy2detailsIv;
        @BindView(R.id.item_strategy2details_name)
        TextView itemStrategy2detailsName;
        @BindView(R.id.item_strategy2details_time)
        TextView itemStrategy2detailsTime;
        @BindView(R.id.item_strategy2details_content)
        TextView itemStrategy2detailsContent;//点评文本
        @BindView(R.id.item_strategy2details_more)
        TextView itemStrategy2detailsMore;//查看X人回复>
        @BindView(R.id.item_strategy2details_zan)
        LinearLayout itemStrategy2detailsZan;  //赞的点击
        @BindView(R.id.item_strategy2details_zannum)
        TextView item_strategy2details_zannum;  //赞的数量

        public Strategy2DetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
