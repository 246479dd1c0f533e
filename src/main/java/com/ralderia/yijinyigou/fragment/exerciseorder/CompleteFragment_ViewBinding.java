/*
 * Fills CompleteFragment's message text view and swipe-refresh list from its inflated layout by
 * resource id. A missing view or wrong type fails at bind time. unbind nulls both fields and then
 * the target, so a second unbind is detected.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class CompleteFragment_ViewBinding<T extends CompleteFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CompleteFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.completeMessageTv = Utils.findRequiredViewAsType(source, R.id.complete_message_tv, "field 'completeMessageTv'", TextView.class);
        target.completeMessageRv = Utils.findRequiredViewAsType(source, R.id.complete_message_rv, "field 'completeMessageRv'", SwipeRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.completeMessageTv = null;
        target.completeMessageRv = null;

        this.target = null;
    }
}
