/*
 * Connects AllActivityActivity to its inflated layout. The constructor finds each required view by
 * id and casts it into the matching field of the screen. For clickable views it also installs a
 * debouncing listener that forwards taps to the screen's onViewClicked. It keeps its own
 * references to those clickable views so that unbind can detach their listeners later. Once unbind
 * has cleared the screen's fields, the listeners and its target, a second call throws.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.NoticeView;
import com.ralderia.yijinyigou.view.RoundCornerImageView;

/**
 * T is the bound screen type, so the same binding works for any subclass of AllActivityActivity.
 */
public class AllActivityActivity_ViewBinding<T extends AllActivityActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Views whose listeners unbind must remove. This list includes the rules button, for which the
   * screen has no field.
   */
  private View titleBackIvView;
  private View allXiaoshiGoButView;
  private View allYisecondGoButView;
  private View allYiteacherGoButView;
  private View allInviteGoButView;
  private View allGuessGoButView;
  private View allBottomLin1View;
  private View allBottomLin2View;
  private View allBottomLin3View;
  private View allactivityMoreButView;
  private View allActivityRulesButView;

  /**
   * Annotated to run on the UI thread. Any id missing from source makes the lookup throw, and the
   * quoted field and method names are used in that error message.
   */
  @UiThread
  public AllActivityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One temporary reused for each clickable view: the view is looked up, cast into the screen's
    // field, stored for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // The debouncing listener filters out rapid repeat taps and passes the tapped view on, so
    // onViewClicked can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in a single step and get no listener.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.allActivityGetmoney = Utils.findRequiredViewAsType(source, R.id.all_activity_getmoney, "field 'allActivityGetmoney'", TextView.class);
    target.allActivityNotive = Utils.findRequiredViewAsType(source, R.id.all_activity_notive, "field 'allActivityNotive'", NoticeView.class);
    target.allXiaoshiMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_xiaoshi_money_tv, "field 'allXiaoshiMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_xiaoshi_go_but, "field 'allXiaoshiGoBut' and method 'onViewClicked'");
    target.allXiaoshiGoBut = Utils.castView(view, R.id.all_xiaoshi_go_but, "field 'allXiaoshiGoBut'", TextView.class);
    allXiaoshiGoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allYisecondMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_yisecond_money_tv, "field 'allYisecondMoneyTv'", TextView.class);
    target.allYisecondPeopleTv = Utils.findRequiredViewAsType(source, R.id.all_yisecond_people_tv, "field 'allYisecondPeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_yisecond_go_but, "field 'allYisecondGoBut' and method 'onViewClicked'");
    target.allYisecondGoBut = Utils.castView(view, R.id.all_yisecond_go_but, "field 'allYisecondGoBut'", TextView.class);
    allYisecondGoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allYiteacherPeopleTv = Utils.findRequiredViewAsType(source, R.id.all_yiteacher_people_tv, "field 'allYiteacherPeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_yiteacher_go_but, "field 'allYiteacherGoBut' and method 'onViewClicked'");
    target.allYiteacherGoBut = Utils.castView(view, R.id.all_yiteacher_go_but, "field 'allYiteacherGoBut'", TextView.class);
    allYiteacherGoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allInvitePeopleTv = Utils.findRequiredViewAsType(source, R.id.all_invite_people_tv, "field 'allInvitePeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_invite_go_but, "field 'allInviteGoBut' and method 'onViewClicked'");
    target.allInviteGoBut = Utils.castView(view, R.id.all_invite_go_but, "field 'allInviteGoBut'", TextView.class);
    allInviteGoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_guess_go_but, "field 'allGuessGoBut' and method 'onViewClicked'");
    target.allGuessGoBut = Utils.castView(view, R.id.all_guess_go_but, "field 'allGuessGoBut'", TextView.class);
    allGuessGoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each product slot binds its image, name and price as plain fields and then binds its row as
    // the clickable view.
    target.allBottomIv1 = Utils.findRequiredViewAsType(source, R.id.all_bottom_iv1, "field 'allBottomIv1'", RoundCornerImageView.class);
    target.allBottomLikeName1 = Utils.findRequiredViewAsType(source, R.id.all_bottom_like_name1, "field 'allBottomLikeName1'", TextView.class);
    target.allBottomLikePrice1 = Utils.findRequiredViewAsType(source, R.id.all_bottom_like_price1, "field 'allBottomLikePrice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_bottom_lin1, "field 'allBottomLin1' and method 'onViewClicked'");
    target.allBottomLin1 = Utils.castView(view, R.id.all_bottom_lin1, "field 'allBottomLin1'", LinearLayout.class);
    allBottomLin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allBottomIv2 = Utils.findRequiredViewAsType(source, R.id.all_bottom_iv2, "field 'allBottomIv2'", RoundCornerImageView.class);
    target.allBottomLikeName2 = Utils.findRequiredViewAsType(source, R.id.all_bottom_like_name2, "field 'allBottomLikeName2'", TextView.class);
    target.allBottomLikePrice2 = Utils.findRequiredViewAsType(source, R.id.all_bottom_like_price2, "field 'allBottomLikePrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_bottom_lin2, "field 'allBottomLin2' and method 'onViewClicked'");
    target.allBottomLin2 = Utils.castView(view, R.id.all_bottom_lin2, "field 'allBottomLin2'", LinearLayout.class);
    allBottomLin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allBottomIv3 = Utils.findRequiredViewAsType(source, R.id.all_bottom_iv3, "field 'allBottomIv3'", RoundCornerImageView.class);
    target.allBottomLikeName3 = Utils.findRequiredViewAsType(source, R.id.all_bottom_like_name3, "field 'allBottomLikeName3'", TextView.class);
    target.allBottomLikePrice3 = Utils.findRequiredViewAsType(source, R.id.all_bottom_like_price3, "field 'allBottomLikePrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_bottom_lin3, "field 'allBottomLin3' and method 'onViewClicked'");
    target.allBottomLin3 = Utils.castView(view, R.id.all_bottom_lin3, "field 'allBottomLin3'", LinearLayout.class);
    allBottomLin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allactivity_more_but, "field 'allactivityMoreBut' and method 'onViewClicked'");
    target.allactivityMoreBut = Utils.castView(view, R.id.allactivity_more_but, "field 'allactivityMoreBut'", TextView.class);
    allactivityMoreButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rules button is only looked up and stored here, not cast into a field of the screen,
    // since the screen declares none for it. Its clicks still reach onViewClicked, which matches
    // its id.
    view = Utils.findRequiredView(source, R.id.all_activity_rules_but, "method 'onViewClicked'");
    allActivityRulesButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: after the first unbind, target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field of the screen is nulled, including those that never had a listener.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.allActivityGetmoney = null;
    target.allActivityNotive = null;
    target.allXiaoshiMoneyTv = null;
    target.allXiaoshiGoBut = null;
    target.allYisecondMoneyTv = null;
    target.allYisecondPeopleTv = null;
    target.allYisecondGoBut = null;
    target.allYiteacherPeopleTv = null;
    target.allYiteacherGoBut = null;
    target.allInvitePeopleTv = null;
    target.allInviteGoBut = null;
    target.allGuessGoBut = null;
    target.allBottomIv1 = null;
    target.allBottomLikeName1 = null;
    target.allBottomLikePrice1 = null;
    target.allBottomLin1 = null;
    target.allBottomIv2 = null;
    target.allBottomLikeName2 = null;
    target.allBottomLikePrice2 = null;
    target.allBottomLin2 = null;
    target.allBottomIv3 = null;
    target.allBottomLikeName3 = null;
    target.allBottomLikePrice3 = null;
    target.allBottomLin3 = null;
    target.allactivityMoreBut = null;

    // Each stored view has its listener removed before its reference is dropped, so a view that
    // outlives the screen no longer calls back into it.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    allXiaoshiGoButView.setOnClickListener(null);
    allXiaoshiGoButView = null;
    allYisecondGoButView.setOnClickListener(null);
    allYisecondGoButView = null;
    allYiteacherGoButView.setOnClickListener(null);
    allYiteacherGoButView = null;
    allInviteGoButView.setOnClickListener(null);
    allInviteGoButView = null;
    allGuessGoButView.setOnClickListener(null);
    allGuessGoButView = null;
    allBottomLin1View.setOnClickListener(null);
    allBottomLin1View = null;
    allBottomLin2View.setOnClickListener(null);
    allBottomLin2View = null;
    allBottomLin3View.setOnClickListener(null);
    allBottomLin3View = null;
    allactivityMoreButView.setOnClickListener(null);
    allactivityMoreButView = null;
    allActivityRulesButView.setOnClickListener(null);
    allActivityRulesButView = null;
    // Clearing target last is what makes the guard at the start of unbind reject any later call.
    this.target = null;
  }
}
