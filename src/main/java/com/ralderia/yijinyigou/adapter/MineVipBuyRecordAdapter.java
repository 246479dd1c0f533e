/*
 * Lists VIP purchase records in a RecyclerView, one row per element of the supplied list. Rows are
 * inflated from item_mydismoney_rv2 and bound through ButterKnife in the holder constructor.
 * onBindViewHolder copies each record's description, a signed amount and a formatted creation time
 * into three of the row's four text views.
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
import com.ralderia.yijinyigou.response.GetBuyVipRecordReponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MineVipBuyRecordAdapter extends RecyclerView.Adapter<MineVipBuyRecordAdapter.MyDisMoneyViewHolder> {

    private List<GetBuyVipRecordReponse.DataBean.ListBean> strings;
    private Context context;

    public MineVipBuyRecordAdapter(Context context, List<GetBuyVipRecordReponse.DataBean.ListBean> strings) {
        this.context = context;
        this.strings = strings;
    }


    @Override
    public MyDisMoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyDisMoneyViewHolder holder = new MyDisMoneyViewHolder(View.inflate(parent.getContext(), R.layout.item_mydismoney_rv2, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyDisMoneyViewHolder holder, int position) {
        // A null element leaves the row untouched, so a recycled holder keeps whatever text its
        // previous record set.
        GetBuyVipRecordReponse.DataBean.ListBean listBean = strings.get(position);
        if (listBean != null) {
            // Without a description the state text is not reset, so it also keeps the value from
            // the holder's last use.
            if (listBean.getDescription() != null) {
                holder.itemMydismoneyStateTv.setText(listBean.getDescription());
            }
            // Side 2 is shown with a leading minus sign before the rmb value; any other side value
            // gets a plus sign.
            if (listBean.getSide() == 2) {
                holder.itemMydismoneyDisrightTv.setText("-" + listBean.getRmb());
            } else {
                holder.itemMydismoneyDisrightTv.setText("+" + listBean.getRmb());
            }

            holder.itemMydismoneyTimeTv.setText(simpldate("" + listBean.getGmtCreate()));
        }
    }

    /**
     * sdate must be a decimal count of milliseconds since the epoch, or Long.parseLong throws
     * NumberFormatException. The result uses the device's default time zone, so "0" gives
     * 1970-01-01 00:00:00 only under UTC.
     */
    public static String simpldate(String sdate){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }


    @Override
    public int getItemCount() {
        return strings.size();
    }


    class MyDisMoneyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_mydismoney_state_tv)
        TextView itemMydismoneyStateTv;
        @BindView(R.id.item_mydismoney_dislift_tv)
        TextView itemMydismoneyDisliftTv;
        @BindView(R.id.item_mydismoney_time_tv)
        TextView itemMydismoneyTimeTv;
        @BindView(R.id.item_mydismoney_disright_tv)
        TextView itemMydismoneyDisrightTv;

        public MyDisMoneyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
