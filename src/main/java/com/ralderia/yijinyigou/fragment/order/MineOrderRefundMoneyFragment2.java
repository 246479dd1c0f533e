/*
 * Shows the user's refund orders as a paged list, reloading from page one on resume and
 * pull-to-refresh and fetching a further page on load-more. Each load goes through initNetWork,
 * which replaces the single task field. onSuccess appends the returned page to list, which the
 * adapter displays, or switches to the empty-message layout when the first page is empty. Row
 * clicks route by order type and state to detail screens, and the second button opens
 * ConsultChatActivity for orders in state "15".
 */
package com.ralderia.yijinyigou.fragment.order;

import android.content.Intent;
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
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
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
 * @describe :我的订单里的退款Fragment
 */
public class MineOrderRefundMoneyFragment2 extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {
    @BindView(R.id.mine_order_refundmoney_refresh_recycle)
    SwipeRefreshRecyclerView mineOrderRefundmoneyRefreshRecycle;
    @BindView(R.id.mine_order_refundmoney_message)
    RelativeLayout mineOrderRefundmoneyMessage;
    /**
     * Handed to the adapter in onCreateView and only changed in place, each change followed by
     * notifyDataSetChanged; load-more also derives the next page from its size.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    private MineOrderFragmentAdapter adapter;
    /**
     * 1-based page sent by the next initNetWork call; reset to 1 every time list is cleared.
     */
    private int pageNum = 1;
    private int pageSize = 8;
    /**
     * Latest list request; used to drop load-more while it runs and cancelled before a replacement
     * starts.
     */
    private GetOrderFragmentListTask2 task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_refund_money2, container, false);
        ButterKnife.bind(this, view);
        mineOrderRefundmoneyRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list that onSuccess fills, plus the fixed argument "4".
        adapter = new MineOrderFragmentAdapter(getContext(), list, "4");
        adapter.setOnClickListener(this);
        mineOrderRefundmoneyRefreshRecycle.setAdapter(adapter);
        mineOrderRefundmoneyRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a request is in flight the gesture is dropped, so the same page is not
                // requested twice at once.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mineOrderRefundmoneyRefreshRecycle.setLoading(false);
                    return;
                }
                // Next page is computed from the rows held as ceil(size / pageSize) + 1: 8 rows
                // gives (8+7)/8+1 = 2, 10 rows gives 17/8+1 = 3, and 0 rows gives 1. An empty
                // reply therefore leaves the page unchanged for the next gesture.
                pageNum = (list.size() + pageSize - 1) / pageSize + 1;
                initNetWork();
                mineOrderRefundmoneyRefreshRecycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mineOrderRefundmoneyRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared before page 1 is requested so the fresh page is not appended
                // after stale rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                mineOrderRefundmoneyRefreshRecycle.setRefreshing(false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment returns to the foreground.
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
        // Same request as the paid-orders tab, but with "15" in place of "10" as the fifth
        // argument.
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "15", "0");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // Only the order-list reply is handled here; this tab sends no other request.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1 && response != null) {
                    GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                    if (getOrderFragmentListResponse != null) {
                        List<GetOrderFragmentListResponse.DataBean> getOrderFragmentListData = getOrderFragmentListResponse.getData();
                        if (getOrderFragmentListData != null){
                            // First page came back empty, so the list is hidden and the
                            // empty-message layout is shown.
                            if (list.size() == 0 && getOrderFragmentListData != null && getOrderFragmentListData.size() == 0) {
                                mineOrderRefundmoneyRefreshRecycle.setVisibility(View.GONE);
                                mineOrderRefundmoneyMessage.setVisibility(View.VISIBLE);
                            } else if (getOrderFragmentListData != null && getOrderFragmentListData.size() > 0) {
                                mineOrderRefundmoneyRefreshRecycle.setVisibility(View.VISIBLE);
                                mineOrderRefundmoneyMessage.setVisibility(View.GONE);
                                list.addAll(getOrderFragmentListData);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Earlier pages exist but this one is empty: the list stays
                                // visible and a toast says there is nothing more.
                                if (list.size() > 0 && getOrderFragmentListData != null && getOrderFragmentListData.size() == 0) {
                                    mineOrderRefundmoneyRefreshRecycle.setVisibility(View.VISIBLE);
                                    mineOrderRefundmoneyMessage.setVisibility(View.GONE);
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 扩展跳转
     *
     * @param view
     * @param position
     */
    @Override
    public void OnItemClickListener(View view, int position) {
        // Routing by type: "0" opens EasyGoldMakeAnAppointmentDetailsActivity, "1" opens
        // GoldConvenienceShoppingMailDetailsActivity as "buy", and "2" passes the id under
        // "content" instead of "id". Any type other than "0" to "3" does nothing.
        if (list.get(position).getOrderType().equals("0")) {
            startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "order")
                    .putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy")
                    .putExtra("id", list.get(position).getId()));

        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(getContext(), GoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "提金订单")
                    .putExtra("content", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            // Type "3" in state "15" opens the appointment details; any other state opens the
            // "activity" view of GoldConvenienceShoppingMailDetailsActivity.
            if (list.get(position).getOrderState().equals("15")) {
                startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class)
                        .putExtra("data", "order")
                        .putExtra("id", list.get(position).getId()));
            } else {
                startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                        .putExtra("content", "order")
                        .putExtra("data", "activity")
                        .putExtra("id", list.get(position).getId()));
            }
        }
    }


    /**
     * This tab has no action for the cancel button, so clicks are ignored.
     */
    @Override
    public void OnCancleClickListener(View view, int position) {

    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // Opens ConsultChatActivity with no extras for type "3" or "0" orders in state "15"; other
        // rows ignore the click.
        if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("15")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("15")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        }
    }
}
