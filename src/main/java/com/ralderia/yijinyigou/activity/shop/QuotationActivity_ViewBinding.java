/*
 * Fills QuotationActivity's view fields from an inflated layout and sends clicks on the back arrow
 * to target.onViewClicked(). Unlike a list of views, the one clickable view is kept in its own
 * field, and unbind detaches its listener directly. unbind nulls each field the constructor set
 * and may run once only.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of QuotationActivity and wires its click handlers.
 */
public class QuotationActivity_ViewBinding<T extends QuotationActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The only view given a listener, kept so unbind can detach it; it is nulled there afterwards.
   */
  private View view_quatation_title_back_iv;

  @UiThread
  public QuotationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.quatationBacktv = Utils.findRequiredViewAsType(source, R.id.quatation_backtv, "field 'quatationBacktv'", TextView.class);
    // The description names both the field and the method, because this one view fills
    // quatationTitleBackIv and gets the click listener.
    view = Utils.findRequiredView(source, R.id.quatation_title_back_iv, "field 'quatationTitleBackIv' and method 'onViewClicked'");
    target.quatationTitleBackIv = Utils.castView(view, R.id.quatation_title_back_iv, "field 'quatationTitleBackIv'", ImageView.class);
    view_quatation_title_back_iv = view;
    // DebouncingOnClickListener drops a click that follows another too quickly; the handler is
    // called without the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.quatationTitleRel = Utils.findRequiredViewAsType(source, R.id.quatation_title_rel, "field 'quatationTitleRel'", RelativeLayout.class);
    target.quatationFiltrateIv = Utils.findRequiredViewAsType(source, R.id.quatation_filtrate_iv, "field 'quatationFiltrateIv'", ImageView.class);
    target.quatationFiltrateLin = Utils.findRequiredViewAsType(source, R.id.quatation_filtrate_lin, "field 'quatationFiltrateLin'", LinearLayout.class);
    target.quatationRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.quatation_refresh_recycle, "field 'quatationRefreshRecycle'", SwipeRefreshRecyclerView.class);
    // Bound as a plain View with no cast, so any view type at this id fits the field.
    target.quatationView = Utils.findRequiredView(source, R.id.quatation_view, "field 'quatationView'");
    // The view at this id must be a RelativeLayout or a subclass, or the type check throws.
    target.quatationMessage = Utils.findRequiredViewAsType(source, R.id.quatation_message, "field 'quatationMessage'", RelativeLayout.class);
    target.realexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.realexper_record_title_back_tv, "field 'realexperRecordTitleBackTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.quatationBacktv = null;
    target.quatationTitleBackIv = null;
    target.quatationTitleRel = null;
    target.quatationFiltrateIv = null;
    target.quatationFiltrateLin = null;
    target.quatationRefreshRecycle = null;
    target.quatationView = null;
    target.quatationMessage = null;
    target.realexperRecordTitleBackTv = null;

    // The listener is removed before target is dropped, so a late click cannot call into the
    // finished activity.
    view_quatation_title_back_iv.setOnClickListener(null);
    view_quatation_title_back_iv = null;

    this.target = null;
  }
}
