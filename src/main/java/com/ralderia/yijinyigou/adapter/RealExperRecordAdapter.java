/*
 * Displays prediction order records, one row per list entry. Each row shows the open price, the
 * creation time formatted from a millisecond timestamp, a rise or fall label, the discount amount
 * and the order's result. onBindViewHolder reads each field of the entry and falls back to empty
 * text where a value is null. It then picks the result text, its colour and whether the discount
 * line shows from the order state. It relies on simpldate for the timestamp text.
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
import com.ralderia.yijinyigou.response.GetExperRecordRealResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RealExperRecordAdapter extends RecyclerView.Adapter<RealExperRecordAdapter.ExperRecordViewHolder> {
    private List<GetExperRecordRealResponse.DataBean.ListBean> listBeanList;
    private Context context;

    public RealExperRecordAdapter(Context context, List<GetExperRecordRealResponse.DataBean.ListBean> listBeanList) {
        this.context = context;
        this.listBeanList = listBeanList;
    }

    @Override
    public ExperRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExperRecordViewHolder(View.inflate(parent.getContext(), R.layout.item_realexperrecord, null));
    }

    @Override
    public void onBindViewHolder(ExperRecordViewHolder holder, int position) {
        // A null entry skips every setter, so a reused holder keeps the previous entry's text.
        GetExperRecordRealResponse.DataBean.ListBean listBean = listBeanList.get(position);

        if (listBean != null) {
            if (listBean.getOpenPositionPrice() != null) {  //开仓价格
                holder.itemRealexperRecordUpordown.setText(listBean.getOpenPositionPrice());
            } else {
                holder.itemRealexperRecordUpordown.setText("");
            }

            // The timestamp is passed in its string form to simpldate, which parses it back as
            // milliseconds.
            if (String.valueOf(listBean.getCreateTime()) != null) {     //返回时间
                holder.itemRealexperRecordTime.setText(simpldate(String.valueOf(listBean.getCreateTime())));
            } else {
                holder.itemRealexperRecordTime.setText("");
            }

            if (listBean.getUpOrDown() != null) {
                // Direction "0" shows the rise price label, and any other non-null value shows the
                // fall price label. A null leaves the label from the previous binding.
                if (listBean.getUpOrDown().equals("0")) {     //判断TextView是看涨还是看跌
                    holder.itemRealexperGoldweight.setText("看涨价格:");
                } else {
                    holder.itemRealexperGoldweight.setText("看跌价格:");
                }
            }

            // This sets the discount text for every state. States 1, 3 and 4 set it again and show
            // it, while 0 and 2 hide it.
            if (listBean.getDiscountAmount() != null) {
                holder.itemRealexperRecordSuccessMoney.setText("优惠金+" + listBean.getDiscountAmount());   //返回的优惠金
            } else {
                holder.itemRealexperRecordSuccessMoney.setText("");
            }

            // State 0 shows a waiting message in black and hides the discount. States 1, 3 and 4
            // all show success in red with the discount, and 2 shows failure in green without it.
            // Any other state changes neither view, so values from an earlier binding stay.
            if (listBean.getOrderState() == 0) {                                  //订单状态判断
                holder.itemRealexperRecordState.setText("敬请期待");
                holder.itemRealexperRecordState.setTextColor(context.getResources().getColor(R.color.black));
                holder.itemRealexperRecordState.setVisibility(View.VISIBLE);
                holder.itemRealexperRecordSuccessMoney.setVisibility(View.GONE);
            } else if (listBean.getOrderState() == 1) {
                holder.itemRealexperRecordState.setText("预言成功");
                holder.itemRealexperRecordState.setTextColor(context.getResources().getColor(R.color.redd));
                holder.itemRealexperRecordState.setVisibility(View.VISIBLE);
                holder.itemRealexperRecordSuccessMoney.setText(listBean.getDiscountAmount() != null ? "优惠金+" + listBean.getDiscountAmount() : "");   //返回的优惠金
                holder.itemRealexperRecordSuccessMoney.setVisibility(View.VISIBLE);
            } else if (listBean.getOrderState() == 2) {
                holder.itemRealexperRecordState.setText("预言失败");
                holder.itemRealexperRecordState.setTextColor(context.getResources().getColor(R.color.green));
                holder.itemRealexperRecordState.setVisibility(View.VISIBLE);
                holder.itemRealexperRecordSuccessMoney.setVisibility(View.GONE);

            }else if (listBean.getOrderState() == 3){
                holder.itemRealexperRecordState.setText("预言成功");
                holder.itemRealexperRecordState.setTextColor(context.getResources().getColor(R.color.redd));
                holder.itemRealexperRecordSuccessMoney.setText(listBean.getDiscountAmount() != null ? "优惠金+" + listBean.getDiscountAmount() : "");   //返回的优惠金
                holder.itemRealexperRecordState.setVisibility(View.VISIBLE);
                holder.itemRealexperRecordSuccessMoney.setVisibility(View.VISIBLE);
            }else if (listBean.getOrderState() == 4){
                holder.itemRealexperRecordState.setText("预言成功");
                holder.itemRealexperRecordState.setTextColor(context.getResources().getColor(R.color.redd));
                holder.itemRealexperRecordState.setVisibility(View.VISIBLE);
                holder.itemRealexperRecordSuccessMoney.setText(listBean.getDiscountAmount() != null ? "优惠金+" + listBean.getDiscountAmount() : "");   //返回的优惠金
                holder.itemRealexperRecordSuccessMoney.setVisibility(View.VISIBLE);
            }
        }
    }

    //将返回的毫秒时间戳格式化为日期字符串
    public String simpldate(String sdate) {
        // Parses the string as milliseconds since the epoch and formats it as year-month-day
        // hour:minute:second in the device's default time zone. A non-numeric string throws
        // NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");        //格式化代码
        String sd = sdf.format(new Date(Long.parseLong(sdate)));    //将毫秒数转为Date类型,然后格式化为String类型
        return sd;
    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }

    /**
     * Holds the five text views of one record row; ButterKnife fills them from the item view when
     * the holder is built.
     */
    class ExperRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_realexper_goldweight)
        TextView itemRealexperGoldweight;
        @BindView(R.id.item_realexper_record_upordown)
        TextView itemRealexperRecordUpordown;
        @BindView(R.id.item_realexper_record_time)
        TextView itemRealexperRecordTime;
        @BindView(R.id.item_realexper_record_success_money)
        TextView itemRealexperRecordSuccessMoney;
        @BindView(R.id.item_realexper_record_state)
        TextView itemRealexperRecordState;

        public ExperRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
