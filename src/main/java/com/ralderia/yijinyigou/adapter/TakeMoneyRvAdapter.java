/*
 * RecyclerView adapter that shows one row per list entry with a user name, a weight ending in 克
 * and an amount ending in 元. onCreateViewHolder inflates item_takemoney_rv, and the holder's
 * constructor binds its three TextViews through ButterKnife. onBindViewHolder then fills them,
 * using empty or zero text when a field is null.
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
import com.ralderia.yijinyigou.response.TakeMoneyResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TakeMoneyRvAdapter extends RecyclerView.Adapter<TakeMoneyRvAdapter.TakeMoneyRvViewHolder> {
    private Context context;
    /**
     * Kept by reference; getItemCount reads its size, so it must be non-null when the RecyclerView
     * lays out.
     */
    private List<TakeMoneyResponse.DataBean.ListBean> list;

    public TakeMoneyRvAdapter(List<TakeMoneyResponse.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context=context;
    }
    @Override
    public TakeMoneyRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TakeMoneyRvViewHolder(View.inflate(parent.getContext(), R.layout.item_takemoney_rv, null));
    }

    @Override
    public void onBindViewHolder(TakeMoneyRvViewHolder holder, int position) {
        // A null list or entry returns before any setText, so the holder keeps whatever text it
        // showed before.
        if (list == null || list.get(position) == null) {
            return;
        }
        TakeMoneyResponse.DataBean.ListBean listBean = list.get(position);
        if (listBean.getUserName() != null) {
            holder.itemTakemoneyRecordPhone.setText("" + listBean.getUserName());
        } else {
            holder.itemTakemoneyRecordPhone.setText("");
        }
        if (listBean.getGoldWeight() != null) {
            // For example, a weight of 2.5 shows as "2.5克", and a null weight shows as "0克".
            holder.itemTakemoneyRecordWeight.setText(listBean.getGoldWeight() + "克");
        } else {
            holder.itemTakemoneyRecordWeight.setText("0克");
        }
        if (listBean.getAwardMoney() != null) {
            holder.itemTakemoneyRecordMoney.setText(listBean.getAwardMoney() + "元");
        } else {
            holder.itemTakemoneyRecordMoney.setText("0元");
        }
    }
    /**
     * Parses sdate as epoch milliseconds and formats it as year-month-day hour:minute:second in
     * the device's default time zone; a non-numeric string throws NumberFormatException.
     */
    public static String simpldate(String sdate){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TakeMoneyRvViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_takemoney_record_phone)
        TextView itemTakemoneyRecordPhone;
        @BindView(R.id.item_takemoney_record_weight)
        TextView itemTakemoneyRecordWeight;
        @BindView(R.id.item_takemoney_record_money)
        TextView itemTakemoneyRecordMoney;
        public TakeMoneyRvViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView; the matching _ViewBinding class does
            // the lookups.
            ButterKnife.bind(this, itemView);
        }
    }
}
