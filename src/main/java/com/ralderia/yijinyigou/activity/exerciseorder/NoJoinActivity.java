/*
 * Shows one order's details, fetched by id, and offers actions on it. onCreate binds the views,
 * reads activeOrderId from the launching intent and runs ActiveOrderNoJoinDetailsTask. onSuccess
 * fills the text views from the reply and shows nojoinTijinTv only when the reply's flag is 1; a
 * GETMONEY reply closes the screen. onViewClicked goes back, opens RealJoinActivityActivity with
 * the same id, or sends GetMoneyTask after the user confirms in a dialog.
 */
package com.ralderia.yijinyigou.activity.exerciseorder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ActiveOrderNoJoinDetailsTask;
import com.ralderia.yijinyigou.task.GetMoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoJoinActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.nojoin_name_tv)
    TextView nojoinNameTv;
    @BindView(R.id.nojoin_weight_tv)
    TextView nojoinWeightTv;
    @BindView(R.id.nojoin_create_time_tv)
    TextView nojoinCreateTimeTv;
    @BindView(R.id.nojoin_tijin_tv)
    TextView nojoinTijinTv;
    @BindView(R.id.nojoin_joinactivity_tv)
    TextView nojoinJoinactivityTv;
    @BindView(R.id.nojoin_ordermoney_tv)
    TextView nojoinOrdermoneyTv;
    @BindView(R.id.nojoin_ordernum_tv)
    TextView nojoinOrdernumTv;
    /**
     * Taken from the intent extra activeOrderId and reused by both order actions; it is null if
     * the extra is absent.
     */
    private String activeOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it.
        setContentView(R.layout.activity_no_join);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("订单详情");
        activeOrderId = getIntent().getStringExtra("activeOrderId");
        // The id is read from the intent again instead of from activeOrderId, which gives the same
        // value. The task's reply is handled by the ACTIVEOEDERDETAILSNOJOIN case in onSuccess.
        ActiveOrderNoJoinDetailsTask activeOrderDetailsTask = new ActiveOrderNoJoinDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("activeOrderId"), "2");
        executeTask(activeOrderDetailsTask);
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Only the two codes this screen sends are acted on; any other code passes through with
        // just the base handling.
        switch (identifiter) {
            case RequestCode.ACTIVEOEDERDETAILSNOJOIN:
                ActiveOrderDetailsResponse activeOrderDetailsResponse = (ActiveOrderDetailsResponse) response;
                // If the response or its data is null, every view keeps its layout default.
                if (activeOrderDetailsResponse != null) {
                    if (activeOrderDetailsResponse.getData() != null) {
                        ActiveOrderDetailsResponse.DataBean data = activeOrderDetailsResponse.getData();
                        nojoinNameTv.setText(data.getProName());
                        // The weight is shown with a gram unit suffix.
                        nojoinWeightTv.setText(data.getWeight() + "克");
                        // The date is concatenated into its string form and then formatted by
                        // simpldate.
                        nojoinCreateTimeTv.setText(simpldate(data.getDate() + ""));
                        nojoinOrdermoneyTv.setText(data.getGoldAmount());
                        nojoinOrdernumTv.setText(data.getOrderNo());
                        // Only a flag of exactly 1 shows the button; any other value hides it and
                        // frees its space with GONE.
                        if(data.getIsViewGetMoneyButton()==1)
                        {
                            nojoinTijinTv.setVisibility(View.VISIBLE);
                        }else
                        {
                            nojoinTijinTv.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case RequestCode.GETMONEY:
                // A GETMONEY reply closes the screen.
                finish();
                break;
        }
    }

    /**
     * Parses sdate as milliseconds since the epoch and formats it as year-month-day
     * hour:minute:second in the device's default time zone. For example, "60000" becomes the
     * instant one minute after the epoch in local time. A non-numeric string throws
     * NumberFormatException.
     */
    public static String simpldate(String sdate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    /**
     * ButterKnife routes clicks on these three ids here, and the switch chooses the action by the
     * clicked view's id.
     */
    @OnClick({R.id.title_back_iv, R.id.nojoin_joinactivity_tv, R.id.nojoin_tijin_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.nojoin_joinactivity_tv:
                // The order id is passed on under the same extra key it arrived with.
                startActivity(new Intent(NoJoinActivity.this, RealJoinActivityActivity.class).putExtra("activeOrderId", activeOrderId));
                break;
            case R.id.nojoin_tijin_tv:
                // GetMoneyTask is sent only from the dialog's confirm callback, after the dialog
                // is dismissed, with the order id and "0".
                CommomDialog dialog = new CommomDialog(NoJoinActivity.this, R.style.dialog, "确定要市价提金吗？", new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        GetMoneyTask getMoneyTask = new GetMoneyTask(getUserToken(), RegexUtils.getRandom(), activeOrderId, "0");
                        executeTask(getMoneyTask);
                    }
                });
                // The dialog is shown first, and its cancel and confirm labels are set afterwards.
                dialog.show();
                dialog.setNegativeButton("取消");
                dialog.setPositiveButton("确定");
                break;
        }
    }
}
