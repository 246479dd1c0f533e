/*
 * Shows a paged, pull-to-refresh list of redemption orders, 30 rows per request, and opens a
 * details screen when a row is clicked. Resume and pull-down clear the list, reset pageNum to 1
 * and call initNetWork, while load-more increments pageNum and appends rows. The task field holds
 * the current list request, which is cancelled if it is still running when another starts.
 * onSuccess handles only the list request code. No broadcast receiver is registered, so this list
 * reloads only on resume and on the user's gestures.
 */
package com.ralderia.yijinyigou.fragment.home_page;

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
import com.ralderia.yijinyigou.activity.home_page.BuyGoldDealOrderBuyAndRedemptionGoldActivity;
import com.ralderia.yijinyigou.adapter.BuyGoldDealOrderBuyAndRedemptionGoldAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.GoldItemBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBuyGoldNumberResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BuyGoldDealOrderRedemptionGoldTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BuyGoldDealOrderRedemptionGoldFragment extends BaseFragment implements BuyGoldDealOrderBuyAndRedemptionGoldAdapter.OnClickListener{

    @BindView(R.id.buy_gold_deal_order_redemption_gold_recycle)
    SwipeRefreshRecyclerView buy_gold_deal_order_redemption_gold_recycle;
    @BindView(R.id.buy_gold_deal_order_redemption_gold_message_tv)
    RelativeLayout buy_gold_deal_order_redemption_gold_message_tv;

    /**
     * Checked by load-more and cancelled by initNetWork while its status is RUNNING.
     */
    private BuyGoldDealOrderRedemptionGoldTask task;
    private BuyGoldDealOrderBuyAndRedemptionGoldAdapter adapter;
    /**
     * Rows shared with the adapter; each mutation is followed by notifyDataSetChanged.
     */
    private ArrayList<GetBuyGoldNumberResponse.DataBean> list = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Sent as "30" with each request, alongside pageNum.
     */
    private int pageSize = 30;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_buy_gold_deal_order_redemption_gold, container, false);
        ButterKnife.bind(this, view);
        buy_gold_deal_order_redemption_gold_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The shared buy/redemption adapter takes a fixed mode string as its first argument, and
        // this fragment passes GetBuyGoldNumberResponse rows to it.
        adapter = new BuyGoldDealOrderBuyAndRedemptionGoldAdapter("赎回", list, getContext());
        adapter.setOnClickListener(this);
        buy_gold_deal_order_redemption_gold_recycle.setAdapter(adapter);

        buy_gold_deal_order_redemption_gold_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                //加载更多
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    buy_gold_deal_order_redemption_gold_recycle.setLoading(false);
                    return;
                }
                // For example, after page 1, pageNum goes to 2 and "2" is sent.
                pageNum++;
                initNetWork();

                // The spinner is dismissed right away; new rows arrive later through onSuccess.
                buy_gold_deal_order_redemption_gold_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        buy_gold_deal_order_redemption_gold_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                //下拉刷新
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                buy_gold_deal_order_redemption_gold_recycle.setRefreshing(false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Each resume, including the first display, reloads from page 1.
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * A still-running list request is cancelled before a new one is built from the token, a random
     * value, and the page number and size as strings.
     */
    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        //1113	赎回金订单列表
        task = new BuyGoldDealOrderRedemptionGoldTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.BUY_GOLD_DEAL_ORDER_REDEMOTION_GOLD:
                //1113	赎回金订单列表
                if (!(response.getCode() == Constant.REQUEST_SUCCESS_CODE1 && response != null)) {
                    break;
                }
                if (response != null) {
                    GetBuyGoldNumberResponse getBuyGoldNumberResponse = (GetBuyGoldNumberResponse) response;
                    if (getBuyGoldNumberResponse != null) {
                        List<GetBuyGoldNumberResponse.DataBean> data = getBuyGoldNumberResponse.getData();
                        if (data != null) {
                            // Rows present are appended; with 30 rows listed, a second page of 30
                            // gives 60.
                            if (data != null && data.size() > 0) {
                                buy_gold_deal_order_redemption_gold_recycle.setVisibility(View.VISIBLE);
                                buy_gold_deal_order_redemption_gold_message_tv.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                buy_gold_deal_order_redemption_gold_recycle.setVisibility(View.VISIBLE);
                                buy_gold_deal_order_redemption_gold_message_tv.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            } else{
                                buy_gold_deal_order_redemption_gold_recycle.setVisibility(View.GONE);
                                buy_gold_deal_order_redemption_gold_message_tv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // A placeholder item of four empty strings, sent as the "content" extra.
        GoldItemBean item = new GoldItemBean("", "", "", "");

        // The details screen gets "data" set to "3" and the row's id; this Intent is built from
        // getMyActivity() rather than getContext().
        startActivity(new Intent(getMyActivity(), BuyGoldDealOrderBuyAndRedemptionGoldActivity.class)
                .putExtra("data", "3")
                .putExtra("id", list.get(position).getId())
                .putExtra("content", item));
    }

    @Override
    public void OnRedemptionClickListener(View view, int position) {

    }
}
