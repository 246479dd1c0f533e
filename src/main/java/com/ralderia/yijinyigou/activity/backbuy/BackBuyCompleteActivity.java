/*
 * Lists appointment orders titled 已完成, fetched page by page with GetMakeAnAppointmentListTask
 * using "4" as its last argument. onResume and pull-to-refresh both clear list and restart from
 * page 1, while reaching the bottom requests pageNum + 1. Every request goes through initNetWork,
 * which cancels a still-running task and stores the new one. onSuccess adds the returned rows to
 * list or, when the first page is empty, swaps the list for the empty-message view. A tapped row
 * opens GoldBuyMakeAnAppointmentDetailsActivity with its order id.
 */
package com.ralderia.yijinyigou.activity.backbuy;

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
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.GoldBuyMakeAnAppointmentAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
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

/**
 * 我回购的 已完成
 */
public class BackBuyCompleteActivity extends BaseActivity implements GoldBuyMakeAnAppointmentAdapter.OnClickListener {

    /**
     * Accumulated rows of all pages loaded since the last reset.
     */
    private ArrayList<GetMakeAnAppointmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * Page requested next, counting from 1.
     */
    private int pageNum = 1;
    /**
     * Rows per page, sent to the server as "10".
     */
    private int pageSize = 10;
    /**
     * Latest task; it is checked by load-more and initNetWork so that two page requests do not run
     * at once.
     */
    private GetMakeAnAppointmentListTask task;
    private GoldBuyMakeAnAppointmentAdapter adapter;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    /**
     * Shown in place of the list only when page 1 comes back empty.
     */
    @BindView(R.id.gold_buy_make_an_appointment_already_complete_message_tv)
    RelativeLayout gold_buy_make_an_appointment_already_complete_message_tv;
    @BindView(R.id.gold_buy_make_an_appointment_already_complete_refresh_recycle)
    SwipeRefreshRecyclerView gold_buy_make_an_appointment_already_complete_refresh_recycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_buy_complete);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must come after setContentView, because it looks up the annotated views in the
        // inflated layout; earlier, the fields would stay null.
        ButterKnife.bind(this);

        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("已完成");

        gold_buy_make_an_appointment_already_complete_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(BackBuyCompleteActivity.this, LinearLayoutManager.VERTICAL, false));
        // Each change to list below is followed by notifyDataSetChanged so that the adapter
        // redraws its rows.
        adapter = new GoldBuyMakeAnAppointmentAdapter(list, this);
        adapter.setOnClickListener(this);
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setAdapter(adapter);

        gold_buy_make_an_appointment_already_complete_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // A running request blocks load-more: the footer is hidden and pageNum is not
                // advanced.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    gold_buy_make_an_appointment_already_complete_refresh_recycle.setLoading(false);
                    return;
                }
                // Example: after page 1 is shown, pageNum becomes 2 and the request asks for rows
                // 11 to 20.
                pageNum++;
                initNetWork();
                gold_buy_make_an_appointment_already_complete_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });

        gold_buy_make_an_appointment_already_complete_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                // The spinner stops as soon as the request is sent; the rows appear later in
                // onSuccess.
                gold_buy_make_an_appointment_already_complete_refresh_recycle.setRefreshing(false);
            }
        });
    }

    /**
     * Runs on first display and on every return to this screen, so the list is reloaded from page
     * 1 each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        // Cancelling first keeps a late answer for an old page out of a list that has just been
        // reset.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // A fresh task is needed per request because an AsyncTask runs only once; the page number
        // and size go as strings.
        task = new GetMakeAnAppointmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "4");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_MAKE_AN_APPOINTMENT_LIST:
                // Only REQUEST_SUCCESS_CODE1 updates the screen; any other code leaves list and
                // views unchanged.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1 && response != null) {

                    GetMakeAnAppointmentListResponse getMakeAnAppointmentListResponse = (GetMakeAnAppointmentListResponse) response;
                    if (getMakeAnAppointmentListResponse != null) {
                        List<GetMakeAnAppointmentListResponse.DataBean> data = getMakeAnAppointmentListResponse.getData();
                        if (data != null) {
                            // Nothing shown and an empty page means there are no orders at all, so
                            // the empty view is shown instead of the list.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                // A non-empty page is appended; for example, 10 rows shown plus 3
                                // returned gives 13.
                                gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (data != null && data.size() == 0) {
                                // This branch needs no list.size() check, because an empty list
                                // with an empty page is caught by the first branch; it is reached
                                // only at the end of a non-empty list.
                                gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void OnSignClickListener(View view, int position) {

    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // position is used as an index into list to find the order id, which is passed under
        // "data".
        startActivity(new Intent(BackBuyCompleteActivity.this, GoldBuyMakeAnAppointmentDetailsActivity.class).putExtra("data", list.get(position).getOrderId()));
    }

    /**
     * The back icon in the title bar closes this screen.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
