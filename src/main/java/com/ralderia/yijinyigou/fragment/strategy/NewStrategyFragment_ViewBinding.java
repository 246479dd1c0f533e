/*
 * Binds the newest-strategy fragment's list and empty-state views by id for ButterKnife, and
 * clears them when unbind is called.
 */
package com.ralderia.yijinyigou.fragment.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class NewStrategyFragment_ViewBinding<T extends NewStrategyFragment> implements Unbinder {
    protected T target;

    @UiThread
    public NewStrategyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view in source and casts it, throwing if the layout
        // lacks that id.
        target.newStrategyRv = Utils.findRequiredViewAsType(source, R.id.new_strategy_rv, "field 'newStrategyRv'", SwipeRefreshRecyclerView.class);
        target.newStrategyMessage = Utils.findRequiredViewAsType(source, R.id.new_strategy_message, "field 'newStrategyMessage'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind again finds target already null and throws, so the binding is released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // These nulls are what the fragment's reply handlers test for after the view is gone.
        target.newStrategyRv = null;
        target.newStrategyMessage = null;

        this.target = null;
    }
}
