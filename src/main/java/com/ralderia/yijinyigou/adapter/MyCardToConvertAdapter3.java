/*
 * Shows a list of GetListCardResponse entries in a RecyclerView, each row as either a red-packet
 * card or a coupon card. onCreateViewHolder inflates item_mycard_toconvert, and the holder binds
 * its views through ButterKnife. onBindViewHolder first styles the row by its item type and then
 * by the state string shared by the whole adapter, so the state styling overrides the type styling
 * where both set the same view. Taps on a row's convert button or go-use button pass the row
 * position to the OnClickListener given to setOnClickListener, so the listener must be set before
 * the user can tap.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.ralderia.yijinyigou.response.GetListCardResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCardToConvertAdapter3 extends RecyclerView.Adapter<MyCardToConvertAdapter3.MyCardToConvertViewHolder> {
    private Context context;
    /**
     * A single value for every row. onBindViewHolder compares it with "0", "1" and "2"; null or
     * any other value leaves the type-based styling unchanged.
     */
    private String state;
    /**
     * Stored as the caller's list reference. getItemCount and onBindViewHolder read it directly,
     * so it must be non-null.
     */
    private List<GetListCardResponse.DataBeanX.DataBean> strings;
    /**
     * Null until setOnClickListener is called; the click handlers call it without a check.
     */
    private OnClickListener listener;

    public MyCardToConvertAdapter3(Context context, List<GetListCardResponse.DataBeanX.DataBean> strings, String state) {
        this.context = context;
        this.strings = strings;
        this.state = state;
    }



    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates with the parent but attachToRoot false, so the parent's layout params apply while
     * the RecyclerView does the attaching itself.
     */
    public MyCardToConvertAdapter3.MyCardToConvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyCardToConvertAdapter3.MyCardToConvertViewHolder myCardViewHolder = new MyCardToConvertAdapter3.MyCardToConvertViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mycard_toconvert, parent, false));
        return myCardViewHolder;
    }

    /**
     * Holders are recycled, so both branches set the visibility of both view groups and the go-use
     * button. This stops a row from keeping views left over from a row of the other type. The
     * click handlers report the position that was passed to this bind.
     */
    public void onBindViewHolder(MyCardToConvertAdapter3.MyCardToConvertViewHolder holder, final int position) {
        final GetListCardResponse.DataBeanX.DataBean dataBean = strings.get(position);



        // cardOrVoucher 1 selects the red-packet group; any other value selects the coupon group.
        if (dataBean.getCardOrVoucher()==1){
            // On red-packet rows only the convert text view gets a handler; on coupon rows only
            // the go-use view does.
            holder.itemMycardRightToconvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
            holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
            holder.itemMycardCardLin.setVisibility(View.GONE);
            holder.itemMycardRedLin.setVisibility(View.VISIBLE);
            // The amount and deadline are set only when non-null; otherwise the text view is
            // cleared.
            if (dataBean.getRedSpec()!=null){
                holder.itemRednum.setText(dataBean.getRedSpec());
            }else{
                holder.itemRednum.setText("");
            }

            if (dataBean.getDeadTime()!=null){
                holder.itemMycardTime.setText("有效期至："+dataBean.getDeadTime());
            }else{
                holder.itemMycardTime.setText("");
            }

            // redType 1 shows a white amount in 元 with the item's name as its label. Any other
            // redType shows a gold amount in 克 labelled 放大券. For example, redType 1 with redSpec
            // "5" and a name other than 推广红包 shows "5", "元" and the title "成功兑换后，可获得5元优惠金".
            if (dataBean.getRedType()==1){
                holder.itemRednumTv.setText("元");
                holder.itemRednum.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumType2.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumType2.setText(dataBean.getName());
                holder.itemRednumType.setVisibility(View.GONE);
                holder.itemRednumType2.setVisibility(View.VISIBLE);
                // Calling equals on the literal means a null name falls to the else branch instead
                // of throwing.
                if ("推广红包".equals(dataBean.getName())){
                    holder.itemMycardTitle.setText("成功推广相应人数后，可获得该红包");
                }else{

                    holder.itemMycardTitle.setText("成功兑换后，可获得"+dataBean.getRedSpec()+"元优惠金");
                }
                holder.itemMycardRightToconvert.setTextColor(context.getResources().getColor(R.color.redd));
                holder.itemMycardRightToconvert.setBackground(context.getResources().getDrawable(R.drawable.mycard_tv));
                // This background only holds for a null or unknown state; the state block below
                // sets it again for "0", "1" and "2".
                holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_use);
                holder.itemMycardRightToconvert.setText("兑换");
            }else{
                holder.itemRednumTv.setText("克");
                holder.itemRednum.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumTv.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumType.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumType.setText("放大券");
                holder.itemRednumType.setVisibility(View.VISIBLE);
                holder.itemRednumType2.setVisibility(View.GONE);
                holder.itemMycardTitle.setText("成功兑换后，猜涨跌时可使用");
                holder.itemMycardRightToconvert.setTextColor(context.getResources().getColor(R.color.color_e6c668));
                holder.itemMycardRightToconvert.setBackground(context.getResources().getDrawable(R.drawable.mycard_tv2));
                holder.itemMycardRedLin.setBackgroundResource(R.mipmap.redgold_bg);
                holder.itemMycardRightToconvert.setText("兑换");
            }
        }else {
            holder.mineCouponFragmentAdapterGoUseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
            holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.VISIBLE);
            holder.itemMycardCardLin.setVisibility(View.VISIBLE);
            holder.itemMycardRedLin.setVisibility(View.GONE);


            // Any useTo value other than 2 or 5 gets the same label as 2.
            if (dataBean.getUseTo()==2){//2金条，5金饰
                holder.mineCouponFragmentAdapterInviteFriendTv.setText("金条抵扣券");
            }else if (dataBean.getUseTo()==5){
                holder.mineCouponFragmentAdapterInviteFriendTv.setText("金饰抵扣券");
            }else {
                holder.mineCouponFragmentAdapterInviteFriendTv.setText("金条抵扣券");
            }
            holder.mineCouponFragmentAdapterItemDeductionTv.setText(dataBean.getAmount());//抵扣额度
            holder.mineCouponFragmentAdapterItemConditionTv.setText("来源:"+dataBean.getSource());//来源
           holder.mineCouponFragmentAdapterItemUseRangeTv.setText("使用范围: "+dataBean.getUseScopeCode());//使用范围
            holder.mineCouponFragmentAdapterExpireTimeTv.setText("到期时间: "+dataBean.getExpireTime());//到期时间

        }


//        0 未使用，1 已使用，2 已过期

        if (state!=null){
            if (state.equals("0")){
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.VISIBLE);
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_no_use);
                holder.itemMycardRightToconvert .setVisibility(View.VISIBLE);
                holder.itemMycardRightAlearyconvert .setVisibility(View.GONE);
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_no_use_bottom));
                // redType is checked again because the background depends on both the state and
                // the packet kind.
                if (dataBean.getRedType()==1){
                    holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_use);
                }else{
                    holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.redgold_bg));
                }
            }else if (state.equals("1")){
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_already_use_bottom));
                holder.itemMycardTitle.setText("已使用");
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_already_use);
                holder.itemMycardRightToconvert .setVisibility(View.GONE);
                holder.itemMycardRightAlearyconvert .setVisibility(View.VISIBLE);
                if (dataBean.getRedType()==1){
                    holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_alearyuse);
                }else{
                    holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.red_aleardyuse));
                }
            }else if (state.equals("2")){
                // Expired rows hide the convert button and show the same ImageView as used rows;
                // only the images and title differ.
                holder.itemMycardTitle.setText("已过期");
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_over_date_bottom));
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_over_date);
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
                holder.itemMycardRightToconvert .setVisibility(View.GONE);
                holder.itemMycardRightAlearyconvert .setVisibility(View.VISIBLE);
                if (dataBean.getRedType()==1){
                    holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_over_time);
                }else{
                    holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.red_overdate));
                }

            }

        }



    }

    /**
     * Treats sdate as milliseconds since the epoch and formats it in the device's default time
     * zone. For example, "0" gives "1970-01-01 00:00:00" when the zone is UTC. Long.parseLong
     * throws NumberFormatException on null or non-numeric input. A new formatter is built on each
     * call, so no instance is shared between callers.
     */
    public static String simpldate(String sdate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }


    public int getItemCount() {
        return strings.size();
    }


    ///item点击事件
    public interface OnClickListener {
        /**
         * Receives the adapter position of the row whose button was tapped.
         */
        void OnItemClickListener(int position);
    }

    /**
     * An inner class whose annotated fields are filled by ButterKnife.bind; it holds the views of
     * both the red-packet group and the coupon group.
     */
    class MyCardToConvertViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rednum)
        TextView itemRednum;
        @BindView(R.id.item_rednum_tv)
        TextView itemRednumTv;
        @BindView(R.id.item_rednum_type)
        TextView itemRednumType;//放大券
        @BindView(R.id.item_rednum_type2)
        TextView itemRednumType2;//条形红包
        @BindView(R.id.item_mycard_title)
        TextView itemMycardTitle;
        @BindView(R.id.item_mycard_time)
        TextView itemMycardTime;
        @BindView(R.id.item_mycard_right_toconvert)
        TextView itemMycardRightToconvert;
        @BindView(R.id.item_mycard_right_alearyconvert)
        ImageView itemMycardRightAlearyconvert;
        @BindView(R.id.item_mycard_red_lin)
        LinearLayout itemMycardRedLin;//线性背景

        //消费券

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


        public MyCardToConvertViewHolder(View itemView) {
            super(itemView);
            // Binding inside the constructor ensures every field is set before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }


}
