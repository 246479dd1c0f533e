/*
 * Binds VipNewActivity's two image views, vip_new_activity_iv and vip_new_open_vip_iv, to its
 * layout and sends taps on either one to onViewClicked(View). Like the other non-generic binding
 * in this package, it can take views from the activity's own window. Unbind clears both fields and
 * both listeners, and any call after the first throws.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.VipPayNumBean;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MineAlreadyLoginResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.MineAlreadyLoginTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for VipNewActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class VipNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null once unbound.
   */
  private VipNewActivity target;

  /**
   * Saved so unbind can remove their listeners.
   */
  private View view_vip_new_activity_iv;
  private View view_vip_new_open_vip_iv;

  /**
   * Uses the window's decor view, so setContentView must already have run; otherwise
   * findRequiredView throws for the missing ids.
   */
  @UiThread
  public VipNewActivity_ViewBinding(VipNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view goes through findRequiredView and then castView. The first throws if the id is
   * absent, the second if the view is not an ImageView, and both messages name the field.
   */
  @UiThread
  public VipNewActivity_ViewBinding(final VipNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vip_new_activity_iv, "field 'vipNewActivityIv' and method 'onViewClicked'");
    target.vipNewActivityIv = Utils.castView(view, R.id.vip_new_activity_iv, "field 'vipNewActivityIv'", ImageView.class);
    view_vip_new_activity_iv = view;
    // Debouncing lets only the first of several rapid taps through until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same handler as above, so the activity must distinguish the two images by the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.vip_new_open_vip_iv, "field 'vipNewOpenVipIv' and method 'onViewClicked'");
    target.vipNewOpenVipIv = Utils.castView(view, R.id.vip_new_open_vip_iv, "field 'vipNewOpenVipIv'", ImageView.class);
    view_vip_new_open_vip_iv = view;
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
    VipNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so the binding counts as spent even if a later line fails; the local
    // copy clears the fields.
    this.target = null;

    target.vipNewActivityIv = null;
    target.vipNewOpenVipIv = null;
    view_vip_new_activity_iv.setOnClickListener(null);
    view_vip_new_activity_iv = null;
    view_vip_new_open_vip_iv.setOnClickListener(null);
    view_vip_new_open_vip_iv = null;
  }
}
