/*
 * Wires a row view's children into the fields of a NoJoinAdapter.NoJoinViewHolder, and later
 * releases them. The constructor looks up each child by resource id, checks its type and assigns
 * it to the matching holder field. unbind drops the stored holder and nulls those same fields.
 * ButterKnife.bind in the holder's constructor builds this object, so every id listed here must
 * exist in the item_nojoin layout the adapter inflates, or the row fails when it is created.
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

public class NoJoinAdapter$NoJoinViewHolder_ViewBinding<T extends NoJoinAdapter.NoJoinViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NoJoinAdapter$NoJoinViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes
    // findRequiredViewAsType throw, and the quoted field name is what its message reports. The
    // order of the lookups does not matter, since each one writes a different field.
    target.nojoinAdapterTimeTv = Utils.findRequiredViewAsType(source, R.id.nojoin_adapter_time_tv, "field 'nojoinAdapterTimeTv'", TextView.class);
    target.nojoinAdapterCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.nojoin_adapter_create_time_tv, "field 'nojoinAdapterCreateTimeTv'", TextView.class);
    target.nojoinAdapterMoreIv = Utils.findRequiredViewAsType(source, R.id.nojoin_adapter_more_iv, "field 'nojoinAdapterMoreIv'", ImageView.class);
    target.nojoinAdapterProductNameTv = Utils.findRequiredViewAsType(source, R.id.nojoin_adapter_product_name_tv, "field 'nojoinAdapterProductNameTv'", TextView.class);
    target.nojoinAdapterBuyGramWeightTv = Utils.findRequiredViewAsType(source, R.id.nojoin_adapter_buy_gram_weight_tv, "field 'nojoinAdapterBuyGramWeightTv'", TextView.class);
    target.nojoinAdapterBuyGramCaiTv = Utils.findRequiredViewAsType(source, R.id.nojoin_adapter_buy_gram_cai_tv, "field 'nojoinAdapterBuyGramCaiTv'", TextView.class);
    target.nojoinAdapterProductNameRv = Utils.findRequiredViewAsType(source, R.id.nojoin_adapter_product_name_rv, "field 'nojoinAdapterProductNameRv'", RelativeLayout.class);
    target.undeterminedAdapterBuyGramWeightTv = Utils.findRequiredViewAsType(source, R.id.undetermined_adapter_buy_gram_weight_tv, "field 'undeterminedAdapterBuyGramWeightTv'", TextView.class);
    target.nojoinAdapterClosePoaitionStyleTv = Utils.findRequiredViewAsType(source, R.id.nojoin_adapter_close_poaition_style_tv, "field 'nojoinAdapterClosePoaitionStyleTv'", TextView.class);
    target.nojoinAddapterDeliveryTv = Utils.findRequiredViewAsType(source, R.id.nojoin_addapter_delivery_tv, "field 'nojoinAddapterDeliveryTv'", TextView.class);
    target.nojoinItemLv = Utils.findRequiredViewAsType(source, R.id.nojoin_item_lv, "field 'nojoinItemLv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same object throws instead of passing silently. Clearing this.target
    // first is what makes any later call reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nojoinAdapterTimeTv = null;
    target.nojoinAdapterCreateTimeTv = null;
    target.nojoinAdapterMoreIv = null;
    target.nojoinAdapterProductNameTv = null;
    target.nojoinAdapterBuyGramWeightTv = null;
    target.nojoinAdapterBuyGramCaiTv = null;
    target.nojoinAdapterProductNameRv = null;
    target.undeterminedAdapterBuyGramWeightTv = null;
    target.nojoinAdapterClosePoaitionStyleTv = null;
    target.nojoinAddapterDeliveryTv = null;
    target.nojoinItemLv = null;
  }
}
