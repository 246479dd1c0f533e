/*
 * Fills the thirteen view fields of a completed-order row holder by id from the row's view, and
 * clears them all on unbind. No listeners are attached here; the adapter sets the row click each
 * time it binds data.
 */
package com.ralderia.yijinyigou.fragment.simulate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class SimulateCompleteAdapter$CompleteViewHolder_ViewBinding<T extends SimulateCompleteAdapter.CompleteViewHolder> implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which lets the guard reject a second
   * call.
   */
  protected T target;

  /**
   * Runs on the UI thread. Each lookup throws if the id is missing from source or the view is not
   * of the requested type, so the row layout must contain all thirteen ids with matching view
   * classes.
   */
  @UiThread
  public SimulateCompleteAdapter$CompleteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.completeAdapterTimeTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_time_tv, "field 'completeAdapterTimeTv'", TextView.class);
    target.completeAdapterCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_create_time_tv, "field 'completeAdapterCreateTimeTv'", TextView.class);
    target.completeAdapterMoreIv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_more_iv, "field 'completeAdapterMoreIv'", ImageView.class);
    target.completeAdapterProductNameTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_product_name_tv, "field 'completeAdapterProductNameTv'", TextView.class);
    target.completeAdapterBuyGramWeightTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_buy_gram_weight_tv, "field 'completeAdapterBuyGramWeightTv'", TextView.class);
    target.completeAdapterBuyRedTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_buy_red_tv, "field 'completeAdapterBuyRedTv'", TextView.class);
    target.completeAdapterProductNameRv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_product_name_rv, "field 'completeAdapterProductNameRv'", LinearLayout.class);
    target.completeAdapterBuyStateTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_buy_state_tv, "field 'completeAdapterBuyStateTv'", TextView.class);
    target.completeAdapterBuyGramCaiTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_buy_gram_cai_tv, "field 'completeAdapterBuyGramCaiTv'", TextView.class);
    target.completeTime = Utils.findRequiredViewAsType(source, R.id.complete_time, "field 'completeTime'", TextView.class);
    target.completeAddapterCanrelTv = Utils.findRequiredViewAsType(source, R.id.complete_addapter_canrel_tv, "field 'completeAddapterCanrelTv'", TextView.class);
    target.completeItemLv = Utils.findRequiredViewAsType(source, R.id.complete_item_lv, "field 'completeItemLv'", LinearLayout.class);
    target.complete_addapter_state_iv = Utils.findRequiredViewAsType(source, R.id.complete_addapter_state_iv, "field 'complete_addapter_state_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the row's views from the holder. No listener was set here, so
    // there is nothing else to detach.
    target.completeAdapterTimeTv = null;
    target.completeAdapterCreateTimeTv = null;
    target.completeAdapterMoreIv = null;
    target.completeAdapterProductNameTv = null;
    target.completeAdapterBuyGramWeightTv = null;
    target.completeAdapterBuyRedTv = null;
    target.completeAdapterProductNameRv = null;
    target.completeAdapterBuyStateTv = null;
    target.completeAdapterBuyGramCaiTv = null;
    target.completeTime = null;
    target.completeAddapterCanrelTv = null;
    target.completeItemLv = null;
    target.complete_addapter_state_iv = null;

    // Done after the fields are cleared, so the guard blocks any repeat call.
    this.target = null;
  }
}
