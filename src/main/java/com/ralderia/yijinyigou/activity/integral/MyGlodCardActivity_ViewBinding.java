/*
 * Binds views from a layout into a MyGlodCardActivity using Butter Knife. The constructor looks up
 * each required view by resource id, casts it to the field's declared type and assigns it to the
 * activity. It gives eight of those views a debouncing click listener that forwards to the
 * activity's one onViewClicked handler. Those eight views are also kept in this object's own
 * fields so unbind can detach their listeners. unbind releases everything and works only once,
 * because it clears the target reference at the end.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
 * Generic over T so the same binding can assign the package-visible fields of the activity or any
 * subclass of it.
 */
public class MyGlodCardActivity_ViewBinding<T extends MyGlodCardActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind. It is null afterwards, which is how unbind
   * detects a second call.
   */
  protected T target;

  /**
   * This and the other View fields below copy the clickable views so unbind can still reach them
   * after the target's matching fields have been nulled.
   */
  private View titleBackIvView;

  private View integralTitleRightTvView;

  private View myGoldCardRelView;

  private View myXindongCardRelView;

  private View myShouhuCardRelView;

  private View myJinianCardRelView;

  private View myXiwangCardRelView;

  private View myGoldCardDuihuanRecordtvView;

  @UiThread
  public MyGlodCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the untyped view is also needed for the listener and the saved copy.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method "
        + "'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been released. Rapid repeated taps therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so the activity has to tell
        // the sources apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_title_right_tv, "field 'integralTitleRightTv' and method "
        + "'onViewClicked'");
    target.integralTitleRightTv = Utils.castView(view, R.id.integral_title_right_tv, "field 'integralTitleRightTv'", TextView.class);
    integralTitleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views without a handler are bound with a single typed lookup and get no saved
    // copy in this object.
    target.myGoldCardVp = Utils.findRequiredViewAsType(source, R.id.my_gold_card_vp, "field 'myGoldCardVp'", ViewPager.class);
    target.myGoldCardIv = Utils.findRequiredViewAsType(source, R.id.my_gold_card_iv, "field 'myGoldCardIv'", ImageView.class);
    target.myGoldCardNumTv = Utils.findRequiredViewAsType(source, R.id.my_gold_card_num_tv, "field 'myGoldCardNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_gold_card_rel, "field 'myGoldCardRel' and method 'onViewClicked'");
    target.myGoldCardRel = Utils.castView(view, R.id.my_gold_card_rel, "field 'myGoldCardRel'", RelativeLayout.class);
    myGoldCardRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myXindongCardIv = Utils.findRequiredViewAsType(source, R.id.my_xindong_card_iv, "field 'myXindongCardIv'", ImageView.class);
    target.myXidongCardNumTv = Utils.findRequiredViewAsType(source, R.id.my_xidong_card_num_tv, "field 'myXidongCardNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_xindong_card_rel, "field 'myXindongCardRel' and method 'onViewClicked'");
    target.myXindongCardRel = Utils.castView(view, R.id.my_xindong_card_rel, "field 'myXindongCardRel'", RelativeLayout.class);
    myXindongCardRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myShouhuCardIv = Utils.findRequiredViewAsType(source, R.id.my_shouhu_card_iv, "field 'myShouhuCardIv'", ImageView.class);
    target.myShouhuCardNumTv = Utils.findRequiredViewAsType(source, R.id.my_shouhu_card_num_tv, "field 'myShouhuCardNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_shouhu_card_rel, "field 'myShouhuCardRel' and method 'onViewClicked'");
    target.myShouhuCardRel = Utils.castView(view, R.id.my_shouhu_card_rel, "field 'myShouhuCardRel'", RelativeLayout.class);
    myShouhuCardRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myJinianCardIv = Utils.findRequiredViewAsType(source, R.id.my_jinian_card_iv, "field 'myJinianCardIv'", ImageView.class);
    target.myJinianCardNumTv = Utils.findRequiredViewAsType(source, R.id.my_jinian_card_num_tv, "field 'myJinianCardNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_jinian_card_rel, "field 'myJinianCardRel' and method 'onViewClicked'");
    target.myJinianCardRel = Utils.castView(view, R.id.my_jinian_card_rel, "field 'myJinianCardRel'", RelativeLayout.class);
    myJinianCardRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myXiwangCardIv = Utils.findRequiredViewAsType(source, R.id.my_xiwang_card_iv, "field 'myXiwangCardIv'", ImageView.class);
    target.myXiwangCardNumTv = Utils.findRequiredViewAsType(source, R.id.my_xiwang_card_num_tv, "field 'myXiwangCardNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_xiwang_card_rel, "field 'myXiwangCardRel' and method 'onViewClicked'");
    target.myXiwangCardRel = Utils.castView(view, R.id.my_xiwang_card_rel, "field 'myXiwangCardRel'", RelativeLayout.class);
    myXiwangCardRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view gets the same treatment as the seven before it: it is cast, saved
    // for unbind and given a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.my_gold_card_duihuan_recordtv, "field 'myGoldCardDuihuanRecordtv' and "
        + "method 'onViewClicked'");
    target.myGoldCardDuihuanRecordtv = Utils.castView(view, R.id.my_gold_card_duihuan_recordtv, "field 'myGoldCardDuihuanRecordtv'", TextView.class);
    myGoldCardDuihuanRecordtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.my_gold_card_no_card_iv = Utils.findRequiredViewAsType(source, R.id.my_gold_card_no_card_iv, "field 'my_gold_card_no_card_iv'", ImageView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.linTopAll = Utils.findRequiredViewAsType(source, R.id.lin_top_all, "field 'linTopAll'", LinearLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.linAlllin = Utils.findRequiredViewAsType(source, R.id.lin_alllin, "field 'linAlllin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared and throws instead of running the teardown
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references into the view hierarchy, so nothing stale
    // stays reachable through them after unbind.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.integralTitleRightTv = null;
    target.myGoldCardVp = null;
    target.myGoldCardIv = null;
    target.myGoldCardNumTv = null;
    target.myGoldCardRel = null;
    target.myXindongCardIv = null;
    target.myXidongCardNumTv = null;
    target.myXindongCardRel = null;
    target.myShouhuCardIv = null;
    target.myShouhuCardNumTv = null;
    target.myShouhuCardRel = null;
    target.myJinianCardIv = null;
    target.myJinianCardNumTv = null;
    target.myJinianCardRel = null;
    target.myXiwangCardIv = null;
    target.myXiwangCardNumTv = null;
    target.myXiwangCardRel = null;
    target.myGoldCardDuihuanRecordtv = null;
    target.my_gold_card_no_card_iv = null;
    target.statusBarFix = null;
    target.linTopAll = null;
    target.lin = null;
    target.linAlllin = null;

    // Listeners are removed through the saved copies because the target's fields were nulled
    // above. Removing them also drops each anonymous listener's captured reference to the target.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    integralTitleRightTvView.setOnClickListener(null);
    integralTitleRightTvView = null;
    myGoldCardRelView.setOnClickListener(null);
    myGoldCardRelView = null;
    myXindongCardRelView.setOnClickListener(null);
    myXindongCardRelView = null;
    myShouhuCardRelView.setOnClickListener(null);
    myShouhuCardRelView = null;
    myJinianCardRelView.setOnClickListener(null);
    myJinianCardRelView = null;
    myXiwangCardRelView.setOnClickListener(null);
    myXiwangCardRelView = null;
    myGoldCardDuihuanRecordtvView.setOnClickListener(null);
    myGoldCardDuihuanRecordtvView = null;

    // Cleared last so that the guard at the top of this method throws on any later call.
    this.target = null;
  }
}
