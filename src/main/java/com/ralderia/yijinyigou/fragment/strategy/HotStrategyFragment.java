/*
 * Shows the hot investment-strategy list in a pull-to-refresh RecyclerView. It fetches the list
 * twenty items per page through StrategyHotListTask, and onSuccess and onFail handle the replies
 * by request code. The list field is handed to StrategyAdapter, so every change to it is followed
 * by a notify call. pageNum tracks the last page requested: refresh resets it to 1 and load-more
 * advances it. Adapter taps either open other screens or send a like request, and the liked items
 * wait in zanBeans until their replies are matched to them in arrival order.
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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.strategy.MyMessActivity;
import com.ralderia.yijinyigou.activity.strategy.Strategy2DetailsActivity;
import com.ralderia.yijinyigou.adapter.StrategyAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyNewsResponse;
import com.ralderia.yijinyigou.task.StrategyHotListTask;
import com.ralderia.yijinyigou.task.StrategyHotZanTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：  策略界面投资策略热门fragment
 */

public class HotStrategyFragment extends BaseFragment implements StrategyAdapter.OnClickListener {


    @BindView(R.id.hot_strategy_rv)
    SwipeRefreshRecyclerView hotStrategyRv;
    @BindView(R.id.hot_strategy_message)
    RelativeLayout hotStrategyMessage;
    private StrategyAdapter strategyAdapter;
    /**
     * Backing data shared with the adapter; pages are appended in the order their replies arrive.
     */
    private List<StrategyNewsResponse.DataBean> list = new ArrayList<>();
    /**
     * Page last requested; it is sent as a string, so page 3 goes out as "3".
     */
    private int pageNum = 1;
    /**
     * The items whose like is pending, in the order tapped. The replies arrive in that order.
     */
    private List<StrategyNewsResponse.DataBean> zanBeans = new ArrayList<>();

    public HotStrategyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_strategy, container, false);
        ButterKnife.bind(this, view);
        // The first page is requested before the adapter is set up. "1" matches the initial
        // pageNum, and the rows are appended to list when the reply is handled.
        StrategyHotListTask strategyHotListTask = new StrategyHotListTask(getUserToken(), RegexUtils.getRandom(), "1", "20");
        executeTask(strategyHotListTask);
        hotStrategyRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        strategyAdapter = new StrategyAdapter(list, getActivity());
        strategyAdapter.setOnClickListener(this);
        hotStrategyRv.setAdapter(strategyAdapter);
        hotStrategyRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Advance before requesting so initNetWork asks for the next page; for example 1
                // becomes 2.
                pageNum++;
                initNetWork();
                // The loading indicator is cleared here right after the request is issued, and
                // onSuccess or onFail clears it again.
                hotStrategyRv.setLoading(false);
                strategyAdapter.notifyDataSetChanged();
            }
        });
        hotStrategyRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the page-1 request keeps the fresh first page from being
                // appended after stale rows.
                list.clear();
                strategyAdapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                hotStrategyRv.setRefreshing(false);
            }
        });
        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            case RequestCode.STRATEGYHOTLIST:
                if (response != null) {
                    StrategyNewsResponse strategyNewsResponse = (StrategyNewsResponse) response;
                    // pageNum tells which indicator this reply belongs to: page 1 comes from the
                    // first load or a refresh, later pages come from load-more.
                    if (pageNum == 1) {
                        hotStrategyRv.setRefreshing(false);
                    } else {
                        hotStrategyRv.setLoading(false);
                    }
                    if (strategyNewsResponse != null && strategyNewsResponse.getData() != null) {

                        List<StrategyNewsResponse.DataBean> data = strategyNewsResponse.getData();
                        if (data != null) {
                            // When nothing is held and nothing came back, the empty-state view is
                            // shown.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                hotStrategyRv.setVisibility(View.VISIBLE);
                                hotStrategyMessage.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                hotStrategyRv.setVisibility(View.VISIBLE);
                                hotStrategyMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                strategyAdapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                hotStrategyRv.setVisibility(View.VISIBLE);
                                hotStrategyMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多数据");
                                strategyAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case RequestCode.STRATEGYHOTZAN:
                // The head of the queue is taken whether or not the reply has a body, so each
                // reply consumes at most one pending item and later replies stay paired with their
                // taps.
                StrategyNewsResponse.DataBean zanBean = zanBeans.isEmpty() ? null : zanBeans.remove(0);
                if (response != null) {
                    showLongToast(response.getMsg());
                    // indexOf gives -1 when the item is no longer in list, for example after a
                    // refresh cleared it, and then no count is changed.
                    int updatePosition = list.indexOf(zanBean);
                    StrategyNewsResponse.DataBean dataBeanUpdate = updatePosition >= 0 ? zanBean : null;
                    if (dataBeanUpdate != null) {
                        int dianzanNum = dataBeanUpdate.getDianzanNum();
                        // The like count is raised locally by one instead of reloading the page,
                        // and only that row is redrawn.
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
            case RequestCode.STRATEGYHOTLIST:
                if (response != null) {
                    showLongToast(response.getMsg());
                    if (pageNum == 1) {
                        hotStrategyRv.setRefreshing(false);
                    } else {
                        hotStrategyRv.setLoading(false);
                        // Stepping back lets the next load-more ask for the same page again: a
                        // failed page 3 leaves pageNum at 2, so the next load requests 3.
                        pageNum--;
                    }
                }
                break;
            case RequestCode.STRATEGYHOTZAN:
                // A failed like still drops its queue entry so later replies stay paired with the
                // right items.
                if (!zanBeans.isEmpty()) {
                    zanBeans.remove(0);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initNetWork() {
        // Requests the page held in pageNum with a fixed page size of 20.
        StrategyHotListTask strategyHotListTask = new StrategyHotListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20");
        executeTask(strategyHotListTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void OnPingClickListener(int position) {
        // The comment tap ignores position and always opens MyMessActivity.
        startActivity(new Intent(getActivity(), MyMessActivity.class));
    }

    @Override
    public void OnZanClickListener(int position) {
        // The item is queued before the request runs, so it is already in place when the matching
        // reply is handled.
        zanBeans.add(list.get(position));
        StrategyHotZanTask strategyHotZanTask = new StrategyHotZanTask(getUserToken(), RegexUtils.getRandom(), list.get(position)
                .getId());
        executeTask(strategyHotZanTask);
    }

    @Override
    public void OnPicItemClickListener(int position, ArrayList<String> urllist) {
        Intent intent = new Intent(getActivity(), BannerActivity.class);
        // The image viewer receives the full URL list and the tapped index under the keys
        // imageUrls and position.
        intent.putStringArrayListExtra("imageUrls", urllist);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void OnItemClickListener(int position) {
        // The detail screen receives the tapped item's id under the key strateId.
        startActivity(new Intent(getActivity(), Strategy2DetailsActivity.class)
                .putExtra("strateId", list.get(position).getId()));
    }

}
