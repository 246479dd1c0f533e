/*
 * Shows the user's appointment list, fetched once when the screen is created, and lets a row's
 * tracking number be copied to the clipboard. onCreate starts AppointmentAndYiYanListTask with the
 * user token, a random value and "0", then turns off pull-to-refresh and load-more, so gestures
 * never reload the list. onSuccess fills the recycler when the response carries a non-empty list
 * and otherwise shows the empty-state layout. The adapter calls back into OnCopyClickListener by
 * position, and that handler reads the stored data list.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.ApponitmentAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.AppointmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.AppointmentAndYiYanListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.List;

public class AppointmentActivity extends BaseActivity implements ApponitmentAdapter.OnItemClickListener {

    @BindView(R.id.appointment_title_back_iv)
    ImageView appointmentTitleBackIv;
    @BindView(R.id.appointment_title_back_tv)
    TextView appointmentTitleBackTv;
    @BindView(R.id.appointment_refresh_recycle)
    SwipeRefreshRecyclerView appointmentRefreshRecycle;
    @BindView(R.id.appointment_pay_message)
    RelativeLayout appointmentPayMessage;
    /**
     * List from the last successful response; the copy handler indexes into it by adapter
     * position.
     */
    private List<AppointmentListResponse.DataBeanX.DataBean> data;
    private ApponitmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // The request is started before the refresh controls are disabled; the result arrives
        // later through onSuccess.
        initNetWork();
        appointmentRefreshRecycle.setEnabled(false);
        appointmentRefreshRecycle.setEnabledLoad(false);
        appointmentRefreshRecycle.setLoading(false);
    }

    private void initNetWork() {
        AppointmentAndYiYanListTask appointmentAndYiYanListTask = new AppointmentAndYiYanListTask(getUserToken(), RegexUtils.getRandom(), "0");
        executeTask(appointmentAndYiYanListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.APPOINTMENTLIST:
                AppointmentListResponse appointmentListResponse = (AppointmentListResponse) response;
                // A null response changes nothing on screen, while a missing outer or inner data
                // object falls through to the empty-state layout.
                if (appointmentListResponse != null) {
                    if (appointmentListResponse.getData() != null) {
                        if (appointmentListResponse.getData().getData() != null) {
                            data = appointmentListResponse.getData().getData();
                            if (data.size() > 0) {
                                appointmentRefreshRecycle.setVisibility(View.VISIBLE);
                                appointmentPayMessage.setVisibility(View.GONE);
                                // A new layout manager and adapter are created on each successful
                                // response instead of updating an existing adapter.
                                appointmentRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                adapter = new ApponitmentAdapter(data, this);
                                adapter.setOnClickListener(this);
                                appointmentRefreshRecycle.setAdapter(adapter);
                            } else {
                                appointmentRefreshRecycle.setVisibility(View.GONE);
                                appointmentPayMessage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            appointmentRefreshRecycle.setVisibility(View.GONE);
                            appointmentPayMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        appointmentRefreshRecycle.setVisibility(View.GONE);
                        appointmentPayMessage.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.appointment_title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnItemClickListener(int position) {

    }

    /**
     * Keeps the most recently copied clip.
     */
    private ClipData clipData;

    @Override
    public void OnCopyClickListener(int position) {
        // Before the first response data is null, so a copy tap does nothing; otherwise position
        // is expected to be within the list.
        if (data != null) {
            if (data.get(position) != null) {
                AppointmentListResponse.DataBeanX.DataBean dataBean = data.get(position);
                if (dataBean.getTrackingNum() != null) {
                    //获取剪贴板管理器：
                    ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    clipData = ClipData.newPlainText("phoneId", "" + dataBean.getTrackingNum());
                    // 将ClipData内容放到系统剪贴板里。
                    mClipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(AppointmentActivity.this, "已复制", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown only when the tracking number is null; a non-null value is always
                    // copied, prefixed with "" to form a string.
                    Toast.makeText(this, "快递单号错误！复制失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
