/*
 * Shows the user's messages as a paged list with pull-to-refresh, load-more and a "mark all read"
 * button. onResume, refresh and a successful mark-all-read each clear the shared list, reset
 * pageNum to 1 and call initNetWork; load-more advances pageNum instead. initNetWork cancels any
 * running GetMessageListTask and starts a new one. Results come back through onSuccess and onFail,
 * which are keyed by RequestCode: list pages are appended to the list that backs the adapter, and
 * a failed page is rolled back. Tapping a message opens another screen, chosen by the message's
 * skipTo value.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineMessageAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMessageListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetMessageListTask;
import com.ralderia.yijinyigou.task.MessageAlredyAllReadTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineMessageActivity extends BaseActivity implements MineMessageAdapter.OnClickListener {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_message_recycle)
    SwipeRefreshRecyclerView mine_message_recycle;
    @BindView(R.id.mine_message_message_rv)
    RelativeLayout mine_message_message_rv;
    @BindView(R.id.mine_message_all_already_read_tv)
    TextView mine_message_all_already_read_tv;

    /**
     * A 1-based page index that is sent with each request; load-more raises it and a failed fetch
     * lowers it again.
     */
    private int pageNum = 1;
    /**
     * Messages requested per page; with the value 10, page 3 covers items 21 to 30.
     */
    private int pageSize = 10;
    private MineMessageAdapter adapter;
    /**
     * The latest list request, kept so that a running fetch can be detected, which blocks
     * load-more, or cancelled before a new fetch starts.
     */
    private GetMessageListTask task;
    /**
     * The same instance is handed to the adapter, so any addAll or clear followed by
     * notifyDataSetChanged updates the screen directly.
     */
    private ArrayList<GetMessageListResponse.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_message);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.message);
        // 1 = vertical orientation
        mine_message_recycle.setLayoutManager(new WrapContentLinearLayoutManager(this,1,false));
        adapter = new MineMessageAdapter(list,this);
        adapter.setOnClickListener(this);
        mine_message_recycle.setAdapter(adapter);
        mine_message_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Load-more is ignored while a fetch is running; otherwise pageNum would advance
                // and initNetWork would cancel the pending page, and that page would never be
                // shown.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_message_recycle.setLoading(false);
                    return;
                }
                // For example, after page 1 has shown 10 messages, this asks for page 2, and its
                // items are appended in onSuccess.
                pageNum += 1;
                initNetWork();
                // The spinner is hidden right away; it does not wait for the response, which
                // arrives later in onSuccess.
                mine_message_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mine_message_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before page 1 is fetched again, so the fresh results replace
                // the old items instead of being appended after them.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                mine_message_recycle.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 each time the screen comes back to the front, including the
        // first start after onCreate.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork(){
        // Cancelling the older fetch means its result is dropped and only the newest request's
        // result is used.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // The page number and page size are sent as strings, together with the user token and a
        // random value.
        task = new GetMessageListTask(getUserToken(),RegexUtils.getRandom(),String.valueOf(pageNum),String.valueOf(pageSize));
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.GET_MESSAGE_LIST:
                if (response != null){
                    GetMessageListResponse getMessageListResponse = (GetMessageListResponse) response;
                    if (getMessageListResponse != null){
                        List<GetMessageListResponse.DataBean> data = getMessageListResponse.getData();
                        if (data != null) {
                            // An empty first page shows the empty-state layout and disables "mark
                            // all read", because there is nothing to mark.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                mine_message_recycle.setVisibility(View.GONE);
                                mine_message_message_rv.setVisibility(View.VISIBLE);
                                mine_message_all_already_read_tv.setEnabled(false);
                            } else if (data != null && data.size() > 0) {
                                mine_message_recycle.setVisibility(View.VISIBLE);
                                mine_message_message_rv.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                                mine_message_all_already_read_tv.setEnabled(true);
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                mine_message_recycle.setVisibility(View.VISIBLE);
                                mine_message_message_rv.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }
                }
                break;
            case RequestCode.MESSAGE_ALREADY_ALL_READ:
                // After everything has been marked read, the list is reloaded from page 1 so that
                // the items show their new state.
                if (response != null) {
                    mine_message_all_already_read_tv.setEnabled(true);
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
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
            case RequestCode.GET_MESSAGE_LIST:
                // This undoes the load-more increment; for example, if a request for page 3 fails,
                // pageNum goes back to 2 and the next load-more asks for page 3 again. It never
                // drops below 1.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
            case RequestCode.MESSAGE_ALREADY_ALL_READ:
                if (response != null) {
                    mine_message_all_already_read_tv.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.title_back_iv,R.id.mine_message_all_already_read_tv})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.title_back_iv:
                finish();
                break;
                //全部已读
            case R.id.mine_message_all_already_read_tv:
                // The button is disabled until the request finishes, which stops repeated
                // mark-all-read calls; onSuccess or onFail enables it again.
                MessageAlredyAllReadTask task = new MessageAlredyAllReadTask(getUserToken(),RegexUtils.getRandom());
                executeTask(task);
                mine_message_all_already_read_tv.setEnabled(false);
                break;
        }
    }

    @Override
    public void setOnItemClickLstener(View view, int position) {
        // A skipTo of "1" or "2" opens the real-name authentication screen; any other value leaves
        // the tap without effect.
        if (list.get(position).getSkipTo().equals("1")){
            startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
        }else if (list.get(position).getSkipTo().equals("2")){
            startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
        }
    }
}
