/*
 * Binds eight views of MyCardActivity, from the title bar to the three card tabs, a ViewPager and
 * a help image, and sends clicks on the back image and the three tabs to onViewClicked. Every
 * clicked view is also a field: it is found once typed and once in the loop, and both lookups
 * return the same view. unbind clears the fields, detaches the four listeners and may run only
 * once.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MyCardActivity: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;
  private View[] clickViews;

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;
    // The field names are camelCase while the ids use underscores. The description strings carry
    // the field name, so a lookup error names the field, not the id.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.titleBackIv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.mycardToconvert = Utils.findRequiredViewAsType(source, R.id.mycard_toconvert, "field 'mycardToconvert'", TextView.class);
    target.mycardAlearyconvert = Utils.findRequiredViewAsType(source, R.id.mycard_alearyconvert, "field 'mycardAlearyconvert'", TextView.class);
    target.mycardPastDue = Utils.findRequiredViewAsType(source, R.id.mycard_past_due, "field 'mycardPastDue'", TextView.class);
    target.mycardVp = Utils.findRequiredViewAsType(source, R.id.mycard_vp, "field 'mycardVp'", ViewPager.class);
    // mine_tixian_wenhao is a field only and gets no listener.
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    int[] clickIds = {R.id.title_back_iv, R.id.mycard_toconvert, R.id.mycard_alearyconvert, R.id.mycard_past_due};
    // The handler is onViewClicked, not OnClick, so MyCardActivity must offer a method by that
    // name that takes a View.
    DebouncingOnClickListener onviewclickedClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Filled in clickIds order; unbind walks the whole array, so all four listeners come off.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method");
      clickViews[i].setOnClickListener(onviewclickedClick);
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBackTv = null;
    target.titleBackIv = null;
    target.titleWithBackBg = null;
    target.mycardToconvert = null;
    target.mycardAlearyconvert = null;
    target.mycardPastDue = null;
    target.mycardVp = null;
    target.mineTixianWenhao = null;
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Nulled last, so a second unbind throws at the check above.
    target = null;
  }
}
