/*
 * Shows a paged, pull-to-refresh list of the user's orders fetched by GetOrderFragmentListTask2,
 * and sends item, cancel and again taps to detail screens or to a refund request. Every reload
 * path (onResume, swipe refresh, a refund reply and the "no_join_activity" broadcast) runs the
 * same steps: clear the shared list, notify the adapter, set pageNum to 1, then call initNetWork.
 * Scrolling to the end instead increments pageNum and appends the next page. Replies arrive in
 * onSuccess, keyed by request code, which appends rows and toggles the empty-message view. The
 * receiver registered in onCreate is unregistered in onDestroy.
 */
package com.ralderia.yijinyigou.activity.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask2;
import com.ralderia.yijinyigou.task.RefunMoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资金订单
 */

public class MineSureOrderActivity extends BaseActivity implements MineOrderFragmentAdapter.OnItemClickListener {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.mine_sureorder_all_refresh_recycle)
    SwipeRefreshRecyclerView mineSureorderAllRefreshRecycle;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mine_allsure_order_message)
    RelativeLayout mineAllsureOrderMessage;
    /**
     * Holds a reference to list, so every change to list must be followed by notifyDataSetChanged
     * for the rows on screen to match.
     */
    private MineOrderFragmentAdapter adapter;
    /**
     * The latest list request; kept so a new request can cancel a running one and so load-more can
     * be skipped while one is still running.
     */
    private GetOrderFragmentListTask2 task;
    /**
     * Backing data shared with the adapter; each page is appended here in arrival order and the
     * list is emptied before any reload from page 1.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * 1-based page index sent with each list request; it is reset to 1 whenever list is cleared so
     * that page number and contents stay in step.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page, sent as a string with each request.
     */
    private int pageSize = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_sure_order);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("投资金订单");
        IntentFilter filter = new IntentFilter();
        filter.addAction("no_join_activity");
        // Registered with Constant.BROADCAST_PERMISSION, so only senders holding that permission
        // reach the receiver; the matching unregisterReceiver call is in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        mineSureorderAllRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given this same list instance, so later additions show up after a notify
        // call.
        adapter = new MineOrderFragmentAdapter(this, list, "4");
        adapter.setOnClickListener(this);
        mineSureorderAllRefreshRecycle.setAdapter(adapter);
        mineSureorderAllRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Skips load-more while a request is still running; otherwise pageNum would
                // advance past a page that has not yet been appended.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mineSureorderAllRefreshRecycle.setLoading(false);
                    return;
                }
                // Moves to the next page; e.g. after pages 1 and 2 have loaded with pageSize 8,
                // this requests page 3, which holds rows 17 to 24.
                pageNum++;
                initNetWork();
                // The spinner is cleared at once because the request is asynchronous; the new rows
                // are added later in onSuccess.
                mineSureorderAllRefreshRecycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mineSureorderAllRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before setting pageNum to 1 keeps page 1 from being appended on top of
                // the old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                // As with load-more, the refresh spinner stops right away and the rows arrive
                // later through onSuccess.
                mineSureorderAllRefreshRecycle.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first load starts here, and each return
        // to the screen reloads from page 1.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        // Cancels a running request so that only the newest one is left running.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // A fresh task is built on every call because an AsyncTask instance can be executed only
        // once.
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "3", "0");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // A refund reply shows its message, then the list reloads from page 1 so that the new
            // order state is shown.
            case RequestCode.REFUN_MONEY:
                if (response != null) {
                    showShortToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                            if (data != null) {
                                // Three cases: nothing loaded yet and an empty page shows the
                                // empty-message view; a non-empty page is appended; an empty page
                                // after earlier rows means the end was reached, so a toast says
                                // there is no more data.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    mineSureorderAllRefreshRecycle.setVisibility(View.VISIBLE);
                                    mineAllsureOrderMessage.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    mineSureorderAllRefreshRecycle.setVisibility(View.VISIBLE);
                                    mineAllsureOrderMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    mineSureorderAllRefreshRecycle.setVisibility(View.VISIBLE);
                                    mineAllsureOrderMessage.setVisibility(View.GONE);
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

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // Picks the target screen from the row's orderType string and, for type "0", also from
        // orderState "14"; a row of any other type opens nothing. For example, type "1" opens
        // GoldConvenienceShoppingMailDetailsActivity with data "buy".
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("14")) {
                startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            } else {
                startActivity(new Intent(this, EasyGoldMakeAnAppointmentDetailsActivity.class)
                        .putExtra("data", "order")
                        .putExtra("id", list.get(position).getId()));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order")
                    .putExtra("data", "buy")
                    .putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {//提金订单
            // This screen gets the order id under the "content" key instead of "id".
            startActivity(new Intent(this, GoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "提金订单")
                    .putExtra("content", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order")
                    .putExtra("data", "activity")
                    .putExtra("id", list.get(position).getId()));
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {
        // A refund is requested only for rows of type "0" in state "14"; the reply comes back in
        // onSuccess as REFUN_MONEY, which reloads the list.
        if (list.get(position).getOrderType().equals("0") && list.get(position).getOrderState().equals("14")) {
            RefunMoneyTask refunMoneyTask = new RefunMoneyTask(getUserToken(), list.get(position).getId());
            executeTask(refunMoneyTask);
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // Type "3" rows in state "10" and type "0" rows in state "14" open the same detail screen;
        // for every other row the tap does nothing.
        if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("10")) {
                startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            }
        } else if (list.get(position).getOrderType().equals("0") && list.get(position).getOrderState().equals("14")) {
            startActivity(new Intent(this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order")
                    .putExtra("data", "activity")
                    .putExtra("id", list.get(position).getId()));
        }
    }

    // Reloads the list from the first page when the broadcast arrives
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs the same clear, reset and reload steps as a swipe refresh.
            if (intent.getAction().equals("no_join_activity")) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // and logged and teardown goes on.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("xbs", "unregisterReceiver失败");
            }
        }
    }
}
