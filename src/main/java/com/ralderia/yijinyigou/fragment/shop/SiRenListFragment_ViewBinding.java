/*
 * Connects SiRenListFragment's bound view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each id under source. ButterKnife's Utils throws if a view is
 * missing or has the wrong type. unbind sets every field and the stored target to null.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;

public class SiRenListFragment_ViewBinding<T extends SiRenListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SiRenListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.sirenListBannner = Utils.findRequiredViewAsType(source, R.id.siren_list_bannner, "field 'sirenListBannner'", Banner.class);
    target.sirenListRv = Utils.findRequiredViewAsType(source, R.id.siren_list_rv, "field 'sirenListRv'", RecyclerView.class);
    target.seach_no_message = Utils.findRequiredViewAsType(source, R.id.seach_no_message, "field 'seach_no_message'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null. The fragment calls it once
    // for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarFix = null;
    target.titleBackTv = null;
    target.sirenListBannner = null;
    target.sirenListRv = null;
    target.seach_no_message = null;

    // Dropping the target marks this binding as released and keeps it from holding the fragment.
    this.target = null;
  }
}
