/*
 * Connects the fragment's two annotated view fields to views looked up by id in the inflated
 * layout, and nulls them again on unbind. ButterKnife.bind(fragment, view) builds this class, so a
 * missing id fails when the fragment's view is created.
 */
package com.ralderia.yijinyigou.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MineOrderWaitReceiveFragment2_ViewBinding<T extends MineOrderWaitReceiveFragment2> implements Unbinder {
	/**
	 * Kept so unbind can clear the same fragment's fields; null once unbind has run.
	 */
	protected T target;

	@UiThread
	public MineOrderWaitReceiveFragment2_ViewBinding(T target, View source) {
		this.target = target;

		// A required lookup: a missing id or a view of another type fails here, with the field
		// name in the message.
		target.mine_order_wait_receive_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.mine_order_wait_receive_refresh_recycle, "field 'mine_order_wait_receive_refresh_recycle'", SwipeRefreshRecyclerView.class);
		target.mine_order_wait_receive_message = Utils.findRequiredViewAsType(source, R.id.mine_order_wait_receive_message, "field 'mine_order_wait_receive_message'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind is rejected because target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mine_order_wait_receive_refresh_recycle = null;
		target.mine_order_wait_receive_message = null;

		// Dropping the reference marks the binding as used and lets the fragment be released.
		this.target = null;
	}
}
