/*
 * Shows the orders the server returns as a paged list, lets the user narrow it by order type
 * through a dialog at the top, and opens a detail screen or sends a refund request from a row's
 * buttons. Each reload path (resume, pull-to-refresh, the broadcast, a refund reply and a filter
 * choice) clears list, sets pageNum to 1 and calls initNetWork. initNetWork cancels a running
 * fetch and starts a GetOrderFragmentListTask for the current pageNum and oderType. The onSuccess
 * and onFail overrides handle replies by request code: onSuccess appends a page to list, which the
 * adapter shares, and onFail steps pageNum back after a failed load-more.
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
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderFragmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask;
import com.ralderia.yijinyigou.task.RefunMoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener, so row, cancel and again taps call back here with an
 * adapter position that indexes list.
 */
public class PrepaymentActivity extends BaseActivity implements MineOrderFragmentAdapter.OnItemClickListener {

    @BindView(R.id.aleardy_prepayment_title_back_iv)
    ImageView aleardyPrepaymentTitleBackIv;
    @BindView(R.id.aleardy_prepayment_backtv)
    TextView aleardyPrepaymentBacktv;
    @BindView(R.id.realexper_record_title_back_tv)
    TextView realexperRecordTitleBackTv;
    @BindView(R.id.aleardy_prepayment_filtrate_iv)
    ImageView aleardyPrepaymentFiltrateIv;
    @BindView(R.id.aleardy_prepayment_filtrate_lin)
    LinearLayout aleardyPrepaymentFiltrateLin;
    @BindView(R.id.aleardy_prepayment_refresh_recycle)
    SwipeRefreshRecyclerView aleardyPrepaymentRefreshRecycle;
    @BindView(R.id.aleardy_prepayment_message)
    RelativeLayout aleardyPrepaymentMessage;
    /**
     * Latest list fetch, kept so initNetWork and onListLoad can tell whether one is still running.
     */
    private GetOrderFragmentListTask task;
    /**
     * Handed to the adapter in onCreate and only cleared or appended to, never replaced, so every
     * change followed by notifyDataSetChanged reaches the adapter.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<GetOrderFragmentListResponse.DataBean>();
    private MineOrderFragmentAdapter adapter;
    /**
     * 1-based page index sent with each fetch: reset to 1 on every reload, raised by one per
     * load-more, and lowered again if that page fails.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page.
     */
    private int pageSize = 8;
    /**
     * Filter radio picked last (1 to 3, or 0 before any pick), used to restore the check because
     * the dialog content is rebuilt on every open.
     */
    private int showPosition;
    private Dialog mDialog;
    /**
     * Order type filter sent with each fetch: empty until a filter is chosen, then "0", "3" or "2"
     * for radio 1, 2 or 3.
     */
    private String oderType ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepayment);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must happen before any of the bound views below are used.
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("no_join_activity");
        // Registered with Constant.BROADCAST_PERMISSION, so only senders holding that permission
        // reach it; it is unregistered in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        aleardyPrepaymentRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter reads list directly; the "2" is passed through as given.
        adapter = new MineOrderFragmentAdapter(this, list,"2");
        adapter.setOnClickListener(this);
        aleardyPrepaymentRefreshRecycle.setAdapter(adapter);
        aleardyPrepaymentRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // A load-more while a fetch is still running is dropped without touching pageNum,
                // so a page is neither requested twice nor skipped.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    aleardyPrepaymentRefreshRecycle.setLoading(false);
                    return;
                }
                // Example: after page 1 has loaded, pageNum becomes 2 and the next 8 rows are
                // requested; onSuccess appends them.
                pageNum++;
                initNetWork();
                aleardyPrepaymentRefreshRecycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        aleardyPrepaymentRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first makes the page-1 reply replace the old rows instead of being
                // appended to them.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                aleardyPrepaymentRefreshRecycle.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate as well, so the first load happens here, and each return to the
        // screen reloads from page 1.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * Callers set pageNum, and clear list when it is 1, before calling. A fetch still running is
     * asked to cancel first, so only the latest request is meant to be in flight.
     */
    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Page number and size are sent as strings, together with a value from
        // RegexUtils.getRandom(), the fixed "10" argument and the current filter.
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "10",oderType);
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.REFUN_MONEY:
                // A refund reply toasts the server message and reloads from page 1, so the list
                // shows the server's state after the refund.
                if (response != null) {
                    showShortToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // pageNum tells which indicator to stop: page 1 comes from a reload, and any later
                // page from load-more.
                if (pageNum == 1) {
                    aleardyPrepaymentRefreshRecycle.setRefreshing(false);
                } else {
                    aleardyPrepaymentRefreshRecycle.setLoading(false);
                }
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1 && response != null) {
                    // The cast relies on a reply under the list request code being a
                    // GetOrderFragmentListResponse.
                    GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                    if (getOrderFragmentListResponse != null) {
                        List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                        // When data is null, list and the views stay as they are; only the
                        // indicator has been stopped above.
                        if (data != null) {
                            /*
                             * 1、集合长度是0，数据长度也是0 ---> 没有数据
                             * 2、数据长度>0 ---> 加载数据，界面适配
                             * 3、集合长度>0,数据长度0 ---> 没有更多数据
                             * */
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                aleardyPrepaymentRefreshRecycle.setVisibility(View.GONE);
                                aleardyPrepaymentMessage.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                aleardyPrepaymentRefreshRecycle.setVisibility(View.VISIBLE);
                                aleardyPrepaymentMessage.setVisibility(View.GONE);
                                // Example: with 8 rows shown and page 2 returning 3, list grows to
                                // 11; if page 3 then returns none, the next branch keeps the 11
                                // rows and toasts that there is no more.
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                aleardyPrepaymentRefreshRecycle.setVisibility(View.VISIBLE);
                                aleardyPrepaymentMessage.setVisibility(View.GONE);
                                // pageNum stays on the empty page, so a further load-more asks for
                                // the page after it.
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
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
                if (pageNum == 1) {
                    aleardyPrepaymentRefreshRecycle.setRefreshing(false);
                } else {
                    aleardyPrepaymentRefreshRecycle.setLoading(false);
                    // Example: a failed page 3 puts pageNum back to 2, so the next load-more
                    // raises it to 3 again.
                    pageNum--;
                }
                // On failure list stays as it is and a load-more page is asked for again next time;
                // the indicator stops and the message is shown.
                Toast.makeText(PrepaymentActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @OnClick({R.id.aleardy_prepayment_title_back_iv, R.id.aleardy_prepayment_backtv, R.id.aleardy_prepayment_filtrate_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aleardy_prepayment_backtv:
                finish();
                break;
            case R.id.aleardy_prepayment_filtrate_lin:
                showDialogSel("预支付");
                break;
            case R.id.aleardy_prepayment_title_back_iv:
                finish();
                break;
        }
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("14")) {
                // Type "0" in state "14" and type "3" open the same screen with identical extras.
                startActivity(new Intent(PrepaymentActivity.this, GoldConvenienceShoppingMailDetailsActivity.class)
                        .putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            } else {
                // Any other state of type "0" opens a different screen, which gets only the "data"
                // and "id" extras.
                startActivity(new Intent(PrepaymentActivity.this, EasyGoldMakeAnAppointmentDetailsActivity.class)
                        .putExtra("data", "order"
                        )
                        .putExtra("id", list.get(position).getId()));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(PrepaymentActivity.this, GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "buy")
                    .putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {//提金
            // This screen gets the id under the "content" key rather than "id", unlike the other
            // branches.
            startActivity(new Intent(PrepaymentActivity.this, GoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "提金订单")
                    .putExtra("content", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(PrepaymentActivity.this, GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "activity")
                    .putExtra("id", list.get(position).getId()));
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("14")) {//申请退款
                RefunMoneyTask refunMoneyTask = new RefunMoneyTask(getUserToken(), list.get(position).getId());
                executeTask(refunMoneyTask);
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("10")) {
                startActivity(new Intent(PrepaymentActivity.this, GoldConvenienceShoppingMailDetailsActivity.class)
                        .putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            }
        } else if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("14")) {
                startActivity(new Intent(PrepaymentActivity.this, GoldConvenienceShoppingMailDetailsActivity.class)
                        .putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in onCreate; a failure is logged instead of thrown, so
        // teardown carries on.
        super.onDestroy();
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("xbs", "unregisterReceiver失败");
            }
        }
    }

    /**
     * Reloads from page 1 on the "no_join_activity" broadcast, with the same reset used by refresh
     * and resume.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("no_join_activity")) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork(); //刷新数据
            }
        }
    };

    /**
     * 筛选弹框
     *
     * @param title
     */
    private void showDialogSel(String title) {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // The Dialog is created once and reused, but its content is inflated and wired again on
        // every call, so the radio check has to be restored from showPosition.
        View view = inflater.inflate(R.layout.show_dialog_sel, null);
        // The content takes the full screen width from getMetricseWidth and wraps its height.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(
                getMetricseWidth(), //屏幕宽度
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RadioGroup showdialog_rgp = (RadioGroup) view.findViewById(R.id.showdialog_rgp);
        RadioButton showdialog_radio1 = (RadioButton) view.findViewById(R.id.showdialog_radio1);
        RadioButton showdialog_radio2 = (RadioButton) view.findViewById(R.id.showdialog_radio2);
        RadioButton showdialog_radio3 = (RadioButton) view.findViewById(R.id.showdialog_radio3);

        ImageView showdialog_sel_title_back_iv = (ImageView) view.findViewById(R.id.showdialog_sel_title_back_iv);
        TextView showdialog_sel_backtv = (TextView) view.findViewById(R.id.showdialog_sel_backtv);
        TextView showdialog_sel_title_back_tv = (TextView) view.findViewById(R.id.showdialog_sel_title_back_tv);
        LinearLayout showdialog_sel_filtrate_lin = (LinearLayout) view.findViewById(R.id.showdialog_sel_filtrate_lin);

        /*
        * 根据上次的筛选项恢复选中状态
        * */
        if (showPosition == 1) {
            showdialog_radio1.setChecked(true);
        } else if (showPosition == 2) {
            showdialog_radio2.setChecked(true);
        } else if (showPosition == 3) {
            showdialog_radio3.setChecked(true);
        }

        if (title != null) {
            showdialog_sel_title_back_tv.setText(title);
        }
        // The dialog's back controls mirror the screen's own: they dismiss the dialog and also
        // close the activity.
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
        // The filter area inside the dialog only dismisses it and keeps the current filter.
        showdialog_sel_filtrate_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Each radio stores its position and order type, then does the page-1 reset; example:
        // radio 2 sets showPosition to 2 and oderType to "3", so the next fetch sends "3".
        showdialog_radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition = 1;
                oderType  = "0";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });
        showdialog_radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition = 2;
                oderType="3";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });
        showdialog_radio3.setOnClickListener(new View.OnClickListener() {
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
        // Gravity is set on the window after show(), and the status bar styling from onCreate is
        // applied again once the dialog is up.
        Window window = mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        window.setGravity(Gravity.TOP);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
    }


}
