/*
 * Shows a paged list of redemption orders fetched with status "2", ten per page, and lets the user
 * confirm receipt of an order or open the consult chat from a row. onCreate asks for page 1.
 * Pull-to-refresh clears the list and resets pageNum to 1, while load-more raises pageNum. Both go
 * through initNetWork, which cancels a list task that is still running before it starts a new one.
 * Results come back through onSuccess and onFail, keyed by RequestCode: list pages are added to
 * the list field that backs the adapter, and a successful confirm-receipt request clears the list
 * and reloads it from page 1. pageNum tells these callbacks whether a refresh or a load-more is
 * finishing.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionYiFaAndCompleteResponse;
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import com.ralderia.yijinyigou.task.RedemptionYiFaAndCompleteListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RedemptionAlearlyFaHuoActivity extends BaseActivity implements MineOrderFragmentAdapter2.OnItemClickListener {
    @BindView(R.id.redemption_fahuo_title_back_iv)
    ImageView redemptionFahuoTitleBackIv;
    @BindView(R.id.redemption_fahuo_title_back_tv)
    TextView redemptionFahuoTitleBackTv;
    @BindView(R.id.redemption_fahuo_refresh_recycle)
    SwipeRefreshRecyclerView redemptionFahuoRefreshRecycle;
    @BindView(R.id.redemption_fahuo_pay_message)
    RelativeLayout redemptionFahuoPayMessage;
    /**
     * Holds the latest list request so initNetWork can cancel it when a newer one starts.
     */
    private RedemptionYiFaAndCompleteListTask redemptionYiFaAndCompleteListTask;
    /**
     * 1-based page index, sent as a string. It goes up on load-more, goes back to 1 on refresh or
     * after a confirm-receipt, and is stepped back in onFail when a later page fails.
     */
    private int pageNum = 1;
    private MineOrderFragmentAdapter2 adapter;
    /**
     * Rows shown by the adapter. The callbacks below clear it or add to it and then call
     * notifyDataSetChanged, so it must change only on the UI thread.
     */
    private ArrayList<RedemptionYiFaAndCompleteResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_alearly_fa_huo);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        initNetWork();
        redemptionFahuoRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Built with the list field and "2", the same value initNetWork sends, so the rows and
        // their buttons match the orders fetched.
        adapter = new MineOrderFragmentAdapter2(this, list, "2");
        //点击事件回调
        adapter.setOnClickListener(this);
        redemptionFahuoRefreshRecycle.setAdapter(adapter);
        redemptionFahuoRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {

                // The counter is raised before the request: after page 1 has loaded, this asks for
                // page 2.
                pageNum++;
                initNetWork();
                adapter.notifyDataSetChanged();
            }
        });
        redemptionFahuoRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request keeps the first page from being added after stale
                // rows. pageNum must be 1 before initNetWork runs, because the request reads it.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        });
    }

    private void initNetWork() {
        // Only a task that is still RUNNING is cancelled, so a quick refresh during load-more
        // leaves a single list request in flight.
        if (redemptionYiFaAndCompleteListTask != null && redemptionYiFaAndCompleteListTask.getStatus() == AsyncTask.Status.RUNNING) {
            redemptionYiFaAndCompleteListTask.cancel(true);
        }
        // Sends the token, a value from RegexUtils.getRandom, "2", the page number and the page
        // size, all as strings. For example, the third load asks for page "3" with size "10".
        redemptionYiFaAndCompleteListTask = new RedemptionYiFaAndCompleteListTask(getUserToken(), RegexUtils.getRandom(), "2", String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(redemptionYiFaAndCompleteListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // A confirmed receipt reloads the whole list from page 1 instead of updating one row,
            // so the new server state is fetched again.
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;

            case RequestCode.REDEMPTIONYIFALIST: //易金兑已发货兑换列表
                // pageNum tells a refresh from a load-more: 1 stops the pull spinner, and any
                // higher value stops the load-more footer.
                if (pageNum == 1){
                    redemptionFahuoRefreshRecycle.setRefreshing(false);
                }else {
                    redemptionFahuoRefreshRecycle.setLoading(false);
                }
                // Only a response whose code equals REQUEST_SUCCESS_CODE1 changes the list. Any
                // other code just stops the indicator.
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        // The cast relies on the REDEMPTIONYIFALIST response being a
                        // RedemptionYiFaAndCompleteResponse. The outer getData() must not be null,
                        // because getData() is called on its result.
                        RedemptionYiFaAndCompleteResponse getOrderFragmentListResponse = (RedemptionYiFaAndCompleteResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            if (getOrderFragmentListResponse.getData().getData() != null) {
                                List<RedemptionYiFaAndCompleteResponse.DataBeanX.DataBean> data = getOrderFragmentListResponse.getData().getData();
                                if (data != null) {
                                    // There are three cases. An empty first page with no rows
                                    // swaps the list for the empty-message view. Any non-empty
                                    // page is added to the end. An empty page after rows keeps the
                                    // rows and shows a toast, while pageNum keeps its raised
                                    // value.
                                    if (list.size() == 0 && data != null && data.size() == 0) {
                                        redemptionFahuoRefreshRecycle.setVisibility(View.GONE);
                                        redemptionFahuoPayMessage.setVisibility(View.VISIBLE);
                                    } else if (data != null && data.size() > 0) {
                                        redemptionFahuoRefreshRecycle.setVisibility(View.VISIBLE);
                                        redemptionFahuoPayMessage.setVisibility(View.GONE);
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    } else if (list.size() > 0 && data != null && data.size() == 0) {
                                        redemptionFahuoRefreshRecycle.setVisibility(View.VISIBLE);
                                        redemptionFahuoPayMessage.setVisibility(View.GONE);
                                        showLongToast("暂无更多相关数据");
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.REDEMPTIONYIFALIST: //易金兑已发货兑换列表
                // Stops whichever indicator is showing. A failed load-more steps pageNum back so the
                // same page is requested again.
                if (pageNum == 1){
                    redemptionFahuoRefreshRecycle.setRefreshing(false);
                }else {
                    redemptionFahuoRefreshRecycle.setLoading(false);
                    pageNum--;
                }
                break;
        }
    }

    @OnClick(R.id.redemption_fahuo_title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // Opens the details screen with "data" set to "order" and the tapped row's id. position
        // must index the current list.
        startActivity(new Intent(this, EasyGoldMakeAnAppointmentDetailsActivity2.class).putExtra("data", "order").putExtra("id", list.get(position).getId()));
    }

    @Override
    public void OnCancleClickListener(View view, int position) { //联系客服
        // Each branch checks the order type and then opens the chat only when the state is "2".
        // Equal branches cover types "0", "4", "1", "2" and "3"; any other type or state does
        // nothing. The type and state must be non-null, because equals is called on them.
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {

            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(this, ConsultChatActivity.class));

            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) { //确认收货
        // State "2" sends a confirm-receipt request for the row's id for any of the listed types.
        // Its result reaches onSuccess under COMFIRM_SHOU_HUO, which reloads the list.
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask myOrderComfirmShouHuoTask = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId());
                executeTask(myOrderComfirmShouHuoTask);
            }else if (list.get(position).getOrderState().equals("1")) {
                // Only types "0" and "4" use state "1", and they open the chat instead of
                // confirming.
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask myOrderComfirmShouHuoTask = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId());
                executeTask(myOrderComfirmShouHuoTask);
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask myOrderComfirmShouHuoTask = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId());
                executeTask(myOrderComfirmShouHuoTask);
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask myOrderComfirmShouHuoTask = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId());
                executeTask(myOrderComfirmShouHuoTask);
            }
        }
    }


}
