/*
 * Connects DialogActivity's annotated fields to the views of an inflated layout and removes those
 * links again. The constructor finds each view by id in the given source view, casts it to the
 * field's type and stores it in the target. It gives the image and the three buttons click
 * listeners that filter rapid repeat clicks and forward to onViewClicked. Those four views are
 * also kept here so that unbind can detach their listeners. unbind may be called only once, after
 * the constructor.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.FlowLayout;

public class DialogActivity_ViewBinding<T extends DialogActivity> implements Unbinder {
  protected T target;

  private View view2131231252;

  private View view2131231195;

  private View view2131231194;

  private View view2131231203;

  @UiThread
  public DialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.dialogShopPrice = Utils.findRequiredViewAsType(source, R.id.dialog_shop_price, "field 'dialogShopPrice'", TextView.class);
    target.goodsdetailsattrlistKucun = Utils.findRequiredViewAsType(source, R.id.goodsdetailsattrlist_kucun, "field 'goodsdetailsattrlistKucun'", TextView.class);
    target.dialogShopType = Utils.findRequiredViewAsType(source, R.id.dialog_shop_type, "field 'dialogShopType'", TextView.class);
    target.dialogTitle1 = Utils.findRequiredViewAsType(source, R.id.dialog_title1, "field 'dialogTitle1'", TextView.class);
    // For the four clickable views, the description names both the field and the click method, so
    // a missing view reports both.
    view = Utils.findRequiredView(source, R.id.dialog_shop_prod_iv, "field 'dialogShopProdIv' and method 'onViewClicked'");
    target.dialogShopProdIv = Utils.castView(view, R.id.dialog_shop_prod_iv, "field 'dialogShopProdIv'", ImageView.class);
    view2131231252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogShopRv = Utils.findRequiredViewAsType(source, R.id.dialog_shop_rv, "field 'dialogShopRv'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_but_jian, "field 'dialogButJian' and method 'onViewClicked'");
    target.dialogButJian = Utils.castView(view, R.id.dialog_but_jian, "field 'dialogButJian'", TextView.class);
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogEtNum = Utils.findRequiredViewAsType(source, R.id.dialog_et_num, "field 'dialogEtNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_but_add, "field 'dialogButAdd' and method 'onViewClicked'");
    target.dialogButAdd = Utils.castView(view, R.id.dialog_but_add, "field 'dialogButAdd'", TextView.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_commit_but, "field 'dialogCommitBut' and method 'onViewClicked'");
    target.dialogCommitBut = Utils.castView(view, R.id.dialog_commit_but, "field 'dialogCommitBut'", TextView.class);
    view2131231203 = view;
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
    // A second call finds the target already cleared and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogShopPrice = null;
    target.goodsdetailsattrlistKucun = null;
    target.dialogShopType = null;
    target.dialogTitle1 = null;
    target.dialogShopProdIv = null;
    target.dialogShopRv = null;
    target.dialogButJian = null;
    target.dialogEtNum = null;
    target.dialogButAdd = null;
    target.dialogCommitBut = null;

    // Removing the listeners drops their captured reference to the activity, and clearing the
    // target fields drops the activity's references to the views.
    view2131231252.setOnClickListener(null);
    view2131231252 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;

    this.target = null;
  }
}
