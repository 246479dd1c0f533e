/*
 * Connects one MyMessActivity to its layout: the constructor stores six views on the activity's
 * fields and makes the back icon call onViewClicked() with no argument, and unbind() later clears
 * those fields and the icon's listener. It must be built after the content view exists and unbound
 * only once.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyMessAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyMessReponsee;
import com.ralderia.yijinyigou.task.MyMessTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import java.util.ArrayList;
import java.util.List;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for MyMessActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class MyMessActivity_ViewBinding implements Unbinder {
  private MyMessActivity target;

  /**
   * Back icon kept here so unbind() can remove its listener.
   */
  private View view_title_back_iv;

  @UiThread
  public MyMessActivity_ViewBinding(MyMessActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessActivity_ViewBinding(final MyMessActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if title_back_iv is not in the
    // layout; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // Debounced so a quick double tap on back triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // Bound as the library's SwipeRefreshRecyclerView; a view of another type at this id fails the
    // type check.
    target.myMessageRv = Utils.findRequiredViewAsType(source, R.id.my_message_rv, "field 'myMessageRv'", SwipeRefreshRecyclerView.class);
    target.mymessMessage = Utils.findRequiredViewAsType(source, R.id.mymess_message, "field 'mymessMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.myMessageRv = null;
    target.mymessMessage = null;
    // Detaching the listener drops the view's hold on the anonymous class that captures the
    // activity.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
  }
}
