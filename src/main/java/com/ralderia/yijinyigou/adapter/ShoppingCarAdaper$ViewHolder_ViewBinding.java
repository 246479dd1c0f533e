/*
 * Connects a ShoppingCarAdaper.ViewHolder to the views of one inflated cart row, and later
 * releases them. The constructor looks up each view under source by resource id and writes it into
 * the matching field of the holder. unbind() clears the same fields, so the holder's views are
 * usable only between these two calls. The class follows ButterKnife's Unbinder contract, and
 * ButterKnife.bind in the holder's constructor is what creates it.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ShoppingCarAdaper$ViewHolder_ViewBinding<T extends ShoppingCarAdaper.ViewHolder> implements Unbinder {
  /**
   * Kept so that unbind() knows which holder to clear. The type bound lets the same binding serve
   * the holder or a subclass of it.
   */
  protected T target;

  @UiThread
  public ShoppingCarAdaper$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.shopping_card_adapter_item_beizhu_et = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_beizhu_et, "field 'shopping_card_adapter_item_beizhu_et'", EditText.class);
    target.shopping_card_adapter_item_lv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_lv, "field 'shopping_card_adapter_item_lv'", LinearLayout.class);
    target.shopping_card_adapter_item_select_state_iv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_select_state_iv, "field 'shopping_card_adapter_item_select_state_iv'", ImageView.class);
    target.shopping_card_adapter_item_shop_photo_iv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_shop_photo_iv, "field 'shopping_card_adapter_item_shop_photo_iv'", ImageView.class);
    target.shopping_card_adapter_item_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_shop_name_tv, "field 'shopping_card_adapter_item_shop_name_tv'", TextView.class);
    target.shopping_card_adapter_item_shopping_need_money_tv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_shopping_need_money_tv, "field 'shopping_card_adapter_item_shopping_need_money_tv'", TextView.class);
    // The sub, count and add controls are all bound as TextView. That matches how the adapter sets
    // their text, text color and background.
    target.shopping_card_adapter_item_sub_iv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_sub_iv, "field 'shopping_card_adapter_item_sub_iv'", TextView.class);
    target.shopping_card_adapter_item_text_tv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_text_tv, "field 'shopping_card_adapter_item_text_tv'", TextView.class);
    target.shopping_card_adapter_item_add_iv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_add_iv, "field 'shopping_card_adapter_item_add_iv'", TextView.class);
    target.shopping_card_adapter_item_shopping_one_price_tv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_shopping_one_price_tv, "field 'shopping_card_adapter_item_shopping_one_price_tv'", TextView.class);
    target.shopping_card_adapter_item_shopping_weight_tv = Utils.findRequiredViewAsType(source, R.id.shopping_card_adapter_item_shopping_weight_tv, "field 'shopping_card_adapter_item_shopping_weight_tv'", TextView.class);
    // The adapter only shows or hides this view, so it is looked up as a plain View without a
    // cast.
    target.shopping_card_adapter_item_top_view = Utils.findRequiredView(source, R.id.shopping_card_adapter_item_top_view, "field 'shopping_card_adapter_item_top_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps them reachable once the row is released.
    target.shopping_card_adapter_item_beizhu_et = null;
    target.shopping_card_adapter_item_lv = null;
    target.shopping_card_adapter_item_select_state_iv = null;
    target.shopping_card_adapter_item_shop_photo_iv = null;
    target.shopping_card_adapter_item_shop_name_tv = null;
    target.shopping_card_adapter_item_shopping_need_money_tv = null;
    target.shopping_card_adapter_item_sub_iv = null;
    target.shopping_card_adapter_item_text_tv = null;
    target.shopping_card_adapter_item_add_iv = null;
    target.shopping_card_adapter_item_shopping_one_price_tv = null;
    target.shopping_card_adapter_item_shopping_weight_tv = null;
    target.shopping_card_adapter_item_top_view = null;

    // Clearing target last is what makes the null check above catch a repeated call.
    this.target = null;
  }
}
