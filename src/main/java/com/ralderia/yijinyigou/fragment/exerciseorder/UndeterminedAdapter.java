/*
 * Fills a RecyclerView with pending guess orders, one row per list entry, showing product,
 * direction, weight, creation time, a price difference or target text, a bonus weight and a
 * remaining-time countdown. onBindViewHolder formats the remaining milliseconds as mm:ss and calls
 * initTimer, whose CountDownTimer rewrites that text each second. The timer also writes the
 * remaining time back into the list entry, so a rebound row resumes from the latest value. When a
 * countdown finishes it sends a "no_join_activity" broadcast. Clicks on four views are passed by
 * position to the listener given to setOnCilckListenet, and cancelAllTimers stops the timers kept
 * in time_list.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.UnderResponse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UndeterminedAdapter extends RecyclerView.Adapter<UndeterminedAdapter.UndetermineHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; getItemCount reads its size and initTimer mutates its
     * entries.
     */
    private List<UnderResponse.DataBean.ListBean> list;
    /**
     * Must be set before any row is clicked, because every click handler calls it without a null
     * check.
     */
    private OnClickListener listener;
    private Boolean isUpdate = false;
    private int isshow;
    /**
     * Holds the latest timer of each holder; initTimer replaces the holder's earlier timer, which
     * was cancelled when the holder was rebound.
     */
    private ArrayList<CountDownTimer> time_list = new ArrayList<>();


    public UndeterminedAdapter(Context mContext, List<UnderResponse.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
        // Created once from the context and reused for every row inflated in onCreateViewHolder.
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnCilckListenet(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public UndetermineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UndetermineHolder holder = null;
        try {
            // attachToRoot is false because the RecyclerView attaches the row itself; any
            // inflation or binding failure is rethrown, so a null holder is not returned.
            View view = inflater.inflate(R.layout.fragment_undetermined_adapter, parent, false);
            holder = new UndetermineHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final UndetermineHolder holder, final int position) {
        UnderResponse.DataBean.ListBean listBean = list.get(position);
        //未定填充 时间  未开始
        holder.undeterorder_paddingtime_tv.setVisibility(View.GONE);
        holder.undeterminedAdapterBuyStateTv.setTextColor(mContext.getResources().getColor(R.color.gold_power_red));

        if (listBean != null) {
            // Stops the timer from this holder's previous bind so a recycled row no longer
            // rewrites its text for an earlier order.
            if (holder.timer != null) {
                holder.timer.cancel();
            }
            //将对应的毫秒数换算成分钟和秒显示
            BigDecimal longSecond = new BigDecimal(list.get(position).getCountDown());
            BigDecimal thousand = new BigDecimal(String.valueOf(1000));
            // Dividing by 1000 is rounded up to whole seconds, so a partial second still shows.
            BigDecimal total_decimal = longSecond.divide(thousand, 0, BigDecimal.ROUND_UP);
            BigDecimal sixty = new BigDecimal(String.valueOf(60));
            BigDecimal[] result;
            // Example: countDown "125300" rounds up to 126 seconds, and dividing by 60 gives
            // minutes 2 and seconds 6.
            result = total_decimal.divideAndRemainder(sixty);
            BigDecimal second_decimal = result[1];
            BigDecimal minute_decimal = result[0];
            BigDecimal ten = new BigDecimal(String.valueOf(10));
            //判断余数是否是个位还是两位
            int second_len = ten.compareTo(second_decimal);
            int minute_len = ten.compareTo(minute_decimal);
            String second = "";
            String min = "";
            if (second_len > 0) {
                //若是个位追加上0
                second = "0" + second_decimal.toString();
            } else {
                second = second_decimal.toString();
            }
            if (minute_len > 0) {
                //若是个位追加上0
                min = "0" + minute_decimal.toString();
            } else {
                min = minute_decimal.toString();
            }
            if (!TextUtils.isEmpty(second) && !TextUtils.isEmpty(min)) {
                holder.undeterorder_paddingtime_tv.setText("待定剩余时间：" + min + ":" + second);
            }
            // A countDown of "0" gives "00:00", which leaves the text hidden and starts no timer;
            // "400" rounds up to 1 second, shows "00:01" and does start one.
            if (!(min.equals("00") && second.equals("00"))) {
                holder.undeterorder_paddingtime_tv.setVisibility(View.VISIBLE);
                //开始定时器
                initTimer(position, list.get(position), holder.undeterorder_paddingtime_tv, holder);
            }

            holder.undeterminedAdapterProductNameTv.setText(listBean.getProName());
            // Only 0 is treated as a guess on rising; any other value takes the falling branch.
            if (listBean.getUpOrDown() == 0) {
                //  0 为涨
                holder.undeterminedAdapterBuyGramCaiTv.setText("猜涨");
                // For close methods "1" and "2" the price difference is shown to two decimals,
                // half up: price "300.10" and close price "301.555" give 1.455, shown as 1.46.
                // Because abs is taken, the shown magnitude does not depend on the subtraction
                // order used in either branch.
                if (listBean.getClosePositionMethod().equals("1") || listBean.getClosePositionMethod().equals("2")) {
                    BigDecimal closePositionPrice = new BigDecimal(listBean.getClosePositionPrice());
                    BigDecimal originalPrice = new BigDecimal(listBean.getPrice());
                    BigDecimal goldPrice = closePositionPrice.subtract(originalPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                    //猜涨的涨跌幅
                    holder.undeterminedAdapterBuyStateTv.setText(goldPrice.abs().toString());
                } else {
                    holder.undeterminedAdapterBuyStateTv.setText(listBean.getEndTargetNo());
                }
            } else {

                holder.undeterminedAdapterBuyGramCaiTv.setText("猜跌");
                //1为跌
                if (listBean.getClosePositionMethod().equals("1") || listBean.getClosePositionMethod().equals("2")) {
                    BigDecimal originalPrice = new BigDecimal(listBean.getPrice());
                    BigDecimal closePositionPrice = new BigDecimal(listBean.getClosePositionPrice());
                    BigDecimal goldPrice = originalPrice.subtract(closePositionPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                    //猜跌的涨跌幅
                    holder.undeterminedAdapterBuyStateTv.setText(goldPrice.abs().toString());
                } else {
                    holder.undeterminedAdapterBuyStateTv.setText(listBean.getEndTargetNo());
                }
            }
            holder.undeterminedAdapterBuyGramCaiTv.setTextColor(mContext.getResources().getColor(R.color.gold_power_red));
            // getWeight is shown followed by the gram suffix.
            holder.undeterminedAdapterBuyGramWeightTv.setText(listBean.getWeight() + "克");
            holder.undeterminedAdapterCreateTimeTv.setText(simpldate("" + listBean.getGmtTime()));

            // The bonus label appears only when the value is non-null, non-empty and numerically
            // nonzero, so "0.0" hides it; Double.valueOf throws on non-numeric text.
            if (listBean.getSentGoldWeight() != null && !listBean.getSentGoldWeight().equals("") && Double.valueOf(listBean.getSentGoldWeight()) != 0) {
                holder.undetermined_adapter_buy_red_tv.setVisibility(View.VISIBLE);
                holder.undetermined_adapter_buy_red_tv.setText("+" + listBean.getSentGoldWeight() + "克放大券");
            } else {
                holder.undetermined_adapter_buy_red_tv.setVisibility(View.GONE);
            }
        }
        //是否有正在活动中的活动
        if (listBean.getIsHaveGuessResult() == 0) {
            holder.undetermined_adapter_alginjoin_style_rel.setVisibility(View.VISIBLE);
            holder.undeterminedAdapterBuyStateTv.setText("活动中止");
            holder.undeterminedAddapterDeliveryTv.setText("市价提金");
            holder.undeterminedAdapterBuyGramCaiTv.setTextColor(mContext.getResources().getColor(R.color.color_text_color));
            holder.undetermined_adapter_close_poaition_style_rel.setVisibility(View.GONE);
        } else {
            holder.undetermined_adapter_alginjoin_style_rel.setVisibility(View.GONE);
            holder.undetermined_adapter_close_poaition_style_rel.setVisibility(View.VISIBLE);
            holder.undeterminedAddapterDeliveryTv.setText("提金");
            holder.undeterminedAdapterBuyGramCaiTv.setTextColor(mContext.getResources().getColor(R.color.gold_power_red));
            // The close-position button inside the visible panel shows only when isOrNot is 1.
            if (listBean.getIsOrNot() == 1) {
                holder.undeterminedAdapterClosePoaitionStyleTv.setVisibility(View.VISIBLE);
            } else {
                holder.undeterminedAdapterClosePoaitionStyleTv.setVisibility(View.GONE);
            }
        }
        // Each handler captures the position passed to this bind; all four are replaced every time
        // the row is rebound.
        holder.undeterminedAddapterDeliveryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnDeliveryClickListener(position);
            }
        });

        holder.undeterminedAdapterClosePoaitionStyleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnClosePositionClickListener(position);
            }
        });
        holder.undeterminedItemLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnItemClickListener(position);
            }
        });
        holder.undetermined_adapter_alginjoin_style_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnAglinJoinClickListener(position);

            }
        });
    }

    /**
     * Parses adate as epoch milliseconds and formats it in the device's default time zone;
     * non-numeric input throws NumberFormatException.
     */
    public static String simpldate(String adate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(adate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The view fields are filled by ButterKnife.bind in the constructor through the generated
     * binding class.
     */
    public class UndetermineHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.undetermined_adapter_time_tv)
        TextView undeterminedAdapterTimeTv;
        @BindView(R.id.undetermined_adapter_create_time_tv)
        TextView undeterminedAdapterCreateTimeTv;
        @BindView(R.id.undetermined_adapter_more_iv)
        ImageView undeterminedAdapterMoreIv;
        @BindView(R.id.undetermined_adapter_product_name_tv)
        TextView undeterminedAdapterProductNameTv;
        @BindView(R.id.undetermined_adapter_buy_gram_weight_tv)
        TextView undeterminedAdapterBuyGramWeightTv;
        @BindView(R.id.undetermined_adapter_buy_gram_cai_tv)
        TextView undeterminedAdapterBuyGramCaiTv;
        @BindView(R.id.undetermined_adapter_product_name_rv)
        LinearLayout undeterminedAdapterProductNameRv;
        @BindView(R.id.undetermined_adapter_buy_state_tv)
        TextView undeterminedAdapterBuyStateTv;
        @BindView(R.id.undetermined_addapter_delivery_tv)
        TextView undeterminedAddapterDeliveryTv;
        @BindView(R.id.undetermined_adapter_close_poaition_style_tv)
        TextView undeterminedAdapterClosePoaitionStyleTv;
        @BindView(R.id.undetermined_item_lv)
        LinearLayout undeterminedItemLv;
        @BindView(R.id.undeterorder_paddingtime_tv)
        TextView undeterorder_paddingtime_tv;
        @BindView(R.id.undetermined_adapter_alginjoin_style_tv)
        TextView undetermined_adapter_alginjoin_style_tv;
        @BindView(R.id.undetermined_adapter_alginjoin_style_rel)
        RelativeLayout undetermined_adapter_alginjoin_style_rel;
        @BindView(R.id.undetermined_adapter_close_poaition_style_rel)
        RelativeLayout undetermined_adapter_close_poaition_style_rel;
        @BindView(R.id.undetermined_adapter_buy_red_tv)
        TextView undetermined_adapter_buy_red_tv;
        /**
         * Last timer started for this row by initTimer; it is cancelled at the start of the next
         * bind.
         */
        private CountDownTimer timer;

        public UndetermineHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Every callback receives the adapter position the row had when it was last bound.
     */
    public interface OnClickListener {
        void OnItemClickListener(int position);

        void OnDeliveryClickListener(int position);//提金

        void OnAglinJoinClickListener(int position);//"再次参与"

        void OnClosePositionClickListener(int position);//平仓
    }


    /**
     * 倒计时计算
     */
    private void initTimer(int postion, final UnderResponse.DataBean.ListBean bean, final TextView time_tv, final UndetermineHolder viewHolder) {
        // Drops this holder's previous timer from time_list before starting a new one; the new
        // timer lasts countDown milliseconds, ticks every 1000 ms and starts immediately.
        time_list.remove(viewHolder.timer);
        viewHolder.timer = new CountDownTimer(Long.parseLong(bean.getCountDown()), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minute;
                long second;
                //第一次回调时先减去一秒
                if (millisUntilFinished == Long.parseLong(bean.getCountDown())) {
                    minute = ((millisUntilFinished - 1000) / 1000) / 60;
                    second = ((millisUntilFinished - 1000) / 1000) % 60;
                } else {
                    minute = (millisUntilFinished / 1000) / 60;
                    second = (millisUntilFinished / 1000) % 60;
                }
                String second_show;
                if (String.valueOf(second).length() == 1) {
                    //若是个位数前面追加为0
                    second_show = "0" + second;
                } else {
                    second_show = String.valueOf(second);
                }
                time_tv.setText("待定剩余时间：" + String.valueOf(minute) + ":" + second_show);
                // Saving the remaining time into the list entry lets the next bind of this
                // position start from the current value instead of the original one.
                bean.setCountDown(String.valueOf(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Setting "0" makes a later bind show no countdown and start no timer; the
                // broadcast notifies any receiver registered for "no_join_activity".
                bean.setCountDown("0");
                mContext.sendBroadcast(new Intent().setAction("no_join_activity"));
                viewHolder.timer.cancel();
            }
        }.start();
        time_list.add(viewHolder.timer);
    }

    //停止所有的计时器
    public void cancelAllTimers() {
        // Cancels every timer in time_list, including ones already cancelled. The list is not
        // cleared, so the timers stay referenced.
        if (time_list == null) {
            return;
        }
        // The size is read once before the loop and the list is not modified inside it.
        for (int i = 0, length = time_list.size(); i < length; i++) {
            CountDownTimer cdt = time_list.get(i);
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
