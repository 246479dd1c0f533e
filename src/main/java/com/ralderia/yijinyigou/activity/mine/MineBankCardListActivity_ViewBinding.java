/*
 * Connects MineBankCardListActivity's back-title text view and bank card list view to the inflated
 * layout, and sends clicks on the back image through a debouncing listener to the activity's
 * OnClick; unbind undoes both.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineBankCardListActivity_ViewBinding<T extends MineBankCardListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can take the click listener off the back image again.
   */
  private View view2131234444;

  @UiThread
  public MineBankCardListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_bank_card_list_lv = Utils.findRequiredViewAsType(source, R.id.mine_bank_card_list_lv, "field 'mine_bank_card_list_lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_bank_card_list_lv = null;

    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
