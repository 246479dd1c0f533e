/*
 * Shows a paged order list with pull-to-refresh and load-more, and lets each row open a detail
 * screen, open a chat, or send a confirm-receipt request. initNetWork builds a list request from
 * pageNum, and onSuccess appends the returned rows to the list that backs the adapter, switching
 * between the recycler and the empty-message layout. A refresh, onResume and a confirm-receipt
 * reply each clear the list and reset pageNum to 1 before fetching again, while load-more only
 * increments pageNum. onResume relies on the adapter created in onCreateView.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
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
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：待收货订单
 */

public class MineOrderWaitReceiveFragment extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {
    /**
     * Filled by ButterKnife.bind in onCreateView; both stay null until then.
     */
    @BindView(R.id.mine_order_wait_receive_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_wait_receive_refresh_recycle;
    @BindView(R.id.mine_order_wait_receive_message)
    RelativeLayout mine_order_wait_receive_message;
    /**
     * The adapter is given this same instance, so rows are added and cleared here in place and
     * then announced with notifyDataSetChanged rather than by handing the adapter a new list.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    private MineOrderFragmentAdapter adapter;
    /**
     * One-based page counter: load-more increments it, and every full reload sets it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 8;
    /**
     * Holds only the latest list request, so initNetWork and onListLoad can tell whether one is
     * still running; confirm-receipt tasks are kept in locals and are not tracked here.
     */
    private GetOrderFragmentListTask task;
    private String oderType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine_order_wait_receive, container, false);
        ButterKnife.bind(this, view);
        mine_order_wait_receive_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), 1, false));
        // The adapter receives the literal "3" along with the shared list.
        adapter = new MineOrderFragmentAdapter(getContext(), list, "3");
        adapter.setOnClickListener(this);
        mine_order_wait_receive_refresh_recycle.setAdapter(adapter);
        mine_order_wait_receive_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a page is still loading, the extra scroll is ignored so pageNum is not
                // advanced twice for one fetch.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_order_wait_receive_refresh_recycle.setLoading(false);
                    return;
                }
                pageNum++;
                initNetWork();
                // The loading spinner is cleared as soon as the request starts, not when its rows
                // arrive.
                mine_order_wait_receive_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mine_order_wait_receive_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the reset keeps page 1 from being appended after stale rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                mine_order_wait_receive_refresh_recycle.setRefreshing(false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads from page 1, so the list reflects changes made on
        // screens opened from it.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    //接口任务
    private void initNetWork() {
        // Unlike onListLoad, which skips while busy, a new fetch replaces a running one, so a
        // refresh or resume always issues its own request.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Sends the token, a value from RegexUtils.getRandom, the page and the page size as
        // strings, the fixed "2", and oderType, which stays "".
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(),
                String.valueOf(pageNum), String.valueOf(pageSize), "2", oderType);
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // 获取我的订单列表
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // Any other code leaves the list and both views unchanged.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                    if (getOrderFragmentListResponse != null) {
                        List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                        if (data != null) {
                            // With pageSize 8, an empty first page shows the message layout; a
                            // page of 8 rows is appended; a later page of 0 rows with 8 already
                            // shown keeps the list and toasts that there is no more data.
                            if (list.size() == 0 && data.size() == 0) {
                                mine_order_wait_receive_refresh_recycle.setVisibility(View.GONE);
                                mine_order_wait_receive_message.setVisibility(View.VISIBLE);
                            } else if (data.size() > 0) {
                                mine_order_wait_receive_refresh_recycle.setVisibility(View.VISIBLE);
                                mine_order_wait_receive_message.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data.size() == 0) {
                                mine_order_wait_receive_refresh_recycle.setVisibility(View.VISIBLE);
                                mine_order_wait_receive_message.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            // 确认收货
            case RequestCode.COMFIRM_SHOU_HUO:
                // Shows the server message and then rebuilds the list from page 1 in the same way
                // as a refresh.
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
            default:
                break;
        }
    }

    //列表item点击事件
    @Override
    public void OnItemClickListener(View view, int position) {
        // The order type picks the screen: "0" opens the appointment details, "1" and "2" open the
        // shopping details with data "buy", and "3" opens them with data "activity". Any other
        // type does nothing.
        if (list.get(position).getOrderType().equals("0")) {
            startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "order").putExtra("id", list.get(position).getId()));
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
        // For each of the types "0" to "3", only a row whose state is "2" opens the chat screen,
        // and no order data is passed to it.
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // Confirm receipt is sent only for types "0" to "3" with state "2", and each branch builds
        // the same request from the row id.
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("2")) {
                // This local shadows the task field, so the request does not block load-more and
                // is not cancelled by initNetWork.
                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(
                        getUserToken(),
                        RegexUtils.getRandom(),
                        list.get(position).getId()
                );
                executeTask(task);
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(
                        getUserToken(),
                        RegexUtils.getRandom(),
                        list.get(position).getId()
                );
                executeTask(task);
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(
                        getUserToken(),
                        RegexUtils.getRandom(),
                        list.get(position).getId()
                );
                executeTask(task);
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(
                        getUserToken(),
                        RegexUtils.getRandom(),
                        list.get(position).getId()
                );
                executeTask(task);
            }
        }
    }
}
