/*
 * Connects ClassifyListFragment's fields to views in an inflated layout and routes clicks on the
 * search bar to its onViewClicked. The constructor looks up each view by id and type, and throws
 * if one is missing. unbind reverses all of this and may run only once, because it clears target
 * at the end.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ClassifyListFragment_ViewBinding<T extends ClassifyListFragment> implements Unbinder {
  protected T target;

  private View searchLinView;

  @UiThread
  public ClassifyListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.classify_list_search_lin, "field 'classifyListSearchLin' and method 'onViewClicked'");
    target.classifyListSearchLin = Utils.castView(view, R.id.classify_list_search_lin, "field 'classifyListSearchLin'", LinearLayout.class);
    // Kept so unbind can remove the click listener from this exact view.
    searchLinView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // double tap opens the details screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.classifyListLeftRv = Utils.findRequiredViewAsType(source, R.id.classify_list_left_rv, "field 'classifyListLeftRv'", RecyclerView.class);
    target.classifyListTopRv = Utils.findRequiredViewAsType(source, R.id.classify_list_top_rv, "field 'classifyListTopRv'", RecyclerView.class);
    target.classifyListRightRv = Utils.findRequiredViewAsType(source, R.id.classify_list_right_rv, "field 'classifyListRightRv'", RecyclerView.class);
    target.classifyListRightMessage = Utils.findRequiredViewAsType(source, R.id.classify_list_right_message, "field 'classifyListRightMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classifyListSearchLin = null;
    target.classifyListLeftRv = null;
    target.classifyListTopRv = null;
    target.classifyListRightRv = null;
    target.classifyListRightMessage = null;

    // Dropping the listener releases its reference to the fragment, so the view no longer keeps it
    // reachable.
    searchLinView.setOnClickListener(null);
    searchLinView = null;

    this.target = null;
  }
}
