/*
 * Finds the views of a MineTiXianActivity layout inside a source view, stores them in the
 * activity's fields, and sends clicks on the two go rows and the back icon to the activity's
 * OnLClick through debouncing listeners. The constructor fills each bound field before returning.
 * unbind undoes this by nulling those fields, detaching the three listeners and dropping the
 * target, so a second unbind call throws IllegalStateException.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineTiXianActivity_ViewBinding<T extends MineTiXianActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is held in a field so unbind can remove its listener later.
   */
  private View view2131233284;

  private View view2131233276;

  private View view2131234444;

  @UiThread
  public MineTiXianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has another type, so a layout
    // that drops one of these ids fails here instead of leaving a null field.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ti_xian_go_zhi_fu_bao_tv, "field 'mine_ti_xian_go_zhi_fu_bao_tv' and method 'OnLClick'");
    target.mine_ti_xian_go_zhi_fu_bao_tv = Utils.castView(view, R.id.mine_ti_xian_go_zhi_fu_bao_tv, "field 'mine_ti_xian_go_zhi_fu_bao_tv'", TextView.class);
    view2131233284 = view;
    // A debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap does not run OnLClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ti_xian_go_bank_tv, "field 'mine_ti_xian_go_bank_tv' and method 'OnLClick'");
    target.mine_ti_xian_go_bank_tv = Utils.castView(view, R.id.mine_ti_xian_go_bank_tv, "field 'mine_ti_xian_go_bank_tv'", TextView.class);
    view2131233276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLClick(p0);
      }
    });
    target.mine_ti_xian_container_rv = Utils.findRequiredViewAsType(source, R.id.mine_ti_xian_container_rv, "field 'mine_ti_xian_container_rv'", RelativeLayout.class);
    // Only a listener is bound for the back icon; the activity has no field for it, so this
    // binding keeps the only reference.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnLClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_ti_xian_go_zhi_fu_bao_tv = null;
    target.mine_ti_xian_go_bank_tv = null;
    target.mine_ti_xian_container_rv = null;

    // Removing the listeners drops the anonymous listener objects, which each hold a reference to
    // the activity.
    view2131233284.setOnClickListener(null);
    view2131233284 = null;
    view2131233276.setOnClickListener(null);
    view2131233276 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
