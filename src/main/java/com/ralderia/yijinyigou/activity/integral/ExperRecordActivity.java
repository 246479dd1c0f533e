/*
 * Shows a paged history of experience-gold records together with summary totals for the account.
 * onCreate requests page 1 of the records and the gold totals. It also installs pull-to-refresh,
 * which resets to page 1, and load-more, which moves to the next page; both call initNetWork,
 * which reads pageNum. onSuccess routes each reply by request code: record pages are appended to
 * the list shared with the adapter, and the totals fill three text views. onFail steps a load-more
 * page back so the same page can be requested again.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.ExperRecordAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ExperRecordGoldNumRepomse;
import com.ralderia.yijinyigou.response.ExperRecordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ExperRecordGoldNumTask;
import com.ralderia.yijinyigou.task.GetExperRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 体验金记录
 */

public class ExperRecordActivity extends BaseActivity {
    @BindView(R.id.exper_record_title_back_iv)
    ImageView experRecordTitleBackIv;
    @BindView(R.id.exper_record_title_back_tv)
    TextView experRecordTitleBackTv;
    @BindView(R.id.exper_record_rv)
    SwipeRefreshRecyclerView experRecordRv;
    @BindView(R.id.exper_record_message2)
    RelativeLayout experRecordMessage2;
    @BindView(R.id.exper_record_total)
    TextView experRecordTotal;
    @BindView(R.id.exper_record_send)
    TextView experRecordSend;
    @BindView(R.id.exper_record_backtv)
    TextView experRecordBacktv;
    @BindView(R.id.exper_record_integraltotal)
    TextView experRecordIntegraltotal;

    /**
     * Rows shown so far, shared by reference with the adapter. Pages are appended to it, and only
     * pull-to-refresh clears it.
     */
    private List<ExperRecordResponse.DataBean.ListBean> list = new ArrayList<>();
    /**
     * 1-based page index sent with each record request. Load-more raises it before the request,
     * and onFail lowers it again.
     */
    private int pageNum = 1;

    private ExperRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exper_record);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        experRecordRv.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        adapter = new ExperRecordAdapter(this, list);
        experRecordRv.setAdapter(adapter);
        initNetWork();
        // The totals request does not depend on paging and is sent once per activity creation, not
        // on refresh.
        ExperRecordGoldNumTask experRecordGoldNumTask = new ExperRecordGoldNumTask(getExperUserToken(), RegexUtils.getRandom());
        executeTask(experRecordGoldNumTask);
        experRecordRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {//加载更多
                // Raised before initNetWork because the request reads pageNum when it is built.
                // Starting from 1, the third load-more sends page 4.
                pageNum += 1;
                initNetWork();
                // The load indicator is cleared as soon as the request is sent; onSuccess and
                // onFail clear it again when the reply arrives.
                experRecordRv.setLoading(false);
                adapter.notifyDataSetChanged();
            }

        });
        experRecordRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and pageNum reset before initNetWork, so the page 1 reply
                // replaces the old rows instead of following them.
                list.clear();
                adapter.notifyDataSetChanged();//刷新，将之前数据全部清掉
                pageNum = 1;
                initNetWork();
                experRecordRv.setRefreshing(false);
            }
        });
    }

    private void initNetWork() {
        // Page size is fixed at "20", and pageNum is converted to a string for the request.
        GetExperRecordTask getExperRecordTask = new GetExperRecordTask(getExperUserToken(), RegexUtils.getRandom(), pageNum + "", "20", getTuiPhone());
        executeTask(getExperRecordTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.EXPERRECORD:
                // pageNum shows which indicator this reply belongs to: page 1 comes from a refresh
                // or the first load, later pages from load-more.
                if (pageNum == 1) {
                    experRecordRv.setRefreshing(false);
                } else {
                    experRecordRv.setLoading(false);
                }
                ExperRecordResponse experRecordResponse = (ExperRecordResponse) response;
                if(experRecordResponse != null && experRecordResponse.getData() != null && experRecordResponse.getData().getList() != null){
                List<ExperRecordResponse.DataBean.ListBean> data = experRecordResponse.getData().getList();
                if (data != null) {
                    // An empty first reply shows the empty-state message. Any returned rows are
                    // appended. An empty reply after earlier rows means the end was reached, so
                    // only a toast is shown.
                    if (list.size() == 0 && data != null && data.size() == 0) {
                        experRecordRv.setVisibility(View.VISIBLE);
                        experRecordMessage2.setVisibility(View.VISIBLE);
                    } else if (data != null && data.size() > 0) {
                        experRecordRv.setVisibility(View.VISIBLE);
                        experRecordMessage2.setVisibility(View.GONE);
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else if (list.size() > 0 && data != null && data.size() == 0) {
                        experRecordRv.setVisibility(View.VISIBLE);
                        experRecordMessage2.setVisibility(View.GONE);
                        showLongToast("暂无更多相关数据");
                        adapter.notifyDataSetChanged();
                    }
                }
            }
                break;
            case RequestCode.EXPERRECORDGOLDNUM:
                ExperRecordGoldNumRepomse experRecordGoldNumRepomse = (ExperRecordGoldNumRepomse) response;
                // A missing gold sum falls back to "0.00克" instead of printing null followed by
                // the unit.
                if (experRecordGoldNumRepomse != null &&experRecordGoldNumRepomse.getData() != null) {
                    if(experRecordGoldNumRepomse.getData().getHoldGoldSum() != null){
                        experRecordTotal.setText(experRecordGoldNumRepomse.getData().getHoldGoldSum()+"克");
                    }else {
                        experRecordTotal.setText("0.00克");
                    }
                    if(experRecordGoldNumRepomse.getData().getAccountGold() != null){
                        experRecordSend.setText(experRecordGoldNumRepomse.getData().getAccountGold()+"克");
                    }else {
                        experRecordSend.setText("0.00克");
                    }
                    if(experRecordGoldNumRepomse.getData().getIntegral()+"" != null){
                        experRecordIntegraltotal.setText(experRecordGoldNumRepomse.getData().getIntegral()+"");
                    }else {
                        experRecordIntegraltotal.setText("0");
                    }
                }
            break;
        }
    }
    /**
     * Only a record-page failure is handled here; other request codes get nothing beyond the base
     * handling.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // A failure stops the spinner or load indicator, steps a load-more page back so it is
            // requested again, and leaves the current list as it is.
            case RequestCode.EXPERRECORD:
                if (pageNum == 1) {
                    experRecordRv.setRefreshing(false);
                } else {
                    experRecordRv.setLoading(false);
                    pageNum -= 1;
                }
                break;
        }
    }


    /**
     * The bottom back text and the title back icon both close the screen in the same way.
     */
    @OnClick({R.id.exper_record_backtv, R.id.exper_record_title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exper_record_backtv:
                finish();
                break;
            case R.id.exper_record_title_back_iv:
                finish();
                break;
        }
    }
}
