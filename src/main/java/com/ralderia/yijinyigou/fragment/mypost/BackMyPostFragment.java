/*
 * Lists the user's replies to posts, 20 per page, with pull-to-refresh and load-more. onCreateView
 * fires the first request for page 1. The load and refresh listeners change pageNum and call
 * initNetWork for the next request. Each REPLYPOST reply in onSuccess appends to the list that the
 * adapter wraps, so refresh must clear it before page 1 is fetched again. Taps open either the
 * post details or the reply thread of the tapped entry.
 */
package com.ralderia.yijinyigou.fragment.mypost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.strategy.MyBackCallActivity;
import com.ralderia.yijinyigou.activity.strategy.Strategy2DetailsActivity;
import com.ralderia.yijinyigou.adapter.BackMyPostMessAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ReplyPostResponse;
import com.ralderia.yijinyigou.task.ReplyPostTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名称 BackMyPostFragment
 * 类的作用 我的帖子   我的回复
 */

public class BackMyPostFragment extends BaseFragment implements BackMyPostMessAdapter.OnClickListener {

    @BindView(R.id.backmy_post_rv)
    SwipeRefreshRecyclerView backmyPostRv;

    /**
     * Page to request next. It is 1 after create or refresh and goes up by one on every load-more.
     */
    private int pageNum=1;
    private BackMyPostMessAdapter adapter;
    /**
     * Backing list owned by the fragment and passed to the adapter. It is only cleared and
     * appended to, never reassigned, so the adapter keeps seeing the same object.
     */
    private List<ReplyPostResponse.DataBean> list=new ArrayList<>();
    @BindView(R.id.backmypost_message)
    RelativeLayout backmypostMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_back_my_post, container, false);
        ButterKnife.bind(this, view);
        // The list field outlives the view, so it is emptied before page pageNum is requested
        // again. pageNum restarts at 1 here.
        list.clear();
        pageNum=1;
        // Page size is fixed at "20". The reply arrives later and fills list, which the adapter
        // picks up through notifyDataSetChanged.
        ReplyPostTask  replyPostTask=new ReplyPostTask(getUserToken(),RegexUtils.getRandom(),pageNum+"","20");
        executeTask(replyPostTask);
        //给backmyPostRv 设置一个LayoutManager 否则不显示任何数据
        backmyPostRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BackMyPostMessAdapter(getActivity(), list);
        adapter.setOnCilckListenet(this);
        backmyPostRv.setAdapter(adapter);
        backmyPostRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // For example, after pages 1 and 2 have loaded, a scroll to the end requests page
                // 3. The loading state is cleared right away, not when the reply arrives.
                pageNum++;
                initNetWork();
                backmyPostRv.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        backmyPostRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first keeps a new page 1 from being appended after old pages. The
                // refresh indicator is stopped at once while the request is still running.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum=1;
                initNetWork();
                backmyPostRv.setRefreshing(false);
            }
        });
        return view;
    }


    private void initNetWork() {
        ReplyPostTask  replyPostTask=new ReplyPostTask(getUserToken(),RegexUtils.getRandom(),pageNum+"","20");
        executeTask(replyPostTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.REPLYPOST:
                if (response != null) {
                    ReplyPostResponse replyPostResponse = (ReplyPostResponse) response;
                    if (replyPostResponse != null && replyPostResponse.getData() != null) {
                        List<ReplyPostResponse.DataBean> data = replyPostResponse.getData();
                        if (data != null) {
                            // Empty first page: both the recycler and the message layout are made
                            // visible, and nothing is added.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                backmyPostRv.setVisibility(View.VISIBLE);
                                backmypostMessage.setVisibility(View.VISIBLE);
                                return;
                            }
                            // Non-empty page: entries are appended in the order the server sent
                            // them.
                            if (data != null && data.size() > 0) {
                                backmyPostRv.setVisibility(View.VISIBLE);
                                backmypostMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                backmyPostRv.setVisibility(View.VISIBLE);
                                backmypostMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //item
    @Override
    public void OnItemClickListener(int positon) {
        // Passes the post id of the tapped entry as strateId.
        startActivity(new Intent(getActivity(), Strategy2DetailsActivity.class).putExtra("strateId",list.get(positon).getId()));
    }
    //解析那点击回复的字段   replyVOList   id
    @Override
    public void OnBackClickListener(int positon) {
        // Uses the id of the first entry in the reply list as commentId, so the entry must carry
        // at least one reply.
        startActivity(new Intent(getActivity(), MyBackCallActivity.class).putExtra("commentId",list.get(positon).getReplyVOList().get(0).getId()));
    }

}
