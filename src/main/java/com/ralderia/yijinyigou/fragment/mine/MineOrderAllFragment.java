/*
 * Shows the signed-in user's order list for tab value "1" one page at a time, and sends taps on
 * rows and row buttons to other screens. The rows live in one ArrayList that the fragment shares
 * with MineOrderFragmentAdapter. Every load goes through initNetWork: resume, pull-to-refresh,
 * load-more, a no_join_activity broadcast, and a reply to a confirm-receipt or delete request.
 * Results come back in onSuccess, which appends to that list. A full reload clears the list and
 * resets pageNum to 1 before it sends the request, so the first reply decides whether the list or
 * the empty-message view is shown.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter reports row, cancel and again taps back through these callbacks. The position it
 * passes indexes list directly, so it must still be valid for the current contents.
 */
public class MineOrderAllFragment extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {


    @BindView(R.id.mine_order_all_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_all_refresh_recycle;
    @BindView(R.id.mine_all_order_message)
    RelativeLayout mine_all_order_message;

    private MineOrderFragmentAdapter adapter;
    /**
     * The adapter holds this same instance, so every clear or addAll here must be followed by
     * notifyDataSetChanged to keep the RecyclerView in step.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * Holds the newest request, so that a later load can cancel it and load-more can skip while it
     * is still RUNNING.
     */
    private GetOrderFragmentListTask task;
    /**
     * Page number sent to the server, counted from 1. It is reset to 1 on every full reload and
     * worked out from list.size() on load-more.
     */
    private int pageNum = 1;
    private int pageSize = 8;
    /**
     * Sent unchanged as the last request argument; nothing in this class assigns it again.
     */
    private String oderType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_all, container, false);
        ButterKnife.bind(this, view);
        // The receiver is registered with Constant.BROADCAST_PERMISSION, so only broadcasts from
        // senders that hold that permission reach it. onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("no_join_activity");
        getContext().registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        mine_order_all_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), 1, false));
        // The "1" given to the adapter matches the tab value that initNetWork sends with each
        // request.
        adapter = new MineOrderFragmentAdapter(getContext(), list, "1");
        adapter.setOnClickListener(this);
        mine_order_all_refresh_recycle.setAdapter(adapter);
        mine_order_all_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Skips load-more while a request is in flight, and turns off the loading
                // indicator so it is not left showing.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_order_all_refresh_recycle.setLoading(false);
                    return;
                }
                // The next page is one past the number of pages already held, rounded up. With
                // pageSize 8: 0 rows gives (0+7)/8+1 = 1, 8 rows gives 2, 16 rows gives 3, and 10
                // rows gives (10+7)/8+1 = 3.
                pageNum = (list.size() + pageSize - 1) / pageSize + 1;
                initNetWork();
                // The request runs asynchronously, so the indicator goes off at once rather than
                // when onSuccess appends the rows.
                mine_order_all_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();

            }
        });
        mine_order_all_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first empties the screen and sets this.list.size() to zero. An empty
                // first page in onSuccess then shows the empty-message view instead of the
                // no-more-data toast.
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
        // Reloads from page 1 each time the fragment resumes. That includes the first time it is
        // shown, because onCreateView has already created adapter by then.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        // A request that is still running is cancelled before its replacement starts, so task
        // always refers to the newest request.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Arguments in order: user token, a fresh value from RegexUtils.getRandom(), page, page
        // size, tab value "1", and oderType.
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum),
                String.valueOf(pageSize), "1", oderType);
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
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
                if (response != null) {
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            // This local list shadows the field: this.list holds the rows on
                            // screen, and list is the page just received.
                            List<GetOrderFragmentListResponse.DataBean> list = getOrderFragmentListResponse.getData();
                            if (list != null) {
                                // There are three cases. If nothing is held and nothing arrives,
                                // the empty-message view is shown. If any rows arrive, they are
                                // appended. If an empty page arrives after earlier pages, the rows
                                // stay and a no-more-data toast appears.
                                if (this.list.size() == 0 && list != null && list.size() == 0) {
                                    mine_order_all_refresh_recycle.setVisibility(View.GONE);
                                    mine_all_order_message.setVisibility(View.VISIBLE);
                                } else if (list != null && list.size() > 0) {
                                    mine_order_all_refresh_recycle.setVisibility(View.VISIBLE);
                                    mine_all_order_message.setVisibility(View.GONE);
                                    this.list.addAll(list);
                                    adapter.notifyDataSetChanged();
                                } else if (this.list.size() > 0 && list != null && list.size() == 0) {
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
        }
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // Picks the detail screen from the row's order type and passes the row id. Types "1" and
        // "2" open the same screen with data "buy", type "3" uses data "activity", and any other
        // type does nothing. getOrderType() must not be null.
        if (list.get(position).getOrderType().equals("0")) {
            startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "order").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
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
            if (list.get(position).getOrderState().equals("7")
                    || list.get(position).getOrderState().equals("8")
                    || list.get(position).getOrderState().equals("9")) {
            } else if (list.get(position).getOrderState().equals("11")) {

            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // For type "1", states "1" and "11" open ConsultChatActivity.
        if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("1")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("7")) {
                startActivity(new Intent(getContext(), ServiceAgreementActivity.class)
                        .putExtra("title", "猜金价送优惠")
                        .putExtra("url", "http://static.goldshop.example/guessPage/index.html")
                        .putExtra("id", list.get(position).getId()));
            } else if (list.get(position).getOrderState().equals("8")) {
            } else if (list.get(position).getOrderState().equals("9")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("11")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            // For type "2", each of the listed states opens ConsultChatActivity. Combinations not
            // listed here do nothing.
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

    /**
     * 收到 no_join_activity 广播后重新加载订单列表
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared so that only the one added to the filter in onCreateView
            // triggers the same full reload as pull-to-refresh.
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
        // unregisterReceiver throws if the receiver is not currently registered. Here that failure
        // is only logged, so destruction still goes on.
        if (receiver != null) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("xbs", "unregisterReceiver失败");
            }
        }
        // adapter is null if onCreateView never ran. Otherwise the adapter's timers are cancelled
        // so they stop together with the fragment.
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }
}
