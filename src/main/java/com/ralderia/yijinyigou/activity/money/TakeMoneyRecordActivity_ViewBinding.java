/*
 * Binds TakeMoneyRecordActivity to its layout. Six views found by id are written into the
 * activity's fields, the back image gets a handler that calls onViewClicked, and unbind nulls all
 * of them. The list is bound as a SwipeRefreshRecyclerView and the message holder as a
 * RelativeLayout, so the layout must use those types or the cast check fails during binding.
 */
package com.ralderia.yijinyigou.activity.money;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.TakeMoneyRvAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TakeMoneyResponse;
import com.ralderia.yijinyigou.task.YxeRecordTask;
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
 * Butter Knife binding for TakeMoneyRecordActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class TakeMoneyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, before the fields are cleared, so a
   * repeat unbind is caught.
   */
  private TakeMoneyRecordActivity target;

  /**
   * The back image is the one view here with a listener, so it is the one view this binding keeps
   * in order to detach it later.
   */
  private View view_title_back_iv;

  @UiThread
  public TakeMoneyRecordActivity_ViewBinding(TakeMoneyRecordActivity target) {
    // Delegates with the window's decor view as the search root. The content view has to be set
    // before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeMoneyRecordActivity_ViewBinding(final TakeMoneyRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // Clicks go through a debouncing listener that calls the no-argument onViewClicked, so the
    // handler receives no view to inspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // findRequiredViewAsType finds and casts in one step. The description string only feeds the
    // error message when the id is missing or the type differs.
    target.takemoneyRecordMoreRv = Utils.findRequiredViewAsType(source, R.id.takemoney_record_more_rv, "field 'takemoneyRecordMoreRv'", SwipeRefreshRecyclerView.class);
    target.takemoneyRecordMoreMessage = Utils.findRequiredViewAsType(source, R.id.takemoney_record_more_message, "field 'takemoneyRecordMoreMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeMoneyRecordActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.takemoneyRecordMoreRv = null;
    target.takemoneyRecordMoreMessage = null;
    // Removing the listener drops the captured reference to the activity that the anonymous class
    // holds.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
  }
}
