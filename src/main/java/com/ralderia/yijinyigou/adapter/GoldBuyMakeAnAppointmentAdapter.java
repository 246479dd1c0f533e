/*
 * Shows appointment orders in a RecyclerView, each row with an order number, a colored state
 * label, a timestamp that depends on the state, a precious-metal category and a weight value.
 * onCreateViewHolder inflates a row and wraps it in ViewHolder, whose fields ButterKnife binds.
 * onBindViewHolder reads the DataBean at that position and drives the views from its order-state
 * code. Taps on a row and on its sign view go to the OnClickListener given to setOnClickListener,
 * so that listener has to be set before the user can tap.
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
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentListResponse;

import java.util.List;

public class GoldBuyMakeAnAppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and not copied. getItemCount and every bind read it directly, so changes
     * the caller makes show up only after the adapter is notified.
     */
    private List<GetMakeAnAppointmentListResponse.DataBean> list;
    private LayoutInflater inflater;
    private OnClickListener listener;
    private Typeface fromAsset;

    public GoldBuyMakeAnAppointmentAdapter(List<GetMakeAnAppointmentListResponse.DataBean> list, Context context) {
        this.list = list;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the clicked view and the adapter position captured when the row was
     * last bound.
     */
    public interface OnClickListener {
        void OnItemClickListener(View v, int position);

        void OnSignClickListener(View v,int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.gold_buy_make_an_appointment_adapter_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {
            // The state code must be non-null, because equals is called on it. Codes map as
            // follows: 0 is to-be-completed, with the sign view shown and the pickup date on its
            // own line; 1 is shipped, 4 completed, 3 cancelled and 2 expired. Each branch also
            // picks a color and the timestamp belonging to that state.
            if (list.get(position).getOrderState().equals("0")) {
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("待完善");
                mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setVisibility(View.VISIBLE);
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_7e7e7e));
                mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("取货时间:\n" + list.get(position).getPickUpDate());
            } else if(list.get(position).getOrderState().equals("1")){
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("已发货");
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
                // The sign view is hidden in every non-0 branch because holders are recycled: a
                // row last bound with state 0 would otherwise keep it visible.
                mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setVisibility(View.GONE);
                mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("提交时间: "+list.get(position).getSendTIme());
            }else if( list.get(position).getOrderState().equals("4")){
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("已完成");
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_text_color));
                mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setVisibility(View.GONE);
                mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("完成时间: "+list.get(position).getCompleteTime());
            }else if(list.get(position).getOrderState().equals("3")||list.get(position).getOrderState().equals("2")){
                mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_7e7e7e));
                if(list.get(position).getOrderState().equals("3")) {
                    mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("已取消");
                    mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("取消时间: "+list.get(position).getCancelTime());
                }else{
                    mHolder.gold_buy_make_an_appointment_adapter_order_state_tv.setText("已失效");
                    mHolder.gold_buy_make_an_appointment_adapter_time_tv.setText("失效时间: "+ list.get(position).getExpireTime() );
                }
                mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setVisibility(View.GONE);
            }
            mHolder.gold_buy_make_an_appointment_adapter_order_number_tv.setText("订单号: "+list.get(position).getOrderNo());

            // A null or empty spare value falls back to the default category label, pure gold
            // (足金).
            if(list.get(position).getSpare()!=null&&!list.get(position).getSpare().equals("")){
                mHolder.gold_buy_make_an_appointment_adapter_goldtype_tv.setText("贵金属类别："+list.get(position).getSpare());
            }else{
                mHolder.gold_buy_make_an_appointment_adapter_goldtype_tv.setText("贵金属类别：足金");

            }
            mHolder.gold_buy_make_an_appointment_adapter_gold_price_tv.setText(list.get(position).getGoldWeight());

            // The click listeners are replaced on every bind so that they report this binding's
            // position. That position is fixed at bind time, so a tap after items move without a
            // rebind reports the old index.
            mHolder.gold_buy_make_an_appointment_adapter_item_sign_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnSignClickListener(view, position);
                }
            });

            mHolder.gold_buy_make_an_appointment_adapter_item_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnItemClickListener(view, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * ButterKnife.bind in the constructor fills these fields through
     * GoldBuyMakeAnAppointmentAdapter$ViewHolder_ViewBinding, so every annotated ID must exist in
     * the row layout.
     */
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

        @BindView(R.id.gold_buy_make_an_appointment_adapter_goldtype_tv)
        TextView gold_buy_make_an_appointment_adapter_goldtype_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
