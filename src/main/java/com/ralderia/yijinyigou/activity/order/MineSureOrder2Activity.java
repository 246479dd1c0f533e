/*
 * Lists the user's orders in a scrolling list loaded 8 per page, with pull-to-refresh and
 * scroll-to-load-more. Tapping a row, or its second button, opens a screen chosen by the order's
 * type and state. Every reload follows the same order: clear the shared list, notify the adapter,
 * reset pageNum to 1, then call initNetWork. This reload runs on each onResume, on the
 * "no_join_activity" broadcast, and after a REFUN_MONEY response. initNetWork cancels a
 * still-running request before starting the next one, and onSuccess appends each returned page to
 * list, which the adapter displays.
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
import com.ralderia.yijinyigou.ServiceAgreementActivity;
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
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener. It receives item, cancel and "again" clicks along with the
 * row position, which indexes into list.
 */
public class MineSureOrder2Activity extends BaseActivity implements MineOrderFragmentAdapter.OnItemClickListener {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.mine_sureorder_all_refresh_recycle2)
    SwipeRefreshRecyclerView mineSureorderAllRefreshRecycle;
    @BindView(R.id.mine_allsure_order_message2)
    RelativeLayout mineAllsureOrderMessage;
    private GetOrderFragmentListTask2 task;
    private MineOrderFragmentAdapter adapter;
    /**
     * The adapter is given this same instance, so every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * The 1-based page number sent with each request. Load-more increments it, and every reload
     * resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 8;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_sure_order2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("稳赚金订单");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("no_join_activity");
        // Only broadcasts from senders holding Constant.BROADCAST_PERMISSION reach the receiver.
        // It is unregistered in onDestroy.
        registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        mineSureorderAllRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MineOrderFragmentAdapter(this, list, "4");
        adapter.setOnClickListener(this);
        mineSureorderAllRefreshRecycle.setAdapter(adapter);
        mineSureorderAllRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // If a request is still running, the load-more is dropped without touching
                // pageNum, so the page counter cannot run ahead of what is being fetched.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mineSureorderAllRefreshRecycle.setLoading(false);
                    return;
                }
                // Requests the next page. Its rows arrive later through onSuccess, so the loading
                // indicator is cleared right away rather than when the data lands.
                pageNum++;
                initNetWork();
                mineSureorderAllRefreshRecycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mineSureorderAllRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request stops old rows from being duplicated when page 1 is
                // appended again in onSuccess.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                // The spinner is stopped as soon as the request starts, not when its response
                // arrives.
                mineSureorderAllRefreshRecycle.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 every time the screen comes to the foreground. This is also where
        // the first load after onCreate happens.
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * Cancels an older request that is still running, then starts a new task with the current
     * pageNum and pageSize as strings. The result comes back through onSuccess under
     * RequestCode.GET_ORDER_FRAGMENT_LIST.
     */
    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "3", "2");
        executeTask(task);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs the same reset-and-reload sequence as pull-to-refresh when this action is
            // broadcast.
            if (intent.getAction().equals("no_join_activity")) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        }
    };

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Responses are routed by request code; this case handles one page of the order list.
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        {
                            if (getOrderFragmentListResponse != null) {
                                List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                                if (data != null) {
                                    // An empty first page shows the empty-state message. For
                                    // example, if list holds 0 rows and the server returns 0, the
                                    // message becomes visible.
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
                }
                break;
            // After the refund response, the server's message is shown and the list is reloaded
            // from page 1.
            case RequestCode.REFUN_MONEY:
                if (response != null) {
                    showShortToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
        }
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnItemClickListener(View view, int position) {//条目点击事件
        // The order type picks the detail screen and the extras it reads. Type "2" passes the
        // order id under "content", while the other types use "id". Types other than "0"–"3" do
        // nothing.
        if (list.get(position).getOrderType().equals("0")) {
            startActivity(new Intent(MineSureOrder2Activity.this, EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "order").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(MineSureOrder2Activity.this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));

        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(MineSureOrder2Activity.this, GoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "提金订单").putExtra("content", list.get(position).getId()));

        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(MineSureOrder2Activity.this, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {//取消订单
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("1")) {

            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("1")) {

            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("1")) {

            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("7")) {

            } else if (list.get(position).getOrderState().equals("8")) {

            } else if (list.get(position).getOrderState().equals("9")) {

            } else if (list.get(position).getOrderState().equals("11")) {

            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // Type "1" in state "1" or "11", and type "3" in state "9" or "11", open the chat screen.
        // Type "3" in state "7" opens the agreement page screen with a title, a page address and
        // the order id.
        if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("1")) {
                startActivity(new Intent(MineSureOrder2Activity.this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                startActivity(new Intent(MineSureOrder2Activity.this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("7")) {

                //猜金价送优惠
                startActivity(new Intent(MineSureOrder2Activity.this, ServiceAgreementActivity.class).putExtra("title", "猜金价送优惠").putExtra("url", "http://static.app.example/guessPage/index.html").putExtra("id", list.get(position).getId()));

            } else if (list.get(position).getOrderState().equals("8")) {

            } else if (list.get(position).getOrderState().equals("9")) {

                startActivity(new Intent(MineSureOrder2Activity.this, ConsultChatActivity.class));

            } else if (list.get(position).getOrderState().equals("11")) {

                startActivity(new Intent(MineSureOrder2Activity.this, ConsultChatActivity.class));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped so that a failure there is logged instead of thrown during
        // teardown.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("xbs", "unregisterReceiver失败");
            }
        }
    }
}
