/*
 * Wires each view field of the order-row holder to its view in an inflated item layout, and later
 * releases those references. The constructor looks up thirteen ids in the source view and writes
 * the typed results straight into the holder's fields. unbind nulls the same thirteen fields and
 * then clears the stored target, which marks the binding as spent, so a second unbind throws.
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

/**
 * The type bound lets the target be the holder or any subclass of it. Because the fields are
 * written directly from this class, they have to stay non-private in the holder.
 */
public class MineOrderFragmentAdapter$ViewHolder_ViewBinding<T extends MineOrderFragmentAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats it as the only record of whether the
   * binding is still live.
   */
  protected T target;

  /**
   * Must run on the main thread. Each lookup throws, quoting the field description, when the id is
   * absent from source or the found view is not of the requested class. A layout missing any of
   * these ids therefore fails when the holder is created rather than at first use.
   */
  @UiThread
  public MineOrderFragmentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups are independent of one another. Their order only decides which missing id is
    // reported first.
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

  /**
   * A subclass that overrides this must call through, because this is where the holder's view
   * fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after the target was cleared, throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to the row views so they are not kept
    // alive through it.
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

    // Clearing the target is what makes any later unbind call reach the exception above.
    this.target = null;
  }
}
