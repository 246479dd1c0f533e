/*
 * Binds the preorder layout's views to fields of a PreorderFragment and routes four clickable
 * views to its onViewClicked, then unbinds them. The constructor looks up each id under source in
 * order, assigns the typed fields and stores the clickable views. unbind later nulls the fourteen
 * fragment fields, detaches the four listeners and clears the fragment reference; calling it a
 * second time throws.
 */
package com.ralderia.yijinyigou.fragment.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;

public class PreorderFragment_ViewBinding<T extends PreorderFragment> implements Unbinder {
  protected T target;

  private View proorderbuySubIvView;

  private View proorderbuyAddIvView;

  private View proorderbuyAnApponitTvView;

  private View proorderbuyDialogVipIvView;

  /**
   * Every lookup is required, so a missing id or wrong widget type throws IllegalStateException
   * partway through, with the quoted description in its message. Fields assigned before that point
   * stay set.
   */
  @UiThread
  public PreorderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.proorderbuy_sub_iv, "field 'proorderbuySubIv' and method 'onViewClicked'");
    target.proorderbuySubIv = Utils.castView(view, R.id.proorderbuy_sub_iv, "field 'proorderbuySubIv'", ImageView.class);
    proorderbuySubIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proorderbuyNumberTv = Utils.findRequiredViewAsType(source, R.id.proorderbuy_number_tv, "field 'proorderbuyNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.proorderbuy_add_iv, "field 'proorderbuyAddIv' and method 'onViewClicked'");
    target.proorderbuyAddIv = Utils.castView(view, R.id.proorderbuy_add_iv, "field 'proorderbuyAddIv'", ImageView.class);
    proorderbuyAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proorderbuyAllnumberTv = Utils.findRequiredViewAsType(source, R.id.proorderbuy_allnumber_tv, "field 'proorderbuyAllnumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.proorderbuy_an_apponit_tv, "field 'proorderbuyAnApponitTv' and method 'onViewClicked'");
    target.proorderbuyAnApponitTv = Utils.castView(view, R.id.proorderbuy_an_apponit_tv, "field 'proorderbuyAnApponitTv'", TextView.class);
    proorderbuyAnApponitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proorderbuyBottomRv = Utils.findRequiredViewAsType(source, R.id.proorderbuy_bottom_rv, "field 'proorderbuyBottomRv'", RelativeLayout.class);
    target.proorderbuyBannerPv = Utils.findRequiredViewAsType(source, R.id.proorderbuy_banner_pv, "field 'proorderbuyBannerPv'", Banner.class);
    target.easyGoldMakeAnAppointmentFaHuoIv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_fa_huo_iv, "field 'easyGoldMakeAnAppointmentFaHuoIv'", ImageView.class);
    target.proorderbuyTimeRgp = Utils.findRequiredViewAsType(source, R.id.proorderbuy_time_rgp, "field 'proorderbuyTimeRgp'", RadioGroup.class);
    target.proorderbuySpecificationIv = Utils.findRequiredViewAsType(source, R.id.proorderbuy_specification_iv, "field 'proorderbuySpecificationIv'", ImageView.class);
    target.proorderbuyRgp = Utils.findRequiredViewAsType(source, R.id.proorderbuy_rgp, "field 'proorderbuyRgp'", RadioGroup.class);
    target.proorderbuyVipIv = Utils.findRequiredViewAsType(source, R.id.proorderbuy_vip_iv, "field 'proorderbuyVipIv'", ImageView.class);
    // Typed as EditText, so the layout must declare an EditText or a subclass at this id, whatever
    // the field's suffix says.
    target.proorderbuyVipPhoneTv = Utils.findRequiredViewAsType(source, R.id.proorderbuy_vip_phone_tv, "field 'proorderbuyVipPhoneTv'", EditText.class);
    target.preorderVipLin = Utils.findRequiredViewAsType(source, R.id.preorder_vip_lin, "field 'preorderVipLin'", LinearLayout.class);
    // This view gets only a click listener and no fragment field, so its description names just
    // the method. proorderbuyDialogVipIvView is the sole reference kept to it, and unbind uses it
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.proorderbuy_dialog_vip_iv, "method 'onViewClicked'");
    proorderbuyDialogVipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the other three listeners, this one passes the clicked view to the shared
        // onViewClicked and keeps target reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overriding bindings must call this through super, per the annotation; it fails fast on a
   * second call because target is null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.proorderbuySubIv = null;
    target.proorderbuyNumberTv = null;
    target.proorderbuyAddIv = null;
    target.proorderbuyAllnumberTv = null;
    target.proorderbuyAnApponitTv = null;
    target.proorderbuyBottomRv = null;
    target.proorderbuyBannerPv = null;
    target.easyGoldMakeAnAppointmentFaHuoIv = null;
    target.proorderbuyTimeRgp = null;
    target.proorderbuySpecificationIv = null;
    target.proorderbuyRgp = null;
    target.proorderbuyVipIv = null;
    target.proorderbuyVipPhoneTv = null;
    target.preorderVipLin = null;

    proorderbuySubIvView.setOnClickListener(null);
    proorderbuySubIvView = null;
    proorderbuyAddIvView.setOnClickListener(null);
    proorderbuyAddIvView = null;
    proorderbuyAnApponitTvView.setOnClickListener(null);
    proorderbuyAnApponitTvView = null;
    // The dialog VIP view is detached here even though the fragment has no field for it; skipping
    // it would leave a listener holding the fragment.
    proorderbuyDialogVipIvView.setOnClickListener(null);
    proorderbuyDialogVipIvView = null;

    // Cleared last, so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
