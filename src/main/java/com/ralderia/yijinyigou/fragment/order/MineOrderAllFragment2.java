/*
 * Shows a paged list of orders, eight per page, and opens a detail screen or a chat screen when an
 * order or its button is tapped. Pull-to-refresh, onResume, the "no_join_activity" broadcast and
 * the two order-action responses each clear list, set pageNum to 1 and call initNetWork. Load-more
 * instead works out the next page from the list size. Every request replaces a running
 * GetOrderFragmentListTask2, and onSuccess appends each returned page to list, which the adapter
 * renders. The receiver is registered in onCreateView and unregistered both on view recreation and
 * in onDestroy, which also stops the adapter's timers.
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
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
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

public class MineOrderAllFragment2 extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener
{

    /**
     * Created in onCreateView over list. Every change to list below is followed by
     * notifyDataSetChanged on it.
     */
    private MineOrderFragmentAdapter adapter;
    /**
     * Holds all pages loaded since the last reset. Its size determines the page number that
     * load-more requests.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    @BindView(R.id.mine_order_all_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_all_refresh_recycle;
    @BindView(R.id.mine_all_order_message)
    RelativeLayout mine_all_order_message;
    /**
     * Kept in a field so that a later onCreateView or onDestroy can unregister it.
     */
    private BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_all2, container, false);
        ButterKnife.bind(this, view);
        // When the view is recreated for the same fragment instance, the old receiver is still
        // registered. It is removed first so that two receivers don't each trigger a reload. A
        // failure to unregister is only logged.
        if (receiver != null) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("dev","unregisterReceiver失败");
            }
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();//得到action
                // Same reset as pull-to-refresh: clear the rows, notify the adapter, go back to
                // page 1 and fetch again.
                if (action.equals("no_join_activity")) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("no_join_activity");//只有持有相同的action的接受者才能接收此广播
        // Registered on the context rather than the view; it is unregistered when the view is recreated and in onDestroy.
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        mine_order_all_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MineOrderFragmentAdapter(getContext(), list,"1");
        adapter.setOnClickListener(this);
        mine_order_all_refresh_recycle.setAdapter(adapter);

        // Load-more requests the page after those already in list and leaves the existing rows in
        // place.
        mine_order_all_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a request is in flight, load-more is ignored and its indicator closed, so
                // the same page is never requested twice at once.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_order_all_refresh_recycle.setLoading(false);
                    return;
                }
                // The next page is one past the number of pages list covers, rounded up. With 16
                // items, (16+7)/8+1 = 3. With 10 items, (10+7)/8+1 = 3 as well, so a short last
                // page is not fetched again.
                pageNum = (list.size() + pageSize - 1) / pageSize + 1;
                initNetWork();
                // The indicator is closed right after the request starts, not when the page
                // arrives. New rows appear later through onSuccess.
                mine_order_all_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mine_order_all_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request means the refreshed page 1 is appended to an empty
                // list instead of after stale rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                mine_order_all_refresh_recycle.setRefreshing(false);
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment drops the loaded pages and fetches page 1 again, so the list
        // also starts over after leaving a detail screen.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * The task currently loading a page. initNetWork and load-more check its status.
     */
    private GetOrderFragmentListTask2 task;
    /**
     * 1-based, and reset to 1 wherever the list is cleared.
     */
    private int pageNum = 1;
    private int pageSize = 8;

    private void initNetWork() {

        // Only a RUNNING task is cancelled; a finished or pending one is just replaced.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // pageNum and pageSize are sent as strings; the last two arguments are fixed for this
        // list.
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(),
                String.valueOf(pageNum), String.valueOf(pageSize), "1", "0");
        executeTask(task);

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        GetOrderFragmentListResponse getOrderFragmentListResponse;
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                if (response != null) {
                    // Only responses carrying REQUEST_SUCCESS_CODE1 touch the list; any other code
                    // leaves the rows and views unchanged.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                            if (data != null) {
                                // Three cases. No rows after a fresh load shows the message panel
                                // instead of the list. A non-empty page is appended. An empty page
                                // after earlier rows keeps the list and shows a toast that there
                                // is no more data. For example, 8 loaded rows followed by an empty
                                // page 2 reach the third branch. A non-empty page also hides the
                                // message panel again.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    mine_order_all_refresh_recycle.setVisibility(View.GONE);
                                    mine_all_order_message.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    mine_order_all_refresh_recycle.setVisibility(View.VISIBLE);
                                    mine_all_order_message.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    mine_order_all_refresh_recycle.setVisibility(View.VISIBLE);
                                    mine_all_order_message.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;

            // Unlike the list response, the response code is not checked here. The server message
            // is shown, and the list reloads from page 1 so that it reflects the changed order.
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;

            // Handled the same way as COMFIRM_SHOU_HUO: show the message and reload from page 1.
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;


        }
    }



    @Override
    public void OnItemClickListener(View view, int position) {
        // The order type selects the screen. "0" opens EasyGoldMakeAnAppointmentDetailsActivity.
        // "1" and "2" open GoldConvenienceShoppingMailDetailsActivity with data "buy", and "3"
        // opens it with data "activity". Any other type does nothing. The order id is passed as
        // the "id" extra in every case.
        if (list.get(position).getOrderType().equals("0")) {
            Intent intent = new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "order")
                    .putExtra("id", list.get(position).getId());
            startActivity(intent);
        } else if (list.get(position).getOrderType().equals("1")) {

            Intent intent = new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "buy")
                    .putExtra("id", list.get(position).getId());
            startActivity(intent);
        }else if (list.get(position).getOrderType().equals("2")) {


            Intent intent = new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "buy")
                    .putExtra("id", list.get(position).getId());
            startActivity(intent);
        }else if (list.get(position).getOrderType().equals("3")) {


            Intent intent = new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order")
                    .putExtra("data", "activity")
                    .putExtra("id", list.get(position).getId());
            startActivity(intent);

        }
    }

    @Override
    public void OnCancleClickListener(View view, final int position) {

        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("1")) {

            } else {
            }
        }else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("1")) {
            }else {
            }
        }else if (list.get(position).getOrderType().equals("2")) {
        if (list.get(position).getOrderState().equals("1")) {
        }else {
        }
        }else if (list.get(position).getOrderType().equals("3")) {

            if (list.get(position).getOrderState().equals("7")) {
            }else if (list.get(position).getOrderState().equals("8")) {

            }else if (list.get(position).getOrderState().equals("9")) {

            }else if (list.get(position).getOrderState().equals("11")) {

            }else {
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {

        // Only types "1" and "3" respond. Type "1" in state "1" or "11" opens ConsultChatActivity.
        // Type "3" in state "7" opens ServiceAgreementActivity with a fixed title, page address
        // and the order id; in "9" or "11" it opens the chat screen. State "8", and any other
        // state, does nothing.
        if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("1")) {
                Intent intent = new Intent(getContext(), ConsultChatActivity.class);
                startActivity(intent);

            }else if (list.get(position).getOrderState().equals("11")) {

                Intent intent = new Intent(getContext(), ConsultChatActivity.class);
                startActivity(intent);
            }
        }

        else if (list.get(position).getOrderType().equals("3")) {

            if (list.get(position).getOrderState().equals("7")) {

                Intent intent = new Intent(getContext(), ServiceAgreementActivity.class)
                        .putExtra("title", "猜金价送优惠")
                        .putExtra("url", "http://static.shop.example/guessPage/index.html")
                        .putExtra("id", list.get(position).getId());
                startActivity(intent);
            }

            else if (list.get(position).getOrderState().equals("8")) {
            }else if (list.get(position).getOrderState().equals("9")) {

                Intent intent = new Intent(getContext(), ConsultChatActivity.class);
                startActivity(intent);
            }else if (list.get(position).getOrderState().equals("11")) {

                Intent intent = new Intent(getContext(), ConsultChatActivity.class);
                startActivity(intent);
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering can throw if the receiver is no longer registered; that is logged and
        // otherwise ignored.
        if (receiver != null) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("dev","unregisterReceiver失败");
            }
        }
        // adapter is null if onCreateView never ran. Otherwise its timers are cancelled together
        // with the fragment.
        if (adapter!=null){
            adapter.cancelAllTimers();
        }
    }

}
