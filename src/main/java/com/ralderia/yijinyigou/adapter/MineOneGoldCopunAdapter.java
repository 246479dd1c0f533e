/*
 * Shows a RecyclerView list of one-gold coupon rows, one row per element of the supplied string
 * list. Each row is inflated from item_mine_one_gold_copun and wrapped in a holder whose
 * constructor binds its views through ButterKnife. onBindViewHolder never reads the list contents.
 * It picks one of three colour and icon schemes from the row position alone, so the list only
 * decides how many rows appear.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;

import java.util.List;

public class MineOneGoldCopunAdapter extends RecyclerView.Adapter<MineOneGoldCopunAdapter.MineOneGoldCopunViewHolder> {

    /**
     * Only its size is read, in getItemCount, so a null list makes that call throw
     * NullPointerException.
     */
    private List<String> stringList;
    /**
     * Used in onBindViewHolder to resolve colour resources, so it must give access to the app's
     * resources.
     */
    private Context context;

    public MineOneGoldCopunAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }


    @Override
    public MineOneGoldCopunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing null as the root inflates without a parent, so the item root's layout_width and
        // layout_height are not turned into RecyclerView layout params.
        MineOneGoldCopunViewHolder holder = new MineOneGoldCopunViewHolder(View.inflate(parent.getContext(), R.layout.item_mine_one_gold_copun, null));
        return holder;
    }

    /**
     * Index 1 and index 2 both get the muted palette (color_dccdb9 amounts, color_979797 title,
     * coupon_line2 divider) and show the state icon; they differ only in the badge image. Every
     * other index, such as 0 or 3, gets the brighter palette and hides the badge.
     */
    @Override
    public void onBindViewHolder(MineOneGoldCopunViewHolder holder, int position) {
        if (position == 1) {
            //过期
            holder.itemOneGoldCouponMoneyTv.setTextColor(context.getResources().getColor(R.color.color_dccdb9));
            holder.itemOneGoldCouponMoneyTv1.setTextColor(context.getResources().getColor(R.color.color_dccdb9));
            holder.itemOneGoldCouponMoneyTv2.setTextColor(context.getResources().getColor(R.color.color_cfcfcf));
            holder.item_one_gold_coupon_lin.setImageResource(R.mipmap.coupon_line2);
            holder.itemOneGoldCouponTitleTv.setTextColor(context.getResources().getColor(R.color.color_979797));
            holder.itemOneGoldCouponTimeTv.setTextColor(context.getResources().getColor(R.color.color_cfcfcf));
            holder.itemOneGoldCouponStateIv.setVisibility(View.VISIBLE);
            holder.itemOneGoldCouponStateIv.setImageResource(R.mipmap.out_time_icon);
        } else if (position == 2) {
            //已经使用
            holder.itemOneGoldCouponMoneyTv.setTextColor(context.getResources().getColor(R.color.color_dccdb9));
            holder.itemOneGoldCouponMoneyTv1.setTextColor(context.getResources().getColor(R.color.color_dccdb9));
            holder.itemOneGoldCouponMoneyTv2.setTextColor(context.getResources().getColor(R.color.color_cfcfcf));
            holder.item_one_gold_coupon_lin.setImageResource(R.mipmap.coupon_line2);
            holder.itemOneGoldCouponTitleTv.setTextColor(context.getResources().getColor(R.color.color_979797));
            holder.itemOneGoldCouponTimeTv.setTextColor(context.getResources().getColor(R.color.color_cfcfcf));
            holder.itemOneGoldCouponStateIv.setVisibility(View.VISIBLE);
            holder.itemOneGoldCouponStateIv.setImageResource(R.mipmap.alearly_use_icon);
        } else {
            //正常使用
            holder.itemOneGoldCouponMoneyTv.setTextColor(context.getResources().getColor(R.color.color_b69b77));
            holder.itemOneGoldCouponMoneyTv1.setTextColor(context.getResources().getColor(R.color.color_b69b77));
            holder.itemOneGoldCouponMoneyTv2.setTextColor(context.getResources().getColor(R.color.color_313131));
            holder.item_one_gold_coupon_lin.setImageResource(R.mipmap.coupon_line1);
            holder.itemOneGoldCouponTitleTv.setTextColor(context.getResources().getColor(R.color.color_313131));
            holder.itemOneGoldCouponTimeTv.setTextColor(context.getResources().getColor(R.color.color_979797));
            // The badge must be set GONE here because holders are recycled. A holder last bound at
            // index 1 would otherwise keep its visible badge when it is reused for index 3.
            holder.itemOneGoldCouponStateIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }


    class MineOneGoldCopunViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_one_gold_coupon_money_tv)
        TextView itemOneGoldCouponMoneyTv;
        @BindView(R.id.item_one_gold_coupon_money_tv1)
        TextView itemOneGoldCouponMoneyTv1;
        @BindView(R.id.item_one_gold_coupon_money_tv2)
        TextView itemOneGoldCouponMoneyTv2;
        @BindView(R.id.item_one_gold_coupon_title_tv)
        TextView itemOneGoldCouponTitleTv;
        @BindView(R.id.item_one_gold_coupon_time_tv)
        TextView itemOneGoldCouponTimeTv;
        @BindView(R.id.item_one_gold_coupon_state_iv)
        ImageView itemOneGoldCouponStateIv;
        @BindView(R.id.item_one_gold_coupon_lin)
        ImageView item_one_gold_coupon_lin;

        public MineOneGoldCopunViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
