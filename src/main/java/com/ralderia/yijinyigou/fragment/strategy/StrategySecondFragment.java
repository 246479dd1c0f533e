/*
 * Shows a paged, pull-to-refresh list of notice items for the category id read from the fragment
 * arguments. Every page request goes through initNotice, which cancels a running task and then
 * starts a GetNoticeListTask. Replies arrive in onSuccess under RequestCode.GET_NOTICE_LIST and
 * are appended to total_data_list, the list the adapter was built with. Refresh and onResume both
 * reset to page 1 and clear that list, while load-more advances pageNum. An empty first page hides
 * the list and shows a message view instead, and tapping an item opens GoldNewsDetailsActivity
 * with that item's id.
 */
package com.ralderia.yijinyigou.fragment.strategy;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsDetailsActivity;
import com.ralderia.yijinyigou.adapter.GoldNewsNoticeListAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetNoticeListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类  名：攻略详情通用fragment  复用资讯代码
 */
public class StrategySecondFragment extends BaseFragment {
    /**
     * Bound in onCreateView and set to null by unbind in onDestroyView, which is why onSuccess
     * checks it for null before touching any view.
     */
    @BindView(R.id.gold_news_list_refresh_recycle)
    SwipeRefreshRecyclerView gold_news_list_refresh_recycle;
    /**
     * Shown in place of the list only when the first page comes back empty and nothing is listed
     * yet.
     */
    @BindView(R.id.gold_news_list_message)
    RelativeLayout goldNewsListMessage;
    /**
     * Last started request, kept so load-more can skip while it runs and initNotice can cancel it
     * before starting another.
     */
    private GetNoticeListTask task;
    /**
     * One-based page number sent with each request; refresh and onResume set it to 1, load-more
     * increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String id;
    /**
     * Handed to the adapter at creation and only changed in place here (clear, addAll), never
     * reassigned, with notifyDataSetChanged after each change.
     */
    private ArrayList<GetStrategy2NoticeListResponse.DataBean> total_data_list = new ArrayList<>();
    private GoldNewsNoticeListAdapter mAdapter;
    private Unbinder unbinder;

    public StrategySecondFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_strategy_second, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment must be created with an arguments Bundle; when the key is missing the
        // category defaults to "1".
        id = getArguments().getString(Constant.STRATEGYTOPVP, "1");
        gold_news_list_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        gold_news_list_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a page request is still running the load-more is dropped and the spinner
                // stopped, so pageNum does not advance for a page that was never fetched.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    gold_news_list_refresh_recycle.setLoading(false);
                    return;
                }
                // Example: with page 1 shown, pageNum becomes 2 and the request asks for page "2"
                // with size "10".
                pageNum++;
                initNotice(String.valueOf(pageNum), String.valueOf(pageSize));
                // The spinner is cleared as soon as the request is started; the new items appear
                // later, when onSuccess appends them.
                gold_news_list_refresh_recycle.setLoading(false);
                mAdapter.notifyDataSetChanged();
            }
        });
        gold_news_list_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the list before the request makes the reply's addAll rebuild it from
                // page 1 instead of appending to the old items.
                pageNum = 1;
                total_data_list.clear();
                initNotice(String.valueOf(pageNum), String.valueOf(pageSize));
                gold_news_list_refresh_recycle.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter = new GoldNewsNoticeListAdapter(total_data_list, getActivity());
        gold_news_list_refresh_recycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GoldNewsNoticeListAdapter.onListItemClickListener() {
            @Override
            public void setOnItemClickListener(int position, View view) {//通知详情
                // Ignores taps while the list is empty, for example right after a refresh cleared
                // it; position indexes total_data_list directly.
                if (total_data_list.size() != 0) {
                    startActivity(new Intent(getActivity(), GoldNewsDetailsActivity.class)
                            .putExtra("id", total_data_list.get(position).getId()));
                }
            }
        });
        return view;
    }


    /**
     * The parameter pageSize shadows the field of the same name. Cancelling a running task keeps
     * one page request in flight at a time, and a null id sends nothing.
     */
    private void initNotice(String nowPage, String pageSize) {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        if (id != null) {
            task = new GetNoticeListTask(getUserToken(), RegexUtils.getRandom(), nowPage, pageSize, id);
            executeTask(task);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, so the list is rebuilt
        // from page 1 whenever the fragment comes back into view; mAdapter is null only before
        // onCreateView has set it.
        total_data_list.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        pageNum = 1;
        initNotice(String.valueOf(pageNum), String.valueOf(pageSize));
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_NOTICE_LIST:
                // Only replies with the success code are handled, and only while the views are
                // still bound; any other reply is left to super.onSuccess.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1 && gold_news_list_refresh_recycle != null) {
                    GetStrategy2NoticeListResponse getNoticeListResponse = (GetStrategy2NoticeListResponse) response;
                    if (getNoticeListResponse != null) {
                        List<GetStrategy2NoticeListResponse.DataBean> data = getNoticeListResponse.getData();
                        // Three cases: an empty page with nothing listed shows the message view; a
                        // non-empty page is appended; null data, or an empty later page, keeps the
                        // list and shows a "no more data" toast. Example: page 3 returns 0 items
                        // while 20 are listed, so the toast is shown.
                        if (data != null && data.size() == 0 && total_data_list.size() == 0) {
                            gold_news_list_refresh_recycle.setVisibility(View.GONE);
                            goldNewsListMessage.setVisibility(View.VISIBLE);
                        } else if (data != null && data.size() > 0) {//有数据
                            gold_news_list_refresh_recycle.setVisibility(View.VISIBLE);
                            goldNewsListMessage.setVisibility(View.GONE);
                            // Appending is correct only because page 1 always starts from a
                            // cleared list, as refresh and onResume ensure.
                            total_data_list.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyDataSetChanged();
                            showLongToast("暂无更多数据");
                        }

                    }
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls the bound view fields; a reply that arrives after this is dropped by
            // the null check in onSuccess.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
