/*
 * Lists redemption records under the 待邮寄 title and reloads them from the server on every resume.
 * onResume clears the rows and starts RedemptionDaiYouListTask with third argument "0". onSuccess
 * handles only the APPOINTMENTLIST request code, appending the returned records or showing the
 * empty-state view. Both a row tap and its sign element open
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
 * 黄金赎回待邮寄
 */
public class RedemptionDaiYouActivity extends BaseActivity implements RedemptionDaiYouListAdapter.OnClickListener {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.gold_buy_make_an_appointment_underway_refresh_recycle)
    SwipeRefreshRecyclerView gold_buy_make_an_appointment_underway_refresh_recycle;
    @BindView(R.id.gold_buy_make_an_appointment_underway_message_tv)
    RelativeLayout gold_buy_make_an_appointment_underway_message_tv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    private RedemptionDaiYouListAdapter adapter;
    private RedemptionDaiYouListTask task;
    /**
     * Rows given to the adapter's constructor; each change is followed by notifyDataSetChanged,
     * and the positions in both click callbacks index into this list.
     */
    private ArrayList<RedemptionDaiYouListResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_dai_you);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("待邮寄");

        // 1 = vertical orientation
        gold_buy_make_an_appointment_underway_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));
        adapter = new RedemptionDaiYouListAdapter(list, this);
        adapter.setOnClickListener(this);
        gold_buy_make_an_appointment_underway_refresh_recycle.setAdapter(adapter);
        // With the refresh and load-more gestures off, onResume is the only reload path, which
        // also covers returning from the details screen.
        gold_buy_make_an_appointment_underway_refresh_recycle.setEnabled(false);
        gold_buy_make_an_appointment_underway_refresh_recycle.setEnabledLoad(false);
        gold_buy_make_an_appointment_underway_refresh_recycle.setLoading(false);
    }


    @OnClick(R.id.mine_tixian_wenhao)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptying before the request keeps a previous visit's records from sitting in front of
        // the new reply; the notify clears the rows on screen at once.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum= 1;
        initNetWork();
    }

    private void initNetWork() {
        // A task from an earlier resume that is still running is cancelled, so it is stopped
        // before the new one starts.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // This is the same task class as on the 待验金 screen; only the third argument differs, "0"
        // here.
        task = new RedemptionDaiYouListTask(getUserToken(), RegexUtils.getRandom(), "0");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.APPOINTMENTLIST:
                // A different identifier, a null response or a non-success code changes nothing on
                // screen.
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    RedemptionDaiYouListResponse getMakeAnAppointmentListResponse = (RedemptionDaiYouListResponse) response;
                    if (getMakeAnAppointmentListResponse != null && getMakeAnAppointmentListResponse.getData() != null) {
                        List<RedemptionDaiYouListResponse.DataBeanX.DataBean> data = getMakeAnAppointmentListResponse.getData().getData();
                        if (data != null) {
                            // Because onResume just cleared the list, a reply of 0 records hides
                            // the recycler and shows the message view, while a reply of, say, 5
                            // records takes the next branch and leaves 5 visible rows.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                //无数据
                                gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.VISIBLE);
                            } else {
                                if (data != null && data.size() > 0) {

                                    gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (data != null && data.size() == 0) {

                                    gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.GONE);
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


    @Override
    public void OnSignClickListener(View view, int position) {
        // Same action as a row tap: the id is stringified with + "" and sent as the "data" extra,
        // so position must be within list.
        startActivity(new Intent(this, RedemptionMakeAnAppointmentDetailsActivity.class).putExtra("data", list.get(position).getId() + ""));
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        startActivity(new Intent(this, RedemptionMakeAnAppointmentDetailsActivity.class).putExtra("data", list.get(position).getId() + ""));
    }
}
