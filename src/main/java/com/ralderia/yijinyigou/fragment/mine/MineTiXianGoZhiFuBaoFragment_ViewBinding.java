/*
 * Connects the fragment's layout to its fields and its click handler. The constructor looks up
 * four required views by id and stores them in the fragment's fields. It then attaches one shared
 * debouncing listener to three other views, and that listener forwards each click to OnClick.
 * unbind reverses both steps. It works only once: a second call throws, because target is already
 * null.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MineTiXianGoZhiFuBaoFragment: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class MineTiXianGoZhiFuBaoFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it is set to null at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  private MineTiXianGoZhiFuBaoFragment target;
  private View[] clickViews;

  public MineTiXianGoZhiFuBaoFragment_ViewBinding(final MineTiXianGoZhiFuBaoFragment target, View source) {
    this.target = target;
    target.mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et = Utils.findRequiredViewAsType(source, R.id.mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et, "field 'mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et'", EditText.class);
    target.mine_ti_xian_go_zhi_fu_bao_state_text_tv = Utils.findRequiredViewAsType(source, R.id.mine_ti_xian_go_zhi_fu_bao_state_text_tv, "field 'mine_ti_xian_go_zhi_fu_bao_state_text_tv'", TextView.class);
    target.mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv = Utils.findRequiredViewAsType(source, R.id.mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv, "field 'mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv'", TextView.class);
    target.tv_needknow = Utils.findRequiredViewAsType(source, R.id.tv_needknow, "field 'tv_needknow'", TextView.class);
    // All three ids share a single handler, which tells them apart by the View it receives.
    int[] clickIds = {R.id.mine_ti_xian_go_zhi_fu_bao_carsh_number_all_tv, R.id.mine_ti_xian_go_zhi_fu_bao_commit_tv, R.id.mine_ti_xian_go_zhi_fu_bao_state_bank_rv};
    DebouncingOnClickListener onclickClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    };
    // The looked-up views are kept so that unbind can detach the listener from exactly the views
    // that received it.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // findRequiredView throws when an id is missing from the layout, so a layout mismatch fails
      // here at bind time and not later on a null view.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method");
      clickViews[i].setOnClickListener(onclickClick);
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et = null;
    target.mine_ti_xian_go_zhi_fu_bao_state_text_tv = null;
    target.mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv = null;
    target.tv_needknow = null;
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    target = null;
  }
}
