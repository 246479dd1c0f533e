/*
 * Fills ActivityFragment's three view fields from the inflated layout and clears them again on
 * unbind. The constructor looks up each id under the source view, casting the title text and the
 * list to their types while the status-bar spacer stays a plain View. unbind nulls all three and
 * drops the target, and a second unbind throws IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ActivityFragment_ViewBinding<T extends ActivityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.realexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.realexper_record_title_back_tv, "field 'realexperRecordTitleBackTv'", TextView.class);
    target.activityListRv = Utils.findRequiredViewAsType(source, R.id.activity_list_rv, "field 'activityListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarFix = null;
    target.realexperRecordTitleBackTv = null;
    target.activityListRv = null;

    this.target = null;
  }
}
