/*
 * Connects the activity's @BindView fields and click handler to the inflated layout. The
 * constructor looks up each view by id under source, checks its type and stores it in the matching
 * field of target. It also routes clicks on the back icon and on the submit button to
 * target.onViewClicked. unbind reverses this: it nulls every field, removes both click listeners
 * and drops target, so a second call throws. The activity's fields must not be private, because
 * these assignments are made to them directly.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.utils.pic.SquareImageView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

/**
 * Generic over the activity type, so a subclass of Strategy2DetailsActivity can be bound with the
 * same lookups.
 */
public class Strategy2DetailsActivity_ViewBinding<T extends Strategy2DetailsActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value here marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the back icon's click listener.
   */
  private View view2131234444;

  /**
   * Same role for the submit button.
   */
  private View view2131234327;

  @UiThread
  public Strategy2DetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails right away when the id is missing from the layout, with a message
    // naming the field and method that needed it, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The debouncing listener drops a second tap made in quick succession, so a fast double tap on
    // the back icon or submit button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.strategy2detailsIv = Utils.findRequiredViewAsType(source, R.id.strategy2details_iv, "field 'strategy2detailsIv'", ImageView.class);
    target.strategy2detailsName = Utils.findRequiredViewAsType(source, R.id.strategy2details_name, "field 'strategy2detailsName'", TextView.class);
    target.strategy2detailsTime = Utils.findRequiredViewAsType(source, R.id.strategy2details_time, "field 'strategy2detailsTime'", TextView.class);
    target.strategy2detailsContent = Utils.findRequiredViewAsType(source, R.id.strategy2details_content, "field 'strategy2detailsContent'", TextView.class);
    target.strategy2detailsIv1 = Utils.findRequiredViewAsType(source, R.id.strategy2details_iv1, "field 'strategy2detailsIv1'", SquareImageView.class);
    target.strategy2detailsIv2 = Utils.findRequiredViewAsType(source, R.id.strategy2details_iv2, "field 'strategy2detailsIv2'", SquareImageView.class);
    target.strategy2detailsIv3 = Utils.findRequiredViewAsType(source, R.id.strategy2details_iv3, "field 'strategy2detailsIv3'", SquareImageView.class);
    target.strategy2detailsPic = Utils.findRequiredViewAsType(source, R.id.strategy2details_pic, "field 'strategy2detailsPic'", LinearLayout.class);
    target.strategy2detailsRv = Utils.findRequiredViewAsType(source, R.id.strategy2details_rv, "field 'strategy2detailsRv'", SwipeRefreshRecyclerView.class);
    target.strategy2detailsMoreIv = Utils.findRequiredViewAsType(source, R.id.strategy2details_more_iv, "field 'strategy2detailsMoreIv'", TextView.class);
    target.strategy2detailstvMore = Utils.findRequiredViewAsType(source, R.id.strategy2detailstv_more, "field 'strategy2detailstvMore'", TextView.class);
    target.strategy2detailPingEt = Utils.findRequiredViewAsType(source, R.id.strategy2detail_ping_et, "field 'strategy2detailPingEt'", EditText.class);
    // Found as a plain View first, because the same object receives both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.strategy2detail_ping_commit, "field 'strategy2detailPingCommit' and method 'onViewClicked'");
    target.strategy2detailPingCommit = Utils.castView(view, R.id.strategy2detail_ping_commit, "field 'strategy2detailPingCommit'", TextView.class);
    view2131234327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strategy2detailsBootomLin = Utils.findRequiredViewAsType(source, R.id.strategy2details_bootom_lin, "field 'strategy2detailsBootomLin'", LinearLayout.class);
    target.strategy2detailsNopingLin = Utils.findRequiredViewAsType(source, R.id.strategy2details_noping_lin, "field 'strategy2detailsNopingLin'", LinearLayout.class);
    target.strategy2details_more_iv_rel3 = Utils.findRequiredViewAsType(source, R.id.strategy2details_more_iv_rel3, "field 'strategy2details_more_iv_rel3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.strategy2detailsIv = null;
    target.strategy2detailsName = null;
    target.strategy2detailsTime = null;
    target.strategy2detailsContent = null;
    target.strategy2detailsIv1 = null;
    target.strategy2detailsIv2 = null;
    target.strategy2detailsIv3 = null;
    target.strategy2detailsPic = null;
    target.strategy2detailsRv = null;
    target.strategy2detailsMoreIv = null;
    target.strategy2detailstvMore = null;
    target.strategy2detailPingEt = null;
    target.strategy2detailPingCommit = null;
    target.strategy2detailsBootomLin = null;
    target.strategy2detailsNopingLin = null;
    target.strategy2details_more_iv_rel3 = null;

    // Listeners are removed so the views no longer refer back to the activity through the click
    // callback.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234327.setOnClickListener(null);
    view2131234327 = null;

    this.target = null;
  }
}
