/*
 * Looks up the three views MineDeliveryAddressActivity keeps as fields and sends clicks on two
 * more ids to its OnClick, then undoes both in unbind. The constructor needs the layout to be in
 * place, because every lookup throws when its id is absent from source. The target reference is
 * the only state: it is set on construction and cleared by the single allowed unbind.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MineDeliveryAddressActivity: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class MineDeliveryAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind; null here means the bindings are
   * already gone.
   */
  private MineDeliveryAddressActivity target;
  /**
   * Kept so unbind can detach the listener from exactly the views the constructor found.
   */
  private View[] clickViews;

  public MineDeliveryAddressActivity_ViewBinding(final MineDeliveryAddressActivity target, View source) {
    this.target = target;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_delivery_address_recycle = Utils.findRequiredViewAsType(source, R.id.mine_delivery_address_recycle, "field 'mine_delivery_address_recycle'", RecyclerView.class);
    target.mine_delivery_address_message_rv = Utils.findRequiredViewAsType(source, R.id.mine_delivery_address_message_rv, "field 'mine_delivery_address_message_rv'", RelativeLayout.class);
    int[] clickIds = {R.id.mine_delivery_address_rv, R.id.title_back_iv};
    // One debouncing listener serves both ids, so OnClick has to tell them apart by the view's id.
    DebouncingOnClickListener onclickClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    };
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method");
      clickViews[i].setOnClickListener(onclickClick);
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title_back_tv = null;
    target.mine_delivery_address_recycle = null;
    target.mine_delivery_address_message_rv = null;
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Cleared last, so a second unbind fails at the check above instead of touching the views
    // again.
    target = null;
  }
}
