/*
 * Connects RealExperRecrodActivity to its layout. The constructor looks up each view by id in the
 * source view and stores it in the activity's fields. It gives the five clickable views a listener
 * that passes the tapped view to onViewClicked. The clickable views are also kept in this object's
 * own fields so that unbind can remove their listeners. unbind clears every field it set and then
 * the target, so it can run only once.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

/**
 * Binding for one activity instance. target is non-null from construction until unbind.
 */
public class RealExperRecrodActivity_ViewBinding<T extends RealExperRecrodActivity> implements Unbinder {
  protected T target;

  private View viewTitleBackIv;

  private View viewBacktv;

  private View viewNojoinLin;

  private View viewJoiningLin;

  private View viewResultLin;

  @UiThread
  public RealExperRecrodActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the layout lacks
    // this id. findRequiredView fails instead of returning null, so binding stops here if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.realexper_record_title_back_iv, "field 'realexperRecordTitleBackIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout that uses another view class
    // for this id fails at bind time rather than on first use.
    target.realexperRecordTitleBackIv = Utils.castView(view, R.id.realexper_record_title_back_iv, "field 'realexperRecordTitleBackIv'", ImageView.class);
    viewTitleBackIv = view;
    // DebouncingOnClickListener holds back quick repeated taps, so a rapid double tap on back does
    // not reach onViewClicked each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realexper_record_backtv, "field 'realexperRecordBacktv' and method 'onViewClicked'");
    target.realexperRecordBacktv = Utils.castView(view, R.id.realexper_record_backtv, "field 'realexperRecordBacktv'", TextView.class);
    viewBacktv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.realexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.realexper_record_title_back_tv, "field 'realexperRecordTitleBackTv'", TextView.class);
    target.realexperRecordNojoinNum = Utils.findRequiredViewAsType(source, R.id.realexper_record_nojoin_num, "field 'realexperRecordNojoinNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.realexper_nojoin_lin, "field 'realexperNojoinLin' and method 'onViewClicked'");
    target.realexperNojoinLin = Utils.castView(view, R.id.realexper_nojoin_lin, "field 'realexperNojoinLin'", LinearLayout.class);
    viewNojoinLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realexperRecordJoingNum = Utils.findRequiredViewAsType(source, R.id.realexper_record_joing_num, "field 'realexperRecordJoingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.realexper_joining_lin, "field 'realexperJoiningLin' and method 'onViewClicked'");
    target.realexperJoiningLin = Utils.castView(view, R.id.realexper_joining_lin, "field 'realexperJoiningLin'", LinearLayout.class);
    viewJoiningLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.experRecordResult = Utils.findRequiredViewAsType(source, R.id.exper_record_result, "field 'experRecordResult'", TextView.class);
    target.realexperRecordRv = Utils.findRequiredViewAsType(source, R.id.realexper_record_rv, "field 'realexperRecordRv'", SwipeRefreshRecyclerView.class);
    target.realexperRecordMessage = Utils.findRequiredViewAsType(source, R.id.realexper_record_message, "field 'realexperRecordMessage'", RelativeLayout.class);
    // realexper_result_lin has no field in the activity. It is looked up only to receive the click
    // listener and is kept only in viewResultLin.
    view = Utils.findRequiredView(source, R.id.realexper_result_lin, "method 'onViewClicked'");
    viewResultLin = view;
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
    T target = this.target;
    // A second unbind finds target already null and throws, because every field below has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realexperRecordTitleBackIv = null;
    target.realexperRecordBacktv = null;
    target.realexperRecordTitleBackTv = null;
    target.realexperRecordNojoinNum = null;
    target.realexperNojoinLin = null;
    target.realexperRecordJoingNum = null;
    target.realexperJoiningLin = null;
    target.experRecordResult = null;
    target.realexperRecordRv = null;
    target.realexperRecordMessage = null;

    // Each listener captures target, so it is detached from its view before the view reference is
    // dropped.
    viewTitleBackIv.setOnClickListener(null);
    viewTitleBackIv = null;
    viewBacktv.setOnClickListener(null);
    viewBacktv = null;
    viewNojoinLin.setOnClickListener(null);
    viewNojoinLin = null;
    viewJoiningLin.setOnClickListener(null);
    viewJoiningLin = null;
    viewResultLin.setOnClickListener(null);
    viewResultLin = null;

    this.target = null;
  }
}
