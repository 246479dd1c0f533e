/*
 * Shows a paged list of promotion records fetched by YxeRecordTask in a swipe-refresh recycler
 * view. pageNum is the shared state. Pull-to-refresh clears the rows and resets it to 1, scrolling
 * to the end increments it, and initNetWork always requests the current pageNum. The reply arrives
 * in onSuccess, which appends the page to list and then shows the empty message, the new rows or a
 * "no more data" toast. onFail stops the spinner and rolls a failed load-more back by one page.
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
import com.ralderia.yijinyigou.adapter.TuiGuangRecordAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TuiGuangRecordResponse;
import com.ralderia.yijinyigou.task.YxeRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
推广记录
 */
public class TuiGuangRecordActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.tuigaung_record_more_rv)
    SwipeRefreshRecyclerView tuigaungRecordMoreRv;
    @BindView(R.id.tuigaung_record_more_message)
    RelativeLayout tuigaungRecordMoreMessage;
    /**
     * Adapter built over list in onCreate; onSuccess adds to list and then notifies it.
     */
    private TuiGuangRecordAdapter tuiGuangRecordAdapter;
    private YxeRecordTask yxeRecordTask;
    private int pageNum = 1;
    /**
     * Rows requested per page, sent as a string with every request.
     */
    private int pageSize = 30;
    /**
     * Rows of every page loaded since the last refresh; its size tells onSuccess whether anything
     * is shown yet.
     */
    private List<TuiGuangRecordResponse.DataBean.ListBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_guang_record);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("推广记录");
        tuiGuangRecordAdapter = new TuiGuangRecordAdapter(list,this);
        tuigaungRecordMoreRv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tuigaungRecordMoreRv.setAdapter(tuiGuangRecordAdapter);
        // Loads page 1 as soon as the views are bound, since pageNum starts at 1.
        initNetWork();

        tuigaungRecordMoreRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Advances before the request so initNetWork asks for the next page, for example
                // page 2 after the first 30 rows.
                pageNum++;
                initNetWork();
                tuiGuangRecordAdapter.notifyDataSetChanged();
            }
        });

        tuigaungRecordMoreRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the page-1 request makes the reply replace the old rows instead
                // of being appended after them, and lets onSuccess see an empty list again.
                list.clear();
                tuiGuangRecordAdapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        });
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.YXERECORD:
                // pageNum 1 means the call came from the first load or a refresh, so the refresh
                // spinner is stopped; any higher page came from load-more, so its footer is
                // stopped.
                if (pageNum == 1) {
                    tuigaungRecordMoreRv.setRefreshing(false);
                }else {
                    tuigaungRecordMoreRv.setLoading(false);
                }
                TuiGuangRecordResponse tuiGuangRecordResponse = (TuiGuangRecordResponse) response;
                // A null response, data or list leaves the rows untouched; only the indicator
                // above is reset.
                if (tuiGuangRecordResponse != null && tuiGuangRecordResponse.getData() != null) {
                    TuiGuangRecordResponse.DataBean data1 = tuiGuangRecordResponse.getData();
                    if (data1.getList() != null) {

                        List<TuiGuangRecordResponse.DataBean.ListBean> data = data1.getList();
                        if (data != null) {
                            // Nothing loaded yet and an empty page, so the empty-state message is
                            // shown over the list.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                tuigaungRecordMoreRv.setVisibility(View.VISIBLE);
                                tuigaungRecordMoreMessage.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                tuigaungRecordMoreRv.setVisibility(View.VISIBLE);
                                tuigaungRecordMoreMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                tuiGuangRecordAdapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                tuigaungRecordMoreRv.setVisibility(View.VISIBLE);
                                tuigaungRecordMoreMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                tuiGuangRecordAdapter.notifyDataSetChanged();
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
            case RequestCode.YXERECORD:
                if (pageNum == 1) {
                    tuigaungRecordMoreRv.setRefreshing(false);
                }else {
                    tuigaungRecordMoreRv.setLoading(false);
                    // Undoes the increment from onListLoad, so after page 2 fails the next scroll
                    // asks for page 2 again rather than page 3.
                    pageNum--;
                }
                break;
        }
    }



    private void initNetWork() {
        // Stops a request still in flight before a new one is created with the current pageNum.
        if (yxeRecordTask != null && yxeRecordTask.getStatus() == AsyncTask.Status.RUNNING) {
            yxeRecordTask.cancel(true);
        }
        // Arguments are the user token, a value from RegexUtils.getRandom, the page number, the
        // page size and the constant "1".
        yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize),"1");
        executeTask(yxeRecordTask);
    }
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
