/*
 * Shows the newest strategy list in a pull-to-refresh RecyclerView. It loads pages of twenty
 * through StrategyNewsListTask, and onSuccess and onFail handle the replies by request code. The
 * adapter shares the list field, so every change to it is followed by a notify. pageNum is reset
 * to 1 on refresh and advanced on load-more, and the reply handlers read it to decide which
 * indicator to stop. Each like tap queues its item in zanBeans, and each like reply or failure
 * consumes the head of that queue. Views are bound in onCreateView and released in onDestroyView
 * through unbinder.
 */
package com.ralderia.yijinyigou.fragment.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.strategy.MyMessActivity;
import com.ralderia.yijinyigou.activity.strategy.Strategy2DetailsActivity;
import com.ralderia.yijinyigou.adapter.StrategyAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyNewsResponse;
import com.ralderia.yijinyigou.task.StrategyNewsListTask;
import com.ralderia.yijinyigou.task.StrategyNewsZanTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：  策略界面的最新的fragment
 */

public class NewStrategyFragment extends BaseFragment implements  StrategyAdapter.OnClickListener {


    @BindView(R.id.new_strategy_rv)
    SwipeRefreshRecyclerView newStrategyRv;
    @BindView(R.id.new_strategy_message)
    RelativeLayout newStrategyMessage;
    private int pageNum = 1;
    /**
     * Backing data shared with the adapter; every page reply is appended here.
     */
    private List<StrategyNewsResponse.DataBean> list = new ArrayList<>();
    private StrategyAdapter strategyAdapter;
    /**
     * The items whose like is pending, in the order tapped. The replies arrive in that order.
     */
    private List<StrategyNewsResponse.DataBean> zanBeans = new ArrayList<>();
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    private Unbinder unbinder;

    public NewStrategyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_strategy, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The first request uses pageNum, which is still 1 at this point.
        StrategyNewsListTask strategyNewsListTask = new StrategyNewsListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20");
        executeTask(strategyNewsListTask);
        newStrategyRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        strategyAdapter = new StrategyAdapter(list, getActivity());
        strategyAdapter.setOnClickListener(this);
        newStrategyRv.setAdapter(strategyAdapter);
        newStrategyRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Advance first so initNetWork requests the following page; for example 2 becomes
                // 3.
                pageNum++;
                initNetWork();
                // Load-more leaves the loading indicator on here; onSuccess or onFail clears it
                // when the reply comes back.
                strategyAdapter.notifyDataSetChanged();
            }
        });
        newStrategyRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied before page 1 is requested so the fresh rows do not land
                // after old ones; the refresh indicator is cleared when the reply arrives.
                list.clear();
                strategyAdapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        });
        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.STRATEGYNEWSLIST:
                // newStrategyRv is null once unbind has run, so a reply arriving after
                // onDestroyView is skipped instead of touching released views.
                if (response != null && newStrategyRv != null) {
                    StrategyNewsResponse strategyNewsResponse = (StrategyNewsResponse) response;
                    // Page 1 means the reply answers the first load or a refresh; any higher page
                    // answers load-more.
                    if (pageNum == 1) {
                        newStrategyRv.setRefreshing(false);
                    } else {
                        newStrategyRv.setLoading(false);
                    }
                    if (strategyNewsResponse != null && strategyNewsResponse.getData() != null) {

                        List<StrategyNewsResponse.DataBean> data = strategyNewsResponse.getData();
                        if (data != null) {
                            // When the list is empty and the page came back empty, the empty-state
                            // view is made visible.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                newStrategyRv.setVisibility(View.VISIBLE);
                                newStrategyMessage.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                newStrategyRv.setVisibility(View.VISIBLE);
                                newStrategyMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                strategyAdapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                newStrategyRv.setVisibility(View.VISIBLE);
                                newStrategyMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多数据");
                                strategyAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case RequestCode.STRATEGYNEWSZAN:
                // The head of the queue is dequeued first so even a reply without a body keeps
                // later replies paired with their taps.
                StrategyNewsResponse.DataBean zanBean = zanBeans.isEmpty() ? null : zanBeans.remove(0);
                if (response != null) {
                    showLongToast(response.getMsg());
                    // A refresh may have removed the item; indexOf then gives -1 and the count is
                    // left alone.
                    int updatePosition = list.indexOf(zanBean);
                    StrategyNewsResponse.DataBean dataBeanUpdate = updatePosition >= 0 ? zanBean : null;
                    if (dataBeanUpdate != null) {
                        int dianzanNum = dataBeanUpdate.getDianzanNum();
                        // The count is bumped by one in memory and only that row is redrawn,
                        // avoiding a reload.
                        dataBeanUpdate.setDianzanNum(dianzanNum + 1);
                        strategyAdapter.notifyItemChanged(updatePosition);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);

        switch (identifiter) {
            case RequestCode.STRATEGYNEWSLIST:
                // Same guard as in onSuccess: after unbind the view fields are null and the
                // failure is ignored.
                if (response != null && newStrategyRv != null) {
                    showLongToast(response.getMsg());
                    if (pageNum == 1) {
                        newStrategyRv.setRefreshing(false);
                    } else {
                        newStrategyRv.setLoading(false);
                        // Undo the advance made by load-more so the same page is asked for next
                        // time: a failed page 4 resets pageNum to 3.
                        pageNum--;
                    }
                }
                break;
            case RequestCode.STRATEGYNEWSZAN:
                // The failed like's entry is discarded to keep the queue aligned with the replies
                // still pending.
                if (!zanBeans.isEmpty()) {
                    zanBeans.remove(0);
                }
                break;
        }
    }

    private void initNetWork() {
        // Sends pageNum as a string with a page size of 20.
        StrategyNewsListTask strategyNewsListTask = new StrategyNewsListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20");
        executeTask(strategyNewsListTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call newStrategyRv and newStrategyMessage are null, which the reply handlers
        // check.
        unbinder.unbind();
    }

    @Override
    public void OnPingClickListener(int position) {
        // The comment tap ignores position and always opens MyMessActivity.
        startActivity(new Intent(getActivity(), MyMessActivity.class));
    }

    @Override
    public void OnZanClickListener(int position) {
        // The item is queued before the request is executed so it is waiting when the matching
        // reply is handled.
        zanBeans.add(list.get(position));
        StrategyNewsZanTask strategyNewsZanTask = new StrategyNewsZanTask(getUserToken(), RegexUtils.getRandom(), list.get(position)
                .getId());
        executeTask(strategyNewsZanTask);
    }

    @Override
    public void OnPicItemClickListener(int position, ArrayList<String> urllist) {
        Intent intent = new Intent(getActivity(), BannerActivity.class);
        // The image viewer gets the URL list under imageUrls and the tapped index under position.
        intent.putStringArrayListExtra("imageUrls", urllist);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void OnItemClickListener(int position) {
        // The detail screen is opened with the tapped item's id under the key strateId.
        startActivity(new Intent(getActivity(), Strategy2DetailsActivity.class)
                .putExtra("strateId", list.get(position).getId()));

    }

}
