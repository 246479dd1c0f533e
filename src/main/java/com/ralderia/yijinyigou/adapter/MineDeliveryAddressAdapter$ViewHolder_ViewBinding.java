/*
 * Binds each view field of a delivery address row holder to its child view, and clears them again.
 * The constructor resolves every id against the source view, and unbind nulls those fields and the
 * target. A binding can therefore be cleared only once.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineDeliveryAddressAdapter$ViewHolder_ViewBinding<T extends MineDeliveryAddressAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; set to null once unbind has run.
   */
  protected T target;

  @UiThread
  public MineDeliveryAddressAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if the id is missing from the row or
    // the view has a different class.
    target.mine_total_harvest_address_user_name_tv = Utils.findRequiredViewAsType(source, R.id.mine_total_harvest_address_user_name_tv, "field 'mine_total_harvest_address_user_name_tv'", TextView.class);
    target.mine_total_harvest_address_user_phone_tv = Utils.findRequiredViewAsType(source, R.id.mine_total_harvest_address_user_phone_tv, "field 'mine_total_harvest_address_user_phone_tv'", TextView.class);
    target.mine_total_harvest_address_user_address_tv = Utils.findRequiredViewAsType(source, R.id.mine_total_harvest_address_user_address_tv, "field 'mine_total_harvest_address_user_address_tv'", TextView.class);
    target.mine_total_harvest_address_select_state_iv = Utils.findRequiredViewAsType(source, R.id.mine_total_harvest_address_select_state_iv, "field 'mine_total_harvest_address_select_state_iv'", ImageView.class);
    target.mine_total_harvest_address_item_lv = Utils.findRequiredViewAsType(source, R.id.mine_total_harvest_address_item_lv, "field 'mine_total_harvest_address_item_lv'", LinearLayout.class);
    target.mine_total_harvest_address_delete_lv = Utils.findRequiredViewAsType(source, R.id.mine_total_harvest_address_delete_lv, "field 'mine_total_harvest_address_delete_lv'", LinearLayout.class);
    target.mine_total_harvest_address_modify_lv = Utils.findRequiredViewAsType(source, R.id.mine_total_harvest_address_modify_lv, "field 'mine_total_harvest_address_modify_lv'", LinearLayout.class);
    // The four tappable areas are resolved as LinearLayouts, so the layout must declare these ids
    // with that type.
    target.mine_total_harvest_address_select_state_lv = Utils.findRequiredViewAsType(source, R.id.mine_total_harvest_address_select_state_lv, "field 'mine_total_harvest_address_select_state_lv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice; a repeat call throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_total_harvest_address_user_name_tv = null;
    target.mine_total_harvest_address_user_phone_tv = null;
    target.mine_total_harvest_address_user_address_tv = null;
    target.mine_total_harvest_address_select_state_iv = null;
    target.mine_total_harvest_address_item_lv = null;
    target.mine_total_harvest_address_delete_lv = null;
    target.mine_total_harvest_address_modify_lv = null;
    target.mine_total_harvest_address_select_state_lv = null;

    // Clearing the reference last is what arms the check above for any later unbind call.
    this.target = null;
  }
}
