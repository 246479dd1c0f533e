/*
 * Binds MineVipDetailsActivity2's back image as a field and sends its clicks to onViewClicked. The
 * one-argument constructor binds against the activity's window and the two-argument one against
 * any root view. unbind undoes the binding, once.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for MineVipDetailsActivity2: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class MineVipDetailsActivity2_ViewBinding implements Unbinder {
  private MineVipDetailsActivity2 target;

  /**
   * Kept only so unbind can take back the listener set on the back image.
   */
  private View view_mine_vip_details_back_iv;

  @UiThread
  public MineVipDetailsActivity2_ViewBinding(MineVipDetailsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVipDetailsActivity2_ViewBinding(final MineVipDetailsActivity2 target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then checks that the view is an
    // ImageView, and the description names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.mine_vip_details_back_iv, "field 'mineVipDetailsBackIv' and method 'onViewClicked'");
    target.mineVipDetailsBackIv = Utils.castView(view, R.id.mine_vip_details_back_iv, "field 'mineVipDetailsBackIv'", ImageView.class);
    view_mine_vip_details_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVipDetailsActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity first and clears its field through the local copy, so a
    // second call finds null and throws.
    this.target = null;

    target.mineVipDetailsBackIv = null;
    view_mine_vip_details_back_iv.setOnClickListener(null);
    view_mine_vip_details_back_iv = null;
  }
}
