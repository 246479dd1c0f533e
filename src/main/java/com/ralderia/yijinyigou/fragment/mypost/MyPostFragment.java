/*
 * Lists the user's own posts, 20 per page, with pull-to-refresh and load-more. onCreateView
 * requests page 1. The scroll and refresh listeners adjust pageNum and call initNetWork. Each
 * MYPOST reply in onSuccess appends to the list shared with the adapter. Refresh clears that list
 * before asking for page 1 again. A tap on an entry opens its details, and a tap on an image opens
 * a viewer over that entry's image URLs.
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
import com.ralderia.yijinyigou.activity.strategy.Strategy2DetailsActivity;
import com.ralderia.yijinyigou.adapter.MyPostMessAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyPostResponse;
import com.ralderia.yijinyigou.task.MyPostTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名称 MyPostFragment
 * 类的作用 我的帖子
 */
public class MyPostFragment extends BaseFragment implements MyPostMessAdapter.OnClickListener {

    @BindView(R.id.my_post_rv)
    SwipeRefreshRecyclerView myPostRv;


    private MyPostMessAdapter adapter;
    /**
     * Owned by the fragment and handed to the adapter. It is only cleared or appended to, so the
     * adapter keeps the same object across pages.
     */
    private List<MyPostResponse.DataBean> list=new ArrayList<>();
    @BindView(R.id.mypost_message)
    RelativeLayout mypostMessage;
    /**
     * Next page to fetch. It is reset to 1 on create and refresh and raised by one on load-more.
     */
    private int pageNum=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_post, container, false);
        ButterKnife.bind(this, view);
        // The list field outlives the view, so it is emptied before page pageNum is requested
        // again. Page numbering restarts at 1 here.
        list.clear();
        pageNum=1;
        // The fixed page size "20" goes with the page number as strings.
        MyPostTask myPostTask=new MyPostTask(getUserToken(), RegexUtils.getRandom(),pageNum+"","20");
        executeTask(myPostTask);
        //给myPostRv 设置一个LayoutManager 否则不显示任何数据
        myPostRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyPostMessAdapter(getActivity(), list);
        adapter.setOnCilckListenet(this);
        myPostRv.setAdapter(adapter);
        myPostRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // For example, with pages 1 to 3 shown, reaching the end asks for page 4. The
                // loading flag is cleared right away rather than when the reply arrives.
                pageNum++;
                initNetWork();
                myPostRv.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        myPostRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without clearing, page 1 would be appended after the pages already shown.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum=1;
                initNetWork();
                myPostRv.setRefreshing(false);
            }
        });
        return view;
    }
    private void initNetWork() {
        MyPostTask  myPostTask=new MyPostTask(getUserToken(),RegexUtils.getRandom(),pageNum+"","20");
        executeTask(myPostTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.MYPOST:
                if (response != null) {
                    MyPostResponse myPostResponse = (MyPostResponse) response;
                    if (myPostResponse != null) {
                        if(myPostResponse.getData()!=null){
                        }
                        // A null data list leaves both list and views unchanged.
                        List<MyPostResponse.DataBean> data = myPostResponse.getData();
                        if (data != null) {
                            // Empty first page: the recycler and the message layout both become
                            // visible, and nothing is added.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                myPostRv.setVisibility(View.VISIBLE);
                                mypostMessage.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (data != null && data.size() > 0) {
                                myPostRv.setVisibility(View.VISIBLE);
                                mypostMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                myPostRv.setVisibility(View.VISIBLE);
                                mypostMessage.setVisibility(View.GONE);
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

    @Override
    public void OnItemClickListener(int positon) {
        // Sends the id of the tapped post as strateId.
        startActivity(new Intent(getActivity(), Strategy2DetailsActivity.class).putExtra("strateId",list.get(positon).getId()));
    }
        //跳转使用
    @Override

    public void OnPicItemClickListener(int positon, ArrayList<String> urllist) {
        // Hands the tapped entry's full URL list and the tapped index to BannerActivity under
        // imageUrls and position.
        Intent intent=new Intent(getActivity(), BannerActivity.class);
        intent.putStringArrayListExtra("imageUrls", urllist);

        intent.putExtra("position",positon);
        startActivity(intent);
    }



}
