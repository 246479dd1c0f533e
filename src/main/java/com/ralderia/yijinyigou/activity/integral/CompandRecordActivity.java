/*
 * Shows a list of compand records for the logged-in user and fetches it again in full each time
 * the screen returns to the foreground. onCreate wires a vertical list to an adapter that shares
 * the list field, with pull-to-refresh and load-more switched off. onResume empties that list and
 * starts a CompandRecordTask. onSuccess either appends the returned rows or swaps the list for an
 * empty-state view. The back icon only finishes the activity.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.ComPandRecordAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.CompandRecordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CompandRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CompandRecordActivity extends BaseActivity {
    @BindView(R.id.compand_record_title_back_iv)
    ImageView compandRecordTitleBackIv;
    @BindView(R.id.compand_record_title_back_tv)
    TextView compandRecordTitleBackTv;

    @BindView(R.id.compand_record_refresh_recycle)
    SwipeRefreshRecyclerView compandRecordRefreshRecycle;

    @BindView(R.id.compand_record_message)
    RelativeLayout compandRecordMessage;

    /**
     * The most recently started request, kept so that a request still running can be cancelled
     * before a new one starts. This stops two responses from both appending to the list.
     */
    private CompandRecordTask task;

    /**
     * Never changed here, so the first-page branch in onSuccess always applies.
     */
    private int pageNum = 1;
    private String pageSize = "20";


    private ComPandRecordAdapter adapter;

    /**
     * Backing list shared by reference with the adapter. Each change to it is followed by
     * notifyDataSetChanged; otherwise the list view shows stale rows.
     */
    private List<CompandRecordResponse.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compand_record);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        compandRecordRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        adapter = new ComPandRecordAdapter(list, this);
        compandRecordRefreshRecycle.setAdapter(adapter);
        // With both gestures off, onResume is the only place that reloads the data.
        compandRecordRefreshRecycle.setEnabled(false);
        compandRecordRefreshRecycle.setEnabledLoad(false);
        compandRecordRefreshRecycle.setLoading(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared before the request because onSuccess appends rather than replaces.
        // Without this, returning to the screen would show each row twice.
        list.clear();
        adapter.notifyDataSetChanged();
        initNetWork();
    }

    private void initNetWork() {
        // A task still in the RUNNING state is cancelled, with interruption, before the new one is
        // created.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new CompandRecordTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.COMPANDRECORD:
                CompandRecordResponse compandRecordResponse = (CompandRecordResponse) response;
                if (compandRecordResponse != null && compandRecordResponse.getData() != null) {
                    List<CompandRecordResponse.DataBean> data = compandRecordResponse.getData();
                    // There are three cases. Nothing shown and nothing returned switches to the
                    // empty-state view. Any returned rows are appended and the list is shown. An
                    // empty reply while rows are already shown keeps those rows and shows a toast
                    // saying there is no more data. A null response or null data leaves the screen
                    // as it was.
                    if (list.size() == 0 && data != null && data.size() == 0) {
                        if (pageNum == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        compandRecordRefreshRecycle.setVisibility(View.GONE);
                        compandRecordMessage.setVisibility(View.VISIBLE);
                    } else if (data != null && data.size() > 0) {
                        compandRecordRefreshRecycle.setVisibility(View.VISIBLE);
                        compandRecordMessage.setVisibility(View.GONE);
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else if (list.size() > 0 && data != null && data.size() == 0) {
                        compandRecordRefreshRecycle.setVisibility(View.VISIBLE);
                        compandRecordMessage.setVisibility(View.GONE);
                        showLongToast("暂无更多相关数据");
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.compand_record_title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
