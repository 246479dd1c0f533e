/*
 * Shows a list of card, voucher and red-packet items in a RecyclerView, drawing each row from one
 * layout that contains several alternative panels. onBindViewHolder takes the DataBean at the
 * row's position and uses getCardOrVoucher and getUseTo to make one panel visible and fill it. It
 * then restyles the row from the state string passed to the constructor. Taps on the row's buttons
 * are forwarded with the bound position to the OnClickListener given through setOnClickListener,
 * which must be set before any tap because the handlers call it without a check.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetListCardResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCardToConvertAdapter4 extends RecyclerView.Adapter<MyCardToConvertAdapter4.MyCardToConvertViewHolder> {
    /**
     * Used only to read colours and drawables for the row styling.
     */
    private Context context;
    /**
     * The caller's list is kept as given, not copied, so getItemCount and onBindViewHolder read
     * its current contents; it must not be null.
     */
    private List<GetListCardResponse.DataBeanX.DataBean> strings;
    private OnClickListener listener;
    /**
     * Selects the status styling at the end of onBindViewHolder: "0", "1" and "2" each restyle the
     * row, while null or any other value leaves the panel styling as set.
     */
    private String state;

    public MyCardToConvertAdapter4(Context context, List<GetListCardResponse.DataBeanX.DataBean> strings, String state) {
        this.context = context;
        this.strings = strings;
        this.state = state;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyCardToConvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout holding all panels and
        // onBindViewHolder decides which ones show; the holder's constructor binds the views right
        // away.
        MyCardToConvertViewHolder holder = new MyCardToConvertViewHolder(View.inflate(parent.getContext(), R.layout.item_mycard_toconvert4, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyCardToConvertViewHolder holder, final int position) {
        // Every view written below needs a value for each outcome, because RecyclerView reuses
        // holders and a view left unset keeps the previous row's content.
        final GetListCardResponse.DataBeanX.DataBean dataBean = strings.get(position);

        // cardOrVoucher 1 selects the red-packet panel; any other value falls to the card branch.
        if (dataBean.getCardOrVoucher() == 1) {
            // position is captured at bind time, so the listener receives the index the row had
            // when it was last bound.
            holder.itemMycardRightToconvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnItemClickListener(position);
                }
            });

            // Hides the card panel, friend panel, my_card_manjian panel and go-use button a reused
            // holder may still show.
            holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
            holder.itemMycardCardLin.setVisibility(View.GONE);
            holder.itemMycardRedLin.setVisibility(View.VISIBLE);
            holder.card_friend_all_rel.setVisibility(View.GONE);
            holder.my_card_manjian_rel.setVisibility(View.GONE);
            // A null spec or deadline clears its view.
            if (dataBean.getRedSpec() != null) {
                holder.itemRednum.setText(dataBean.getRedSpec());
            } else {
                holder.itemRednum.setText("");
            }
            if (dataBean.getDeadTime() != null) {
                holder.itemMycardTime.setText("有效期至：" + dataBean.getDeadTime());
            } else {
                holder.itemMycardTime.setText("");
            }

            // redType 1 shows the amount with 元 in white and the item's name as the label. Any
            // other redType shows 克 in the dfbb56 colour with the fixed 放大券 label and a usage
            // range chosen by useTo.
            if (dataBean.getRedType() == 1) {
                holder.itemRednumTv.setText("元");
                holder.itemRednum.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumType2.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumType2.setText(dataBean.getName());
                holder.itemRednumType.setVisibility(View.GONE);
                holder.itemRednumType2.setVisibility(View.VISIBLE);
                // Calling equals on the literal keeps a null name from throwing; such a name takes
                // the else branch. For example redSpec "10" gives the title 成功兑换后，可获得10元优惠金.
                if ("推广红包".equals(dataBean.getName())) {
                    holder.itemMycardTitle.setText("成功推广相应人数后，可获得该红包");
                } else {
                    holder.itemMycardTitle.setText("成功兑换后，可获得" + dataBean.getRedSpec() + "元优惠金");
                }
                holder.itemMycardRightToconvert.setTextColor(context.getResources().getColor(R.color.redd));
                holder.itemMycardRightToconvert.setBackground(context.getResources().getDrawable(R.drawable.mycard_tv));
                holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_use);
                holder.itemMycardRightToconvert.setText("兑换");
            } else {
                //金
                holder.itemRednumTv.setText("克");
                holder.itemRednum.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumTv.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumType.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumType.setText("放大券");
                // useTo 0 picks 使用范围：金条; every other value gets 使用范围：金饰.
                if (dataBean.getUseTo() == 0) {
                    holder.item_mycard_fanwei.setText("使用范围：金条");
                } else {
                    holder.item_mycard_fanwei.setText("使用范围：金饰");
                }
                holder.itemRednumType.setVisibility(View.VISIBLE);
                holder.itemRednumType2.setVisibility(View.GONE);
                holder.itemMycardTitle.setText("成功兑换后，猜涨跌时可使用");
                holder.itemMycardRightToconvert.setTextColor(context.getResources().getColor(R.color.color_e6c668));
                holder.itemMycardRightToconvert.setBackground(context.getResources().getDrawable(R.drawable.mycard_tv2));
                holder.itemMycardRedLin.setBackgroundResource(R.mipmap.redgold_bg);
                holder.itemMycardRightToconvert.setText("兑换");
            }
        } else {

            // The card branch wires four buttons: both go-use buttons report OnItemClickListener,
            // the friend send button reports OnGoSendClickListener and the manjian button reports
            // OnGoJinShiClickListener.
            holder.mineCouponFragmentAdapterGoUseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnItemClickListener(position);
                }
            });
            holder.item_friend_gosend_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnGoSendClickListener(position);
                }
            });
            holder.item_friend_go_use_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnItemClickListener(position);
                }
            });
            holder.my_card_manjian_gojinshi_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //满减
                    listener.OnGoJinShiClickListener(position);
                }
            });

            // Sets the default card layout first, with the card panel and go-use button shown and
            // the other panels hidden; useTo 6 and 7 then switch to the friend or manjian panel.
            // For example useTo 7 with discountSum 100 leaves only the manjian panel visible, with
            // the text 满100元可用.
            holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.VISIBLE);
            holder.itemMycardCardLin.setVisibility(View.VISIBLE);
            holder.itemMycardRedLin.setVisibility(View.GONE);
            holder.card_friend_all_rel.setVisibility(View.GONE);
            holder.my_card_manjian_rel.setVisibility(View.GONE);
            if (dataBean.getUseTo() == 6) {
                //好友可用
                holder.card_friend_all_rel.setVisibility(View.VISIBLE);
                holder.itemMycardCardLin.setVisibility(View.GONE);
                holder.itemMycardRedLin.setVisibility(View.GONE);
                holder.my_card_manjian_rel.setVisibility(View.GONE);
                // Concatenating with "" turns the amount into text, so setText receives a String
                // here.
                holder.item_friend_price_tv.setText("" + dataBean.getAmount());
                holder.item_friend_type_tv.setText(dataBean.getUseScopeCode());
                holder.item_friend_time_tv.setText(dataBean.getExpireTime());
            } else if (dataBean.getUseTo() == 7) {
                holder.card_friend_all_rel.setVisibility(View.GONE);
                holder.itemMycardCardLin.setVisibility(View.GONE);
                holder.itemMycardRedLin.setVisibility(View.GONE);
                holder.my_card_manjian_rel.setVisibility(View.VISIBLE);
                holder.my_card_manjian_use.setText("" + dataBean.getUseScopeCode());
                holder.my_card_manjian_time.setText("" + dataBean.getExpireTime());
                holder.my_card_manjian_values.setText("" + dataBean.getAmount());
                holder.my_card_manjian_maxvalues.setText("满" + dataBean.getDiscountSum() + "元可用");
            } else {
                // Only useTo 5 gets the 金饰 label; 2 and every other value not handled above show
                // 金条抵扣券.
                if (dataBean.getUseTo() == 2) {
                    holder.mineCouponFragmentAdapterInviteFriendTv.setText("金条抵扣券");
                } else if (dataBean.getUseTo() == 5) {
                    holder.mineCouponFragmentAdapterInviteFriendTv.setText("金饰抵扣券");
                } else {
                    holder.mineCouponFragmentAdapterInviteFriendTv.setText("金条抵扣券");
                }
                holder.mineCouponFragmentAdapterItemDeductionTv.setText(dataBean.getAmount());
                holder.mineCouponFragmentAdapterItemConditionTv.setText("来源:" + dataBean.getSource());
                holder.mineCouponFragmentAdapterItemUseRangeTv.setText("使用范围: " + dataBean.getUseScopeCode());
                holder.mineCouponFragmentAdapterExpireTimeTv.setText("到期时间: " + dataBean.getExpireTime());
            }
        }
        // Runs after either branch and touches views of every panel, including hidden ones. "0"
        // shows the convert and go-use buttons and the unused images. "1" and "2" hide the
        // convert, go-use and send buttons, show the already-converted image, and write their
        // status text into the title, the manjian limit and the friend go-use button.
        if (this.state != null) {
            if (state.equals("0")) {
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.VISIBLE);
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_no_use);
                holder.itemMycardRightToconvert.setVisibility(View.VISIBLE);
                holder.itemMycardRightAlearyconvert.setVisibility(View.GONE);
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_no_use_bottom));

                // Repeats the unused backgrounds the red branch already chose, keyed on the same
                // redType test.
                if (dataBean.getRedType() == 1) {
                    holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_use);
                } else {
                    holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.redgold_bg));
                }
            } else if (state.equals("1")) {
                //已使用
                holder.my_card_manjian_maxvalues.setText("已使用");
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_already_use_bottom));
                holder.itemMycardTitle.setText("已使用");
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_already_use);
                holder.itemMycardRightToconvert.setVisibility(View.GONE);
                holder.itemMycardRightAlearyconvert.setVisibility(View.VISIBLE);
                // Refills the friend panel with the same fields as the useTo 6 branch but without
                // the "" prefix; the status text then goes on its go-use button.
                holder.item_friend_price_tv.setText(dataBean.getAmount());
                holder.item_friend_type_tv.setText(dataBean.getUseScopeCode());
                holder.item_friend_time_tv.setText(dataBean.getExpireTime());
                holder.item_friend_go_use_tv.setText("已使用");
                holder.item_friend_gosend_tv.setVisibility(View.GONE);

                // redType 1 takes the small used background; other types take red_aleardyuse.
                if (dataBean.getRedType() == 1) {
                    holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_alearyuse);
                } else {
                    holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.red_aleardyuse));
                }
            } else if (state.equals("2")) {
                //已过期
                holder.my_card_manjian_maxvalues.setText("已过期");
                // Mirrors the used state step for step, swapping in the expired texts and images.
                holder.itemMycardTitle.setText("已过期");
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_over_date_bottom));

                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_over_date);
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);

                //红包
                holder.itemMycardRightToconvert.setVisibility(View.GONE);
                holder.itemMycardRightAlearyconvert.setVisibility(View.VISIBLE);
                holder.item_friend_price_tv.setText(dataBean.getAmount());
                holder.item_friend_type_tv.setText(dataBean.getUseScopeCode());
                holder.item_friend_time_tv.setText(dataBean.getExpireTime());
                holder.item_friend_go_use_tv.setText("已过期");
                holder.item_friend_gosend_tv.setVisibility(View.GONE);


                if (dataBean.getRedType() == 1) {
                    holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_over_time);
                } else {
                    holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.red_overdate));
                }

            }
        }

    }

    /**
     * Parses sdate as milliseconds since the epoch and formats it in the device's default time
     * zone; for example "0" gives 1970-01-01 00:00:00 when that zone is UTC. A null or non-numeric
     * string throws NumberFormatException from Long.parseLong, and a new formatter is made on each
     * call.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the count follows whatever the caller holds in that
        // list.
        return strings.size();
    }

    /**
     * Receives taps with the row position: OnItemClickListener for the convert and go-use buttons,
     * OnGoSendClickListener for the friend send button and OnGoJinShiClickListener for the manjian
     * button.
     */
    public interface OnClickListener {
        void OnItemClickListener(int postion);

        void OnGoSendClickListener(int postion);

        void OnGoBigClickListener(int position);

        void OnGoJinShiClickListener(int position);
    }

    /**
     * Holds the views of every panel in the row at once; ButterKnife writes the annotated fields,
     * so they must stay non-private and keep the names used in the binding class.
     */
    class MyCardToConvertViewHolder extends RecyclerView.ViewHolder {
        /**
         * Red-packet panel: amount, unit, the two alternative labels, title, validity time,
         * convert button and already-converted image.
         */
        @BindView(R.id.item_rednum)
        TextView itemRednum;
        @BindView(R.id.item_rednum_tv)
        TextView itemRednumTv;
        @BindView(R.id.item_rednum_type)
        TextView itemRednumType;
        @BindView(R.id.item_rednum_type2)
        TextView itemRednumType2;

        @BindView(R.id.item_mycard_title)
        TextView itemMycardTitle;
        @BindView(R.id.item_mycard_time)
        TextView itemMycardTime;
        @BindView(R.id.item_mycard_right_toconvert)
        TextView itemMycardRightToconvert;
        @BindView(R.id.item_mycard_right_alearyconvert)
        ImageView itemMycardRightAlearyconvert;
        @BindView(R.id.item_mycard_red_lin)
        LinearLayout itemMycardRedLin;

        //卡券相关
        @BindView(R.id.mine_coupon_fragment_adapter_item_deduction_tv)
        TextView mineCouponFragmentAdapterItemDeductionTv;
        @BindView(R.id.mine_coupon_fragment_adapter_photo_iv)
        ImageView mineCouponFragmentAdapterPhotoIv;
        @BindView(R.id.mine_coupon_fragment_adapter_invite_friend_tv)
        TextView mineCouponFragmentAdapterInviteFriendTv;
        @BindView(R.id.mine_coupon_fragment_adapter_item_condition_tv)
        TextView mineCouponFragmentAdapterItemConditionTv;
        @BindView(R.id.mine_coupon_fragment_adapter_go_use_tv)
        TextView mineCouponFragmentAdapterGoUseTv;
        @BindView(R.id.mine_coupon_fragment_adapter_item_use_range_tv)
        TextView mineCouponFragmentAdapterItemUseRangeTv;
        @BindView(R.id.mine_coupon_fragment_adapter_expire_time_tv)
        TextView mineCouponFragmentAdapterExpireTimeTv;
        @BindView(R.id.coupon_ticket_no_use_bottom_rv)
        RelativeLayout couponTicketNoUseBottomRv;
        @BindView(R.id.item_mycard_card_lin)
        LinearLayout itemMycardCardLin;

        /**
         * Friend panel, shown for useTo 6 in the card branch.
         */
        @BindView(R.id.card_friend_all_rel)
        RelativeLayout card_friend_all_rel;
        @BindView(R.id.item_friend_price_tv)
        TextView item_friend_price_tv;
        @BindView(R.id.item_friend_type_tv)
        TextView item_friend_type_tv;
        @BindView(R.id.item_friend_time_tv)
        TextView item_friend_time_tv;
        @BindView(R.id.item_friend_gosend_tv)
        TextView item_friend_gosend_tv;
        @BindView(R.id.item_friend_go_use_tv)
        TextView item_friend_go_use_tv;
        /**
         * Usage range line, written only in the red branch when redType is not 1.
         */
        @BindView(R.id.item_mycard_fanwei)
        TextView item_mycard_fanwei;

        /**
         * Manjian panel, shown for useTo 7; its limit text is overwritten by the used and expired
         * states.
         */
        @BindView(R.id.my_card_manjian_rel)
        RelativeLayout my_card_manjian_rel;
        @BindView(R.id.my_card_manjian_values)
        TextView my_card_manjian_values;
        @BindView(R.id.my_card_manjian_maxvalues)
        TextView my_card_manjian_maxvalues;
        @BindView(R.id.my_card_manjian_use)
        TextView my_card_manjian_use;
        @BindView(R.id.my_card_manjian_time)
        TextView my_card_manjian_time;
        @BindView(R.id.my_card_manjian_gojinshi_but)
        TextView my_card_manjian_gojinshi_but;

        public MyCardToConvertViewHolder(View itemView) {
            super(itemView);
            // Runs in the constructor so every field is set before onBindViewHolder reads it; it
            // throws if a required view is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
