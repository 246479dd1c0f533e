/*
 * Connects the eleven views of one outer post row to the matching fields of a
 * BackMyPostMessAdapter.MyPostMessViewHolder, and clears them again. The constructor finds each id
 * under the source view and checks it against the field's widget type. unbind sets the same fields
 * to null and then drops the holder, so a second call fails.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class BackMyPostMessAdapter$MyPostMessViewHolder_ViewBinding<T extends BackMyPostMessAdapter.MyPostMessViewHolder> implements Unbinder {
  /**
   * The holder that receives the views. It is null after unbind, and unbind uses that null to
   * detect a repeated call.
   */
  protected T target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if an id is missing from the inflated
   * layout or has a different widget type, so the layout and these eleven fields must change
   * together. The quoted field name is used only in that error message.
   */
  @UiThread
  public BackMyPostMessAdapter$MyPostMessViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemBackmypostPhotoiv = Utils.findRequiredViewAsType(source, R.id.item_backmypost_photoiv, "field 'itemBackmypostPhotoiv'", ImageView.class);
    target.itemBackmypostName = Utils.findRequiredViewAsType(source, R.id.item_backmypost_name, "field 'itemBackmypostName'", TextView.class);
    target.itemBackmypostTime = Utils.findRequiredViewAsType(source, R.id.item_backmypost_time, "field 'itemBackmypostTime'", TextView.class);
    target.itemBackmypostBackconent = Utils.findRequiredViewAsType(source, R.id.item_backmypost_backconent, "field 'itemBackmypostBackconent'", TextView.class);
    target.itemBackmypostBacktime = Utils.findRequiredViewAsType(source, R.id.item_backmypost_backtime, "field 'itemBackmypostBacktime'", TextView.class);
    target.itemBackmypostMycontent = Utils.findRequiredViewAsType(source, R.id.item_backmypost_mycontent, "field 'itemBackmypostMycontent'", TextView.class);
    target.itemBackmypostmessPingnum = Utils.findRequiredViewAsType(source, R.id.item_backmypostmess_pingnum, "field 'itemBackmypostmessPingnum'", TextView.class);
    target.item_backmypost_alllin = Utils.findRequiredViewAsType(source, R.id.item_backmypost_alllin, "field 'item_backmypost_alllin'", LinearLayout.class);
    target.item_backmypost_backconent_lin = Utils.findRequiredViewAsType(source, R.id.item_backmypost_backconent_lin, "field 'item_backmypost_backconent_lin'", LinearLayout.class);
    target.item_backmypostmess_pinglin = Utils.findRequiredViewAsType(source, R.id.item_backmypostmess_pinglin, "field 'item_backmypostmess_pinglin'", LinearLayout.class);
    target.item_item_backmypost_backrv = Utils.findRequiredViewAsType(source, R.id.item_item_backmypost_backrv, "field 'item_item_backmypost_backrv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemBackmypostPhotoiv = null;
    target.itemBackmypostName = null;
    target.itemBackmypostTime = null;
    target.itemBackmypostBackconent = null;
    target.itemBackmypostBacktime = null;
    target.itemBackmypostMycontent = null;
    target.itemBackmypostmessPingnum = null;
    target.item_backmypost_alllin = null;
    target.item_backmypost_backconent_lin = null;
    target.item_backmypostmess_pinglin = null;
    target.item_item_backmypost_backrv = null;

    // Clearing target last is what makes the null check above reject a second unbind with
    // IllegalStateException.
    this.target = null;
  }
}
