/*
 * Links a QuationViewHolder by id to its title text view and its clickable row container, and
 * unbind nulls both fields and the target. A second unbind call throws an IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class QuatationAdapter$QuationViewHolder_ViewBinding<T extends QuatationAdapter.QuationViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public QuatationAdapter$QuationViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemQuatationTimeTv = Utils.findRequiredViewAsType(source, R.id.item_quatation_time_tv, "field 'itemQuatationTimeTv'", TextView.class);
        // The row container must be a RelativeLayout; the adapter attaches its click handler to
        // this view.
        target.itemQuatationRelRv = Utils.findRequiredViewAsType(source, R.id.item_quatation_rel_rv, "field 'itemQuatationRelRv'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.itemQuatationTimeTv = null;
        target.itemQuatationRelRv = null;

        this.target = null;
    }
}
