/*
 * Shows a paged list of back-money records together with a withdrawable amount, and lets the user
 * withdraw that amount after confirming in a dialog. Refresh, onResume and a successful withdraw
 * all clear the shared list, reset pageNum to 1 and refetch. Load-more increments pageNum and
 * appends the next page. Replies come back through onSuccess and onFail, which switch on the
 * request code. They read pageNum to decide which spinner to stop, and onFail steps pageNum back
 * when a later page fails. The amount from each reply sets the balance text and decides whether
 * the withdraw button is enabled.
 */
package com.ralderia.yijinyigou.fragment.invite;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.BuyGlodBackMoneyAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldBackMoneyResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BuyGoldBackMoneyTask;
import com.ralderia.yijinyigou.task.WithDrawTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyGlodBackMoneyFragment extends BaseFragment {

    @BindView(R.id.buy_gold_back_money_num_tv)
    TextView buyGoldBackMoneyNumTv;
    @BindView(R.id.buy_gold_back_money_qiqu_but)
    TextView buyGoldBackMoneyQiquBut;
    @BindView(R.id.buy_gold_back_money_refresh_recycle)
    SwipeRefreshRecyclerView buyGoldBackMoneyRefreshRecycle;
    @BindView(R.id.buy_gold_back_money_message)
    RelativeLayout buyGoldBackMoneyMessage;
    private BuyGoldBackMoneyTask buyGoldBackMoneyTask;
    /**
     * Sent to the server as a string, as is, on every page request.
     */
    private String pageSize = "20";
    /**
     * One-based page index; the reply handlers also read it to tell a first-page load from a
     * load-more.
     */
    private int pageNum = 1;
    /**
     * This same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<BuyGoldBackMoneyResponse.DataBeanX.DataBean.ListBean> list = new ArrayList<>();
    private BuyGlodBackMoneyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_glod_back_money, container, false);
        ButterKnife.bind(this, view);
        // Runs before the adapter exists; on first display onResume follows onCreateView and calls
        // initNetWork again, which cancels this request if it is still running.
        initNetWork();
        // 1 = vertical orientation
        buyGoldBackMoneyRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), 1, false));
        adapter = new BuyGlodBackMoneyAdapter(list, getActivity());
        buyGoldBackMoneyRefreshRecycle.setAdapter(adapter);
        buyGoldBackMoneyRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Advanced before the request and not rolled back when a page comes back empty; a
                // failure steps it back in onFail.
                pageNum++;
                initNetWork();
                // This runs straight after the request is started, before its reply arrives; the
                // new rows are shown by the notify call in onSuccess.
                adapter.notifyDataSetChanged();
            }
        });
        buyGoldBackMoneyRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before page 1 is refetched; without this, page 1 would be
                // appended after the old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum=1;
                initNetWork();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment always reloads from page 1, discarding pages loaded earlier.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum=1;
        initNetWork();
    }

    private void initNetWork() {
        // A fetch that is still running is cancelled before a new one starts, so this method keeps
        // at most one list request in flight.
        if (buyGoldBackMoneyTask != null && buyGoldBackMoneyTask.getStatus() == AsyncTask.Status.RUNNING) {
            buyGoldBackMoneyTask.cancel(true);
        }
        buyGoldBackMoneyTask = new BuyGoldBackMoneyTask(getUserToken(),RegexUtils.getRandom(), pageSize, String.valueOf(pageNum));
        executeTask(buyGoldBackMoneyTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.BUYGOLDBACKMONEY:
                // A pageNum of 1 means the request came from refresh, onResume or a withdraw, so
                // the refresh spinner stops; otherwise the load-more footer stops.
                if (pageNum == 1) {
                    buyGoldBackMoneyRefreshRecycle.setRefreshing(false);
                } else {
                    buyGoldBackMoneyRefreshRecycle.setLoading(false);
                }
                BuyGoldBackMoneyResponse buyGoldBackMoneyResponse = (BuyGoldBackMoneyResponse) response;
                if (buyGoldBackMoneyResponse != null && buyGoldBackMoneyResponse.getData() != null) {
                    if (buyGoldBackMoneyResponse.getData().getAcount()!= null){
                        buyGoldBackMoneyNumTv.setText(""+buyGoldBackMoneyResponse.getData().getAcount());
                            // compareTo returns -1, 0 or 1. For an amount of 0 it returns 0, so
                            // temp != 1 and the button is disabled; for 12.5 it returns 1 and the
                            // button is enabled.
                            BigDecimal bigDecimalReslt = new BigDecimal(buyGoldBackMoneyResponse.getData().getAcount());
                            int temp = bigDecimalReslt.compareTo(new BigDecimal(0));
                            if (temp != 1) {//条件不为大于0，条件为小于等于0
                                buyGoldBackMoneyQiquBut.setEnabled(false);
                                buyGoldBackMoneyQiquBut.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                            } else {//大于0
                                buyGoldBackMoneyQiquBut.setEnabled(true);
                                buyGoldBackMoneyQiquBut.setBackground(getResources().getDrawable(R.mipmap.buygold_backmoney_but));
                            }
                    }else{
                        // A missing amount is shown as 0 with the button disabled, matching the
                        // amount <= 0 case.
                        buyGoldBackMoneyNumTv.setText(0+"");
                        buyGoldBackMoneyQiquBut.setEnabled(false);
                        buyGoldBackMoneyQiquBut.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                    }
                    if (buyGoldBackMoneyResponse.getData().getData() != null) {
                        List<BuyGoldBackMoneyResponse.DataBeanX.DataBean.ListBean> data = buyGoldBackMoneyResponse.getData().getData().getList();
                        // If data is null, none of these branches runs. An empty page with no rows
                        // shows the empty-state view, even when pageNum is above 1.
                        if (list.size() == 0 && data != null && data.size() == 0) {
                            if (pageNum == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            buyGoldBackMoneyRefreshRecycle.setVisibility(View.GONE);
                            buyGoldBackMoneyMessage.setVisibility(View.VISIBLE);
                        } else if (data != null && data.size() > 0) {
                            buyGoldBackMoneyRefreshRecycle.setVisibility(View.VISIBLE);
                            buyGoldBackMoneyMessage.setVisibility(View.GONE);
                            // Rows are appended, not replaced; a first-page load relies on the
                            // list having been cleared before the request.
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        } else if (list.size() > 0 && data != null && data.size() == 0) {
                            buyGoldBackMoneyRefreshRecycle.setVisibility(View.VISIBLE);
                            buyGoldBackMoneyMessage.setVisibility(View.GONE);
                            showLongToast("暂无更多相关数据");
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case RequestCode.WITHDRAW:
                // After a withdraw reply, the list and balance are reloaded from page 1 so the new
                // amount and the button state come from the server.
                Toast.makeText(getActivity(),response.getMsg(),Toast.LENGTH_SHORT).show();
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum=1;
                initNetWork();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.BUYGOLDBACKMONEY:
                if (pageNum == 1) {
                    buyGoldBackMoneyRefreshRecycle.setRefreshing(false);
                } else {
                    buyGoldBackMoneyRefreshRecycle.setLoading(false);
                    // A failed load-more is undone so that the next load-more asks for the same
                    // page again; a first-page failure leaves pageNum at 1.
                    pageNum--;
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.buy_gold_back_money_qiqu_but)
    public void onViewClicked() {
        final CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要提取到优惠金吗？", new CommomDialog.OnRightBtnListener() {
            @Override
            public void onClick(Dialog dialog1, boolean confirm) {
                dialog1.dismiss();
                // The amount sent is the balance view's current text, which is whatever the last
                // successful list reply set, or 0.
                WithDrawTask withDrawTask = new WithDrawTask(getUserToken(), RegexUtils.getRandom(),buyGoldBackMoneyNumTv.getText().toString().trim());
                executeTask(withDrawTask);
            }
        });
        dialog.show();
        // The button labels are set after show() and override the dialog's defaults.
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");
    }
}
