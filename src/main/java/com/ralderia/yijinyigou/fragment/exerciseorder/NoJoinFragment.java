/*
 * Lists the entries fetched by ActiveOrderNoJoinListTask in pages, with pull-to-refresh and
 * load-more on a SwipeRefreshRecyclerView. mBeans and pageNum are the shared state. Refresh,
 * resume, refreshFragmentList and a successful GETMONEY reply clear mBeans and ask for page 1,
 * while load-more asks for the next page. initNetWork starts each request, and onSuccess or onFail
 * take the reply by its request code. NoJoinAdapter draws rows over the same mBeans list, and its
 * taps come back here either to confirm a GetMoneyTask or to open one of two detail screens with
 * the entry's order id.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.exerciseorder.NoJoinActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ActiveOrderNoJoinListTask;
import com.ralderia.yijinyigou.task.GetMoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoJoinFragment extends BaseFragment implements NoJoinAdapter.OnClickListener {


    @BindView(R.id.nojoin_message_tv)
    TextView nojoinMessageTv;
    @BindView(R.id.nojoin_message_rv)
    SwipeRefreshRecyclerView nojoinMessageRv;


    /**
     * The adapter holds this same list by reference, so each clear or addAll here needs
     * notifyDataSetChanged before the rows redraw.
     */
    List<ActiveOrderJoingResponse.DataBean.ListBean> mBeans = new ArrayList<>();
    private ActiveOrderNoJoinListTask activeOrderListTask;
    /**
     * The page number sent with the next request. onSuccess and onFail also use it to tell a
     * refresh reply (page 1) from a load-more reply (any later page).
     */
    private int pageNum = 1;

    private NoJoinAdapter noJoinAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_join, container, false);
        ButterKnife.bind(this, view);
        IntentFilter filter = new IntentFilter();

        noJoinAdapter = new NoJoinAdapter(getActivity(), mBeans);
        nojoinMessageRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //上拉加载

        nojoinMessageRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {

                // Steps to the next page before the request. For example, once pages 1 and 2 are
                // shown this asks for 3; if that request fails, onFail sets pageNum back to 2, so
                // the next load-more asks for 3 again.
                pageNum++;
                initNetWork();
                noJoinAdapter.notifyDataSetChanged();
            }
        });
        //下来刷新
        nojoinMessageRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                // Clearing before the request makes the page-1 reply fill an empty list instead of
                // appending to the old rows.
                mBeans.clear();
                initNetWork();
                noJoinAdapter.notifyDataSetChanged();
            }
        });
        noJoinAdapter.setOnCilckListenet(this);
        nojoinMessageRv.setAdapter(noJoinAdapter);

        return view;
    }

    private void initNetWork() {

        // Only a task still in the RUNNING state is cancelled. The field is then replaced, so
        // later checks look only at the newest request.
        if (activeOrderListTask != null && activeOrderListTask.getStatus() == AsyncTask.Status.RUNNING) {
            activeOrderListTask.cancel(true);
        }

        activeOrderListTask = new ActiveOrderNoJoinListTask(getUserToken(), RegexUtils.getRandom(), "2", String.valueOf(pageNum), "20");
        executeTask(activeOrderListTask);
        // A broadcast with the REFREPOSITIONCOUNT action is sent on every call, refresh and
        // load-more alike, right after the task is handed to executeTask.
        getContext().sendBroadcast(new Intent().setAction(Constant.REFREPOSITIONCOUNT));
    }


    @Override
    public void refreshFragmentList() {
        super.refreshFragmentList();
        mBeans.clear();
        // The adapter exists only after onCreateView, so this null check lets the call come before
        // the view is built.
        if (noJoinAdapter != null)
            noJoinAdapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same reset as refreshFragmentList, so each return to the screen reloads the list from
        // page 1.
        mBeans.clear();
        if (noJoinAdapter != null)
            noJoinAdapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.ACTIVITEORDERNOJOINCODE:
                //获取成功
                final ActiveOrderJoingResponse activeOrderJoingResponse = (ActiveOrderJoingResponse) response;

                ActiveOrderJoingResponse.DataBean data = activeOrderJoingResponse.getData();
                if (data != null) {

                    // Stops the indicator that matches the request: page 1 came from a refresh or
                    // reset, and any later page came from load-more.
                    if (pageNum == 1) {
                        nojoinMessageRv.setRefreshing(false);
                    } else {
                        nojoinMessageRv.setLoading(false);
                    }
                    if (data.getList() != null) {
                        List<ActiveOrderJoingResponse.DataBean.ListBean> list = data.getList();
                        // Three outcomes. An empty first result shows the message view and hides
                        // the list. An empty page after rows already exist keeps the list and
                        // shows a toast. A non-empty page is appended. For example, with the rows
                        // of page 1 shown, an empty page 2 only shows the toast.
                        if (mBeans.size() == 0 && list.size() == 0 && list != null) {
                            nojoinMessageTv.setVisibility(View.VISIBLE);
                            nojoinMessageRv.setVisibility(View.GONE);
                        } else if (mBeans.size() > 0 && list.size() == 0 && list != null) {
                            nojoinMessageTv.setVisibility(View.GONE);
                            nojoinMessageRv.setVisibility(View.VISIBLE);
                            showLongToast("暂无更多数据");
                        } else if (list != null && list.size() > 0) {
                            nojoinMessageTv.setVisibility(View.GONE);
                            nojoinMessageRv.setVisibility(View.VISIBLE);
                            mBeans.addAll(list);
                            noJoinAdapter.notifyDataSetChanged();

                        }
                    }
                }


                break;
            // A successful GETMONEY reply resets to page 1 and reloads the whole list, the same
            // reset as onResume.
            case RequestCode.GETMONEY:
                //市价提金
                mBeans.clear();
                noJoinAdapter.notifyDataSetChanged();
                pageNum = 1;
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
            case RequestCode.ACTIVITEORDERNOJOINCODE:

                // On failure the matching indicator is stopped and a failed load-more steps pageNum
                // back. The rows already shown stay as they are.
                if (pageNum == 1) {
                    nojoinMessageRv.setRefreshing(false);
                } else {
                    nojoinMessageRv.setLoading(false);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void OnTiClickListener(final int positon) {
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要市价提金吗？", new CommomDialog.OnRightBtnListener() {


            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                // The entry is read from mBeans when the confirm button fires, using the position
                // captured at bind time. Its order id and a fixed "0" go to GetMoneyTask, whose
                // reply arrives in onSuccess under GETMONEY.
                GetMoneyTask getMoneyTask = new GetMoneyTask(getUserToken(), RegexUtils.getRandom(),mBeans.get(positon).getOrderId(),"0");
                executeTask(getMoneyTask);
            }


        });
        dialog.show();
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");
    }

    @Override
    public void OnJoinClickListener(int positon) {
        // Both detail screens receive the tapped entry's order id under the same "activeOrderId"
        // extra key.
        startActivity(new Intent(getActivity(), RealJoinActivityActivity.class)
                .putExtra("activeOrderId", mBeans.get(positon).getOrderId()));

    }

    @Override
    public void OnItemClickListener(int positon) {
        startActivity(new Intent(getActivity(), NoJoinActivity.class)
                .putExtra("activeOrderId", mBeans.get(positon).getOrderId()));
    }
}
