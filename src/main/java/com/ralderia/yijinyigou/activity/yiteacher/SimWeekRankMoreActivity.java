/*
 * Shows a full simulated ranking as a one-shot list. onCreate wires a SwipeRefreshRecyclerView,
 * with pull-to-refresh and load-more turned off, to a YiTeacherAdapter that reads the shared list
 * field. initNetWork then sends a single YiTeacherBangTask for page pageNum of size pageSize. The
 * base class routes the result back to onSuccess or onFail by request identifier. There the
 * indicator is reset, and the page is either appended to the list or an empty-state view is shown.
 * Tapping the back arrow finishes the activity.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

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
import com.ralderia.yijinyigou.adapter.YiTeacherAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.YiTeacherBangResponse;
import com.ralderia.yijinyigou.task.YiTeacherBangTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimWeekRankMoreActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.exper_record_more_rv)
    SwipeRefreshRecyclerView experRecordMoreRv;
    @BindView(R.id.exper_record_more_message)
    RelativeLayout experRecordMoreMessage;

    /**
     * The adapter is built once over the list field itself, so appending to that list and then
     * calling notifyDataSetChanged is how new rows appear.
     */
    private YiTeacherAdapter weekRankAdapter;
    private YiTeacherBangTask task;
    /**
     * Never changed in this class, so every request asks for page 1, and onSuccess and onFail
     * always take the refresh branch.
     */
    private int pageNum = 1;
    /**
     * With paging disabled, this single request of up to 100 rows is all the screen ever shows.
     */
    private int pageSize = 100;
    private List<YiTeacherBangResponse.DataBean.ListBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_week_rank_more);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);

        ButterKnife.bind(this);

        // Disabling the swipe, load-more and loading state means no gesture can start another
        // request; the call to initNetWork from onCreate is the only trigger.
        experRecordMoreRv.setEnabled(false);
        experRecordMoreRv.setEnabledLoad(false);
        experRecordMoreRv.setLoading(false);

        weekRankAdapter = new YiTeacherAdapter(this, list);
        // 1 = 纵向
        experRecordMoreRv.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));
        experRecordMoreRv.setAdapter(weekRankAdapter);

        initNetWork();
    }

    private void initNetWork() {
        //模拟排行
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new YiTeacherBangTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            //模拟排行
            case RequestCode.YITEACHERBANG:
                // pageNum picks which indicator to clear: 1 means a first load or refresh, and
                // anything higher means load-more.
                if (pageNum == 1) {
                    experRecordMoreRv.setRefreshing(false);
                } else {
                    experRecordMoreRv.setLoading(false);
                }
                if (response != null) {
                    YiTeacherBangResponse yiTeacherBangResponse = (YiTeacherBangResponse) response;
                    if (yiTeacherBangResponse != null && yiTeacherBangResponse.getData() != null) {
                        YiTeacherBangResponse.DataBean dataBean = yiTeacherBangResponse.getData();
                        // Only a non-null page gets past this check. A missing list leaves
                        // the views and the list untouched.
                        if (dataBean.getList() != null) {
                            List<YiTeacherBangResponse.DataBean.ListBean> data = dataBean.getList();
                            if (data != null) {
                                // There are three outcomes. Nothing loaded plus an empty page
                                // shows the message view. A non-empty page hides that view and
                                // appends the rows. An empty page after earlier rows keeps those
                                // rows and shows a "no more related data" toast.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    experRecordMoreRv.setVisibility(View.VISIBLE);
                                    experRecordMoreMessage.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    experRecordMoreRv.setVisibility(View.VISIBLE);
                                    experRecordMoreMessage.setVisibility(View.GONE);

                                    list.addAll(data);
                                    weekRankAdapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    experRecordMoreRv.setVisibility(View.VISIBLE);
                                    experRecordMoreMessage.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    weekRankAdapter.notifyDataSetChanged();
                                }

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
            // Only failures reported under GETWEEKRANK reset the indicator here; any other
            // identifier leaves the view as it is.
            case RequestCode.GETWEEKRANK:
                if (pageNum == 1) {
                    experRecordMoreRv.setRefreshing(false);
                } else {
                    experRecordMoreRv.setLoading(false);
                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv})
    public void onViewClicked() {
        finish();
    }
}
