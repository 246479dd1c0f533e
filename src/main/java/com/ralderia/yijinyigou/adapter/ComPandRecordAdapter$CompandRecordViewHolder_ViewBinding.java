/*
 * Binds the three text views of a record row to the holder's fields, and clears them again on
 * unbind. The constructor fills the fields from the row view. unbind sets them and the stored
 * target to null, so a second unbind call throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ComPandRecordAdapter$CompandRecordViewHolder_ViewBinding<T extends ComPandRecordAdapter.CompandRecordViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ComPandRecordAdapter$CompandRecordViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails here if the row layout lacks this id or it is
        // not a TextView, so the layout and the holder must stay in step.
        target.itemCompandRecordTime = Utils.findRequiredViewAsType(source, R.id.item_compand_record_time, "field 'itemCompandRecordTime'", TextView.class);
        target.itemCompandRecordPhone = Utils.findRequiredViewAsType(source, R.id.item_compand_record_phone, "field 'itemCompandRecordPhone'", TextView.class);
        target.itemCompandRecordSend = Utils.findRequiredViewAsType(source, R.id.item_compand_record_send, "field 'itemCompandRecordSend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemCompandRecordTime = null;
        target.itemCompandRecordPhone = null;
        target.itemCompandRecordSend = null;

        this.target = null;
    }
}
