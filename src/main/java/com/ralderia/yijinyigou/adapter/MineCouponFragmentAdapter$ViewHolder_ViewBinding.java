/*
 * Binds each view field of a coupon row holder to its child view in the row, and clears those
 * fields again. The constructor looks up every id in the source view. unbind nulls the same fields
 * plus the held target, so each binding can be cleared only once.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineCouponFragmentAdapter$ViewHolder_ViewBinding<T extends MineCouponFragmentAdapter.ViewHolder> implements Unbinder {
  /**
   * Row holder whose fields are filled and later cleared. A null value marks a binding that has
   * already been cleared.
   */
  protected T target;

  @UiThread
  public MineCouponFragmentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the source view
    // or the view is not of the given class. The quoted field name goes into that message, so a
    // layout missing this view fails as soon as the holder is built.
    target.mine_coupon_fragment_adapter_photo_iv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_photo_iv, "field 'mine_coupon_fragment_adapter_photo_iv'", ImageView.class);
    target.mine_coupon_fragment_adapter_invite_friend_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_invite_friend_tv, "field 'mine_coupon_fragment_adapter_invite_friend_tv'", TextView.class);
    target.mine_coupon_fragment_adapter_go_use_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_go_use_tv, "field 'mine_coupon_fragment_adapter_go_use_tv'", TextView.class);
    target.mine_coupon_fragment_adapter_item_deduction_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_item_deduction_tv, "field 'mine_coupon_fragment_adapter_item_deduction_tv'", TextView.class);
    target.mine_coupon_fragment_adapter_item_condition_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_item_condition_tv, "field 'mine_coupon_fragment_adapter_item_condition_tv'", TextView.class);
    target.mine_coupon_fragment_adapter_item_use_range_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_item_use_range_tv, "field 'mine_coupon_fragment_adapter_item_use_range_tv'", TextView.class);
    target.mine_coupon_fragment_adapter_expire_time_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_adapter_expire_time_tv, "field 'mine_coupon_fragment_adapter_expire_time_tv'", TextView.class);
    // The bottom background container is looked up as a RelativeLayout, so the layout must declare
    // that id as a RelativeLayout or a subclass of it.
    target.coupon_ticket_no_use_bottom_rv = Utils.findRequiredViewAsType(source, R.id.coupon_ticket_no_use_bottom_rv, "field 'coupon_ticket_no_use_bottom_rv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_coupon_fragment_adapter_photo_iv = null;
    target.mine_coupon_fragment_adapter_invite_friend_tv = null;
    target.mine_coupon_fragment_adapter_go_use_tv = null;
    target.mine_coupon_fragment_adapter_item_deduction_tv = null;
    target.mine_coupon_fragment_adapter_item_condition_tv = null;
    target.mine_coupon_fragment_adapter_item_use_range_tv = null;
    target.mine_coupon_fragment_adapter_expire_time_tv = null;
    target.coupon_ticket_no_use_bottom_rv = null;

    // Dropping the target reference last is what makes any later unbind call hit the check above.
    this.target = null;
  }
}
