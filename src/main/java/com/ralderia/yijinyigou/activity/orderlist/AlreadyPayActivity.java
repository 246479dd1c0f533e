/*
 * Shows a paged, pull-to-refresh list of orders that GetOrderFragmentListTask fetches with the
 * fixed argument "1" and an optional order-type filter. The fields pageNum, oderType and list are
 * the shared state. initNetWork reads the first two to build a request, onSuccess/onFail handle
 * the GET_ORDER_FRAGMENT_LIST result, and rows are appended to list, which the adapter displays
 * directly. A reload from page 1 is triggered by onResume, pull-to-refresh, the "no_join_activity"
 * broadcast, a filter choice in the dialog, and a successful confirm-receipt or delete result. Row
 * callbacks from MineOrderFragmentAdapter pick a details screen or the chat screen from each row's
 * orderType and orderState.
 */
package com.ralderia.yijinyigou.activity.orderlist;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 已付款
 */

public class AlreadyPayActivity extends BaseActivity implements MineOrderFragmentAdapter.OnItemClickListener {

    /**
     * ButterKnife.bind in onCreate fills these seven fields through
     * AlreadyPayActivity_ViewBinding, which assigns target.field directly, so they cannot be
     * private.
     */
    @BindView(R.id.alearypay_title_back_iv)
    ImageView alearypayTitleBackIv;
    @BindView(R.id.alearypay_backtv)
    TextView alearypayBacktv;
    @BindView(R.id.realexper_record_title_back_tv)
    TextView realexperRecordTitleBackTv;
    @BindView(R.id.alearypay_filtrate_iv)
    ImageView alearypayFiltrateIv;
    @BindView(R.id.alearypay_filtrate_lin)
    LinearLayout alearypayFiltrateLin;
    @BindView(R.id.alredy_pay_refresh_recycle)
    SwipeRefreshRecyclerView alredyPayRefreshRecycle;
    @BindView(R.id.alredy_pay_message)
    RelativeLayout alredyPayMessage;
    /**
     * Keeps the most recent list request so initNetWork can cancel it if it is still running
     * before starting another.
     */
    private GetOrderFragmentListTask task;
    /**
     * One-based page index sent with each request. Every reload resets it to 1, load-more
     * increments it, and a failed load-more decrements it again. onSuccess and onFail compare it
     * with 1 to decide which spinner to stop.
     */
    private int pageNum = 1;
    /**
     * The same instance is handed to the adapter in onCreate, so clearing or appending here
     * followed by notifyDataSetChanged is how the view changes. It accumulates the rows of every
     * page loaded since the last reset.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Filter sent as the last task argument. It stays empty until a dialog radio sets it to "0",
     * "3" or "2", and it then persists across refreshes and onResume.
     */
    private String oderType = "";
    /**
     * Records which dialog radio (1 to 3) was last picked, so a reopened dialog can re-check it.
     * The default 0 leaves all three unchecked.
     */
    private int showPosition;
    /**
     * Created on first use and reused, but its content view is replaced each time showDialogSel
     * runs.
     */
    private Dialog mDialog;
    private MineOrderFragmentAdapter adapter;

    // 收到 "no_join_activity" 广播时从第一页重新加载
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("no_join_activity")) {
                // Clearing before resetting pageNum keeps the rows already on screen from being
                // shown together with the new page 1 results.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_pay);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Must follow setContentView, because the binding looks the ids up in the inflated layout
        // and throws if a required view is missing.
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("no_join_activity");
        // Only senders holding Constant.BROADCAST_PERMISSION can reach this receiver. onDestroy
        // unregisters it.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        alredyPayRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Shares the list field with the adapter and passes the same "1" that initNetWork sends to
        // the task.
        adapter = new MineOrderFragmentAdapter(this, list, "1");
        adapter.setOnClickListener(this);
        alredyPayRefreshRecycle.setAdapter(adapter);

        alredyPayRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Incremented before the request so initNetWork asks for the next page. For
                // example, with two pages loaded, pageNum becomes 3. onFail undoes the increment
                // if the request fails.
                pageNum++;
                initNetWork();
                adapter.notifyDataSetChanged();
            }
        });

        alredyPayRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh drops all loaded pages and starts again at page 1 with the
                // current oderType filter.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again every time the screen returns to the foreground, so it
        // performs the first load and discards any pages loaded earlier.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        // Only a task in RUNNING state is cancelled. A new task is then built from the current
        // pageNum and oderType, so changing those fields first, as every caller does, decides what
        // gets requested.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Arguments are the user token, a value from RegexUtils.getRandom(), the page number and
        // page size as strings, the fixed "1", and the filter. For example, the second page with
        // filter "3" sends "2", "10", "1", "3".
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "1", oderType);
        executeTask(task);
    }

    @OnClick({R.id.alearypay_backtv, R.id.alearypay_filtrate_lin, R.id.alearypay_title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alearypay_backtv:
                finish();
                break;
            case R.id.alearypay_filtrate_lin:
                // Opens the filter dialog with "待发货" as its title text.
                showDialogSel("待发货");//筛选弹框
                break;
            case R.id.alearypay_title_back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // After a successful confirm-receipt or delete, the server message is shown and the
            // list reloads from page 1 so the changed order's row is refreshed.
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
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
                // pageNum == 1 means a refresh or reload started this request, and a higher value
                // means load-more started it. Only the matching spinner is stopped.
                if (pageNum == 1) {
                    alredyPayRefreshRecycle.setRefreshing(false);
                } else {
                    alredyPayRefreshRecycle.setLoading(false);
                }
                if (response != null) {
                    // Any other response code leaves the list untouched, although the spinner has
                    // already been stopped above.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        // The cast relies on every GET_ORDER_FRAGMENT_LIST response being a
                        // GetOrderFragmentListResponse. Any other type would throw
                        // ClassCastException here.
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                            if (data != null) {
                                // There are three outcomes. If nothing is loaded and the page is
                                // empty, the empty-message view replaces the list. A non-empty
                                // page is appended. An empty later page only shows the "no more
                                // data" toast. For example, page 1 with 10 rows followed by an
                                // empty page 2 leaves 10 rows and shows the toast.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    alredyPayRefreshRecycle.setVisibility(View.GONE);
                                    alredyPayMessage.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    alredyPayRefreshRecycle.setVisibility(View.VISIBLE);
                                    alredyPayMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    alredyPayRefreshRecycle.setVisibility(View.VISIBLE);
                                    alredyPayMessage.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // A failed load-more steps pageNum back, so the next scroll asks for the same page
                // again. For example, a failure on page 3 resets pageNum to 2, and the next
                // load-more requests 3.
                if (pageNum == 1) {
                    alredyPayRefreshRecycle.setRefreshing(false);
                } else {
                    alredyPayRefreshRecycle.setLoading(false);
                    pageNum--;
                }
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void OnItemClickListener(View view, int position) {//详情
        // orderType "0" or "4" opens the appointment details screen with data "order". Types "1"
        // and "2" open the shopping-mall details screen with data "buy", and type "3" opens it
        // with data "activity". Any other type does nothing. Each screen receives the row's id as
        // "id".
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            startActivity(new Intent(AlreadyPayActivity.this, EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "order").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(AlreadyPayActivity.this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(AlreadyPayActivity.this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(AlreadyPayActivity.this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("1")) {
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("1")) {
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("1")) {
            }
        } else if (list.get(position).getOrderType().equals("3") && !list.get(position).getOrderState().equals("7")
                && !list.get(position).getOrderState().equals("8") && !list.get(position).getOrderState().equals("9")
                && list.get(position).getOrderState().equals("11")) {
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // Only these type and state pairs open ConsultChatActivity: type "1" or "4" with state "1"
        // or "11", type "3" with state "7", "8", "9" or "11", type "2" with those four states or
        // "1", and type "0" with state "1". Any other pair ignores the tap.
        if (list.get(position).getOrderType().equals("1") || list.get(position).getOrderType().equals("4")) {
            if (list.get(position).getOrderState().equals("1")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("7")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("8")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("9")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("7")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("8")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("9")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("1")) {
                //联系客服，
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("1")) {
                //联系客服，询问问题
                startActivity(new Intent(AlreadyPayActivity.this, ConsultChatActivity.class));
            }
        }
    }

    /**
     * 回收receiver
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not currently registered, so a failure is
        // caught and only logged instead of crashing teardown.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("xbs", "unregisterReceiver失败");
            }
        }
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }

    private void showDialogSel(String s) {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }
        // A fresh view is inflated on every call, so the listeners below and the radio check state
        // are rebuilt each time rather than carried over from the last showing.
        final View view = LayoutInflater.from(this).inflate(R.layout.show_dialog_sel, null);
        // The dialog content spans the width that getMetricseWidth() returns and wraps its content
        // vertically.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        RadioGroup rgp = view.findViewById(R.id.showdialog_rgp);
        final RadioButton radio1 = view.findViewById(R.id.showdialog_radio1);
        final RadioButton radio2 = view.findViewById(R.id.showdialog_radio2);
        final RadioButton radio3 = view.findViewById(R.id.showdialog_radio3);
        final ImageView showdialog_sel_title_back_iv = view.findViewById(R.id.showdialog_sel_title_back_iv);
        final TextView showdialog_sel_backtv = view.findViewById(R.id.showdialog_sel_backtv);
        final TextView showdialog_sel_title_back_tv = view.findViewById(R.id.showdialog_sel_title_back_tv);
        final LinearLayout showdialog_sel_filtrate_lin = view.findViewById(R.id.showdialog_sel_filtrate_lin);
        // Restores the last chosen filter, because the newly inflated radios start unchecked.
        if (showPosition == 1) {
            radio1.setChecked(true);
        } else if (showPosition == 2) {
            radio2.setChecked(true);
        } else if (showPosition == 3) {
            radio3.setChecked(true);
        }
        if (s != null) {
            showdialog_sel_title_back_tv.setText(s);
        }

        // The dialog's back text and back icon both dismiss the dialog and also finish the
        // activity.
        showdialog_sel_backtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });

        showdialog_sel_title_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });

        // Tapping the dialog's own filter area only closes the dialog and keeps the current
        // filter.
        showdialog_sel_filtrate_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        // The radios map to filters as follows: radio 1 sends "0", radio 2 sends "3", and radio 3
        // sends "2". Each one resets the list and pageNum before requesting page 1 with the new
        // filter, then closes the dialog.
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition = 1;
                oderType = "0";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition = 2;
                oderType = "3";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });
        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition = 3;
                oderType = "2";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });
        // The window's gravity is set to TOP after show() so the dialog sits at the top of the
        // screen. The status bar colour and text colour are then applied again.
        Window dialogWindow = mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        dialogWindow.setGravity(Gravity.TOP);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
    }
}
