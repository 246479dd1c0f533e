/*
 * Connects a GoldMakeAnAppointmentDetailsPayResultActivity to two fields, an XRecyclerView and a
 * back TextView, and to two icons whose clicks go to the activity's OnClick(View). Unlike the
 * generic bindings beside it, the target type is fixed, and a second constructor can take the
 * views straight from the activity's window. The clickable icons are held in private fields only
 * so unbind can remove their listeners; the activity keeps no field for them. unbind clears the
 * target reference first and then nulls the fields through a local copy.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.SureActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.shopping_car.ShoppingCarGoldDetailsActivity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayResultAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.fragment.OrderSettlementActivity;
import com.ralderia.yijinyigou.response.GetGoldConvenienceListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.AddShoppingCarTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for GoldMakeAnAppointmentDetailsPayResultActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class GoldMakeAnAppointmentDetailsPayResultActivity_ViewBinding implements Unbinder {
  private GoldMakeAnAppointmentDetailsPayResultActivity target;

  private View view_gold_make_an_appointment_details_pay_result_back_iv;
  private View view_gold_make_an_appointment_details_pay_result_close_iv;

  /**
   * Searches the window's decor view, so it must be called after setContentView. Before that the
   * ids are not under the decor, and the first required lookup throws.
   */
  @UiThread
  public GoldMakeAnAppointmentDetailsPayResultActivity_ViewBinding(GoldMakeAnAppointmentDetailsPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldMakeAnAppointmentDetailsPayResultActivity_ViewBinding(final GoldMakeAnAppointmentDetailsPayResultActivity target, View source) {
    this.target = target;

    View view;
    // Both field lookups come before the icons, so a missing icon id throws only after these two
    // fields are already set.
    target.gold_make_an_appointment_details_pay_result_gridview = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_pay_result_gridview, "field 'gold_make_an_appointment_details_pay_result_gridview'", XRecyclerView.class);
    target.gold_make_an_appointment_details_pay_result_back_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_pay_result_back_tv, "field 'gold_make_an_appointment_details_pay_result_back_tv'", TextView.class);
    // The back and close icons share one handler, which receives the clicked view. Neither icon is
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_pay_result_back_iv, "method 'OnClick'");
    view_gold_make_an_appointment_details_pay_result_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_pay_result_close_iv, "method 'OnClick'");
    view_gold_make_an_appointment_details_pay_result_close_iv = view;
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
    GoldMakeAnAppointmentDetailsPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields still works, because the local variable
    // above keeps the activity. Any later unbind then throws at the check.
    this.target = null;

    target.gold_make_an_appointment_details_pay_result_gridview = null;
    target.gold_make_an_appointment_details_pay_result_back_tv = null;
    // Setting the listener to null drops the anonymous listener that captured the activity, so the
    // icons stop referencing it.
    view_gold_make_an_appointment_details_pay_result_back_iv.setOnClickListener(null);
    view_gold_make_an_appointment_details_pay_result_back_iv = null;
    view_gold_make_an_appointment_details_pay_result_close_iv.setOnClickListener(null);
    view_gold_make_an_appointment_details_pay_result_close_iv = null;
  }
}
