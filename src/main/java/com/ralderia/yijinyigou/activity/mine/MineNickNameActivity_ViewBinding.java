/*
 * Binds MineNickNameActivity's title text, nickname edit field and save text, and routes clicks on
 * the back image and the save text to OnClick. Every lookup runs in the constructor and throws if
 * its id is missing, so the layout must contain all four ids used here.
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
 * Binds the views of MineNickNameActivity: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class MineNickNameActivity_ViewBinding implements Unbinder {
  private MineNickNameActivity target;
  private View[] clickViews;

  public MineNickNameActivity_ViewBinding(final MineNickNameActivity target, View source) {
    this.target = target;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_nick_name_et = Utils.findRequiredViewAsType(source, R.id.mine_nick_name_et, "field 'mine_nick_name_et'", EditText.class);
    // The save text is found twice, here as a typed field and in the loop as a click target; both
    // lookups return the same view.
    target.mine_nick_name_save_tv = Utils.findRequiredViewAsType(source, R.id.mine_nick_name_save_tv, "field 'mine_nick_name_save_tv'", TextView.class);
    int[] clickIds = {R.id.title_back_iv, R.id.mine_nick_name_save_tv};
    // Both ids share this listener, so OnClick decides between going back and saving by the view's
    // id.
    DebouncingOnClickListener onclickClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    };
    // Sized from clickIds so unbind can walk exactly the views given a listener.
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
    target.mine_nick_name_et = null;
    target.mine_nick_name_save_tv = null;
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Cleared last; a second unbind therefore throws at the check instead of repeating the work.
    target = null;
  }
}
