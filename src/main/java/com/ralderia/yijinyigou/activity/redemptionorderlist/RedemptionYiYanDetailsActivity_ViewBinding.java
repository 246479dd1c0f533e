/*
 * Connects a RedemptionYiYanDetailsActivity to the nine views its fields expect. The constructor
 * looks up each one by id under the layout root, casts it to the field's type and assigns it. Only
 * the back image also gets a debounced click listener that calls onViewClicked. ButterKnife's
 * Utils throws when a required id is missing or a view has the wrong type, so the activity is
 * either fully bound or binding fails. unbind clears every field and the listener, and a second
 * call throws.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class RedemptionYiYanDetailsActivity_ViewBinding<T extends RedemptionYiYanDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The back image is kept here because it is the only view given a listener, and unbind must
   * remove it.
   */
  private View view2131233894;

  @UiThread
  public RedemptionYiYanDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message points at each
    // binding that needs this view.
    view = Utils.findRequiredView(source, R.id.redemption_yiyan_details_title_back_iv, "field 'redemptionYiyanDetailsTitleBackIv' and method 'onViewClicked'");
    target.redemptionYiyanDetailsTitleBackIv = Utils.castView(view, R.id.redemption_yiyan_details_title_back_iv, "field 'redemptionYiyanDetailsTitleBackIv'", ImageView.class);
    view2131233894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.redemptionYiyanDetailsTitleBackTv = Utils.findRequiredViewAsType(source, R.id.redemption_yiyan_details_title_back_tv, "field 'redemptionYiyanDetailsTitleBackTv'", TextView.class);
    target.redemptionViewName = Utils.findRequiredViewAsType(source, R.id.redemption_view_name, "field 'redemptionViewName'", TextView.class);
    target.redemptionYiyanDetailsNameEt = Utils.findRequiredViewAsType(source, R.id.redemption_yiyan_details_name_et, "field 'redemptionYiyanDetailsNameEt'", TextView.class);
    target.redemptionZuNineTv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine_tv, "field 'redemptionZuNineTv'", RadioButton.class);
    target.redemptionZuNine2Tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine2_tv, "field 'redemptionZuNine2Tv'", RadioButton.class);
    target.redemptionZuNine3Tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine3_tv, "field 'redemptionZuNine3Tv'", RadioButton.class);
    // The radio group is bound after its buttons; the order does not matter here because each
    // lookup is independent.
    target.redemptionViewRadioGroup = Utils.findRequiredViewAsType(source, R.id.redemption_view_radio_group, "field 'redemptionViewRadioGroup'", RadioGroup.class);
    target.redemptionYiyanDetailsWeightEt = Utils.findRequiredViewAsType(source, R.id.redemption_yiyan_details_weight_et, "field 'redemptionYiyanDetailsWeightEt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeat calls throw because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redemptionYiyanDetailsTitleBackIv = null;
    target.redemptionYiyanDetailsTitleBackTv = null;
    target.redemptionViewName = null;
    target.redemptionYiyanDetailsNameEt = null;
    target.redemptionZuNineTv = null;
    target.redemptionZuNine2Tv = null;
    target.redemptionZuNine3Tv = null;
    target.redemptionViewRadioGroup = null;
    target.redemptionYiyanDetailsWeightEt = null;

    view2131233894.setOnClickListener(null);
    view2131233894 = null;

    this.target = null;
  }
}
