/*
 * Fills the fragment's two view fields from the inflated layout by resource id when constructed,
 * and sets them back to null on unbind.
 */
package com.ralderia.yijinyigou.fragment.simulate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class SimulateYiTeacherCompleteFragment2_ViewBinding<T extends SimulateYiTeacherCompleteFragment2> implements Unbinder {
    protected T target;

    @UiThread
    public SimulateYiTeacherCompleteFragment2_ViewBinding(T target, View source) {
        this.target = target;

        // This throws if the id is missing or the view has another type, and the quoted field name
        // goes into that error.
        target.completeMessageTv = Utils.findRequiredViewAsType(source, R.id.complete_message_tv, "field 'completeMessageTv'", TextView.class);
        target.completeMessageRv = Utils.findRequiredViewAsType(source, R.id.complete_message_rv, "field 'completeMessageRv'", SwipeRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.completeMessageTv = null;

        target.completeMessageRv = null;

        // Clearing the reference makes any repeated unbind fail at the check above.
        this.target = null;
    }
}
