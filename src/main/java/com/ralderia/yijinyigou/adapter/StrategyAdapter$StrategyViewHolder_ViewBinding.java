/*
 * Attaches the child views of one strategy row to the fields of a
 * StrategyAdapter.StrategyViewHolder, and later detaches them. The constructor finds each view by
 * resource id inside the row and assigns it to the matching holder field. unbind sets all of those
 * fields back to null and then drops the holder. The holder reference is the only state, so each
 * instance binds once and unbinds at most once.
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
import com.ralderia.yijinyigou.utils.pic.SquareImageView;
import com.ralderia.yijinyigou.view.FolderTextView;

/**
 * Generic over the holder type, so a subclass of StrategyViewHolder is bound by the same lookups.
 */
public class StrategyAdapter$StrategyViewHolder_ViewBinding<T extends StrategyAdapter.StrategyViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how unbind detects
   * a second call.
   */
  protected T target;

  /**
   * Reads the row's view hierarchy, so it must run on the UI thread. source is the inflated row,
   * which StrategyViewHolder's constructor passes as its item view.
   */
  @UiThread
  public StrategyAdapter$StrategyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class under that id, or the library throws with
    // the quoted field description in its message. If a layout change drops or retypes one of
    // these views, the row therefore fails when it is created, not later at bind time.
    target.adapterStrategyIv = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_iv, "field 'adapterStrategyIv'", ImageView.class);
    target.adapterStrategyName = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_name, "field 'adapterStrategyName'", TextView.class);
    target.adapterStrategyTime = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_time, "field 'adapterStrategyTime'", TextView.class);
    target.adapterStrategyContent = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_content, "field 'adapterStrategyContent'", FolderTextView.class);
    target.adapterStrategyIv1 = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_iv1, "field 'adapterStrategyIv1'", SquareImageView.class);
    target.adapterStrategyIv2 = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_iv2, "field 'adapterStrategyIv2'", SquareImageView.class);
    target.adapterStrategyIv3 = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_iv3, "field 'adapterStrategyIv3'", SquareImageView.class);
    target.adapterStrategyPic = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_pic, "field 'adapterStrategyPic'", LinearLayout.class);
    target.adapterStrategyPingnum = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_pingnum, "field 'adapterStrategyPingnum'", TextView.class);
    target.adapterStrategyZannum = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_zannum, "field 'adapterStrategyZannum'", TextView.class);
    target.adapter_strategy_alllin = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_alllin, "field 'adapter_strategy_alllin'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.adapter2_strategy_more_iv = Utils.findRequiredViewAsType(source, R.id.adapter2_strategy_more_iv, "field 'adapter2_strategy_more_iv'", TextView.class);
    target.adapter_strategy_ping_lin = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_ping_lin, "field 'adapter_strategy_ping_lin'", LinearLayout.class);
    target.adapter_strategy_zan_lin = Utils.findRequiredViewAsType(source, R.id.adapter_strategy_zan_lin, "field 'adapter_strategy_zan_lin'", LinearLayout.class);
    target.adapter2_strategymore_iv_rel3 = Utils.findRequiredViewAsType(source, R.id.adapter2_strategymore_iv_rel3, "field 'adapter2_strategymore_iv_rel3'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails at once instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the holder from keeping the row's views reachable after unbinding.
    target.adapterStrategyIv = null;
    target.adapterStrategyName = null;
    target.adapterStrategyTime = null;
    target.adapterStrategyContent = null;
    target.adapterStrategyIv1 = null;
    target.adapterStrategyIv2 = null;
    target.adapterStrategyIv3 = null;
    target.adapterStrategyPic = null;
    target.adapterStrategyPingnum = null;
    target.adapterStrategyZannum = null;
    target.adapter_strategy_alllin = null;
    target.tv_more = null;
    target.adapter2_strategy_more_iv = null;
    target.adapter_strategy_ping_lin = null;
    target.adapter_strategy_zan_lin = null;
    target.adapter2_strategymore_iv_rel3 = null;

    this.target = null;
  }
}
