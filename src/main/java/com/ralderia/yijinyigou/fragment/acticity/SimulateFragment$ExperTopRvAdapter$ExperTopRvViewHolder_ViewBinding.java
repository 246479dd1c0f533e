/*
 * Binds and releases the icon, label and clickable container of one item in the upper discount
 * list, following the ButterKnife Unbinder contract. The constructor must run before the holder's
 * fields are read, and unbind nulls them and then the target so that a repeat call fails.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class SimulateFragment$ExperTopRvAdapter$ExperTopRvViewHolder_ViewBinding<T extends com.ralderia.yijinyigou.fragment.acticity.SimulateFragment.ExperTopRvAdapter.ExperTopRvViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SimulateFragment$ExperTopRvAdapter$ExperTopRvViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup is resolved inside this item's own view and cast to the holder's
        // declared field type; a missing or mistyped id fails at construction time.
        target.itemExpertopIv = Utils.findRequiredViewAsType(source, R.id.item_expertop_iv, "field 'itemExpertopIv'", ImageView.class);
        target.itemExpertopTv = Utils.findRequiredViewAsType(source, R.id.item_expertop_tv, "field 'itemExpertopTv'", TextView.class);
        target.item_expertop_rel = Utils.findRequiredViewAsType(source, R.id.item_expertop_rel, "field 'item_expertop_rel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so the repeat call throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemExpertopIv = null;
        target.itemExpertopTv = null;
        target.item_expertop_rel = null;

        this.target = null;
    }
}
