/*
 * Binds MineZhiFuBaoActivity's title text, account number edit field and commit text, and routes
 * clicks on the back image and the commit text to OnClick. The constructor throws if any of these
 * ids is missing from source, and unbind may run only once.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MineZhiFuBaoActivity: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class MineZhiFuBaoActivity_ViewBinding implements Unbinder {
  private MineZhiFuBaoActivity target;
  private View[] clickViews;

  public MineZhiFuBaoActivity_ViewBinding(final MineZhiFuBaoActivity target, View source) {
    this.target = target;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_zhi_fu_bao_account_number_et = Utils.findRequiredViewAsType(source, R.id.mine_zhi_fu_bao_account_number_et, "field 'mine_zhi_fu_bao_account_number_et'", EditText.class);
    // The commit text is both a field and a click target, so it is found here and again in the
    // loop; both lookups return the same view.
    target.mine_zhi_fu_bao_commit_tv = Utils.findRequiredViewAsType(source, R.id.mine_zhi_fu_bao_commit_tv, "field 'mine_zhi_fu_bao_commit_tv'", TextView.class);
    int[] clickIds = {R.id.title_back_iv, R.id.mine_zhi_fu_bao_commit_tv};
    // One listener serves both ids, and OnClick tells them apart by id. The debouncing drops a
    // click that comes before the previous debounced click has finished its pass on the main
    // thread.
    DebouncingOnClickListener onclickClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    };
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
    target.mine_zhi_fu_bao_account_number_et = null;
    target.mine_zhi_fu_bao_commit_tv = null;
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Cleared last, so a repeat call fails at the check instead of clearing again.
    target = null;
  }
}
