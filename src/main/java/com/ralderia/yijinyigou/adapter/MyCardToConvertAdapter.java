/*
 * Shows a list of card records in a RecyclerView, one inflated row per record. For each row it
 * picks one of four panels in the shared layout from the record's kind flag and use code, fills
 * its texts, and then applies overrides chosen by a single adapter-wide state string given to the
 * constructor. Button taps in a row are passed to one OnClickListener together with the row's
 * position, so setOnClickListener must be called before any row can be tapped. The adapter keeps
 * the list it is given, not a copy, so getItemCount and binding read the caller's current list.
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
import com.ralderia.yijinyigou.response.GetCardResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCardToConvertAdapter extends RecyclerView.Adapter<MyCardToConvertAdapter.MyCardToConvertViewHolder> {

    /**
     * Used to look up colors and drawables while binding rows.
     */
    private Context context;
    /**
     * Records by adapter position; its size is the row count.
     */
    private List<GetCardResponse.DataBean> dataList;
    /**
     * Receives every button tap from every row; it stays null until setOnClickListener is called.
     */
    private OnClickListener listener;


    /**
     * The state string is the same for all rows: "0", "1" and "2" select the status overrides at
     * the end of onBindViewHolder, while null or any other value skips them.
     */
    public MyCardToConvertAdapter(Context context, List<GetCardResponse.DataBean> dataList, String state) {
        this.context = context;
        this.dataList = dataList;
        this.state = state;
    }


    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyCardToConvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored. With no parent passed, the
        // layout attributes of the XML root are not applied to the row.
        return new MyCardToConvertViewHolder(View.inflate(parent.getContext(), R.layout.item_mycard_toconvert2, null));
    }
    /**
     * Set only in the constructor and read for every row.
     */
    private String state;
    @Override
    public void onBindViewHolder(final MyCardToConvertViewHolder holder, final int position) {

        GetCardResponse.DataBean dataBean = dataList.get(position);
        if (dataBean.getCardOrVoucher() == 1){//红包
            // The position is captured when the row is bound, and a tap reports that position, not
            // the row's current one.
            holder.itemMycardRightToconvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnGoBigClickListener(position);
                }
            });
            holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
            holder.itemMycardCardLin.setVisibility(View.GONE);
            holder.itemMycardRedLin.setVisibility(View.VISIBLE);
            holder.card_friend_all_rel.setVisibility(View.GONE);
            holder.my_card_manjian_rel.setVisibility(View.GONE);

            // A null value is replaced by an empty text so that a recycled row does not keep the
            // previous record's amount.
            if (dataBean.getRedSpec()!=null){
                holder.itemRednum.setText(dataBean.getRedSpec());
            }else {
                holder.itemRednum.setText("");
            }
            if(dataBean.getDeadTime()!=null){
                holder.itemMycardTime.setText("有效期至："+dataBean.getDeadTime());
            }else {
                holder.itemMycardTime.setText("");
            }

            // Only the value 1 gets the white "元" style with the name as a label; any other red
            // type gets the gold "克" style and the 放大券 label.
            if (dataBean.getRedType() == 1){ //1为现金
                holder.itemRednumTv.setText("元");
                holder.itemRednum.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumType2.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumType2.setText(dataBean.getName());
                holder.itemRednumType.setVisibility(View.GONE);
                holder.itemRednumType2.setVisibility(View.VISIBLE);
                // The title depends on an exact match of the record's name; any other name gets
                // the conversion text built from the red spec.
                if ("推广红包".equals(dataBean.getName())){
                    holder.itemMycardTitle.setText("成功推广相应人数后，可获得该红包");

                }else {
                    // For a red spec of "5", the title reads 成功兑换后，可获得5元优惠金.
                    holder.itemMycardTitle.setText("成功兑换后，可获得"+dataBean.getRedSpec()+"元优惠金");
                }


                holder.itemMycardRightToconvert.setTextColor(context.getResources().getColor(R.color.redd));
                holder.itemMycardRightToconvert.setBackground(context.getResources().getDrawable(R.drawable.mycard_tv));
                holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_use);
                holder.itemMycardRightToconvert.setText("兑换");


            }else {
                holder.itemRednumTv.setText("克");
                holder.itemRednum.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumTv.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumType.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumType.setText("放大券");
                // A use code of 0 gives the 金条 range, and every other code gives 金饰.
                if (dataBean.getUseTo()==0){
                    holder.item_mycard_fanwei.setText("使用范围：金条");
                }else {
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




        }else {//卡券
            // Four handlers are set even though only one panel will be visible; the coupon go-use
            // button and the friend go-use button both report through OnItemClickListener.
            holder.mineCouponFragmentAdapterGoUseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
            holder.item_friend_gosend_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnGoSendClickListener(position);
                }
            });
            holder.item_friend_go_use_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
            holder.my_card_manjian_gojinshi_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnGoJinShiClickListener(position);
                }
            });

            // The plain coupon panel is the default, and use codes 6 and 7 then switch to the
            // friend panel or the full-reduction panel.
            holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.VISIBLE);
            holder.itemMycardCardLin.setVisibility(View.VISIBLE);
            holder.itemMycardRedLin.setVisibility(View.GONE);
            holder.card_friend_all_rel.setVisibility(View.GONE);
            holder.my_card_manjian_rel.setVisibility(View.GONE);

            if (dataBean.getUseTo() == 6){//好友使用
                holder.card_friend_all_rel.setVisibility(View.VISIBLE);
                holder.itemMycardCardLin.setVisibility(View.GONE);
                holder.itemMycardRedLin.setVisibility(View.GONE);
                holder.my_card_manjian_rel.setVisibility(View.GONE);
                // The empty-string prefix turns the amount into text before it reaches setText.
                holder.item_friend_price_tv.setText(""+dataBean.getAmount());
                holder.item_friend_type_tv.setText(dataBean.getUseScopeCode());
                holder.item_friend_time_tv.setText(dataBean.getExpireTime());
            }else if(dataBean.getUseTo() == 7){//满减
                holder.card_friend_all_rel.setVisibility(View.GONE);
                holder.itemMycardCardLin.setVisibility(View.GONE);
                holder.itemMycardRedLin.setVisibility(View.GONE);
                holder.my_card_manjian_rel.setVisibility(View.VISIBLE);
                holder.my_card_manjian_use.setText(""+dataBean.getUseScopeCode());
                holder.my_card_manjian_time.setText(""+dataBean.getExpireTime());
                holder.my_card_manjian_values.setText(""+dataBean.getAmount());
                // With a discount sum of 100, this reads 满100元可用; the used and expired states
                // later overwrite it.
                holder.my_card_manjian_maxvalues.setText("满"+dataBean.getDiscountSum()+"元可用");

            }else {
                // Codes 2 and 5 choose a label explicitly, and every other code falls back to the
                // same label as 2.
                if (dataBean.getUseTo() == 2){
                    holder.mineCouponFragmentAdapterInviteFriendTv.setText("金条抵扣券");
                }else if (dataBean.getUseTo() == 5){
                    holder.mineCouponFragmentAdapterInviteFriendTv.setText("金饰抵扣券");
                }else {
                    holder.mineCouponFragmentAdapterInviteFriendTv.setText("金条抵扣券");
                }
                holder.mineCouponFragmentAdapterItemDeductionTv.setText(dataBean.getAmount());
                holder.mineCouponFragmentAdapterItemConditionTv.setText("来源:"+dataBean.getSource());
                holder.mineCouponFragmentAdapterItemUseRangeTv.setText("使用范围: "+dataBean.getUseScopeCode());
                holder.mineCouponFragmentAdapterExpireTimeTv.setText("到期时间: "+ dataBean.getExpireTime());
            }
       }
        // These overrides run after the kind branch and write to views in every panel, including
        // hidden ones. For example, state "1" replaces the full-reduction threshold text and the
        // red-packet title with 已使用, whichever panel is showing.
        if (state != null){
            if (state.equals("0")){//未使用
                // In the unused state, the convert button is shown and the already-converted icon
                // is hidden, which undoes the swap the other states make on a recycled row.
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.VISIBLE);
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_no_use);
                holder.itemMycardRightToconvert.setVisibility(View.VISIBLE);
                holder.itemMycardRightAlearyconvert.setVisibility(View.GONE);
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_no_use_bottom));
            }else if (state.equals("1")){//已使用
                holder.my_card_manjian_maxvalues.setText("已使用");
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_already_use_bottom));
                holder.itemMycardTitle.setText("已使用");
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_already_use);
                holder.itemMycardRightToconvert.setVisibility(View.GONE);
                holder.itemMycardRightAlearyconvert.setVisibility(View.VISIBLE);

                // The friend panel's texts are set again here so that its status label and hidden
                // send button match this state.
                holder.item_friend_price_tv.setText(dataBean.getAmount());
                holder.item_friend_type_tv.setText(dataBean.getUseScopeCode());
                holder.item_friend_time_tv.setText(dataBean.getExpireTime());
                holder.item_friend_go_use_tv.setText("已使用");
                holder.item_friend_gosend_tv.setVisibility(View.GONE);

            }else if (state.equals("2")){//已过期
                holder.my_card_manjian_maxvalues.setText("已过期");
                holder.itemMycardTitle.setText("已过期");
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_over_date_bottom));
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_over_date);
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
                holder.itemMycardRightToconvert.setVisibility(View.GONE);
                holder.itemMycardRightAlearyconvert.setVisibility(View.VISIBLE);

                holder.item_friend_price_tv.setText(dataBean.getAmount());
                holder.item_friend_type_tv.setText(dataBean.getUseScopeCode());
                holder.item_friend_time_tv.setText(dataBean.getExpireTime());
                holder.item_friend_go_use_tv.setText("已过期");
                holder.item_friend_gosend_tv.setVisibility(View.GONE);

            }
        }


    }



    @Override
    public int getItemCount() {
        // Reads the size of the current list on each call, so changes the caller makes to that
        // list appear once the adapter is notified.
        return dataList.size();
    }

    /**
     * Holds the views of one row; the field annotations list the ids that the binding class looks
     * up.
     */
    class MyCardToConvertViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.item_mycard_fanwei)
        TextView item_mycard_fanwei;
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
            // Fills every annotated field from the row at the moment the holder is created, so
            // these fields are never null while rows are being bound.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Parses the text as milliseconds since the epoch and formats it in the default time zone. For
     * example, "0" gives 1970-01-01 00:00:00 when that zone is UTC. Text that is not a valid long
     * throws NumberFormatException. A new formatter is made on each call, so no instance is shared
     * between threads.
     */
    public static String simpldate(String sdate) {
        String sd = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sd = sdf.format(new Date((Long.parseLong(sdate))));
        return sd;
    }

    /**
     * Every callback gets the adapter position that was captured when the tapped row was bound.
     */
    public interface OnClickListener {

        /**
         * Called by the convert button of a red-packet row.
         */
        void OnGoBigClickListener(int position);

        /**
         * Called by the send button of the friend-use panel.
         */
        void OnGoSendClickListener(int position);

        /**
         * Called by the button on the full-reduction panel.
         */
        void OnGoJinShiClickListener(int position);

        /**
         * Called from both the coupon go-use button and the friend-use go-use button.
         */
        void OnItemClickListener(int position);//点击了item
    }

}
