/*
 * Shows a paged, pull-to-refresh list of records requested with type "2", thirty rows per page.
 * onCreate binds the views, gives the adapter the shared list and fires the first request. Pulling
 * down clears the list and restarts at page 1, and scrolling to the end advances pageNum; both
 * paths request through initNetWork. The base class then calls onSuccess or onFail. These handlers
 * use pageNum to pick the spinner to stop, append rows or show the empty state, and on a failed
 * load-more they step pageNum back.
 */
package com.ralderia.yijinyigou.activity.money;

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
import com.ralderia.yijinyigou.adapter.TuiGuangLingRedRecordAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TuiGuangLingRedRecordResponse;
import com.ralderia.yijinyigou.task.YxeRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TuiGuangLingRedRecordActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.tuigaung_lingred_record_more_rv)
    SwipeRefreshRecyclerView tuigaungLingredRecordMoreRv;
    @BindView(R.id.tuigaung_lingred_record_more_message)
    RelativeLayout tuigaungLingredRecordMoreMessage;
    private TuiGuangLingRedRecordAdapter tuiGuangLingRedRecordAdapter;
    /**
     * The page that the latest request asked for. The refresh path resets it to 1, and the reply
     * handlers treat 1 as a refresh.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size, so every request asks for up to thirty rows.
     */
    private int pageSize = 30;
    /**
     * Rows from every page loaded so far. The adapter is handed this same list object, so each
     * change is followed by notifyDataSetChanged.
     */
    private List<TuiGuangLingRedRecordResponse.DataBean.ListBean> list = new ArrayList<>();
    private YxeRecordTask yxeRecordTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_guang_ling_red_record);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(TuiGuangLingRedRecordActivity.this);
        // Binding must follow setContentView, or the @BindView lookups find no views.
        ButterKnife.bind(this);

        titleBackTv.setText("领取红包记录");
        tuiGuangLingRedRecordAdapter = new TuiGuangLingRedRecordAdapter(list, TuiGuangLingRedRecordActivity.this);
        tuigaungLingredRecordMoreRv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tuigaungLingredRecordMoreRv.setAdapter(tuiGuangLingRedRecordAdapter);

        // Page 1 is requested at once; because pageNum is 1, its reply stops the refresh spinner.
        initNetWork();

        tuigaungLingredRecordMoreRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Incremented before the request, so a load-more after page 2 has loaded asks for
                // page "3".
                pageNum++;
                initNetWork();
                tuiGuangLingRedRecordAdapter.notifyDataSetChanged();
            }
        });

        tuigaungLingredRecordMoreRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and redrawn before pageNum goes back to 1, so page 1 is not
                // appended behind the old rows.
                list.clear();
                tuiGuangLingRedRecordAdapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();

            }
        });

    }

    /**
     * Starts a request for the current pageNum. The page number and size are sent as strings, and
     * each request gets a new random value. A running request is cancelled first, so a refresh
     * gets no reply of an earlier load-more.
     */
    private void initNetWork() {
        if (yxeRecordTask != null && yxeRecordTask.getStatus() == AsyncTask.Status.RUNNING) {
            yxeRecordTask.cancel(true);
            // The load-more spinner is stopped here because its request is being dropped.
            tuigaungLingredRecordMoreRv.setLoading(false);
        }
        yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "2");
        executeTask(yxeRecordTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.YXERECORD2:
                // A reply for page 1 ends a refresh; any other page ends a load-more.
                if (pageNum == 1) {
                    tuigaungLingredRecordMoreRv.setRefreshing(false);
                } else {
                    tuigaungLingredRecordMoreRv.setLoading(false);
                }
                TuiGuangLingRedRecordResponse tuiGuangRecordResponse = (TuiGuangLingRedRecordResponse) response;
                if (tuiGuangRecordResponse != null && tuiGuangRecordResponse.getData() != null) {
                    TuiGuangLingRedRecordResponse.DataBean data1 = tuiGuangRecordResponse.getData();
                    if (data1.getList() != null) {
                        List<TuiGuangLingRedRecordResponse.DataBean.ListBean> data = data1.getList();
                        if (data != null) {
                            // An empty first page shows the empty-message layout over the list.
                            // New rows are appended and hide that message. An empty later page
                            // keeps the rows and shows a toast. For example, with 60 rows shown,
                            // an empty page 3 leaves pageNum at 3, so the next load-more asks for
                            // page 4.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                tuigaungLingredRecordMoreRv.setVisibility(View.VISIBLE);
                                tuigaungLingredRecordMoreMessage.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                tuigaungLingredRecordMoreRv.setVisibility(View.VISIBLE);
                                tuigaungLingredRecordMoreMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                tuiGuangLingRedRecordAdapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                tuigaungLingredRecordMoreRv.setVisibility(View.VISIBLE);
                                tuigaungLingredRecordMoreMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                tuiGuangLingRedRecordAdapter.notifyDataSetChanged();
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
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.YXERECORD2:
                // Example: a load-more for page 3 fails, pageNum drops back to 2, and the next
                // scroll to the end asks for page 3 again. A failed page 1 leaves a cleared list
                // empty, and the empty message is not shown.
                if (pageNum == 1) {
                    tuigaungLingredRecordMoreRv.setRefreshing(false);
                } else {
                    tuigaungLingredRecordMoreRv.setLoading(false);
                    pageNum--;
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        // The back icon closes this screen.
        finish();
    }
}
