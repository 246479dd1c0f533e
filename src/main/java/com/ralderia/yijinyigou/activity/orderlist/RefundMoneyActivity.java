/*
 * Shows a paged, pull-to-refresh list of the user's orders, requested with the fixed status value
 * "15", and lets the user filter it by order type through a dialog at the top of the screen.
 * onResume, pull-to-refresh, load-more and each filter choice set pageNum and then call
 * initNetWork, which starts a GetOrderFragmentListTask for the current pageNum, pageSize and
 * oderType. Results come back through onSuccess or onFail, which stop the matching spinner and
 * append each page to the shared list behind the adapter. Tapping a row, or its again button,
 * opens a details or consult screen chosen from that row's order type and order state.
 */
package com.ralderia.yijinyigou.activity.orderlist;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
 * 我的订单-退款
 */

public class RefundMoneyActivity extends BaseActivity implements MineOrderFragmentAdapter.OnItemClickListener {

    @BindView(R.id.refundy_money_title_back_iv)
    ImageView refundyMoneyTitleBackIv;
    @BindView(R.id.refundy_money_backtv)
    TextView refundyMoneyBacktv;
    @BindView(R.id.realexper_record_title_back_tv)
    TextView realexperRecordTitleBackTv;
    @BindView(R.id.refundy_money_filtrate_iv)
    ImageView refundyMoneyFiltrateIv;
    @BindView(R.id.refundy_money_filtrate_lin)
    LinearLayout refundyMoneyFiltrateLin;
    @BindView(R.id.refundy_money_refresh_recycle)
    SwipeRefreshRecyclerView refundyMoneyRefreshRecycle;
    @BindView(R.id.refundy_money_message)
    RelativeLayout refundyMoneyMessage;
    /**
     * Built once in onCreate over list, so every change to list is followed by
     * notifyDataSetChanged.
     */
    private MineOrderFragmentAdapter adapter;
    /**
     * Holds the rows of every loaded page in request order; it is cleared whenever pageNum goes
     * back to 1.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * The most recent request, kept so a request still in progress can be detected or cancelled.
     */
    private GetOrderFragmentListTask task;
    /**
     * Starts at 1; load-more raises it, refresh, onResume and a filter choice reset it to 1, and a
     * failed later page lowers it again.
     */
    private int pageNum = 1;//第几页
    private int pageSize = 8;//页面条数
    /**
     * Empty until a filter radio is chosen, then "0", "3" or "2"; sent as the last task argument.
     */
    private String oderType = "";//订单类型
    private Dialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_money);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        refundyMoneyRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // list is handed to the adapter here, so the later clear and addAll calls must each be
        // followed by notifyDataSetChanged.
        adapter = new MineOrderFragmentAdapter(this, list,"4");
        adapter.setOnClickListener(this);
        refundyMoneyRefreshRecycle.setAdapter(adapter);
        refundyMoneyRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a request is still running, load-more is ignored and pageNum stays put;
                // otherwise initNetWork would cancel that request after the page number had
                // already moved on.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    refundyMoneyRefreshRecycle.setLoading(false);
                    return;
                }
                // After the first page, pageNum goes from 1 to 2, and the task asks for page "2"
                // with size "8".
                pageNum++;
                initNetWork();
                // The indicator is cleared at once; onSuccess or onFail clear it again when the
                // response arrives.
                refundyMoneyRefreshRecycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        refundyMoneyRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Loaded rows are dropped first, so page 1 is not appended after stale rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                refundyMoneyRefreshRecycle.setRefreshing(false);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground, for example from a details screen, reloads from page 1
        // with the current filter.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {

        // Asks a still-running request to stop, so that only the newest request is in flight.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Arguments in order: user token, a value from RegexUtils.getRandom, page number and page
        // size as strings, the fixed "15", and the current type filter, which is "" before any
        // filter is chosen.
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "15", oderType);
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // Page 1 comes from onResume, refresh or a filter choice, so the refresh spinner
                // is stopped; any later page came from load-more.
                if (pageNum == 1) {
                    refundyMoneyRefreshRecycle.setRefreshing(false);
                } else {
                    refundyMoneyRefreshRecycle.setLoading(false);
                }
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                            if (data != null) {
                                // Three cases: nothing loaded and an empty page hides the list and
                                // shows the message view; a non-empty page shows the list and
                                // appends it; rows already loaded plus an empty page keep the list
                                // and toast that there is no more data. For example, 16 rows
                                // loaded and page 3 returning 0 items gives the toast.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    refundyMoneyRefreshRecycle.setVisibility(View.GONE);
                                    refundyMoneyMessage.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    refundyMoneyRefreshRecycle.setVisibility(View.VISIBLE);
                                    refundyMoneyMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    refundyMoneyRefreshRecycle.setVisibility(View.VISIBLE);
                                    refundyMoneyMessage.setVisibility(View.GONE);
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
                // On a failed later page pageNum steps back, so the next load-more asks for the
                // same page again; a failure on page 3 leaves pageNum at 2.
                if (pageNum == 1) {
                    refundyMoneyRefreshRecycle.setRefreshing(false);
                } else {
                    refundyMoneyRefreshRecycle.setLoading(false);
                    pageNum--;
                }
                // Shows the message text carried in the failed response.
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Both title-bar back views close the screen; the filter row opens the selection dialog with
     * this title.
     */
    @OnClick({R.id.refundy_money_title_back_iv, R.id.refundy_money_backtv, R.id.refundy_money_filtrate_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refundy_money_title_back_iv:
                finish();
                break;
            case R.id.refundy_money_backtv:
                finish();
                break;
            case R.id.refundy_money_filtrate_lin:
                showDialogSel("退款中");
                break;
        }
    }

    /**
     * Picks the screen from the row's order type: "0" or "4" open the easy-gold details screen;
     * "1" opens the shopping-mall details screen with "buy"; "2" passes the id under the key
     * "content" instead of "id"; "3" depends on order state "15". Any other type does nothing.
     */
    @Override
    public void OnItemClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            startActivity(new Intent(this, EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "order").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(this, GoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "提金订单").putExtra("content", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("15")) {
                startActivity(new Intent(this, EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "order").putExtra("id", list.get(position).getId()));
            } else {
                startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
            }
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {

    }

    /**
     * Only types "0" and "3" in order state "15" open the consult chat; every other combination is
     * ignored.
     */
    @Override
    public void OnAgainClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {//简易购金存货订单
            if (list.get(position).getOrderState().equals("15")) {//重新咨询
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {//简易购金线下订单
            if (list.get(position).getOrderState().equals("15")) {//重新咨询
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        }

    }
    /**
     * 0 until a filter radio is tapped, then 1 to 3; it lets the dialog re-check the last chosen
     * radio each time it is reopened.
     */
    private int showPosition;

    /**
     * The Dialog object is reused, but its content view is inflated again on each call, so its
     * listeners and radio state are rebuilt from showPosition every time.
     */
    private void showDialogSel(String title) {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.show_dialog_sel, null);
        // Full width from getMetricseWidth, with height fitted to the content.
        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        RadioGroup showdialog_rgp = dialogView.findViewById(R.id.showdialog_rgp);
        RadioButton showdialog_radio1 = dialogView.findViewById(R.id.showdialog_radio1);
        RadioButton showdialog_radio2 = dialogView.findViewById(R.id.showdialog_radio2);
        RadioButton showdialog_radio3 = dialogView.findViewById(R.id.showdialog_radio3);
        ImageView showdialog_sel_title_back_iv = dialogView.findViewById(R.id.showdialog_sel_title_back_iv);
        TextView showdialog_sel_backtv = dialogView.findViewById(R.id.showdialog_sel_backtv);
        TextView showdialog_sel_title_back_tv = dialogView.findViewById(R.id.showdialog_sel_title_back_tv);
        LinearLayout showdialog_sel_filtrate_lin = dialogView.findViewById(R.id.showdialog_sel_filtrate_lin);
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
        // The back views inside the dialog close both the dialog and the activity, like the
        // title-bar back views.
        showdialog_sel_backtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                finish();
            }
        });
        showdialog_sel_title_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                finish();
            }
        });
        // The filter row inside the dialog only closes it and leaves the current filter and list
        // unchanged.
        showdialog_sel_filtrate_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Each radio records its position, sets oderType (radio 1 "0", radio 2 "3", radio 3 "2"),
        // resets to page 1, empties the list and reloads before closing the dialog.
        showdialog_radio1.setOnClickListener(new View.OnClickListener() {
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
        showdialog_radio2.setOnClickListener(new View.OnClickListener() {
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
        showdialog_radio3.setOnClickListener(new View.OnClickListener() {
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
        Window window = mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        // Gravity is set on the dialog window after show, which pins the dialog to the top of the
        // screen.
        window.setGravity(Gravity.TOP);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
    }
}
