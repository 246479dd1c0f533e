/*
 * Shows a list of gold orders in a RecyclerView, in one of two modes chosen by the flag given at
 * construction. In the first mode each row shows the buy time and keeps the redemption view and
 * its neighbouring ImageView visible. Its current value is computed from the price passed to
 * setPrice, the order's weight and a constant adjustment. In the second mode the row shows the end
 * time and the order's profit-loss figure, and hides those two views. Every row also shows a
 * direction icon, weight and amount, and forwards row and redemption taps, with the position, to
 * the listener from setOnClickListener.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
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
import com.ralderia.yijinyigou.bean.ConfigBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.response.GetBuyGoldNumberResponse;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class BuyGoldDealOrderBuyAndRedemptionGoldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode selector, compared against two fixed literals in onBindViewHolder. It must be non-null,
     * and any other value skips the mode-specific setup entirely.
     */
    private String flag;
    private List<GetBuyGoldNumberResponse.DataBean> list;
    private Context mContext;
    /**
     * Unit price as a decimal string. It must be set to something BigDecimal can parse before
     * buy-mode rows with an order config are bound. Otherwise the BigDecimal constructor throws.
     */
    private String price;

    public BuyGoldDealOrderBuyAndRedemptionGoldAdapter(String flag, List<GetBuyGoldNumberResponse.DataBean> list, Context mContext) {
        this.flag = flag;
        this.list = list;
        this.mContext = mContext;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Callback pair: one for the redemption view, one for the whole row. Both receive the position
     * the row was bound at.
     */
    public interface OnClickListener {
        void OnRedemptionClickListener(View v, int pos);
        void OnItemClickListener(View v, int pos);
    }

    private OnClickListener listener;


    /**
     * Must be set before any row is tapped, because both click handlers call it without a null
     * check.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the view itself.
        View  inflate = LayoutInflater.from(mContext).inflate(R.layout.buy_redemption_gold_deal_order_adapter_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {
            if (flag.equals("买金")) {
                mHolder.buy_redemption_gold_deal_order_adapter_real_devide_tv.setVisibility(View.VISIBLE);
                mHolder.buy_redemption_gold_deal_order_adapter_tv.setVisibility(View.VISIBLE);
                mHolder.buy_redemption_gold_deal_order_adapter_item_buy_now_money_text_tv.setText("当前价值");
                mHolder.buy_redemption_gold_deal_order_adapter_item_buy_time_tv.setText("买入时间: "+list.get(position).getBuyTime());
                // The current value is computed only when the order has a config string that
                // RegexUtils turns into a non-null bean. Otherwise the value text keeps whatever
                // it already held.
                if (list.get(position).getJqOrderConf() != null) {
                    ConfigBean bean = RegexUtils.getBean(list.get(position).getJqOrderConf());
                    if (bean != null) {
                        if (list.get(position).getUpOrDown().equals("0")) {
                            // Price plus the revise constant is rounded to two places, multiplied
                            // by the weight, then rounded again. For example, a sum of 300.005
                            // becomes 300.01; times weight 2.5 that gives 750.025, shown as
                            // 750.03. The weight must be a numeric string.
                            BigDecimal priceDecimal = new BigDecimal(price);
                            BigDecimal revise_value = new BigDecimal(Constant.PRODUCT_REVISEVALUE);
                            BigDecimal total_price = priceDecimal.add(revise_value).setScale(2, RoundingMode.HALF_UP);
                            BigDecimal buyWeightDecimal = new BigDecimal(list.get(position).getBuyWeight());
                            BigDecimal multiplyDecimal = total_price.multiply(buyWeightDecimal);
                            BigDecimal decimal = multiplyDecimal.setScale(2, RoundingMode.HALF_UP);
                            mHolder.buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv.setText(decimal.toString());
                        } else if(list.get(position).getUpOrDown().equals("1")) {
                            BigDecimal priceDecimal = new BigDecimal(price);
                            BigDecimal revise_value = new BigDecimal(Constant.PRODUCT_REVISEVALUE);
                            BigDecimal total_price = priceDecimal.add(revise_value).setScale(2, RoundingMode.HALF_UP);
                            BigDecimal buyWeightDecimal = new BigDecimal(list.get(position).getBuyWeight());
                            BigDecimal multiplyDecimal = total_price.multiply(buyWeightDecimal);
                            BigDecimal decimal = multiplyDecimal.setScale(2, RoundingMode.HALF_UP);
                            mHolder.buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv.setText(decimal.toString());
                        }
                    }
                }

            }else if (flag.equals("赎回")) {
                mHolder.buy_redemption_gold_deal_order_adapter_real_devide_tv.setVisibility(View.GONE);
                mHolder.buy_redemption_gold_deal_order_adapter_tv.setVisibility(View.GONE);
                mHolder.buy_redemption_gold_deal_order_adapter_item_buy_now_money_text_tv.setText("赎回价值");
                mHolder.buy_redemption_gold_deal_order_adapter_item_buy_time_tv.setText("赎回时间: " + list.get(position).getEndTime());
                // Shows the order's profit-loss string as it is, with no calculation.
                mHolder.buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv.setText(list.get(position).getProfitLossNumber());
            }
            // position is captured at bind time, so the listener gets the position from the most
            // recent bind of this holder.
            mHolder.buy_redemption_gold_deal_order_adapter_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(v, position);
                }
            });

            // Directions "0" and "1" pick the rise and drop icons. getUpOrDown must be non-null
            // here in both modes.
            if (list.get(position).getUpOrDown().equals("0")) {
                mHolder.buy_redemption_gold_deal_order_adapter_item_state_iv.setImageResource(R.mipmap.order_adapter_buy_rise);
            } else if (list.get(position).getUpOrDown().equals("1")) {
                mHolder.buy_redemption_gold_deal_order_adapter_item_state_iv.setImageResource(R.mipmap.order_adapter_buy_drop);
            }
            mHolder.buy_redemption_gold_deal_order_adapter_item_buy_kg_tv.setText(list.get(position).getBuyWeight());
            mHolder.buy_redemption_gold_deal_order_adapter_item_buy_money_number_tv.setText(list.get(position).getBuyAmount());
            // Attached in both modes, even though this view is hidden in the second mode.
            mHolder.buy_redemption_gold_deal_order_adapter_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnRedemptionClickListener(v,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, and its size is the row count.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_item_state_iv)
        ImageView buy_redemption_gold_deal_order_adapter_item_state_iv;
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_item_buy_time_tv)
        TextView buy_redemption_gold_deal_order_adapter_item_buy_time_tv;
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_item_buy_kg_tv)
        TextView buy_redemption_gold_deal_order_adapter_item_buy_kg_tv;
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_item_buy_money_number_tv)
        TextView buy_redemption_gold_deal_order_adapter_item_buy_money_number_tv;
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_item_buy_now_money_text_tv)
        TextView buy_redemption_gold_deal_order_adapter_item_buy_now_money_text_tv;
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv)
        TextView buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv;
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_tv)
        TextView buy_redemption_gold_deal_order_adapter_tv;
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_item_lv)
        LinearLayout buy_redemption_gold_deal_order_adapter_item_lv;
        @BindView(R.id.buy_redemption_gold_deal_order_adapter_real_devide_tv)
        ImageView buy_redemption_gold_deal_order_adapter_real_devide_tv;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, so they are usable
            // as soon as construction ends.
            ButterKnife.bind(this,itemView);
        }
    }
}
