/*
 * Fragment that loads completed orders page by page into a pull-to-refresh list and opens a detail
 * screen when a row is tapped. initGetData sends a request for the current pageNum through
 * executeTask. onSuccess and onFail handle the result under RequestCode.GETSIMULATECOMPLETE: they
 * stop the refresh or load spinner, append rows to list, and create or refresh the adapter.
 * Pull-to-refresh resets to page 1 and empties list, and scrolling to the end advances the page.
 * list is shared by reference with the adapter and is also read by the tap handler.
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
import com.ralderia.yijinyigou.task.GetSimulateJoinListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimulateCompleteFragment extends BaseFragment implements SimulateCompleteAdapter.OnClickListener {
    @BindView(R.id.complete_message_rv)
    SwipeRefreshRecyclerView completeMessageRv;
    @BindView(R.id.complete_message_tv)
    TextView completeMessageTv;
    private SimulateCompleteAdapter adapter;
    private Boolean isFrist = true;
    private int pageSize = 10;
    /**
     * Page number sent with each request. A value of 1 tells onSuccess and onFail to stop the
     * refresh spinner; higher values stop the load-more spinner.
     */
    private int pageNum = 1;
    /**
     * Collects every loaded page. The adapter holds this same instance, so changes here show up
     * after a notify.
     */
    private ArrayList<GetSimulateJoinResponse.DataBean.ListBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete, container, false);
        // Binds the annotated fields before the listeners below use completeMessageRv.
        ButterKnife.bind(this, view);
        new IntentFilter();

        // Requests the first page as soon as the view is created.
        initGetData();
        completeMessageRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Advanced before the request is sent. onFail steps it back, so the next scroll
                // asks for the same page again.
                pageNum++;
                initGetData();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        });
        completeMessageRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and empties the rows first, so the response replaces the
                // content instead of adding to it.
                pageNum = 1;
                list.clear();
                initGetData();
                if (adapter != null)
                    adapter.notifyDataSetChanged();

            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // On becoming visible, the rows are cleared and the adapter is dropped. The next
        // successful response then builds a new adapter and layout manager in initAdapter. The
        // null check covers this being called before onCreateView has bound the list view.
        if (isVisibleToUser) {
            list.clear();
            pageNum = 1;
            Log.e("++", "onResume: ");
            if (adapter != null)
                adapter.notifyDataSetChanged();
            isFrist = true;
            adapter = null;
            if (completeMessageRv != null)
                completeMessageRv.setRefreshing(true);
        }

    }

    private void initGetData() {
        // The page is sent as a string next to fixed values: the user token, a value from
        // RegexUtils.getRandom, and the constants shown.
        GetSimulateJoinListTask getSimulateJoinListTask = new GetSimulateJoinListTask(getUserToken(),
                RegexUtils.getRandom(),"1",String.valueOf(pageNum),"20","1");
        executeTask(getSimulateJoinListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETSIMULATECOMPLETE:
                GetSimulateJoinResponse getSimulateJoinResponse = (GetSimulateJoinResponse) response;
                if (getSimulateJoinResponse != null && getSimulateJoinResponse.getData() != null) {

                    // Page 1 ends the pull-to-refresh spinner. Any later page ends the load-more
                    // indicator.
                    if (pageNum == 1) {
                        completeMessageRv.setRefreshing(false);
                    } else {
                        completeMessageRv.setLoading(false);
                    }
                    if (getSimulateJoinResponse.getData().getList() != null) {
                        List<GetSimulateJoinResponse.DataBean.ListBean> list1 = getSimulateJoinResponse.getData().getList();

                        // Three outcomes: nothing loaded and an empty page shows the empty-message
                        // view; existing rows and an empty page keep the list and show a "no more
                        // data" toast, for example page 3 returning 0 rows while 20 are shown; a
                        // non-empty page is appended.
                        if (list.size() == 0 && list1.size() == 0 && list1 != null) {
                            completeMessageTv.setVisibility(View.VISIBLE);
                            completeMessageRv.setVisibility(View.GONE);
                        } else if (list.size() > 0 && list1.size() == 0 && list1 != null) {
                            completeMessageTv.setVisibility(View.GONE);
                            completeMessageRv.setVisibility(View.VISIBLE);
                            showLongToast("暂无更多数据");
                        } else {
                            if (list1 != null && list1.size() > 0) {
                                completeMessageTv.setVisibility(View.GONE);
                                completeMessageRv.setVisibility(View.VISIBLE);
                                // Rows are appended to the shared list, then initAdapter either
                                // creates the adapter or notifies it.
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
                // A failed first page only stops the spinner. For a later page, pageNum is stepped
                // back; for example, a failed page 3 leaves it at 2, so the next scroll retries
                // page 3.
                if (pageNum == 1) {
                    completeMessageRv.setRefreshing(false);
                } else {
                    completeMessageRv.setLoading(false);
                    pageNum--;
                }


                break;
        }
    }

    private void initAdapter() {
        // The first call sets the layout manager, wraps the shared list and registers this
        // fragment for row taps.
        if (adapter == null) {
            completeMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            adapter = new SimulateCompleteAdapter(list, getContext());
            adapter.setOnCilckListenet(this);
            completeMessageRv.setAdapter(adapter);
        } else {
            // When the list is empty, an "exit_number" broadcast is sent through the context.
            if (list.size() == 0 && getContext() != null) {
                getContext().sendBroadcast(new Intent().setAction("exit_number"));
            }
            if (list.size() == 0) {
                completeMessageRv.setVisibility(View.VISIBLE);
                completeMessageRv.setVisibility(View.GONE);
            }
            // Redraws the rows from the shared list that onSuccess has just extended.
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void OnItemClickListener(int positon) {
        // The position indexes the same list the adapter displays. The order id goes to the detail
        // screen as the "activeOrderId" extra.
        startActivity(new Intent(getActivity(), CompleteActivity2.class).putExtra("activeOrderId",list.get(positon).getOrderId()));
    }
}
