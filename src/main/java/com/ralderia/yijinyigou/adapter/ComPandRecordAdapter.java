/*
 * Shows record entries in a RecyclerView, one row per DataBean, with a formatted creation time, a
 * description text and a sent or not-sent label. The adapter keeps the caller's list by reference,
 * so the item count and the rows follow whatever that list holds when the RecyclerView asks.
 * onBindViewHolder reads one entry per position and hands its timestamp to simpldate.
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
import com.ralderia.yijinyigou.response.CompandRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ComPandRecordAdapter extends RecyclerView.Adapter<ComPandRecordAdapter.CompandRecordViewHolder> {
    private List<CompandRecordResponse.DataBean> list;
    private Context context;

    public ComPandRecordAdapter(List<CompandRecordResponse.DataBean> list, Context context) {
        this.list = list;
        this.context=context;
    }

    @Override
    public CompandRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompandRecordViewHolder(View.inflate(parent.getContext(), R.layout.item_compand_record, null));
    }

    @Override
    public void onBindViewHolder(CompandRecordViewHolder holder, int position) {
        if (list.get(position)!=null) {
            CompandRecordResponse.DataBean dataBean = list.get(position);
            if (dataBean!=null){
                if (String.valueOf(dataBean.getCreateTime())!=null){
                    // The creation time is passed in its string form, which simpldate parses back
                    // as a long.
                    holder.itemCompandRecordTime.setText(simpldate(String.valueOf(dataBean.getCreateTime())));
                }else{
                    holder.itemCompandRecordTime.setText("");
                }
                if (dataBean.getDescs()!=null){
                    holder.itemCompandRecordPhone.setText(dataBean.getDescs());
                }else{
                    holder.itemCompandRecordPhone.setText("");
                }
                // Only a status of exactly 1 shows the sent label; 0 or any other value shows not
                // sent.
                if (dataBean.getSendStatus()==1){
                    holder.itemCompandRecordSend.setText("已发送");
                }else{
                    holder.itemCompandRecordSend.setText("未发送");
                }
            }
        }
    }
    /**
     * Parses the text as epoch milliseconds and formats it in the device's default time zone. For
     * example, "0" gives "1970-01-01 00:00:00" when the zone is UTC. A non-numeric string throws
     * NumberFormatException.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(""+sdate)));// 时间戳转换成时间
        return sd;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, or this call throws.
        return list.size();
    }

    /**
     * The BindView fields are filled by the ButterKnife.bind call in the constructor, through the
     * generated binding class.
     */
    class CompandRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_compand_record_time)
        TextView itemCompandRecordTime;
        @BindView(R.id.item_compand_record_phone)
        TextView itemCompandRecordPhone;
        @BindView(R.id.item_compand_record_send)
        TextView itemCompandRecordSend;

        public CompandRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
