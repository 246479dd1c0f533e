/*
 * Connects MineOrderWaitReceiveFragment to its layout: the constructor looks up the recycler and
 * the message layout by id in the source view and stores them in the fragment's fields, requiring
 * each view to exist with the expected type. unbind clears those fields and the target so the
 * views are released. Calling it a second time throws.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MineOrderWaitReceiveFragment_ViewBinding<T extends MineOrderWaitReceiveFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MineOrderWaitReceiveFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mine_order_wait_receive_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.mine_order_wait_receive_refresh_recycle, "field 'mine_order_wait_receive_refresh_recycle'", SwipeRefreshRecyclerView.class);
        target.mine_order_wait_receive_message = Utils.findRequiredViewAsType(source, R.id.mine_order_wait_receive_message, "field 'mine_order_wait_receive_message'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mine_order_wait_receive_refresh_recycle = null;
        target.mine_order_wait_receive_message = null;

        // Dropping the target is what makes a repeat call fail at the check above.
        this.target = null;
    }
}
