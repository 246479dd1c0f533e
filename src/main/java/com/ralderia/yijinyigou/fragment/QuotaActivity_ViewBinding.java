/*
 * Connects QuotaActivity to its layout. The constructor fills five typed fields and gives every id
 * in clickIds one shared debouncing listener, which calls target.onViewClicked() with no argument.
 * unbind nulls the fields, removes the listeners kept in clickViews and clears target, and a
 * repeat call throws.
 */
package com.ralderia.yijinyigou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of QuotaActivity: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class QuotaActivity_ViewBinding implements Unbinder {
  private QuotaActivity target;
  /**
   * Kept from the constructor so unbind can remove the shared listener from each clicked view.
   */
  private View[] clickViews;

  public QuotaActivity_ViewBinding(final QuotaActivity target, View source) {
    this.target = target;
    target.titleBackIv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.quotaIv = Utils.findRequiredViewAsType(source, R.id.quota_iv, "field 'quotaIv'", ImageView.class);
    // Holds a single id for now. Adding an id here connects it to the same handler, with no new
    // field needed.
    int[] clickIds = {R.id.title_back_iv};
    DebouncingOnClickListener onviewclickedClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so the handler cannot tell which of the clickIds was pressed.
        target.onViewClicked();
      }
    };
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // findRequiredView throws if the id is missing, and "method" is the label used in that
      // error.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method");
      clickViews[i].setOnClickListener(onviewclickedClick);
    }
  }

  @Override
  public void unbind() {
    // target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.quotaIv = null;
    // Walks the views saved in the constructor, so the listener comes off exactly the views it was
    // set on.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    target = null;
  }
}
