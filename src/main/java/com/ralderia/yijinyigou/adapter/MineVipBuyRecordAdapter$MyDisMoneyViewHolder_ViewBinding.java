/*
 * Connects the four text views of a VIP purchase record row to the fields of MyDisMoneyViewHolder,
 * and releases them in unbind. Construction must come first. unbind nulls the fields and the held
 * target, and calling it again throws IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineVipBuyRecordAdapter$MyDisMoneyViewHolder_ViewBinding<T extends MineVipBuyRecordAdapter.MyDisMoneyViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with an exception carrying the quoted field name if the layout lacks the
     * id or if the view there is not a TextView.
     */
    @UiThread
    public MineVipBuyRecordAdapter$MyDisMoneyViewHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.itemMydismoneyStateTv = Utils.findRequiredViewAsType(source, R.id.item_mydismoney_state_tv, "field 'itemMydismoneyStateTv'", TextView.class);
      target.itemMydismoneyDisliftTv = Utils.findRequiredViewAsType(source, R.id.item_mydismoney_dislift_tv, "field 'itemMydismoneyDisliftTv'", TextView.class);
      target.itemMydismoneyTimeTv = Utils.findRequiredViewAsType(source, R.id.item_mydismoney_time_tv, "field 'itemMydismoneyTimeTv'", TextView.class);
      target.itemMydismoneyDisrightTv = Utils.findRequiredViewAsType(source, R.id.item_mydismoney_disright_tv, "field 'itemMydismoneyDisrightTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.itemMydismoneyStateTv = null;
      target.itemMydismoneyDisliftTv = null;
      target.itemMydismoneyTimeTv = null;
      target.itemMydismoneyDisrightTv = null;

      this.target = null;
    }
}
