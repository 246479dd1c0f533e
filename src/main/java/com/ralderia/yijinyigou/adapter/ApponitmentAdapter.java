/*
 * Lists logistics entries in a RecyclerView, filling each row from item_appointment with the
 * logistics name, tracking number and formatted creation time. Tapping a row's copy view passes
 * its position to OnCopyClickListener on the listener set through setOnClickListener. That
 * listener must be set before such a tap.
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
import com.ralderia.yijinyigou.response.AppointmentListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ApponitmentAdapter extends RecyclerView.Adapter<ApponitmentAdapter.ApponitmentViewHolder> {
    /**
     * Entries are read by position on every bind, so changes to this list must be followed by a
     * notify call on the adapter.
     */
    private List<AppointmentListResponse.DataBeanX.DataBean> strings;
    private Context context;
    private OnItemClickListener listener;

    public ApponitmentAdapter(List<AppointmentListResponse.DataBeanX.DataBean> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }
    public void setOnClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    @Override
    public ApponitmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApponitmentViewHolder(View.inflate(parent.getContext(), R.layout.item_appointment, null));
    }

    @Override
    public void onBindViewHolder(ApponitmentViewHolder holder, int position) {
        // A null entry is shown with empty views and no copy handler.
        if (strings.get(position) != null) {
            AppointmentListResponse.DataBeanX.DataBean dataBean = strings.get(position);

            if (dataBean.getLogisticsName() != null) {
                // Concatenating with the empty string turns the value into text before it is
                // shown.
                holder.itemAppointSendName.setText(""+dataBean.getLogisticsName());
            } else {
                holder.itemAppointSendName.setText("");
            }
            if (String.valueOf(dataBean.getCreateTime()) != null) {
                // createTime is turned into a string and passed to simpldate, which reads it as
                // epoch milliseconds. For example, 86400000 gives 1970-01-02 00:00:00 in a UTC
                // default zone.
                holder.itemAppointSendTime.setText(simpldate(""+dataBean.getCreateTime()));
            } else {
                holder.itemAppointSendTime.setText("");
            }
            if (dataBean.getTrackingNum()!=null){
                holder.itemAppointSendNorder.setText(""+dataBean.getTrackingNum());
            }else{
                holder.itemAppointSendNorder.setText("");
            }
            // The copy handler is set on each bind so that it reports this row's position. The
            // null branch below removes it, so a recycled holder does not keep a handler from an
            // earlier entry.
            holder.itemAppointSendNorderCpoy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnCopyClickListener(position);
                }
            });
        } else {
            holder.itemAppointSendName.setText("");
            holder.itemAppointSendTime.setText("");
            holder.itemAppointSendNorder.setText("");
            holder.itemAppointSendNorderCpoy.setOnClickListener(null);
        }
    }
    /**
     * Works the same way as simpldate in ActivityListAdapter: the text must be a whole number of
     * milliseconds, or Long.parseLong throws NumberFormatException.
     */
    public static String simpldate(String sdate){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd=sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }
    @Override
    public int getItemCount() {
        return strings.size();
    }

    class ApponitmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_appoint_send_name)
        TextView itemAppointSendName;
        @BindView(R.id.item_appoint_send_norder)
        TextView itemAppointSendNorder;
        @BindView(R.id.item_appoint_send_norder_cpoy)
        TextView itemAppointSendNorderCpoy;
        @BindView(R.id.item_appoint_send_time)
        TextView itemAppointSendTime;

        public ApponitmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row callbacks; the bind code here calls only OnCopyClickListener.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position);
        void OnCopyClickListener(int position);

    }
}
