/*
 * Lists video-inspection results in a RecyclerView, one row per DataBean in the list passed to the
 * constructor. onBindViewHolder turns status 1 into a success row with the redeem and details
 * buttons shown. It turns status 3 into a failure row with only the call button, then writes the
 * send time through simpldate. The three buttons report the row position to the one
 * OnItemClickListener set by setOnClickListener. simpldate is public and static, so it can be
 * called without an adapter instance.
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

public class RedemptionYiYanAdapter extends RecyclerView.Adapter<RedemptionYiYanAdapter.RedemptionYiYanViewHolder> {


    /**
     * Indexed by position and sized by getItemCount; kept as passed, not copied.
     */
    private List<AppointmentListResponse.DataBeanX.DataBean> stringList;

    private Context context;
    /**
     * Called from the three button handlers without a null check, so it has to be set before any
     * button is tapped.
     */
    private OnItemClickListener listener;

    public RedemptionYiYanAdapter(List<AppointmentListResponse.DataBeanX.DataBean> stringList, Context context) {

        this.stringList = stringList;
        this.context = context;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RedemptionYiYanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params on the row layout's root element.
        return new RedemptionYiYanViewHolder(View.inflate(parent.getContext(), R.layout.item_redemption_yiyan, null));
    }

    @Override
    public void onBindViewHolder(RedemptionYiYanViewHolder holder, final int position) {
        // A null element skips binding entirely, so a recycled holder keeps whatever the previous
        // row showed.
        if (stringList != null && stringList.get(position) != null) {
            // Status codes other than 1 and 3 change no label, colour or button visibility, which
            // leaves what the holder showed for its last row.
            AppointmentListResponse.DataBeanX.DataBean dataBean = stringList.get(position);
                /*  1：验货成功 3：验货失败 */
            if (dataBean.getStatus() == 1) {
                holder.itemRedemptionYiwanState.setText("验货成功");
                holder.item_redemption_yiwan_successorfail.setText("已视频验货");
                holder.itemRedemptionYiwanState.setTextColor(context.getResources().getColor(R.color.color_fe7c1c));
                holder.itemRedemptionYiwanCallphone.setVisibility(View.GONE);
                holder.itemRedemptionYiwanGohuan.setVisibility(View.VISIBLE);
                holder.itemRedemptionYiwanGodetails.setVisibility(View.VISIBLE);
            } else if (dataBean.getStatus() == 3) {
                holder.itemRedemptionYiwanState.setText("验货失败");
                holder.item_redemption_yiwan_successorfail.setText("视频验货未达成一致");
                holder.itemRedemptionYiwanState.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.itemRedemptionYiwanCallphone.setVisibility(View.VISIBLE);
                holder.itemRedemptionYiwanGohuan.setVisibility(View.GONE);
                holder.itemRedemptionYiwanGodetails.setVisibility(View.GONE);
            }

            if (String.valueOf(dataBean.getSendTime()) != null) {
                // The send time is concatenated into a string and parsed as milliseconds by
                // simpldate, so it must print as a whole number.
                holder.itemRedemptionYiwanTime.setText(simpldate(""+dataBean.getSendTime()));
            } else {
                holder.itemRedemptionYiwanTime.setText("");
            }

            // Handlers are replaced on every bind and capture this bind's position.
            holder.itemRedemptionYiwanGohuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnGoRedemotionClickListener(position);

                }
            });

            holder.itemRedemptionYiwanGodetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnGoDetailsClickListener(position);

                }
            });

            holder.itemRedemptionYiwanCallphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnCallPhoneClickListener(position);
                }
            });

        }
    }

    //时间戳转换成字符窜
    public static String simpldate(String sdate) {

        // Parses the string as milliseconds since the epoch and formats it in the default time
        // zone; for example "1000" gives 1970-01-01 00:00:01 in UTC. A non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, before the null check in onBindViewHolder can apply.
        return stringList.size();
    }

    class RedemptionYiYanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_redemption_yiwan_state)
        TextView itemRedemptionYiwanState;
        @BindView(R.id.item_redemption_yiwan_gohuan)
        TextView itemRedemptionYiwanGohuan;
        @BindView(R.id.item_redemption_yiwan_godetails)
        TextView itemRedemptionYiwanGodetails;
        @BindView(R.id.item_redemption_yiwan_callphone)
        TextView itemRedemptionYiwanCallphone;
        @BindView(R.id.item_redemption_yiwan_time)
        TextView itemRedemptionYiwanTime;
        @BindView(R.id.item_redemption_yiwan_successorfail)
        TextView item_redemption_yiwan_successorfail;

        public RedemptionYiYanViewHolder(View itemView) {
            super(itemView);

            // Fills the six annotated fields through the generated binding.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * One callback per row button, each given only the row position.
     */
    public interface OnItemClickListener {
        void OnGoRedemotionClickListener(int position);

        void OnGoDetailsClickListener(int position);

        void OnCallPhoneClickListener(int position);
    }

}
