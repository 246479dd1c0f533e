/*
 * Connects ClassifyListDetailsActivity's views to its layout. The constructor looks up each
 * required view by id and stores it in the activity's field. It attaches a debounced click
 * listener to the back icon, the search text and the normal, weight, price and shaixuan text
 * views, and all six go to onViewClicked(View), so that handler must tell them apart by the
 * clicked view. Unbind reverses this by nulling the activity fields, detaching the listeners and
 * forgetting the target, and it can succeed only once per binding.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of ClassifyListDetailsActivity and wires its click handlers.
 */
public class ClassifyListDetailsActivity_ViewBinding<T extends ClassifyListDetailsActivity> implements Unbinder {
  /**
   * The activity being bound; set by the constructor and nulled at the end of unbind, which is how
   * a second unbind call is detected.
   */
  protected T target;

  /**
   * Only the views that received a click listener are kept, so unbind can detach them; the search
   * edit text, the list and the two layouts get no listener and are not stored here.
   */
  private View view_classify_list_details_back_iv;
  private View view_classify_list_details_search_tv;
  private View view_classify_list_details_normal_tv;
  private View view_classify_list_details_weight_tv;
  private View view_classify_list_details_price_tv;
  private View view_classify_list_details_shaixuan_tv;

  /**
   * Must run on the main thread after the layout holding every id below is inflated into source. A
   * missing id, or a view of the wrong class, makes Butter Knife throw an IllegalStateException
   * naming the field, which leaves the activity partly bound.
   */
  @UiThread
  public ClassifyListDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.classify_list_details_back_iv, "field 'classifyListDetailsBackIv' and method 'onViewClicked'");
    target.classifyListDetailsBackIv = Utils.castView(view, R.id.classify_list_details_back_iv, "field 'classifyListDetailsBackIv'", ImageView.class);
    view_classify_list_details_back_iv = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the task
    // that re-enables clicks, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text only fills its field; it gets no listener, so no view is saved for unbind.
    target.classifyListDetailsSearchEt = Utils.findRequiredViewAsType(source, R.id.classify_list_details_search_et, "field 'classifyListDetailsSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.classify_list_details_search_tv, "field 'classifyListDetailsSearchTv' and method 'onViewClicked'");
    target.classifyListDetailsSearchTv = Utils.castView(view, R.id.classify_list_details_search_tv, "field 'classifyListDetailsSearchTv'", TextView.class);
    view_classify_list_details_search_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_list_details_normal_tv, "field 'classifyListDetailsNormalTv' and method 'onViewClicked'");
    target.classifyListDetailsNormalTv = Utils.castView(view, R.id.classify_list_details_normal_tv, "field 'classifyListDetailsNormalTv'", TextView.class);
    view_classify_list_details_normal_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_list_details_weight_tv, "field 'classifyListDetailsWeightTv' and method 'onViewClicked'");
    target.classifyListDetailsWeightTv = Utils.castView(view, R.id.classify_list_details_weight_tv, "field 'classifyListDetailsWeightTv'", TextView.class);
    view_classify_list_details_weight_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_list_details_price_tv, "field 'classifyListDetailsPriceTv' and method 'onViewClicked'");
    target.classifyListDetailsPriceTv = Utils.castView(view, R.id.classify_list_details_price_tv, "field 'classifyListDetailsPriceTv'", TextView.class);
    view_classify_list_details_price_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_list_details_shaixuan_tv, "field 'classifyListDetailsShaixuanTv' and method 'onViewClicked'");
    target.classifyListDetailsShaixuanTv = Utils.castView(view, R.id.classify_list_details_shaixuan_tv, "field 'classifyListDetailsShaixuanTv'", TextView.class);
    view_classify_list_details_shaixuan_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three lookups fill fields only, typed as SwipeRefreshRecyclerView, LinearLayout and
    // RelativeLayout, and throw like the others if the id or class does not match.
    target.classifyListDetailsRv = Utils.findRequiredViewAsType(source, R.id.classify_list_details_rv, "field 'classifyListDetailsRv'", SwipeRefreshRecyclerView.class);
    target.homeTopSearchLin = Utils.findRequiredViewAsType(source, R.id.home_top_search_lin, "field 'homeTopSearchLin'", LinearLayout.class);
    target.seachNoMessage = Utils.findRequiredViewAsType(source, R.id.seach_no_message, "field 'seachNoMessage'", RelativeLayout.class);
  }

  /**
   * Clears the fields first, then detaches the listeners, and nulls target last; a second call
   * finds target null and throws "Bindings already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classifyListDetailsBackIv = null;
    target.classifyListDetailsSearchEt = null;
    target.classifyListDetailsSearchTv = null;
    target.classifyListDetailsNormalTv = null;
    target.classifyListDetailsWeightTv = null;
    target.classifyListDetailsPriceTv = null;
    target.classifyListDetailsShaixuanTv = null;
    target.classifyListDetailsRv = null;
    target.homeTopSearchLin = null;
    target.seachNoMessage = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer keep it reachable.
    view_classify_list_details_back_iv.setOnClickListener(null);
    view_classify_list_details_back_iv = null;
    view_classify_list_details_search_tv.setOnClickListener(null);
    view_classify_list_details_search_tv = null;
    view_classify_list_details_normal_tv.setOnClickListener(null);
    view_classify_list_details_normal_tv = null;
    view_classify_list_details_weight_tv.setOnClickListener(null);
    view_classify_list_details_weight_tv = null;
    view_classify_list_details_price_tv.setOnClickListener(null);
    view_classify_list_details_price_tv = null;
    view_classify_list_details_shaixuan_tv.setOnClickListener(null);
    view_classify_list_details_shaixuan_tv = null;

    // Marks the binding as spent; if an earlier line threw, target stays set and unbind can be
    // attempted again.
    this.target = null;
  }
}
