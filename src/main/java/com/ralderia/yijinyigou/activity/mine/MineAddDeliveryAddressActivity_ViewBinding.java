/*
 * Connects the address activity's annotated fields to views in the inflated layout and routes
 * clicks from the save button, back icon and region row to its OnClick method. The constructor
 * looks up each view and checks its type, wrapping each click in a DebouncingOnClickListener. The
 * views that carry listeners are kept so unbind can detach them. unbind clears every field and
 * listener and throws if it is called a second time.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineAddDeliveryAddressActivity_ViewBinding<T extends MineAddDeliveryAddressActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the save button's listener. The other two view fields serve the
   * same role for the back icon and the region row.
   */
  private View view2131232851;

  private View view2131234444;

  private View view2131232853;

  @UiThread
  public MineAddDeliveryAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_add_delivery_address_input_name_et = Utils.findRequiredViewAsType(source, R.id.mine_add_delivery_address_input_name_et, "field 'mine_add_delivery_address_input_name_et'", EditText.class);
    target.mine_add_delivery_address_phone_et = Utils.findRequiredViewAsType(source, R.id.mine_add_delivery_address_phone_et, "field 'mine_add_delivery_address_phone_et'", EditText.class);
    target.mine_add_delivery_address_select_address_tv = Utils.findRequiredViewAsType(source, R.id.mine_add_delivery_address_select_address_tv, "field 'mine_add_delivery_address_select_address_tv'", TextView.class);
    target.mine_add_delivery_address_details_address_et = Utils.findRequiredViewAsType(source, R.id.mine_add_delivery_address_details_address_et, "field 'mine_add_delivery_address_details_address_et'", EditText.class);
    // The save view is looked up once and used both as the field and as a click target. castView
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.mine_add_delivery_address_save_tv, "field 'mine_add_delivery_address_save_tv' and method 'OnClick'");
    target.mine_add_delivery_address_save_tv = Utils.castView(view, R.id.mine_add_delivery_address_save_tv, "field 'mine_add_delivery_address_save_tv'", TextView.class);
    view2131232851 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding the clicked
    // view to OnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_add_delivery_select_address_rv, "method 'OnClick'");
    view2131232853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_add_delivery_address_input_name_et = null;
    target.mine_add_delivery_address_phone_et = null;
    target.mine_add_delivery_address_select_address_tv = null;
    target.mine_add_delivery_address_details_address_et = null;
    target.mine_add_delivery_address_save_tv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131232851.setOnClickListener(null);
    view2131232851 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131232853.setOnClickListener(null);
    view2131232853 = null;

    this.target = null;
  }
}
