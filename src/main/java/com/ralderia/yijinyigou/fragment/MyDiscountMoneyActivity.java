/*
 * Lists the user's discount-money records page by page and shows their total. onResume resets to
 * page 1, clears the shared list and fetches, and pull-to-refresh does the same. Pulling up at the
 * end raises pageNum and fetches the next page. Every fetch goes through initNetWork, and
 * onSuccess handles the reply by updating the total and appending the page to the list that
 * MyDisMoneyAdapter reads. Clicks on the title back icon and on mineTixianWenhao close the screen,
 * while the bottom button opens MineTiXianActivity.
 */
package com.ralderia.yijinyigou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineTiXianActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetDiscountRecordListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetDiscountRecordGetTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyDiscountMoneyActivity extends BaseActivity {


    @BindView(R.id.mine_tixian_wenhao)
    TextView mineTixianWenhao;
    @BindView(R.id.mydismoney_title_back_iv)
    ImageView mydismoneyTitleBackIv;
    @BindView(R.id.mydismoney_title_back_tv)
    TextView mydismoneyTitleBackTv;
    @BindView(R.id.mydismoney_totalmoney)
    TextView mydismoneyTotalmoney;
    @BindView(R.id.mydismoney_rv)
    SwipeRefreshRecyclerView mydismoneyRv;
    @BindView(R.id.mydismoney_bottom_but)
    Button mydismoneyBottomBut;
    @BindView(R.id.mydiscount_nomess_tv)
    TextView mydiscount_nomess_tv;
    /**
     * The adapter shares this list by reference, so rows change only after the list is changed and
     * notifyDataSetChanged is called.
     */
    private ArrayList<GetDiscountRecordListResponse.DataBean.RecordBean.ListBean> list = new ArrayList<>();
    private MyDisMoneyAdapter myDisMoneyAdapter;
    /**
     * pageNum starts at 1 and goes up by one with each load-more, and pageSize 10 is sent with
     * every request. After onResume and one pull-up, the request asks for page 2 with a size of
     * 10.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_discount_money);
        ButterKnife.bind(this);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        // The adapter must be created and attached here, before onResume calls
        // notifyDataSetChanged on it.
        myDisMoneyAdapter = new MyDisMoneyAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mydismoneyRv.setLayoutManager(linearLayoutManager);
        mydismoneyRv.setAdapter(myDisMoneyAdapter);
        mydismoneyRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // 上拉的时候刷新页数
                pageNum++;
                initNetWork();
                mydismoneyRv.setLoading(false);
                // initNetWork only queues the request, so this notify redraws the current list,
                // and the new page is added later in onSuccess.
                myDisMoneyAdapter.notifyDataSetChanged();

            }
        });
        // 下拉重新刷
        mydismoneyRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 更新数据源
                pageNum = 1;
                // Clearing first makes onSuccess treat the coming page 1 as the start of the list,
                // so an empty reply shows the no-records text.
                list.clear();
                initNetWork();
                mydismoneyRv.setRefreshing(false);
                myDisMoneyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here reloads page 1 each time the screen comes back, for example after
        // MineTiXianActivity closes, so earlier pages are dropped instead of duplicated.
        pageNum = 1;
        list.clear();
        myDisMoneyAdapter.notifyDataSetChanged();
        initNetWork();

    }

    private void initNetWork() {

        // pageNum is read when the task is built, so any change to it must happen before this
        // call.
        GetDiscountRecordGetTask getDiscountRecordGetTask = new GetDiscountRecordGetTask(getUserToken(),
                RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(getDiscountRecordGetTask);
    }


    @OnClick({R.id.mine_tixian_wenhao, R.id.mydismoney_title_back_iv, R.id.mydismoney_bottom_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_tixian_wenhao:
                finish();
                break;
            case R.id.mydismoney_title_back_iv:
                finish();
                break;
            case R.id.mydismoney_bottom_but:
                startActivity(new Intent(this, MineTiXianActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETDISCOUNTRECORD:
                GetDiscountRecordListResponse getDiscountRecordListResponse = (GetDiscountRecordListResponse) response;
                if (getDiscountRecordListResponse != null && getDiscountRecordListResponse.getData() != null) {
                    // The total is set whenever data is present, even when the record list is
                    // missing.
                    mydismoneyTotalmoney.setText(getDiscountRecordListResponse.getData().getRmb());
                    if (getDiscountRecordListResponse.getData().getRecord() != null) {
                        if (getDiscountRecordListResponse.getData().getRecord().getList() != null) {

                            List<GetDiscountRecordListResponse.DataBean.RecordBean.ListBean> data = getDiscountRecordListResponse.getData().getRecord().getList();
                            if (data != null) {
                                // An empty page while nothing is shown yet hides the list and
                                // shows the no-records text.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    mydismoneyRv.setVisibility(View.GONE);
                                    mydiscount_nomess_tv.setVisibility(View.VISIBLE);

                                } else if (data != null && data.size() > 0) {
                                    // A non-empty page is appended to what earlier pages loaded,
                                    // so 10 records plus 10 more give 20 rows.
                                    mydismoneyRv.setVisibility(View.VISIBLE);
                                    mydiscount_nomess_tv.setVisibility(View.GONE);
                                    list.addAll(data);
                                    myDisMoneyAdapter.notifyDataSetChanged();

                                } else if (list.size() > 0 && data != null && data.size() == 0) {

                                    // An empty page after earlier ones means there are no more
                                    // records. The list is kept and a toast says there is no more
                                    // data.
                                    mydismoneyRv.setVisibility(View.VISIBLE);
                                    mydiscount_nomess_tv.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    myDisMoneyAdapter.notifyDataSetChanged();

                                }
                            }

                        }
                    }
                }
                break;
        }
    }
}
