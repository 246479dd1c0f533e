/*
 * Connects each view field of a StrategyNewAdapter row holder to the view with the matching id
 * inside the row, and later disconnects them. The constructor looks up every id in source and
 * checks that the view has the declared class. unbind sets each field to null and then drops its
 * holder reference, so each binding can be released only once.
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
import com.ralderia.yijinyigou.view.CusFntTextView;

/**
 * Keeps the holder it filled in target until unbind runs. T is bounded to
 * StrategyNewAdapter.StrategyViewHolder, so the package-visible fields can be assigned directly.
 */
public class StrategyNewAdapter$StrategyViewHolder_ViewBinding<T extends StrategyNewAdapter.StrategyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StrategyNewAdapter$StrategyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class, and the quoted text names the field in that error; adapterStrategyContent below must
    // be a CusFntTextView.
    target.adapterStrategyIv1 = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_iv1, "field 'adapterStrategyIv1'", ImageView.class);
    target.adapterStrategyContent = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_content, "field 'adapterStrategyContent'", CusFntTextView.class);
    target.adapterStrategyIv = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_iv, "field 'adapterStrategyIv'", ImageView.class);
    target.adapterStrategyName = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_name, "field 'adapterStrategyName'", TextView.class);
    target.adapterStrategyZannum = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_zannum, "field 'adapterStrategyZannum'", TextView.class);
    target.adapterStrategyZanLin = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_zan_lin, "field 'adapterStrategyZanLin'", LinearLayout.class);
    target.adapterStrategyAlllin = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_alllin, "field 'adapterStrategyAlllin'", LinearLayout.class);
    target.adapter_strategy_toplin = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_toplin, "field 'adapter_strategy_toplin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null here, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adapterStrategyIv1 = null;
    target.adapterStrategyContent = null;
    target.adapterStrategyIv = null;
    target.adapterStrategyName = null;
    target.adapterStrategyZannum = null;
    target.adapterStrategyZanLin = null;
    target.adapterStrategyAlllin = null;
    target.adapter_strategy_toplin = null;

    // Clearing the reference last is what lets the null check above detect an already released
    // binding.
    this.target = null;
  }
}
