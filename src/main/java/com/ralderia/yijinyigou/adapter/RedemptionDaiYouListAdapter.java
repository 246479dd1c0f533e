/*
 * Shows appointment orders in a RecyclerView, one row per DataBean in the list given to the
 * constructor. onCreateViewHolder inflates the row layout, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder then maps the order's status code to a label, a colour,
 * the sign button's visibility and a time line, and fills in the order number and predicted
 * weight. Taps on the sign button and on the row go, with the row's position, to the single
 * OnClickListener stored by setOnClickListener. The list is read on every bind and count, so it
 * has to stay non-null for the adapter's lifetime.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.RedemptionDaiYouListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedemptionDaiYouListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and indexed directly by position; its size is the item count.
     */
    private List<RedemptionDaiYouListResponse.DataBeanX.DataBean> list;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Both click handlers use this without a null check, so setOnClickListener has to be called
     * before a row can be tapped.
     */
    private OnClickListener listener;
    private Typeface fromAsset;

    public RedemptionDaiYouListAdapter(List<RedemptionDaiYouListResponse.DataBeanX.DataBean> list, Context mContext) {

        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnClickListener(OnClickListener listener) {

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = inflater.inflate(R.layout.gold_buy_make_an_appointment_adapter_layout3, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    //时间戳转换成字符窜
    private String simpldate(String sdate) {

        // Reads the string as milliseconds since the epoch and formats it in the device's default
        // time zone; for example "0" gives 1970-01-01 00:00:00 in UTC. A string that is not a
        // whole number makes Long.parseLong throw NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

          /*
    0:待完善
    1:已发货
    2:已失效
    3：已取消
    4:已验金
     */
        ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {
            // Only status 0 shows the sign button. Statuses 3 and 4 clear the time line, and
            // codes other than 0 to 4 change none of the label, colour, sign or time views.
            if (list.get(position).getStatus() == 0) { //待完善
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("待完善");
                mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setVisibility(View.VISIBLE);
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_7e7e7e));
                // The pick-up date is shown as given, on its own line under the label, and is not
                // run through simpldate.
                mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("取货时间:\n" + list.get(position).getPickUpDate());
            } else if (list.get(position).getStatus() == 1) {//已发货
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("已发货");
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
                mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setVisibility(View.GONE);
                // The submit time is turned into a string by concatenation before parsing, so it
                // has to print as a plain integer count of milliseconds.
                mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("提交时间: " + simpldate("" + list.get(position).getSubmitTime()));
            } else if (list.get(position).getStatus() == 4) { //已验金
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("已验金");
                mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("");
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_text_color));
                mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setVisibility(View.GONE);
            } else if (list.get(position).getStatus() == 3 || list.get(position).getStatus() == 2) {//已取消 已失效
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_7e7e7e));
                if (list.get(position).getStatus() == 3) {
                    mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("已取消");
                    mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("");
                } else {
                    mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("已失效");
                    // The expiry time is shown as returned, without date formatting.
                    mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("失效时间: " + list.get(position).getExpireTime());
                }

                mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setVisibility(View.GONE);
            }

            mHolder.gold_buy_make_an_appointment_adapter_order_number_tv.setText("订单号: " + list.get(position).getOrderNo());
            mHolder.gold_buy_make_an_appointment_adapter_gold_price_tv.setText(list.get(position).getPredictWeight());
            // Listeners are set again on every bind, so a recycled holder drops the old row's
            // listener; each one reports the position passed to this bind.
            mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnSignClickListener(v, position);
                }
            });
            mHolder.gold_buy_make_an_appointment_adapter_item_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null; an empty list shows no rows.
        return list.size();
    }

    /**
     * Receives row taps and sign-button taps, each with the tapped view and the row position.
     */
    public interface OnClickListener {
        public void OnItemClickListener(View view, int position);

        public void OnSignClickListener(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gold_buy_make_an_appointment_adapter_order_number_tv)
        TextView gold_buy_make_an_appointment_adapter_order_number_tv;
        @BindView(R.id.gold_buy_make_an_appointment_adapter_order_state_tv)
        TextView gold_buy_make_an_appointment_adapter_order_state_tv;
        @BindView(R.id.gold_buy_make_an_appointment_adapter_gold_price_tv)
        TextView gold_buy_make_an_appointment_adapter_gold_price_tv;
        @BindView(R.id.gold_buy_make_an_appointment_adapter_gold_number_tv)
        TextView gold_buy_make_an_appointment_adapter_gold_number_tv;
        @BindView(R.id.gold_buy_make_an_appointment_adapter_item_sign_tv)
        TextView gold_buy_make_an_appointment_adapter_item_sign_tv;
        @BindView(R.id.gold_buy_make_an_appointment_adapter_item_tv)
        LinearLayout gold_buy_make_an_appointment_adapter_item_tv;
        @BindView(R.id.gold_buy_make_an_appointment_adapter_time_tv)
        TextView gold_buy_make_an_appointment_adapter_time_tv;

        public ViewHolder(View itemView) {

            super(itemView);
            // Fills the seven annotated fields from itemView through the generated binding; a
            // missing id fails here, when the holder is created.
            ButterKnife.bind(this, itemView);


        }
    }
}
