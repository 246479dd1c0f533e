/*
 * Binds the seven views of one message row holder: an avatar image, three text views and two
 * clickable layouts. The constructor looks each one up by ID in the row's root, checks its type
 * and stores it in the holder's fields. unbind() sets every field back to null and drops its
 * reference to the holder. After that, any further unbind() call throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MyMessAdapter$MyMessViewHolder_ViewBinding<T extends MyMessAdapter.MyMessViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyMessAdapter$MyMessViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemMymessIv = Utils.findRequiredViewAsType(source, R.id.item_mymess_iv, "field 'itemMymessIv'", ImageView.class);
    target.itemMymessName = Utils.findRequiredViewAsType(source, R.id.item_mymess_name, "field 'itemMymessName'", TextView.class);
    target.itemMymessTime = Utils.findRequiredViewAsType(source, R.id.item_mymess_time, "field 'itemMymessTime'", TextView.class);
    target.itemMessContent = Utils.findRequiredViewAsType(source, R.id.item_mess_content, "field 'itemMessContent'", TextView.class);
    target.itemMessMycontent = Utils.findRequiredViewAsType(source, R.id.item_mess_mycontent, "field 'itemMessMycontent'", TextView.class);
    // Both LinearLayouts bound here are used by the adapter as click targets, one for the reply
    // action and one for the whole row.
    target.itemMymessBackcallLin = Utils.findRequiredViewAsType(source, R.id.item_mymess_backcall_lin, "field 'itemMymessBackcallLin'", LinearLayout.class);
    // This field keeps its underscore name because the binding writes exactly the field name
    // declared in the holder.
    target.item_mymess_all_lin = Utils.findRequiredViewAsType(source, R.id.item_mymess_all_lin, "field 'item_mymess_all_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference serves as a used-once flag, because it is nulled at the end of this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMymessIv = null;
    target.itemMymessName = null;
    target.itemMymessTime = null;
    target.itemMessContent = null;
    target.itemMessMycontent = null;
    target.itemMymessBackcallLin = null;
    target.item_mymess_all_lin = null;

    this.target = null;
  }
}
