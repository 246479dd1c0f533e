/*
 * Fills each view field of a SimulateJoiningAdapter.JoinVieweHolder by looking up its resource id
 * in a source view, and clears those fields again in unbind. The constructor does every lookup at
 * once, so a layout that lacks an id, or holds a view of the wrong class, fails when the holder is
 * built rather than when the field is first used. The only state is the target reference; unbind
 * nulls it, so the object is single-use and a second unbind throws.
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

/**
 * Implements Unbinder so the owner of a bound holder can release its views through one call.
 */
public class SimulateJoiningAdapter$JoinVieweHolder_ViewBinding<T extends SimulateJoiningAdapter.JoinVieweHolder> implements Unbinder {
  /**
   * Holder whose fields are written here; it is non-null from construction until unbind completes.
   */
  protected T target;

  @UiThread
  public SimulateJoiningAdapter$JoinVieweHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class. The quoted string names the field in that error message.
    target.joiningAdapterTimeTv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_time_tv, "field 'joiningAdapterTimeTv'", TextView.class);
    target.joiningAdapterCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_create_time_tv, "field 'joiningAdapterCreateTimeTv'", TextView.class);
    target.joiningAdapterMoreIv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_more_iv, "field 'joiningAdapterMoreIv'", ImageView.class);
    target.joiningAdapterProductNameTv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_product_name_tv, "field 'joiningAdapterProductNameTv'", TextView.class);
    target.joiningAdapterBuyGramWeightTv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_buy_gram_weight_tv, "field 'joiningAdapterBuyGramWeightTv'", TextView.class);
    target.joiningAdapterBuyGramCaiTv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_buy_gram_cai_tv, "field 'joiningAdapterBuyGramCaiTv'", TextView.class);
    target.joiningAdapterProductNameRv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_product_name_rv, "field 'joiningAdapterProductNameRv'", LinearLayout.class);
    target.joiningAdapterBuyStateTv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_buy_state_tv, "field 'joiningAdapterBuyStateTv'", TextView.class);
    target.joiningAdapterBuyStateIv = Utils.findRequiredViewAsType(source, R.id.joining_adapter_buy_state_iv, "field 'joiningAdapterBuyStateIv'", ImageView.class);
    target.joiningTvSetting = Utils.findRequiredViewAsType(source, R.id.joining_tv_setting, "field 'joiningTvSetting'", TextView.class);
    target.joiningSettingLv = Utils.findRequiredViewAsType(source, R.id.joining_setting_lv, "field 'joiningSettingLv'", LinearLayout.class);
    target.joiningAddapterCanrelTv = Utils.findRequiredViewAsType(source, R.id.joining_addapter_canrel_tv, "field 'joiningAddapterCanrelTv'", TextView.class);
    target.joiningItemLv = Utils.findRequiredViewAsType(source, R.id.joining_item_lv, "field 'joiningItemLv'", LinearLayout.class);
    target.item_joing_progress_lin = Utils.findRequiredViewAsType(source, R.id.item_joing_progress_lin, "field 'item_joing_progress_lin'", LinearLayout.class);
    target.item_joining_qi_lin = Utils.findRequiredViewAsType(source, R.id.item_joining_qi_lin, "field 'item_joining_qi_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields of a holder that
    // may already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps that view tree reachable after unbind.
    target.joiningAdapterTimeTv = null;
    target.joiningAdapterCreateTimeTv = null;
    target.joiningAdapterMoreIv = null;
    target.joiningAdapterProductNameTv = null;
    target.joiningAdapterBuyGramWeightTv = null;
    target.joiningAdapterBuyGramCaiTv = null;
    target.joiningAdapterProductNameRv = null;
    target.joiningAdapterBuyStateTv = null;
    target.joiningAdapterBuyStateIv = null;
    target.joiningTvSetting = null;
    target.joiningSettingLv = null;
    target.joiningAddapterCanrelTv = null;
    target.joiningItemLv = null;
    target.item_joing_progress_lin = null;
    target.item_joining_qi_lin = null;

    // Clearing target is what makes the check above trip on any later call.
    this.target = null;
  }
}
