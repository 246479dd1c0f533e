/*
 * Connects a OneGoldBuyListViewHolder to the three text views of its item layout and later
 * releases them. The constructor finds each view by id and stores it in the holder's matching
 * field. unbind nulls those fields and the stored target, and it may run only once: a second call
 * throws because target is already null.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class OneGoldBuyListAdapter$OneGoldBuyListViewHolder_ViewBinding<T extends OneGoldBuyListAdapter.OneGoldBuyListViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public OneGoldBuyListAdapter$OneGoldBuyListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the source view or the
        // view found is not a TextView.
        target.itemOneGoldBuyListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_one_gold_buy_list_title_tv, "field 'itemOneGoldBuyListTitleTv'", TextView.class);
        target.itemOneGoldBuyListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_one_gold_buy_list_time_tv, "field 'itemOneGoldBuyListTimeTv'", TextView.class);
        target.itemOneGoldBuyListMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_one_gold_buy_list_money_tv, "field 'itemOneGoldBuyListMoneyTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemOneGoldBuyListTitleTv = null;
        target.itemOneGoldBuyListTimeTv = null;
        target.itemOneGoldBuyListMoneyTv = null;

        this.target = null;
    }
}
