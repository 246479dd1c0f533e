/*
 * Connects a GreenHandActivity to the views of a layout that is already inflated. The constructor
 * looks up each view under source by id and stores it in a field of the target. It attaches a
 * click handler to five of those views, and each handler forwards to target.onViewClicked. unbind
 * reverses this: it nulls every target field, detaches those five listeners and drops the target,
 * so the activity and its views can be released. The constructor must run on the UI thread after
 * the layout exists, and unbind may be called only once per binding object.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GreenHandActivity_ViewBinding<T extends GreenHandActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Keeps the back icon view so unbind can remove its click listener; the target's own field is
   * nulled separately.
   */
  private View view2131234444;

  /**
   * This field and the next three hold the first, second and third task buttons and the share
   * view, in that order, for the same listener removal.
   */
  private View view2131232099;

  private View view2131232108;

  private View view2131232124;

  private View view2131232120;

  /**
   * source is the root searched for every id. Each required lookup throws an IllegalStateException
   * naming the field when the id is absent. The cast variants also throw when the view has a
   * different class. So a layout change that drops or retypes a view fails here rather than later
   * as a null pointer in the activity.
   */
  @UiThread
  public GreenHandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, because the raw View must also
    // be kept for its listener field.
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The debouncing listener drops a click that arrives while an earlier click handled by the
    // same listener type is still pending, so a fast double tap does not call onViewClicked twice.
    // The clicked view is passed on so the target can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.greenhandFirstIv = Utils.findRequiredViewAsType(source, R.id.greenhand_first_iv, "field 'greenhandFirstIv'", ImageView.class);
    target.greenhandFirstRedTv = Utils.findRequiredViewAsType(source, R.id.greenhand_first_red_tv, "field 'greenhandFirstRedTv'", TextView.class);
    // The first task button is both stored and clickable, so it goes through findRequiredView plus
    // castView rather than the single typed lookup used for display-only views.
    view = Utils.findRequiredView(source, R.id.greenhand_first_but, "field 'greenhandFirstBut' and method 'onViewClicked'");
    target.greenhandFirstBut = Utils.castView(view, R.id.greenhand_first_but, "field 'greenhandFirstBut'", TextView.class);
    view2131232099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here down to the convert rows are display-only and get no listener, so unbind
    // only nulls their target fields.
    target.greenhandFirstLin = Utils.findRequiredViewAsType(source, R.id.greenhand_first_lin, "field 'greenhandFirstLin'", RelativeLayout.class);
    target.greenhandFirstCompleteIv = Utils.findRequiredViewAsType(source, R.id.greenhand_first_complete_iv, "field 'greenhandFirstCompleteIv'", ImageView.class);
    target.greenhandSecondIv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_iv, "field 'greenhandSecondIv'", ImageView.class);
    target.greenhandSecondRedTv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_red_tv, "field 'greenhandSecondRedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.greenhand_second_but, "field 'greenhandSecondBut' and method 'onViewClicked'");
    target.greenhandSecondBut = Utils.castView(view, R.id.greenhand_second_but, "field 'greenhandSecondBut'", TextView.class);
    view2131232108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.greenhandSecondStateTv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_state_tv, "field 'greenhandSecondStateTv'", TextView.class);
    target.greenhandSecondLin = Utils.findRequiredViewAsType(source, R.id.greenhand_second_lin, "field 'greenhandSecondLin'", RelativeLayout.class);
    target.greenhandSecondCompleteIv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_complete_iv, "field 'greenhandSecondCompleteIv'", ImageView.class);
    target.greenhandThreeIv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_iv, "field 'greenhandThreeIv'", ImageView.class);
    target.greenhandThreeRedTv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_red_tv, "field 'greenhandThreeRedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.greenhand_three_but, "field 'greenhandThreeBut' and method 'onViewClicked'");
    target.greenhandThreeBut = Utils.castView(view, R.id.greenhand_three_but, "field 'greenhandThreeBut'", TextView.class);
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.greenhandThreeStateTv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_state_tv, "field 'greenhandThreeStateTv'", TextView.class);
    target.greenhandThreeLin = Utils.findRequiredViewAsType(source, R.id.greenhand_three_lin, "field 'greenhandThreeLin'", RelativeLayout.class);
    target.greenhandThreeCompleteIv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_complete_iv, "field 'greenhandThreeCompleteIv'", ImageView.class);
    target.greenhandBottomRv = Utils.findRequiredViewAsType(source, R.id.greenhand_bottom_rv, "field 'greenhandBottomRv'", RecyclerView.class);
    target.greenhandSuoLin = Utils.findRequiredViewAsType(source, R.id.greenhand_suo_lin, "field 'greenhandSuoLin'", LinearLayout.class);
    target.greenhandSecondSuoLin = Utils.findRequiredViewAsType(source, R.id.greenhand_second_suo_lin, "field 'greenhandSecondSuoLin'", LinearLayout.class);
    target.greenhandThreeSuoLin = Utils.findRequiredViewAsType(source, R.id.greenhand_three_suo_lin, "field 'greenhandThreeSuoLin'", LinearLayout.class);
    target.greenhandFirstConvertTv = Utils.findRequiredViewAsType(source, R.id.greenhand_first_convert_tv, "field 'greenhandFirstConvertTv'", TextView.class);
    target.greenhandSecondConvertstartTv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_convertstart_tv, "field 'greenhandSecondConvertstartTv'", TextView.class);
    target.greenhandSecondConvertendTv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_convertend_tv, "field 'greenhandSecondConvertendTv'", TextView.class);
    target.greenhandSecondConvertLin = Utils.findRequiredViewAsType(source, R.id.greenhand_second_convert_lin, "field 'greenhandSecondConvertLin'", LinearLayout.class);
    target.greenhandSecondJoinNumTv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_join_num_tv, "field 'greenhandSecondJoinNumTv'", TextView.class);
    target.greenhandThreeConvertstartTv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_convertstart_tv, "field 'greenhandThreeConvertstartTv'", TextView.class);
    target.greenhandThreeConvertendTv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_convertend_tv, "field 'greenhandThreeConvertendTv'", TextView.class);
    target.greenhandThreeConvertLin = Utils.findRequiredViewAsType(source, R.id.greenhand_three_convert_lin, "field 'greenhandThreeConvertLin'", LinearLayout.class);
    // The share view has no field in the target, only a click handler, so the lookup result is
    // kept solely in view2131232120 for later removal.
    view = Utils.findRequiredView(source, R.id.greenhand_share, "method 'onViewClicked'");
    view2131232120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call, because this.target is nulled at the end. Target fields are cleared
   * first. Then each stored clickable view loses its listener, since those listeners capture
   * target and would otherwise keep the activity reachable from the view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.greenhandFirstIv = null;
    target.greenhandFirstRedTv = null;
    target.greenhandFirstBut = null;
    target.greenhandFirstLin = null;
    target.greenhandFirstCompleteIv = null;
    target.greenhandSecondIv = null;
    target.greenhandSecondRedTv = null;
    target.greenhandSecondBut = null;
    target.greenhandSecondStateTv = null;
    target.greenhandSecondLin = null;
    target.greenhandSecondCompleteIv = null;
    target.greenhandThreeIv = null;
    target.greenhandThreeRedTv = null;
    target.greenhandThreeBut = null;
    target.greenhandThreeStateTv = null;
    target.greenhandThreeLin = null;
    target.greenhandThreeCompleteIv = null;
    target.greenhandBottomRv = null;
    target.greenhandSuoLin = null;
    target.greenhandSecondSuoLin = null;
    target.greenhandThreeSuoLin = null;
    target.greenhandFirstConvertTv = null;
    target.greenhandSecondConvertstartTv = null;
    target.greenhandSecondConvertendTv = null;
    target.greenhandSecondConvertLin = null;
    target.greenhandSecondJoinNumTv = null;
    target.greenhandThreeConvertstartTv = null;
    target.greenhandThreeConvertendTv = null;
    target.greenhandThreeConvertLin = null;

    // Removing the listener before nulling the field lets both the listener and the view be
    // collected once the layout goes away.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131232099.setOnClickListener(null);
    view2131232099 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232120.setOnClickListener(null);
    view2131232120 = null;

    this.target = null;
  }
}
