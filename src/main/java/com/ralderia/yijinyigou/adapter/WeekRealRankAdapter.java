/*
 * Shows a weekly ranking list in a RecyclerView, one row per entry in the order given. Rows are
 * inflated in onCreateViewHolder, and their TextViews are bound by ButterKnife in the holder
 * constructor. onBindViewHolder writes the entry's phone, its discount in 元 and its guess count in
 * 次, and uses position + 1 as the rank. The first three positions get red text and a badge, and
 * the first row alone shows two extra labels. The list and context given to the constructor are
 * kept and read on each bind.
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
import com.ralderia.yijinyigou.response.GetUserRealRankResponse;

import java.util.List;

/**
 * 周实物排行榜
 */

public class WeekRealRankAdapter extends RecyclerView.Adapter<WeekRealRankAdapter.WeekRealRankViewHolder> {
    /**
     * The caller's list, held by reference, so the caller's later changes appear after
     * RecyclerView is notified. Its order is the displayed rank order, and a null list makes
     * getItemCount throw.
     */
    private List<GetUserRealRankResponse.DataBean.ListBean> listBeans;
    private Context context;

    public WeekRealRankAdapter(Context context, List<GetUserRealRankResponse.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public WeekRealRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to the inflater; RecyclerView adds the returned row to itself.
        return new WeekRealRankViewHolder(View.inflate(parent.getContext(), R.layout.item_weekrealrank, null));
    }

    @Override
    public void onBindViewHolder(WeekRealRankViewHolder holder, int position) {
        GetUserRealRankResponse.DataBean.ListBean listBean = listBeans.get(position);
        // Each setText runs only when its value is non-null, so a missing value leaves the view's
        // current text in place.
        if (listBean.getPhone() != null) {
            holder.itemWeekrealrankPhone.setText(listBean.getPhone());
        }
        // For example, a discount printing as 20 becomes "20元", and a guess count of 7 below
        // becomes "7次".
        if (listBean.getDiscount() != null) {
            holder.itemWeekrealrankGetmoney.setText(listBean.getDiscount() + "元");
        }
        if (String.valueOf(listBean.getGuessCount()) != null) {
            holder.itemWeekrealrankRecord.setText(listBean.getGuessCount() + "次");
        }


        // Rows at positions 0, 1 and 2 get red text and the first, second and third badge images.
        // The else branch must restore the plain colour and clear the background, or a recycled
        // top-row holder would keep its badge.
        if (position == 0) {
            holder.itemWeekrealrankId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemWeekrealrankId.setBackground(context.getResources().getDrawable(R.mipmap.first));

        } else if (position == 1) {
            holder.itemWeekrealrankId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemWeekrealrankId.setBackground(context.getResources().getDrawable(R.mipmap.second));

        } else if (position == 2) {
            holder.itemWeekrealrankId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemWeekrealrankId.setBackground(context.getResources().getDrawable(R.mipmap.three));
        } else {
            holder.itemWeekrealrankId.setTextColor(context.getResources().getColor(R.color.ingetralcolor));
            holder.itemWeekrealrankId.setBackground(null);
        }
        // Rank number is position + 1: position 0 shows "1" and position 9 shows "10".
        holder.itemWeekrealrankId.setText((position + 1) + "" );

        // The two extra labels are visible only on the first row and GONE elsewhere. Both branches
        // are needed because holders are reused across positions.
        if (position == 0) {
            holder.itemWeekrealrankGetmoneyTv.setVisibility(View.VISIBLE);
            holder.itemWeekrealrankRecordTv.setVisibility(View.VISIBLE);
        }else {
            holder.itemWeekrealrankGetmoneyTv.setVisibility(View.GONE);
            holder.itemWeekrealrankRecordTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

     class WeekRealRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_weekrealrank_id)
        TextView itemWeekrealrankId;
        @BindView(R.id.item_weekrealrank_phone)
        TextView itemWeekrealrankPhone;
        @BindView(R.id.item_weekrealrank_getmoney)
        TextView itemWeekrealrankGetmoney;
        @BindView(R.id.item_weekrealrank_getmoney_tv)
        TextView itemWeekrealrankGetmoneyTv;
        @BindView(R.id.item_weekrealrank_record)
        TextView itemWeekrealrankRecord;
        @BindView(R.id.item_weekrealrank_record_tv)
        TextView itemWeekrealrankRecordTv;

        public WeekRealRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
