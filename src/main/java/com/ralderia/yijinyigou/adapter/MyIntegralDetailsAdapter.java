/*
 * Shows a list of points records in a RecyclerView. The adapter keeps the list and context it was
 * given, by reference, and reads them on every bind. Each row shows a description, a signed and
 * coloured amount chosen by the record's handle type, and a creation time turned from epoch
 * milliseconds into readable text. getItemCount reads the list's size, so the list must not be
 * null.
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
import com.ralderia.yijinyigou.response.MyIntegralDetailsResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyIntegralDetailsAdapter extends RecyclerView.Adapter<MyIntegralDetailsAdapter.MyIntegralDetailsViewHolder> {
    private List<MyIntegralDetailsResponse.DataBean.IntegralRecordListBean> strings;
    private Context context;

    //创建时候把数据传过来
    public MyIntegralDetailsAdapter(List<MyIntegralDetailsResponse.DataBean.IntegralRecordListBean> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    //填充Holdid样式
    @Override
    public MyIntegralDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate is passed a null parent here, so the layout's root is not attached and its
        // layout attributes are not resolved against the RecyclerView.
        return new MyIntegralDetailsViewHolder(View.inflate(parent.getContext(), R.layout.item_myintegraldetails, null));
    }

    //数据填入的方法
    @Override
    public void onBindViewHolder(MyIntegralDetailsViewHolder holder, int position) {
        // Each field below is checked for null and, when null, set to an empty string. Otherwise a
        // recycled holder would keep showing text from an earlier row.
        MyIntegralDetailsResponse.DataBean.IntegralRecordListBean integralRecordListBean = strings.get(position);
        if (integralRecordListBean.getDescription() != null) {
            holder.itemMyintegralDetailsName.setText(integralRecordListBean.getDescription());
        } else {
            holder.itemMyintegralDetailsName.setText("");
        }
        if (integralRecordListBean.getIntegralNum() != null) {
            // A handle type of 0 means a deduction: an amount of 50 shows as "-50" in the redd
            // colour. Any other type shows "+50" in the ye colour.
            if (integralRecordListBean.getHandleType() == 0) {
                holder.itemMyintegralDetailsMoney.setTextColor(context.getResources().getColor(R.color.redd));
                holder.itemMyintegralDetailsMoney.setText("-" + integralRecordListBean.getIntegralNum());
            } else {
                holder.itemMyintegralDetailsMoney.setTextColor(context.getResources().getColor(R.color.ye));
                holder.itemMyintegralDetailsMoney.setText("+" + integralRecordListBean.getIntegralNum());
            }
        } else {
            holder.itemMyintegralDetailsMoney.setText("");
        }

        if (integralRecordListBean.getCreateTime() != null) {
            // The creation time is turned into a string and then parsed back as a long in
            // simpldate, so it must hold whole epoch milliseconds. A value like "12.5" throws
            // NumberFormatException while the row is bound.
            holder.itemMyintegralDetailsTime.setText(simpldate(integralRecordListBean.getCreateTime() + ""));
        } else {
            holder.itemMyintegralDetailsTime.setText("");
        }


    }

    /**
     * Parses sdate as epoch milliseconds and formats it in the device's default time zone. For
     * example, "1000" gives 00:00:01 of the epoch day in UTC. A new formatter is made on each
     * call.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));

        return sd;
    }

    //返回长度
    @Override
    public int getItemCount() {
        return strings.size();
    }

    //用来填充数据的类
    class MyIntegralDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_myintegral_details_name)
        TextView itemMyintegralDetailsName;
        @BindView(R.id.item_myintegral_details_time)
        TextView itemMyintegralDetailsTime;
        @BindView(R.id.item_myintegral_details_money)
        TextView itemMyintegralDetailsMoney;

        public MyIntegralDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
