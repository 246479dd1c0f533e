/*
 * Shows the full real-player weekly ranking as a paged list with pull-to-refresh and load-more.
 * onCreate binds the views, attaches an adapter that reads the shared list field and asks for page
 * 1. The load and refresh listeners change pageNum and call initNetWork again. Replies arrive in
 * onSuccess and onFail under GETUSERREALRANK, where pageNum decides which spinner to stop and, on
 * failure, whether to step the page back. Only the back icon responds to taps.
 */
package com.ralderia.yijinyigou.activity.activity;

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
import com.ralderia.yijinyigou.adapter.WeekRealRankAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetUserRealRankResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetUserRealRankTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

//真实玩家周排行的更多

public class RealExperWeekRankActivity extends BaseActivity {


    @BindView(R.id.realtitle_back_iv)
    ImageView realtitleBackIv;
    @BindView(R.id.realtitle_back_tv)
    TextView realtitleBackTv;
    @BindView(R.id.realexper_record_more_rv)
    SwipeRefreshRecyclerView realexperRecordMoreRv;
    @BindView(R.id.realexper_record_more_message)
    RelativeLayout realexperRecordMoreMessage;
    /**
     * Page requested next. It starts at 1, is reset to 1 by refresh and is raised by load-more.
     * The reply handlers read it to tell a refresh reply (page 1) from a load-more reply (page 2
     * or higher).
     */
    private int pageNum = 1;
    private WeekRealRankAdapter weekRankAdapter;
    /**
     * The adapter gets this same instance in onCreate, so the list is only cleared and appended
     * to. Replacing it would leave the adapter showing the old list.
     */
    private List<GetUserRealRankResponse.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_exper_week_rank);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // This must run before the RecyclerView is set up below, because the @BindView fields are
        // null until then.
        ButterKnife.bind(this);

        weekRankAdapter = new WeekRealRankAdapter(this, list);

        realexperRecordMoreRv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        realexperRecordMoreRv.setAdapter(weekRankAdapter);
        initNetWork();

        realexperRecordMoreRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // The page is raised before sending; onFail steps it back if the request fails.
                pageNum++;
                initNetWork();
                weekRankAdapter.notifyDataSetChanged();
            }
        });

        realexperRecordMoreRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first means the page-1 reply rebuilds the ranking from empty. Without
                // it, page 1 would be appended after the rows already shown.
                list.clear();
                weekRankAdapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();

            }
        });
    }

    private void initNetWork() {

        // Asks for page pageNum with 10 rows per page, passing both numbers as strings along with
        // the user token and a value from RegexUtils.getRandom().
        GetUserRealRankTask getUserRealRankTask = new GetUserRealRankTask(getUserToken(), RegexUtils.getRandom(), pageNum + "", "10");
        executeTask(getUserRealRankTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETUSERREALRANK:
                // For page 1 the pull spinner is stopped; for later pages the load-more footer is
                // stopped.
                if (pageNum == 1) {
                    realexperRecordMoreRv.setRefreshing(false);
                } else {
                    realexperRecordMoreRv.setLoading(false);
                }

                if (response != null) {

                    GetUserRealRankResponse getUserRealRankResponse = (GetUserRealRankResponse) response;
                    if (getUserRealRankResponse != null && getUserRealRankResponse.getData() != null) {

                        List<GetUserRealRankResponse.DataBean.ListBean> data = getUserRealRankResponse.getData().getList();
                        if (data != null) {
                            // An empty first page shows the no-data message. A non-empty page is
                            // appended; for example, 10 ranks on page 2 after 10 on page 1 gives
                            // 20 rows. An empty page after earlier rows keeps them and shows a
                            // toast saying there is no more data.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                realexperRecordMoreRv.setVisibility(View.VISIBLE);
                                realexperRecordMoreMessage.setVisibility(View.VISIBLE);
                            } else {
                                if (data != null && data.size() > 0) {
                                    realexperRecordMoreRv.setVisibility(View.VISIBLE);
                                    realexperRecordMoreMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    weekRankAdapter.notifyDataSetChanged();
                                } else {
                                    if (list.size() > 0 && data != null && data.size() == 0) {
                                        realexperRecordMoreRv.setVisibility(View.VISIBLE);
                                        realexperRecordMoreMessage.setVisibility(View.GONE);
                                        showLongToast("暂无更多相关数据");
                                        weekRankAdapter.notifyDataSetChanged();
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
            case RequestCode.GETUSERREALRANK:
                // Failure stops the active spinner and steps a load-more page back. The list is unchanged.
                if (pageNum == 1) {
                    realexperRecordMoreRv.setRefreshing(false);
                } else {
                    realexperRecordMoreRv.setLoading(false);
                    pageNum--;
                }

                break;
        }
    }

    /**
     * The back text is bound but has no click handler; only the icon closes the screen.
     */
    @OnClick(R.id.realtitle_back_iv)
    public void onViewClicked() {
        finish();
    }
}
