/*
 * Shows a paged, pull-to-refresh list of gold news items for one category, chosen by the xtabType
 * extra, and opens a detail screen for a tapped item. initNotice starts a GetNoticeListTask for
 * one page, and onResume, a pull-down refresh and a scroll-to-end load all call it. onSuccess
 * appends each returned page to total_data_list, the same list the adapter draws from. pageNum and
 * that list are the shared paging state: a refresh or resume resets them to page 1 and empty
 * before requesting, while a load-more advances pageNum first.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.GoldNewsNoticeListAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetNoticeListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄金资讯列表页面：公告、活动攻略、金价对比、黄金课堂
 */
public class GoldNewsNoticeListActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;//标题
    @BindView(R.id.gold_news_list_refresh_recycle)
    SwipeRefreshRecyclerView gold_news_list_refresh_recycle;
    @BindView(R.id.gold_news_list_message_tv)
    TextView gold_news_list_message_tv;
    private GoldNewsNoticeListAdapter mAdapter;

    private GetNoticeListTask task;

    /**
     * Next page to request, counted from 1; each load-more adds one, and refresh and onResume set
     * it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Every item received so far, in page order; the adapter holds this same list, so changes show
     * after notifyDataSetChanged.
     */
    private ArrayList<GetStrategy2NoticeListResponse.DataBean> total_data_list = new ArrayList<>();
    /**
     * Category code from the launching Intent; when it is null no request is ever made and the
     * title stays the generic one.
     */
    private String xtabType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_news_notice_list);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("黄金资讯");

        // Values 0 to 3 pick the category title; any other non-null value keeps the generic title
        // but is still sent with each request.
        xtabType = getIntent().getStringExtra("xtabType");
        if (xtabType != null) {
            if (xtabType.equals("0")) {
                title_back_tv.setText("公告");
            } else if (xtabType.equals("1")) {
                title_back_tv.setText("活动攻略");
            } else if (xtabType.equals("2")) {
                title_back_tv.setText("金价对比");
            } else if (xtabType.equals("3")) {
                title_back_tv.setText("黄金课堂");
            }
        }

        gold_news_list_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        gold_news_list_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // If a request is still running the load is skipped and pageNum is left as is, so
                // the same page is not asked for twice.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    gold_news_list_refresh_recycle.setLoading(false);
                    return;
                }
                GoldNewsNoticeListActivity.this.pageNum++;
                initNotice(String.valueOf(pageNum), String.valueOf(pageSize));
                // The spinner is stopped right after the request is started; new rows are appended
                // later in onSuccess, not here.
                gold_news_list_refresh_recycle.setLoading(false);
                mAdapter.notifyDataSetChanged();
            }
        });
        gold_news_list_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // Clearing before the request means an empty first page makes onSuccess show the
                // empty message rather than keep old rows.
                total_data_list.clear();
                initNotice(String.valueOf(pageNum), String.valueOf(pageSize));
                gold_news_list_refresh_recycle.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter = new GoldNewsNoticeListAdapter(total_data_list, this);
        gold_news_list_refresh_recycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GoldNewsNoticeListAdapter.onListItemClickListener() {
            @Override
            public void setOnItemClickListener(int position, View v) {
                // Guards the lookup against a click arriving while the list is empty, for example
                // just after a refresh cleared it.
                if (total_data_list.size() != 0) {
                    startActivity(new Intent(GoldNewsNoticeListActivity.this, GoldNewsDetailsActivity.class)
                            .putExtra("id", total_data_list.get(position).getId()));
                }
            }
        });
    }


    /**
     * Both arguments are sent as strings; a running request is cancelled so only the newest page
     * request is in flight.
     */
    private void initNotice(String pageNum, String pageSize) {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        if (xtabType != null) {
            task = new GetNoticeListTask(getUserToken(), RegexUtils.getRandom(), pageNum, pageSize, xtabType);
            executeTask(task);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen returns to the front, such as coming
        // back from the detail page, so the list always restarts from page 1.
        total_data_list.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        pageNum = 1;
        initNotice(String.valueOf(pageNum), String.valueOf(pageSize));
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_NOTICE_LIST:
                // Responses with any other code are ignored, leaving the list unchanged.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    GetStrategy2NoticeListResponse getNoticeListResponse = (GetStrategy2NoticeListResponse) response;
                    if (getNoticeListResponse != null) {
                        List<GetStrategy2NoticeListResponse.DataBean> data = getNoticeListResponse.getData();
                        // Three cases: an empty page with nothing shown yet swaps the list for the
                        // empty message; a non-empty page is appended; an empty later page means
                        // the end was reached, so a toast says there is no more data. A null data
                        // list also falls into the toast branch.
                        if (data != null && data.size() == 0 && total_data_list.size() == 0) {
                            gold_news_list_refresh_recycle.setVisibility(View.GONE);
                            gold_news_list_message_tv.setVisibility(View.VISIBLE);
                        } else {
                            if (data != null && data.size() > 0) {
                                gold_news_list_refresh_recycle.setVisibility(View.VISIBLE);
                                gold_news_list_message_tv.setVisibility(View.GONE);
                                total_data_list.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyDataSetChanged();
                                showLongToast("暂无更多数据");
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.title_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
