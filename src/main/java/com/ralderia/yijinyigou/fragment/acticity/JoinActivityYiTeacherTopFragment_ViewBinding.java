/*
 * Looks up the fragment's widgets by id in a root view, stores them in the fragment's fields, and
 * sends clicks on nine of them to the fragment's single onViewClicked handler. The constructor
 * does all lookups in one pass. For each clickable view it also keeps the raw View in a private
 * field, so unbind can detach that listener later. unbind reverses the work: it nulls every
 * fragment field, removes the nine listeners and clears target. That makes each instance usable
 * for exactly one bind followed by at most one successful unbind.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.NoticeView;

/**
 * T allows a subclass of the fragment to be bound with the same code, since only the fields and
 * onViewClicked declared on the fragment are touched.
 */
public class JoinActivityYiTeacherTopFragment_ViewBinding<T extends JoinActivityYiTeacherTopFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind treats a null value here as the sign
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Private view references like this one exist only so unbind can clear click listeners. Each is
   * set once in the constructor next to the matching fragment field and nulled once in unbind.
   */
  private View simYiTeacherGuessExchangeRiseView;

  private View simYiTeacherGuessExchangeDropView;

  private View simYiTeacherGuessRecordIvView;

  private View joinactivityJinshiWeightCanuseLinView;

  private View joinactivityJintiaoWeightCanuseLinView;

  private View joinactivityRealSpView;

  private View realactivityRuleTvView;

  private View yiTeacherSouceLinView;

  private View realGuessGoBuyIvView;

  /**
   * Must run on the UI thread. If an id is missing from source, or the view found has the wrong
   * class, the lookup throws IllegalStateException whose message contains the description string,
   * for example "field 'joinActivityTopNotive'". Fields assigned before the failing lookup stay
   * set on the fragment, and their listeners stay attached.
   */
  @UiThread
  public JoinActivityYiTeacherTopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.joinActivityTopNotive = Utils.findRequiredViewAsType(source, R.id.join_activity_top_notive, "field 'joinActivityTopNotive'", NoticeView.class);
    target.simYiTeacherGuessWebview = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_webview, "field 'simYiTeacherGuessWebview'", WebView.class);
    target.simYiTeacherGuessPriceNow = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_price_now, "field 'simYiTeacherGuessPriceNow'", TextView.class);
    target.simYiTeacherGuessToppriceState = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_topprice_state, "field 'simYiTeacherGuessToppriceState'", TextView.class);
    target.joinactivityYiTeacherGuessAllweightTv = Utils.findRequiredViewAsType(source, R.id.joinactivity_yi_teacher_guess_allweight_tv, "field 'joinactivityYiTeacherGuessAllweightTv'", TextView.class);
    target.joinactvityYiTeacherGuessFanmoney = Utils.findRequiredViewAsType(source, R.id.joinactvity_yi_teacher_guess_fanmoney, "field 'joinactvityYiTeacherGuessFanmoney'", TextView.class);
    target.joinactivityYiTeacherGuessGolodJunPrice = Utils.findRequiredViewAsType(source, R.id.joinactivity_yi_teacher_guess_golod_jun_price, "field 'joinactivityYiTeacherGuessGolodJunPrice'", TextView.class);
    target.simYiTeacherGuessExchangeRiseNumber = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_rise_number, "field 'simYiTeacherGuessExchangeRiseNumber'", TextView.class);
    // Clickable views are found untyped first, then cast for the field, because the same untyped
    // View is also kept for unbind. The description names both the field and onViewClicked, so a
    // failure message points at both bindings.
    View view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_exchange_rise, "field 'simYiTeacherGuessExchangeRise' and method 'onViewClicked'");
    target.simYiTeacherGuessExchangeRise = Utils.castView(view, R.id.sim_yi_teacher_guess_exchange_rise, "field 'simYiTeacherGuessExchangeRise'", LinearLayout.class);
    simYiTeacherGuessExchangeRiseView = view;
    // Clicks on the same view that arrive within the same frame are dropped, so a quick double tap
    // reaches onViewClicked only once. Every clickable view shares that one handler and passes
    // itself as p0, so the fragment has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reaches the fragment through the final constructor parameter captured by this anonymous
        // class, not through this.target, so clearing this.target in unbind does not affect it;
        // removing the listener does.
        target.onViewClicked(p0);
      }
    });
    target.simYiTeacherGuessExchangeDropNumber = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_drop_number, "field 'simYiTeacherGuessExchangeDropNumber'", TextView.class);
    // The local view variable is reused for each clickable lookup; its previous value has already
    // been copied to its private field, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_exchange_drop, "field 'simYiTeacherGuessExchangeDrop' and method 'onViewClicked'");
    target.simYiTeacherGuessExchangeDrop = Utils.castView(view, R.id.sim_yi_teacher_guess_exchange_drop, "field 'simYiTeacherGuessExchangeDrop'", LinearLayout.class);
    simYiTeacherGuessExchangeDropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is attached, so it has no private reference and unbind
    // only nulls the fragment field.
    target.simYiTeacherGuessExchangeBottom = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_bottom, "field 'simYiTeacherGuessExchangeBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_record_iv, "field 'simYiTeacherGuessRecordIv' and method 'onViewClicked'");
    target.simYiTeacherGuessRecordIv = Utils.castView(view, R.id.sim_yi_teacher_guess_record_iv, "field 'simYiTeacherGuessRecordIv'", ImageView.class);
    simYiTeacherGuessRecordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinactivityJinshiWeightCanuseNum = Utils.findRequiredViewAsType(source, R.id.joinactivity_jinshi_weight_canuse_num, "field 'joinactivityJinshiWeightCanuseNum'", TextView.class);
    target.joinactivityJintiaoWeightCanuseNum = Utils.findRequiredViewAsType(source, R.id.joinactivity_jintiao_weight_canuse_num, "field 'joinactivityJintiaoWeightCanuseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.joinactivity_jinshi_weight_canuse_lin, "field 'joinactivityJinshiWeightCanuseLin' and method 'onViewClicked'");
    target.joinactivityJinshiWeightCanuseLin = Utils.castView(view, R.id.joinactivity_jinshi_weight_canuse_lin, "field 'joinactivityJinshiWeightCanuseLin'", LinearLayout.class);
    joinactivityJinshiWeightCanuseLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinactivity_jintiao_weight_canuse_lin, "field 'joinactivityJintiaoWeightCanuseLin' and method 'onViewClicked'");
    target.joinactivityJintiaoWeightCanuseLin = Utils.castView(view, R.id.joinactivity_jintiao_weight_canuse_lin, "field 'joinactivityJintiaoWeightCanuseLin'", LinearLayout.class);
    joinactivityJintiaoWeightCanuseLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to RelativeLayout, unlike the LinearLayout click targets above; if the layout declares
    // a different class for this id, binding fails here with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.joinactivity_real_sp, "field 'joinactivityRealSp' and method 'onViewClicked'");
    target.joinactivityRealSp = Utils.castView(view, R.id.joinactivity_real_sp, "field 'joinactivityRealSp'", RelativeLayout.class);
    joinactivityRealSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinactivityRealSpIv = Utils.findRequiredViewAsType(source, R.id.joinactivity_real_sp_iv, "field 'joinactivityRealSpIv'", ImageView.class);
    target.joinactivityRealSpTv = Utils.findRequiredViewAsType(source, R.id.joinactivity_real_sp_tv, "field 'joinactivityRealSpTv'", TextView.class);
    target.joinactivityDangweiRelBg = Utils.findRequiredViewAsType(source, R.id.joinactivity_dangwei_rel_bg, "field 'joinactivityDangweiRelBg'", RelativeLayout.class);
    target.joinactivityJinshiTvIv = Utils.findRequiredViewAsType(source, R.id.joinactivity_jinshi_tv_iv, "field 'joinactivityJinshiTvIv'", TextView.class);
    target.joinactivityJintiaoTvIv = Utils.findRequiredViewAsType(source, R.id.joinactivity_jintiao_tv_iv, "field 'joinactivityJintiaoTvIv'", TextView.class);
    // A TextView can be a click target too; here the rule text view gets the same debounced
    // listener as the layouts and images.
    view = Utils.findRequiredView(source, R.id.realactivity_rule_tv, "field 'realactivityRuleTv' and method 'onViewClicked'");
    target.realactivityRuleTv = Utils.castView(view, R.id.realactivity_rule_tv, "field 'realactivityRuleTv'", TextView.class);
    realactivityRuleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_teacher_souce_lin, "field 'yiTeacherSouceLin' and method 'onViewClicked'");
    target.yiTeacherSouceLin = Utils.castView(view, R.id.yi_teacher_souce_lin, "field 'yiTeacherSouceLin'", LinearLayout.class);
    yiTeacherSouceLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_guess_go_buy_iv, "field 'realGuessGoBuyIv' and method 'onViewClicked'");
    target.realGuessGoBuyIv = Utils.castView(view, R.id.real_guess_go_buy_iv, "field 'realGuessGoBuyIv'", ImageView.class);
    realGuessGoBuyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups have no listener. A failure here still leaves all nine listeners above
    // attached, since those were set before this point.
    target.joinactivityJinshiWeightCanuseTv = Utils.findRequiredViewAsType(source, R.id.joinactivity_jinshi_weight_canuse_tv, "field 'joinactivityJinshiWeightCanuseTv'", TextView.class);
    target.joinactivityJintiaoWeightCanuseTv = Utils.findRequiredViewAsType(source, R.id.joinactivity_jintiao_weight_canuse_tv, "field 'joinactivityJintiaoWeightCanuseTv'", TextView.class);
  }

  /**
   * Clears all twenty-eight fields the constructor assigned, then detaches the nine listeners,
   * then drops target. CallSuper means an overriding subclass binding must still call this
   * version, or these fields and listeners would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard a second call would fail with NullPointerException on the already-nulled
    // private view fields below; this gives a clear IllegalStateException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the old view hierarchy be released while the fragment
    // object itself may live on and be bound again later.
    target.joinActivityTopNotive = null;
    target.simYiTeacherGuessWebview = null;
    target.simYiTeacherGuessPriceNow = null;
    target.simYiTeacherGuessToppriceState = null;
    target.joinactivityYiTeacherGuessAllweightTv = null;
    target.joinactvityYiTeacherGuessFanmoney = null;
    target.joinactivityYiTeacherGuessGolodJunPrice = null;
    target.simYiTeacherGuessExchangeRiseNumber = null;
    target.simYiTeacherGuessExchangeRise = null;
    target.simYiTeacherGuessExchangeDropNumber = null;
    target.simYiTeacherGuessExchangeDrop = null;
    target.simYiTeacherGuessExchangeBottom = null;
    target.simYiTeacherGuessRecordIv = null;
    target.joinactivityJinshiWeightCanuseNum = null;
    target.joinactivityJintiaoWeightCanuseNum = null;
    target.joinactivityJinshiWeightCanuseLin = null;
    target.joinactivityJintiaoWeightCanuseLin = null;
    target.joinactivityRealSp = null;
    target.joinactivityRealSpIv = null;
    target.joinactivityRealSpTv = null;
    target.joinactivityDangweiRelBg = null;
    target.joinactivityJinshiTvIv = null;
    target.joinactivityJintiaoTvIv = null;
    target.realactivityRuleTv = null;
    target.yiTeacherSouceLin = null;
    target.realGuessGoBuyIv = null;
    target.joinactivityJinshiWeightCanuseTv = null;
    target.joinactivityJintiaoWeightCanuseTv = null;

    // Each anonymous listener holds the fragment, so a view that outlived the binding would keep
    // the fragment reachable; the listener is removed before the reference to the view is dropped.
    simYiTeacherGuessExchangeRiseView.setOnClickListener(null);
    simYiTeacherGuessExchangeRiseView = null;
    simYiTeacherGuessExchangeDropView.setOnClickListener(null);
    simYiTeacherGuessExchangeDropView = null;
    simYiTeacherGuessRecordIvView.setOnClickListener(null);
    simYiTeacherGuessRecordIvView = null;
    joinactivityJinshiWeightCanuseLinView.setOnClickListener(null);
    joinactivityJinshiWeightCanuseLinView = null;
    joinactivityJintiaoWeightCanuseLinView.setOnClickListener(null);
    joinactivityJintiaoWeightCanuseLinView = null;
    joinactivityRealSpView.setOnClickListener(null);
    joinactivityRealSpView = null;
    realactivityRuleTvView.setOnClickListener(null);
    realactivityRuleTvView = null;
    yiTeacherSouceLinView.setOnClickListener(null);
    yiTeacherSouceLinView = null;
    realGuessGoBuyIvView.setOnClickListener(null);
    realGuessGoBuyIvView = null;

    // Cleared last, so the guard above rejects any later call only after every field and listener
    // has been released.
    this.target = null;
  }
}
