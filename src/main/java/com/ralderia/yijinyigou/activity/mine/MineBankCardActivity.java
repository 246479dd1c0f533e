/*
 * Shows the user's bank cards in a pull-to-refresh list that is loaded page by page using pageNum
 * and pageSize. Every onResume, every pull-down and every successful delete reloads from page 1; a
 * pull-up asks for the next page. operateIndex tells onSuccess whether to replace the list or
 * append to it, and the size of each reply decides whether pull-up stays enabled. Tapping a row
 * returns that card to the caller as "dataBean" with RESULT_OK; the back icon sets
 * RESULT_CANCELED. Both the list footer and the empty view open MineBindBankCardActivity to add a
 * card.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineBankCardAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.QuotaActivity;
import com.ralderia.yijinyigou.response.GetBankCardListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.DeleteBankCardTask;
import com.ralderia.yijinyigou.task.GetBankCardListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡
 */
public class MineBankCardActivity extends BaseActivity implements MineBankCardAdapter.OnClickListener {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_bank_card_container_prlv)
    PullToRefreshListView mine_bank_card_container_prlv;
    /**
     * Shown by the list in place of rows when the adapter has no cards.
     */
    View view_bankcard_empty;
    private MineBankCardAdapter adapter;
    private GetBankCardListTask task;
    /**
     * Pages are numbered from 1, and each request asks for five cards.
     */
    private int pageNum = 1;
    private int pageSize = 5;
    /**
     * Shared with the adapter. It is cleared before any reload from page 1, so pages are never
     * duplicated.
     */
    private ArrayList<GetBankCardListResponse.DataBean> list = new ArrayList<>();
    /**
     * 0 means first load or refresh and 1 means load more; onSuccess branches on it.
     */
    private int operateIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bank_card);
        //设置状体栏背景
        setStatusBar(R.color.color_white);
        //修改状态栏文字颜色
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.my_bank_id);
        View view = LayoutInflater.from(this).inflate(R.layout.mine_bank_card_bottom_layout, null);
        view_bankcard_empty = LayoutInflater.from(this).inflate(R.layout.view_bankcard_empty, null);
        RelativeLayout mine_bank_card_bottom_rv = view.findViewById(R.id.mine_bank_card_bottom_rv);
        RelativeLayout mine_bank_card_bottom_rv0 = view_bankcard_empty.findViewById(R.id.mine_bank_card_add_rv0);
        // The add-card footer sits below the cards inside the inner ListView.
        mine_bank_card_container_prlv.getRefreshableView().addFooterView(view);
        mine_bank_card_container_prlv.setEmptyView(view_bankcard_empty);
        mine_bank_card_bottom_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //新建银行卡
                startActivity(new Intent(MineBankCardActivity.this, MineBindBankCardActivity.class));
            }
        });
        mine_bank_card_bottom_rv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //新建银行卡
                startActivity(new Intent(MineBankCardActivity.this, MineBindBankCardActivity.class));
            }
        });
        adapter = new MineBankCardAdapter(list, this);
        adapter.setOnClickListener(this);
        mine_bank_card_container_prlv.setAdapter(adapter);
        // Starts with pull from both ends allowed; onSuccess narrows this to pull-down only when a
        // page comes back short.
        mine_bank_card_container_prlv.setMode(PullToRefreshBase.Mode.BOTH);
        mine_bank_card_container_prlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                operateIndex = 0;
                list.clear();
                pageNum = 1;
                initNetwork();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is increased before the request and decreased again if that page turns
                // out empty.
                operateIndex = 1;
                pageNum++;
                initNetwork();
            }
        });
        mine_bank_card_container_prlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one for the header the pull-to-refresh list places above the first
                // card. For example, the first card arrives as position 1 and maps to list index
                // 0.
                GetBankCardListResponse.DataBean dataBean =list.get(position-1);
                Intent intent = new Intent();
                intent.putExtra("dataBean", dataBean);
                MineBankCardActivity.this.setResult(RESULT_OK, intent);
                MineBankCardActivity.this.finish();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first load happens here. Returning from the
        // bind-card screen reloads the list as well.
        operateIndex = 0;
        list.clear();
        pageNum = 1;
        initNetwork();
    }

    private void initNetwork() {
        // A request still running is cancelled so that its page does not arrive alongside the new
        // one.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new GetBankCardListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    /**
     * 网络请求成功回调接口
     *
     * @param identifiter 每个网络请求的唯一识别码
     * @param response    从服务器获取到的响应数据
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BANK_CARD_LIST://获取银行卡列表
                if (response != null) {
                    GetBankCardListResponse getBankCardListResponse = (GetBankCardListResponse) response;
                    if (getBankCardListResponse != null) {
                        List<GetBankCardListResponse.DataBean> data = getBankCardListResponse.getData();
                        if (data != null) {
                            // A full page of 5 may have more behind it, so pull-up stays enabled.
                            // For example, 3 cards mean the end was reached, and only pull-down
                            // remains.
                            if (operateIndex == 0) {//初次请求及刷新
                                //如果为空,禁用上拉
                                if (data.size() == 0) {
                                    mine_bank_card_container_prlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                } else if (data.size() > 0) {//服务器有数据,比较返回条数和请求条数
                                    if (data.size() == pageSize) {
                                        mine_bank_card_container_prlv.setMode(PullToRefreshBase.Mode.BOTH);
                                    } else {
                                        mine_bank_card_container_prlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                    list.addAll(data);
                                }
                                // The adapter is refreshed even when the page is empty, so the
                                // empty view appears.
                                adapter.refreshView(list);
                                mine_bank_card_container_prlv.onRefreshComplete();

                            } else if (operateIndex == 1) {//上拉加载更多
                                if (data.size() > 0) {//服务器有数据,比较返回条数和请求条数
                                    list.addAll(data);
                                    adapter.refreshView(list);
                                    mine_bank_card_container_prlv.onRefreshComplete();
                                    if (data.size() == pageSize) {
                                        mine_bank_card_container_prlv.setMode(PullToRefreshBase.Mode.BOTH);
                                    } else {
                                        mine_bank_card_container_prlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }

                                } else if (data.size() == 0) {
                                    // Undoes the increment from onPullUpToRefresh, so the next
                                    // pull-up asks for the same page again.
                                    pageNum--;
                                    mine_bank_card_container_prlv.onRefreshComplete();
                                    mine_bank_card_container_prlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    showLongToast("暂无更多相关数据");
                                }
                            }

                        }

                    }


                }
                break;
            case RequestCode.DELETE_BANK_CARD://删除银行卡
                if (response != null) {
                    showLongToast(response.getMsg());
                    // After a delete the list is reloaded from page 1 rather than patched, so the
                    // positions match the server's order.
                    operateIndex = 0;
                    list.clear();
                    pageNum = 1;
                    initNetwork();
                }
                break;
        }
    }

    @Override
    public void OnDeleteClickListener(View view, int position) {
        // position indexes the card list directly; the guard skips the request when the list is
        // empty.
        if (list != null && list.size() > 0) {
            DeleteBankCardTask task = new DeleteBankCardTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId());
            executeTask(task);
        }
    }

    @OnClick({R.id.title_back_iv, R.id.mine_bank_card_container_righttv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                // The back icon closes without a selection and reports RESULT_CANCELED to the
                // caller.
                setResult(RESULT_CANCELED, null);
                finish();
                break;
            case R.id.mine_bank_card_container_righttv:
                startActivity(new Intent(this, QuotaActivity.class));
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, null);
        finish();
    }
}
