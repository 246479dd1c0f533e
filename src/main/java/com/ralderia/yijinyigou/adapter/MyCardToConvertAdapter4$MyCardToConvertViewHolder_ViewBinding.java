/*
 * Binds the row views of MyCardToConvertAdapter4's view holder and later releases them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding and calls its constructor. That constructor looks up each view by id inside the row
 * and writes it into the matching holder field. unbind reverses this by nulling the same fields
 * and dropping the holder reference. The holder is the only shared state: the constructor must run
 * before unbind, and unbind may run only once.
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

public class MyCardToConvertAdapter4$MyCardToConvertViewHolder_ViewBinding<T extends MyCardToConvertAdapter4.MyCardToConvertViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; a null value marks the bindings as already cleared and is
   * checked at the start of unbind.
   */
  protected T target;

  /**
   * Fills every annotated holder field from the inflated row on the UI thread, since it touches
   * views; any failed lookup aborts the whole binding by throwing.
   */
  @UiThread
  public MyCardToConvertAdapter4$MyCardToConvertViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source's subtree for the id and casts the view to the given
    // class. If the id is absent it throws IllegalStateException whose message quotes the
    // description string, so the quoted field name tells which view was missing; a view of another
    // type fails the cast.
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
    // The class passed here must match the holder field's declared type; this bottom bar is a
    // RelativeLayout on both sides, so changing one without the other breaks the assignment or the
    // cast.
    target.couponTicketNoUseBottomRv = Utils.findRequiredViewAsType(source, R.id.coupon_ticket_no_use_bottom_rv, "field 'couponTicketNoUseBottomRv'", RelativeLayout.class);
    target.itemMycardCardLin = Utils.findRequiredViewAsType(source, R.id.item_mycard_card_lin, "field 'itemMycardCardLin'", LinearLayout.class);
    // From here the names are snake_case because they copy the holder's field names exactly;
    // renaming a holder field needs the same rename here and in unbind.
    target.card_friend_all_rel = Utils.findRequiredViewAsType(source, R.id.card_friend_all_rel, "field 'card_friend_all_rel'", RelativeLayout.class);
    target.item_friend_price_tv = Utils.findRequiredViewAsType(source, R.id.item_friend_price_tv, "field 'item_friend_price_tv'", TextView.class);
    target.item_friend_type_tv = Utils.findRequiredViewAsType(source, R.id.item_friend_type_tv, "field 'item_friend_type_tv'", TextView.class);
    target.item_friend_time_tv = Utils.findRequiredViewAsType(source, R.id.item_friend_time_tv, "field 'item_friend_time_tv'", TextView.class);
    target.item_friend_gosend_tv = Utils.findRequiredViewAsType(source, R.id.item_friend_gosend_tv, "field 'item_friend_gosend_tv'", TextView.class);
    target.item_friend_go_use_tv = Utils.findRequiredViewAsType(source, R.id.item_friend_go_use_tv, "field 'item_friend_go_use_tv'", TextView.class);
    target.item_mycard_fanwei = Utils.findRequiredViewAsType(source, R.id.item_mycard_fanwei, "field 'item_mycard_fanwei'", TextView.class);
    target.my_card_manjian_rel = Utils.findRequiredViewAsType(source, R.id.my_card_manjian_rel, "field 'my_card_manjian_rel'", RelativeLayout.class);
    target.my_card_manjian_values = Utils.findRequiredViewAsType(source, R.id.my_card_manjian_values, "field 'my_card_manjian_values'", TextView.class);
    target.my_card_manjian_maxvalues = Utils.findRequiredViewAsType(source, R.id.my_card_manjian_maxvalues, "field 'my_card_manjian_maxvalues'", TextView.class);
    target.my_card_manjian_use = Utils.findRequiredViewAsType(source, R.id.my_card_manjian_use, "field 'my_card_manjian_use'", TextView.class);
    target.my_card_manjian_time = Utils.findRequiredViewAsType(source, R.id.my_card_manjian_time, "field 'my_card_manjian_time'", TextView.class);
    target.my_card_manjian_gojinshi_but = Utils.findRequiredViewAsType(source, R.id.my_card_manjian_gojinshi_but, "field 'my_card_manjian_gojinshi_but'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.card_friend_all_rel = null;
    target.item_friend_price_tv = null;
    target.item_friend_type_tv = null;
    target.item_friend_time_tv = null;
    target.item_friend_gosend_tv = null;
    target.item_friend_go_use_tv = null;
    target.item_mycard_fanwei = null;
    target.my_card_manjian_rel = null;
    target.my_card_manjian_values = null;
    target.my_card_manjian_maxvalues = null;
    target.my_card_manjian_use = null;
    target.my_card_manjian_time = null;
    target.my_card_manjian_gojinshi_but = null;

    // Cleared only after all fields are nulled; this is what makes the check above reject a
    // repeated unbind.
    this.target = null;
  }
}
