/*
 * Shows a list of gold deal orders in a RecyclerView, one inflated row per order, and forwards
 * taps to a caller-supplied listener. Binding a row fills its texts from the order bean and picks
 * one of two layouts by delivery type: type "3" rows start a per-second countdown, while other
 * rows show the stored days and a price times quantity total. Each countdown is stored on its
 * holder and also in two parallel lists keyed by the row's text view, so click handlers can stop
 * the countdown of the tapped position and cancelAllTimers can stop every recorded one.
 * setOnClickListener must be called before any row is tapped, as the handlers call the listener
 * without a null check.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.BuyGoldDealOrderExtractGoldResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyGoldDealOrderExtractGoldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the list reference it is given, so item count and every bind read
     * whatever the caller's list holds at that moment.
     */
    private List<BuyGoldDealOrderExtractGoldResponse.DataBean> list;
    private Context mContext;
    private OnClickListener listener;
    /**
     * Runs parallel to timer_text_list, so index i of each belongs to the same timer. Each text
     * view appears at most once, since a rebind of a type "3" row replaces that view's entry.
     */
    private ArrayList<CountDownTimer> time_list = new ArrayList<>();
    /**
     * A text view's tag holds the position it was last bound to, which is how the click handlers
     * match a position to its timer.
     */
    private ArrayList<TextView> timer_text_list = new ArrayList<>();

    public BuyGoldDealOrderExtractGoldAdapter(List<BuyGoldDealOrderExtractGoldResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row, whatever the viewType; attachToRoot is false because the
        // RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.extract_gold_deal_order_adapter_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {

            // Only "0" and "1" change the icon; any other value leaves whatever image a recycled
            // holder showed before.
            if (list.get(position).getUpOrDown().equals("0")) {
                mHolder.extract_gold_deal_order_adapter_item_state_iv.setImageResource(R.mipmap.order_adapter_buy_rise);
            } else if (list.get(position).getUpOrDown().equals("1")) {
                mHolder.extract_gold_deal_order_adapter_item_state_iv.setImageResource(R.mipmap.order_adapter_buy_drop);
            }

            mHolder.extract_gold_deal_order_adapter_item_buy_kg_tv.setText(list.get(position).getHandNumber());
            mHolder.extract_gold_deal_order_adapter_item_buy_money_number_tv.setText(list.get(position).getBuyPrice());
            mHolder.extract_gold_deal_order_adapter_item_buy_now_money_tv.setText(list.get(position).getBuyAmount());

            // A recycled holder may still run the countdown of the order it showed before;
            // stopping it here keeps that timer from writing into this row. Non-type-"3" rows are
            // left with no running countdown.
            if (mHolder.timer != null) {
                mHolder.timer.cancel();
            }
            // Type "3" rows show the timer block and redemption button and hide the storage block;
            // the else branch does the opposite, so each bind sets every toggled view whichever
            // state the holder arrived in.
            if (list.get(position).getDeliveryType().equals("3")) {
                mHolder.extract_gold_deal_order_adapter_item_no_timer_lv.setVisibility(View.GONE);
                mHolder.extract_gold_deal_order_adapter_item_free_save_seven_date_tv.setVisibility(View.GONE);
                mHolder.extract_gold_deal_order_adapter_item_redemption_tv.setVisibility(View.VISIBLE);
                mHolder.extract_gold_deal_order_adapter_item_timer_lv.setVisibility(View.VISIBLE);
                mHolder.extract_gold_deal_order_adapter_item_timer_redemption_money_tv.setText(list.get(position).getProfitLossNumber());
                mHolder.extract_gold_deal_order_adapter_item_timer_redemption_earnings_money_tv.setText(list.get(position).getProfitNumber());
                mHolder.extract_gold_deal_order_adapter_item_timer_ti_jin_number_tv.setText(list.get(position).getHandNumber());
                mHolder.extract_gold_deal_order_adapter_item_timer_ti_jin_earnings_money_tv.setText(list.get(position).getProfitNumber());
                mHolder.extract_gold_deal_order_adapter_item_buy_time_tv.setText("创建时间 " + list.get(position).getDeliveryTime());
                // The save-time text view is reused as the countdown display in this layout.
                initTimer(position, list.get(position), mHolder.extract_gold_deal_order_adapter_item_save_time_tv, mHolder);
            } else {
                mHolder.extract_gold_deal_order_adapter_item_buy_time_tv.setText("提金时间 " + list.get(position).getDeliveryTime());
                mHolder.extract_gold_deal_order_adapter_item_ti_jin_kg_tv.setText(list.get(position).getHandNumber());
                mHolder.extract_gold_deal_order_adapter_item_ti_jin_price_tv.setText(list.get(position).getWithDrawPrice());
                // Both strings must parse as decimals, or the BigDecimal constructor throws
                // NumberFormatException during binding.
                BigDecimal _num1 = new BigDecimal(list.get(position).getHandNumber());
                BigDecimal _num2 = new BigDecimal(list.get(position).getWithDrawPrice());
                // Rounding mode 0 is BigDecimal.ROUND_UP, away from zero: 1.5 hands at 283.337
                // gives 425.0055, shown as 425.01.
                BigDecimal result_num = _num1.multiply(_num2).setScale(2, 0);
                mHolder.extract_gold_deal_order_adapter_item_ti_jin_now_money_tv.setText(result_num.toString());
                mHolder.extract_gold_deal_order_adapter_item_save_time_tv.setText("已保管" + list.get(position).getStorageDay() + "天");
                mHolder.extract_gold_deal_order_adapter_item_free_save_seven_date_tv.setText(list.get(position).getFreeStorageDay() + "天内免费");
                mHolder.extract_gold_deal_order_adapter_item_no_timer_lv.setVisibility(View.VISIBLE);
                mHolder.extract_gold_deal_order_adapter_item_free_save_seven_date_tv.setVisibility(View.VISIBLE);
                mHolder.extract_gold_deal_order_adapter_item_redemption_tv.setVisibility(View.GONE);
                mHolder.extract_gold_deal_order_adapter_item_timer_lv.setVisibility(View.GONE);
            }

            mHolder.extract_gold_deal_order_adapter_item_immediately_ti_jin_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only type "3" rows have a countdown to stop before the callback runs;
                    // position is the value captured when this row was bound.
                    if (list.get(position).getDeliveryType().equals("3")) {
                        if (time_list.size() > 0) {
                            for (int i = 0; i < time_list.size(); i++) {
                                // The loop checks every recorded timer rather than stopping at the
                                // first match; the tag is unboxed to int and compared as text with
                                // the position.
                                if (String.valueOf(((int) timer_text_list.get(i).getTag())).equals(String.valueOf(position)) && time_list.get(i) != null) {
                                    time_list.get(i).cancel();
                                }
                            }
                        }
                    }
                    listener.OnItemImmediatelyTiJinClickListener(v, position);
                }
            });

            mHolder.extract_gold_deal_order_adapter_item_redemption_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the extract button, no type check is made here; the redemption button
                    // is made visible only for type "3" rows.
                    if (time_list.size() > 0) {
                        for (int i = 0; i < time_list.size(); i++) {
                            if (String.valueOf(((int) timer_text_list.get(i).getTag())).equals(String.valueOf(position)) && time_list.get(i) != null) {
                                time_list.get(i).cancel();
                            }
                        }
                    }
                    listener.OnItemRedemptionClickListener(v, position);
                }
            });

            // A tap anywhere on the row layout reports the position to the listener without
            // touching any timer.
            mHolder.extract_gold_deal_order_adapter_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(v, position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by the generated binding during the constructor, so they are usable as
     * soon as the holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.extract_gold_deal_order_adapter_item_state_iv)
        ImageView extract_gold_deal_order_adapter_item_state_iv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_buy_time_tv)
        TextView extract_gold_deal_order_adapter_item_buy_time_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_buy_kg_tv)
        TextView extract_gold_deal_order_adapter_item_buy_kg_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_buy_money_number_tv)
        TextView extract_gold_deal_order_adapter_item_buy_money_number_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_buy_now_money_tv)
        TextView extract_gold_deal_order_adapter_item_buy_now_money_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_lv)
        LinearLayout extract_gold_deal_order_adapter_item_lv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_ti_jin_price_tv)
        TextView extract_gold_deal_order_adapter_item_ti_jin_price_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_ti_jin_kg_tv)
        TextView extract_gold_deal_order_adapter_item_ti_jin_kg_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_ti_jin_now_money_tv)
        TextView extract_gold_deal_order_adapter_item_ti_jin_now_money_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_save_time_tv)
        TextView extract_gold_deal_order_adapter_item_save_time_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_free_save_seven_date_tv)
        TextView extract_gold_deal_order_adapter_item_free_save_seven_date_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_immediately_ti_jin_tv)
        TextView extract_gold_deal_order_adapter_item_immediately_ti_jin_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_redemption_tv)
        TextView extract_gold_deal_order_adapter_item_redemption_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_no_timer_lv)
        LinearLayout extract_gold_deal_order_adapter_item_no_timer_lv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_timer_lv)
        LinearLayout extract_gold_deal_order_adapter_item_timer_lv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_timer_redemption_money_tv)
        TextView extract_gold_deal_order_adapter_item_timer_redemption_money_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_timer_redemption_earnings_money_tv)
        TextView extract_gold_deal_order_adapter_item_timer_redemption_earnings_money_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_timer_ti_jin_number_tv)
        TextView extract_gold_deal_order_adapter_item_timer_ti_jin_number_tv;
        @BindView(R.id.extract_gold_deal_order_adapter_item_timer_ti_jin_earnings_money_tv)
        TextView extract_gold_deal_order_adapter_item_timer_ti_jin_earnings_money_tv;
        /**
         * The countdown currently driving this holder's display, replaced on each type "3" bind
         * and cancelled at the start of every bind.
         */
        private CountDownTimer timer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every callback receives the tapped view and the adapter position captured at bind time.
     */
    public interface OnClickListener {
        void OnItemClickListener(View view, int pos);

        void OnItemRedemptionClickListener(View view, int pos);

        void OnItemImmediatelyTiJinClickListener(View view, int pos);
    }

    /**
     * Starts a countdown for the remaining milliseconds in the bean, ticking every 1000 ms and
     * writing minutes:seconds into time_tv, then records it in the parallel lists. getSurplusMills
     * must parse as a long or this throws NumberFormatException.
     */
    private void initTimer(final int position, final BuyGoldDealOrderExtractGoldResponse.DataBean bean, final TextView time_tv, final ViewHolder viewHolder) {
        viewHolder.timer = new CountDownTimer(Long.parseLong(bean.getSurplusMills()), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String second_show = "";
                long minute = 0;
                long second = 0;
                // The bean's value is the start time before the first tick and the previous tick's
                // value afterwards; when the tick matches it, one second is taken off first. With
                // 125000 ms that branch gives (124000/1000)/60 = 2 minutes and 124 % 60 = 4
                // seconds, so the text shows "2:04".
                if (millisUntilFinished == Long.parseLong(bean.getSurplusMills())) {
                    minute = (((millisUntilFinished - 1000) / 1000) / 60);
                    second = (((millisUntilFinished - 1000) / 1000) % 60);
                } else {
                    minute = ((millisUntilFinished / 1000) / 60);
                    second = ((millisUntilFinished / 1000) % 60);
                }

                // Seconds get a leading zero so 4 shows as "04"; minutes are not padded, so 65
                // minutes shows as "65:00".
                if (String.valueOf(second).length() == 1) {
                    second_show = "0" + second;
                } else {
                    second_show = String.valueOf(second);
                }
                time_tv.setText(String.valueOf(minute) + ":" + second_show);
                // Writing the remaining time back into the bean means a later rebind of this order
                // starts its countdown from where this one reached, not from the original value.
                bean.setSurplusMills(String.valueOf(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Rechecks the bean this countdown was started for, so a changed list cannot
                // point it at a different order.
                if (bean.getDeliveryType().equals("3")) {
                    // Announces the expired countdown to the app with a broadcast whose action is
                    // "extract_order", sent through the adapter's context.
                    mContext.sendBroadcast(new Intent().setAction("extract_order"));
                    viewHolder.timer.cancel();
                }
            }
        }.start();
        // The tag ties this text view to the position it now shows, for the matching done in the
        // click handlers.
        time_tv.setTag(position);

        // Removing the text view's old pair before adding the new one keeps the two lists the same
        // length and index-aligned.
        int old_index = timer_text_list.indexOf(time_tv);
        if (old_index >= 0) {
            timer_text_list.remove(old_index);
            time_list.remove(old_index);
        }
        timer_text_list.add(time_tv);
        time_list.add(viewHolder.timer);
    }

    /**
     * Cancels each recorded timer but leaves both lists unchanged, so the text views and timers
     * stay recorded afterwards.
     */
    public void cancelAllTimers() {
        if (time_list != null) {
            int length = time_list.size();
            for (int i = 0; i < length; i++) {
                CountDownTimer cdt = time_list.get(i);
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }
}
