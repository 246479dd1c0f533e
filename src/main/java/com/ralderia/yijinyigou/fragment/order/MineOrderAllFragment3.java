/*
 * Shows the signed-in user's orders as a paged, pull-to-refresh list and routes taps on each row
 * to a detail, chat or agreement screen, chosen by the row's order type and state. These events
 * all reset to page 1 by clearing the shared list and calling initNetWork: onResume, pull-down
 * refresh, the "no_join_activity" broadcast, and each confirm-receipt or delete response.
 * Scrolling to the end instead raises pageNum and fetches the next page. Results come back through
 * onSuccess, keyed by request code, which either appends a page or swaps the list for the
 * empty-message view.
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

/**
 * Registered as the adapter's click listener, it receives three row actions: a whole-row tap, the
 * cancel button and the again button. Each arrives with the row position, which indexes into list.
 */
public class MineOrderAllFragment3 extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {
    @BindView(R.id.mine_order_all_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_all_refresh_recycle;
    @BindView(R.id.mine_all_order_message)
    RelativeLayout mine_all_order_message;

    /**
     * Created once in onCreateView around the same list object. It must exist before onResume or
     * the receiver call notifyDataSetChanged on it.
     */
    private MineOrderFragmentAdapter adapter;
    /**
     * Holds the rows of every page fetched so far, in fetch order. The adapter reads this same
     * instance, so each clear or addAll is followed by notifyDataSetChanged.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * pageNum is the 1-based page last requested, and each page asks for 8 rows. For example,
     * after two load-mores pageNum is 3 and the request asks for the third page of 8.
     */
    private int pageNum = 1, pageSize = 8;
    /**
     * The latest fetch task is kept so a new request can cancel one still running, and so
     * load-more can be skipped while a fetch is in flight.
     */
    private GetOrderFragmentListTask2 task;

    /**
     * Reloads from page 1 when the "no_join_activity" broadcast arrives, using the same clear,
     * reset and fetch steps as onResume.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("no_join_activity")) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_all3, container, false);

        ButterKnife.bind(this, view);

        IntentFilter filter = new IntentFilter();
        filter.addAction("no_join_activity");
        // Because registration passes Constant.BROADCAST_PERMISSION, only senders holding that
        // permission are delivered to this receiver. It is unregistered in onDestroy.
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        mine_order_all_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MineOrderFragmentAdapter(getContext(), list, "1");
        adapter.setOnClickListener(this);
        mine_order_all_refresh_recycle.setAdapter(adapter);

        mine_order_all_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // A load-more that fires while a fetch is running is dropped rather than advancing
                // pageNum. This keeps pageNum from moving past a page whose rows have not arrived
                // yet.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_order_all_refresh_recycle.setLoading(false);
                    return;
                }
                // For example, after page 1 has loaded, pageNum goes from 1 to 2, and onSuccess
                // appends the page-2 rows behind the first 8.
                pageNum += 1;
                initNetWork();
                // The loading indicator is cleared as soon as the request starts, not when its
                // response arrives.
                mine_order_all_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });

        mine_order_all_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before the fetch so that page 1 replaces the rows instead of
                // being appended after them.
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
        // Every return to this fragment drops all loaded pages and fetches page 1 again, so scroll
        // depth reached through load-more is not kept.
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * Starts a fetch for the current pageNum and pageSize, first cancelling any task still running
     * so only the newest request stays active.
     */
    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Each request carries the user token and a fresh value from RegexUtils.getRandom, with
        // the page number and size sent as strings.
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "1", "2");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // The list and the views change only when the response code equals
                // Constant.REQUEST_SUCCESS_CODE1; any other code leaves them as they are.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();

                            if (data != null) {

                                // There are three cases. With nothing held and an empty page, the
                                // list is hidden and the message shown. A non-empty page is
                                // appended. With rows held and an empty page, the end has been
                                // reached, so the list stays and a no-more-data toast appears.
                                // Example: page 1 returns 8 rows, giving a list of 8; page 2
                                // returns 0 rows, so the toast shows and the list stays at 8.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    mine_order_all_refresh_recycle.setVisibility(View.GONE);
                                    mine_all_order_message.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    mine_order_all_refresh_recycle.setVisibility(View.VISIBLE);
                                    mine_all_order_message.setVisibility(View.GONE);
                                    // Rows are appended, never replaced, so any caller that wants
                                    // fresh data must clear list and reset pageNum before
                                    // fetching.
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
            // After a receipt confirmation, the server's message is shown and the list reloads
            // from page 1 so the order's new state appears.
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
            // After a delete, the server's message is shown and the list reloads from page 1 so
            // the removed order drops out of the list.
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
        if (list.get(position).getOrderType().equals("0")) {
            startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "order").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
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
        if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("1")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("7")) {
                startActivity(new Intent(getContext(), ServiceAgreementActivity.class).putExtra("title", "猜金价送优惠").putExtra("url", "http://static.example/guessPage/index.html").putExtra("id",list.get(position).getId()));
            } else if (list.get(position).getOrderState().equals("8")) {

            } else if (list.get(position).getOrderState().equals("9")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("7")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("8")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("9")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("1")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a failure here is caught and only logged, and destruction goes on.
        if (receiver != null) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("xbs", "unregisterReceiver失败");
            }
        }
        if (adapter != null) {
            // Asks the adapter to cancel its timers while the fragment is destroyed.
            adapter.cancelAllTimers();
        }
    }
}
