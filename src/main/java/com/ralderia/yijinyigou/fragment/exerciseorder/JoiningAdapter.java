/*
 * Fills each row of a RecyclerView list of open orders with the product name, weight, guessed
 * direction, creation time, how far the market price has moved from the order price, and a strip
 * of one cell per threshold key. onBindViewHolder computes the signed price difference from the
 * shared market price and passes it to initprogress, which colours each key cell; a second strip
 * of small marker cells is laid out from the spacing of the keys. updateVew swaps in a new price
 * and list and rebinds one row, and taps on three parts of a row are forwarded by position to the
 * listener given to setOnCilckListenet.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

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
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JoiningAdapter extends RecyclerView.Adapter<JoiningAdapter.JoinVieweHolder> {
    private Context context;
    /**
     * The caller's list itself is stored, not a copy; getItemCount and every bind read it, so it
     * must not change size without a matching notify call.
     */
    private List<ActiveOrderJoingResponse.DataBean.ListBean> strings;
    private LayoutInflater inflater;
    /**
     * Latest market price; zero is treated as having no price, which shows '--', disables cancel
     * and draws every key cell neutral.
     */
    private  double makeprice;
    private double pricechange;
    private  String connectionStatus;
    /**
     * One LayoutInflater is cached for row creation; the key and marker cells inflate through
     * LayoutInflater.from(context) instead.
     */
    public JoiningAdapter(Context context, List<ActiveOrderJoingResponse.DataBean.ListBean> strings, double makepricee,double pricechangee,String connectionStatuss) {
        this.context = context;
        this.strings = strings;
        this.makeprice = makepricee;
        this.pricechange = pricechangee;
        this.connectionStatus = connectionStatuss;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Replaces the market price, difference and list, then notifies only the given position. The
     * payload 0 is ignored because only the two-argument onBindViewHolder is overridden, so that
     * row is fully rebound; other rows pick up the new price and list only when they are next
     * bound.
     */
    public void updateVew(double markrtPrice, double pricechangee, List<ActiveOrderJoingResponse.DataBean.ListBean> mPositionBeans, int position, String connectionStatus) {
        this.makeprice = markrtPrice;
        this.strings = mPositionBeans;
        this.pricechange = pricechangee;
        this.connectionStatus =connectionStatus;
        notifyItemChanged(position,0);
    }

    /**
     * Must be called before any row can be tapped, because the click handlers invoke the listener
     * without checking it.
     */
    public void setOnCilckListenet(OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public JoinVieweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any inflate or binding failure is printed and rethrown unchecked, so a null holder is
        // never returned.
        JoinVieweHolder holder = null;
        try {
            View view = inflater.inflate(R.layout.item_joining, parent, false);
             holder = new JoinVieweHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(JoinVieweHolder holder, int position) {
        // get throws when position is past the end of strings, so the list must already match the
        // last notify.
        final ActiveOrderJoingResponse.DataBean.ListBean listBean = strings.get(position);
        // A null name is shown as empty text so a recycled row does not keep the previous order's
        // name.
        if(listBean.getProName()!=null){
            holder.joiningAdapterProductNameTv.setText(listBean.getProName());
        }else{
            holder.joiningAdapterProductNameTv.setText("");
        }
        // Holders are recycled, so old cells must be removed first, or markers from earlier
        // binds would stack up or stay on an order with fewer keys.
        holder.item_joining_qi_lin.removeAllViews();
        // The marker strip is built only for more than two keys; with two or fewer it stays empty
        // after the clear above.
        if(listBean.getKey().size()>2){
            // The gap between the first two keys, rounded to two places, sets the strip's
            // resolution: for keys 0.5, 1.0, 1.5 it is 0.50, or 50.00 in hundredths.
            BigDecimal space_decimcal = new BigDecimal(listBean.getKey().get(1)).subtract(new BigDecimal(listBean.getKey().get(0))).setScale(2,BigDecimal.ROUND_HALF_UP);
            BigDecimal space_decimcal100 = space_decimcal.multiply(new BigDecimal(100));
            // The strip gets gap-in-hundredths times key count cells, truncated by intValue; with
            // those keys that is 50 × 3 = 150 equal-weight cells sharing the row width. Only the
            // first gap is used, so later gaps have no effect on the count.
            for (int i = 0; i <space_decimcal100.multiply(new BigDecimal(listBean.getKey().size())).intValue(); i++) {
                // Each marker cell starts with its label and both icons hidden, so a cell that is
                // not marked is blank space.
                final View view = LayoutInflater.from(context).inflate(R.layout.item_qi, null);
                TextView tvqi = view.findViewById(R.id.item_qi_tv);
                ImageView tvqigreeniv = view.findViewById(R.id.item_qigreen_iv);
                ImageView tvqirediv = view.findViewById(R.id.item_qired_iv);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(lp);
                tvqi.setVisibility(View.GONE);
                tvqigreeniv.setVisibility(View.GONE);
                tvqirediv.setVisibility(View.GONE);
                // Without an end-loss value every cell stays hidden and only serves as spacing.
                if(listBean.getEndLossNumber()!=null) {
                    for (int j = 0; j < listBean.getKey().size(); j++) {
                        // Each pass over the keys overwrites the same views, so the last key
                        // decides the outcome. When it differs numerically from the end-loss value
                        // the index test below applies; when it equals it, for example '1.0'
                        // against '1', the green icon stays hidden.
                        if (!listBean.getKey().get(j).equals(listBean.getEndLossNumber())&&Double.parseDouble(listBean.getKey().get(j))!=Double.parseDouble(listBean.getEndLossNumber())) {
                            // The marker index is the end-loss value in hundredths minus half the
                            // gap, truncated: an end-loss of 1.0 with a gap of 50 puts the green
                            // icon on cell 100 − 25 = 75.
                            if (i == new BigDecimal(listBean.getEndLossNumber()).multiply(new BigDecimal(100)).subtract(space_decimcal100.divide(new BigDecimal(2))).intValue()) {
                                tvqi.setVisibility(View.GONE);
                                tvqi.setText(""+listBean.getEndLossNumber());
                                tvqigreeniv.setVisibility(View.VISIBLE);
                                tvqigreeniv.setBackground(context.getResources().getDrawable(R.mipmap.liftgreen));
                                tvqirediv.setVisibility(View.GONE);
                            } else {
                                tvqi.setVisibility(View.GONE);
                                tvqi.setText(""+listBean.getEndLossNumber());
                                tvqigreeniv.setVisibility(View.GONE);
                                tvqigreeniv.setBackground(context.getResources().getDrawable(R.mipmap.liftgreen));
                                tvqirediv.setVisibility(View.GONE);
                            }
                        }else{
                            tvqigreeniv.setVisibility(View.GONE);
                        }
                    }
                }
                holder.item_joining_qi_lin.addView(view);
            }
        }

        // Rows without an order price leave the amount, arrow, cancel button and key strip
        // untouched in this bind.
        if (listBean.getPrice() != null) {
            // The market price passes through RegexUtils.getTwoNumber before parsing, and the
            // order price is parsed from its string; both become exact decimals, so the
            // subtraction has no floating-point drift.
            BigDecimal price_decimal1 = new BigDecimal(RegexUtils.getTwoNumber(String.valueOf(makeprice)));
            BigDecimal myprice_decimal = new BigDecimal(listBean.getPrice());
            if(makeprice!=0){
                // Only upOrDown 0 and 1 are handled here; any other value skips the amount,
                // colours and key strip.
                if (listBean.getUpOrDown() == 0) {
                    // For a rise guess the gain is market minus order price, rounded half-up to
                    // two places: a market price of 301.20 against an order at 300.00 gives 1.20.
                    BigDecimal space_decimcal = price_decimal1.subtract(myprice_decimal).setScale(2,BigDecimal.ROUND_HALF_UP);
                    // compareTo returns 1 only for a strictly positive gain; a zero difference
                    // falls into the else branch, which passes '1' to initprogress and disables
                    // cancel.
                    if (space_decimcal.compareTo(new BigDecimal(0)) == 1) {
                        initprogress(listBean.getKey(), listBean.getValue(), "0", space_decimcal, holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                        holder.joiningAddapterCanrelTv.setEnabled(true);
                        holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                        // Cancel stays enabled only when the gain reaches the first key: a gain of
                        // 1.20 against a first key of 1.5 gives -1, so the button is greyed and
                        // disabled. The check runs only when there are at least two keys.
                        if (listBean.getKey().size() > 1) {
                            int i = space_decimcal.compareTo(new BigDecimal(listBean.getKey().get(0)));
                            if (i == -1) {
                                holder.joiningAddapterCanrelTv.setEnabled(false);
                                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                            } else {
                                holder.joiningAddapterCanrelTv.setEnabled(true);
                                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                            }
                        }
                        // Colour and arrow carry the direction, so only the magnitude is shown as
                        // text.
                        holder.joiningAdapterBuyStateTv.setText(space_decimcal.abs().toString());
                        holder.joiningAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
                        holder.joiningAdapterBuyStateTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
                        holder.joiningAdapterBuyStateIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.redup));
                    } else {
                        // A zero or negative difference colours the row green with a down arrow
                        // and always disables cancel; initprogress receives the signed value but
                        // only uses its absolute size.
                        initprogress(listBean.getKey(), listBean.getValue(), "1", space_decimcal, holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                        holder.joiningAddapterCanrelTv.setEnabled(false);
                        holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                        holder.joiningAdapterBuyStateTv.setText(space_decimcal.abs().toString());
                        holder.joiningAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.balance_green));
                        holder.joiningAdapterBuyStateTv.setTextColor(context.getResources().getColor(R.color.balance_green));
                        holder.joiningAdapterBuyStateIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.greendown2));
                    }
                } else if (listBean.getUpOrDown() == 1) {
                    // For a fall guess the gain is order minus market price and, unlike the rise
                    // branch, it is not rescaled, so it keeps the larger scale of its two
                    // operands.
                    BigDecimal space_decimcal = myprice_decimal.subtract(price_decimal1);
                    if (space_decimcal.compareTo(new BigDecimal(0)) == 1) {
                        initprogress(listBean.getKey(), listBean.getValue(), "0", space_decimcal, holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                        holder.joiningAddapterCanrelTv.setEnabled(true);
                        holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                        if (listBean.getKey().size() > 1) {
                            int i = space_decimcal.compareTo(new BigDecimal(listBean.getKey().get(0)));
                            if (i == -1) {
                                holder.joiningAddapterCanrelTv.setEnabled(false);
                                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                            } else {
                                holder.joiningAddapterCanrelTv.setEnabled(true);
                                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                            }
                        }
                        holder.joiningAdapterBuyStateTv.setText(space_decimcal.abs().toString());
                        holder.joiningAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
                        holder.joiningAdapterBuyStateTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
                        holder.joiningAdapterBuyStateIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.redup));
                    } else {
                        initprogress(listBean.getKey(), listBean.getValue(), "1", space_decimcal, holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                        holder.joiningAddapterCanrelTv.setEnabled(false);
                        holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                        holder.joiningAdapterBuyStateTv.setText(space_decimcal.abs().toString());
                        holder.joiningAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.balance_green));
                        holder.joiningAdapterBuyStateTv.setTextColor(context.getResources().getColor(R.color.balance_green));
                        holder.joiningAdapterBuyStateIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.greendown2));
                    }
                }
            }else{
                // With no market price the difference is forced to zero, the amount reads '--' and
                // cancel is disabled; initprogress checks makeprice itself and draws every cell
                // neutral.
                initprogress(listBean.getKey(), listBean.getValue(), "1", new BigDecimal(0), holder, listBean.getGuessBase(), listBean.getEndLossNumber());
                holder.joiningAdapterBuyStateTv.setText("--");
                holder.joiningAddapterCanrelTv.setEnabled(false);
                holder.joiningAddapterCanrelTv.setBackground(context.getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
            }
        }
        // The weight is shown with the gram suffix 克.
        holder.joiningAdapterBuyGramWeightTv.setText(listBean.getWeight() + "克");
        // gmtTime is turned into a string and must hold epoch milliseconds, because simpldate
        // parses it with Long.parseLong.
        holder.joiningAdapterCreateTimeTv.setText(simpldate(""+listBean.getGmtTime()));
        // The label reads 猜涨 (guess rise) for 0 and 猜跌 (guess fall) for every other value, whereas
        // the price block above handles only 0 and 1.
        if (listBean.getUpOrDown() == 0) {
            holder.joiningAdapterBuyGramCaiTv.setText("猜涨");
        } else {
            holder.joiningAdapterBuyGramCaiTv.setText("猜跌");
        }

        // Each handler reports the position captured at this bind, and a rebind after a notify
        // refreshes it. The listener is read from the field at tap time, so it must be set by
        // then.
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
     * Rebuilds the key strip as one equal-width cell per key, labelled with the key above and the
     * value at the same index below, so valuelist must be at least as long as keylist. Each cell's
     * bar and side pieces come from comparing the absolute price difference with its key; upordown
     * '0' selects red drawables and anything else green. Two icons flag the key numerically equal
     * to guessbase and the one equal to endLoseNumber. It reads the makeprice field directly, and
     * the pricechange parameter hides the field of the same name.
     */
    private void initprogress(List<String> keylist, List<String> valuelist, String upordown, BigDecimal pricechange, JoinVieweHolder holder,double guessbase,String endLoseNumber) {
        // Clearing first keeps the cell count equal to keylist.size() across rebinds of a recycled
        // holder.
        holder.item_joing_progress_lin.removeAllViews();
        for (int i = 0; i < keylist.size(); i++) {
           final View view = LayoutInflater.from(context).inflate(R.layout.item_progress, null);
            TextView progress_top_tv = view.findViewById(R.id.progress_top_tv);
            ImageView progress_bar_view = view.findViewById(R.id.progress_bar_view);
            TextView progress_bootom_tv = view.findViewById(R.id.progress_bootom_tv);
            ImageView progress_right_iv = view.findViewById(R.id.progress_right_iv);
            ImageView progress_center_iv = view.findViewById(R.id.progress_center_iv);
            LinearLayout item_progress_qilin = view.findViewById(R.id.item_progress_qilin);
            ImageView progressrightview = view.findViewById(R.id.progress_rightbar_view);
            LinearLayout progress_first_lin = view.findViewById(R.id.progress_first_lin);
            ImageView progress_first_view = view.findViewById(R.id.progress_first_view);
            ImageView progress_first_view2 = view.findViewById(R.id.progress_first_view2);
            ImageView progress_qired_iv = view.findViewById(R.id.progress_qired_iv);
            ImageView progress_qigreen_iv = view.findViewById(R.id.progress_qigreen_iv);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            view.setLayoutParams(lp);
            progress_top_tv.setText(keylist.get(i));
            progress_bootom_tv.setText(valuelist.get(i));
            // Keys must be numeric strings, since both BigDecimal and Double.parseDouble parse
            // them below.
            BigDecimal key_decimal = new BigDecimal(keylist.get(i));
            // The half-filled first-cell layout starts hidden; only the short-of-key branch for
            // cell 0 can show it.
            progress_first_lin.setVisibility(View.GONE);
            // i1 is 1 when the difference passes the key, 0 when it equals it and -1 when it falls
            // short: with keys 1, 2, 3 and a difference of 1.6 the cells get 1, -1 and -1.
            int i1 = pricechange.abs().compareTo(key_decimal);
            // The makeprice field, not a parameter, chooses between live colouring and the
            // all-neutral drawing at the end.
            if(makeprice!=0){
                // A passed key is drawn fully coloured, including the connector towards the next
                // cell.
                if (i1 == 1) {
                    if (upordown.equals("0")) {
                        // First and middle cells get identical drawables here; only the last cell
                        // in the red case swaps its right bar for the end piece.
                        if (i == 0) {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.shapered));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.redstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.redcir));
                            // The red icon shows on the key numerically equal to guessbase and the
                            // green icon on the key numerically equal to endLoseNumber; the same
                            // pair of checks closes every branch below.
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        } else if (i > 0 && i < keylist.size() - 1) {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.shapered));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.redstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.redcir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.shapered));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.redcir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (i == 0) {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greenlift));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.shape));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.greennor));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.greencir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        } else if (i > 0 && i < keylist.size() - 1) {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greennor));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.shape));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.greennor));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.greencir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greennor));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.shape));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.greennor));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.greencir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (i1 == 0) {
                    if (upordown.equals("0")) {
                        if (i == 0) {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.redcir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        } else if (i > 0 && i < keylist.size() - 1) {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.redcir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.redcir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (i == 0) {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greenlift));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.greencir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        } else if (i > 0 && i < keylist.size() - 1) {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greennor));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.greencir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greennor));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.greencir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Short of the key, a cell is still coloured once the difference crosses the
                    // midpoint before it, using half the gap between the first two keys. With keys
                    // 1, 2, 3 and a difference of 1.6, cell 1's threshold is 1 + 0.5 = 1.5, so it
                    // is coloured, while cell 2's is 2 + 0.5 = 2.5, so it stays neutral.
                    if (i == 0) {
                        // A zero difference leaves cell 0 fully neutral.
                        if(pricechange.abs().compareTo(new BigDecimal(0))==1){
                            // The midpoint fills need more than two keys; with fewer, the cell
                            // keeps only its labels and the hidden half-fill set above.
                            if(keylist.size()>2){
                                BigDecimal space_decimcal = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                                BigDecimal div_decimcal = space_decimcal.divide(new BigDecimal(2));
                                BigDecimal add_decimal = new BigDecimal(0).add(div_decimcal);
                                // For cell 0 the midpoint is half the first gap: with keys 1, 2, 3
                                // a difference above 0.5 colours the whole bar, while 0.5 or less
                                // switches to the half-filled layout.
                                if(pricechange.abs().compareTo(add_decimal)==1){
                                    progress_first_lin.setVisibility(View.GONE);
                                    progress_bar_view.setVisibility(View.VISIBLE);
                                    if (upordown.equals("0")) {
                                        progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                                    }else {
                                        progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greenlift));
                                    }
                                }else{
                                    // The half-filled layout shows a coloured half beside a
                                    // background-coloured half and hides the regular bar.
                                    progress_first_lin.setVisibility(View.VISIBLE);
                                    progress_bar_view.setVisibility(View.GONE);
                                    if (upordown.equals("0")) {
                                        progress_first_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                                        progress_first_view2.setBackgroundColor(context.getResources().getColor(R.color.progressbg));
                                    }else {
                                        progress_first_view.setBackground(context.getResources().getDrawable(R.mipmap.greenend));
                                        progress_first_view2.setBackgroundColor(context.getResources().getColor(R.color.progressbg));
                                    }
                                    progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                                }
                                progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                                progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                                progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.whitecir));
                                if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                    progress_qired_iv.setVisibility(View.GONE);
                                }else{
                                    progress_qired_iv.setVisibility(View.VISIBLE);
                                }
                                if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                    progress_qigreen_iv.setVisibility(View.GONE);
                                }else{
                                    progress_qigreen_iv.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.whitecir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (i > 0 && i < keylist.size() - 1) {
                        if(keylist.size()>2){
                            BigDecimal space_decimcal = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                            BigDecimal div_decimcal = space_decimcal.divide(new BigDecimal(2));
                            // Middle and last cells measure from the previous key plus half the
                            // first gap, not from zero.
                            BigDecimal add_decimal = new BigDecimal(keylist.get(i - 1)).add(div_decimcal);
                            if(pricechange.abs().compareTo(add_decimal)==1){
                                if (upordown.equals("0")) {
                                    progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                                } else {
                                    progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greenlift));
                                }
                            }else{
                                progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                            }
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                            progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.whitecir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if(keylist.size()>2){
                            BigDecimal space_decimcal = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                            BigDecimal div_decimcal = space_decimcal.divide(new BigDecimal(2));
                            BigDecimal add_decimal = new BigDecimal(keylist.get(i - 1)).add(div_decimcal);
                            if(pricechange.abs().compareTo(add_decimal)==1){
                                if (upordown.equals("0")) {
                                    progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.redend));
                                } else {
                                    progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.greenlift));
                                }
                            }else{
                                progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                            }
                            // The last cell closes the strip with an end piece and no right
                            // connector.
                            progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                            progress_right_iv.setBackground(null);
                            progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.whitecir));
                            if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                                progress_qired_iv.setVisibility(View.GONE);
                            }else{
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }
                            if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }else{
                // Without a market price every cell is neutral whatever difference was passed in.
                if (i == 0) {
                    progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                    progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                    progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                    progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.whitecir));
                    if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                        progress_qired_iv.setVisibility(View.GONE);
                    }else{
                        progress_qired_iv.setVisibility(View.VISIBLE);
                    }
                    if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                        progress_qigreen_iv.setVisibility(View.GONE);
                    }else{
                        progress_qigreen_iv.setVisibility(View.VISIBLE);
                    }
                } else if (i > 0 && i < keylist.size() - 1) {
                    progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                    progress_right_iv.setBackground(context.getResources().getDrawable(R.mipmap.bgright));
                    progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgstart));
                    progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.whitecir));
                    if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                        progress_qired_iv.setVisibility(View.GONE);
                    }else{
                        progress_qired_iv.setVisibility(View.VISIBLE);
                    }
                    if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                        progress_qigreen_iv.setVisibility(View.GONE);
                    }else{
                        progress_qigreen_iv.setVisibility(View.VISIBLE);
                    }
                } else {
                    progress_bar_view.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                    progressrightview.setBackground(context.getResources().getDrawable(R.mipmap.bgend));
                    progress_right_iv.setBackground(null);
                    progress_center_iv.setBackground(context.getResources().getDrawable(R.mipmap.whitecir));
                    if(!keylist.get(i).equals(guessbase)&&Double.valueOf(keylist.get(i))!=guessbase){
                        progress_qired_iv.setVisibility(View.GONE);
                    }else{
                        progress_qired_iv.setVisibility(View.VISIBLE);
                    }
                    if(!keylist.get(i).equals(endLoseNumber)&&Double.parseDouble(keylist.get(i))!=Double.parseDouble(endLoseNumber)){
                        progress_qigreen_iv.setVisibility(View.GONE);
                    }else{
                        progress_qigreen_iv.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Cells are appended in key order, so the strip reads left to right from the first
            // key.
            holder.item_joing_progress_lin.addView(view);
        }

    }


    /**
     * Reads the shared list, so the count follows whatever list updateVew last installed.
     */
    @Override
    public int getItemCount() {
        return strings.size();
    }

    /**
     * A non-static inner class; ButterKnife fills its package-private fields through the matching
     * ViewBinding class, which requires every bound id to exist in item_joining.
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
            // Binding happens once per holder; later binds only change the contents of these
            // views.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One listener is shared by all rows, and handlers read this field at tap time, so replacing
     * it also affects handlers already attached.
     */
    private OnClickListener clickListener;

    /**
     * Each callback receives the row position from the last bind: a tap on the row body, on the
     * setting area, or on the cancel button.
     */
    public interface OnClickListener {
        void OnItemClickListener(int position);

        void OnSettingClickListener(int position);

        void OnCanrelClickListener(int position);
    }

    /**
     * Formats an epoch-millisecond string as 'yyyy-MM-dd HH:mm:ss' in the device's default time
     * zone; a non-numeric string throws NumberFormatException. A new formatter is built on every
     * call, so no formatter state is shared between calls.
     */
    public static String simpldate(String sdate){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }
}
