/*
 * Looks up each view that the JoiningAdapter row holder declares, assigns it to the matching
 * holder field, and later clears those fields again. The constructor does every lookup at once and
 * unbind undoes them. The stored target is the only state, and unbind may run only once per
 * binding.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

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
 * Keeps the holder it filled so that unbind can reach the same fields later; the type parameter
 * lets a subclass of the holder be bound the same way.
 */
public class JoiningAdapter$JoinVieweHolder_ViewBinding<T extends JoiningAdapter.JoinVieweHolder> implements Unbinder {
  protected T target;

  @UiThread
  public JoiningAdapter$JoinVieweHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent from source or the
    // view is not of the given class, so the row layout must contain all fifteen ids with these
    // exact view types.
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
    // A second unbind finds target already null and throws, so releasing the same binding twice is
    // reported as a usage error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to the row's views; after this the holder
    // must not touch them until it is bound again.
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

    // Dropping the reference last lets the holder be collected and arms the double-unbind check
    // above.
    this.target = null;
  }
}
