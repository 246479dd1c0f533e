/*
 * Ties the views of one top-row list item to the fields of its view holder, and detaches them
 * again. The constructor resolves every field from the inflated item view through required
 * lookups, so an item layout missing any of these ids makes construction fail. Typed lookups also
 * cast to TextView, LinearLayout or ImageView as declared, while plain View fields accept any
 * view. unbind clears the same nine fields and then forgets the holder, which is why a repeated
 * call throws instead of running twice.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class JoinActivityTopFragment$RealExperTopRvAdapter$RealExperTopRvViewHolder_ViewBinding<T extends JoinActivityTopFragment.RealExperTopRvAdapter.RealExperTopRvViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public JoinActivityTopFragment$RealExperTopRvAdapter$RealExperTopRvViewHolder_ViewBinding(T target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later; it is the only state this
    // binding owns.
    this.target = target;

    target.itemExpertopTv = Utils.findRequiredViewAsType(source, R.id.item_expertop_tv, "field 'itemExpertopTv'", TextView.class);
    target.expertoprv2View1 = Utils.findRequiredView(source, R.id.expertoprv2_view1, "field 'expertoprv2View1'");
    target.expertoprv2ViewSel = Utils.findRequiredView(source, R.id.expertoprv2_view_sel, "field 'expertoprv2ViewSel'");
    target.expertoprv2View2 = Utils.findRequiredView(source, R.id.expertoprv2_view2, "field 'expertoprv2View2'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.itemExpertopRel = Utils.findRequiredViewAsType(source, R.id.item_expertop_rel, "field 'itemExpertopRel'", LinearLayout.class);
    target.joinactivity_lin1 = Utils.findRequiredViewAsType(source, R.id.joinactivity_lin1, "field 'joinactivity_lin1'", LinearLayout.class);
    target.joinactivity_lin2 = Utils.findRequiredViewAsType(source, R.id.joinactivity_lin2, "field 'joinactivity_lin2'", LinearLayout.class);
    target.expertoprv2_view_selsanjiao = Utils.findRequiredViewAsType(source, R.id.expertoprv2_view_selsanjiao, "field 'expertoprv2_view_selsanjiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExpertopTv = null;
    target.expertoprv2View1 = null;
    target.expertoprv2ViewSel = null;
    target.expertoprv2View2 = null;
    target.viewLine = null;
    target.itemExpertopRel = null;
    target.joinactivity_lin1 = null;
    target.joinactivity_lin2 = null;
    target.expertoprv2_view_selsanjiao = null;

    // Clearing target last is what lets the null check at the top of unbind detect a second call.
    this.target = null;
  }
}
