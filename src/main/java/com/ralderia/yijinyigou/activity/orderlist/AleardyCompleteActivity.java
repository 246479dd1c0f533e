/*
 * Shows a paged, pull-to-refresh list of order records fetched through GetOrderFragmentListTask,
 * with an optional order-type filter chosen from a dialog anchored to the top of the screen. The
 * fields list, pageNum and oderType are shared state. Each full reload clears list, resets pageNum
 * to 1 and calls initNetWork, while load-more first increments pageNum. onSuccess appends the page
 * it receives, and onFail rolls a failed load-more back to the previous page. Row taps and the
 * adapter's two row buttons open detail, appointment, chat or dialer screens, chosen by the row's
 * order type and order state strings.
 */
package com.ralderia.yijinyigou.activity.orderlist;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderFragmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener, so rows and their buttons report back here with an adapter
 * position that indexes into list.
 */
public class AleardyCompleteActivity extends BaseActivity implements MineOrderFragmentAdapter.OnItemClickListener {

    @BindView(R.id.aleardycomplete_title_back_iv)
    ImageView aleardycompleteTitleBackIv;
    @BindView(R.id.aleardycomplete_backtv)
    TextView aleardycompleteBacktv;
    @BindView(R.id.realexper_record_title_back_tv)
    TextView realexperRecordTitleBackTv;
    @BindView(R.id.aleardycomplete_filtrate_iv)
    ImageView aleardycompleteFiltrateIv;
    @BindView(R.id.aleardycomplete_filtrate_lin)
    LinearLayout aleardycompleteFiltrateLin;
    @BindView(R.id.aleardycomplete_refresh_recycle)
    SwipeRefreshRecyclerView aleardycompleteRefreshRecycle;
    @BindView(R.id.aleardycomplete_message)
    RelativeLayout aleardycompleteMessage;
    @BindView(R.id.aleardycomplete_title_rel)
    RelativeLayout aleardycompleteTitleRel;
    /**
     * The last list request started; it is kept so initNetWork can cancel it while it is still
     * running before starting the next one.
     */
    private GetOrderFragmentListTask task;
    /**
     * The rows given to the adapter when it is built; this code changes the list in place and then
     * calls notifyDataSetChanged, and every click position is looked up here.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    private MineOrderFragmentAdapter adapter;
    /**
     * The 1-based page to request next; onSuccess and onFail also use it to tell whether the
     * refresh spinner or the load-more spinner must be stopped.
     */
    private int pageNum = 1;
    /**
     * Rows per request, sent as the string "8".
     */
    private int pageSize = 8;
    /**
     * Filter sent with every request; it is the empty string until a dialog option is picked, and
     * after that it is "0", "3" or "2".
     */
    private String oderType = "";

    //改变默认的单选项
    private int showPosition = 0;
    private PopupWindow popUpWindow;
    @BindView(R.id.aleardycomplete_view)
    View aleardycompleteView;
    /**
     * Created on the first filter tap and reused afterwards; its content view is replaced every
     * time it is shown.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aleardy_complete);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(AleardyCompleteActivity.this);
        ButterKnife.bind(this);
        // Vertical, non-reversed layout for the list.
        aleardycompleteRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The same "3" is also sent by every list request in initNetWork.
        adapter = new MineOrderFragmentAdapter(this, list, "3");
        adapter.setOnClickListener(this);
        aleardycompleteRefreshRecycle.setAdapter(adapter);
        // Load-more handler: pageNum is raised before the request so the next page is fetched, for
        // example from 1 to 2.
        aleardycompleteRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                pageNum++;
                initNetWork();
                adapter.notifyDataSetChanged();
            }
        });
        // Pull-to-refresh handler: empties the rows and restarts from page 1, so the refreshed
        // page replaces the list instead of being appended to it.
        aleardycompleteRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        });
    }

    /**
     * Also runs right after onCreate, so the first load and every later return to the front
     * rebuild the list from page 1.
     */
    @Override
    public void onResume() {// 重新显示到最前端中
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * Builds a request from the current pageNum, pageSize and oderType; with pageNum 2 and no
     * filter it sends "2", "8", "3" and "". Only a task that is RUNNING is cancelled; a task in
     * any other state is simply replaced.
     */
    private void initNetWork() {
        if ((task != null) && (task.getStatus() == AsyncTask.Status.RUNNING)) {
            task.cancel(true);
        }
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "3", oderType);
        executeTask(task);
    }

    /**
     * Dispatches on the request code so that a delete result and a list result are handled
     * differently.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // After a delete reply, shows its message and reloads from page 1 so the removed order
            // drops out of the list.
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // Page 1 means a first load or a refresh, so the refresh spinner is stopped; any
                // later page came from load-more, so the loading footer is stopped.
                if (pageNum == 1) {
                    aleardycompleteRefreshRecycle.setRefreshing(false);
                } else {
                    aleardycompleteRefreshRecycle.setLoading(false);
                }

                // Only a reply whose code equals REQUEST_SUCCESS_CODE1 changes the list; any other
                // code just leaves the spinners stopped.
                if ((response != null) && (response.getCode() == Constant.REQUEST_SUCCESS_CODE1)) {
                    GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                    if (getOrderFragmentListResponse != null) {
                        List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                        if (data != null) {
                            // No rows are held and none came back, so the list is hidden and the
                            // empty-message layout is shown instead.
                            if (((list.size() == 0)) && (data == null || data.size() == 0)) {
                                if (pageNum == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                aleardycompleteRefreshRecycle.setVisibility(View.GONE);
                                aleardycompleteMessage.setVisibility(View.VISIBLE);
                            } else if ((data != null) && (data.size() > 0)) {
                                aleardycompleteRefreshRecycle.setVisibility(View.VISIBLE);
                                aleardycompleteMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (((list.size() > 0)) && ((data != null) && (data.size() == 0))) {
                                aleardycompleteRefreshRecycle.setVisibility(View.VISIBLE);
                                aleardycompleteMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Only list failures are handled; for load-more, pageNum is stepped back so the next attempt
     * asks for the same page again (3 fails, goes back to 2, and the next load-more asks for 3).
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                if (pageNum == 1) {
                    aleardycompleteRefreshRecycle.setRefreshing(false);
                } else {
                    aleardycompleteRefreshRecycle.setLoading(false);
                    pageNum--;
                }
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Both back controls close the activity, and the filter row opens the type dialog titled with
     * the completed-orders label.
     */
    @OnClick({R.id.aleardycomplete_title_back_iv, R.id.aleardycomplete_backtv, R.id.aleardycomplete_filtrate_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aleardycomplete_title_back_iv:
                finish();
                break;
            case R.id.aleardycomplete_backtv:
                finish();
                break;
            case R.id.aleardycomplete_filtrate_lin:
                showDialogSel("已完成");
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //筛选订单类型的弹窗
    private void showDialogSel(String title) {
        if (null == mDialog) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.show_dialog_sel, null);
        // The width comes from getMetricseWidth and the height wraps the content.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        RadioGroup gp = (RadioGroup) view.findViewById(R.id.showdialog_rgp);
        RadioButton rb1 = (RadioButton) view.findViewById(R.id.showdialog_radio1);
        RadioButton rb2 = (RadioButton) view.findViewById(R.id.showdialog_radio2);
        RadioButton rb3 = (RadioButton) view.findViewById(R.id.showdialog_radio3);
        ImageView back = (ImageView) view.findViewById(R.id.showdialog_sel_title_back_iv);
        TextView backContet = (TextView) view.findViewById(R.id.showdialog_sel_backtv);
        TextView titleContent = (TextView) view.findViewById(R.id.showdialog_sel_title_back_tv);
        LinearLayout filtrate = (LinearLayout) view.findViewById(R.id.showdialog_sel_filtrate_lin);
        // Restores the last chosen option; when showPosition is still 0, no radio button is
        // checked.
        if (showPosition == 1) {
            rb1.setChecked(true);
        } else if (showPosition == 2) {
            rb2.setChecked(true);
        } else if (showPosition == 3) {
            rb3.setChecked(true);
        }
        if (title != null) {
            titleContent.setText(title);
        }

        // The dialog's back controls close the dialog and then finish the whole activity, not only
        // the dialog.
        backContet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                finish();
            }
        });
        // The filter row inside the dialog only closes the dialog.
        filtrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Each option stores its position and filter value, resets paging to page 1, empties the
        // rows, reloads and closes the dialog; rb1 sends "0".
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPosition = 1;
                oderType = "0";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();

            }
        });

        // Same steps as rb1, sending the filter "3".
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPosition = 2;
                oderType = "3";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();

            }
        });
        // Same steps as rb1, sending the filter "2".
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPosition = 3;
                oderType = "2";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });
        // Gravity is set after show(), and the dialog's window stays anchored to the top; tapping
        // outside or pressing back cancels the dialog.
        Window window = mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        window.setGravity(Gravity.TOP);
        // The white status bar and its text color are applied again once the dialog is showing.
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
    }

    /**
     * Dismisses popUpWindow only when it exists and is showing.
     */
    private void closePopupWindow(){
        if (popUpWindow != null && popUpWindow.isShowing()){
            popUpWindow.dismiss();
        }
    }
    /**
     * Dismisses a dialog that is still showing before the activity is destroyed, so its window
     * does not stay attached to a finished activity.
     */
    @Override
    protected void onDestroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    //已完成的跳转
    @Override
    public void OnItemClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            startActivity(new Intent(this, EasyGoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "order")
                    .putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "activity").putExtra("id", list.get(position).getId()));
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            if (list.get(position).getOrderState().equals("3")) {
                // Type "4" in state "3" goes to chat instead of the appointment screen.
                if (list.get(position).getOrderType().equals("4")) {
                    startActivity(new Intent(this, ConsultChatActivity.class));
                } else {
                    startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class).putExtra("content", list.get(position).getOrderNo()));
                }
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class).putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            // For type "2", the action depends on the tapped button's label, so the view is cast
            // to TextView, and an empty label does nothing.
            if (list.get(position).getOrderState().equals("3")&&(!TextUtils.isEmpty(((TextView) view).getText()))) {
                if (((TextView) view).getText().equals("申请售后")) {
                    Constant.leave_time = "frist";
                    Constant.Source = "Picture";
                    // Dials the row's service phone number directly, but only when CALL_PHONE is
                    // already granted; otherwise the tap has no effect.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + list.get(position).getServerPhone()));

                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                } else if (((TextView) view).getText().equals("预约回购")) {
                    startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class).putExtra("content", list.get(position).getOrderNo()));
                }
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class).putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        }
    }
}
