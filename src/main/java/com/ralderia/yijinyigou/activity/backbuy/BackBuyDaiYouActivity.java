/*
 * Shows a paged, pull-to-refresh list of appointment orders fetched by
 * GetMakeAnAppointmentListTask, and opens a detail screen for a tapped row. onResume and
 * pull-to-refresh both clear the shared list, reset pageNum to 1 and call initNetWork. Scrolling
 * to the end raises pageNum by one and calls it again. onSuccess appends each returned page to the
 * same list the adapter reads. The task field holds the latest request, and initNetWork cancels it
 * first if it is still running; an empty first page swaps the list view for a message view.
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

public class BackBuyDaiYouActivity extends BaseActivity implements GoldBuyMakeAnAppointmentAdapter.OnClickListener {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.gold_buy_make_an_appointment_underway_message_tv)
    RelativeLayout gold_buy_make_an_appointment_underway_message_tv;
    @BindView(R.id.gold_buy_make_an_appointment_underway_refresh_recycle)
    SwipeRefreshRecyclerView gold_buy_make_an_appointment_underway_refresh_recycle;
    /**
     * Built in onCreate over the list field itself, so every change to list must be followed by
     * notifyDataSetChanged before it shows on screen.
     */
    private GoldBuyMakeAnAppointmentAdapter adapter;
    /**
     * Holds all rows loaded so far across pages; positions passed to the click callbacks index
     * into it directly.
     */
    private ArrayList<GetMakeAnAppointmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * Latest request; its RUNNING status is checked before a load-more and before starting a new
     * request.
     */
    private GetMakeAnAppointmentListTask task;
    /**
     * 1-based page index sent with each request; reset to 1 whenever list is cleared and raised by
     * one per load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_buy_dai_you);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("待邮寄");

        gold_buy_make_an_appointment_underway_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GoldBuyMakeAnAppointmentAdapter(list, this);
        adapter.setOnClickListener(this);
        gold_buy_make_an_appointment_underway_refresh_recycle.setAdapter(adapter);
        gold_buy_make_an_appointment_underway_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {

            @Override
            public void onListLoad() {
                // A load-more that arrives while a request is still running is dropped without
                // touching pageNum, so the page counter does not run ahead of the loaded rows.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    gold_buy_make_an_appointment_underway_refresh_recycle.setLoading(false);
                    return;
                }
                pageNum++;
                initNetWork();
                // The loading indicator is cleared right away, not when the response arrives; new
                // rows appear later through onSuccess.
                gold_buy_make_an_appointment_underway_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        gold_buy_make_an_appointment_underway_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the fetch keeps rows from earlier pages from being duplicated
                // when page 1 is appended again.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                gold_buy_make_an_appointment_underway_refresh_recycle.setRefreshing(false);
            }
        });
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including the first one after onCreate, discards loaded rows
        // and reloads from page 1.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        // cancel(true) may interrupt the thread running the old request before the replacement is
        // started.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Arguments are the user token, a random value from RegexUtils, the page number and page
        // size as strings, and the fixed string "0".
        task = new GetMakeAnAppointmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "0");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // There are three outcomes. An empty first page hides the list and shows the message
            // view, and a non-empty page is appended. An empty later page keeps the existing rows
            // and shows a toast. For example, after 20 rows from pages 1 and 2, an empty page 3
            // takes the third branch.
            case RequestCode.GET_MAKE_AN_APPOINTMENT_LIST:
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetMakeAnAppointmentListResponse getMakeAnAppointmentListResponse = (GetMakeAnAppointmentListResponse) response;
                        if (getMakeAnAppointmentListResponse != null) {
                            List<GetMakeAnAppointmentListResponse.DataBean> data = getMakeAnAppointmentListResponse.getData();
                            if (data != null) {
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.GONE);
                                    gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (data != null && data.size() == 0) {
                                    gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.GONE);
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
        // Both click callbacks pass the order id of the tapped row under the "data" extra.
        startActivity(new Intent(this, GoldBuyMakeAnAppointmentDetailsActivity.class).putExtra("data", list.get(position).getOrderId()));
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        startActivity(new Intent(this, GoldBuyMakeAnAppointmentDetailsActivity.class).putExtra("data", list.get(position).getOrderId()));
    }
}
