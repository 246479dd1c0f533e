/*
 * Fills the five view fields of an IntegralAdapter.IntegralViewHolder from an inflated
 * item_integral row and nulls them again on unbind. The holder's constructor triggers it through
 * ButterKnife.bind, so the image, name, points, button and row container are set before
 * onBindViewHolder uses them.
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

public class IntegralAdapter$IntegralViewHolder_ViewBinding<T extends IntegralAdapter.IntegralViewHolder>
implements Unbinder{
    protected T target;

    @UiThread
    public IntegralAdapter$IntegralViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or if the view has another class;
        // the quoted field name goes into that error message.
        target.itemIntegralIv = Utils.findRequiredViewAsType(source, R.id.item_integral_iv, "field" +
            " 'itemIntegralIv'", ImageView.class);
        target.itemIntegralName = Utils.findRequiredViewAsType(source, R.id.item_integral_name,
            "field 'itemIntegralName'", TextView.class);
        target.itemIntegralUse = Utils.findRequiredViewAsType(source, R.id.item_integral_use,
            "field 'itemIntegralUse'", TextView.class);
        target.itemInteralBut = Utils.findRequiredViewAsType(source, R.id.item_interal_but,
            "field 'itemInteralBut'", TextView.class);
        target.itemIntegralRelAll = Utils.findRequiredViewAsType(source, R.id
            .item_integral_rel_all, "field 'itemIntegralRelAll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemIntegralIv = null;
        target.itemIntegralName = null;
        target.itemIntegralUse = null;
        target.itemInteralBut = null;
        target.itemIntegralRelAll = null;

        this.target = null;
    }
}
