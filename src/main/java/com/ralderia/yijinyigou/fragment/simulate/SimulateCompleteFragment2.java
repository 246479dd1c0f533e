/*
 * Shows a paged list of entries fetched with GetSimulateJoinListTask, with pull-to-refresh,
 * load-more on scroll and an empty-state message. onCreateView binds the views, requests page 1
 * and installs the refresh and load-more listeners, which adjust pageNum and list before calling
 * initGetData. Replies tagged RequestCode.GETSIMULATECOMPLETE come back in onSuccess, which
 * appends rows and builds or refreshes the adapter through initAdapter, or in onFail, which stops
 * the spinners. The fields pageNum, list and adapter are shared by these paths, and becoming
 * visible resets all three.
 */
package com.ralderia.yijinyigou.fragment.simulate;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetSimulateJoinResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetSimulateJoinListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

//已完成
public class SimulateCompleteFragment2 extends BaseFragment implements SimulateCompleteAdapter.OnClickListener {

    @BindView(R.id.complete_message_tv)
    TextView completeMessageTv;
    @BindView(R.id.complete_message_rv)
    SwipeRefreshRecyclerView completeMessageRv;
    private Boolean isFrist = true;
    private int pageSize = 10;
    /**
     * Page to request next: starts at 1, goes up on load-more, goes back to 1 on refresh or on
     * becoming visible, and steps back when a load-more request fails.
     */
    private int pageNum = 1;
    /**
     * Created on the first non-empty page and set to null when the fragment becomes visible, so
     * the next page rebuilds it.
     */
    private SimulateCompleteAdapter adapter;
    /**
     * Holds every row received since the last reset; the adapter gets this same list object, so
     * clearing or appending here changes what it shows once notified.
     */
    private ArrayList<GetSimulateJoinResponse.DataBean.ListBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete, container, false);
        // The views must be bound before any listener or response callback touches
        // completeMessageRv.
        ButterKnife.bind(this, view);
        new IntentFilter();
        // Requests page 1 as soon as the view exists.
        initGetData();
        completeMessageRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Move to the next page before requesting it; onFail undoes this if the request
                // fails.
                pageNum++;
                initGetData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        completeMessageRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Start again from page 1 and drop the stored rows, so the reply replaces the list
                // instead of extending it.
                pageNum = 1;
                list.clear();
                initGetData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    //获取fragment 是否在前台
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            list.clear();
            pageNum = 1;
            Log.e("++", "onResume: ");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            isFrist = true;
            // With no adapter, the next non-empty page goes through initAdapter's creation branch
            // and gets a fresh layout manager and adapter.
            adapter = null;
            // This callback can run before onCreateView has bound the views, so the null check
            // keeps it from touching an unbound list.
            if (completeMessageRv   !=null){
                completeMessageRv.setRefreshing(true);
            }
            // Fragment is visible.
        }
    }

    //获取 已完成数据
    private void initGetData() {

        // The page number is sent as a string; the reply arrives later in onSuccess or onFail.
        GetSimulateJoinListTask getSimulateJoinListTask = new GetSimulateJoinListTask(getUserToken(), RegexUtils.getRandom(), "1", String.valueOf(pageNum), "20", "");
        this.executeTask(getSimulateJoinListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETSIMULATECOMPLETE://已完成数据
                GetSimulateJoinResponse getSimulateJoinResponse = (GetSimulateJoinResponse) response;
                if (getSimulateJoinResponse != null) {
                    if (getSimulateJoinResponse.getData() != null) {
                        // pageNum 1 means the request came from the first load or a refresh, so
                        // the refresh spinner is stopped; higher pages stop the load-more
                        // indicator instead.
                        if (pageNum == 1) {
                            completeMessageRv.setRefreshing(false);
                        } else {
                            completeMessageRv.setLoading(false);
                        }
                        if (getSimulateJoinResponse.getData().getList() != null) {
                            List<GetSimulateJoinResponse.DataBean.ListBean> list1 = getSimulateJoinResponse.getData().getList();
                            // Three outcomes: nothing stored and an empty page shows the
                            // empty-message text; rows already shown and an empty page keep the
                            // list and report no more data; a non-empty page is appended and
                            // bound.
                            if (list.size() == 0 && list1.size() == 0 && list1 != null) {
                                completeMessageTv.setVisibility(View.VISIBLE);
                                completeMessageRv.setVisibility(View.GONE);
                            } else if (list.size() > 0 && list1.size() == 0 && list1 != null) {
                                completeMessageTv.setVisibility(View.GONE);
                                completeMessageRv.setVisibility(View.VISIBLE);
                                showLongToast("暂无更多数据");
                            } else if (list1 != null && list1.size() > 0) {
                                completeMessageTv.setVisibility(View.GONE);
                                completeMessageRv.setVisibility(View.VISIBLE);
                                // Pages add up: if pages 1 and 2 each return 20 rows, list then
                                // holds 40.
                                list.addAll(list1);
                                initAdapter();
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
            case RequestCode.GETSIMULATECOMPLETE:
                if (pageNum == 1) {
                    completeMessageRv.setRefreshing(false);
                } else {
                    completeMessageRv.setLoading(false);
                    // Step back so the next load-more asks for the same page again: a failed page
                    // 3 leaves pageNum at 2, and the next scroll raises it to 3 again.
                    pageNum--;
                }
                break;

        }
    }

    private void initAdapter() {
        // On the first non-empty page, attach a layout manager and an adapter that wraps the
        // shared list, and register this fragment for item clicks.
        if (adapter == null) {
            completeMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            adapter = new SimulateCompleteAdapter(list, getContext());
            adapter.setOnCilckListenet(this);
            completeMessageRv.setAdapter(adapter);
        } else {
            if (list.size() == 0) {
                if (getContext() != null) {
                    getContext().sendBroadcast(new Intent().setAction("exit_number"));
                }
            }
            if (list.size() == 0) {
                completeMessageRv.setVisibility(View.VISIBLE);
                completeMessageRv.setVisibility(View.GONE);
            }
            // Later pages only need a notify, because the adapter already holds the list that was
            // just extended.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void OnItemClickListener(int positon) {

    }


}
