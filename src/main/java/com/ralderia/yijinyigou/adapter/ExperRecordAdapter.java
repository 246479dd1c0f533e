/*
 * Renders a list of price-prediction records. Each row shows the open price, the creation time, a
 * title that depends on the direction, the discount amount, and a state label. The label's text,
 * colour and the visibility of the amount and points depend on the order state (0, 1 or 2).
 * onBindViewHolder reads one list entry and turns its millisecond timestamp into text through
 * simpldate.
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
import com.ralderia.yijinyigou.response.ExperRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExperRecordAdapter extends RecyclerView.Adapter<ExperRecordAdapter.ExperRecordViewHolder> {
    private Context context;

    public ExperRecordAdapter(Context context, List<ExperRecordResponse.DataBean.ListBean> listBeanList) {
        this.context = context;
        this.listBeanList = listBeanList;
    }

    /**
     * Supplied by the constructor; getItemCount reads its size, so it must not be null.
     */
    private List<ExperRecordResponse.DataBean.ListBean> listBeanList;

    @Override
    public ExperRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_experrecord, null);
        ExperRecordViewHolder experRecordViewHolder = new ExperRecordViewHolder(view);
        return experRecordViewHolder;
    }

    @Override
    public void onBindViewHolder(ExperRecordViewHolder holder, int position) {
        // A null entry leaves the recycled row showing whatever its previous binding set.
        ExperRecordResponse.DataBean.ListBean listBean = listBeanList.get(position);
        if (listBean != null) {
            if (listBean.getOpenPositionPrice() != null) {
                holder.itemExperRecordTitlePice.setText(listBean.getOpenPositionPrice());
            } else {
                holder.itemExperRecordTitlePice.setText("");
            }
            if (String.valueOf(listBean.getCreateTime()) != null) {

                // createTime is turned into its decimal string, and simpldate parses that string
                // back into milliseconds before formatting it.
                holder.itemExperRecordTime.setText(simpldate(String.valueOf(listBean.getCreateTime())));
            } else {
                holder.itemExperRecordTime.setText("");
            }
            // An upOrDown of 0 gives the rising-price title ("看涨价格"), and any other value gives
            // the falling-price title ("看跌价格").
            if (listBean.getUpOrDown() == 0) {
                holder.itemExperRecordTitle.setText("看涨价格:");
            } else {
                holder.itemExperRecordTitle.setText("看跌价格:");
            }
            if (listBean.getDiscountAmount() != null) {
                holder.itemExperRecordSuccessMoney.setText(listBean.getDiscountAmount());
            } else {
                holder.itemExperRecordSuccessMoney.setText("");
            }
            // State 0 hides the amount and points and shows "敬请期待" in black. State 1 shows the
            // amount and shows "预言成功" in red. State 2 hides the amount and points and shows "预言失败"
            // in green. Any other state leaves the visibility and label from the previous binding.
            if (listBean.getOrderState() == 0) {
                holder.itemExperRecordSuccessMoney.setVisibility(View.GONE);
                holder.itemExperRecordState.setVisibility(View.VISIBLE);
                holder.itemExperRecordIntegral.setVisibility(View.GONE);
                holder.itemExperRecordState.setText("敬请期待");
                holder.itemExperRecordState.setTextColor(context.getResources().getColor(R.color.black));
            } else if (listBean.getOrderState() == 1) {
                holder.itemExperRecordSuccessMoney.setVisibility(View.VISIBLE);
                holder.itemExperRecordState.setVisibility(View.VISIBLE);

                // Points are shown only when integral is positive; for example, an integral of 5
                // shows "积分+5".
                if (listBean.getIntegral()>0) {
                    holder.itemExperRecordIntegral.setText("积分+"+listBean.getIntegral());
                    holder.itemExperRecordIntegral.setVisibility(View.VISIBLE);
                } else {
                    holder.itemExperRecordIntegral.setVisibility(View.GONE);
                }
                holder.itemExperRecordState.setText("预言成功");
                holder.itemExperRecordState.setTextColor(context.getResources().getColor(R.color.redd));
            } else if (listBean.getOrderState() == 2) {
                holder.itemExperRecordSuccessMoney.setVisibility(View.GONE);
                holder.itemExperRecordState.setVisibility(View.VISIBLE);
                holder.itemExperRecordIntegral.setVisibility(View.GONE);
                holder.itemExperRecordState.setText("预言失败");
                holder.itemExperRecordState.setTextColor(context.getResources().getColor(R.color.balance_green));
            }
        }

    }

    /**
     * Parses sdate as epoch milliseconds and formats it as yyyy-MM-dd HH:mm:ss in the device's
     * default time zone. For example, "0" gives 1970-01-01 00:00:00 when the zone is UTC. A string
     * that is not a number throws NumberFormatException.
     */
    public String simpldate(String sdate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list shows no rows.
        return listBeanList.size();
    }

    class ExperRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_exper_record_title)
        TextView itemExperRecordTitle;
        @BindView(R.id.item_exper_record_title_pice)
        TextView itemExperRecordTitlePice;
        @BindView(R.id.item_exper_record_time)
        TextView itemExperRecordTime;
        @BindView(R.id.item_exper_record_success_money)
        TextView itemExperRecordSuccessMoney;
        @BindView(R.id.item_exper_record_state)
        TextView itemExperRecordState;
        @BindView(R.id.item_exper_record_integral)
        TextView itemExperRecordIntegral;

        public ExperRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
