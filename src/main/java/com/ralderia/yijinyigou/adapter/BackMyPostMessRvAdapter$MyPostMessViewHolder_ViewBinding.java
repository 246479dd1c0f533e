/*
 * Fills the four view fields of one nested reply row from its layout and clears them on unbind.
 * Three lookups are checked against their widget types. The divider is fetched as a plain View
 * with no cast. unbind nulls target last, so a second call throws IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class BackMyPostMessRvAdapter$MyPostMessViewHolder_ViewBinding<T extends BackMyPostMessRvAdapter.MyPostMessViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BackMyPostMessRvAdapter$MyPostMessViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemBackmypostrvBackconent = Utils.findRequiredViewAsType(source, R.id.item_backmypostrv_backconent, "field 'itemBackmypostrvBackconent'", TextView.class);
    target.itemBackmypostrvBacktime = Utils.findRequiredViewAsType(source, R.id.item_backmypostrv_backtime, "field 'itemBackmypostrvBacktime'", TextView.class);
    target.itemBackmypostrvBackconentLin = Utils.findRequiredViewAsType(source, R.id.item_backmypostrv_backconent_lin, "field 'itemBackmypostrvBackconentLin'", LinearLayout.class);
    target.item_backmypostrv_back_view = Utils.findRequiredView(source, R.id.item_backmypostrv_back_view, "field 'item_backmypostrv_back_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemBackmypostrvBackconent = null;
    target.itemBackmypostrvBacktime = null;
    target.itemBackmypostrvBackconentLin = null;
    target.item_backmypostrv_back_view = null;

    this.target = null;
  }
}
