/*
 * Binds RedemptionCountActivity's annotated fields to views in a source view and routes three
 * clickable views to onViewClicked. The constructor looks up every required view by id, casts it
 * and assigns it to the target. unbind nulls those fields, detaches the three click listeners and
 * clears the target, so it can succeed only once.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;

public class RedemptionCountActivity_ViewBinding<T extends RedemptionCountActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * The back icon's view, kept so unbind can remove its click listener; the next two fields hold
   * the hint icon and the go button for the same reason.
   */
  private View view2131234444;

  private View view2131233887;

  private View view2131233871;

  /**
   * Each required lookup fails if the id is missing from the source or the view has the wrong
   * type; the string names the field and method for that error.
   */
  @UiThread
  public RedemptionCountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // DebouncingOnClickListener forwards a click to onViewClicked through doClick; clicks that
    // follow too closely are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast, so nothing is kept for them beyond
    // the target field.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.redemptionBanner = Utils.findRequiredViewAsType(source, R.id.redemption_banner, "field 'redemptionBanner'", Banner.class);
    target.redemptionNameTv = Utils.findRequiredViewAsType(source, R.id.redemption_name_tv, "field 'redemptionNameTv'", TextView.class);
    target.redemptionYuanPriceTv = Utils.findRequiredViewAsType(source, R.id.redemption_yuan_price_tv, "field 'redemptionYuanPriceTv'", TextView.class);
    target.redemptionVipPriceTv = Utils.findRequiredViewAsType(source, R.id.redemption_vip_price_tv, "field 'redemptionVipPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.redemption_tishi_iv, "field 'redemptionTishiIv' and method 'onViewClicked'");
    target.redemptionTishiIv = Utils.castView(view, R.id.redemption_tishi_iv, "field 'redemptionTishiIv'", ImageView.class);
    view2131233887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redemptionWeightEt = Utils.findRequiredViewAsType(source, R.id.redemption_weight_et, "field 'redemptionWeightEt'", EditText.class);
    target.redemptionZuNineTv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine_tv, "field 'redemptionZuNineTv'", RadioButton.class);
    target.redemptionZuNine2Tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine2_tv, "field 'redemptionZuNine2Tv'", RadioButton.class);
    target.redemptionZuNine3Tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine3_tv, "field 'redemptionZuNine3Tv'", RadioButton.class);
    target.redemptionPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.redemption_pay_money_tv, "field 'redemptionPayMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.redemption_go_but, "field 'redemptionGoBut' and method 'onViewClicked'");
    target.redemptionGoBut = Utils.castView(view, R.id.redemption_go_but, "field 'redemptionGoBut'", TextView.class);
    view2131233871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redemption_count_radiogroup = Utils.findRequiredViewAsType(source, R.id.redemption_count_radiogroup, "field 'redemption_count_radiogroup'", RadioGroup.class);
  }

  /**
   * Order matters: the target is checked first, so a second call throws before touching the
   * listener fields, which are already null by then.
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
    target.redemptionBanner = null;
    target.redemptionNameTv = null;
    target.redemptionYuanPriceTv = null;
    target.redemptionVipPriceTv = null;
    target.redemptionTishiIv = null;
    target.redemptionWeightEt = null;
    target.redemptionZuNineTv = null;
    target.redemptionZuNine2Tv = null;
    target.redemptionZuNine3Tv = null;
    target.redemptionPayMoneyTv = null;
    target.redemptionGoBut = null;
    target.redemption_count_radiogroup = null;

    // Removing the listeners stops the views from calling onViewClicked on the activity once its
    // fields have been cleared.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131233887.setOnClickListener(null);
    view2131233887 = null;
    view2131233871.setOnClickListener(null);
    view2131233871 = null;

    // A null target is what makes a later unbind throw "Bindings already cleared."
    this.target = null;
  }
}
