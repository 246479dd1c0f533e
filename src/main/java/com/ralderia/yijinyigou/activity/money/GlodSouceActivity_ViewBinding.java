/*
 * Connects a GlodSouceActivity to its inflated layout. The constructor finds five views by id,
 * stores them in the activity's fields and makes the back image call onViewClicked; unbind undoes
 * this. The constructor must run after the layout is set, and unbind may run once.
 */
package com.ralderia.yijinyigou.activity.money;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import android.view.View;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for GlodSouceActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class GlodSouceActivity_ViewBinding implements Unbinder {
  /**
   * This reference is held until unbind. Null afterwards marks the binding as cleared.
   */
  private GlodSouceActivity target;

  /**
   * Kept so unbind can take the click listener off the back image.
   */
  private View view_title_back_iv;

  /**
   * Searches the whole window through its decor view, so setContentView must already have run.
   */
  @UiThread
  public GlodSouceActivity_ViewBinding(GlodSouceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlodSouceActivity_ViewBinding(final GlodSouceActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the id is absent from the layout. castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // The debouncing listener shares one enabled flag with every other such listener. A second
    // click that lands before the main thread's next queued task is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.glodSouceTv = Utils.findRequiredViewAsType(source, R.id.glod_souce_tv, "field 'glodSouceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlodSouceActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.glodSouceTv = null;
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
  }
}
