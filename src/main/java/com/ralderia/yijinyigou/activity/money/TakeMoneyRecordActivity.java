/*
 * Shows a paged, pull-to-refresh list of records requested with type "3", twenty rows per page.
 * onCreate binds the views, gives the adapter the shared list and fires the first request. Pulling
 * down resets to page 1, and scrolling to the end advances pageNum; both paths request through
 * initNetWork. Replies come back through the base class callbacks onSuccess and onFail, which read
 * pageNum to decide whether the refresh spinner or the load-more spinner is the one to stop.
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
import com.ralderia.yijinyigou.adapter.TakeMoneyRvAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TakeMoneyResponse;
import com.ralderia.yijinyigou.task.YxeRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TakeMoneyRecordActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.takemoney_record_more_rv)
    SwipeRefreshRecyclerView takemoneyRecordMoreRv;
    @BindView(R.id.takemoney_record_more_message)
    RelativeLayout takemoneyRecordMoreMessage;
    private TakeMoneyRvAdapter takeMoneyRvAdapter;
    private YxeRecordTask yxeRecordTask;
    /**
     * The page that the latest request asked for, starting at 1; the reply handlers also use it to
     * tell a refresh from a load-more.
     */
    private int pageNum = 1;
    /**
     * Sent with every request as the page size.
     */
    private int pageSize = 20;
    /**
     * Rows from every page loaded so far, in arrival order. The adapter is handed this same list
     * object, and each change here is followed by notifyDataSetChanged.
     */
    private List<TakeMoneyResponse.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_money_record);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(TakeMoneyRecordActivity.this);
        // Binding has to follow setContentView so the @BindView ids resolve, and it has to precede
        // the first use of a bound field on the next line.
        ButterKnife.bind(this);
        titleBackTv.setText("带货记录");
        takeMoneyRvAdapter = new TakeMoneyRvAdapter(list, TakeMoneyRecordActivity.this);
        takemoneyRecordMoreRv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        takemoneyRecordMoreRv.setAdapter(takeMoneyRvAdapter);

        // The first page is requested before the listeners are attached; its reply stops the
        // refresh spinner because pageNum is still 1.
        initNetWork();

        takemoneyRecordMoreRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // pageNum is advanced before the request so that the request carries the new page:
                // after page 1 has loaded, this asks for page "2".
                pageNum++;
                initNetWork();
                takeMoneyRvAdapter.notifyDataSetChanged();
            }
        });

        takemoneyRecordMoreRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared and the adapter is notified before the reset, so page 1
                // replaces the list instead of being appended to it.
                list.clear();
                takeMoneyRvAdapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();

            }
        });
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.YXERECORD3:
                if (pageNum == 1) {
                    takemoneyRecordMoreRv.setRefreshing(false);
                } else {
                    takemoneyRecordMoreRv.setLoading(false);
                }
                TakeMoneyResponse takeMoneyResponse = (TakeMoneyResponse) response;
                if (takeMoneyResponse != null && takeMoneyResponse.getData() != null) {
                    TakeMoneyResponse.DataBean data1 = takeMoneyResponse.getData();
                    if (data1.getList() != null) {
                        List<TakeMoneyResponse.DataBean.ListBean> data = data1.getList();
                        if (data != null) {
                            // The reply has three outcomes. No rows at all shows the empty-message
                            // layout. New rows are appended. An empty page after earlier rows
                            // shows a toast and keeps the list. For example, with 40 rows shown,
                            // an empty page 3 leaves pageNum at 3, so the next load-more asks for
                            // page 4.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                takemoneyRecordMoreRv.setVisibility(View.VISIBLE);
                                takemoneyRecordMoreMessage.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                takemoneyRecordMoreRv.setVisibility(View.VISIBLE);
                                takemoneyRecordMoreMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                takeMoneyRvAdapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                takemoneyRecordMoreRv.setVisibility(View.VISIBLE);
                                takemoneyRecordMoreMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                takeMoneyRvAdapter.notifyDataSetChanged();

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
            case RequestCode.YXERECORD3:
                // Failure stops the matching spinner, and a failed load-more steps pageNum back so
                // the same page is requested again. Shown rows stay as they are.
                if (pageNum == 1) {
                    takemoneyRecordMoreRv.setRefreshing(false);
                } else {
                    takemoneyRecordMoreRv.setLoading(false);
                    pageNum--;
                }
                break;
            default:
                break;
        }
    }

    private void initNetWork() {
        // A request that is still running is cancelled before a new one starts, so the old reply
        // cannot land after a refresh has reset pageNum.
        if (yxeRecordTask != null && yxeRecordTask.getStatus() == AsyncTask.Status.RUNNING) {
            yxeRecordTask.cancel(true);
        }
        // Token, a new random value, the page and size as strings, and the type "3".
        yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "3");
        executeTask(yxeRecordTask);

    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        // The back icon closes this screen.
        finish();
    }
}
