/*
 * Shows one redemption appointment order, fetched by the order id passed as the intent's "data"
 * extra, and lets the user submit a courier tracking number or cancel while the order awaits
 * completion. onResume sends the detail request. Its reply arrives in onSuccess, which stores it
 * in data and sets the header text, icon and view visibility for status codes 0 to 4. The commit
 * and cancel buttons send their own requests and stay disabled until onSuccess or onFail
 * re-enables them or the page finishes. A commit reply whose message is not "成功" opens a dialog
 * whose confirm button resends the number with the "true" flag through initCommit.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionListDetailsResponse;
import com.ralderia.yijinyigou.task.CancleTrackingNumTask2;
import com.ralderia.yijinyigou.task.CommitTrackingNumTask2;
import com.ralderia.yijinyigou.task.RedemptionListDetailsTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

//换购单详情
public class RedemptionMakeAnAppointmentDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;                  //标题

    /**
     * Header views: onSuccess rewrites the state text, the introduce text and the icon for each
     * status, and shows or hides the introduce line.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_order_top_lv)
    LinearLayout gold_buy_make_an_appointment_details_order_top_lv;
    @BindView(R.id.gold_buy_make_an_appointment_details_icon_iv)
    ImageView gold_buy_make_an_appointment_details_icon_iv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_state_tv)
    TextView gold_buy_make_an_appointment_details_order_state_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_introduce_tv)
    TextView gold_buy_make_an_appointment_details_order_introduce_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_name_lv)
    RelativeLayout gold_buy_make_an_appointment_details_order_name_lv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_name_tv)
    TextView gold_buy_make_an_appointment_details_order_name_tv;


    /**
     * Order number, creation time and ship time rows. The ship-time view is shown for statuses 1
     * and 4 and hidden for statuses 0 and 2.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_order_number_tv)
    TextView gold_buy_make_an_appointment_details_order_number_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_create_time_tv)
    TextView gold_buy_make_an_appointment_details_create_time_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_fa_huo_tv)
    TextView mine_make_an_appointment_details_fa_huo_tv;
    /**
     * The read-only tracking number view and the edit field swap visibility. The edit field
     * appears only for status 0, where the user types the number that initCommit sends.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_logistics_order_number_tv)
    TextView gold_buy_make_an_appointment_details_logistics_order_number_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_logistics_order_number_et)
    EditText gold_buy_make_an_appointment_details_logistics_order_number_et;

    /**
     * Sender and order fields are filled after the status branches, so they are written for any
     * status value.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_user_name_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_user_name_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_user_phone_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_user_phone_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_no_tv)
    TextView gold_buy_make_an_appointment_details_order_no_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_price_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_price_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_holdday_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_holdday_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_recovernum_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_recovernum_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_subsidy_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_subsidy_tv;

    /**
     * No method here writes these buy-back rows or the holding-day, recover-number,
     * repurchase-amount and subsidy text views, so they keep what the layout gives them.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_holdday_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_holdday_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_recovernum_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_recovernum_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_num_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_num_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_num_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_num_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_subsidy_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_subsidy_rel;

    /**
     * Row holding the cancel and commit buttons, visible only for status 0. Each button is
     * disabled when tapped and re-enabled by the reply handlers.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_commit_lv)
    LinearLayout gold_buy_make_an_appointment_details_commit_lv;
    @BindView(R.id.gold_buy_make_an_appointment_details_cancle_tv)
    TextView gold_buy_make_an_appointment_details_cancle_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_commit_tv)
    TextView gold_buy_make_an_appointment_details_commit_tv;

    /**
     * Payload from the latest successful detail reply. It is replaced on each refresh and read
     * only while filling the views.
     */
    private RedemptionListDetailsResponse.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_make_an_appointment_details);
        // Binding has to follow setContentView because ButterKnife looks the views up in the
        // inflated layout. Before this call every @BindView field is null.
        ButterKnife.bind(this);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);

        // Only the title is set here. The order data loads in onResume, so it is fetched again
        // each time the page returns to the foreground, for example after the user leaves and
        // comes back.
        title_back_tv.setText("换购单详情");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "data" string is the order id used by the detail, cancel and commit requests. With a
        // null or empty extra nothing is requested, and the views keep their layout defaults.
        if (getIntent().getStringExtra("data") != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            RedemptionListDetailsTask redemptionListDetailsTask = new RedemptionListDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("data"));
            executeTask(redemptionListDetailsTask);
        }
    }
    //时间戳转换为日期字符串
    private String simpldate(String sdate) {
        // The string is read as milliseconds since the epoch and formatted in the device's default
        // time zone. For example, "0" becomes "1970-01-01 00:00:00" on a UTC device and
        // "1970-01-01 08:00:00" at UTC+8. Text that is not a decimal long makes parseLong throw
        // NumberFormatException, which nothing here catches.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }


    //数据请求
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Replies are routed by the request code the task carries. Only the detail, commit and
        // cancel codes have cases; any other code falls to default.
        switch (identifiter) {
            case RequestCode.REDEMPTIONLISTDETAILS:   //换购单详情
                if (response != null) {
                    RedemptionListDetailsResponse getMakeAnAppointmentResponse = (RedemptionListDetailsResponse) response;
                    if (getMakeAnAppointmentResponse != null) {
                        data = getMakeAnAppointmentResponse.getData();
                        if (data != null) {
                            // Status 0 is the only branch that shows the commit row and the
                            // tracking-number edit field. Its notice embeds the expiry time
                            // formatted by simpldate, so the user sees the deadline for sending
                            // the number.
                            if (data.getStatus() == 0) {      //提交快递单号
                                gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_order_state_tv.setText("预约单待完善");
                                gold_buy_make_an_appointment_details_order_introduce_tv.setText("请在" + simpldate(data.getExpireTime() + "") + "点前完善物流信息单号,因邮寄是贵重物品,建议保价");
                                gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.yellow_order);
                                gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.VISIBLE);
                                mine_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_order_number_tv.setText("订单号: " + data.getOrderNo());
                                gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + simpldate(data.getCreateTime() + ""));

                            } else if (data.getStatus() == 1) {        //预约单已生效
                                // Status 1 hides the commit row and shows the stored tracking
                                // number in the read-only view instead of the edit field.
                                gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_order_state_tv.setText("预约单已生效");
                                gold_buy_make_an_appointment_details_order_introduce_tv.setText("平台收到物品后会尽快与您联系,请随时关注物流信息");
                                gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.yellow_order);
                                gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.GONE);
                                // This replaces the notice text set a few lines above, so for
                                // status 1 the introduce line ends up showing the tracking number.
                                gold_buy_make_an_appointment_details_order_introduce_tv.setText("物流单号: " + data.getTrackingNum());
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setText(data.getTrackingNum());
                                gold_buy_make_an_appointment_details_order_number_tv.setText(("订单号: " + data.getOrderNo()));
                                gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + simpldate(data.getCreateTime() + ""));
                                // The ship time is written here and its text is made visible.
                                mine_make_an_appointment_details_fa_huo_tv.setText("发货时间: " + simpldate(data.getSubmitTime() + ""));
                                mine_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);

                            } else if (data.getStatus() == 2) {     //预约单已失效
                                // Statuses 2 and 3 hide the commit row and the edit field, and
                                // show "无" in the tracking view instead of a number.
                                gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_order_state_tv.setText("预约单已失效");
                                gold_buy_make_an_appointment_details_order_introduce_tv.setText("您未在规定时间内提交信息");
                                gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.fail_order);
                                gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setText("无");
                                mine_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_order_number_tv.setText("订单号: " + data.getOrderNo());
                                gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + simpldate(data.getCreateTime() + ""));

                            } else if (data.getStatus() == 3) {     //预约单已取消
                                // Status 3 hides the introduce line and leaves the ship-time
                                // view's visibility untouched, so that view keeps the layout
                                // default or whatever an earlier load set.
                                gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_order_state_tv.setText("预约单已取消");
                                gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.fail_order);
                                gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setText("无");
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_order_number_tv.setText("订单号: " + data.getOrderNo());
                                gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + simpldate(data.getCreateTime() + ""));

                            } else if (data.getStatus() == 4) {     //预约单已完成
                                // Status 4 matches status 1 apart from the icon and notice. It
                                // makes the ship-time view visible without writing its text, so
                                // that view shows whatever text it already holds.
                                gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_order_state_tv.setText("预约单已完成");
                                gold_buy_make_an_appointment_details_order_introduce_tv.setText("您的订单已处理完成");
                                gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.fail_order);
                                gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.VISIBLE);
                                mine_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.VISIBLE);
                                gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.GONE);
                                gold_buy_make_an_appointment_details_order_introduce_tv.setText("物流单号: " + data.getTrackingNum());
                                gold_buy_make_an_appointment_details_logistics_order_number_tv.setText(data.getTrackingNum());
                                gold_buy_make_an_appointment_details_order_number_tv.setText("订单号: " + data.getOrderNo());
                                gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + simpldate(data.getCreateTime() + ""));

                            }
                            // These lines run for any status. For a value outside 0 to 4, the
                            // header views keep their earlier content and only these fields
                            // change.
                            gold_buy_make_an_appointment_details_buy_back_user_name_tv.setText(data.getSenderName());
                            gold_buy_make_an_appointment_details_order_no_tv.setText(data.getOrderNo());
                            // The predicted weight is placed in the view bound to the price id.
                            gold_buy_make_an_appointment_details_buy_back_price_tv.setText(data.getPredictWeight());
                            gold_buy_make_an_appointment_details_buy_back_user_phone_tv.setText(data.getSenderPhone());
                            // Re-enabling both buttons after each load makes a button that was
                            // disabled by an earlier tap usable again once fresh data arrives.
                            gold_buy_make_an_appointment_details_cancle_tv.setEnabled(true);
                            gold_buy_make_an_appointment_details_commit_tv.setEnabled(true);
                        }
                    }
                }
                break;
            case RequestCode.COMMITTRACKINGNUM:   //预约单完善页面--提交物流单号--纪录
                // The button is re-enabled before the message is checked, so the user can tap
                // commit again after closing the failure dialog.
                gold_buy_make_an_appointment_details_commit_tv.setEnabled(true);
                // Success is recognised only by the exact message "成功". Any other message, even in
                // a success callback, is treated as a rejection and shown in the dialog.
                if (response.getMsg().equals("成功")) {
                    showLongToast(response.getMsg());
                    finish();
                } else {
                    final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
                    final View dialogView = LayoutInflater.from(this).inflate(R.layout.mine_make_an_appointment_details_dialog_fail_layout, null);
                    // The dialog is as wide as the screen minus 180 pixels, and its height wraps
                    // the content.
                    mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView mine_make_an_appointment_details_dialog_fail_content_tv = (TextView) dialogView.findViewById(R.id.mine_make_an_appointment_details_dialog_fail_content_tv);  //展示文案
                    TextView mine_make_an_appointment_details_dialog_fail_cancle_tv = (TextView) dialogView.findViewById(R.id.mine_make_an_appointment_details_dialog_fail_cancle_tv);     //取消
                    final TextView mine_make_an_appointment_details_dialog_fail_confirm_tv = (TextView) dialogView.findViewById(R.id.mine_make_an_appointment_details_dialog_fail_confirm_tv);   //确定
                    // The dialog shows the server's message word for word, so the user sees why
                    // the number was rejected.
                    mine_make_an_appointment_details_dialog_fail_content_tv.setText(response.getMsg());
                    mine_make_an_appointment_details_dialog_fail_cancle_tv.setEnabled(true);
                    mine_make_an_appointment_details_dialog_fail_confirm_tv.setEnabled(true);
                    mine_make_an_appointment_details_dialog_fail_cancle_tv.setOnClickListener(new View.OnClickListener() {
                        //取消
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog. No request is sent, and the commit
                            // button, already re-enabled above, lets the user edit the number and
                            // try again.
                            mDialog.dismiss();
                        }
                    });
                    mine_make_an_appointment_details_dialog_fail_confirm_tv.setOnClickListener(new View.OnClickListener() {
                        //确定
                        @Override
                        public void onClick(View v) {
                            // Confirm resends the same number with the "true" flag and disables
                            // itself so repeated taps send one request. The dialog is closed; the
                            // reply comes back through case 1399 again, where success finishes the
                            // page and another failure builds a new dialog.
                            mDialog.dismiss();
                            initCommit("true");
                            mine_make_an_appointment_details_dialog_fail_confirm_tv.setEnabled(false);
                        }
                    });
                    mDialog.show();
                }
                break;
            // A cancel reply finishes the page whatever its message, after showing that message as
            // a toast.
            case RequestCode.CANCELRACKINGNUM:   //预约单完善页面--取消预约
                if (response != null) {
                    gold_buy_make_an_appointment_details_cancle_tv.setEnabled(true);
                    showLongToast(response.getMsg());
                    finish();
                }
                break;
            default:
                break;
        }
    }

    //数据请求失败
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        // Only commit and cancel failures are handled here. A failed detail load falls to default,
        // and the views stay as they were.
        switch (identifiter) {
            case RequestCode.COMMITTRACKINGNUM:   //预约单完善页面--提交物流单号--记录
                // With a null response the button is not re-enabled. It stays disabled until a
                // later successful detail load turns it back on.
                if (response != null) {
                    gold_buy_make_an_appointment_details_commit_tv.setEnabled(true);
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.CANCELRACKINGNUM:   //预约单完善页面--取消预约
                if (response != null) {
                    gold_buy_make_an_appointment_details_cancle_tv.setEnabled(true);
                    showLongToast(response.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @OnClick({2131231766, R.id.title_back_iv, R.id.gold_buy_make_an_appointment_details_cancle_tv, R.id.gold_buy_make_an_appointment_details_commit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The back icon closes the page without sending any request.
            case R.id.title_back_iv:
                //返回
                finish();
                break;
            case R.id.gold_buy_make_an_appointment_details_cancle_tv:
                //取消提交
                if (getIntent().getStringExtra("data") != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
                    CancleTrackingNumTask2 cancleTrackingNumTask = new CancleTrackingNumTask2(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("data"));         //预约单完善-取消按钮-数据请求
                    executeTask(cancleTrackingNumTask);
                    gold_buy_make_an_appointment_details_cancle_tv.setEnabled(false);
                }
                break;
            case R.id.gold_buy_make_an_appointment_details_commit_tv:
                //提交
                if (getIntent().getStringExtra("data") != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
                    // An empty tracking number shows a toast, focuses the field and breaks out
                    // before the disable step, so the commit button stays usable.
                    if (TextUtils.isEmpty(getString(gold_buy_make_an_appointment_details_logistics_order_number_et))) {

                        showLongToast("请输入物流单号");
                        gold_buy_make_an_appointment_details_logistics_order_number_et.requestFocus();
                        break;

                    } else {     //预约单完善页面--提交物流单号
                        // This second emptiness check always passes, since the outer branch
                        // already excluded empty text.
                        if (!TextUtils.isEmpty(getString(gold_buy_make_an_appointment_details_logistics_order_number_et))) {
                            initCommit("false");
                        }
                    }
                }
                // Reached both when a request was sent and when the "data" extra is missing. In
                // the second case no reply arrives to re-enable the button.
                gold_buy_make_an_appointment_details_commit_tv.setEnabled(false);
                break;
            default:
                break;
        }
    }

    //提交物流单号
    private void initCommit(String trueOrfalse) {
        // The flag string is passed on as given: "false" for the first submit and "true" when
        // resent from the failure dialog. The edit field is read at call time, so a resend uses
        // whatever the field holds when confirm is tapped.
        CommitTrackingNumTask2 commitTrackingNumTask = new CommitTrackingNumTask2(getUserToken(), RegexUtils.getRandom(), trueOrfalse, getIntent().getStringExtra("data"), getString(gold_buy_make_an_appointment_details_logistics_order_number_et));
        executeTask(commitTrackingNumTask);
    }


    @NonNull
    private SpannableStringBuilder getSpannableStringBuilder(String s) {
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // Colours characters 0 to 4 grey and leaves the rest unchanged. For "订单号: 123", that is
        // exactly the five-character "订单号: " label. SPAN_EXCLUSIVE_INCLUSIVE makes text inserted
        // at the span's end take the colour too. A string shorter than five characters makes
        // setSpan throw IndexOutOfBoundsException.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_8e8e8f)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

}
