/*
 * Shows a paged, pull-to-refresh list of record rows below a header of three totals. onCreate
 * sends the totals request and sets up the list. Both outcomes of the totals request then call
 * initNetWork for the current page. Pull-to-refresh clears the list and resets pageNum to 1, and
 * load-more raises pageNum. Each records response is routed by request code to onSuccess or
 * onFail, which stop the matching spinner, append rows or show the empty layout. pageNum and list
 * are the state all these paths share.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.ExperRecordAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ExperRecordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SimulateRecordGoldNumResponse;
import com.ralderia.yijinyigou.task.GetExperRecordTask2;
import com.ralderia.yijinyigou.task.SimulateExperRecordGoldNumTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimulateExperRecrodActivity extends BaseActivity {


    @BindView(R.id.simulateexper_record_title_back_iv)
    ImageView simulateexperRecordTitleBackIv;
    @BindView(R.id.simulateexper_record_backtv)
    TextView simulateexperRecordBacktv;
    @BindView(R.id.simulateexper_record_title_back_tv)
    TextView simulateexperRecordTitleBackTv;
    @BindView(R.id.simulateexper_record_nojoin_num)
    TextView simulateexperRecordNojoinNum;
    @BindView(R.id.simulateexper_nojoin_lin)
    LinearLayout simulateexperNojoinLin;
    @BindView(R.id.simulateexper_record_joing_num)
    TextView simulateexperRecordJoingNum;
    @BindView(R.id.simulateexper_joining_lin)
    LinearLayout simulateexperJoiningLin;
    @BindView(R.id.simulateexper_record_rv)
    SwipeRefreshRecyclerView simulateexperRecordRv;
    @BindView(R.id.simulateexper_record_message)
    RelativeLayout simulateexperRecordMessage;


    @BindView(R.id.exper_record_result)
    TextView experRecordResult;
    /**
     * The adapter renders this same list instance. Rows are only appended here or cleared on
     * refresh, and each change is followed by notifyDataSetChanged so the RecyclerView stays in
     * step.
     */
    private List<ExperRecordResponse.DataBean.ListBean> list = new ArrayList<>();
    /**
     * 1-based page index sent by initNetWork. It also tells the response handlers whether to stop
     * the pull-to-refresh spinner (page 1) or the load-more footer (any later page).
     */
    private int pageNum = 1;

    private ExperRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulate_exper_recrod);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // The header totals are requested first. The first page of records is not requested here;
        // the 1318 success and failure handlers ask for it.
        SimulateExperRecordGoldNumTask2 simulateExperRecordGoldNumTask = new SimulateExperRecordGoldNumTask2(getUserToken(), RegexUtils.getRandom());
        executeTask(simulateExperRecordGoldNumTask);
        //引入布局
        simulateexperRecordRv.setLayoutManager(new WrapContentLinearLayoutManager(SimulateExperRecrodActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new ExperRecordAdapter(SimulateExperRecrodActivity.this, list);
        simulateexperRecordRv.setAdapter(adapter);
        simulateexperRecordRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // The page is advanced before the request so initNetWork asks for the next page; a
                // failed request undoes this in onFail.
                pageNum++;
                initNetWork();
                adapter.notifyDataSetChanged();
            }
        });


        //下拉刷新
        simulateexperRecordRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first lets the page-1 response land in an empty list, which the
                // empty-layout check in onSuccess relies on.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        });

    }

    /**
     * Requests page pageNum with a page size of 20. The reply arrives later through onSuccess or
     * onFail under the records request code.
     */
    private void initNetWork() {
        /**
         * 创建请求类
         */
        GetExperRecordTask2 getExperRecordTask = new GetExperRecordTask2(getUserToken(), RegexUtils.getRandom(), pageNum + "",
                "20");
        executeTask(getExperRecordTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.SIMULATEEXPERRECORDGOLDNUM2:
                initNetWork();
                if (response != null) {
                    SimulateRecordGoldNumResponse simulateRecordGoldNumResponse = (SimulateRecordGoldNumResponse) response;
                    if (simulateRecordGoldNumResponse != null) {
                        if (simulateRecordGoldNumResponse.getData() != null) {
                            // Each weight falls back to "0.00" when the server omits it, so the
                            // header shows a number rather than the layout's default text.
                            if (simulateRecordGoldNumResponse.getData().getNoRuningWeight() != null) {
                                simulateexperRecordNojoinNum.setText(simulateRecordGoldNumResponse.getData().getNoRuningWeight());
                            } else {
                                simulateexperRecordNojoinNum.setText("0.00");
                            }

                            if (simulateRecordGoldNumResponse.getData().getRuningWeight() != null) {
                                simulateexperRecordJoingNum.setText(simulateRecordGoldNumResponse.getData().getRuningWeight());
                            } else {
                                simulateexperRecordJoingNum.setText("0.00");
                            }
                            if (String.valueOf(simulateRecordGoldNumResponse.getData().getSum()) != null) {
                                experRecordResult.setText(String.valueOf(simulateRecordGoldNumResponse.getData().getSum()));
                            } else {
                                experRecordResult.setText("0");
                            }

                        }

                    }
                }
                break;
            case RequestCode.EXPERRECORD2:
                // Page 1 came from the first load or a refresh, so its spinner is stopped. Any
                // later page came from load-more, so its footer is stopped instead.
                if (pageNum == 1) {
                    simulateexperRecordRv.setRefreshing(false);
                } else {
                    simulateexperRecordRv.setLoading(false);
                }

                // The cast relies on the request code matching the response type that the records
                // task produces.
                ExperRecordResponse experRecordResponse = (ExperRecordResponse) response;
                if (experRecordResponse != null) {
                    if (experRecordResponse.getData() != null) {
                        if (experRecordResponse.getData().getList() != null) {
                            List<ExperRecordResponse.DataBean.ListBean> data = experRecordResponse.getData().getList();
                            if (data != null) {
                                // There are three cases. If nothing is loaded and nothing is
                                // returned, the empty-state layout is shown. A non-empty page is
                                // appended. An empty page after earlier rows only shows a toast.
                                // Example: a refresh returns 0 rows while the list is empty, so
                                // the message layout appears; page 3 returns 0 rows with 40
                                // already shown, so only the toast appears.
                                if (list.size() == 0 && data != null && data.size() == 0) {//显示空布局
                                    simulateexperRecordRv.setVisibility(View.VISIBLE);
                                    simulateexperRecordMessage.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    simulateexperRecordRv.setVisibility(View.VISIBLE);
                                    simulateexperRecordMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    simulateexperRecordRv.setVisibility(View.VISIBLE);
                                    simulateexperRecordMessage.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    adapter.notifyDataSetChanged();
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
            case RequestCode.SIMULATEEXPERRECORDGOLDNUM2:
                initNetWork();
                break;
            case RequestCode.EXPERRECORD2:
                if (pageNum == 1) {
                    simulateexperRecordRv.setRefreshing(false);
                } else {
                    simulateexperRecordRv.setLoading(false);
                    // Rolling pageNum back means the next load-more asks for the same page again
                    // instead of skipping it.
                    pageNum--;
                }
                break;
            case RequestCode.EXPERRECORD:
                if (pageNum == 1) {
                    simulateexperRecordRv.setRefreshing(false);
                } else {
                    simulateexperRecordRv.setLoading(false);
                }
                break;
            case RequestCode.SIMULATEEXPERRECORDLIST:
                if (pageNum == 1) {
                    simulateexperRecordRv.setRefreshing(false);
                } else {
                    simulateexperRecordRv.setLoading(false);
                }
                break;
        }
    }

    /**
     * Both back controls simply close this screen.
     */
    @OnClick({R.id.simulateexper_record_title_back_iv, R.id.simulateexper_record_backtv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simulateexper_record_title_back_iv:
                finish();
                break;
            case R.id.simulateexper_record_backtv:
                finish();
                break;
        }
    }
}
