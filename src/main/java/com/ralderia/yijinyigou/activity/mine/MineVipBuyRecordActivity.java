/*
 * Lists the user's VIP purchase records page by page in a swipe-refresh list, and shows the total
 * from the "vipDisMoney" extra, or "0.00" when the extra is missing. A load-more gesture raises
 * pageNum and fetches the next page. A refresh resets pageNum to 1, clears the list and fetches
 * again. onSuccess appends each non-empty page to the list given to the adapter and notifies it.
 * An empty first page swaps the list for a no-data text, and an empty later page only shows a
 * toast.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineVipBuyRecordAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBuyVipRecordReponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetVipBuyRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineVipBuyRecordActivity extends BaseActivity {

    @BindView(R.id.mine_vipbuy_record_title_back_tv)
    TextView mineVipbuyRecordTitleBackTv;
    @BindView(R.id.mine_vipbuy_record_title_back_iv)
    ImageView mineVipbuyRecordTitleBackIv;
    @BindView(R.id.mine_vipbuy_record_rv)
    SwipeRefreshRecyclerView mineVipbuyRecordRv;
    @BindView(R.id.mine_vipbuy_record_totalmoney)
    TextView mineVipbuyRecordTotalmoney;
    @BindView(R.id.mine_vipbuy_record_wenhao)
    TextView mineVipbuyRecordWenhao;
    @BindView(R.id.mine_vipbuy_record_nomess_tv)
    TextView mineVipbuyRecordNomessTv;
    private MineVipBuyRecordAdapter mineVipBuyRecordAdapter;
    /**
     * This list is handed to the adapter in onCreate; onSuccess appends to it and refresh clears
     * it, each followed by notifyDataSetChanged.
     */
    private ArrayList<GetBuyVipRecordReponse.DataBean.ListBean> list = new ArrayList<>();
    //记录页数，加载更多用
    int pageNum = 1;
    //每页条数
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_vip_buy_record);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_fea90e);
        setStatusBarTextColor(this);
        String vipDisMoney = getIntent().getStringExtra("vipDisMoney");
        if (vipDisMoney != null) {
            mineVipbuyRecordTotalmoney.setText(vipDisMoney);
        } else {
            mineVipbuyRecordTotalmoney.setText("0.00");
        }
        mineVipBuyRecordAdapter = new MineVipBuyRecordAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mineVipbuyRecordRv.setLayoutManager(linearLayoutManager);
        mineVipbuyRecordRv.setAdapter(mineVipBuyRecordAdapter);
        //列表加载更多监听
        mineVipbuyRecordRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // pageNum is raised before the fetch so the request asks for the next page; the
                // first load-more moves it from 1 to 2.
                pageNum++;
                initNetWork();
                // The loading indicator is stopped and the adapter notified right away, before the
                // request returns; the new rows appear only when onSuccess appends them.
                mineVipbuyRecordRv.setLoading(false);
                mineVipBuyRecordAdapter.notifyDataSetChanged();
            }
        });
        //刷新页面监听
        mineVipbuyRecordRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 and clearing first means the reply replaces the old rows
                // instead of being appended after them.
                pageNum = 1;
                //清空原来信息
                list.clear();
                initNetWork();
                mineVipbuyRecordRv.setRefreshing(false);
                mineVipBuyRecordAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fetch with the current pageNum runs on resume while no rows are loaded yet.
        if (list.isEmpty()) {
            initNetWork();
        }
    }

    private void initNetWork() {
        // Page number and size are sent as strings; after two load-mores this asks for page "3"
        // with size "10".
        GetVipBuyRecordTask getVipBuyRecordTask = new GetVipBuyRecordTask(getUserToken(), RegexUtils.getRandom(), pageNum + "", pageSize + "");
        executeTask(getVipBuyRecordTask);
    }

    //请求网络成功
    @Override
    public void onSuccess(int identifiter, HttpResponse result) {
        super.onSuccess(identifiter, result);
        switch (identifiter) {
            case RequestCode.GETBUYVIPRECORD:
                // Casting a null result yields null, which the next check catches.
                GetBuyVipRecordReponse getBuyVipRecordReponse = (GetBuyVipRecordReponse) result;
                if (getBuyVipRecordReponse != null) {
                    if (getBuyVipRecordReponse.getData() != null) {
                        if (getBuyVipRecordReponse.getData().getList() != null) {
                            List<GetBuyVipRecordReponse.DataBean.ListBean> list_record = getBuyVipRecordReponse.getData().getList();
                            if (list_record != null) {
                                // There are three outcomes. With nothing loaded, an empty page
                                // shows the no-data text. A non-empty page is appended and the
                                // list is shown. With rows already loaded, an empty page marks the
                                // end and only a toast appears; for example, 10 rows loaded and
                                // page 2 returning 0 rows gives the toast.
                                if (list.size() == 0 && list_record!=null&&list_record.size() == 0) {
                                    mineVipbuyRecordRv.setVisibility(View.GONE);
                                    mineVipbuyRecordNomessTv.setVisibility(View.VISIBLE);
                                } else if (list_record!=null&&list_record.size() > 0) {
                                    mineVipbuyRecordRv.setVisibility(View.VISIBLE);
                                    mineVipbuyRecordNomessTv.setVisibility(View.GONE);
                                    list.addAll(list_record);
                                    mineVipBuyRecordAdapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && list_record!=null&&list_record.size() == 0) {
                                    mineVipbuyRecordRv.setVisibility(View.VISIBLE);
                                    mineVipbuyRecordNomessTv.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    mineVipBuyRecordAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                }
                break;
        }
    }


    /**
     * Both bound views close the screen.
     */
    @OnClick({R.id.mine_vipbuy_record_title_back_iv, R.id.mine_vipbuy_record_wenhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_vipbuy_record_title_back_iv:
                finish();
                break;
            case R.id.mine_vipbuy_record_wenhao:
                finish();
                break;
        }
    }

}
