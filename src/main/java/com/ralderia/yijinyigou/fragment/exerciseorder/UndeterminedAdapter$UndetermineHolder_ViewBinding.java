/*
 * Wires each view field of an UndetermineHolder to its view in the row layout and later releases
 * those references. The constructor looks up sixteen views by resource id under the given source
 * view and stores them straight into the holder's package-visible fields. Each lookup checks that
 * the view exists and has the expected class. unbind clears the same sixteen fields and then the
 * stored target. It is meant to run once after construction: a second call throws because target
 * is already null.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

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
 * The type parameter lets the binding keep the holder, or a subclass of it, under its own type in
 * target.
 */
public class UndeterminedAdapter$UndetermineHolder_ViewBinding<T extends UndeterminedAdapter.UndetermineHolder> implements Unbinder {
  /**
   * Holder being bound; it is set by the constructor and set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public UndeterminedAdapter$UndetermineHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description is used in the error raised when the id is missing from source or the
    // view's class does not match the requested one.
    target.undeterminedAdapterTimeTv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_time_tv, "field 'undeterminedAdapterTimeTv'", TextView.class);
    target.undeterminedAdapterCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_create_time_tv, "field 'undeterminedAdapterCreateTimeTv'", TextView.class);
    target.undeterminedAdapterMoreIv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_more_iv, "field 'undeterminedAdapterMoreIv'", ImageView.class);
    target.undeterminedAdapterProductNameTv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_product_name_tv, "field 'undeterminedAdapterProductNameTv'", TextView.class);
    target.undeterminedAdapterBuyGramWeightTv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_buy_gram_weight_tv, "field 'undeterminedAdapterBuyGramWeightTv'", TextView.class);
    target.undeterminedAdapterBuyGramCaiTv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_buy_gram_cai_tv, "field 'undeterminedAdapterBuyGramCaiTv'", TextView.class);
    // This field is bound as a LinearLayout despite its suffix; the class passed here has to match
    // the field's declared type in the holder.
    target.undeterminedAdapterProductNameRv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_product_name_rv, "field 'undeterminedAdapterProductNameRv'", LinearLayout.class);
    target.undeterminedAdapterBuyStateTv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_buy_state_tv, "field 'undeterminedAdapterBuyStateTv'", TextView.class);
    target.undeterminedAddapterDeliveryTv = Utils.findRequiredViewAsType(source, R.id.undetermined_addapter_delivery_tv, "field 'undeterminedAddapterDeliveryTv'", TextView.class);
    target.undeterminedAdapterClosePoaitionStyleTv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_close_poaition_style_tv, "field 'undeterminedAdapterClosePoaitionStyleTv'", TextView.class);
    target.undeterminedItemLv = Utils.findRequiredViewAsType(source, R.id.undetermined_item_lv, "field 'undeterminedItemLv'", LinearLayout.class);
    target.undeterorder_paddingtime_tv = Utils.findRequiredViewAsType(source, R.id.undeterorder_paddingtime_tv, "field 'undeterorder_paddingtime_tv'", TextView.class);
    target.undetermined_adapter_alginjoin_style_tv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_alginjoin_style_tv, "field 'undetermined_adapter_alginjoin_style_tv'", TextView.class);
    target.undetermined_adapter_alginjoin_style_rel = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_alginjoin_style_rel, "field 'undetermined_adapter_alginjoin_style_rel'", RelativeLayout.class);
    target.undetermined_adapter_close_poaition_style_rel = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_close_poaition_style_rel, "field 'undetermined_adapter_close_poaition_style_rel'", RelativeLayout.class);
    target.undetermined_adapter_buy_red_tv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_buy_red_tv, "field 'undetermined_adapter_buy_red_tv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so the holder's fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Copying target into a local lets the null check and the clearing below act on the same
    // reference; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.undeterminedAdapterTimeTv = null;
    target.undeterminedAdapterCreateTimeTv = null;
    target.undeterminedAdapterMoreIv = null;
    target.undeterminedAdapterProductNameTv = null;
    target.undeterminedAdapterBuyGramWeightTv = null;
    target.undeterminedAdapterBuyGramCaiTv = null;
    target.undeterminedAdapterProductNameRv = null;
    target.undeterminedAdapterBuyStateTv = null;
    target.undeterminedAddapterDeliveryTv = null;
    target.undeterminedAdapterClosePoaitionStyleTv = null;
    target.undeterminedItemLv = null;
    target.undeterorder_paddingtime_tv = null;
    target.undetermined_adapter_alginjoin_style_tv = null;
    target.undetermined_adapter_alginjoin_style_rel = null;
    target.undetermined_adapter_close_poaition_style_rel = null;
    target.undetermined_adapter_buy_red_tv = null;

    // Clearing target last is what makes a second unbind fail at the check above.
    this.target = null;
  }
}
