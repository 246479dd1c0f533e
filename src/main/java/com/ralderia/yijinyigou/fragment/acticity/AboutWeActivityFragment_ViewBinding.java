/*
 * Connects an AboutWeActivityFragment to its inflated layout by finding the web view under the
 * source view and storing it in the fragment's field. unbind clears that field and the held
 * target, so it can succeed only once after construction.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;

public class AboutWeActivityFragment_ViewBinding<T extends AboutWeActivityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AboutWeActivityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.aboutWeActivityMywebview = Utils.findRequiredViewAsType(source, R.id.about_we_activity_mywebview, "field 'aboutWeActivityMywebview'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutWeActivityMywebview = null;

    this.target = null;
  }
}
