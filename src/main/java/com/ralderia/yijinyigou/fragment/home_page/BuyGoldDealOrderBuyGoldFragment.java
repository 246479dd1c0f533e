/*
 * Shows the user's buy-gold orders in a paged pull-to-refresh list and lets them redeem one order
 * or all loaded orders. Page requests go through initNetWork; their results arrive in onSuccess,
 * are appended to list and are passed to initAdapter. The live price comes from the application's
 * socket bean via initSocket, which runs on resume and on SOCKET and STATE broadcasts. initAdapter
 * checks each loaded order's profit and loss limits against that price and reloads from page 1 as
 * soon as one has been crossed. The fields list, pageNum, task, price and adapter are shared by
 * all these paths, and onResume resets them to a fresh first page.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.BuyGoldDealOrderBuyAndRedemptionGoldActivity;
import com.ralderia.yijinyigou.adapter.BuyGoldDealOrderBuyAndRedemptionGoldAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBuyGoldNumberResponse;
import com.ralderia.yijinyigou.response.GetProductConfigInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BuyGoldDealOrderRedemptionTask;
import com.ralderia.yijinyigou.task.GetBuyGoldNumberTask;
import com.ralderia.yijinyigou.task.GetProductConfigInformationTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BuyGoldDealOrderBuyGoldFragment extends BaseFragment implements BuyGoldDealOrderBuyAndRedemptionGoldAdapter.OnClickListener {


    @BindView(R.id.buy_gold_deal_order_buy_gold_recycle)
    SwipeRefreshRecyclerView buy_gold_deal_order_buy_gold_recycle;
    @BindView(R.id.buy_gold_deal_order_buy_gold_message_tv)
    RelativeLayout buy_gold_deal_order_buy_gold_message_tv;
    @BindView(R.id.buy_gold_deal_order_buy_gold_redemption_iv)
    ImageView buy_gold_deal_order_buy_gold_redemption_iv;
    /**
     * Backing list handed to the adapter by reference. Every path clears or appends to it in place
     * and then notifies the adapter rather than replacing it.
     */
    private ArrayList<GetBuyGoldNumberResponse.DataBean> list = new ArrayList<>();
    private BuyGoldDealOrderBuyAndRedemptionGoldAdapter adapter;

    /**
     * Latest page request. It is kept so a new request can cancel a running one and so load-more
     * can skip while one is running.
     */
    private GetBuyGoldNumberTask task;


    /**
     * Page index sent with pageSize; every full reload resets it to 1, and each load-more raises
     * it by one.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    /**
     * Last socket price seen. It stays empty until one arrives, and initAdapter does nothing while
     * it is empty, so loaded orders are not displayed before a price is known.
     */
    private String price = "";
    private String productId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_gold_deal_order_buy_gold, container, false);
        ButterKnife.bind(this, view);

        IntentFilter intentFilter = new IntentFilter();
        // SOCKET and STATE are handled by receiver. It is registered here with
        // Constant.BROADCAST_PERMISSION required of senders, and unregistered only in onDestroy.
        intentFilter.addAction("SOCKET");
        intentFilter.addAction("STATE");
        getContext().registerReceiver(receiver,intentFilter,Constant.BROADCAST_PERMISSION,null);


        buy_gold_deal_order_buy_gold_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // If a page request is still running, the load-more is dropped and its spinner
                // stopped, so pageNum is not advanced past a page that has not arrived.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    buy_gold_deal_order_buy_gold_recycle.setLoading(false);
                    return;
                }
                pageNum = pageNum + 1;
                initNetWork();
                // The spinner is stopped right after the request is issued, not when its result
                // arrives.
                buy_gold_deal_order_buy_gold_recycle.setLoading(false);
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }
        });

        buy_gold_deal_order_buy_gold_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh discards the loaded rows and starts again at page 1.
                list.clear();
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
                pageNum = 1;
                initNetWork();
                buy_gold_deal_order_buy_gold_recycle.setRefreshing(false);
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts from an empty list each time the fragment resumes. adapter is normally null here
        // because onPause cleared it.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // initSocket runs first, on an empty list, so it only records a changed price; the page
        // result then builds the adapter with that price.
        initSocket();
        pageNum = 1;
        initNetWork();

        // This local variable shadows the field, so initNetWork does not cancel this config
        // request and load-more does not check it. Its result fills productId.
        GetProductConfigInformationTask task = new GetProductConfigInformationTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);

    }

    private void initNetWork() {
        // Cancels a still-running page request so that only the newest one is tracked; the new
        // request uses the current pageNum.
        if (task != null) {
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true);
            }
        }
        task = new GetBuyGoldNumberTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BUY_GOLD_NUMBER:
                if (response != null) {
                    GetBuyGoldNumberResponse getBuyGoldNumberResponse = (GetBuyGoldNumberResponse) response;
                    if (getBuyGoldNumberResponse != null) {
                        List<GetBuyGoldNumberResponse.DataBean> data = getBuyGoldNumberResponse.getData();
                        if(getContext() != null){
                            // exit_number is broadcast on every page result, including empty ones.
                            getContext().sendBroadcast(new Intent().setAction("exit_number"));
                        }

                        if (data != null) {
                            // There are three outcomes. If nothing is loaded at all, the
                            // empty-state message shows and the redeem-all button hides. A
                            // non-empty page is appended and rechecked by initAdapter. An empty
                            // page after earlier rows means the end was reached, so the rows stay
                            // and a toast is shown.
                            if (list.size() == 0 && data.size() == 0) {
                                buy_gold_deal_order_buy_gold_recycle.setVisibility(View.GONE);
                                buy_gold_deal_order_buy_gold_message_tv.setVisibility(View.VISIBLE);
                                buy_gold_deal_order_buy_gold_redemption_iv.setVisibility(View.GONE);
                            } else if (data.size() > 0) {
                                buy_gold_deal_order_buy_gold_recycle.setVisibility(View.VISIBLE);
                                buy_gold_deal_order_buy_gold_message_tv.setVisibility(View.GONE);
                                buy_gold_deal_order_buy_gold_redemption_iv.setVisibility(View.VISIBLE);
                                list.addAll(data);
                                initAdapter();
                            } else if (list.size() > 0 && data.size() == 0) {
                                buy_gold_deal_order_buy_gold_recycle.setVisibility(View.VISIBLE);
                                buy_gold_deal_order_buy_gold_message_tv.setVisibility(View.GONE);
                                buy_gold_deal_order_buy_gold_redemption_iv.setVisibility(View.VISIBLE);
                                showLongToast("暂无更多相关数据");
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }

                }
                break;
            case RequestCode.BUY_GOLD_DEAL_ORDER_REDEMPTION:
                if (response != null) {
                    // After a redemption the server's message is shown and the list is reloaded
                    // from page 1 so redeemed orders disappear.
                    showLongToast(response.getMsg());
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    pageNum = 1;
                    initNetWork();
                }
                break;
            case RequestCode.GET_PRODUCT_CONFIG_INFORMATION:
                if (response != null) {
                    GetProductConfigInformationResponse getProductConfigInformationResponse = (GetProductConfigInformationResponse) response;
                    // Both redemption paths need productId. Until this arrives it stays "", and
                    // redemption is skipped.
                    productId = getProductConfigInformationResponse.getData().getId();
                }
                break;
        }
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // SOCKET means the socket bean may hold a new price; initSocket ignores it unless the
            // price changed.
            if(intent.getAction().equals("SOCKET")){
                initSocket();
            }else if(intent.getAction().equals("STATE")){
                // AUTD values 1 and 0 both just recheck the price, while an empty value reloads
                // the orders from page 1.
                if(intent.getStringExtra("AUTD").equals("1")){
                    initSocket();
                }else if(intent.getStringExtra("AUTD").equals("0")){
                    initSocket();
                }else if(TextUtils.isEmpty(intent.getStringExtra("AUTD"))){
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    pageNum = 1;
                    initNetWork();
                }
            }

        }
    };

    private void initSocket() {
        SocketBean socketBean = MyApplication.getInstance().getSocketBean();
        // Only a non-empty price that differs from the stored one triggers initAdapter, so
        // repeated broadcasts with the same price do no work.
        if (socketBean != null && !TextUtils.isEmpty(socketBean.getPrice())) {
            if (!price.equals(socketBean.getPrice())) {
                price = socketBean.getPrice();
                initAdapter();
            }

        }
    }

    private void initAdapter() {
        // Without a price or loaded rows nothing happens, and the adapter is neither created nor
        // refreshed.
        if (!TextUtils.isEmpty(price)) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // For upOrDown 0, an order stays only while loss < price < profit, where price
                    // is the socket price plus Constant.PRODUCT_REVISEVALUE, rounded half-up to 2
                    // decimals. For example, a sum of 300.005 becomes 300.01. With endProfit 310
                    // and endLoss 290 the order stays, but at 310.00 or 290.00 the list is
                    // reloaded.
                    if (list.get(i).getUpOrDown().equals("0")) {
                        BigDecimal small_price = new BigDecimal(price);
                        BigDecimal bigDecimal_value = new BigDecimal(Constant.PRODUCT_REVISEVALUE);
                        BigDecimal large_price = small_price.add(bigDecimal_value);
                        BigDecimal priceBigDecimal = large_price.setScale(2, RoundingMode.HALF_UP);
                        BigDecimal profitBigDecimal = new BigDecimal(list.get(i).getEndProfit());
                        BigDecimal lossBigDecimal = new BigDecimal(list.get(i).getEndLoss());
                        int result_profit = priceBigDecimal.compareTo(profitBigDecimal);
                        int result_loss = priceBigDecimal.compareTo(lossBigDecimal);
                        // One crossed order is enough: the list is cleared, page 1 is requested,
                        // and the loop stops because the list it was iterating is now empty.
                        if (result_profit != -1 || result_loss != 1) {
                            list.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            pageNum = 1;
                            initNetWork();
                            break;
                        }
                    } else if (list.get(i).getUpOrDown().equals("1")) {
                        BigDecimal small_price = new BigDecimal(price);
                        BigDecimal bigDecimal_value = new BigDecimal(Constant.PRODUCT_REVISEVALUE);
                        BigDecimal large_price = small_price.add(bigDecimal_value);
                        BigDecimal priceBigDecimal = large_price.setScale(2, RoundingMode.HALF_UP);
                        BigDecimal profitBigDecimal = new BigDecimal(list.get(i).getEndProfit());
                        BigDecimal lossBigDecimal = new BigDecimal(list.get(i).getEndLoss());
                        int result_profit = priceBigDecimal.compareTo(profitBigDecimal);
                        int result_loss = priceBigDecimal.compareTo(lossBigDecimal);
                        if (result_profit != 1 || result_loss != -1) {
                            list.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            pageNum = 1;
                            initNetWork();
                            break;
                        }
                    }
                }

                // The adapter is created once per resume and later updated in place. After a
                // reload the list is empty, so the refresh shows no rows.
                if(adapter == null){
                    buy_gold_deal_order_buy_gold_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    // The adapter receives list itself, so later in-place changes appear after
                    // notifyDataSetChanged.
                    adapter = new BuyGoldDealOrderBuyAndRedemptionGoldAdapter("买金", list, getContext());
                    adapter.setPrice(price);
                    adapter.setOnClickListener(this);
                    buy_gold_deal_order_buy_gold_recycle.setAdapter(adapter);
                }else {
                    if(adapter != null){
                        adapter.setPrice(price);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the adapter makes the next initAdapter after resume build a fresh one and
        // attach it to the view again.
        adapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        getContext().unregisterReceiver(receiver);
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // position indexes list directly, so it must match the rows the adapter currently shows.
        startActivity(new Intent(getMyActivity(), BuyGoldDealOrderBuyAndRedemptionGoldActivity.class).putExtra("data", "1").putExtra("id", list.get(position).getId()));
    }

    @Override
    public void OnRedemptionClickListener(View view, int position) {
        // Redeems one order by its id and is skipped while productId is still empty. The result
        // returns to onSuccess, which reloads from page 1.
        if (productId != null){
            if (!TextUtils.isEmpty(productId)) {
                BuyGoldDealOrderRedemptionTask task = new BuyGoldDealOrderRedemptionTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId(), productId);
                executeTask(task);
            }
        }
    }

    //一键全部赎回
    @OnClick({R.id.buy_gold_deal_order_buy_gold_redemption_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.buy_gold_deal_order_buy_gold_redemption_iv:
                // Redeem-all sends every loaded order's id joined by commas. It needs at least one
                // row, because initArrlist requires a non-empty list, and it needs a known
                // productId.
                if (list != null && list.size() > 0 && !TextUtils.isEmpty(productId)) {
                    BuyGoldDealOrderRedemptionTask task = new BuyGoldDealOrderRedemptionTask(getUserToken(), RegexUtils.getRandom(), initArrlist(list), productId);
                    executeTask(task);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Joins ids by appending a comma after each one and then cutting the last character, so orders
     * with ids 7 and 8 give "7,8". The list must not be empty; OnClick ensures this.
     */
    private String initArrlist(List<GetBuyGoldNumberResponse.DataBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getId() + ",");
        }
        String content = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        return content;
    }
}
