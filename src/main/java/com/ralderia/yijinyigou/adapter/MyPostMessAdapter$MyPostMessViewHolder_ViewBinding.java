/*
 * Binds the eleven views of one post row holder. These are two time labels, a folding text view
 * for the post body, three square thumbnails, a "+n" counter with its overlay layout, the picture
 * strip, the comment count and the row's root layout. Each view is looked up by ID in the row's
 * root and checked against its declared class before it is stored in the holder. unbind() nulls
 * every field and then its own target, so calling it a second time throws IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.utils.pic.SquareImageView;
import com.ralderia.yijinyigou.view.FolderTextView;

public class MyPostMessAdapter$MyPostMessViewHolder_ViewBinding<T extends MyPostMessAdapter.MyPostMessViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyPostMessAdapter$MyPostMessViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemMypostmessToptime = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_toptime, "field 'itemMypostmessToptime'", TextView.class);
    target.itemMypostmessTime = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_time, "field 'itemMypostmessTime'", TextView.class);
    // The body view is looked up as FolderTextView, so the layout must use that class for this ID.
    // A plain TextView would fail the type check.
    target.itemMypostmessContent = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_content, "field 'itemMypostmessContent'", FolderTextView.class);
    target.itemMypostmessIv1 = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_iv1, "field 'itemMypostmessIv1'", SquareImageView.class);
    target.itemMypostmessIv2 = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_iv2, "field 'itemMypostmessIv2'", SquareImageView.class);
    target.itemMypostmessIv3 = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_iv3, "field 'itemMypostmessIv3'", SquareImageView.class);
    // The counter that shows how many pictures are not shown is a TextView, despite its
    // image-style field name.
    target.adapter2StrategyMoreIv = Utils.findRequiredViewAsType(source, R.id.adapter2_strategy_more_iv, "field 'adapter2StrategyMoreIv'", TextView.class);
    target.itemMypostmessPic = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_pic, "field 'itemMypostmessPic'", LinearLayout.class);
    target.itemMypostmessPingnum = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_pingnum, "field 'itemMypostmessPingnum'", TextView.class);
    target.item_mypostmess_alllin = Utils.findRequiredViewAsType(source, R.id.item_mypostmess_alllin, "field 'item_mypostmess_alllin'", LinearLayout.class);
    // This RelativeLayout wraps the counter. The adapter shows or hides it as a whole.
    target.adapter2_strategy_more_iv_rel3 = Utils.findRequiredViewAsType(source, R.id.adapter2_strategy_more_iv_rel3, "field 'adapter2_strategy_more_iv_rel3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The stored target doubles as the record that bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMypostmessToptime = null;
    target.itemMypostmessTime = null;
    target.itemMypostmessContent = null;
    target.itemMypostmessIv1 = null;
    target.itemMypostmessIv2 = null;
    target.itemMypostmessIv3 = null;
    target.adapter2StrategyMoreIv = null;
    target.itemMypostmessPic = null;
    target.itemMypostmessPingnum = null;
    target.item_mypostmess_alllin = null;
    target.adapter2_strategy_more_iv_rel3 = null;

    this.target = null;
  }
}
