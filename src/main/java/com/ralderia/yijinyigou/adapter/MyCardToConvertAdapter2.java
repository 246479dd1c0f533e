/*
 * Renders a list of card and voucher entries in a RecyclerView. Each row shows either a red-packet
 * layout, when cardOrVoucher is 1, or a gold-voucher layout, and both layouts live in the same
 * inflated row. The adapter-wide state string, "0", "1" or "2", then restyles the row for unused,
 * used or expired entries. Taps on the action view of the visible layout pass the bound position
 * to the OnClickListener, which must be set before any row is tapped because the handlers call it
 * directly. simpldate formats a millisecond timestamp string as text.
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

/**
 * Fills MyCardToConvertViewHolder rows. Each holder exposes the views of both layouts, and binding
 * chooses which of them to show.
 */
public class MyCardToConvertAdapter2 extends RecyclerView.Adapter<MyCardToConvertAdapter2.MyCardToConvertViewHolder> {

    /**
     * Used only to resolve colors and drawables during binding.
     */
    private Context context;
    /**
     * The list is kept as passed in, without a copy; getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<GetListCardResponse.DataBeanX.DataBean> dataBeans;
    /**
     * One status for every row. Null skips the status styling, and any value other than "0", "1"
     * or "2" does the same.
     */
    private String state;

    public MyCardToConvertAdapter2(Context context, List<GetListCardResponse.DataBeanX.DataBean> dataBeans, String state) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.state = state;
    }

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface OnClickListener{
        void OnItemClickListener(int position);
    }
    private OnClickListener listener;

    /**
     * Replaces any earlier listener; the click handlers read this field at the moment of the tap.
     */
    public void setOnClickListener(OnClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public MyCardToConvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, and RecyclerView attaches the returned view
        // itself.
        return new MyCardToConvertViewHolder(View.inflate(parent.getContext(), R.layout.item_mycard_toconvert, null));
    }

    @Override
    public void onBindViewHolder(MyCardToConvertViewHolder holder, final int position) {
        // Rows are reused, so every view whose state differs between entries is set again on each
        // bind.
        GetListCardResponse.DataBeanX.DataBean dataBean = dataBeans.get(position);
        // A value of 1 selects the red-packet layout; any other value falls to the gold-voucher
        // branch.
        if (dataBean.getCardOrVoucher() == 1)
        {
            // The handler keeps the position passed to this bind and hands that index to the
            // listener.
            holder.itemMycardRightToconvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
            //是红包
            holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
            // Both branches set the visibility of both layouts, so a reused row never shows the
            // layout of its previous entry.
            holder.itemMycardCardLin.setVisibility(View.GONE);
            holder.itemMycardRedLin.setVisibility(View.VISIBLE);

            // A null spec clears the text rather than leaving the value from a reused row.
            if( dataBean.getRedSpec() != null)
            {
                holder.itemRednum.setText(dataBean.getRedSpec());
            }
            else
            {
                holder.itemRednum.setText("");
            }
            // The expiry line gets a prefix only when a dead time exists; otherwise it is blanked.
            if( dataBean.getDeadTime() != null)
            {
                holder.itemMycardTime.setText("有效期至："+dataBean.getDeadTime());
            }
            else
            {
                holder.itemMycardTime.setText("");
            }

            // Only redType 1 takes the money style with the 元 unit; every other value uses the
            // gram style.
            if (dataBean.getRedType()==1)
            {
                //金额红包
                holder.item_mycard_souce.setVisibility(View.VISIBLE);
                holder.itemRednumTv.setText("元");
                holder.itemRednum.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumType2.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemRednumType2.setText(dataBean.getName());
                holder.item_mycard_souce.setText("来源："+dataBean.getSource());
                holder.itemRednumType.setVisibility(View.GONE);
                holder.itemRednumType2.setVisibility(View.VISIBLE);
                // This literal name match picks the promotion title. Any other name builds the
                // title from redSpec, so a spec of "5" reads "成功兑换后，可获得5元现金".
                if ("推广红包".equals(dataBean.getName()))
                {
                    holder.itemMycardTitle.setText("成功推广相应人数后，可获得该红包");
                }
                else {
                    holder.itemMycardTitle.setText("成功兑换后，可获得"+dataBean.getRedSpec()+"元现金");
                }
                holder.itemMycardRightToconvert.setTextColor(context.getResources().getColor(R.color.redd));
                holder.itemMycardRightToconvert.setBackground(context.getResources().getDrawable(R.drawable.mycard_tv));
                holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_use);
                holder.itemMycardRightToconvert.setText("兑换");
            }
            else
            {
                //克重红包
                holder.item_mycard_souce.setVisibility(View.GONE);
                holder.itemRednumTv.setText("克");
                // The gram style switches the amount, the unit and the type label to the gold
                // color, replacing the white of the money style.
                holder.itemRednum.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumTv.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumType.setTextColor(context.getResources().getColor(R.color.color_dfbb56));
                holder.itemRednumType.setText("放大券");
                holder.itemRednumType.setVisibility(View.VISIBLE);
                holder.itemRednumType2.setVisibility(View.GONE);
                holder.itemMycardTitle.setText("成功兑换后，猜涨跌时可使用");
                holder.itemMycardRightToconvert.setTextColor(context.getResources().getColor(R.color.color_e6c668));
                holder.itemMycardRightToconvert.setBackground(context.getResources().getDrawable(R.drawable.mycard_tv2));
                // This background is only a default; the state block below sets the red layout's
                // background again whenever state is "0", "1" or "2".
                holder.itemMycardRedLin.setBackgroundResource(R.mipmap.redgold_bg);
                holder.itemMycardRightToconvert.setText("兑换");

            }

        }
        else
        {
            //是金卡券
            holder.mineCouponFragmentAdapterGoUseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
            // A voucher row shows the card layout and the go-use view and hides the red-packet
            // layout.
            holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.VISIBLE);
            holder.itemMycardCardLin.setVisibility(View.VISIBLE);
            holder.itemMycardRedLin.setVisibility(View.GONE);
            // Only useTo 5 gets the jewelry label; 2 and every other value get the gold-bar label.
            if (dataBean.getUseTo() == 2)
            {
                holder.mineCouponFragmentAdapterInviteFriendTv.setText("金条抵扣券");
            }
            else if (dataBean.getUseTo() == 5)
            {
                holder.mineCouponFragmentAdapterInviteFriendTv.setText("金饰抵扣券");
            }
            else
            {
                holder.mineCouponFragmentAdapterInviteFriendTv.setText("金条抵扣券");
            }
            holder.mineCouponFragmentAdapterItemDeductionTv.setText(dataBean.getAmount());//抵扣金额
            holder.mineCouponFragmentAdapterItemConditionTv.setText("来源:"+dataBean.getSource());//来源
            holder.mineCouponFragmentAdapterItemUseRangeTv.setText("使用范围: "+dataBean.getUseScopeCode());
            holder.mineCouponFragmentAdapterExpireTimeTv.setText("到期时间: "+dataBean.getExpireTime());//时间
        }
        // Status styling runs after the type styling and overrides parts of it. States "1" and "2"
        // replace the title text, and all three states reset the red layout's background.
        if (state != null)
        {
            // Unused state. Both action views are made visible, and the background follows redType
            // even on voucher rows, where the red layout is hidden.
            if (state.equals("0"))
            {
                //未使用
                holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.VISIBLE);
                holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_no_use);
                holder.itemMycardRightToconvert.setVisibility(View.VISIBLE);
                holder.itemMycardRightAlearyconvert.setVisibility(View.GONE);
                holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_no_use_bottom));
              if (dataBean.getRedType()==1)
              {
                  holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_use);
              }
              else
              {
                holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.redgold_bg));

              }
            }
            else if (state.equals("1"))
            {
                  //已使用
                  holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
                  holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_already_use_bottom));
                  holder.itemMycardTitle.setText("已使用");
                  holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_already_use);
                  holder.itemMycardRightToconvert.setVisibility(View.GONE);
                  holder.itemMycardRightAlearyconvert.setVisibility(View.VISIBLE);
                  if (dataBean.getRedType()==1)
                  {
                      holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_alearyuse);
                  }
                  else
                  {
                      holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.red_aleardyuse));

                  }
            }
            else if (state.equals("2"))
            {
                  //已过期
                  holder.itemMycardTitle.setText("已过期");
                  holder.couponTicketNoUseBottomRv.setBackground(context.getResources().getDrawable(R.mipmap.coupon_ticket_over_date_bottom));
                  holder.mineCouponFragmentAdapterPhotoIv.setImageResource(R.mipmap.cash_money_over_date);
                  holder.mineCouponFragmentAdapterGoUseTv.setVisibility(View.GONE);
                  holder.itemMycardRightToconvert.setVisibility(View.GONE);
                  holder.itemMycardRightAlearyconvert.setVisibility(View.VISIBLE);
                  if (dataBean.getRedType()==1)
                  {
                      holder.itemMycardRedLin.setBackgroundResource(R.mipmap.red_small_over_time);
                  }
                  else
                  {
                      holder.itemMycardRedLin.setBackground(context.getResources().getDrawable(R.mipmap.red_overdate));
                  }
            }
        }

    }

    /**
     * Parses sdate as epoch milliseconds and formats it in the device's default time zone.
     * Non-numeric or null input throws NumberFormatException.
     */
    public static String simpldate(String sdate)
    {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor.
        return dataBeans.size();
    }


    /**
     * Holds the views of both row layouts; ButterKnife fills each annotated field from the
     * matching id.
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
        @BindView(R.id.item_mycard_souce)
        TextView item_mycard_souce;

        public MyCardToConvertViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field through the binding class, which must happen before
            // onBindViewHolder touches them; a missing view id fails here.
            ButterKnife.bind(this, itemView);
        }
    }

}
