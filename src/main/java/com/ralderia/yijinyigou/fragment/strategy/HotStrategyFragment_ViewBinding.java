/*
 * Binds the hot-strategy fragment's list and empty-state views by id for ButterKnife, and clears
 * both again on unbind.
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

public class HotStrategyFragment_ViewBinding<T extends HotStrategyFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HotStrategyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the view up in source and casts it, failing with an
        // exception if the id is missing from the layout.
        target.hotStrategyRv = Utils.findRequiredViewAsType(source, R.id.hot_strategy_rv, "field 'hotStrategyRv'", SwipeRefreshRecyclerView.class);
        target.hotStrategyMessage = Utils.findRequiredViewAsType(source, R.id.hot_strategy_message, "field 'hotStrategyMessage'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to its views.
        target.hotStrategyRv = null;
        target.hotStrategyMessage = null;

        this.target = null;
    }
}
