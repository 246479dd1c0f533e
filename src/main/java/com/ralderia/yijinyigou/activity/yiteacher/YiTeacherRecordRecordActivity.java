/*
 * Shows a paged history list of YiTeacher record rows in a swipe-refresh recycler, requesting 30
 * rows at a time through YiTeacherRecordTask. pageNum is shared state. Pull-to-refresh resets it
 * to 1 and reaching the list end increments it. onSuccess and onFail read it to choose which
 * spinner to stop, whether to clear the rows first, and, on failure, whether to step back a page.
 * Rows build up in list, which the adapter reads directly, so each change to list is followed by
 * notifyDataSetChanged.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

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
import com.ralderia.yijinyigou.adapter.YiTeacherRecordAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.YiTeacherRecordResponse;
import com.ralderia.yijinyigou.task.YiTeacherRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class YiTeacherRecordRecordActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.yi_teacher_record_more_rv)
    SwipeRefreshRecyclerView yiTeacherRecordMoreRv;
    @BindView(R.id.yi_teacher_record_more_message)
    RelativeLayout yiTeacherRecordMoreMessage;
    /**
     * One-based page number sent as a string; after the first load and two load-more events it is
     * 3.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    /**
     * The adapter is built on this same instance, so it must be changed in place and never
     * reassigned.
     */
    private List<YiTeacherRecordResponse.DataBean.RecordVOSBean> list = new ArrayList<>();
    private YiTeacherRecordAdapter tuiGuangRecordAdapter;
    /**
     * The most recent request, kept so a newer request can cancel it while it runs.
     */
    private YiTeacherRecordTask yxeRecordTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; without it titleBackTv would not be bound.
        setContentView(R.layout.activity_yi_teacher_record);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("历史排名及奖励");
        tuiGuangRecordAdapter = new YiTeacherRecordAdapter(list, this);
        yiTeacherRecordMoreRv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        yiTeacherRecordMoreRv.setAdapter(tuiGuangRecordAdapter);
        // Initial load with pageNum 1, so onSuccess treats it like a refresh.
        initNetWork();
        yiTeacherRecordMoreRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Raised before the request; onFail lowers it again if this page fails, so the
                // next scroll asks for the same page.
                pageNum++;
                initNetWork();
                // Runs before any response arrives; new rows show up when onSuccess appends them.
                tuiGuangRecordAdapter.notifyDataSetChanged();

            }
        });
        yiTeacherRecordMoreRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows are cleared once page 1 arrives again, so the refreshed rows
                // are not appended after them.
                pageNum = 1;
                // Fetches page 1 again; onSuccess stops the refresh spinner because pageNum is 1.
                initNetWork();
            }
        });
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.YITEACHERRECORD:
                // A page-1 response answers a refresh or the initial load, so the refresh
                // indicator stops; any later page stops the load-more indicator.
                if (pageNum == 1) {
                    yiTeacherRecordMoreRv.setRefreshing(false);

                } else {
                    yiTeacherRecordMoreRv.setLoading(false);
                }
                // The cast relies on this request code always carrying a YiTeacherRecordResponse.
                YiTeacherRecordResponse tuiGuangRecordResponse = (YiTeacherRecordResponse) response;
                if (tuiGuangRecordResponse != null) {
                    if (tuiGuangRecordResponse.getData() != null) {
                        YiTeacherRecordResponse.DataBean data1 = tuiGuangRecordResponse.getData();
                        if (data1.getRecordVOS() != null) {
                            List<YiTeacherRecordResponse.DataBean.RecordVOSBean> data = data1.getRecordVOS();
                            if (data != null) {
                                // A first page replaces the rows instead of adding to them.
                                if (pageNum == 1) {
                                    list.clear();
                                    tuiGuangRecordAdapter.notifyDataSetChanged();
                                }
                                // An empty first page keeps the list visible and shows the no-data
                                // message view.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    yiTeacherRecordMoreRv.setVisibility(View.VISIBLE);
                                    yiTeacherRecordMoreMessage.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    yiTeacherRecordMoreRv.setVisibility(View.VISIBLE);
                                    yiTeacherRecordMoreMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    tuiGuangRecordAdapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    yiTeacherRecordMoreRv.setVisibility(View.VISIBLE);
                                    yiTeacherRecordMoreMessage.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    tuiGuangRecordAdapter.notifyDataSetChanged();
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
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.YITEACHERRECORD:
                // A failed first page only stops the refresh spinner and leaves the current rows
                // in place.
                if (pageNum == 1) {
                    yiTeacherRecordMoreRv.setRefreshing(false);

                } else {
                    yiTeacherRecordMoreRv.setLoading(false);
                    // Steps back so a retry asks for the same page: a failed page 3 leaves pageNum
                    // 2, and the next scroll makes it 3 again.
                    pageNum--;
                }

                break;
            default:
                break;
        }
    }

    private void initNetWork() {
        // A task still running is cancelled with interruption allowed before a new one starts, so
        // at most one request is sent through this field at a time.
        if (yxeRecordTask != null && yxeRecordTask.getStatus() == AsyncTask.Status.RUNNING) {
            yxeRecordTask.cancel(true);
        }

        // Sends the user token, a fresh random value, and the page number and size as strings.
        yxeRecordTask = new YiTeacherRecordTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum)
                , String.valueOf(pageSize));
        executeTask(yxeRecordTask);
    }

    /**
     * The back arrow closes this screen.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
