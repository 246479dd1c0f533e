/*
 * Lists guess records in a RecyclerView, one row per record, showing the guessed gold weight, the
 * creation time, the rise or fall prediction, and a state with an optional reward amount.
 * onCreateViewHolder inflates the row, and ButterKnife binds its text views. onBindViewHolder
 * fills them from the record at the position, using simpldate to format the millisecond timestamp.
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
import com.ralderia.yijinyigou.response.SimulateExperRecordListReponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/************
 *
 * 社区  模拟体验   竞猜记录   适配器
 */

public class SimulateExperRecordAdapter extends RecyclerView.Adapter<SimulateExperRecordAdapter.ExperRecordViewHolder> {

    private Context context;

    /**
     * Kept by reference from the constructor. getItemCount and onBindViewHolder read it with no
     * null check, so it must not be null.
     */
    private List<SimulateExperRecordListReponse.DataBean.ListBean> listBeanList;


    public SimulateExperRecordAdapter(Context context , List<SimulateExperRecordListReponse.DataBean.ListBean> listBeanList) {


        this.context = context;
        this.listBeanList = listBeanList;

    }

    //创建布局
    @Override
    public ExperRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new ExperRecordViewHolder(View.inflate(parent.getContext(), R.layout.item_simulateexperrecord, null));
    }

    //给布局添加数据
    @Override
    public void onBindViewHolder(ExperRecordViewHolder holder, int position) {
        SimulateExperRecordListReponse.DataBean.ListBean listBean = listBeanList.get(position);
        if(listBean != null){
            if(listBean.getGuessGram() != null){
                holder.itemSimexperGoldweight.setText(listBean.getGuessGram() + "克黄金");
            } else {
                holder.itemSimexperGoldweight.setText("");
            }
            if(String.valueOf(listBean.getCreateTime())  != null){
                // simpldate parses this string with Long.parseLong, so the string form of
                // createTime must be a plain whole number of milliseconds, or binding throws
                // NumberFormatException.
                holder.itemSimexperRecordTime.setText(simpldate(String.valueOf(listBean.getCreateTime())));
            } else {
                holder.itemSimexperRecordTime.setText("");
            }
            if(listBean.getUpOrDown() != null){
                // Only the exact string "0" selects the first label, and any other non-null code
                // gets the second. A null value sets nothing, so a reused row keeps its earlier
                // text.
                if(listBean.getUpOrDown().equals("0")){
                    holder.itemSimexperRecordUpordown.setText("预言看涨");
                } else {
                    holder.itemSimexperRecordUpordown.setText("预言看跌");
                }
            }
            // The reward view is shown only in state 1 and hidden in states 0 and 2. Any other
            // state touches neither view, so a reused row keeps what the previous record set.
            if(listBean.getOrderState() == 0){  //竞猜中
                holder.itemSimexperRecordState.setText("待公布");
                holder.itemSimexperRecordState.setVisibility(View.VISIBLE);
                holder.itemSimexperRecordSuccessMoney.setVisibility(View.GONE);
            } else if(listBean.getOrderState() == 1){    //竞猜成功
                holder.itemSimexperRecordState.setText("竞猜成功");
                holder.itemSimexperRecordSuccessMoney.setText("+" + listBean.getDiscountAmount() + "优惠金");
                holder.itemSimexperRecordState.setVisibility(View.VISIBLE);
                holder.itemSimexperRecordSuccessMoney.setVisibility(View.VISIBLE);
            } else if(listBean.getOrderState() == 2){    //竞猜失败
                holder.itemSimexperRecordState.setText("竞猜失败");
                holder.itemSimexperRecordState.setVisibility(View.VISIBLE);
                holder.itemSimexperRecordSuccessMoney.setVisibility(View.GONE);
            }
        }

    }


    /**把时间戳  转换成时间**/
    public String simpldate(String sdate) {  //毫秒级时间戳

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is milliseconds since the epoch, formatted in the device's default time zone.
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // callers.
        String sd = sdf.format(new Date(Long.parseLong(sdate)));

        return sd;
    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }


    class ExperRecordViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_simexper_goldweight)
        TextView itemSimexperGoldweight;  //黄金克重
        @BindView(R.id.item_simexper_record_upordown)
        TextView itemSimexperRecordUpordown;  //看涨  看跌
        @BindView(R.id.item_simexper_record_time)
        TextView itemSimexperRecordTime;     //时间
        @BindView(R.id.item_simexper_record_success_money)
        TextView itemSimexperRecordSuccessMoney;  //竞猜成功
        @BindView(R.id.item_simexper_record_state)
        TextView itemSimexperRecordState;  //待公布  竞猜成功 竞猜失败

        public ExperRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
