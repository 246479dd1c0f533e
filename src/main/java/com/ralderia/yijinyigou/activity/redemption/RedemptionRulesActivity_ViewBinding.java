/*
 * Connects RedemptionRulesActivity's view fields to the views inside a given root view, sends
 * clicks on four of those views to the activity's onViewClicked, and undoes all of it in unbind.
 * The constructor runs once on the UI thread: it looks up each view by id, casts it to the field's
 * type and stores it on the target. It also keeps the four clickable views in this object's own
 * fields so unbind can later detach their listeners. unbind may be called only once, and
 * afterwards the activity's bound view fields are null.
 */
package com.ralderia.yijinyigou.activity.redemption;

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
import com.ralderia.yijinyigou.view.MyScrollView;
import com.ralderia.yijinyigou.view.SignView;

public class RedemptionRulesActivity_ViewBinding<T extends RedemptionRulesActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * This and the other three ...View fields hold the clickable views only so unbind can remove
   * their listeners. They stay usable even after the activity's own fields are cleared.
   */
  private View titleBackIvView;

  private View redemptionRulesSignviewView;

  private View redemptionRulesSaveView;

  private View relTopallView;

  @UiThread
  public RedemptionRulesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and its message uses the
    // description string. A missing or renamed id therefore fails at bind time rather than showing
    // up later as a null field.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // The listener is debounced, so rapid repeat taps are dropped. All four clickable views call
    // the same onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step. If the view's class does not match
    // the requested type, the call throws here.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.redemptionRulesWebview = Utils.findRequiredViewAsType(source, R.id.redemption_rules_webview, "field 'redemptionRulesWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.redemption_rules_signview, "field 'redemptionRulesSignview' and method 'onViewClicked'");
    target.redemptionRulesSignview = Utils.castView(view, R.id.redemption_rules_signview, "field 'redemptionRulesSignview'", SignView.class);
    redemptionRulesSignviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.redemption_rules_save, "field 'redemptionRulesSave' and method 'onViewClicked'");
    target.redemptionRulesSave = Utils.castView(view, R.id.redemption_rules_save, "field 'redemptionRulesSave'", TextView.class);
    redemptionRulesSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sign_name_iv = Utils.findRequiredViewAsType(source, R.id.sign_name_iv, "field 'sign_name_iv'", ImageView.class);
    target.signer_framelayout = Utils.findRequiredViewAsType(source, R.id.signer_framelayout, "field 'signer_framelayout'", RelativeLayout.class);
    target.lin_sign_rules = Utils.findRequiredViewAsType(source, R.id.lin_sign_rules, "field 'lin_sign_rules'", LinearLayout.class);
    target.scrollview_rules = Utils.findRequiredViewAsType(source, R.id.scrollview_rules, "field 'scrollview_rules'", MyScrollView.class);
    target.linall = Utils.findRequiredViewAsType(source, R.id.linall, "field 'linall'", LinearLayout.class);
    // rel_topall is both a field and a click source, so its View reference is also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rel_topall, "field 'rel_topall' and method 'onViewClicked'");
    target.rel_topall = Utils.castView(view, R.id.rel_topall, "field 'rel_topall'", RelativeLayout.class);
    relTopallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_bottom_lin = Utils.findRequiredViewAsType(source, R.id.lin_bottom_lin, "field 'lin_bottom_lin'", LinearLayout.class);
    target.redemption_rules_sign_iv = Utils.findRequiredViewAsType(source, R.id.redemption_rules_sign_iv, "field 'redemption_rules_sign_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after target was cleared, stops here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.redemptionRulesWebview = null;
    target.redemptionRulesSignview = null;
    target.redemptionRulesSave = null;
    target.sign_name_iv = null;
    target.signer_framelayout = null;
    target.lin_sign_rules = null;
    target.scrollview_rules = null;
    target.linall = null;
    target.rel_topall = null;
    target.lin_bottom_lin = null;
    target.redemption_rules_sign_iv = null;

    // Listeners are detached so these views can no longer call back into the activity once it has
    // been released.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    redemptionRulesSignviewView.setOnClickListener(null);
    redemptionRulesSignviewView = null;
    redemptionRulesSaveView.setOnClickListener(null);
    redemptionRulesSaveView = null;
    relTopallView.setOnClickListener(null);
    relTopallView = null;

    // Clearing target last marks the binding as spent, so a later unbind hits the check above.
    this.target = null;
  }
}
