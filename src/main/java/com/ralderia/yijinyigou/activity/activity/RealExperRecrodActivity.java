/*
 * Shows the user's real-experience record, with three summary values at the top and a paged list
 * below that supports pull-to-refresh and load-more. onCreate binds the views, sends one summary
 * request and the first list request, and connects the list to an adapter that reads the shared
 * list field. Replies come back through onSuccess and onFail, switched on the request code. There,
 * pageNum tells whether the reply is for a refresh or a load-more and, on failure, whether to step
 * the page back. Taps on the three panels open PositionActivity with a seltype extra.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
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

import com.ralderia.yijinyigou.PositionActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.RealExperRecordAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetExperRecordRealResponse;
import com.ralderia.yijinyigou.response.GetMyGuessRealResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetMuGuessRealListTask;
import com.ralderia.yijinyigou.task.GetMyGuessRealTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RealExperRecrodActivity extends BaseActivity {


    @BindView(R.id.realexper_record_title_back_iv)
    ImageView realexperRecordTitleBackIv;
    @BindView(R.id.realexper_record_backtv)
    TextView realexperRecordBacktv;
    @BindView(R.id.realexper_record_title_back_tv)
    TextView realexperRecordTitleBackTv;
    @BindView(R.id.realexper_record_nojoin_num)
    TextView realexperRecordNojoinNum;
    @BindView(R.id.realexper_nojoin_lin)
    LinearLayout realexperNojoinLin;
    @BindView(R.id.realexper_record_joing_num)
    TextView realexperRecordJoingNum;
    @BindView(R.id.realexper_joining_lin)
    LinearLayout realexperJoiningLin;
    @BindView(R.id.exper_record_result)
    TextView experRecordResult;
    @BindView(R.id.realexper_record_rv)
    SwipeRefreshRecyclerView realexperRecordRv;
    @BindView(R.id.realexper_record_message)
    RelativeLayout realexperRecordMessage;
    /**
     * Page number sent with each list request, starting at 1. A refresh resets it to 1 and a
     * load-more raises it by one. onSuccess and onFail also read it to choose between the pull
     * spinner and the load-more spinner, so it must still hold the page that was sent when the
     * reply arrives.
     */
    private int pageNum = 1;
    private RealExperRecordAdapter weekRankAdapter;
    /**
     * The adapter gets this same instance in onCreate. The list is only cleared and appended to,
     * never replaced, so notifyDataSetChanged shows every change. Each successful page is
     * appended, so after pages 1 and 2 of 20 items it holds 40 rows.
     */
    private List<GetExperRecordRealResponse.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_exper_recrod);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Fills the @BindView fields. Every view field is null until this runs, so it must come
        // before any use of realexperRecordRv below.
        ButterKnife.bind(this);

        // Asks once for the header figures. onRefresh does not send this again, so pull-to-refresh
        // reloads only the list.
        GetMyGuessRealTask getMyGuessRealTask = new GetMyGuessRealTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getMyGuessRealTask);

        weekRankAdapter = new RealExperRecordAdapter(this, list);
        realexperRecordRv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        realexperRecordRv.setAdapter(weekRankAdapter);
        // Loads page 1 into the empty list. The adapter is already attached, so the reply can be
        // shown as soon as it arrives.
        initNetWork();

        realexperRecordRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // The page is raised before the request is sent. A failed request lowers it
                // again in onFail, so the next load-more asks for the same page.
                pageNum++;
                initNetWork();
                weekRankAdapter.notifyDataSetChanged();
            }
        });
        realexperRecordRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Emptying the list before the request lets the page-1 reply start a fresh list
                // instead of being appended after the old rows. With the list empty, a page-1
                // reply of zero rows shows the no-data message.
                list.clear();
                weekRankAdapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();

            }
        });


    }

    private void initNetWork() {
        // Sends page pageNum with a page size of 20, both as strings, together with the user token
        // and a value from RegexUtils.getRandom(). The first load, refresh and load-more all use
        // this method and differ only in the pageNum set beforehand.
        GetMuGuessRealListTask getMuGuessRealListTask = new GetMuGuessRealListTask(getUserToken(), RegexUtils.getRandom(), pageNum + "", "20");
        executeTask(getMuGuessRealListTask);
    }

    @OnClick({R.id.realexper_record_title_back_iv, R.id.realexper_record_backtv, R.id.realexper_nojoin_lin, R.id.realexper_joining_lin, R.id.realexper_result_lin})
    public void onViewClicked(View view) {
        // Both back controls close the screen. The three panels each open PositionActivity and
        // differ only in the seltype extra: nojoin, joining or result.
        switch (view.getId()) {
            case R.id.realexper_record_title_back_iv:
                finish();
                break;
            case R.id.realexper_record_backtv:
                finish();
                break;
            case R.id.realexper_nojoin_lin:
                startActivity(new Intent(this,PositionActivity.class).putExtra("seltype","nojoin"));
                break;
            case R.id.realexper_joining_lin:
                startActivity(new Intent(this,PositionActivity.class).putExtra("seltype","joining"));
                break;
            case R.id.realexper_result_lin:
                startActivity(new Intent(this,PositionActivity.class).putExtra("seltype","result"));
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETMYGUESSREALLIST://参与页面
                // pageNum 1 means the reply is for the first load or a refresh, so the pull
                // spinner is stopped. Any higher page came from load-more, so the footer spinner
                // is stopped instead.
                if (pageNum == 1) {
                    realexperRecordRv.setRefreshing(false);
                } else {
                    realexperRecordRv.setLoading(false);
                }
                if (response != null) {

                    GetExperRecordRealResponse getExperRecordRealResponse = (GetExperRecordRealResponse) response;
                    if (getExperRecordRealResponse != null && getExperRecordRealResponse.getData() != null) {

                        List<GetExperRecordRealResponse.DataBean.ListBean> data = getExperRecordRealResponse.getData().getList();
                        if (data != null) {
                            // There are three outcomes. If nothing is loaded and the page is
                            // empty, for example a refresh that returns zero rows, the no-data
                            // message is shown. A non-empty page is appended and the message
                            // hidden; for example, 20 rows on page 2 after 20 on page 1 gives 40.
                            // An empty page after rows already exist keeps the list and shows a
                            // toast saying there is no more data.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                realexperRecordRv.setVisibility(View.VISIBLE);
                                realexperRecordMessage.setVisibility(View.VISIBLE);
                            } else {
                                if (data != null && data.size() > 0) {
                                    realexperRecordRv.setVisibility(View.VISIBLE);
                                    realexperRecordMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    weekRankAdapter.notifyDataSetChanged();
                                } else {
                                    if (list.size() > 0 && data != null && data.size() == 0) {
                                        realexperRecordRv.setVisibility(View.VISIBLE);
                                        realexperRecordMessage.setVisibility(View.GONE);
                                        showLongToast("暂无更多相关数据");
                                        weekRankAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case RequestCode.GETMYGUESSREAL://我的相关数据
                if (response != null) {

                    GetMyGuessRealResponse getMyGuessRealResponse = (GetMyGuessRealResponse) response;
                    if (getMyGuessRealResponse != null && getMyGuessRealResponse.getData() != null) {

                        GetMyGuessRealResponse.DataBean data = getMyGuessRealResponse.getData();
                        // A missing weight is shown as 0.00 instead of the text null that string
                        // concatenation would produce.
                        if (data.getNoRuningWeight() != null) {
                            realexperRecordNojoinNum.setText("" + data.getNoRuningWeight());
                        } else {
                            realexperRecordNojoinNum.setText("0.00");
                        }

                        if (data.getRuningWeight() != null) {
                            realexperRecordJoingNum.setText("" + data.getRuningWeight());
                        } else {
                            realexperRecordJoingNum.setText("0.00");
                        }

                        if (String.valueOf(data.getSum()) != null) {
                            experRecordResult.setText("" + data.getSum());
                        } else {
                            experRecordResult.setText("0");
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
            case RequestCode.GETMYGUESSREALLIST:
                // On failure the active spinner is stopped. The list is left as it was, and a
                // failed load-more steps pageNum back so the same page is asked for again.
                if (pageNum == 1) {
                    realexperRecordRv.setRefreshing(false);
                } else {
                    realexperRecordRv.setLoading(false);
                    pageNum--;
                }

                break;
        }
    }

}
