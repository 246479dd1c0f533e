/*
 * Lists redemption records under the 待验金 title and rebuilds the list from the server each time the
 * screen comes to the front. onResume empties the rows and starts a RedemptionDaiYouListTask whose
 * third argument is "1". The reply arrives in onSuccess, which either appends the returned records
 * or swaps the list for the empty-state view. Tapping a row opens
 * RedemptionMakeAnAppointmentDetailsActivity with that row's id.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.content.Intent;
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
import com.ralderia.yijinyigou.adapter.RedemptionDaiYouListAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionDaiYouListResponse;
import com.ralderia.yijinyigou.task.RedemptionDaiYouListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄金赎回 -- 待验金列表
 */
public class RedemptionDaiYanActivity extends BaseActivity implements RedemptionDaiYouListAdapter.OnClickListener {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.gold_buy_make_an_appointment_already_complete_refresh_recycle)
    SwipeRefreshRecyclerView gold_buy_make_an_appointment_already_complete_refresh_recycle;
    @BindView(R.id.gold_buy_make_an_appointment_already_complete_message_tv)
    RelativeLayout gold_buy_make_an_appointment_already_complete_message_tv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    private RedemptionDaiYouListAdapter adapter;
    private RedemptionDaiYouListTask task;
    /**
     * Rows for the adapter, passed to its constructor; every change here is followed by
     * notifyDataSetChanged so the screen redraws, and click positions index into this list.
     */
    private ArrayList<RedemptionDaiYouListResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_dai_yan);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("待验金");

        // 1 = vertical orientation
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));
        adapter = new RedemptionDaiYouListAdapter(list, this);
        adapter.setOnClickListener(this);
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setAdapter(adapter);
        // Pull-to-refresh and load-more are both switched off, so onResume is the only reload, and
        // it also runs on return from the details screen.
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setEnabled(false);
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setEnabledLoad(false);
        gold_buy_make_an_appointment_already_complete_refresh_recycle.setLoading(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps records from the previous visit from staying ahead of the fresh
        // reply; notifying at once empties the rows on screen while the request runs.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum= 1;
        initNetWork();
    }

    private void initNetWork() {
        // A task still running from an earlier resume is cancelled, so the earlier request is
        // stopped before its replacement starts.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // The request carries the user token and a fresh value from RegexUtils.getRandom; the
        // third argument is "1" here and "0" on the 待邮寄 screen, the only difference between the
        // two requests.
        task = new RedemptionDaiYouListTask(getUserToken(), RegexUtils.getRandom(), "1");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.REDEMPTIONYIYANLIST:
                // Any other identifier, a null response or a code other than REQUEST_SUCCESS_CODE1
                // leaves the list and the views unchanged.
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {

                    RedemptionDaiYouListResponse getMakeAnAppointmentListResponse = (RedemptionDaiYouListResponse) response;
                    if (getMakeAnAppointmentListResponse != null && getMakeAnAppointmentListResponse.getData() != null) {
                        List<RedemptionDaiYouListResponse.DataBeanX.DataBean> data = getMakeAnAppointmentListResponse.getData().getData();
                        if (data != null) {
                            // Three outcomes: no rows held and none returned shows the empty-state
                            // view; returned records are appended, e.g. after a resume the list
                            // holds 0 and a reply of 3 leaves 3 visible rows; an empty reply while
                            // rows are held keeps them and only shows a toast.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                //无数据
                                gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.VISIBLE);
                            } else {
                                if (data != null && data.size() > 0) {
                                    gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (data != null && data.size() == 0) {
                                    gold_buy_make_an_appointment_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_already_complete_message_tv.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
        }

    }


    @OnClick(R.id.mine_tixian_wenhao)
    public void onViewClicked() {
        // Closing is bound to the mine_tixian_wenhao view.
        finish();
    }

    @Override
    public void OnSignClickListener(View view, int position) {

    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // The id is made a String by appending "" and sent as the "data" extra; position must be a
        // valid index into list.
        startActivity(new Intent(this, RedemptionMakeAnAppointmentDetailsActivity.class).putExtra("data", list.get(position).getId() + ""));
    }
}
