/*
 * Wires ApponitmentAdapter's row holder to its layout. The constructor looks up the four required
 * child views by id and assigns them, as TextViews, to the holder's fields; unbind nulls them and
 * drops the holder.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ApponitmentAdapter$ApponitmentViewHolder_ViewBinding<T extends ApponitmentAdapter.ApponitmentViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ApponitmentAdapter$ApponitmentViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, makes the lookup throw with the field
        // name in the message when the holder is built.
        target.itemAppointSendName = Utils.findRequiredViewAsType(source, R.id.item_appoint_send_name,
                "field 'itemAppointSendName'", TextView.class);
        target.itemAppointSendNorder = Utils.findRequiredViewAsType(source, R.id.item_appoint_send_norder,
                "field 'itemAppointSendNorder'", TextView.class);
        target.itemAppointSendNorderCpoy = Utils.findRequiredViewAsType(source, R.id.item_appoint_send_norder_cpoy,
                "field 'itemAppointSendNorderCpoy'", TextView.class);
        target.itemAppointSendTime = Utils.findRequiredViewAsType(source, R.id.item_appoint_send_time,
                "field 'itemAppointSendTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemAppointSendName = null;
        target.itemAppointSendNorder = null;
        target.itemAppointSendNorderCpoy = null;
        target.itemAppointSendTime = null;

        this.target = null;
    }
}
