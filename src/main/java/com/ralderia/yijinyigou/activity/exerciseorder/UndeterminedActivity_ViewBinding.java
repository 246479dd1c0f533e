/*
 * Binds the views of an UndeterminedActivity layout to that activity's fields through Butter
 * Knife, and sends clicks on four of them to the activity's onViewClicked. The constructor looks
 * up each required view by id inside the source view, casts it and stores it on the target. For
 * the four clickable views it also keeps its own reference, so unbind can detach their listeners
 * later. unbind is meant to run once after binding: it nulls every target field, removes the four
 * listeners and drops the target, and a second call throws.
 */
package com.ralderia.yijinyigou.activity.exerciseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * The type parameter lets the same binding serve UndeterminedActivity or a subclass of it, since
 * only the fields and onViewClicked are touched.
 */
public class UndeterminedActivity_ViewBinding<T extends UndeterminedActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * This and the next three fields hold the clickable views separately from the activity fields,
   * so unbind can still reach them to remove their listeners.
   */
  private View titleBackIvView;

  private View undeterActiveorderTijinTvView;

  private View undeterActiveorderBackmoneyTvView;

  private View undeterActiveorderAlginjointvView;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent from source, so the
   * inflated layout must contain every id used below. The quoted description strings only feed
   * that error message.
   */
  @UiThread
  public UndeterminedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is both stored on the target and given a listener, so it is looked up once as a
    // plain View and then cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // finished, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share target.onViewClicked, which receives the clicked View and
        // has to tell them apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views from here on get a typed lookup and no listener, so unbind only has to
    // null their fields.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.undeterActiveorderNameTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_name_tv, "field 'undeterActiveorderNameTv'", TextView.class);
    target.undeterActiveorderWeightTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_weight_tv, "field 'undeterActiveorderWeightTv'", TextView.class);
    target.undeterActiveorderJinpriceTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_jinprice_tv, "field 'undeterActiveorderJinpriceTv'", TextView.class);
    target.undeterActiveorderStatenumTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_statenum_tv, "field 'undeterActiveorderStatenumTv'", TextView.class);
    target.undeterActiveorderStateIv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_state_iv, "field 'undeterActiveorderStateIv'", ImageView.class);
    target.undeterActiveorderUpordownTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_upordown_tv, "field 'undeterActiveorderUpordownTv'", TextView.class);
    target.undeterActiveorderDismoneyTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_dismoney_tv, "field 'undeterActiveorderDismoneyTv'", TextView.class);
    target.undeterActiveorderOrdermoneyTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_ordermoney_tv, "field 'undeterActiveorderOrdermoneyTv'", TextView.class);
    target.undeterActiveorderRefunmoneyTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_refunmoney_tv, "field 'undeterActiveorderRefunmoneyTv'", TextView.class);
    target.undeterActiveorderOrdernumTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_ordernum_tv, "field 'undeterActiveorderOrdernumTv'", TextView.class);
    target.undeterActiveorderCreatetimeTv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_createtime_tv, "field 'undeterActiveorderCreatetimeTv'", TextView.class);
    // Second clickable view; it follows the same find, cast, keep and listen sequence as the back
    // icon.
    view = Utils.findRequiredView(source, R.id.undeter_activeorder_tijin_tv, "field 'undeterActiveorderTijinTv' and method 'onViewClicked'");
    target.undeterActiveorderTijinTv = Utils.castView(view, R.id.undeter_activeorder_tijin_tv, "field 'undeterActiveorderTijinTv'", TextView.class);
    undeterActiveorderTijinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.undeter_activeorder_backmoney_tv, "field 'undeterActiveorderBackmoneyTv' and method 'onViewClicked'");
    target.undeterActiveorderBackmoneyTv = Utils.castView(view, R.id.undeter_activeorder_backmoney_tv, "field 'undeterActiveorderBackmoneyTv'", TextView.class);
    undeterActiveorderBackmoneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.undeter_activeorder_myjinprice_tv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_myjinprice_tv, "field 'undeter_activeorder_myjinprice_tv'", TextView.class);
    // Fourth and last clickable view, kept in undeterActiveorderAlginjointvView for unbind.
    view = Utils.findRequiredView(source, R.id.undeter_activeorder_alginjointv, "field 'undeterActiveorderAlginjointv' and method 'onViewClicked'");
    target.undeterActiveorderAlginjointv = Utils.castView(view, R.id.undeter_activeorder_alginjointv, "field 'undeterActiveorderAlginjointv'", TextView.class);
    undeterActiveorderAlginjointvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.undeter_activeorder_buy_red_tv = Utils.findRequiredViewAsType(source, R.id.undeter_activeorder_buy_red_tv, "field 'undeter_activeorder_buy_red_tv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and listeners below stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null once unbind has run, so a second call fails here instead of calling
    // setOnClickListener on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views of this layout.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.undeterActiveorderNameTv = null;
    target.undeterActiveorderWeightTv = null;
    target.undeterActiveorderJinpriceTv = null;
    target.undeterActiveorderStatenumTv = null;
    target.undeterActiveorderStateIv = null;
    target.undeterActiveorderUpordownTv = null;
    target.undeterActiveorderDismoneyTv = null;
    target.undeterActiveorderOrdermoneyTv = null;
    target.undeterActiveorderRefunmoneyTv = null;
    target.undeterActiveorderOrdernumTv = null;
    target.undeterActiveorderCreatetimeTv = null;
    target.undeterActiveorderTijinTv = null;
    target.undeterActiveorderBackmoneyTv = null;
    target.undeter_activeorder_myjinprice_tv = null;
    target.undeterActiveorderAlginjointv = null;
    target.undeter_activeorder_buy_red_tv = null;

    // Listeners are removed before the references are dropped, so a click delivered after unbind
    // cannot call into the activity.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    undeterActiveorderTijinTvView.setOnClickListener(null);
    undeterActiveorderTijinTvView = null;
    undeterActiveorderBackmoneyTvView.setOnClickListener(null);
    undeterActiveorderBackmoneyTvView = null;
    undeterActiveorderAlginjointvView.setOnClickListener(null);
    undeterActiveorderAlginjointvView = null;

    // Marks the binding as cleared; the guard at the top of unbind relies on this.
    this.target = null;
  }
}
