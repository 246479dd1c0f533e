/*
 * Lists the user's interaction messages page by page and opens the matching screen when one is
 * tapped. The request and its response share pageNum and list: a pull to refresh resets the page
 * to 1 and empties the list, a load-more raises the page, and each MYMESS response appends its
 * items to list, which the adapter displays. The empty-state layout is shown only when both the
 * list and the returned page are empty. A tap opens Strategy2DetailsActivity for grade 1 items and
 * MyBackCallActivity for grade 2 items, each with the item's id.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyMessAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyMessReponsee;
import com.ralderia.yijinyigou.task.MyMessTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyMessActivity extends BaseActivity implements MyMessAdapter.OnClickListener {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.my_message_rv)
    SwipeRefreshRecyclerView myMessageRv;
    @BindView(R.id.mymess_message)
    RelativeLayout mymessMessage;
    private MyMessAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed only in place (addAll, clear), so the
     * adapter keeps seeing the same object.
     */
    private List<MyMessReponsee.DataBean> list = new ArrayList<>();
    /**
     * 1-based page index sent with each request.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mess);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("互动消息");
        // The first page is requested before the adapter is attached; the response still appends
        // into list, which the adapter shares.
        initNetWork();
        myMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new MyMessAdapter(this, list);
        adapter.setOnCilckListenet(this);
        myMessageRv.setAdapter(adapter);
        myMessageRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // The page is raised before the request, so the response carries the next 20
                // items; the loading state is reset right away, not when the response arrives.
                pageNum++;
                initNetWork();
                myMessageRv.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });

        myMessageRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page and list are reset before the request, so the adapter shows an empty list
                // until page 1 comes back.
                pageNum = 1;
                list.clear();
                initNetWork();
                myMessageRv.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initNetWork() {
        // Page number and page size are sent as strings, and the size is fixed at 20.
        MyMessTask myMessTask = new MyMessTask(getUserToken(), RegexUtils.getRandom(), pageNum + "", "20");
        executeTask(myMessTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.MYMESS://我的消息
                if (response != null) {
                    MyMessReponsee messReponsee = (MyMessReponsee) response;
                    if (messReponsee != null && messReponsee.getData() != null) {
                        List<MyMessReponsee.DataBean> data = messReponsee.getData();
                        if (data != null) {
                            // There are three cases. Nothing loaded plus an empty page shows the
                            // placeholder, any non-empty page is appended, and an empty page after
                            // earlier ones means the end, reported by a toast. For example, 45
                            // messages arrive as pages of 20, 20 and 5; a later load-more for page
                            // 4 gets 0 items and shows the toast.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                myMessageRv.setVisibility(View.VISIBLE);
                                mymessMessage.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                myMessageRv.setVisibility(View.VISIBLE);
                                mymessMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                myMessageRv.setVisibility(View.VISIBLE);
                                mymessMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
                break;
        }
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnCallBackClickListener(int positon) {
        // Grade 1 opens the post details with extra "strateId"; grade 2 opens the reply screen
        // with "commentId", which MyBackCallActivity reads in onCreate. Any other grade does
        // nothing.
        if (list.get(positon).getGrade() == 1) {
            startActivity(new Intent(this, Strategy2DetailsActivity.class).putExtra("strateId", list.get(positon).getId()));
        } else if (list.get(positon).getGrade() == 2) {
            startActivity(new Intent(this, MyBackCallActivity.class).putExtra("commentId", list.get(positon).getId()));
        }
    }

    @Override
    public void OnItemClickListener(int positon) {
        // Same routing as OnCallBackClickListener, for a tap on the item itself.
        if (list.get(positon).getGrade() == 1) {
            startActivity(new Intent(this, Strategy2DetailsActivity.class).putExtra("strateId", list.get(positon).getId()));
        } else if (list.get(positon).getGrade() == 2) {
            startActivity(new Intent(this, MyBackCallActivity.class).putExtra("commentId", list.get(positon).getId()));
        }
    }
}
