/*
 * Shows a paged list of appointment rows, requested with the status argument "4", in a
 * pull-to-refresh RecyclerView that can also load more rows. The refresh, load-more and resume
 * paths share list, pageNum and task. Each path sets pageNum and then calls initNetWork, which
 * starts a GetMakeAnAppointmentListTask for that page. The response comes back through onSuccess,
 * which either appends the page to list or shows the empty-message layout. Tapping a row opens
 * GoldBuyMakeAnAppointmentDetailsActivity with that row's order id.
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
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.GoldBuyMakeAnAppointmentAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetMakeAnAppointmentListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GoldBuyMakeAnAppointmentAlreadyCompleteFragment extends BaseFragment implements GoldBuyMakeAnAppointmentAdapter.OnClickListener {
    /**
     * Holds the rows from every page loaded since the last reset. It is given to the adapter in
     * onCreateView, and each later clear or append is followed by notifyDataSetChanged().
     */
    private ArrayList<GetMakeAnAppointmentListResponse.DataBean> list = new ArrayList<>();
    @BindView(R.id.gold_buy_make_an_appointment_already_complete_refresh_recycle)
    SwipeRefreshRecyclerView gold_buy_make_an_appointment_already_complete_refresh_recycle;
    @BindView(R.id.gold_buy_make_an_appointment_already_complete_message_tv)
    RelativeLayout gold_buy_make_an_appointment_already_complete_message_tv;
    private GoldBuyMakeAnAppointmentAdapter adapter;
    /**
     * The 1-based page to request next. It is set back to 1 on resume and refresh, and goes up by
     * one on each load-more.
     */
    private int pageNum = 1;
    /**
     * The number of rows per page, sent as a string with each request.
     */
    private int pageSize = 10;
    /**
     * The last request started. It is used to skip a load-more while a request is running, and to
     * cancel a running request before starting another.
     */
    private GetMakeAnAppointmentListTask task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gold_buy_make_an_appointment_already_complete, container, false);
        // The @BindView fields are null until ButterKnife binds them here, so the recycler setup
        // must follow this call.
        ButterKnife.bind(this, view);
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new GoldBuyMakeAnAppointmentAdapter(list, getContext());
        adapter.setOnClickListener(this);
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setAdapter(adapter);
        // Load-more. While a request is running, it only clears the loading state, so pageNum
        // cannot jump past a page whose request would otherwise be cancelled. Otherwise it
        // requests the next page, for example page 2 after the first 10 rows.
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    gold_buy_make_an_appointment_already_complete_refresh_recycle.setLoading(false);
                    return;
                }
                pageNum++;
                initNetWork();
                // The loading state is cleared right after the request starts; the rows themselves
                // are added in onSuccess.
                gold_buy_make_an_appointment_already_complete_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        // Refresh clears list before reloading page 1, so old rows are not kept in front of the
        // new ones.
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum=1;
                initNetWork();
                gold_buy_make_an_appointment_already_complete_refresh_recycle.setRefreshing(false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * Builds and starts the request for the current pageNum. A request still running is asked to
     * cancel first; cancel(true) may interrupt its thread.
     */
    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // "4" is the only argument that differs from the sibling fragments, which pass "2" and
        // "1". The page number and page size go as decimal strings.
        task = new GetMakeAnAppointmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize),"4");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_MAKE_AN_APPOINTMENT_LIST:
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetMakeAnAppointmentListResponse getMakeAnAppointmentListResponse = (GetMakeAnAppointmentListResponse) response;
                        if (getMakeAnAppointmentListResponse != null) {
                            List<GetMakeAnAppointmentListResponse.DataBean> data = getMakeAnAppointmentListResponse.getData();
                            if (data != null) {
                                // First page and it is empty, so the recycler is hidden and the
                                // empty-message layout is shown instead.
                                if (list.size() == 0 && data!=null && data.size() == 0) {
                                    gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.GONE);
                                    gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (data != null && data.size() == 0) {
                                    gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.GONE);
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
    public void OnSignClickListener(View view, int position) {

    }

    @Override
    public void OnItemClickListener(View view, int position) {//詳情
        startActivity(new Intent(getMyActivity(), GoldBuyMakeAnAppointmentDetailsActivity.class)
                .putExtra("data",list.get(position).getOrderId()));
    }
}
