/*
 * Looks up the fragment's views by id, failing if a view is missing or has the wrong type, and
 * routes clicks on the withdraw-all view, the card row and the submit button to the fragment's
 * OnClick. It keeps the clickable views so that unbind can detach their listeners. unbind clears
 * the fields, listeners and target, and may run only once.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineTiXianGoBankFragment_ViewBinding<T extends MineTiXianGoBankFragment> implements Unbinder {
  protected T target;

  /**
   * The withdraw-all view, kept only so unbind can remove its listener.
   */
  private View view2131233268;

  /**
   * The card-selection row, kept only so unbind can remove its listener.
   */
  private View view2131233273;

  /**
   * The submit button, kept only so unbind can remove its listener.
   */
  private View view2131233269;

  @UiThread
  public MineTiXianGoBankFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mine_ti_xian_go_bank_state_text_tv = Utils.findRequiredViewAsType(source, R.id.mine_ti_xian_go_bank_state_text_tv, "field 'mine_ti_xian_go_bank_state_text_tv'", TextView.class);
    target.mine_ti_xian_go_bank_ti_xian_number_et = Utils.findRequiredViewAsType(source, R.id.mine_ti_xian_go_bank_ti_xian_number_et, "field 'mine_ti_xian_go_bank_ti_xian_number_et'", EditText.class);
    target.mine_ti_xian_go_bank_most_ti_xian_number_tv = Utils.findRequiredViewAsType(source, R.id.mine_ti_xian_go_bank_most_ti_xian_number_tv, "field 'mine_ti_xian_go_bank_most_ti_xian_number_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ti_xian_go_bank_carsh_number_all_tv, "field 'mine_ti_xian_go_bank_carsh_number_all_tv' and method 'OnClick'");
    target.mine_ti_xian_go_bank_carsh_number_all_tv = Utils.castView(view, R.id.mine_ti_xian_go_bank_carsh_number_all_tv, "field 'mine_ti_xian_go_bank_carsh_number_all_tv'", TextView.class);
    view2131233268 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_needknow = Utils.findRequiredViewAsType(source, R.id.tv_needknow, "field 'tv_needknow'", TextView.class);
    // The card row and the submit button have no field in the fragment; they are looked up only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.mine_ti_xian_go_bank_state_bank_rv, "method 'OnClick'");
    view2131233273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ti_xian_go_bank_commit_tv, "method 'OnClick'");
    view2131233269 = view;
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
    // A second call finds target null and throws, so unbind can succeed once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_ti_xian_go_bank_state_text_tv = null;
    target.mine_ti_xian_go_bank_ti_xian_number_et = null;
    target.mine_ti_xian_go_bank_most_ti_xian_number_tv = null;
    target.mine_ti_xian_go_bank_carsh_number_all_tv = null;
    target.tv_needknow = null;

    view2131233268.setOnClickListener(null);
    view2131233268 = null;
    view2131233273.setOnClickListener(null);
    view2131233273 = null;
    view2131233269.setOnClickListener(null);
    view2131233269 = null;

    this.target = null;
  }
}
