/*
 * Shows the user's account balance and a paged list of account records, loaded through
 * GetAccountBalanceAndRecordsTask and received in onSuccess. Pull-down refresh and onResume reset
 * to page 1 and clear the list, while pull-up loading advances pageNum and appends. The shared
 * fields pageNum, operateIndex and list carry the request's mode and position from the listeners
 * to onSuccess, so each must be set before initNetWork is called. An empty first page swaps the
 * list for a message view and disables further loading.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.BuyGoldStrategyBuyGoldActivity;
import com.ralderia.yijinyigou.adapter.MineAccountExtraAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AccountRecordsDetailVO;
import com.ralderia.yijinyigou.bean.AccountRecordsMainVO;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.AccountRecordsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetAccountBalanceAndRecordsTask;
import com.ralderia.yijinyigou.utils.LogUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineAccountExtraActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_account_extra_now_extra_tv)
    TextView mine_account_extra_now_extra_tv;
    @BindView(R.id.mine_account_extra_recycle)
    SwipeRefreshRecyclerView mine_account_extra_recycle;
    @BindView(R.id.mine_account_extra_message_tv)
    RelativeLayout mine_account_extra_message_tv;
    @BindView(R.id.mine_account_extra_buy_gold_rv)
    RelativeLayout mine_account_extra_buy_gold_rv;
    /**
     * Kept so a request still running can be cancelled when a newer one starts.
     */
    private GetAccountBalanceAndRecordsTask task;
    private MineAccountExtraAdapter adapter;
    /**
     * Passed to the adapter in onCreate; the code below only mutates this list and then calls
     * notifyDataSetChanged, so rows shown follow its contents.
     */
    private ArrayList<AccountRecordsDetailVO> list = new ArrayList<>();
    /**
     * One-based page index sent with each request; it points at the page most recently requested.
     */
    private int pageNum=1;
    private int pageSize=10;
    private String accountBalance="";
    //operateIndex==0:刷新  operateIndex==1:加载更多
    private int operateIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_account_extra);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(MineAccountExtraActivity.this);
        ButterKnife.bind(this);
        title_back_tv.setText("余额");
        // The binding has already filled the view fields via ButterKnife.bind, so they can be used
        // from here on.
        mine_account_extra_recycle.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL,false));
        adapter=new MineAccountExtraAdapter(list,MineAccountExtraActivity.this);
        mine_account_extra_recycle.setAdapter(adapter);
        //覆盖掉本身的empty
        mine_account_extra_recycle.setEmptyText("暂无数据");
        //上拉
        mine_account_extra_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            // Advances pageNum before requesting. If that page comes back empty, onSuccess steps
            // it back: with pages 1 and 2 loaded, pageNum goes 2 to 3, the empty reply returns it
            // to 2 and load-more is turned off.
            @Override
            public void onListLoad() {
                operateIndex=1;
                pageNum++;
                LogUtil.logDebug(MineAccountExtraActivity.class,"onListLoad pageNum====>"+pageNum);
                initNetWork();
            }
        });
        //下拉
        mine_account_extra_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Clearing list and resetting pageNum before the request lets onSuccess's first-page
            // branch see an empty list and refill it from scratch.
            @Override
            public void onRefresh() {
                operateIndex=0;
                list.clear();
                pageNum=1;
                LogUtil.logDebug(MineAccountExtraActivity.class,"onRefresh pageNum====>"+pageNum);
                initNetWork();
            }
        });
    }
    private void initNetWork() {
        // A running task is cancelled so only the latest page request proceeds; a new task object
        // is built each time because an AsyncTask instance can execute only once.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new GetAccountBalanceAndRecordsTask(getUserToken(), RegexUtils.getRandom(),pageNum,pageSize);
        executeTask(task);
    }

    @Override
    public void onResume(){
        super.onResume();
        operateIndex=0;
        list.clear();
        pageNum=1;
        initNetWork();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.ACCOUNT_RECORDS:
                if(response.getCode()==Constant.REQUEST_SUCCESS_CODE1&&response!=null){
                        AccountRecordsResponse accountRecordsResponse=(AccountRecordsResponse)response;
                        if(accountRecordsResponse!=null){
                            AccountRecordsMainVO accountRecordsMainVO=accountRecordsResponse.getData();
                            if(accountRecordsMainVO!=null){
                                 accountBalance=accountRecordsMainVO.getAccountBalance();
                                mine_account_extra_now_extra_tv.setText(accountBalance);
                                List<AccountRecordsDetailVO>  records =accountRecordsMainVO.getRecords();
                                if(records!=null){
                                    // First-page mode adds records only while list is empty.
                                    // Example: empty list and 0 records shows the message view and
                                    // disables loading; empty list and 4 records shows the
                                    // recycler with 4 rows and enables loading.
                                    if(operateIndex==0){
                                        if(list.size()==0&&records.size()==0){
                                            mine_account_extra_recycle.setEnabledLoad(false);
                                            mine_account_extra_message_tv.setVisibility(View.VISIBLE);
                                            mine_account_extra_recycle.setVisibility(View.GONE);
                                        }else if(list.size()==0&&records.size()>0){
                                            mine_account_extra_recycle.setEnabledLoad(true);
                                            mine_account_extra_message_tv.setVisibility(View.GONE);
                                            mine_account_extra_recycle.setVisibility(View.VISIBLE);
                                            list.addAll(records);
                                        }
                                        adapter.notifyDataSetChanged();
                                        // Stops the pull-down spinner in both outcomes of the
                                        // first-page branch.
                                        mine_account_extra_recycle.setRefreshing(false);
                                    }else{
                                        // Append mode: an empty page undoes the pageNum increment
                                        // from onListLoad and disables loading, while a non-empty
                                        // page is appended after the existing rows.
                                        if(records.size()==0){
                                            pageNum--;
                                            showLongToast("暂无更多相关数据");
                                            mine_account_extra_recycle.setEnabledLoad(false);
                                        }else if(records.size()>0){
                                            mine_account_extra_recycle.setEnabledLoad(true);
                                            list.addAll(records);
                                            adapter.notifyDataSetChanged();
                                        }
                                        // Ends the pull-up loading indicator whether or not new
                                        // rows arrived.
                                        mine_account_extra_recycle.setLoading(false);
                                    }
                                }
                            }
                        }
                }
                break;
        }
    }

    @OnClick({R.id.mine_account_extra_ti_xian_tv,R.id.mine_account_extra_buy_gold_tv,R.id.title_back_iv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mine_account_extra_ti_xian_tv://提现
                Intent intent=new Intent(this,MineTiXianActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_account_extra_buy_gold_tv://购买黄金
                startActivity(new Intent(this,BuyGoldStrategyBuyGoldActivity.class));
                break;
            case R.id.title_back_iv:
                MineAccountExtraActivity.this.finish();
                break;
        }
    }
}
