/*
 * Shows the user's paid orders as a paged list. The list reloads from page one on resume, on
 * pull-to-refresh, on a "no_join_activity" broadcast and after a refund reply, and it appends a
 * further page on load-more. Every load goes through initNetWork, which replaces the single task
 * field. onSuccess then either appends the page to list, which the adapter displays, or swaps the
 * list for the empty-message layout. The broadcast receiver is registered in onCreateView and
 * removed in onDestroy, and row buttons route by order type and state to detail screens or send a
 * refund request.
 */
package com.ralderia.yijinyigou.fragment.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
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
 * @describe :我的订单里的已支付Fragment
 */
public class MineOrderAlreadyPayFragment2 extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {
    @BindView(R.id.mine_order_alredy_pay_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_alredy_pay_refresh_recycle;
    @BindView(R.id.mine_order_alredy_pay_message)
    RelativeLayout mine_order_alredy_pay_message;
    private MineOrderFragmentAdapter adapter;
    /**
     * Latest list request; load-more checks it for RUNNING to skip the gesture, and initNetWork
     * cancels it before starting a new one.
     */
    private GetOrderFragmentListTask2 task;
    /**
     * Handed to the adapter in onCreateView and only changed in place with clear and addAll, each
     * change followed by notifyDataSetChanged, so this reference should not be reassigned.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * 1-based page sent by the next initNetWork call; reset to 1 every time list is cleared.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page.
     */
    private int pageSize = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_already_pay2, container, false);
        ButterKnife.bind(this, view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("no_join_activity");
        // Only broadcasts from senders holding Constant.BROADCAST_PERMISSION are delivered, and
        // the null handler runs onReceive on the main thread.
        getContext().registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        mine_order_alredy_pay_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The adapter gets the same list that onSuccess fills, plus the fixed argument "2".
        adapter = new MineOrderFragmentAdapter(getContext(), list, "2");
        adapter.setOnClickListener(this);
        mine_order_alredy_pay_refresh_recycle.setAdapter(adapter);
        mine_order_alredy_pay_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a request is in flight the gesture is dropped, so pageNum is not advanced
                // twice for the same page.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_order_alredy_pay_refresh_recycle.setLoading(false);
                    return;
                }
                // Advances one page per gesture: after pages 1 and 2, pageNum is 2 and this
                // requests page 3. The spinner stops at once and the rows arrive later in
                // onSuccess.
                pageNum = pageNum + 1;
                initNetWork();
                mine_order_alredy_pay_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mine_order_alredy_pay_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared before page 1 is requested so the fresh page is not appended
                // after stale rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                mine_order_alredy_pay_refresh_recycle.setRefreshing(false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment returns to the foreground, for example after
        // coming back from a details screen.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        // Cancelling a running load keeps task pointing at the newest request only.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Requests page pageNum of pageSize rows with the fixed arguments "10" and "0", plus a
        // fresh value from RegexUtils.getRandom() on each call.
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "10", "0");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Reply to the refund sent from OnCancleClickListener: shows the server message and
            // reloads from page 1 so the order's new state is listed.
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
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1 && response != null) {
                    GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                    if (getOrderFragmentListResponse != null) {
                        List<GetOrderFragmentListResponse.DataBean> getOrderFragmentListData = getOrderFragmentListResponse.getData();
                        if (getOrderFragmentListData != null){
                            // First page came back empty, so the list is hidden and the
                            // empty-message layout is shown.
                            if (list.size() == 0 && getOrderFragmentListData != null && getOrderFragmentListData.size() == 0) {
                                mine_order_alredy_pay_refresh_recycle.setVisibility(View.GONE);
                                mine_order_alredy_pay_message.setVisibility(View.VISIBLE);
                            } else if (getOrderFragmentListData != null && getOrderFragmentListData.size() > 0) {
                                mine_order_alredy_pay_refresh_recycle.setVisibility(View.VISIBLE);
                                mine_order_alredy_pay_message.setVisibility(View.GONE);
                                list.addAll(getOrderFragmentListData);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Earlier pages exist but this one is empty: the list stays
                                // visible and a toast says there is nothing more, while pageNum
                                // keeps its advanced value.
                                if (list.size() > 0 && getOrderFragmentListData != null && getOrderFragmentListData.size() == 0) {
                                    mine_order_alredy_pay_refresh_recycle.setVisibility(View.VISIBLE);
                                    mine_order_alredy_pay_message.setVisibility(View.GONE);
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


    /**
     * 扩展跳转
     *
     * @param view
     * @param position
     */
    @Override
    public void OnItemClickListener(View view, int position) {
        // Routing by type: "0" opens GoldConvenienceShoppingMailDetailsActivity as "activity" when
        // the state is "14" and EasyGoldMakeAnAppointmentDetailsActivity otherwise. "1" opens the
        // mail details as "buy", "2" passes the id under "content" instead of "id", and "3" opens
        // the "activity" view. Any other type does nothing.
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("14")) {
                startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                        .putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            } else {
                startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class)
                        .putExtra("data", "order")
                        .putExtra("id", list.get(position).getId()));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy")
                    .putExtra("id", list.get(position).getId()));

        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(getContext(), GoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "提金订单")
                    .putExtra("content", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "activity")
                    .putExtra("id", list.get(position).getId()));
        }
    }

    /**
     * 申请退款
     *
     * @param view
     * @param position
     */
    @Override
    public void OnCancleClickListener(View view, int position) {
        // Only type "0" orders in state "14" send a refund; its reply returns to onSuccess under
        // RequestCode.REFUN_MONEY, and other rows ignore the click.
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("14")) {
                RefunMoneyTask refunMoneyTask = new RefunMoneyTask(getUserToken(), list.get(position).getId());
                executeTask(refunMoneyTask);
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // Opens the "activity" view of GoldConvenienceShoppingMailDetailsActivity only for type
        // "3" in state "10" or type "0" in state "14"; other combinations do nothing.
        if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("10")) {
                startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                        .putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            }
        } else if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("14")) {
                startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                        .putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            }
        }
    }

    /**
     * 1.在fragment被创建时注册广播接收者
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from page 1 on "no_join_activity", the only action in the filter.
            if (intent.getAction().equals("no_join_activity")) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁时，建议销毁掉广播接收者
        if (receiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered; the failure is only
                // logged so onDestroy still completes.
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("xbs", "unregisterReceiver失败");
            }

        }
    }
}
