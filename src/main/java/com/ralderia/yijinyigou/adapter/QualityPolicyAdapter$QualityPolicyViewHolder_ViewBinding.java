/*
 * Attaches a QualityPolicyViewHolder to the time label and the table in its item layout, and
 * detaches them on unbind by nulling both fields and the target. The constructor must receive the
 * holder's root view, and unbind throws if called a second time.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class QualityPolicyAdapter$QualityPolicyViewHolder_ViewBinding<T extends QualityPolicyAdapter.QualityPolicyViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public QualityPolicyAdapter$QualityPolicyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemQualityPolicyTimeTv = Utils.findRequiredViewAsType(source, R.id.item_quality_policy_time_tv, "field 'itemQualityPolicyTimeTv'", TextView.class);
        // The view with this id must be a TableLayout, or the lookup throws.
        target.itemQualityPolicyTab = Utils.findRequiredViewAsType(source, R.id.item_quality_policy_tab, "field 'itemQualityPolicyTab'", TableLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.itemQualityPolicyTimeTv = null;
        target.itemQualityPolicyTab = null;

        this.target = null;
    }
}
