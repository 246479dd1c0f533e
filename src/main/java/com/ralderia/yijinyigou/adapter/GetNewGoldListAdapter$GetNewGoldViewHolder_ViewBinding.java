/*
 * Connects six views of a GetNewGoldListAdapter holder to the inflated item_getnewgoldlist row and
 * releases them on unbind. The six are the image, two price texts, the button text, the name text
 * and the whole-row RelativeLayout. ButterKnife.bind in the holder's constructor creates this
 * binding, so the row layout must contain all six IDs with the matching types.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GetNewGoldListAdapter$GetNewGoldViewHolder_ViewBinding<T extends GetNewGoldListAdapter.GetNewGoldViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GetNewGoldListAdapter$GetNewGoldViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing ID or a wrong view type makes the lookup throw while the holder is being
    // constructed, and the message includes the quoted field name.
    target.itemGetnewgoldlistIv = Utils.findRequiredViewAsType(source, R.id.item_getnewgoldlist_iv, "field 'itemGetnewgoldlistIv'", ImageView.class);
    target.itemGetnewgoldlistPrice = Utils.findRequiredViewAsType(source, R.id.item_getnewgoldlist_price, "field 'itemGetnewgoldlistPrice'", TextView.class);
    target.itemGetnewgoldlistRealprice = Utils.findRequiredViewAsType(source, R.id.item_getnewgoldlist_realprice, "field 'itemGetnewgoldlistRealprice'", TextView.class);
    target.itemGetnewgoldlistBut = Utils.findRequiredViewAsType(source, R.id.item_getnewgoldlist_but, "field 'itemGetnewgoldlistBut'", TextView.class);
    target.item_getnewgoldlist_name = Utils.findRequiredViewAsType(source, R.id.item_getnewgoldlist_name, "field 'item_getnewgoldlist_name'", TextView.class);
    target.item_getnewgoldlist_allrel = Utils.findRequiredViewAsType(source, R.id.item_getnewgoldlist_allrel, "field 'item_getnewgoldlist_allrel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the holder's fields and then target marks the binding as released, so a second
    // unbind throws instead of passing silently.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemGetnewgoldlistIv = null;
    target.itemGetnewgoldlistPrice = null;
    target.itemGetnewgoldlistRealprice = null;
    target.itemGetnewgoldlistBut = null;
    target.item_getnewgoldlist_name = null;
    target.item_getnewgoldlist_allrel = null;

    this.target = null;
  }
}
