/*
 * Shows a paged, pull-to-refresh list of coupon tickets requested with "0" as the third task
 * argument, and shows a message layout instead when there are none. Refresh and onResume empty the
 * shared list and fetch page 1. Load-more derives the next page from the rows held. onSuccess
 * appends results to the list the adapter reads. The fragment also listens for item taps, and any
 * tap opens MainActivity on its home screen.
 */
package com.ralderia.yijinyigou.fragment.mine;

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

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineCouponFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMineCouponTicketResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetMineCouponTicketTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineCouponNoUseCardComlunmFragment extends BaseFragment implements MineCouponFragmentAdapter.OnItemClickListener {

    @BindView(R.id.mine_copon_no_use_refresh_recycle)
    SwipeRefreshRecyclerView mine_copon_no_use_refresh_recycle;

    @BindView(R.id.mine_coupon_ticket_no_use_message)
    RelativeLayout mine_coupon_ticket_no_use_message;

    /**
     * Rows shown by the adapter, which holds this same list; it is cleared on refresh and resume
     * and extended by each non-empty page.
     */
    private ArrayList<GetMineCouponTicketResponse.DataBean> list = new ArrayList<GetMineCouponTicketResponse.DataBean>();


    private MineCouponFragmentAdapter adapter;

    /**
     * Last started request, checked before a load-more and cancelled if still running when a new
     * fetch begins.
     */
    private GetMineCouponTicketTask task;

    /**
     * Next page to fetch, counted from 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine_coupon_no_use_card_comlunm, container, false);
        ButterKnife.bind(this, view);
        mine_copon_no_use_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MineCouponFragmentAdapter(getContext(), list);
        // Routes item taps from the adapter to OnClickListener below.
        adapter.SetOnClickListener(this);
        mine_copon_no_use_refresh_recycle.setAdapter(adapter);
        mine_copon_no_use_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Skips the load while a request is in flight, so one page is never fetched twice
                // at once.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_copon_no_use_refresh_recycle.setLoading(false);
                    return;
                }
                // Pages already held, rounded up, plus one: 20 rows give (20+9)/10+1 = 3, 7 rows
                // give 16/10+1 = 2, and no rows give 1.
                pageNum = (list.size() + pageSize - 1) / pageSize + 1;
                initNetWork();
                // The loading spinner stops right after the request starts rather than waiting for
                // its result.
                mine_copon_no_use_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mine_copon_no_use_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter notified before fetching, so the new first
                // page does not land after old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                mine_copon_no_use_refresh_recycle.setRefreshing(false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always discards loaded pages and starts again from page 1.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Any running task is cancelled with interruption, then replaced, so task always refers to
        // the newest request.
        task = new GetMineCouponTicketTask(getUserToken(), RegexUtils.getRandom(), "0", String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Acts only on GET_MINE_COUPON_TICKET results whose code is REQUEST_SUCCESS_CODE1; other
        // results change nothing.
        switch (identifiter) {
            case RequestCode.GET_MINE_COUPON_TICKET:

                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response == null) return;
                    GetMineCouponTicketResponse getMineCouponTicketResponse = (GetMineCouponTicketResponse) response;
                    if (getMineCouponTicketResponse == null) return;
                    List<GetMineCouponTicketResponse.DataBean> data = getMineCouponTicketResponse.getData();
                    if (data == null) return;
                    // An empty first page hides the list and shows the message layout; a non-empty
                    // page is appended; an empty page after earlier rows keeps the list visible
                    // and shows a toast.
                    if (list.size() == 0 && data != null && data.size() == 0) {
                        mine_copon_no_use_refresh_recycle.setVisibility(View.GONE);
                        mine_coupon_ticket_no_use_message.setVisibility(View.VISIBLE);
                    } else {
                        if (data != null && data.size() > 0) {
                            mine_copon_no_use_refresh_recycle.setVisibility(View.VISIBLE);
                            mine_coupon_ticket_no_use_message.setVisibility(View.GONE);
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        } else if (list.size() > 0 && data != null && data.size() == 0) {
                            mine_copon_no_use_refresh_recycle.setVisibility(View.VISIBLE);
                            mine_coupon_ticket_no_use_message.setVisibility(View.GONE);
                            showLongToast("暂无更多相关数据");
                            adapter.notifyDataSetChanged();
                        }
                    }

                }
                break;
        }

    }

    /**
     * Any tapped item, whatever its position, starts MainActivity with the extra "fragment" set to
     * "home"; nothing about the tapped coupon is passed along.
     */
    @Override
    public void OnClickListener(View view, int poition) {
        startActivity(
                new Intent(getContext(), MainActivity.class)
                        .putExtra("fragment",
                                "home"));

    }
}
