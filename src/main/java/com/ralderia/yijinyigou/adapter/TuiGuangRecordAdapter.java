/*
 * RecyclerView adapter that shows one row per record with a user name, a discount sum and a
 * formatted creation time. onCreateViewHolder inflates item_tuiguang_record, and the holder binds
 * three TextViews through ButterKnife. onBindViewHolder fills them, using empty text for null name
 * or sum and passing the time through simpldate.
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
import com.ralderia.yijinyigou.response.TuiGuangRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TuiGuangRecordAdapter extends RecyclerView.Adapter<TuiGuangRecordAdapter.TuiGuangRecordViewHolder> {
    private Context context;
    /**
     * Held by reference; getItemCount reads its size, so it must be non-null.
     */
    private List<TuiGuangRecordResponse.DataBean.ListBean> list;

    public TuiGuangRecordAdapter(List<TuiGuangRecordResponse.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public TuiGuangRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TuiGuangRecordViewHolder(View.inflate(parent.getContext(), R.layout.item_tuiguang_record, null));
    }

    @Override
    public void onBindViewHolder(TuiGuangRecordViewHolder holder, int position) {
        // Returns without touching the views when the list or entry is null, so a recycled holder
        // keeps its earlier text.
        if (list == null || list.get(position) == null) {
            return;
        }
        TuiGuangRecordResponse.DataBean.ListBean listBean = list.get(position);
        if (listBean.getUserName() != null) {
            holder.itemTuiguangRecordPhone.setText("" + listBean.getUserName());
        } else {
            holder.itemTuiguangRecordPhone.setText("");
        }
        if (listBean.getDiscountSum() != null) {
            // Prefixing with "" turns the sum into its plain string form with no unit, unlike the
            // weight and money rows in TakeMoneyRvAdapter.
            holder.itemTuiguangRecordMoney.setText("" + listBean.getDiscountSum());
        } else {
            holder.itemTuiguangRecordMoney.setText("");
        }
        if (String.valueOf(listBean.getCreateTime()) != null) {
            // The creation time is concatenated into a string and parsed as epoch milliseconds, so
            // a value that is not a whole number makes Long.parseLong throw.
            holder.itemTuiguangRecordTime.setText(simpldate(""+listBean.getCreateTime()));
        } else {
            holder.itemTuiguangRecordTime.setText("");
        }
    }

    /**
     * Parses epoch milliseconds and formats them as year-month-day hour:minute:second in the
     * device's default time zone.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class TuiGuangRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tuiguang_record_phone)
        TextView itemTuiguangRecordPhone;
        @BindView(R.id.item_tuiguang_record_money)
        TextView itemTuiguangRecordMoney;
        @BindView(R.id.item_tuiguang_record_time)
        TextView itemTuiguangRecordTime;

        public TuiGuangRecordViewHolder(View itemView) {
            super(itemView);
            // Binds the three @BindView fields from itemView through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
