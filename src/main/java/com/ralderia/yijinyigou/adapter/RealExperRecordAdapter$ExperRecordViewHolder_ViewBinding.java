/*
 * Ties an ExperRecordViewHolder to the five text views of a record row. The constructor finds each
 * by id as a TextView and stores it in the holder's field, and unbind nulls all five and the
 * target. The adapter writes these fields while binding, so they must be bound first and not used
 * after unbind. A repeated unbind throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class RealExperRecordAdapter$ExperRecordViewHolder_ViewBinding<T extends RealExperRecordAdapter.ExperRecordViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public RealExperRecordAdapter$ExperRecordViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The field named for gold weight gets the view that the adapter fills with the rise or
        // fall price label.
        target.itemRealexperGoldweight = Utils.findRequiredViewAsType(source, R.id.item_realexper_goldweight, "field 'itemRealexperGoldweight'", TextView.class);
        target.itemRealexperRecordUpordown = Utils.findRequiredViewAsType(source, R.id.item_realexper_record_upordown, "field 'itemRealexperRecordUpordown'", TextView.class);
        target.itemRealexperRecordTime = Utils.findRequiredViewAsType(source, R.id.item_realexper_record_time, "field 'itemRealexperRecordTime'", TextView.class);
        target.itemRealexperRecordSuccessMoney = Utils.findRequiredViewAsType(source, R.id.item_realexper_record_success_money, "field 'itemRealexperRecordSuccessMoney'", TextView.class);
        target.itemRealexperRecordState = Utils.findRequiredViewAsType(source, R.id.item_realexper_record_state, "field 'itemRealexperRecordState'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the holder's references to the row's views.
        target.itemRealexperGoldweight = null;
        target.itemRealexperRecordUpordown = null;
        target.itemRealexperRecordTime = null;
        target.itemRealexperRecordSuccessMoney = null;
        target.itemRealexperRecordState = null;

        this.target = null;
    }
}
