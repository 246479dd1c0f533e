/*
 * Binds MineVerificationSettingActivity's title text, a SwitchButton and the modify_hand_password
 * row, and routes clicks on those two plus the back image to its OnClick. All three clicks share
 * one listener, so the activity tells them apart by id. The activity can read the switch through
 * the field bound here.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MineVerificationSettingActivity: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class MineVerificationSettingActivity_ViewBinding implements Unbinder {
  private MineVerificationSettingActivity target;
  private View[] clickViews;

  public MineVerificationSettingActivity_ViewBinding(final MineVerificationSettingActivity target, View source) {
    this.target = target;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // The switch and the row are fields and click targets at once. This typed lookup throws if the
    // view in the layout is not a SwitchButton, before any listener is set.
    target.mine_verification_setting_switch_button = Utils.findRequiredViewAsType(source, R.id.mine_verification_setting_switch_button, "field 'mine_verification_setting_switch_button'", SwitchButton.class);
    target.mine_verification_setting_modify_hand_password_rv = Utils.findRequiredViewAsType(source, R.id.mine_verification_setting_modify_hand_password_rv, "field 'mine_verification_setting_modify_hand_password_rv'", RelativeLayout.class);
    int[] clickIds = {R.id.title_back_iv, R.id.mine_verification_setting_switch_button, R.id.mine_verification_setting_modify_hand_password_rv};
    DebouncingOnClickListener onclickClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    };
    // Holds the views in clickIds order, so unbind detaches exactly these three.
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
    target.mine_verification_setting_switch_button = null;
    target.mine_verification_setting_modify_hand_password_rv = null;
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Cleared last, so a second unbind throws at the check above.
    target = null;
  }
}
