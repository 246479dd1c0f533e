/*
 * Shows a paged list of appointment rows, requested with the status argument "2", in a
 * pull-to-refresh RecyclerView that can also load more rows. The refresh, load-more and resume
 * paths share list, pageNum and task. Each path resets or advances pageNum and then calls
 * initNetWork, which starts a GetMakeAnAppointmentListTask for that page. The response comes back
 * through onSuccess, which either appends rows to list or switches to the empty-message view.
 * Tapping a row opens GoldBuyMakeAnAppointmentDetailsActivity with that row's order id.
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

public class GoldBuyMakeAnAppointmentAlreadyCancleFragment extends BaseFragment implements GoldBuyMakeAnAppointmentAdapter.OnClickListener {
    /**
     * Holds the rows shown so far across every loaded page. It is handed to the adapter once in
     * onCreateView and afterwards is only cleared or appended to, each time followed by
     * notifyDataSetChanged().
     */
    private ArrayList<GetMakeAnAppointmentListResponse.DataBean> list = new ArrayList<>();
    @BindView(R.id.gold_buy_make_an_appointment_already_cancle_recycle)
    SwipeRefreshRecyclerView gold_buy_make_an_appointment_already_cancle_recycle;
    @BindView(R.id.gold_buy_make_an_appointment_already_cancle_message_tv)
    RelativeLayout gold_buy_make_an_appointment_already_cancle_message_tv;
    private GoldBuyMakeAnAppointmentAdapter adapter;
    /**
     * The 1-based page number sent to the server. Resume and refresh set it back to 1, and each
     * load-more raises it by one.
     */
    private int pageNum = 1;
    /**
     * The number of rows requested per page, sent as a string with every request.
     */
    private int pageSize = 10;
    /**
     * The most recent request. It is checked so a load-more is not started while a request is
     * still running, and so initNetWork can cancel it.
     */
    private GetMakeAnAppointmentListTask task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gold_buy_make_an_appointment_already_cancle, container, false);
        // ButterKnife fills the two @BindView fields from the inflated view. They are null until
        // this line, so the setup below has to come after it.
        ButterKnife.bind(this, view);
        gold_buy_make_an_appointment_already_cancle_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new GoldBuyMakeAnAppointmentAdapter(list, getContext());
        adapter.setOnClickListener(this);
        gold_buy_make_an_appointment_already_cancle_recycle.setAdapter(adapter);
        // Load-more at the end of the list. If a request is still running, it only clears the
        // loading state and returns, so pageNum is not advanced twice. Otherwise it asks for the
        // next page, for example moving from page 1 to page 2 after the first ten rows.
        gold_buy_make_an_appointment_already_cancle_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    gold_buy_make_an_appointment_already_cancle_recycle.setLoading(false);
                    return;
                }
                pageNum++;
                initNetWork();
                // The loading state is cleared as soon as the request is started rather than when
                // its response arrives; the new rows are added later in onSuccess.
                gold_buy_make_an_appointment_already_cancle_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        // Pull-to-refresh empties list first, so the reloaded first page is not appended after the
        // old rows.
        gold_buy_make_an_appointment_already_cancle_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum=1;
                initNetWork();
                gold_buy_make_an_appointment_already_cancle_recycle.setRefreshing(false);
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
     * Starts the request for the current pageNum. A still-running earlier request is first asked
     * to cancel; cancel(true) may interrupt its thread.
     */
    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // The last argument "2" is what separates this list from the sibling fragments, which pass
        // "4" and "1". pageNum and pageSize are sent as decimal strings.
        task = new GetMakeAnAppointmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize),"2");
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
                                // Nothing has been loaded and the page is empty, so the recycler
                                // is hidden and the empty-message layout is shown.
                                if (list.size() == 0 && data!=null && data.size() == 0) {
                                    gold_buy_make_an_appointment_already_cancle_recycle.setVisibility(View.GONE);
                                    gold_buy_make_an_appointment_already_cancle_message_tv.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    gold_buy_make_an_appointment_already_cancle_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_already_cancle_message_tv.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    gold_buy_make_an_appointment_already_cancle_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_already_cancle_message_tv.setVisibility(View.GONE);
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
