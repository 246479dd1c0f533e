/*
 * Connects IntegralActivity to its layout. The constructor looks up each annotated view in source
 * and stores it in the activity's field. For the five clickable views, it also sets a listener
 * that forwards to onViewClicked. unbind undoes this by clearing the activity's fields and the
 * listeners, and it may run only once per binding.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * target is held until unbind. The five view fields keep the clickable views so their listeners
 * can be removed later.
 */
public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  protected T target;

  private View view2131234444;

  private View view2131232322;

  private View view2131232323;

  private View view2131232307;

  private View view2131232306;

  @UiThread
  public IntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, naming the field and method in its
    // message; castView then checks the view's type.
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one it has just handled,
    // so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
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
    target.integralPhotoIv = Utils.findRequiredViewAsType(source, R.id.integral_photo_iv, "field 'integralPhotoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.integral_top_rel, "field 'integralTopRel' and method 'onViewClicked'");
    target.integralTopRel = Utils.castView(view, R.id.integral_top_rel, "field 'integralTopRel'", RelativeLayout.class);
    view2131232323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_detailsiv2, "field 'integralDetailsiv2' and method 'onViewClicked'");
    target.integralDetailsiv2 = Utils.castView(view, R.id.integral_detailsiv2, "field 'integralDetailsiv2'", ImageView.class);
    view2131232307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralPhoneRv = Utils.findRequiredViewAsType(source, R.id.integral_phone_rv, "field 'integralPhoneRv'", RecyclerView.class);
    target.integralDiscardRv = Utils.findRequiredViewAsType(source, R.id.integral_discard_rv, "field 'integralDiscardRv'", RecyclerView.class);
    target.integralGoldRv = Utils.findRequiredViewAsType(source, R.id.integral_gold_rv, "field 'integralGoldRv'", RecyclerView.class);
    target.integralName = Utils.findRequiredViewAsType(source, R.id.integral_name, "field 'integralName'", TextView.class);
    target.integralDisTv = Utils.findRequiredViewAsType(source, R.id.integral_dis_tv, "field 'integralDisTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_detailscir, "field 'integral_detailscir' and method 'onViewClicked'");
    target.integral_detailscir = Utils.castView(view, R.id.integral_detailscir, "field 'integral_detailscir'", ImageView.class);
    view2131232306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.integralTitleRightTv = null;
    target.integralPhotoIv = null;
    target.integralTopRel = null;
    target.integralDetailsiv2 = null;
    target.integralPhoneRv = null;
    target.integralDiscardRv = null;
    target.integralGoldRv = null;
    target.integralName = null;
    target.integralDisTv = null;
    target.integral_detailscir = null;

    // Listeners are removed so that the views stop calling into the activity after unbinding.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131232322.setOnClickListener(null);
    view2131232322 = null;
    view2131232323.setOnClickListener(null);
    view2131232323 = null;
    view2131232307.setOnClickListener(null);
    view2131232307 = null;
    view2131232306.setOnClickListener(null);
    view2131232306 = null;

    this.target = null;
  }
}
