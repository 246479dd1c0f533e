/*
 * Shows a paged, pull-to-refresh list of extract-gold orders and lets each row open a details
 * screen or send an order action. Resume, pull-down, the "extract_order" broadcast and each
 * order-action reply all do the same reload: clear the shared list, reset pageNum to 1 and call
 * initNetWork. Scrolling to the end increments pageNum and appends the next page. The task field
 * holds the current list request, and a new request cancels it if it is still running. onSuccess
 * routes replies by request code: list pages feed the list the adapter displays, and order-action
 * replies cancel the adapter's timers and reload from page 1.
 */
package com.ralderia.yijinyigou.fragment.home_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.BuyGoldDealOrderExtractGoldAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldDealOrderExtractGoldResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BuyGoldDealOrderExtractGoldTask;
import com.ralderia.yijinyigou.task.BuyGoldDealOrderTiGoldTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
* 提金订单
* */
public class BuyGoldDealOrderExtractGoldFragment extends BaseFragment implements BuyGoldDealOrderExtractGoldAdapter.OnClickListener {

    /**
     * Hidden when the first page comes back empty; otherwise shown.
     */
    @BindView(R.id.buy_gold_deal_order_extract_gold_recycle)
    SwipeRefreshRecyclerView buy_gold_deal_order_extract_gold_recycle;
    /**
     * Empty-state view shown in place of the recycler when there are no orders at all.
     */
    @BindView(R.id.buy_gold_deal_order_extract_gold_message_tv)
    RelativeLayout buy_gold_deal_order_extract_gold_message_tv;

    /**
     * Current list request only; row-button action tasks are local variables and are never stored
     * here.
     */
    private BuyGoldDealOrderExtractGoldTask task;
    private BuyGoldDealOrderExtractGoldAdapter adapter;
    /**
     * Rows handed to the adapter; every change below is followed by notifyDataSetChanged so the
     * recycler matches it.
     */
    private ArrayList<BuyGoldDealOrderExtractGoldResponse.DataBean> list = new ArrayList<>();
    /**
     * Page index sent as a string with each request; for example, after two load-more scrolls the
     * task is built with "3" and "10".
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_buy_gold_deal_order_extract_gold, container, false);
        ButterKnife.bind(this, view);

        // The receiver is registered with the broadcast permission, so only senders holding that
        // permission are delivered; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("extract_order");
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        buy_gold_deal_order_extract_gold_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BuyGoldDealOrderExtractGoldAdapter(list, getContext());
        adapter.setOnClickListener(this);
        buy_gold_deal_order_extract_gold_recycle.setAdapter(adapter);

        buy_gold_deal_order_extract_gold_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                //加载更多
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    buy_gold_deal_order_extract_gold_recycle.setLoading(false);
                    return;
                }
                // Advance before building the task; after the first page, pageNum goes from 1 to 2
                // and page "2" is requested.
                pageNum++;
                initNetWork();

                // The spinner is stopped at once rather than on the reply; new rows appear only
                // when onSuccess appends them.
                buy_gold_deal_order_extract_gold_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        buy_gold_deal_order_extract_gold_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                //下拉刷新
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                // The refresh indicator stops immediately, not when the request finishes.
                buy_gold_deal_order_extract_gold_recycle.setRefreshing(false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first display after onCreateView, so each return to
        // this fragment starts again from page 1.
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }


    /**
     * A still-running list request is cancelled before its replacement is built from the user
     * token, a random value from RegexUtils, and pageNum and pageSize as strings.
     */
    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        //1114	提金订单列表
        task = new BuyGoldDealOrderExtractGoldTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Only a success code is handled; anything else leaves the list and views unchanged.
            case RequestCode.BUY_GOLD_DEAL_ORDER_EXTRACT_GOLD:
                //1114	提金订单列表
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        BuyGoldDealOrderExtractGoldResponse buyGoldDealOrderExtractGoldResponse = (BuyGoldDealOrderExtractGoldResponse) response;
                        if (buyGoldDealOrderExtractGoldResponse != null) {
                            List<BuyGoldDealOrderExtractGoldResponse.DataBean> data = buyGoldDealOrderExtractGoldResponse.getData();
                            if (getContext() != null) {
                                // "exit_number" is broadcast on every successful list reply, empty
                                // or not, but only while the fragment still has a context.
                                Intent intent = new Intent();
                                intent.setAction("exit_number");
                                getContext().sendBroadcast(intent);
                            }
                            // Three display states. An empty page with nothing listed shows the
                            // message view. A page with rows is appended, so 10 existing rows plus
                            // 4 new ones gives 14. An empty page after earlier rows keeps the list
                            // visible and only shows a toast.
                            if (data != null) {
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    buy_gold_deal_order_extract_gold_recycle.setVisibility(View.GONE);
                                    buy_gold_deal_order_extract_gold_message_tv.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    buy_gold_deal_order_extract_gold_recycle.setVisibility(View.VISIBLE);
                                    buy_gold_deal_order_extract_gold_message_tv.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    buy_gold_deal_order_extract_gold_recycle.setVisibility(View.VISIBLE);
                                    buy_gold_deal_order_extract_gold_message_tv.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
            // Reply to an order action from a row button: any non-null reply, whatever its code,
            // cancels the adapter's timers, shows the server message and reloads from page 1.
            case RequestCode.BUY_GOLD_DEAL_ORDER_TI_GOLD:
                //1118	提金订单提金
                if (response != null) {
                    if (adapter != null){
                        adapter.cancelAllTimers();//取消所有定时器
                    }
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
        }
    }

    /**
     * Does the same reload as pull-down when "extract_order" arrives; it is registered without a
     * Handler, so it runs on the main thread.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("extract_order")){//刷新列表
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        }
    };

//    配送类型为3的订单不进入详情
    @Override
    public void OnItemClickListener(View view, int position) {
        // Other delivery types open the details screen with the fixed "data" extra and the row's
        // jqOrderId as "id".
        if (!list.get(position).getDeliveryType().equals("3")){
            startActivity(new Intent(getContext(), GoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data","提金")
                    .putExtra("id",list.get(position).getJqOrderId()));
        }
    }

//    点击立即提金按钮
    @Override
    public void OnItemImmediatelyTiJinClickListener(View view, int position) {
        // For types other than "3" this behaves like a row click. For type "3" it sends the same
        // action task as redemption, with "1" where redemption passes "0".
        if (!list.get(position).getDeliveryType().equals("3")){
            startActivity(new Intent(getContext(), GoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data","提金")
                    .putExtra("id",list.get(position).getJqOrderId()));
        }else {
            // A local task that is not kept in the field, so initNetWork never cancels it and
            // load-more does not wait for it.
            BuyGoldDealOrderTiGoldTask task = new BuyGoldDealOrderTiGoldTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getJqOrderId(),"1");
            executeTask(task);
        }
    }

//    点击赎回按钮
    @Override
    public void OnItemRedemptionClickListener(View view, int position) {
        // Sent for any delivery type, with "0" as the last argument.
        BuyGoldDealOrderTiGoldTask task = new BuyGoldDealOrderTiGoldTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getJqOrderId(),"0");
        executeTask(task);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. The adapter's timers are cancelled here as
        // well, the same way as before each action-driven reload.
        getContext().unregisterReceiver(receiver);
        if (adapter != null){
            adapter.cancelAllTimers();//取消所有定时器
        }
    }
}
