/*
 * Shows the teacher's completed orders as a paged list with pull-to-refresh and load-more, backed
 * by one list that both the fragment and its adapter read. Refresh and becoming visible reset
 * pageNum to 1 and clear the list, while load-more increments pageNum. Each request goes out
 * through executeTask, and its result comes back to onSuccess or onFail under the
 * GETYITEACHERSIMULATECOMPLETE code. onSuccess appends the page and builds or refreshes the
 * adapter. Tapping a row opens CompleteActivity2 for that row's order.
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
import com.ralderia.yijinyigou.activity.exerciseorder.CompleteActivity2;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetSimulateJoinResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetSimulateYiTeacherJoinListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

//老师订单--已完成
public class SimulateYiTeacherCompleteFragment2 extends BaseFragment implements SimulateCompleteAdapter.OnClickListener {

    //无任务
    @BindView(R.id.complete_message_tv)
    TextView completeMessageTv;
    /**
     * Serves both gestures: a pull fires the refresh listener and reaching the end fires the
     * list-load listener.
     */
    @BindView(R.id.complete_message_rv)
    SwipeRefreshRecyclerView completeMessageRv;
    //适配器
    private SimulateCompleteAdapter adapter;
    private Boolean isFrist = true;

    /**
     * 接口所需参数
     */
    private int pageSize = 10;//一页参数
    //页数
    private int pageNum = 1;
    //添加集合 储存
    private ArrayList<GetSimulateJoinResponse.DataBean.ListBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete, container, false);
        ButterKnife.bind(this, view);

        IntentFilter intentFilter = new IntentFilter();
       // The first fetch uses the initial pageNum of 1, so the first response takes the refresh
       // branch in onSuccess.
       initGetData();

        completeMessageRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // The page is advanced before the request, and onFail steps it back so the next
                // load-more asks for the same page again.
                pageNum++;
                initGetData();
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        });
        completeMessageRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows are cleared so the new page 1 replaces them rather than being
                // appended. The adapter is notified at once because it reads this same list.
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
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Because completeMessageRv may still be null here if the view has not been created yet,
        // it is checked first. Setting adapter to null makes the next initAdapter call set a
        // layout manager and attach a new adapter.
        if (isVisibleToUser) {
            list.clear();
            pageNum = 1;
            //在最前端显示 相当于调用了onResume();
            Log.e("++", "onResume: ");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            isFrist = true;
            adapter = null;
            if (completeMessageRv != null) {
                completeMessageRv.setRefreshing(true);
            }

        }
    }


    private void initGetData() {

        // Only the token, the random value and the current page number vary between calls. The
        // page number is sent as a string.
        GetSimulateYiTeacherJoinListTask getSimulateJoinListTask = new GetSimulateYiTeacherJoinListTask(getUserToken(), RegexUtils.getRandom(), "1", String.valueOf(pageNum), "20");
        executeTask(getSimulateJoinListTask);

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        GetSimulateJoinResponse getSimulateJoinResponse;
        switch (identifiter) {
            case RequestCode.GETYITEACHERSIMULATECOMPLETE:
                getSimulateJoinResponse = (GetSimulateJoinResponse) response;
                if (getSimulateJoinResponse != null && getSimulateJoinResponse.getData() != null) {
                    // A pageNum of 1 means the request came from the initial load or a refresh, so
                    // that indicator is stopped. Any later page stops the load-more indicator
                    // instead.
                    if (pageNum == 1) {
                        completeMessageRv.setRefreshing(false);
                    } else {
                        completeMessageRv.setLoading(false);
                    }
                    if (getSimulateJoinResponse.getData().getList() != null) {
                        List<GetSimulateJoinResponse.DataBean.ListBean> list1 = getSimulateJoinResponse.getData().getList();
                        // If nothing has been loaded and page 1 comes back empty, the
                        // empty-message text replaces the list.
                        if (list.size() == 0 && list1.size() == 0 && list1 != null) {
                            //进行中数据也没有 列表为零的适合显示
                            completeMessageTv.setVisibility(View.VISIBLE);
                            completeMessageRv.setVisibility(View.GONE);

                        } else if (list.size() > 0 && list1.size() == 0 && list1 != null) {
                            //进行中数据有  列表有数据 但是没有更多的数据了
                            completeMessageTv.setVisibility(View.GONE);
                            // If rows are already shown and a later page returns none, the list
                            // stays visible and the user is told there is nothing more.
                            completeMessageRv.setVisibility(View.VISIBLE);
                            showLongToast("暂无更多数据");

                        } else {
                            //有数据 进行中数据有 有数据可以添加
                            if (list1 != null && list1.size() > 0) {
                                completeMessageTv.setVisibility(View.GONE);
                                completeMessageRv.setVisibility(View.VISIBLE);
                                // New rows are appended after the existing ones. For example, 10
                                // held plus 10 returned gives 20, and initAdapter then creates or
                                // refreshes the adapter.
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
            case RequestCode.GETYITEACHERSIMULATECOMPLETE:

                // A failed first page only stops the refresh indicator, so the cleared list stays
                // empty until the next attempt.
                if (pageNum == 1) {
                    completeMessageRv.setRefreshing(false);
                } else {
                    completeMessageRv.setLoading(false);
                    pageNum--;
                }
                break;
        }
    }

    /**
     * The first call creates the adapter over the shared list and registers this fragment as its
     * click listener. Later calls only notify the adapter, because it already sees the appended
     * rows.
     */
    private void initAdapter() {
        if (adapter == null) {
            completeMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            adapter = new SimulateCompleteAdapter(list, getContext());
            adapter.setOnCilckListenet(this);
            completeMessageRv.setAdapter(adapter);
        } else {
            if (list.size() == 0 && getContext() != null) {
                getContext().sendBroadcast(new Intent().setAction("exit_number"));
            }
            if (list.size() == 0) {
                completeMessageRv.setVisibility(View.VISIBLE);
                completeMessageRv.setVisibility(View.GONE);

            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void OnItemClickListener(int positon) {
        // The position indexes the same list the adapter displays, so the row's order id is passed
        // on as "activeOrderId".
        startActivity(new Intent(getActivity(), CompleteActivity2.class).putExtra("activeOrderId", list.get(positon).getOrderId()));
    }

}
