/*
 * Shows a weekly ranking in a RecyclerView, one row per list entry in list order.
 * onCreateViewHolder inflates a row, and the holder wires its TextViews through ButterKnife.
 * onBindViewHolder then writes the entry's phone, its amount in 元 and its count in 次, takes the
 * rank number from the position, and styles the top three rows apart from the rest. The adapter
 * keeps the caller's list and context and reads them on every bind.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetWeekRankResponse;

import java.util.List;

/**
 * 这周排行榜
 */

public class WeekRankAdapter extends RecyclerView.Adapter<WeekRankAdapter.WeekRankViewHolder> {
    /**
     * The caller's list, held by reference. Its order is the rank order, because the row number
     * shown is position + 1. A null list makes getItemCount throw.
     */
    private List<GetWeekRankResponse.DataBean.ListBean> listBeans;
    private Context context;

    public WeekRankAdapter(Context context, List<GetWeekRankResponse.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public WeekRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the returned row itself when it lays it
        // out.
        return new WeekRankViewHolder(View.inflate(parent.getContext(), R.layout.item_weekrank, null));
    }

    @Override
    public void onBindViewHolder(WeekRankViewHolder holder, int position) {
        GetWeekRankResponse.DataBean.ListBean listBean = listBeans.get(position);
        // Each value is written only when it is non-null; otherwise the view keeps whatever text
        // it already had.
        if (listBean.getPhone() != null) {
            holder.itemWeekrankPhone.setText(listBean.getPhone());
        }
        // For example, a sum that prints as 12.5 is shown as "12.5元", and a count of 3 below is
        // shown as "3次".
        if (listBean.getDiscountAmountSum() != null) {
            holder.itemWeekrankGetmoney.setText(listBean.getDiscountAmountSum() + "元");
        }
        if (String.valueOf(listBean.getGuessCountSun()) != null) {
            holder.itemWeekrankRecord.setText(listBean.getGuessCountSun() + "次");
        }


        // Positions 0, 1 and 2 get red text over the first, second and third badge images. Every
        // other row must reset both the colour and the background, because a reused holder may
        // still carry a badge from a top row.
        if (position == 0) {
            holder.itemWeekrankId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemWeekrankId.setBackground(context.getResources().getDrawable(R.mipmap.first));

        } else if (position == 1) {
            holder.itemWeekrankId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemWeekrankId.setBackground(context.getResources().getDrawable(R.mipmap.second));

        } else if (position == 2) {
            holder.itemWeekrankId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemWeekrankId.setBackground(context.getResources().getDrawable(R.mipmap.three));
        } else {
            holder.itemWeekrankId.setTextColor(context.getResources().getColor(R.color.ingetralcolor));
            holder.itemWeekrankId.setBackground(null);
        }
        // Rank text is position + 1, so position 4 shows "5".
        holder.itemWeekrankId.setText((position + 1) + "" );

        // The two extra labels show only on the first row and are GONE, taking no space, on all
        // others. They are set on every bind so that reused holders are correct.
        if (position == 0) {
            holder.itemWeekrankGetmoneyTv.setVisibility(View.VISIBLE);
            holder.itemWeekrankRecordTv.setVisibility(View.VISIBLE);
        }else {
            holder.itemWeekrankGetmoneyTv.setVisibility(View.GONE);
            holder.itemWeekrankRecordTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class WeekRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_weekrank_id)
        TextView itemWeekrankId;
        @BindView(R.id.item_weekrank_phone)
        TextView itemWeekrankPhone;
        @BindView(R.id.item_weekrank_getmoney)
        TextView itemWeekrankGetmoney;
        @BindView(R.id.item_weekrank_getmoney_tv)
        TextView itemWeekrankGetmoneyTv;
        @BindView(R.id.item_weekrank_record)
        TextView itemWeekrankRecord;
        @BindView(R.id.item_weekrank_record_tv)
        TextView itemWeekrankRecordTv;

        public WeekRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
