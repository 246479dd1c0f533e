/*
 * Binds the three views of one discount-tier row onto its view holder. The constructor looks each
 * view up by id in the inflated row, and ButterKnife throws an error naming the field if a view is
 * missing or has another type. unbind nulls the same three fields and then drops the stored
 * target.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ServiceAgreementActivity2$Service2Adapter$Service2ViewHolder_ViewBinding<T extends ServiceAgreementActivity2.Service2Adapter.Service2ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ServiceAgreementActivity2$Service2Adapter$Service2ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.radioTop = Utils.findRequiredViewAsType(source, R.id.radio_top, "field 'radioTop'", TextView.class);
        target.radioBottom = Utils.findRequiredViewAsType(source, R.id.radio_bottom, "field 'radioBottom'", TextView.class);
        target.itemRadioRel = Utils.findRequiredViewAsType(source, R.id.item_radio_rel, "field 'itemRadioRel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws instead of running the
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.radioTop = null;
        target.radioBottom = null;
        target.itemRadioRel = null;

        this.target = null;
    }
}
