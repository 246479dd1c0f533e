/*
 * Lists the user's orders in a pull-to-refresh RecyclerView, eight rows per page fetched with
 * GetOrderFragmentListTask, and routes row taps to detail or consultation screens. onResume and
 * pull-to-refresh clear the list, reset pageNum to 1 and call initNetWork, while reaching the list
 * end asks for the next page derived from the rows already held. onSuccess appends each returned
 * page or swaps the list for the empty-message view. Unlike MineOrderAlreadyPayFragment it
 * registers no broadcast receiver and sends no refund request.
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
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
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
 * 退款订单
 */
public class MineOrderRefundMoneyFragment extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {
    @BindView(R.id.mine_order_refundmoney_refresh_recycle)
    SwipeRefreshRecyclerView mineOrderRefundmoneyRefreshRecycle;
    @BindView(R.id.mine_order_refundmoney_message)
    RelativeLayout mineOrderRefundmoneyMessage;
    private MineOrderFragmentAdapter adapter;
    /**
     * Rows handed to the adapter at creation; only cleared or appended to, never reassigned.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<GetOrderFragmentListResponse.DataBean>();
    /**
     * One-based page number of the next request; set back to 1 before every full reload.
     */
    private int pageNum = 1;
    private int pageSize = 8;
    /**
     * Latest list request, kept so a running one can be spotted and cancelled.
     */
    private GetOrderFragmentListTask task;
    /**
     * Passed unchanged as the last argument of every list request; nothing here assigns it.
     */
    private String oderType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_refund_money, container, false);
        ButterKnife.bind(this, view);

        // 1 = vertical orientation
        mineOrderRefundmoneyRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), 1, false));
        adapter = new MineOrderFragmentAdapter(getContext(), list, "4");
        // Row taps and the again button reach this fragment through the OnItemClickListener
        // callbacks below.
        adapter.setOnClickListener(this);
        mineOrderRefundmoneyRefreshRecycle.setAdapter(adapter);
        mineOrderRefundmoneyRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a request runs, a load-more only hides the loading indicator, so one page
                // is never asked for twice at once.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mineOrderRefundmoneyRefreshRecycle.setLoading(false);
                    return;
                }
                // Next page is ceil(list.size() / pageSize) + 1: 8 rows give (8+7)/8+1 = 2, 9 rows
                // give (9+7)/8+1 = 3, none gives 1.
                pageNum = (list.size() + pageSize - 1) / pageSize + 1;
                initNetWork();
                // The indicator is cleared at once; rows arrive later in onSuccess.
                mineOrderRefundmoneyRefreshRecycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mineOrderRefundmoneyRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are dropped before asking for page one so they never mix with the new
                // listing.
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
        // Each resume, including the first after onCreateView, rebuilds the list from page one.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * 初始化网络数据
     */
    private void initNetWork() {
        //避免同时请求
        if (task != null) {
            // Cancelling the running request first keeps one list request in flight; cancel(true)
            // may interrupt its thread.
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true);
            }
        }
        // Same request as in MineOrderAlreadyPayFragment except the fixed "15" argument where that
        // one sends "10".
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "15", oderType);
        //执行网络操作
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                if (response != null) {
                    // Replies with any other code leave the list and views unchanged.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        // Relies on GET_ORDER_FRAGMENT_LIST replies being
                        // GetOrderFragmentListResponse; another type would throw
                        // ClassCastException.
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                            if (data != null) {
                                // Nothing held and nothing returned shows the empty message;
                                // returned rows are appended; an empty page after earlier ones
                                // keeps the list and tells the user there is no more data.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    mineOrderRefundmoneyRefreshRecycle.setVisibility(View.GONE);
                                    mineOrderRefundmoneyMessage.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    mineOrderRefundmoneyRefreshRecycle.setVisibility(View.VISIBLE);
                                    mineOrderRefundmoneyMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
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
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void OnItemClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {
            startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "order").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).
                    putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {
            // Type "2" passes the order id under the "content" extra, not "id".
            startActivity(new Intent(getContext(), GoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "提金订单").putExtra("content", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            // A type "3" row in state "15" opens the same appointment details as type "0"; other
            // states open the activity details screen.
            if(list.get(position).getOrderState().equals("15")){
                startActivity(new Intent(getContext(),EasyGoldMakeAnAppointmentDetailsActivity.class)
                        .putExtra("data","order").putExtra("id",list.get(position).getId()));
            }else{
                startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).
                        putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
            }

        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {

    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // Only type "0" or "3" rows in state "15" react, opening ConsultChatActivity with no order
        // extras.
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("15")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("15")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        }
    }
}
