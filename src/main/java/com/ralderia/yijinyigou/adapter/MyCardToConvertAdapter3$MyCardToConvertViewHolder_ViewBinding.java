/*
 * Connects the eighteen view fields of a MyCardToConvertViewHolder to views in the item layout,
 * and disconnects them again. The constructor looks up each view by id under the given root and
 * stores it in the holder. Because every lookup is required, the layout must contain the views of
 * both the red-packet group and the coupon group, even though the adapter hides one group on each
 * row. unbind sets every field back to null and then clears target, so it can run only once per
 * binding.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * Keeps the holder in target from construction until unbind; the type parameter accepts
 * MyCardToConvertViewHolder or any subtype of it.
 */
public class MyCardToConvertAdapter3$MyCardToConvertViewHolder_ViewBinding<T extends MyCardToConvertAdapter3.MyCardToConvertViewHolder> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind treats null as the sign that the bindings
   * were already cleared.
   */
  protected T target;

  @UiThread
  public MyCardToConvertAdapter3$MyCardToConvertViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemRednum = Utils.findRequiredViewAsType(source, R.id.item_rednum, "field 'itemRednum'", TextView.class);
    target.itemRednumTv = Utils.findRequiredViewAsType(source, R.id.item_rednum_tv, "field 'itemRednumTv'", TextView.class);
    target.itemRednumType = Utils.findRequiredViewAsType(source, R.id.item_rednum_type, "field 'itemRednumType'", TextView.class);
    target.itemRednumType2 = Utils.findRequiredViewAsType(source, R.id.item_rednum_type2, "field 'itemRednumType2'", TextView.class);
    target.itemMycardTitle = Utils.findRequiredViewAsType(source, R.id.item_mycard_title, "field 'itemMycardTitle'", TextView.class);
    target.itemMycardTime = Utils.findRequiredViewAsType(source, R.id.item_mycard_time, "field 'itemMycardTime'", TextView.class);
    target.itemMycardRightToconvert = Utils.findRequiredViewAsType(source, R.id.item_mycard_right_toconvert, "field 'itemMycardRightToconvert'", TextView.class);
    target.itemMycardRightAlearyconvert = Utils.findRequiredViewAsType(source, R.id.item_mycard_right_alearyconvert, "field 'itemMycardRightAlearyconvert'", ImageView.class);
    target.itemMycardRedLin = Utils.findRequiredViewAsType(source, R.id.item_mycard_red_lin, "field 'itemMycardRedLin'", LinearLayout.class);
    target.mineCouponFragmentAdapterItemDeductionTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_item_deduction_tv, "field 'mineCouponFragmentAdapterItemDeductionTv'", TextView.class);
    target.mineCouponFragmentAdapterPhotoIv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_photo_iv, "field 'mineCouponFragmentAdapterPhotoIv'", ImageView.class);
    target.mineCouponFragmentAdapterInviteFriendTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_invite_friend_tv, "field 'mineCouponFragmentAdapterInviteFriendTv'", TextView.class);
    target.mineCouponFragmentAdapterItemConditionTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_item_condition_tv, "field 'mineCouponFragmentAdapterItemConditionTv'", TextView.class);
    target.mineCouponFragmentAdapterGoUseTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_go_use_tv, "field 'mineCouponFragmentAdapterGoUseTv'", TextView.class);
    target.mineCouponFragmentAdapterItemUseRangeTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_item_use_range_tv, "field 'mineCouponFragmentAdapterItemUseRangeTv'", TextView.class);
    target.mineCouponFragmentAdapterExpireTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_expire_time_tv, "field 'mineCouponFragmentAdapterExpireTimeTv'", TextView.class);
    target.couponTicketNoUseBottomRv = Utils.findRequiredViewAsType(source, R.id.coupon_ticket_no_use_bottom_rv, "field 'couponTicketNoUseBottomRv'", RelativeLayout.class);
    target.itemMycardCardLin = Utils.findRequiredViewAsType(source, R.id.item_mycard_card_lin, "field 'itemMycardCardLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, so a repeated teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the item views once the binding ends.
    target.itemRednum = null;
    target.itemRednumTv = null;
    target.itemRednumType = null;
    target.itemRednumType2 = null;
    target.itemMycardTitle = null;
    target.itemMycardTime = null;
    target.itemMycardRightToconvert = null;
    target.itemMycardRightAlearyconvert = null;
    target.itemMycardRedLin = null;
    target.mineCouponFragmentAdapterItemDeductionTv = null;
    target.mineCouponFragmentAdapterPhotoIv = null;
    target.mineCouponFragmentAdapterInviteFriendTv = null;
    target.mineCouponFragmentAdapterItemConditionTv = null;
    target.mineCouponFragmentAdapterGoUseTv = null;
    target.mineCouponFragmentAdapterItemUseRangeTv = null;
    target.mineCouponFragmentAdapterExpireTimeTv = null;
    target.couponTicketNoUseBottomRv = null;
    target.itemMycardCardLin = null;

    // target is cleared only after all the fields, so the guard above trips on the next call.
    this.target = null;
  }
}
