/*
 * Shows a list of simulated guess positions as RecyclerView rows, each with product name, weight,
 * open time, guess direction and the gap between one shared market price and the row's own price.
 * The adapter keeps that market price, a change value, a connection status and the list as shared
 * state; updateVew replaces all four but asks for only one row to be redrawn. For each row,
 * onBindViewHolder subtracts the prices in the order set by the row's up/down flag, then colours
 * the row red and may enable the cancel button when the gap is positive, or green with the button
 * disabled otherwise. Taps on cancel, settings and the row body go to a listener that must be set
 * before any tap.
 */
package com.ralderia.yijinyigou.fragment.simulate;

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
import com.ralderia.yijinyigou.response.GetSimulateJoinResponse;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SimulateJoiningAdapter extends RecyclerView.Adapter<SimulateJoiningAdapter.JoinVieweHolder> {

    private Context context;
    /**
     * Market price compared with every row; 0 is treated as "no price yet" and shows "--".
     */
    private double makeprice;
    private double pricechange;
    /**
     * Row data, held by reference, so changes made by the caller show up on the next bind.
     */
    private List<GetSimulateJoinResponse.DataBean.ListBean> strings;
    private LayoutInflater inflater;
    private OnClickListener clickListener;
    private String connectionStatus;

    public SimulateJoiningAdapter(Context context, List<GetSimulateJoinResponse.DataBean.ListBean> strings, double makepricee, double pricechangee, String connectionStatuss) {
        this.context = context;
        this.strings = strings;
        this.makeprice = makepricee;
        this.pricechange = pricechangee;
        this.connectionStatus = connectionStatuss;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all shared state but notifies only the given position, so other rows keep their old
     * figures until they are rebound for another reason. The payload 0 goes to the default payload
     * overload, which does a full bind of that row.
     */
    public void updateVew(double markrtPrice, double pricechangee, List<GetSimulateJoinResponse.DataBean.ListBean> mPositionBeans, int position, String connectionStatus) {
        this.makeprice = markrtPrice;
        this.strings = mPositionBeans;
        this.pricechange = pricechangee;
        this.connectionStatus = connectionStatus;
        notifyItemChanged(position, 0);
    }

    /**
     * Required before any tap, since the click handlers call this listener with no null check.
     */
    public void setOnCilckListenet(OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public JoinVieweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any inflate failure is printed and rethrown as RuntimeException, so this method never
        // returns a null holder.
        JoinVieweHolder holder = null;
        try {
            View view = inflater.inflate(R.layout.item_joining_sim, parent, false);
            holder = new JoinVieweHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final JoinVieweHolder holder, final int position) {
        GetSimulateJoinResponse.DataBean.ListBean listBean = strings.get(position);
        if (listBean.getProName() != null) {
            holder.joiningAdapterProductNameTv.setText(listBean.getProName());
        } else {
            holder.joiningAdapterProductNameTv.setText("");
        }
        // With no row price, the whole price section is skipped and the price views stay as this
        // holder last had them.
        if (listBean.getPrice() != null) {

            // The market price is passed through RegexUtils.getTwoNumber as a string and then
            // parsed, and it is compared against the row price as a BigDecimal.
            BigDecimal price_decimal1 = new BigDecimal(RegexUtils.getTwoNumber(String.valueOf(makeprice)));
            BigDecimal myprice_decimal = new BigDecimal(listBean.getPrice());
            if (makeprice != 0) {
                // For an up guess the gap is market minus own. For example, market 300.50 and own
                // 300.00 give 0.50, which is positive, so the red branch runs. compareTo == 1
                // means strictly greater, so a gap of exactly 0 takes the green branch.
                if (listBean.getUpOrDown() == 0) {
                    // Rounded to two places half-up here; the down branch below does not round, so
                    // its scale follows the inputs.
                    BigDecimal subtract = price_decimal1.subtract(myprice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (subtract.compareTo(new BigDecimal(0)) == 1) {
                        initprogress(listBean.getKey(), listBean.getValue(), "0", subtract, holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                        holder.joiningAddapterCanrelTv.setEnabled(true);
                        holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                        // With more than one key, the first key is a minimum gap for cancelling. A
                        // gap of 0.50 against key "1.00" compares as -1 and greys the button,
                        // while an equal or larger gap keeps it enabled. With one key or none, the
                        // button stays enabled.
                        if (listBean.getKey().size() > 1) {
                            int i = subtract.compareTo(new BigDecimal(listBean.getKey().get(0)));
                            if (i == -1) {
                                holder.joiningAddapterCanrelTv.setEnabled(false);
                                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                            } else {
                                holder.joiningAddapterCanrelTv.setEnabled(true);
                                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                            }
                        }
                        // Only the magnitude is shown; direction is carried by the icon and
                        // colour.
                        holder.joiningAdapterBuyStateTv.setText(subtract.abs().toString());
                        holder.joiningAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
                        holder.joiningAdapterBuyStateTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
                        holder.joiningAdapterBuyStateIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.redup));
                    } else {
                        initprogress(listBean.getKey(), listBean.getValue(), "1", subtract, holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                        holder.joiningAddapterCanrelTv.setEnabled(false);
                        holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                        holder.joiningAdapterBuyStateTv.setText(subtract.abs().toString());
                        holder.joiningAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.balance_green));
                        holder.joiningAdapterBuyStateTv.setTextColor(context.getResources().getColor(R.color.balance_green));

                        holder.joiningAdapterBuyStateIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.greendown2));

                    }
                } else if (listBean.getUpOrDown() == 1) {
                    // Reversed for a down guess: own 300.00 and market 299.20 give 0.80, which is
                    // positive, so the row turns red.
                    BigDecimal subtract = myprice_decimal.subtract(price_decimal1);
                    if (subtract.compareTo(new BigDecimal(0)) == 1) {
                        initprogress(listBean.getKey(), listBean.getValue(), "0", subtract, holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                        holder.joiningAddapterCanrelTv.setEnabled(true);
                        holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                        if (listBean.getKey().size() > 1) {
                            int i = subtract.compareTo(new BigDecimal(listBean.getKey().get(0)));
                            if (i == -1) {
                                holder.joiningAddapterCanrelTv.setEnabled(false);
                                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                            } else {
                                holder.joiningAddapterCanrelTv.setEnabled(true);
                                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                            }
                        }
                        holder.joiningAdapterBuyStateTv.setText(subtract.abs().toString());
                        holder.joiningAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
                        holder.joiningAdapterBuyStateTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
                        holder.joiningAdapterBuyStateIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.redup));
                    } else {
                        initprogress(listBean.getKey(), listBean.getValue(), "1", subtract, holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                        holder.joiningAddapterCanrelTv.setEnabled(false);
                        holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                        holder.joiningAdapterBuyStateTv.setText(subtract.abs().toString());
                        holder.joiningAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.balance_green));
                        holder.joiningAdapterBuyStateTv.setTextColor(context.getResources().getColor(R.color.balance_green));
                        holder.joiningAdapterBuyStateIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.greendown2));
                    }
                }
            } else {
                // No market price: the gap is passed as zero and the cancel button is disabled.
                initprogress(listBean.getKey(), listBean.getValue(), "1", new BigDecimal(0), holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                holder.joiningAdapterBuyStateTv.setText("--");
                holder.joiningAddapterCanrelTv.setEnabled(false);
                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
            }
        }
        // Weight is shown with a gram suffix.
        holder.joiningAdapterBuyGramWeightTv.setText(listBean.getWeight() + "克");
        // The time is turned into a string and parsed back as epoch milliseconds by simpldate.
        holder.joiningAdapterCreateTimeTv.setText(simpldate("" + listBean.getGmtTime()));
        // Flag 0 is labelled as a guess up; every other value is labelled as a guess down.
        if (listBean.getUpOrDown() == 0) {
            holder.joiningAdapterBuyGramCaiTv.setText("猜涨");
        } else {
            holder.joiningAdapterBuyGramCaiTv.setText("猜跌");
        }
        // Each handler captures the position from this bind, not the holder's current adapter
        // position.
        holder.joiningAddapterCanrelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.OnCanrelClickListener(position);
            }
        });
        holder.joiningSettingLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.OnSettingClickListener(position);
            }
        });
        holder.joiningItemLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.OnItemClickListener(position);
            }
        });
    }

    /**
     * Receives the row's key and value lists, "0" from the positive-gap branch or "1" from the
     * others, the gap, the holder, the guess base and the end-loss value.
     */
    private void initprogress(List<String> keylist, List<String> valuelist, String upordown, BigDecimal pricechange, JoinVieweHolder holder, double guessbase, String endLoseNumber) {
    }

    @Override
    public int getItemCount() {
        // strings must be non-null, since the size is read directly.
        return strings.size();
    }

    /**
     * Parses sdate as epoch milliseconds and formats it in the device's default time zone.
     * Non-numeric text, including "null", throws NumberFormatException.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    /**
     * Field names and ids must match the views looked up in the binding class, because
     * ButterKnife.bind fills these fields through it.
     */
    class JoinVieweHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.joining_adapter_time_tv)
        TextView joiningAdapterTimeTv;
        @BindView(R.id.joining_adapter_create_time_tv)
        TextView joiningAdapterCreateTimeTv;
        @BindView(R.id.joining_adapter_more_iv)
        ImageView joiningAdapterMoreIv;
        @BindView(R.id.joining_adapter_product_name_tv)
        TextView joiningAdapterProductNameTv;
        @BindView(R.id.joining_adapter_buy_gram_weight_tv)
        TextView joiningAdapterBuyGramWeightTv;
        @BindView(R.id.joining_adapter_buy_gram_cai_tv)
        TextView joiningAdapterBuyGramCaiTv;
        @BindView(R.id.joining_adapter_product_name_rv)
        LinearLayout joiningAdapterProductNameRv;
        @BindView(R.id.joining_adapter_buy_state_tv)
        TextView joiningAdapterBuyStateTv;
        @BindView(R.id.joining_adapter_buy_state_iv)
        ImageView joiningAdapterBuyStateIv;
        @BindView(R.id.joining_tv_setting)
        TextView joiningTvSetting;
        @BindView(R.id.joining_setting_lv)
        LinearLayout joiningSettingLv;
        @BindView(R.id.joining_addapter_canrel_tv)
        TextView joiningAddapterCanrelTv;
        @BindView(R.id.joining_item_lv)
        LinearLayout joiningItemLv;
        @BindView(R.id.item_joing_progress_lin)
        LinearLayout item_joing_progress_lin;
        @BindView(R.id.item_joining_qi_lin)
        LinearLayout item_joining_qi_lin;

        public JoinVieweHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder can
            // touch it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the row position that was captured when that row was bound.
     */
    public interface OnClickListener {
        void OnCanrelClickListener(int position);

        void OnSettingClickListener(int position);

        void OnItemClickListener(int position);
    }
}
