/*
 * Connects an AboutWeProdFragment to its inflated layout by finding the web view under the source
 * view and storing it in the fragment's field. unbind clears that field and the held target, so it
 * can succeed only once after construction.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;

public class AboutWeProdFragment_ViewBinding<T extends AboutWeProdFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AboutWeProdFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.aboutWeProdMywebview = Utils.findRequiredViewAsType(source, R.id.about_we_prod_mywebview, "field 'aboutWeProdMywebview'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutWeProdMywebview = null;

    this.target = null;
  }
}
