/*
 * Connects the views of a MyIntegralActivity to its fields and sends clicks back to it. The
 * constructor looks up each view by id under a root view and assigns it to the activity. For
 * thirteen of the views it also keeps a private reference and installs a ButterKnife debouncing
 * listener, and each of those listeners calls the activity's single onViewClicked(View). The
 * returned Unbinder must be used once: unbind() clears the activity's view fields, removes the
 * thirteen listeners and drops the target, so neither side keeps the other alive.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * Type parameter T lets the same binding serve MyIntegralActivity or a subclass, and the target
 * fields it writes must not be private so this class can assign them.
 */
public class MyIntegralActivity_ViewBinding<T extends MyIntegralActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(), and unbind() uses null here to detect a second
   * call.
   */
  protected T target;

  /**
   * Each view2131… field keeps one clickable view so unbind() can detach its listener. Views that
   * are only read, such as the title text or the progress bar, are written into the target and not
   * kept here.
   */
  private View view2131234444;

  private View view2131232322;

  private View view2131233400;

  private View view2131233423;

  private View view2131233399;

  private View view2131233419;

  private View view2131233401;

  private View view2131233406;

  private View view2131233407;

  private View view2131233408;

  private View view2131233409;

  private View view2131233415;

  private View view2131233394;

  /**
   * Must run on the UI thread. Every lookup is "required": if any id is absent from source, or the
   * view is not the expected class, ButterKnife throws an IllegalStateException. The quoted
   * description string only feeds that message, so binding fails before the activity can use a
   * half-filled set of fields.
   */
  @UiThread
  public MyIntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView rather than findRequiredViewAsType, because the
    // untyped View is also needed to store and attach the listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen clickable views call the same method with the clicked view, so
        // onViewClicked must tell them apart, for example by the view's id. Adding a clickable
        // view means handling its id there as well.
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, because only its field on the activity is set.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_title_right_tv, "field 'integralTitleRightTv' and method 'onViewClicked'");
    target.integralTitleRightTv = Utils.castView(view, R.id.integral_title_right_tv, "field 'integralTitleRightTv'", TextView.class);
    view2131232322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myIntegralNumTv = Utils.findRequiredViewAsType(source, R.id.my_integral_num_tv, "field 'myIntegralNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_integral_gold_card_lin, "field 'myIntegralGoldCardLin' and method 'onViewClicked'");
    target.myIntegralGoldCardLin = Utils.castView(view, R.id.my_integral_gold_card_lin, "field 'myIntegralGoldCardLin'", LinearLayout.class);
    view2131233400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_wenhao_iv, "field 'myIntegralWenhaoIv' and method 'onViewClicked'");
    target.myIntegralWenhaoIv = Utils.castView(view, R.id.my_integral_wenhao_iv, "field 'myIntegralWenhaoIv'", ImageView.class);
    view2131233423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myIntegralDayNumTv = Utils.findRequiredViewAsType(source, R.id.my_integral_day_num_tv, "field 'myIntegralDayNumTv'", TextView.class);
    // Only the RecyclerView reference is bound here, and its layout manager and adapter are left
    // to the activity.
    target.myIntegralDayRv = Utils.findRequiredViewAsType(source, R.id.my_integral_day_rv, "field 'myIntegralDayRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_integral_go_qiandao_but, "field 'myIntegralGoQiandaoBut' and method 'onViewClicked'");
    target.myIntegralGoQiandaoBut = Utils.castView(view, R.id.my_integral_go_qiandao_but, "field 'myIntegralGoQiandaoBut'", TextView.class);
    view2131233399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_shop_iv, "field 'myIntegralShopIv' and method 'onViewClicked'");
    target.myIntegralShopIv = Utils.castView(view, R.id.my_integral_shop_iv, "field 'myIntegralShopIv'", ImageView.class);
    view2131233419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_joinchou_iv, "field 'myIntegralJoinchouIv' and method 'onViewClicked'");
    target.myIntegralJoinchouIv = Utils.castView(view, R.id.my_integral_joinchou_iv, "field 'myIntegralJoinchouIv'", ImageView.class);
    view2131233401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four check-in rows follow one pattern, an image bound for display and a text button that
    // gets a listener. Row 4 also binds a LinearLayout.
    target.myIntegralQiandaoIv1 = Utils.findRequiredViewAsType(source, R.id.my_integral_qiandao_iv1, "field 'myIntegralQiandaoIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_integral_qiandao_but, "field 'myIntegralQiandaoBut' and method 'onViewClicked'");
    target.myIntegralQiandaoBut = Utils.castView(view, R.id.my_integral_qiandao_but, "field 'myIntegralQiandaoBut'", TextView.class);
    view2131233406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myIntegralQiandaoIv2 = Utils.findRequiredViewAsType(source, R.id.my_integral_qiandao_iv2, "field 'myIntegralQiandaoIv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_integral_qiandao_but2, "field 'myIntegralQiandaoBut2' and method 'onViewClicked'");
    target.myIntegralQiandaoBut2 = Utils.castView(view, R.id.my_integral_qiandao_but2, "field 'myIntegralQiandaoBut2'", TextView.class);
    view2131233407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myIntegralQiandaoIv3 = Utils.findRequiredViewAsType(source, R.id.my_integral_qiandao_iv3, "field 'myIntegralQiandaoIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_integral_qiandao_but3, "field 'myIntegralQiandaoBut3' and method 'onViewClicked'");
    target.myIntegralQiandaoBut3 = Utils.castView(view, R.id.my_integral_qiandao_but3, "field 'myIntegralQiandaoBut3'", TextView.class);
    view2131233408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myIntegralQiandaoIv4 = Utils.findRequiredViewAsType(source, R.id.my_integral_qiandao_iv4, "field 'myIntegralQiandaoIv4'", ImageView.class);
    target.myIntegralQiandaoLin4 = Utils.findRequiredViewAsType(source, R.id.my_integral_qiandao_lin4, "field 'myIntegralQiandaoLin4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_integral_qiandao_but4, "field 'myIntegralQiandaoBut4' and method 'onViewClicked'");
    target.myIntegralQiandaoBut4 = Utils.castView(view, R.id.my_integral_qiandao_but4, "field 'myIntegralQiandaoBut4'", TextView.class);
    view2131233409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name here uses underscores, matching the activity's field exactly, because the
    // assignment writes to that field by name.
    view = Utils.findRequiredView(source, R.id.my_integral_qiandao_tixing_iv, "field 'my_integral_qiandao_tixing_iv' and method 'onViewClicked'");
    target.my_integral_qiandao_tixing_iv = Utils.castView(view, R.id.my_integral_qiandao_tixing_iv, "field 'my_integral_qiandao_tixing_iv'", ImageView.class);
    view2131233415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_answer_but5, "field 'my_integral_answer_but5' and method 'onViewClicked'");
    target.my_integral_answer_but5 = Utils.castView(view, R.id.my_integral_answer_but5, "field 'my_integral_answer_but5'", TextView.class);
    view2131233394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and are bound without listeners.
    target.myIntegralLeval = Utils.findRequiredViewAsType(source, R.id.my_integral_leval, "field 'myIntegralLeval'", TextView.class);
    target.myIntegralLevalNum = Utils.findRequiredViewAsType(source, R.id.my_integral_leval_num, "field 'myIntegralLevalNum'", TextView.class);
    target.myIntegralAnswerIv4 = Utils.findRequiredViewAsType(source, R.id.my_integral_answer_iv4, "field 'myIntegralAnswerIv4'", ImageView.class);
    target.myIntegralAnswerLin5 = Utils.findRequiredViewAsType(source, R.id.my_integral_answer_lin5, "field 'myIntegralAnswerLin5'", LinearLayout.class);
    target.myIntegralProgress = Utils.findRequiredViewAsType(source, R.id.my_integral_progress, "field 'myIntegralProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing, so the field assignments below still reach
    // the activity after this.target is set to null at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the 27 fields the constructor set means later code in the activity that touches a
    // view after unbind gets a NullPointerException instead of using a stale view.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.integralTitleRightTv = null;
    target.myIntegralNumTv = null;
    target.myIntegralGoldCardLin = null;
    target.myIntegralWenhaoIv = null;
    target.myIntegralDayNumTv = null;
    target.myIntegralDayRv = null;
    target.myIntegralGoQiandaoBut = null;
    target.myIntegralShopIv = null;
    target.myIntegralJoinchouIv = null;
    target.myIntegralQiandaoIv1 = null;
    target.myIntegralQiandaoBut = null;
    target.myIntegralQiandaoIv2 = null;
    target.myIntegralQiandaoBut2 = null;
    target.myIntegralQiandaoIv3 = null;
    target.myIntegralQiandaoBut3 = null;
    target.myIntegralQiandaoIv4 = null;
    target.myIntegralQiandaoLin4 = null;
    target.myIntegralQiandaoBut4 = null;
    target.my_integral_qiandao_tixing_iv = null;
    target.my_integral_answer_but5 = null;
    target.myIntegralLeval = null;
    target.myIntegralLevalNum = null;
    target.myIntegralAnswerIv4 = null;
    target.myIntegralAnswerLin5 = null;
    target.myIntegralProgress = null;

    // Clearing the listener before dropping the reference removes the captured activity from each
    // view. Every stored view is non-null here, because the constructor throws before completing
    // if any lookup fails.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131232322.setOnClickListener(null);
    view2131232322 = null;
    view2131233400.setOnClickListener(null);
    view2131233400 = null;
    view2131233423.setOnClickListener(null);
    view2131233423 = null;
    view2131233399.setOnClickListener(null);
    view2131233399 = null;
    view2131233419.setOnClickListener(null);
    view2131233419 = null;
    view2131233401.setOnClickListener(null);
    view2131233401 = null;
    view2131233406.setOnClickListener(null);
    view2131233406 = null;
    view2131233407.setOnClickListener(null);
    view2131233407 = null;
    view2131233408.setOnClickListener(null);
    view2131233408 = null;
    view2131233409.setOnClickListener(null);
    view2131233409 = null;
    view2131233415.setOnClickListener(null);
    view2131233415 = null;
    view2131233394.setOnClickListener(null);
    view2131233394 = null;

    this.target = null;
  }
}
