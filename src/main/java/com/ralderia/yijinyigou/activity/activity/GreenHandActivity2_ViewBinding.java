/*
 * Binds the views of a GreenHandActivity2 layout into that activity's fields, and later releases
 * them. Thirteen of those views also get click listeners that forward to the activity's one
 * onViewClicked method. The constructor looks up each required id in the source view tree, checks
 * the view is the declared widget type, and assigns it to the target. Each clickable view is also
 * kept in a field of this binder, so unbind can detach its listener. unbind may run once after
 * construction: it nulls every target field, removes the thirteen listeners and drops the target,
 * so a second call throws.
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

/**
 * Generic over subclasses of GreenHandActivity2, so a subclass can be bound with the same code as
 * long as it inherits these fields and onViewClicked.
 */
public class GreenHandActivity2_ViewBinding<T extends GreenHandActivity2> implements Unbinder {
  /**
   * The activity being filled in. It stays non-null from construction until unbind, and unbind
   * uses its null state to detect that it has already run.
   */
  protected T target;

  /**
   * This field and the twelve below each hold one view that received a click listener. They are
   * kept here so unbind can still reach those views after it has cleared the matching fields on
   * the target.
   */
  private View view2131234444;

  private View view2131232120;

  private View view2131232099;

  private View view2131232108;

  private View view2131232124;

  private View view2131232104;

  private View view2131232134;

  private View view2131232138;

  private View view2131232107;

  private View view2131232125;

  private View view2131232123;

  private View view2131232097;

  private View view2131232126;

  /**
   * Must run on the UI thread, because it touches views and sets listeners. Lookups happen in the
   * order written, so if a required id is missing or has the wrong widget type, the call fails at
   * that point and leaves the fields assigned earlier set, with no unbind possible.
   */
  @UiThread
  public GreenHandActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    // Shared scratch variable for views that need both a typed field on the target and a click
    // listener. It is reassigned before each such pair of steps.
    View view;
    // Uses findRequiredView and then castView in two steps, rather than findRequiredViewAsType,
    // because the untyped View is also needed for the listener and for the field below. The
    // description string names both the field and the method, and only shows up in the failure
    // message.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // Every listener in this constructor calls the same onViewClicked, so that method has to tell
    // the buttons apart by the clicked view, for example by its id. A debouncing listener ignores
    // a click that arrives while an earlier click is still being debounced, which guards against
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. It is the same object stored just above, so comparing
        // ids inside onViewClicked works.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call. They are stored only on
    // the target, and this binder keeps no reference to them.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.greenhand_share, "field 'greenhandShare' and method 'onViewClicked'");
    target.greenhandShare = Utils.castView(view, R.id.greenhand_share, "field 'greenhandShare'", TextView.class);
    view2131232120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups bind the layout's three stage blocks. Each block has an icon, texts, a lock
    // layout and a completion image, and the activity shows or hides them. No listeners are
    // attached here.
    target.greenhanRel = Utils.findRequiredViewAsType(source, R.id.greenhan_rel, "field 'greenhanRel'", RelativeLayout.class);
    target.greenhandFirstIv = Utils.findRequiredViewAsType(source, R.id.greenhand_first_iv, "field 'greenhandFirstIv'", ImageView.class);
    target.greenhandFirstConvertTv = Utils.findRequiredViewAsType(source, R.id.greenhand_first_convert_tv, "field 'greenhandFirstConvertTv'", TextView.class);
    target.greenhandFirstRedTv = Utils.findRequiredViewAsType(source, R.id.greenhand_first_red_tv, "field 'greenhandFirstRedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.greenhand_first_but, "field 'greenhandFirstBut' and method 'onViewClicked'");
    target.greenhandFirstBut = Utils.castView(view, R.id.greenhand_first_but, "field 'greenhandFirstBut'", TextView.class);
    view2131232099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.greenhandSuoLin = Utils.findRequiredViewAsType(source, R.id.greenhand_suo_lin, "field 'greenhandSuoLin'", LinearLayout.class);
    target.greenhandFirstLin = Utils.findRequiredViewAsType(source, R.id.greenhand_first_lin, "field 'greenhandFirstLin'", RelativeLayout.class);
    target.greenhandFirstCompleteIv = Utils.findRequiredViewAsType(source, R.id.greenhand_first_complete_iv, "field 'greenhandFirstCompleteIv'", ImageView.class);
    target.greenhandSecondIv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_iv, "field 'greenhandSecondIv'", ImageView.class);
    target.greenhandSecondConvertstartTv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_convertstart_tv, "field 'greenhandSecondConvertstartTv'", TextView.class);
    target.greenhandSecondConvertendTv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_convertend_tv, "field 'greenhandSecondConvertendTv'", TextView.class);
    target.greenhandSecondConvertLin = Utils.findRequiredViewAsType(source, R.id.greenhand_second_convert_lin, "field 'greenhandSecondConvertLin'", LinearLayout.class);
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
    target.greenhandSecondSuoLin = Utils.findRequiredViewAsType(source, R.id.greenhand_second_suo_lin, "field 'greenhandSecondSuoLin'", LinearLayout.class);
    target.greenhandSecondLin = Utils.findRequiredViewAsType(source, R.id.greenhand_second_lin, "field 'greenhandSecondLin'", RelativeLayout.class);
    target.greenhandSecondCompleteIv = Utils.findRequiredViewAsType(source, R.id.greenhand_second_complete_iv, "field 'greenhandSecondCompleteIv'", ImageView.class);
    target.greenhandThreeIv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_iv, "field 'greenhandThreeIv'", ImageView.class);
    target.greenhandThreeConvertstartTv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_convertstart_tv, "field 'greenhandThreeConvertstartTv'", TextView.class);
    target.greenhandThreeConvertendTv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_convertend_tv, "field 'greenhandThreeConvertendTv'", TextView.class);
    target.greenhandThreeConvertLin = Utils.findRequiredViewAsType(source, R.id.greenhand_three_convert_lin, "field 'greenhandThreeConvertLin'", LinearLayout.class);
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
    target.greenhandThreeSuoLin = Utils.findRequiredViewAsType(source, R.id.greenhand_three_suo_lin, "field 'greenhandThreeSuoLin'", LinearLayout.class);
    target.greenhandThreeJoinNumTv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_join_num_tv, "field 'greenhandThreeJoinNumTv'", TextView.class);
    target.greenhandThreeLin = Utils.findRequiredViewAsType(source, R.id.greenhand_three_lin, "field 'greenhandThreeLin'", RelativeLayout.class);
    target.greenhandThreeCompleteIv = Utils.findRequiredViewAsType(source, R.id.greenhand_three_complete_iv, "field 'greenhandThreeCompleteIv'", ImageView.class);
    // The cast is checked against the support-library RecyclerView class. A layout that declares
    // another RecyclerView class at this id would fail the cast even if the id exists.
    target.greenhandBottomRv = Utils.findRequiredViewAsType(source, R.id.greenhand_bottom_rv, "field 'greenhandBottomRv'", RecyclerView.class);
    target.greenhandSharePopu = Utils.findRequiredViewAsType(source, R.id.greenhand_share_popu, "field 'greenhandSharePopu'", RelativeLayout.class);
    target.greenhandFirstTishi = Utils.findRequiredViewAsType(source, R.id.greenhand_first_tishi, "field 'greenhandFirstTishi'", TextView.class);
    target.greenhandSecondTishi = Utils.findRequiredViewAsType(source, R.id.greenhand_second_tishi, "field 'greenhandSecondTishi'", TextView.class);
    target.greenhandThreeTishi = Utils.findRequiredViewAsType(source, R.id.greenhand_three_tishi, "field 'greenhandThreeTishi'", TextView.class);
    target.firstRedRel = Utils.findRequiredViewAsType(source, R.id.first_red_rel, "field 'firstRedRel'", LinearLayout.class);
    target.firstConvertLin = Utils.findRequiredViewAsType(source, R.id.first_convert_lin, "field 'firstConvertLin'", LinearLayout.class);
    target.secondRedRel = Utils.findRequiredViewAsType(source, R.id.second_red_rel, "field 'secondRedRel'", LinearLayout.class);
    target.threeRedRel = Utils.findRequiredViewAsType(source, R.id.three_red_rel, "field 'threeRedRel'", LinearLayout.class);
    target.threeAleayGetTv = Utils.findRequiredViewAsType(source, R.id.three_aleay_get_tv, "field 'threeAleayGetTv'", TextView.class);
    target.firstTishi2 = Utils.findRequiredViewAsType(source, R.id.first_tishi2, "field 'firstTishi2'", TextView.class);
    target.secondTishi2 = Utils.findRequiredViewAsType(source, R.id.second_tishi2, "field 'secondTishi2'", TextView.class);
    target.threeTishi2 = Utils.findRequiredViewAsType(source, R.id.three_tishi2, "field 'threeTishi2'", TextView.class);
    target.linMoneyAdd = Utils.findRequiredViewAsType(source, R.id.lin_money_add, "field 'linMoneyAdd'", LinearLayout.class);
    // The record, rules, retry and commit views bound from here on follow the same steps as the
    // buttons above. Each one gets a typed target field, a saved reference in this binder, and a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.greenhand_first_record, "field 'greenhandFirstRecord' and method 'onViewClicked'");
    target.greenhandFirstRecord = Utils.castView(view, R.id.greenhand_first_record, "field 'greenhandFirstRecord'", TextView.class);
    view2131232104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.greenhand_three_record, "field 'greenhandThreeRecord' and method 'onViewClicked'");
    target.greenhandThreeRecord = Utils.castView(view, R.id.greenhand_three_record, "field 'greenhandThreeRecord'", TextView.class);
    view2131232134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is written with underscores here and in the description string. The
    // description has to match the target field name, or failure messages will point at a name
    // that doesn't exist.
    view = Utils.findRequiredView(source, R.id.greenhand_three_tiaorecord, "field 'greenhand_three_tiaorecord' and method 'onViewClicked'");
    target.greenhand_three_tiaorecord = Utils.castView(view, R.id.greenhand_three_tiaorecord, "field 'greenhand_three_tiaorecord'", TextView.class);
    view2131232138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.greenhand_second_answerrecord, "field 'greenhandSecondAnswerrecord' and method 'onViewClicked'");
    target.greenhandSecondAnswerrecord = Utils.castView(view, R.id.greenhand_second_answerrecord, "field 'greenhandSecondAnswerrecord'", TextView.class);
    view2131232107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.greenhand_three_but2, "field 'greenhandThreeBut2' and method 'onViewClicked'");
    target.greenhandThreeBut2 = Utils.castView(view, R.id.greenhand_three_but2, "field 'greenhandThreeBut2'", TextView.class);
    view2131232125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.greenhand_three_aginbut, "field 'greenhandThreeAginbut' and method 'onViewClicked'");
    target.greenhandThreeAginbut = Utils.castView(view, R.id.greenhand_three_aginbut, "field 'greenhandThreeAginbut'", TextView.class);
    view2131232123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.greenhand2_rouls, "field 'greenhand2Rouls' and method 'onViewClicked'");
    target.greenhand2Rouls = Utils.castView(view, R.id.greenhand2_rouls, "field 'greenhand2Rouls'", TextView.class);
    view2131232097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain container view, bound without a listener between two clickable views. Its place in
    // the sequence only matters for which views are already assigned if a later lookup fails.
    target.threeTwobutLin = Utils.findRequiredViewAsType(source, R.id.three_twobut_lin, "field 'threeTwobutLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.greenhand_three_commitbut, "field 'greenhand_three_commitbut' and method 'onViewClicked'");
    target.greenhand_three_commitbut = Utils.castView(view, R.id.greenhand_three_commitbut, "field 'greenhand_three_commitbut'", TextView.class);
    view2131232126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final lookup. Only after it succeeds is every target field and every saved clickable
    // view non-null, which is what unbind expects when it dereferences them.
    target.opemtime_time_tv = Utils.findRequiredViewAsType(source, R.id.opemtime_time_tv, "field 'opemtime_time_tv'", TextView.class);
  }

  /**
   * Releases everything the constructor set. Subclasses that override it must call it as well, as
   * CallSuper marks, or the listeners and target fields stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local once, so the null check and all the assignments below act on
    // the same instance.
    T target = this.target;
    // A second unbind, or an unbind after a failed construction that never assigned the target,
    // stops here before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor filled, in the same order, so the activity no longer holds
    // the view tree. After this, any use of these fields on the activity fails with a
    // NullPointerException instead of acting on views that are gone.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.greenhandShare = null;
    target.greenhanRel = null;
    target.greenhandFirstIv = null;
    target.greenhandFirstConvertTv = null;
    target.greenhandFirstRedTv = null;
    target.greenhandFirstBut = null;
    target.greenhandSuoLin = null;
    target.greenhandFirstLin = null;
    target.greenhandFirstCompleteIv = null;
    target.greenhandSecondIv = null;
    target.greenhandSecondConvertstartTv = null;
    target.greenhandSecondConvertendTv = null;
    target.greenhandSecondConvertLin = null;
    target.greenhandSecondRedTv = null;
    target.greenhandSecondBut = null;
    target.greenhandSecondStateTv = null;
    target.greenhandSecondSuoLin = null;
    target.greenhandSecondLin = null;
    target.greenhandSecondCompleteIv = null;
    target.greenhandThreeIv = null;
    target.greenhandThreeConvertstartTv = null;
    target.greenhandThreeConvertendTv = null;
    target.greenhandThreeConvertLin = null;
    target.greenhandThreeRedTv = null;
    target.greenhandThreeBut = null;
    target.greenhandThreeStateTv = null;
    target.greenhandThreeSuoLin = null;
    target.greenhandThreeJoinNumTv = null;
    target.greenhandThreeLin = null;
    target.greenhandThreeCompleteIv = null;
    target.greenhandBottomRv = null;
    target.greenhandSharePopu = null;
    target.greenhandFirstTishi = null;
    target.greenhandSecondTishi = null;
    target.greenhandThreeTishi = null;
    target.firstRedRel = null;
    target.firstConvertLin = null;
    target.secondRedRel = null;
    target.threeRedRel = null;
    target.threeAleayGetTv = null;
    target.firstTishi2 = null;
    target.secondTishi2 = null;
    target.threeTishi2 = null;
    target.linMoneyAdd = null;
    target.greenhandFirstRecord = null;
    target.greenhandThreeRecord = null;
    target.greenhand_three_tiaorecord = null;
    target.greenhandSecondAnswerrecord = null;
    target.greenhandThreeBut2 = null;
    target.greenhandThreeAginbut = null;
    target.greenhand2Rouls = null;
    target.threeTwobutLin = null;
    target.greenhand_three_commitbut = null;
    target.opemtime_time_tv = null;

    // Removing each listener matters even after the target fields are cleared. Each anonymous
    // listener captures the target, so a view that outlives the binding would otherwise keep the
    // activity reachable and could still call onViewClicked.
    view2131234444.setOnClickListener(null);
    // Dropping the saved reference lets the view be collected independently of this binder object.
    view2131234444 = null;
    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    view2131232099.setOnClickListener(null);
    view2131232099 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232104.setOnClickListener(null);
    view2131232104 = null;
    view2131232134.setOnClickListener(null);
    view2131232134 = null;
    view2131232138.setOnClickListener(null);
    view2131232138 = null;
    view2131232107.setOnClickListener(null);
    view2131232107 = null;
    view2131232125.setOnClickListener(null);
    view2131232125 = null;
    view2131232123.setOnClickListener(null);
    view2131232123 = null;
    view2131232097.setOnClickListener(null);
    view2131232097 = null;
    view2131232126.setOnClickListener(null);
    view2131232126 = null;

    // Cleared last, after all the work above has completed, so the guard at the top of unbind
    // rejects any later call.
    this.target = null;
  }
}
