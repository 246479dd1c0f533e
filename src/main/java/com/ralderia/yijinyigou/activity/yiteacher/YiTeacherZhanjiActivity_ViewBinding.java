/*
 * Binds views from a layout onto the fields of a YiTeacherZhanjiActivity and routes clicks on
 * seven of them to the activity's single onViewClicked handler through debouncing listeners. The
 * constructor does all lookups in one pass on the UI thread and keeps its own references to the
 * clickable views. unbind() reverses this: it nulls every activity field, detaches each listener
 * through those kept references, then clears target. The required order is construct once, then
 * unbind at most once, since a second unbind throws.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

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
 * The bound type parameter lets the same binding serve the activity or any subclass of it, because
 * only the fields and onViewClicked declared on YiTeacherZhanjiActivity are touched.
 */
public class YiTeacherZhanjiActivity_ViewBinding<T extends YiTeacherZhanjiActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes; unbind() treats a null here as proof that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * This and the six fields below it hold only the views that received a click listener, so
   * unbind() can still reach them after it has nulled the activity's own fields.
   */
  private View titleBackIvView;

  private View yiTeacherZhanjiYuyanNumButView;

  private View yiTeacherZhanjiYuyanMorerecordButView;

  private View yiTeacherZhanjiYuyanRecordButView;

  private View yiTeacherZhanjiYuyanGoBuyButView;

  private View yiTeacherZhanjiGoldguessButView;

  private View yiTeacherZhanjiMorerulesButView;

  /**
   * Each lookup fails fast. Utils.findRequiredView throws if the id is absent from source, and the
   * cast helpers throw if the view is not the expected class. The quoted description string is
   * what appears in that exception's message.
   */
  @UiThread
  public YiTeacherZhanjiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This one local is reused for every clickable view, because each view is needed three times:
    // cast into the field, saved for unbind, and given a listener.
    View view;
    // The description names both the field and the handler method, so a missing id is reported
    // against both bindings.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable runnable
    // has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same method, so onViewClicked has to tell them apart
        // by the id of the passed view p0.
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and cast in one call, and the binding keeps no
    // separate reference to them because unbind() has nothing to detach.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.yiTeacherZhanjiMingci = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_mingci, "field 'yiTeacherZhanjiMingci'", TextView.class);
    target.yiTeacherZhanjiJuli = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_juli, "field 'yiTeacherZhanjiJuli'", TextView.class);
    // Of the three yuyan_num_but views, only this one is wired for clicks; the but2 and but3
    // variants further down are bound as plain TextViews.
    view = Utils.findRequiredView(source, R.id.yi_teacher_zhanji_yuyan_num_but, "field 'yiTeacherZhanjiYuyanNumBut' and method 'onViewClicked'");
    target.yiTeacherZhanjiYuyanNumBut = Utils.castView(view, R.id.yi_teacher_zhanji_yuyan_num_but, "field 'yiTeacherZhanjiYuyanNumBut'", TextView.class);
    yiTeacherZhanjiYuyanNumButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_teacher_zhanji_yuyan_morerecord_but, "field 'yiTeacherZhanjiYuyanMorerecordBut' and method 'onViewClicked'");
    target.yiTeacherZhanjiYuyanMorerecordBut = Utils.castView(view, R.id.yi_teacher_zhanji_yuyan_morerecord_but, "field 'yiTeacherZhanjiYuyanMorerecordBut'", TextView.class);
    yiTeacherZhanjiYuyanMorerecordButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_teacher_zhanji_yuyan_record_but, "field 'yiTeacherZhanjiYuyanRecordBut' and method 'onViewClicked'");
    target.yiTeacherZhanjiYuyanRecordBut = Utils.castView(view, R.id.yi_teacher_zhanji_yuyan_record_but, "field 'yiTeacherZhanjiYuyanRecordBut'", TextView.class);
    yiTeacherZhanjiYuyanRecordButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yiTeacherZhanjiFanxian = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_fanxian, "field 'yiTeacherZhanjiFanxian'", TextView.class);
    target.yiTeacherZhanjiShiji = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_shiji, "field 'yiTeacherZhanjiShiji'", TextView.class);
    target.yiTeacherZhanjiWeekNum = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_week_num, "field 'yiTeacherZhanjiWeekNum'", TextView.class);
    target.yiTeacherZhanjiRealgetmoney = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_realgetmoney, "field 'yiTeacherZhanjiRealgetmoney'", TextView.class);
    // The same pattern is used as for the other clickable views: the required lookup, the cast
    // into the activity field, the saved reference and the debounced forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.yi_teacher_zhanji_yuyan_go_buy_but, "field 'yiTeacherZhanjiYuyanGoBuyBut' and method 'onViewClicked'");
    target.yiTeacherZhanjiYuyanGoBuyBut = Utils.castView(view, R.id.yi_teacher_zhanji_yuyan_go_buy_but, "field 'yiTeacherZhanjiYuyanGoBuyBut'", TextView.class);
    yiTeacherZhanjiYuyanGoBuyButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_teacher_zhanji_goldguess_but, "field 'yiTeacherZhanjiGoldguessBut' and method 'onViewClicked'");
    target.yiTeacherZhanjiGoldguessBut = Utils.castView(view, R.id.yi_teacher_zhanji_goldguess_but, "field 'yiTeacherZhanjiGoldguessBut'", TextView.class);
    yiTeacherZhanjiGoldguessButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yiTeacherZhanjiLeftIv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_left_iv, "field 'yiTeacherZhanjiLeftIv'", ImageView.class);
    target.yiTeacherZhanjiRightIv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_right_iv, "field 'yiTeacherZhanjiRightIv'", ImageView.class);
    target.yiTeacherZhanjiJoinLeftTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_join_left_tv, "field 'yiTeacherZhanjiJoinLeftTv'", TextView.class);
    target.yiTeacherZhanjiJoinRightTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_join_right_tv, "field 'yiTeacherZhanjiJoinRightTv'", TextView.class);
    target.yiTeacherZhanjiJoinChaTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_join_cha_tv, "field 'yiTeacherZhanjiJoinChaTv'", TextView.class);
    target.yiTeacherZhanjiGuessSuccessLeftTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_guess_success_left_tv, "field 'yiTeacherZhanjiGuessSuccessLeftTv'", TextView.class);
    target.yiTeacherZhanjiGuessSuccessRightTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_guess_success_right_tv, "field 'yiTeacherZhanjiGuessSuccessRightTv'", TextView.class);
    target.yiTeacherZhanjiGuessChaTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_guess_cha_tv, "field 'yiTeacherZhanjiGuessChaTv'", TextView.class);
    target.yiTeacherZhanjiFanxianLeftTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_fanxian_left_tv, "field 'yiTeacherZhanjiFanxianLeftTv'", TextView.class);
    target.yiTeacherZhanjiFanxianRightTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_fanxian_right_tv, "field 'yiTeacherZhanjiFanxianRightTv'", TextView.class);
    target.yiTeacherZhanjiFanxianChaTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_fanxian_cha_tv, "field 'yiTeacherZhanjiFanxianChaTv'", TextView.class);
    target.yiTeacherZhanjiPriceTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_price_tv, "field 'yiTeacherZhanjiPriceTv'", TextView.class);
    target.yiTeacherZhanjiJoinnumTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_joinnum_tv, "field 'yiTeacherZhanjiJoinnumTv'", TextView.class);
    target.yiTeacherZhanjiYuyanNumLeftTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_yuyan_num_left_tv, "field 'yiTeacherZhanjiYuyanNumLeftTv'", TextView.class);
    target.yiTeacherZhanjiYuyanNumRightTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_yuyan_num_right_tv, "field 'yiTeacherZhanjiYuyanNumRightTv'", TextView.class);
    // The seventh and last clickable view. Any new clickable view needs the same four steps here
    // and a matching listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.yi_teacher_zhanji_morerules_but, "field 'yiTeacherZhanjiMorerulesBut' and method 'onViewClicked'");
    target.yiTeacherZhanjiMorerulesBut = Utils.castView(view, R.id.yi_teacher_zhanji_morerules_but, "field 'yiTeacherZhanjiMorerulesBut'", TextView.class);
    yiTeacherZhanjiMorerulesButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are named in snake_case, unlike the rest, and their bindings match that
    // spelling exactly. Renaming them in the activity means changing these lines and the nulling
    // in unbind() together.
    target.yi_teacher_zhanji_yuyan_num_but2 = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_yuyan_num_but2, "field 'yi_teacher_zhanji_yuyan_num_but2'", TextView.class);
    target.yi_teacher_zhanji_yuyan_num_but3 = Utils.findRequiredViewAsType(source, R.id.yi_teacher_zhanji_yuyan_num_but3, "field 'yi_teacher_zhanji_yuyan_num_but3'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is read into a local once so the null check and all the clearing act on the same
    // reference.
    T target = this.target;
    // A repeated unbind() fails here with an exception instead of doing nothing, because the first
    // call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field means the activity no longer holds these views once unbind()
    // returns. Each field assigned in the constructor has to appear in this list.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.yiTeacherZhanjiMingci = null;
    target.yiTeacherZhanjiJuli = null;
    target.yiTeacherZhanjiYuyanNumBut = null;
    target.yiTeacherZhanjiYuyanMorerecordBut = null;
    target.yiTeacherZhanjiYuyanRecordBut = null;
    target.yiTeacherZhanjiFanxian = null;
    target.yiTeacherZhanjiShiji = null;
    target.yiTeacherZhanjiWeekNum = null;
    target.yiTeacherZhanjiRealgetmoney = null;
    target.yiTeacherZhanjiYuyanGoBuyBut = null;
    target.yiTeacherZhanjiGoldguessBut = null;
    target.yiTeacherZhanjiLeftIv = null;
    target.yiTeacherZhanjiRightIv = null;
    target.yiTeacherZhanjiJoinLeftTv = null;
    target.yiTeacherZhanjiJoinRightTv = null;
    target.yiTeacherZhanjiJoinChaTv = null;
    target.yiTeacherZhanjiGuessSuccessLeftTv = null;
    target.yiTeacherZhanjiGuessSuccessRightTv = null;
    target.yiTeacherZhanjiGuessChaTv = null;
    target.yiTeacherZhanjiFanxianLeftTv = null;
    target.yiTeacherZhanjiFanxianRightTv = null;
    target.yiTeacherZhanjiFanxianChaTv = null;
    target.yiTeacherZhanjiPriceTv = null;
    target.yiTeacherZhanjiJoinnumTv = null;
    target.yiTeacherZhanjiYuyanNumLeftTv = null;
    target.yiTeacherZhanjiYuyanNumRightTv = null;
    target.yiTeacherZhanjiMorerulesBut = null;
    target.yi_teacher_zhanji_yuyan_num_but2 = null;
    target.yi_teacher_zhanji_yuyan_num_but3 = null;

    // The listeners are removed through the binding's own references because the activity's fields
    // were nulled above. Each anonymous listener captures target, so setting it to null breaks the
    // link from the view back to the activity.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    yiTeacherZhanjiYuyanNumButView.setOnClickListener(null);
    yiTeacherZhanjiYuyanNumButView = null;
    yiTeacherZhanjiYuyanMorerecordButView.setOnClickListener(null);
    yiTeacherZhanjiYuyanMorerecordButView = null;
    yiTeacherZhanjiYuyanRecordButView.setOnClickListener(null);
    yiTeacherZhanjiYuyanRecordButView = null;
    yiTeacherZhanjiYuyanGoBuyButView.setOnClickListener(null);
    yiTeacherZhanjiYuyanGoBuyButView = null;
    yiTeacherZhanjiGoldguessButView.setOnClickListener(null);
    yiTeacherZhanjiGoldguessButView = null;
    yiTeacherZhanjiMorerulesButView.setOnClickListener(null);
    yiTeacherZhanjiMorerulesButView = null;

    // This is cleared last, so the null check at the top only reports cleared bindings once every
    // field and listener has actually been released.
    this.target = null;
  }
}
