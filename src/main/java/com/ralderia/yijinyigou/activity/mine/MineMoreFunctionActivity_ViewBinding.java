/*
 * Binds four TextView fields of MineMoreFunctionActivity and routes clicks on six ids to its
 * single OnClick. The constructor throws as soon as any of these ids is missing from source, so
 * the layout must hold all of them. unbind clears the fields, detaches the shared listener from
 * every clicked view and may run only once.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MineMoreFunctionActivity: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class MineMoreFunctionActivity_ViewBinding implements Unbinder {
  private MineMoreFunctionActivity target;
  private View[] clickViews;

  public MineMoreFunctionActivity_ViewBinding(final MineMoreFunctionActivity target, View source) {
    this.target = target;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // current_version_tv and official_website_tv are fields only. The service phone text is both a
    // field and, through clickIds, a click target, so it is found twice and gets the same view
    // back.
    target.mine_more_function_current_version_tv = Utils.findRequiredViewAsType(source, R.id.mine_more_function_current_version_tv, "field 'mine_more_function_current_version_tv'", TextView.class);
    target.mine_more_function_service_phone_tv = Utils.findRequiredViewAsType(source, R.id.mine_more_function_service_phone_tv, "field 'mine_more_function_service_phone_tv'", TextView.class);
    target.mine_more_function_official_website_tv = Utils.findRequiredViewAsType(source, R.id.mine_more_function_official_website_tv, "field 'mine_more_function_official_website_tv'", TextView.class);
    // Six ids share one listener, so OnClick must branch on view.getId(). An id listed here but
    // missing from the layout makes the constructor throw with the description "method".
    int[] clickIds = {R.id.title_back_iv, R.id.mine_more_function_service_phone_tv, R.id.mine_more_function_abouus_rv, R.id.mine_more_function_renew_version_rv, R.id.mine_more_function_user_agreement_rv, R.id.mine_more_function_privacy_policy_rv};
    DebouncingOnClickListener onclickClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    };
    // Sized from clickIds, so unbind walks exactly the views that were given a listener.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method");
      clickViews[i].setOnClickListener(onclickClick);
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title_back_tv = null;
    target.mine_more_function_current_version_tv = null;
    target.mine_more_function_service_phone_tv = null;
    target.mine_more_function_official_website_tv = null;
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Cleared last, so a repeat unbind fails at the null check rather than clearing again.
    target = null;
  }
}
