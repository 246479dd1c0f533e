/*
 * Shows a run of daily sign-in entries as RecyclerView rows, each with its day number and either a
 * points label or an image. onBindViewHolder makes two passes over the same holder. The first pass
 * picks the reward for the day, and the second applies the signed-in state and may override the
 * first pass's visibility. The list is kept by reference from the constructor, and its size is the
 * item count.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetSignResponse;

import java.util.List;

public class GetMySingAdapter extends RecyclerView.Adapter<GetMySingAdapter.GetMySignViewHolder> {

    private Context context;
    private List<GetSignResponse.DataBean.SignsBean> signs;

    public GetMySingAdapter(List<GetSignResponse.DataBean.SignsBean> signs, Context context) {
        this.signs = signs;
        this.context = context;
    }

    @Override
    public GetMySignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GetMySignViewHolder(View.inflate(parent.getContext(), R.layout.item_mysign, null));
    }

    @Override
    public void onBindViewHolder(GetMySignViewHolder holder, int position) {

        if (signs.get(position) != null) {
            GetSignResponse.DataBean.SignsBean signsBean = signs.get(position);
            // The day is shown as the number followed by 天; for example, 3 becomes "3天".
            holder.itemGetsignDayNum.setText(signsBean.getDay() + "天");

//            设置显示

            if (signsBean.getDay() == 1 || signsBean.getDay() == 2) {
                holder.itemGetsignLin.setVisibility(View.VISIBLE);
                holder.itemGetsignIntegralIv.setVisibility(View.GONE);
                holder.itemGetsignIntegralNum.setText("+1");
            } else if (signsBean.getDay() == 3 || signsBean.getDay() == 4 || signsBean.getDay() == 5) {
                holder.itemGetsignLin.setVisibility(View.VISIBLE);
                holder.itemGetsignIntegralIv.setVisibility(View.GONE);
                holder.itemGetsignIntegralNum.setText("+3");
            } else if (signsBean.getDay() == 6) {
                holder.itemGetsignLin.setVisibility(View.VISIBLE);
                holder.itemGetsignIntegralIv.setVisibility(View.GONE);
                holder.itemGetsignIntegralNum.setText("+10");
            } else if (signsBean.getDay() == 7) {
                holder.itemGetsignLin.setVisibility(View.GONE);
                holder.itemGetsignIntegralIv.setVisibility(View.VISIBLE);
                holder.itemGetsignIntegralIv.setBackground(context.getResources().getDrawable(R.mipmap.day7goldcard));
            }

//            设置颜色
            if (signsBean.getSignInState() == 1) {
                holder.itemGetsignLin.setVisibility(View.GONE);
                holder.itemGetsignIntegralIv.setVisibility(View.VISIBLE);
                holder.itemGetsignDayNum.setTextColor(context.getResources().getColor(R.color.color_fdac0d));
                holder.itemGetsignIntegralIv.setBackground(context.getResources().getDrawable(R.mipmap.getsign_iv));
            } else {
                // Unsigned rows restore visibility explicitly because holders are recycled. Day 7
                // gets its goldcard back, other days show the points container, and the day text
                // returns to 666666.
                if (signsBean.getDay() == 7) {
                    holder.itemGetsignLin.setVisibility(View.GONE);
                    holder.itemGetsignIntegralIv.setVisibility(View.VISIBLE);
                    holder.itemGetsignIntegralIv.setBackground(context.getResources().getDrawable(R.mipmap.day7goldcard));
                } else {
                    holder.itemGetsignLin.setVisibility(View.VISIBLE);
                    holder.itemGetsignIntegralIv.setVisibility(View.GONE);
                }
                holder.itemGetsignDayNum.setTextColor(context.getResources().getColor(R.color.color_666666));

            }

        }
    }

    @Override
    public int getItemCount() {
        return signs.size();
    }

    //    使用viewholder
    class GetMySignViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_getsign_integral_num)
        TextView itemGetsignIntegralNum;
        @BindView(R.id.item_getsign_lin)
        LinearLayout itemGetsignLin;
        @BindView(R.id.item_getsign_integral_iv)
        ImageView itemGetsignIntegralIv;
        @BindView(R.id.item_getsign_day_num)
        TextView itemGetsignDayNum;

        public GetMySignViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
