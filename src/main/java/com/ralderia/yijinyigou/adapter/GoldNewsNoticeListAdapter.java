/*
 * Feeds a RecyclerView with notice rows taken from a list of notice-list response items, each row
 * showing an icon, a title and a creation time. onCreateViewHolder inflates the row layout and
 * Butter Knife binds its views into a ViewHolder. onBindViewHolder then fills those views for one
 * position, sizes the icon from the screen height, loads the image with Picasso, and wires a row
 * click to the listener registered through setOnItemClickListener. The adapter keeps the caller's
 * list itself, and getItemCount reads its size on each call.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 金讯-通知列表
 */

public class GoldNewsNoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, stored as given; any change the caller makes to it shows up in later
     * binds and counts.
     */
    private ArrayList<GetStrategy2NoticeListResponse.DataBean> list;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Receives row clicks; it must be set before any row is clicked, because the click handler
     * calls it directly.
     */
    private onListItemClickListener listener;

    public GoldNewsNoticeListAdapter(ArrayList<GetStrategy2NoticeListResponse.DataBean> list, Context mContext) {
        super();
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(onListItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 创建VHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while the RecyclerView itself attaches the row.
        View inflate = inflater.inflate(R.layout.gold_news_notice_list_adapter_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    /**
     * 绑定VHolder 数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = ((ViewHolder) holder1);
        if (holder == null) {
            return;
        }

        // The click passes the position captured at bind time, together with the clicked row view.
        holder.gold_news_notice_list_adapter_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setOnItemClickListener(position, v);
            }
        });

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();

        //图标 设置默认高
        holder.gold_news_notice_list_adapter_icon_iv.getLayoutParams().width = dm.heightPixels / 5;
        // Both sides come from screen height, not width: on a 1800-pixel-high screen the icon is
        // 1800 / 5 = 360 wide and 1800 * 7 / 45 = 280 high.
        holder.gold_news_notice_list_adapter_icon_iv.getLayoutParams().height = dm.heightPixels * 7 / 45;

        //图标
        if (list.get(position).getNewsImg() != null && !TextUtils.isEmpty(list.get(position).getNewsImg())) {
            // A non-empty image URL is loaded by Picasso, and the default notice icon is shown if
            // that load fails.
            Picasso.with(mContext).load(list.get(position).getNewsImg()).error(R.mipmap.gold_new_notice_list_icon).into(holder.gold_news_notice_list_adapter_icon_iv);
        } else {
            // With no URL the default icon is set explicitly, so a recycled row does not keep the
            // previous item's image.
            holder.gold_news_notice_list_adapter_icon_iv.setImageResource(R.mipmap.gold_new_notice_list_icon);

        }

        //创建时间
        holder.gold_news_notice_list_adapter_create_time_tv.setText(list.get(position).getGmtCreate());
        //标题
        holder.gold_news_notice_list_adapter_title_tv.setText(list.get(position).getNewsName());


    }


    /**
     * 获取Item个数
     */
    @Override
    public int getItemCount() {
        // The row count follows the list size.
        return list.size();
    }

    /**
     * 自定义ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gold_news_notice_list_adapter_rv)
        RelativeLayout gold_news_notice_list_adapter_rv;

        @BindView(R.id.gold_news_notice_list_adapter_title_tv)
        TextView gold_news_notice_list_adapter_title_tv;

        @BindView(R.id.gold_news_notice_list_adapter_icon_iv)
        ImageView gold_news_notice_list_adapter_icon_iv;

        @BindView(R.id.gold_news_notice_list_adapter_create_time_tv)
        TextView gold_news_notice_list_adapter_create_time_tv;

        /**
         * Binding here fills the four annotated fields from the inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 监听
     */
    public interface onListItemClickListener {
        /**
         * Called with the row position as id and the clicked view.
         */
        void setOnItemClickListener(int id, View view);
    }

}
