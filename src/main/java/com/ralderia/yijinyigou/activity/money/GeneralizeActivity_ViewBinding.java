/*
 * Binds the views of a GeneralizeActivity layout into the activity's fields and wires four
 * clickable image views to its onViewClicked method. The constructor looks up every view in source
 * by id, keeps the four clickable ones in this class's own fields and gives each a debouncing
 * click listener. unbind undoes all of this: it nulls every field it filled in the activity,
 * detaches the four listeners and drops its reference to the target. It must follow the
 * constructor and may run only once, because a second call throws.
 */
package com.ralderia.yijinyigou.activity.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.NoticeView;

public class GeneralizeActivity_ViewBinding<T extends GeneralizeActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; kept so unbind can clear them, and set to null
   * afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the back icon so unbind can remove the listener set on it; the other three numbered
   * fields do the same for the three share icons.
   */
  private View view2131234444;

  private View view2131234506;

  private View view2131234507;

  private View view2131234505;

  @UiThread
  public GeneralizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, because the same reference is cast into the activity's field
    // and also kept in a field of this class for listener removal.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The listener captures the final constructor parameter, not the field, so clicks reach the
    // activity until unbind detaches it; the debouncing base class drops clicks that arrive before
    // its re-enable task runs on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.tuiguangMoneyLeijiTv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_leiji_tv, "field 'tuiguangMoneyLeijiTv'", TextView.class);
    target.tuiguangMoneyDaijiPeopleTv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_daiji_people_tv, "field 'tuiguangMoneyDaijiPeopleTv'", TextView.class);
    target.tuiguangMoneyDaijiMoneyTv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_daiji_money_tv, "field 'tuiguangMoneyDaijiMoneyTv'", TextView.class);
    target.tuiguangMoneyRed1Tv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_red1_tv, "field 'tuiguangMoneyRed1Tv'", TextView.class);
    target.tuiguangMoneyRed2Tv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_red2_tv, "field 'tuiguangMoneyRed2Tv'", TextView.class);
    target.tuiguangMoneyRed4Tv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_red4_tv, "field 'tuiguangMoneyRed4Tv'", TextView.class);
    target.tuiguangMoneyRed3Tv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_red3_tv, "field 'tuiguangMoneyRed3Tv'", TextView.class);
    // Same pattern as the back icon: all four clickable views pass the clicked View to the one
    // onViewClicked method, which has to tell them apart itself.
    view = Utils.findRequiredView(source, R.id.tuiguang_money_share_wx_but, "field 'tuiguangMoneyShareWxBut' and method 'onViewClicked'");
    target.tuiguangMoneyShareWxBut = Utils.castView(view, R.id.tuiguang_money_share_wx_but, "field 'tuiguangMoneyShareWxBut'", ImageView.class);
    view2131234506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuiguang_money_share_wxfriend_but, "field 'tuiguangMoneyShareWxfriendBut' and method 'onViewClicked'");
    target.tuiguangMoneyShareWxfriendBut = Utils.castView(view, R.id.tuiguang_money_share_wxfriend_but, "field 'tuiguangMoneyShareWxfriendBut'", ImageView.class);
    view2131234507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuiguang_money_share_signa_but, "field 'tuiguangMoneyShareSignaBut' and method 'onViewClicked'");
    target.tuiguangMoneyShareSignaBut = Utils.castView(view, R.id.tuiguang_money_share_signa_but, "field 'tuiguangMoneyShareSignaBut'", ImageView.class);
    view2131234505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listeners, so they are looked up directly by type and not kept in this
    // class.
    target.tuiguangMoneyNotive = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_notive, "field 'tuiguangMoneyNotive'", NoticeView.class);
    target.tuiguangMoneyXtab = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_xtab, "field 'tuiguangMoneyXtab'", XTabLayout.class);
    target.tuiguangMoneyVp = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_vp, "field 'tuiguangMoneyVp'", ViewPager.class);
    target.tuiguangMoneyRed11Tv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_red11_tv, "field 'tuiguangMoneyRed11Tv'", TextView.class);
    target.tuiguangMoneyRed22Tv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_red22_tv, "field 'tuiguangMoneyRed22Tv'", TextView.class);
    target.tuiguangMoneyRed44Tv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_red44_tv, "field 'tuiguangMoneyRed44Tv'", TextView.class);
    target.tuiguangMoneyRed33Tv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_red33_tv, "field 'tuiguangMoneyRed33Tv'", TextView.class);
    target.generalize_bootom_tv = Utils.findRequiredViewAsType(source, R.id.generalize_bootom_tv, "field 'generalize_bootom_tv'", TextView.class);
    target.generalize_code_iv = Utils.findRequiredViewAsType(source, R.id.generalize_code_iv, "field 'generalize_code_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any activity code that touches these fields sees null.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.tuiguangMoneyLeijiTv = null;
    target.tuiguangMoneyDaijiPeopleTv = null;
    target.tuiguangMoneyDaijiMoneyTv = null;
    target.tuiguangMoneyRed1Tv = null;
    target.tuiguangMoneyRed2Tv = null;
    target.tuiguangMoneyRed4Tv = null;
    target.tuiguangMoneyRed3Tv = null;
    target.tuiguangMoneyShareWxBut = null;
    target.tuiguangMoneyShareWxfriendBut = null;
    target.tuiguangMoneyShareSignaBut = null;
    target.tuiguangMoneyNotive = null;
    target.tuiguangMoneyXtab = null;
    target.tuiguangMoneyVp = null;
    target.tuiguangMoneyRed11Tv = null;
    target.tuiguangMoneyRed22Tv = null;
    target.tuiguangMoneyRed44Tv = null;
    target.tuiguangMoneyRed33Tv = null;
    target.generalize_bootom_tv = null;
    target.generalize_code_iv = null;

    // The listeners are removed because each one still references the activity.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234506.setOnClickListener(null);
    view2131234506 = null;
    view2131234507.setOnClickListener(null);
    view2131234507 = null;
    view2131234505.setOnClickListener(null);
    view2131234505 = null;

    // Cleared last so that a later unbind hits the check above.
    this.target = null;
  }
}
