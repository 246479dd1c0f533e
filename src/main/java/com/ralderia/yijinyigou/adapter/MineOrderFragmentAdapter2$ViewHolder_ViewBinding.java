/*
 * Wires the views of one order row into a MineOrderFragmentAdapter2.ViewHolder and later releases
 * them. The constructor looks up thirteen view ids in the row's root view and stores each cast
 * result in the matching holder field. unbind sets those same fields back to null and drops the
 * target. The calls must come in that order, and each only once: a second unbind fails because the
 * target has already been cleared.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineOrderFragmentAdapter2$ViewHolder_ViewBinding<T extends MineOrderFragmentAdapter2.ViewHolder> implements Unbinder {
    /**
     * Holder being bound. It is non-null from construction until unbind, which uses null as its
     * "already unbound" marker.
     */
    protected T target;

    @UiThread
    public MineOrderFragmentAdapter2$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mine_fragment_adapte_item_lv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_item_lv, "field 'mine_fragment_adapte_item_lv'", LinearLayout.class);
        target.mine_fragment_adapter_order_number_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapter_order_number_tv, "field 'mine_fragment_adapter_order_number_tv'", TextView.class);
        target.mine_fragment_adapte_buy_time_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_buy_time_tv, "field 'mine_fragment_adapte_buy_time_tv'", TextView.class);
        target.mine_fragment_adapte_buy_need_spend_moneynum_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_buy_need_spend_moneynum_tv, "field 'mine_fragment_adapte_buy_need_spend_moneynum_tv'", TextView.class);
        target.mine_fragment_adapte_buy_need_spend_money_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_buy_need_spend_money_tv, "field 'mine_fragment_adapte_buy_need_spend_money_tv'", TextView.class);
        target.mine_fragment_adapte_again_buy_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_again_buy_tv, "field 'mine_fragment_adapte_again_buy_tv'", TextView.class);
        target.mine_fragment_adapte_cancle_order_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_cancle_order_tv, "field 'mine_fragment_adapte_cancle_order_tv'", TextView.class);
        target.mine_fragment_adapte_item_container_lv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_item_container_lv, "field 'mine_fragment_adapte_item_container_lv'", LinearLayout.class);
        target.mine_fragment_adapte_sign_rv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_sign_rv, "field 'mine_fragment_adapte_sign_rv'", RelativeLayout.class);
        target.mine_fragment_adapte_time_name_text_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_time_name_text_tv, "field 'mine_fragment_adapte_time_name_text_tv'", TextView.class);
        target.mine_fragment_adapter_make_an_appointmemt_pay_state_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapter_make_an_appointmemt_pay_state_tv, "field 'mine_fragment_adapter_make_an_appointmemt_pay_state_tv'", TextView.class);
        target.mine_fragment_adapte_money_freeze_lv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_money_freeze_lv, "field 'mine_fragment_adapte_money_freeze_lv'", LinearLayout.class);
        target.mine_fragment_adapte_count_timer_tv = Utils.findRequiredViewAsType(source, R.id.mine_fragment_adapte_count_timer_tv, "field 'mine_fragment_adapte_count_timer_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind stops here, because the first call set target to null as its last
        // step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the holder stop referencing views of a layout that is no longer
        // in use.
        target.mine_fragment_adapte_item_lv = null;
        target.mine_fragment_adapter_order_number_tv = null;
        target.mine_fragment_adapte_buy_time_tv = null;
        target.mine_fragment_adapte_buy_need_spend_moneynum_tv = null;
        target.mine_fragment_adapte_buy_need_spend_money_tv = null;
        target.mine_fragment_adapte_again_buy_tv = null;
        target.mine_fragment_adapte_cancle_order_tv = null;
        target.mine_fragment_adapte_item_container_lv = null;
        target.mine_fragment_adapte_sign_rv = null;
        target.mine_fragment_adapte_time_name_text_tv = null;
        target.mine_fragment_adapter_make_an_appointmemt_pay_state_tv = null;
        target.mine_fragment_adapte_money_freeze_lv = null;
        target.mine_fragment_adapte_count_timer_tv = null;

        // Cleared only after every field, so the check above detects a second unbind instead of
        // nulling the fields again.
        this.target = null;
    }
}
