/*
 * Binds the invoice-title screen's views to fields of a MineInvoiceTitleActivity and routes its
 * clicks to that activity. The constructor looks up each required view in the source view, assigns
 * it to the target's field, and for four clickable views installs a listener that forwards to
 * target.OnClick. unbind() must be called at most once, after binding: it nulls the target's
 * fields, detaches the listeners and forgets the target.
 */
package com.ralderia.yijinyigou.activity.mine;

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

import com.ralderia.yijinyigou.R;

public class MineInvoiceTitleActivity_ViewBinding<T extends MineInvoiceTitleActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it stays non-null until unbind(), and null afterwards
   * marks the binding as cleared.
   */
  protected T target;

  /**
   * Views that were given click listeners are kept here so unbind() can detach those listeners
   * later.
   */
  private View view2131232997;

  private View view2131233001;

  private View view2131232996;

  private View view2131234444;

  @UiThread
  public MineInvoiceTitleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView; the quoted description is only used in that error message.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // This view is both stored in a field and given a listener, so it is looked up once and then
    // cast, rather than fetched twice.
    view = Utils.findRequiredView(source, R.id.mine_invoice_title_company_iv, "field 'mine_invoice_title_company_iv' and method 'OnClick'");
    target.mine_invoice_title_company_iv = Utils.castView(view, R.id.mine_invoice_title_company_iv, "field 'mine_invoice_title_company_iv'", ImageView.class);
    view2131232997 = view;
    // The debouncing listener drops rapid repeat taps, and it passes the tapped view on so OnClick
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invoice_title_people_iv, "field 'mine_invoice_title_people_iv' and method 'OnClick'");
    target.mine_invoice_title_people_iv = Utils.castView(view, R.id.mine_invoice_title_people_iv, "field 'mine_invoice_title_people_iv'", ImageView.class);
    view2131233001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The text inputs and containers below are only stored, with no listeners attached.
    target.mine_invoice_title_e_mail_et = Utils.findRequiredViewAsType(source, R.id.mine_invoice_title_e_mail_et, "field 'mine_invoice_title_e_mail_et'", EditText.class);
    target.mine_invoice_title_duty_paragraph_et = Utils.findRequiredViewAsType(source, R.id.mine_invoice_title_duty_paragraph_et, "field 'mine_invoice_title_duty_paragraph_et'", EditText.class);
    target.mine_invoice_title_title_name_et = Utils.findRequiredViewAsType(source, R.id.mine_invoice_title_title_name_et, "field 'mine_invoice_title_title_name_et'", EditText.class);
    target.mine_invoice_title_title_name_number_tv = Utils.findRequiredViewAsType(source, R.id.mine_invoice_title_title_name_number_tv, "field 'mine_invoice_title_title_name_number_tv'", TextView.class);
    target.mine_invoice_title_title_name_rv = Utils.findRequiredViewAsType(source, R.id.mine_invoice_title_title_name_rv, "field 'mine_invoice_title_title_name_rv'", RelativeLayout.class);
    target.mine_invoice_title_duty_paragraph_lv = Utils.findRequiredViewAsType(source, R.id.mine_invoice_title_duty_paragraph_lv, "field 'mine_invoice_title_duty_paragraph_lv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_invoice_title_affirm_tv, "field 'mine_invoice_title_affirm_tv' and method 'OnClick'");
    target.mine_invoice_title_affirm_tv = Utils.castView(view, R.id.mine_invoice_title_affirm_tv, "field 'mine_invoice_title_affirm_tv'", TextView.class);
    view2131232996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon gets a listener but no field, so unbind() only has to detach its listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_invoice_title_company_iv = null;
    target.mine_invoice_title_people_iv = null;
    target.mine_invoice_title_e_mail_et = null;
    target.mine_invoice_title_duty_paragraph_et = null;
    target.mine_invoice_title_title_name_et = null;
    target.mine_invoice_title_title_name_number_tv = null;
    target.mine_invoice_title_title_name_rv = null;
    target.mine_invoice_title_duty_paragraph_lv = null;
    target.mine_invoice_title_affirm_tv = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    view2131232997.setOnClickListener(null);
    view2131232997 = null;
    view2131233001.setOnClickListener(null);
    view2131233001 = null;
    view2131232996.setOnClickListener(null);
    view2131232996 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    // Cleared last, so that the null check above works only once every field and listener has been
    // released.
    this.target = null;
  }
}
