/*
 * Shows a ranking list in a RecyclerView, one row per entry in list order. Each row shows the
 * entry's phone, discount amount and average price as plain strings with no unit, and a rank
 * number of position + 1. The first three rows get red text and a badge background, and the rest
 * get the plain colour with no background. The row layout is inflated in onCreateViewHolder, and
 * the holder's views are bound through ButterKnife.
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
import com.ralderia.yijinyigou.response.YiTeacherBangResponse;

import java.util.List;

/**
 * 易老师排行榜
 */

public class YiTeacherAdapter extends RecyclerView.Adapter<YiTeacherAdapter.WeekRankViewHolder> {
    /**
     * The caller's list, held by reference. Its order decides the ranks shown, and a null list
     * makes getItemCount throw.
     */
    private List<YiTeacherBangResponse.DataBean.ListBean> listBeans;
    private Context context;

    public YiTeacherAdapter(Context context, List<YiTeacherBangResponse.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public WeekRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeekRankViewHolder(View.inflate(parent.getContext(), R.layout.item_yi_teacher, null));
    }

    @Override
    public void onBindViewHolder(WeekRankViewHolder holder, int position) {
        YiTeacherBangResponse.DataBean.ListBean listBean = listBeans.get(position);
        // Null values skip their setText, leaving the view's existing text in place.
        if (listBean.getPhone() != null) {
            holder.itemYiTeacherPhone.setText(listBean.getPhone());
        }
        if (listBean.getDiscountAmount() != null) {
            // Plain string conversion with no unit: an amount printing as 8.0 is shown as "8.0".
            holder.itemYiTeacherGetmoney.setText(listBean.getDiscountAmount()+"");
        }
        if (listBean.getAvgPrice() != null) {
            holder.itemYiTeacherRecord.setText(listBean.getAvgPrice()+"");
        }

        // Top three positions get red text with the first, second or third badge. The else branch
        // resets colour and background for reused holders.
        if (position == 0) {
            holder.itemYiTeacherId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemYiTeacherId.setBackground(context.getResources().getDrawable(R.mipmap.first));

        } else if (position == 1) {
            holder.itemYiTeacherId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemYiTeacherId.setBackground(context.getResources().getDrawable(R.mipmap.second));

        } else if (position == 2) {
            holder.itemYiTeacherId.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemYiTeacherId.setBackground(context.getResources().getDrawable(R.mipmap.three));
        } else {
            holder.itemYiTeacherId.setTextColor(context.getResources().getColor(R.color.ingetralcolor));
            holder.itemYiTeacherId.setBackground(null);
        }
        // Position 3 therefore shows "4", in the plain colour with no badge.
        holder.itemYiTeacherId.setText((position + 1) + "" );
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class WeekRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_yi_teacher_id)
        TextView itemYiTeacherId;
        @BindView(R.id.item_yi_teacher_phone)
        TextView itemYiTeacherPhone;
        @BindView(R.id.item_yi_teacher_getmoney)
        TextView itemYiTeacherGetmoney;
        @BindView(R.id.item_yi_teacher_record)
        TextView itemYiTeacherRecord;

        public WeekRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
