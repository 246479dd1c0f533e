/*
 * Shows the signed-in user's list of entries from one network request, with a back button and
 * three actions on each row. onCreate binds the views, starts the request and turns off
 * pull-to-refresh and load-more, so the list is loaded once per screen. When onSuccess receives
 * the list, it either builds the adapter over it or shows the empty-state panel. The row callbacks
 * index into that same list, kept in a field, and a details tap hands the chosen entry to
 * RedemptionYiYanDetailsActivity.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.adapter.RedemptionYiYanAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.AppointmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.AppointmentAndYiYanListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.List;

public class RedemptionYiYanActivity extends BaseActivity implements RedemptionYiYanAdapter.OnItemClickListener {

    @BindView(R.id.appointment_yiyan_title_back_iv)
    ImageView appointmentYiyanTitleBackIv;
    @BindView(R.id.appointment_yiyan_title_back_tv)
    TextView appointmentYiyanTitleBackTv;
    @BindView(R.id.appointment_yiyan_refresh_recycle)
    SwipeRefreshRecyclerView appointmentYiyanRefreshRecycle;
    @BindView(R.id.appointment_yiyan_pay_message)
    RelativeLayout appointmentYiyanPayMessage;
    private RedemptionYiYanAdapter adapter;
    /**
     * Set in onSuccess and shared with the adapter; it stays null until a non-null list arrives,
     * which is why the details callback checks it.
     */
    private List<AppointmentListResponse.DataBeanX.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_yi_yan);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(RedemptionYiYanActivity.this);
        ButterKnife.bind(this);
        initNetWork();
        // With refresh and paging off, the list cannot be pulled to reload or paged, so only the
        // request started above fills it.
        appointmentYiyanRefreshRecycle.setEnabled(false);
        appointmentYiyanRefreshRecycle.setEnabledLoad(false);
        appointmentYiyanRefreshRecycle.setLoading(false);
    }

    private void initNetWork() {
        AppointmentAndYiYanListTask appointmentAndYiYanListTask = new AppointmentAndYiYanListTask(getUserToken(), RegexUtils.getRandom(), "1");
        executeTask(appointmentAndYiYanListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // Base-class handling runs first; only the list request's identifier is handled below, and
        // other identifiers pass through unchanged.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.REDEMPTIONYIYANLIST:
                AppointmentListResponse appointmentListResponse = (AppointmentListResponse) response;
                // If the response or its outer data is null, neither the list nor the empty panel
                // changes visibility.
                if (appointmentListResponse != null && appointmentListResponse.getData() != null) {
                    if (appointmentListResponse.getData().getData() != null) {
                        data = appointmentListResponse.getData().getData();
                        if (data.size() > 0) {
                            appointmentYiyanRefreshRecycle.setVisibility(View.VISIBLE);
                            appointmentYiyanPayMessage.setVisibility(View.GONE);
                            // A fresh layout manager and adapter are built on each successful
                            // response rather than updating an existing adapter.
                            appointmentYiyanRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            adapter = new RedemptionYiYanAdapter(data, this);
                            adapter.setOnClickListener(this);
                            appointmentYiyanRefreshRecycle.setAdapter(adapter);
                        } else {
                            // An empty list, like a null inner list below, hides the recycler and
                            // shows the empty-state panel.
                            appointmentYiyanRefreshRecycle.setVisibility(View.GONE);
                            appointmentYiyanPayMessage.setVisibility(View.VISIBLE);

                        }
                    } else {
                        appointmentYiyanRefreshRecycle.setVisibility(View.GONE);
                        appointmentYiyanPayMessage.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.appointment_yiyan_title_back_iv)
    public void onViewClicked() {
        finish();
    }

    //去赎回
    @Override
    public void OnGoRedemotionClickListener(int position) {
        startActivity(new Intent(this, ShopListActivity.class));
    }

    //细节
    @Override
    public void OnGoDetailsClickListener(int position) {
        if (data != null) {
            if (data.get(position) != null) {
                AppointmentListResponse.DataBeanX.DataBean dataBean = data.get(position);
                // The entry travels as a Serializable extra under the key that the details
                // activity reads back in its onCreate.
                startActivity(new Intent(this, RedemptionYiYanDetailsActivity.class).putExtra("yiyanDataBean", dataBean));
            }
        }
    }

    @Override
    public void OnCallPhoneClickListener(int position) {
        // The position is not used; every row opens the same chat screen.
        startActivity(new Intent(RedemptionYiYanActivity.this, ConsultChatActivity.class));
    }

}
