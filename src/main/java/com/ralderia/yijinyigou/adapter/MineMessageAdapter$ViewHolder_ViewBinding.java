/*
 * Connects a message-list row's views to the fields of MineMessageAdapter.ViewHolder, and later
 * releases them. The constructor looks up each view by id in the row's root view and stores it on
 * the holder. unbind clears those same fields and the held target, so it can only follow
 * construction and may run just once.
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

public class MineMessageAdapter$ViewHolder_ViewBinding<T extends MineMessageAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required. If the row layout lacks the id, construction fails with an
     * exception whose message carries the quoted field description, so the layout and the holder
     * fields must stay in step.
     */
    @UiThread
    public MineMessageAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.mine_message_adapter_item_message_icon_iv = Utils.findRequiredViewAsType(source, R.id.mine_message_adapter_item_message_icon_iv, "field 'mine_message_adapter_item_message_icon_iv'", ImageView.class);
      target.mine_message_adapter_item_source_tv = Utils.findRequiredViewAsType(source, R.id.mine_message_adapter_item_source_tv, "field 'mine_message_adapter_item_source_tv'", TextView.class);
      target.mine_message_adapter_item_content_tv = Utils.findRequiredViewAsType(source, R.id.mine_message_adapter_item_content_tv, "field 'mine_message_adapter_item_content_tv'", TextView.class);
      target.mine_message_adapter_item_time_tv = Utils.findRequiredViewAsType(source, R.id.mine_message_adapter_item_time_tv, "field 'mine_message_adapter_item_time_tv'", TextView.class);
      // The red point is fetched as a plain View, so no type check is made on it, unlike the typed
      // lookups around it.
      target.mine_message_adapter_item_red_point_view = Utils.findRequiredView(source, R.id.mine_message_adapter_item_red_point_view, "field 'mine_message_adapter_item_red_point_view'");
      target.mine_message_adapter_item_lv = Utils.findRequiredViewAsType(source, R.id.mine_message_adapter_item_lv, "field 'mine_message_adapter_item_lv'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mine_message_adapter_item_message_icon_iv = null;
      target.mine_message_adapter_item_source_tv = null;
      target.mine_message_adapter_item_content_tv = null;
      target.mine_message_adapter_item_time_tv = null;
      target.mine_message_adapter_item_red_point_view = null;
      target.mine_message_adapter_item_lv = null;

      // Dropping the target means the holder is no longer reachable from this object, and it is
      // what makes a repeated unbind fail the null check above.
      this.target = null;
    }
}
