/*
 * Loads pages of completed orders from a server task and shows them in a pull-to-refresh list,
 * with a message view when there are none. Each page is requested through initGetData. onSuccess
 * appends its rows to one shared list and builds or refreshes the CompleteAdapter over it. onFail
 * only stops the progress indicator. pageNum is shared between requests and callbacks:
 * pull-to-refresh and onResume set it to 1 and clear the list, and load-more raises it. A reply at
 * page 1 ends the refresh spinner, and a reply at any later page ends the load-more footer.
 * Tapping a row opens CompleteActivity for that order.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.exerciseorder.CompleteActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ActiveOrderCompleteListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CompleteFragment extends BaseFragment implements CompleteAdapter.OnClickListener {



    @BindView(R.id.complete_message_tv)
    TextView completeMessageTv;
    /**
     * Null until the first non-empty page arrives. onResume and refreshFragmentList set it back to
     * null, so the next success builds a new adapter and sets the layout manager again.
     */
    private CompleteAdapter adapter;
    /**
     * The latest request; a running one is cancelled before another is started, or when the view
     * goes away.
     */
    private ActiveOrderCompleteListTask activeOrderListTask;
    @BindView(R.id.complete_message_rv)
    SwipeRefreshRecyclerView completeMessageRv;

    private Boolean isFrist=true;
    private Unbinder unbinder;

    private int pageSize = 10;
    /**
     * The 1-based page being requested. The callbacks read it to tell a refresh reply (1) from a
     * load-more reply (above 1).
     */
    private int pageNum = 1;

    /**
     * One list for the fragment's whole life. It is cleared in place and never replaced, so the
     * adapter built over it keeps seeing current rows.
     */
    private ArrayList<ActiveOrderJoingResponse.DataBean.ListBean> list;

    public CompleteFragment() {
        this.list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete, container, false);
        // Kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        IntentFilter intentFilter=new IntentFilter();

        completeMessageRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Load-more asks for the next page; the new rows are appended when onSuccess runs.
                pageNum++;
                initGetData();
                if(adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        completeMessageRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops every row and starts again from page 1.
                pageNum=1;
                list.clear();
                initGetData();
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }


            }
        });

        return view;
    }

    @Override
    public void refreshFragmentList() {
        super.refreshFragmentList();
        list.clear();
        pageNum=1;
        Log.e("++", "onResume: ");
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        isFrist=true;
        adapter=null;
        initGetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        pageNum=1;
        Log.e("++", "onResume: ");
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        isFrist=true;
        // With the adapter dropped, the first successful reply rebuilds it through initAdapter.
        adapter=null;
        initGetData();

    }
    private void initGetData() {
        if (activeOrderListTask != null && activeOrderListTask.getStatus() == AsyncTask.Status.RUNNING) {
            activeOrderListTask.cancel(true);
        }

        // Sends the current page number as a string, so pageNum must already be set for this
        // request before the call.
        activeOrderListTask = new ActiveOrderCompleteListTask(getUserToken(), RegexUtils.getRandom(), "3", String.valueOf(pageNum), "20");
        executeTask(activeOrderListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.ACTIVITEORDERCOMPLETECODE:
                ActiveOrderJoingResponse activeOrderJoingResponse = (ActiveOrderJoingResponse) response;
                ActiveOrderJoingResponse.DataBean data = activeOrderJoingResponse.getData();
                // Stops whichever indicator this request started, using pageNum to tell them
                // apart.
                if (pageNum == 1) {
                    completeMessageRv.setRefreshing(false);
                } else {
                    completeMessageRv.setLoading(false);
                }
                if (data != null) {
                    if (data.getList() != null) {
                        List<ActiveOrderJoingResponse.DataBean.ListBean> list1 = data.getList();
                        // Three outcomes. No rows yet and an empty page shows the message view
                        // instead of the list. Existing rows and an empty page keep the list and
                        // toast that there is no more; for example, after two pages a third empty
                        // page does this. Any page with rows is appended and shown.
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
                            // Appending after a refresh is safe because the refresh path has
                            // already cleared the list.
                            list.addAll(list1);
                            initAdapter();


                        }

                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.ACTIVITEORDERCOMPLETECODE:
                // Stops the active indicator. The list is left as it was, and a failed load-more
                // steps pageNum back so the same page is asked for again.
                if (pageNum == 1) {
                    completeMessageRv.setRefreshing(false);
                } else {
                    completeMessageRv.setLoading(false);
                    pageNum--;
                }
                break;
            default:
                break;
        }
    }

    /**
     * On the first call it sets the layout manager, builds the adapter over the shared list and
     * attaches it. Later calls only notify. If the list is empty on a later call, it also sends an
     * "exit_number" broadcast, when a context is still attached, and hides the list view.
     */
    private void initAdapter() {
        if (adapter == null) {
            completeMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            adapter = new CompleteAdapter(list, getContext());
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
                // The list view ends up hidden; the line before it is overridden at once.
                completeMessageRv.setVisibility(View.GONE);

            }

            // The adapter holds the same list, so this notify is enough to show the rows appended
            // in onSuccess.
            adapter.notifyDataSetChanged();
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that comes after the view is gone would touch the unbound views; onResume asks
        // again when the view comes back.
        if (activeOrderListTask != null && activeOrderListTask.getStatus() == AsyncTask.Status.RUNNING) {
            activeOrderListTask.cancel(true);
        }
        // After this, completeMessageTv and completeMessageRv are null until onCreateView binds
        // them again.
        unbinder.unbind();
    }

    @Override
    public void OnItemClickListener(int positon) {
        // The position indexes the same list the adapter shows. The order id is passed under the
        // extra key "activeOrderId".
        startActivity(new Intent(getActivity(), CompleteActivity.class).putExtra("activeOrderId", list.get(positon).getOrderId()));

    }
}
