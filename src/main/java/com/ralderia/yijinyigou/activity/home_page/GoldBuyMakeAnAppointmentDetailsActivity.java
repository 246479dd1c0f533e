/*
 * Shows one buyback appointment order, keyed by the "data" intent extra. The user can submit a
 * tracking number, cancel the order, change the payout method, or open a logistics dialog.
 * onResume fetches the order, and every task started here reports back through onSuccess or onFail
 * with a RequestCode identifier. The load branch stores the record in data and rewrites the screen
 * for order states "0" to "4". The commit and cancel buttons are disabled while their request is
 * out and re-enabled by the matching result branch. The change_receive_money_tv label doubles as
 * the edit/save mode of the payout form.
 */
package com.ralderia.yijinyigou.activity.home_page;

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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.EasyBuyAnAppointmentDetailsDialogAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CancleTrackingNumTask;
import com.ralderia.yijinyigou.task.CommitTrackingNumTask;
import com.ralderia.yijinyigou.task.GetMakeAnAppointmentTask;
import com.ralderia.yijinyigou.task.UpdateReceiveWayTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class GoldBuyMakeAnAppointmentDetailsActivity extends BaseActivity {


    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    /**
     * Input for the tracking number, visible only in order state "0". Both the commit click and
     * initCommit read it through getString.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_logistics_order_number_et)
    EditText gold_buy_make_an_appointment_details_logistics_order_number_et;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_top_lv)
    LinearLayout gold_buy_make_an_appointment_details_order_top_lv;
    @BindView(R.id.gold_buy_make_an_appointment_details_icon_iv)
    ImageView gold_buy_make_an_appointment_details_icon_iv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_state_tv)
    TextView gold_buy_make_an_appointment_details_order_state_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_introduce_tv)
    TextView gold_buy_make_an_appointment_details_order_introduce_tv;
    /**
     * Read-only counterpart of the tracking number input. It is shown in states "1" to "4", holds
     * the tracking number in "1" and "4", and holds the literal "无" in "2" and "3".
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_logistics_order_number_tv)
    TextView gold_buy_make_an_appointment_details_logistics_order_number_tv;
    /**
     * Reused time line: send time in state "1", cancel time in state "3", completion time in state
     * "4". It is hidden in states "0" and "2".
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_fa_huo_tv)
    TextView mine_make_an_appointment_details_fa_huo_tv;


    @BindView(R.id.gold_buy_make_an_appointment_details_order_name_tv)
    TextView gold_buy_make_an_appointment_details_order_name_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_number_tv)
    TextView gold_buy_make_an_appointment_details_order_number_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_create_time_tv)
    TextView gold_buy_make_an_appointment_details_create_time_tv;
    /**
     * Despite its id, the load branch fills this view with the record's gold weight, for every
     * order state.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_price_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_price_tv;
    /**
     * Buyback price. States "0" to "3" show it with a "¥" prefix, or "¥0.0" when the value is
     * null. State "4" shows the bare value, or an empty string.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_num_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_num_tv;
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_num_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_user_name_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_user_name_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_user_phone_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_user_phone_tv;
    @BindView(R.id.gold_buy_make_an_appointment_details_order_no_tv)
    TextView gold_buy_make_an_appointment_details_order_no_tv;
    /**
     * The two method radios decide which literal, "支付宝" or "银行卡", the save and commit paths send.
     * If neither is checked, both paths stop with a toast.
     */
    @BindView(R.id.getmoney_alipay_radio1)
    RadioButton getmoney_alipay_radio1;
    @BindView(R.id.getmoney_cardnum_radio2)
    RadioButton getmoney_cardnum_radio2;
    /**
     * Payee name. It is pre-filled from the record's user name, then replaced by the receive-money
     * name when the record has one.
     */
    @BindView(R.id.getmoney_name_et)
    EditText getmoney_name_et;
    @BindView(R.id.getmoney_card_num_et)
    EditText getmoney_card_num_et;

    /**
     * Payout section. It is hidden for order states "2", "3" and "4" and left as laid out for "0"
     * and "1".
     */
    @BindView(R.id.linall_receive_bootom_lin)
    LinearLayout linall_receive_bootom_lin;

    /**
     * Method chosen by initCommit for the commit request. It is rewritten on each commit attempt
     * that gets past the radio check.
     */
    private String receiveMoneyWay;
    /**
     * Method chosen by the save click for the update request. It is kept apart from
     * receiveMoneyWay, so the two flows never overwrite each other.
     */
    private String receiveMoneyWay1;
    /**
     * The visible text is the form's mode. "修改" switches the form into editing, and "保存" validates
     * and sends the update. The load branch hides this view, and only state "1" shows it again.
     */
    @BindView(R.id.change_receive_money_tv)
    TextView change_receive_money_tv;



    /**
     * Recovered weight row, made visible only in order state "4".
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_recovernum_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_recovernum_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_recovernum_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_recovernum_tv;

    /**
     * Repurchase amount row, made visible only in order state "4". The value is shown with a "¥"
     * prefix, or as empty when null.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv;


    /**
     * Subsidy and hold-day rows. In state "4" they show only when the record's activity state is
     * "3", and are hidden for any other non-null activity state.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_subsidy_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_subsidy_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_subsidy_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_subsidy_tv;

    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_holdday_rel)
    RelativeLayout gold_buy_make_an_appointment_details_buy_back_holdday_rel;
    @BindView(R.id.gold_buy_make_an_appointment_details_buy_back_holdday_tv)
    TextView gold_buy_make_an_appointment_details_buy_back_holdday_tv;





    /**
     * Order name row. State "4" hides it and shows it again only when the activity state is "3".
     * The name text itself is set for all states near the end of the load branch.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_order_name_lv)
    RelativeLayout gold_buy_make_an_appointment_details_order_name_lv;


    @BindView(R.id.getmoney_issave_radio1)
    RadioButton getmoney_issave_radio1;

    @BindView(R.id.getmoney_nosave_radio2)
    RadioButton getmoney_nosave_radio2;

    /**
     * Cancel button. It is disabled as soon as a cancel request starts and re-enabled by the
     * cancel result branches or by the next successful load.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_cancle_tv)
    TextView gold_buy_make_an_appointment_details_cancle_tv;


    /**
     * Commit button. initCommit disables it just before sending, and the commit result branches or
     * the next load re-enable it.
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_commit_tv)
    TextView gold_buy_make_an_appointment_details_commit_tv;

    /**
     * Commit area, shown only for order state "0" and hidden for "1" to "4".
     */
    @BindView(R.id.gold_buy_make_an_appointment_details_commit_lv)
    LinearLayout gold_buy_make_an_appointment_details_commit_lv;

    /**
     * Last loaded order record, null until a load succeeds. The logistics click reads it to decide
     * whether to open the dialog and to fill it.
     */
    private GetMakeAnAppointmentResponse.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_buy_make_an_appointment_details);
        // Binding needs the layout set on the line above, because ButterKnife looks every bound id
        // up in that view tree and routes the listed clicks to OnClick.
        ButterKnife.bind(this);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        title_back_tv.setText("回购单详情");

    }

    @Override
    protected void onResume() {
        // The load runs on every resume, not just once in onCreate. Each return to this screen
        // fetches the record again and rebuilds all views from it.
        super.onResume();
        // Nothing is fetched when the "data" extra is missing or empty, so data stays null and the
        // views keep their layout defaults. The same extra is the order key passed to every task
        // here.
        if (getIntent().getStringExtra("data")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))){
            GetMakeAnAppointmentTask task = new GetMakeAnAppointmentTask(getUserToken(), RegexUtils.getRandom(),getIntent().getStringExtra("data"),getUserId_2());
            executeTask(task);
        }
    }


    /**
     * One handler serves five views. Each case reads the current view state or the data field, and
     * it never waits on a request.
     */
    @OnClick({R.id.title_back_iv,R.id.gold_buy_make_an_appointment_details_commit_tv,R.id.gold_buy_make_an_appointment_details_cancle_tv,R.id.gold_buy_make_an_appointment_details_order_top_lv,R.id.change_receive_money_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.change_receive_money_tv:
                // The label text is compared after trimming. In edit mode the account field and
                // both radios become enabled and both fields get the input background, while the
                // name field's enabled state is left unchanged.
                if (change_receive_money_tv.getText().toString().trim().equals("修改")) {
                    getmoney_card_num_et.setEnabled(true);
                    getmoney_alipay_radio1.setEnabled(true);
                    getmoney_cardnum_radio2.setEnabled(true);

                    getmoney_name_et.setBackground(getResources().getDrawable(R.drawable.et_bg));
                    getmoney_card_num_et.setBackground(getResources().getDrawable(R.drawable.et_bg));
                    change_receive_money_tv.setText("保存");
                } else if (change_receive_money_tv.getText().toString().trim().equals("保存")) {
                    // Checks run in order: method, then name, then account. The first failure
                    // shows a toast and returns without sending, and the label stays "保存" so the
                    // user can fix the input and tap again.
                    if (getmoney_alipay_radio1.isChecked()) {
                        receiveMoneyWay1 = "支付宝";
                    } else if (getmoney_cardnum_radio2.isChecked()) {
                        receiveMoneyWay1 = "银行卡";
                    } else {
                        Toast.makeText(GoldBuyMakeAnAppointmentDetailsActivity.this, "请选择收款方式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (getmoney_name_et.getText().toString().trim().equals("")) {
                        Toast.makeText(GoldBuyMakeAnAppointmentDetailsActivity.this, "请输入收款人姓名", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (getmoney_card_num_et.getText().toString().trim().equals("")) {
                        Toast.makeText(GoldBuyMakeAnAppointmentDetailsActivity.this, "请输入收款账户", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The label switches back to "修改" and the form locks again only in the
                        // UPDATE_RECEIVE_WAY success branch. A failure leaves the form editable.
                        UpdateReceiveWayTask updateReceiveWayTask = new UpdateReceiveWayTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("data"), receiveMoneyWay1, getmoney_name_et.getText().toString().trim(), getmoney_card_num_et.getText().toString().trim());
                        executeTask(updateReceiveWayTask);

                    }
                }
                break;

            case R.id.gold_buy_make_an_appointment_details_cancle_tv:
                // The cancel request goes out only with a non-empty order key. The button is
                // disabled right after sending so repeated taps can't queue more cancels.
                if (getIntent().getStringExtra("data")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))){
                    CancleTrackingNumTask cancleTrackingNumTask = new CancleTrackingNumTask(getUserToken(),RegexUtils.getRandom(),getIntent().getStringExtra("data"));
                    executeTask(cancleTrackingNumTask);
                    gold_buy_make_an_appointment_details_cancle_tv.setEnabled(false);
                }
                break;
            case R.id.gold_buy_make_an_appointment_details_commit_tv:
                if (getIntent().getStringExtra("data")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))){
                    // An empty tracking number stops the commit with a long toast and moves focus
                    // to the input. No request is made and the button stays enabled.
                    if (TextUtils.isEmpty(getString(gold_buy_make_an_appointment_details_logistics_order_number_et))){
                        showLongToast("请输入物流单号");
                        gold_buy_make_an_appointment_details_logistics_order_number_et.requestFocus();
                        return;
                    }
                    if (!TextUtils.isEmpty(getString(gold_buy_make_an_appointment_details_logistics_order_number_et))){
                        // "false" is the flag for a first commit attempt. initCommit still checks
                        // the payout fields before anything is sent.
                        initCommit("false");
                    }
                }
                break;
            case R.id.gold_buy_make_an_appointment_details_order_top_lv:
                // The logistics dialog opens only after a load has set data, only for order states
                // "4" or "1", and only when the router list is non-null and non-empty. Otherwise
                // the tap does nothing.
                if (data!=null){
                    if (data.getOrderState().equals("4") || data.getOrderState().equals("1")){
                        if (data.getRouter()!=null){
                        if (data.getRouter().size()>0){
                            final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
                            View dialogView = LayoutInflater.from(this).inflate(R.layout.mine_make_an_appointment_details_logistics_dialog, null);
                            // The dialog width is the screen width from getMetricseWidth minus
                            // 180, for example 1080 minus 180 gives 900. The height wraps its
                            // content.
                            mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                            ImageView make_an_appointment_details_logistics_dialog_close_iv = (ImageView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_close_iv);
                            TextView make_an_appointment_details_logistics_dialog_shou_huo_address_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_shou_huo_address_tv);
                            TextView make_an_appointment_details_logistics_dialog_fa_huo_address_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_tv);
                            TextView make_an_appointment_details_logistics_dialog_order_number_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_order_number_tv);
                            RelativeLayout make_an_appointment_details_logistics_dialog_rv = (RelativeLayout) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_rv);
                            ListView make_an_appointment_details_logistics_dialog_lv = (ListView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_lv);
                            // The route area height is a quarter of getMetricseHeight, plus 30
                            // when there are three or more router entries. For a height of 1920,
                            // one or two entries give 480 and three give 510.
                            if (2>=data.getRouter().size()){
                                make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight()/4;
                            }else {
                                make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight()/4 +30;
                            }
                            // The user's address goes on the ship-from line and the company
                            // address on the receive line. Both go through
                            // getSpannableStringBuilder so their five-character label is greyed.
                            make_an_appointment_details_logistics_dialog_fa_huo_address_tv.setText(getSpannableStringBuilder("发货地址: " + data.getUserAddress()));
                            make_an_appointment_details_logistics_dialog_shou_huo_address_tv.setText(getSpannableStringBuilder("收货地址:  " + data.getCompanyAddress()));
                            make_an_appointment_details_logistics_dialog_order_number_tv.setText("物流单号:"+data.getTrackingNum());
                            // The adapter renders data.getRouter() as the dialog's list. The close
                            // icon only dismisses, and the dialog is rebuilt on every tap.
                            EasyBuyAnAppointmentDetailsDialogAdapter adapter = new EasyBuyAnAppointmentDetailsDialogAdapter(this, data.getRouter());
                            make_an_appointment_details_logistics_dialog_lv.setAdapter(adapter);

                            make_an_appointment_details_logistics_dialog_close_iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                }
                            });
                            mDialog.show();
                        }
                    }
                }
                }
                break;
        }
    }

    @NonNull
    private SpannableStringBuilder getSpannableStringBuilder(String content) {
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right at the span's end take on the grey
        // color, while text inserted before the start does not.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_8e8e8f)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class handles the response first, and then the branch for the request's
        // identifier updates this screen.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.COMMIT_TRACKING_NUM:
                // The button is re-enabled before the message is checked, so the user can retry
                // whether the server accepted the commit or not.
                gold_buy_make_an_appointment_details_commit_tv.setEnabled(true);
                // Success is decided by the message text matching "成功" exactly. In that case the
                // message is shown and the screen closes. Any other message opens the failure
                // dialog.
                if (response.getMsg().equals("成功")) {
                    showLongToast(response.getMsg());
                    finish();
                } else {
                    final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.mine_make_an_appointment_details_dialog_fail_layout, null);
                    // The failure dialog uses the same sizing as the logistics dialog: screen
                    // width minus 180, with wrapped height. Its body shows the server message
                    // unchanged.
                    mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

                    TextView mine_make_an_appointment_details_dialog_fail_content_tv = (TextView) dialogView.findViewById(R.id.mine_make_an_appointment_details_dialog_fail_content_tv);
                    TextView mine_make_an_appointment_details_dialog_fail_cancle_tv = (TextView) dialogView.findViewById(R.id.mine_make_an_appointment_details_dialog_fail_cancle_tv);
                    final TextView mine_make_an_appointment_details_dialog_fail_confirm_tv = (TextView) dialogView.findViewById(R.id.mine_make_an_appointment_details_dialog_fail_confirm_tv);
                    mine_make_an_appointment_details_dialog_fail_content_tv.setText(response.getMsg());
                    // Both dialog buttons are enabled explicitly each time, because the dialog is
                    // a new instance on every failed commit. Cancel only dismisses and sends
                    // nothing.
                    mine_make_an_appointment_details_dialog_fail_cancle_tv.setEnabled(true);
                    mine_make_an_appointment_details_dialog_fail_confirm_tv.setEnabled(true);
                    mine_make_an_appointment_details_dialog_fail_cancle_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    // Confirming resends the same form with flag "true" instead of "false". The
                    // confirm button is disabled after one tap so the resend cannot be fired
                    // twice, and the dialog is then closed.
                    mine_make_an_appointment_details_dialog_fail_confirm_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initCommit("true");
                            mine_make_an_appointment_details_dialog_fail_confirm_tv.setEnabled(false);
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }

                break;

            case RequestCode.GET_MAKE_AN_APPOINTMENT:
                // The cast assumes the base class delivered a GetMakeAnAppointmentResponse for
                // this identifier. A null record leaves every view as it was.
                if (response != null) {
                    GetMakeAnAppointmentResponse getMakeAnAppointmentResponse = (GetMakeAnAppointmentResponse) response;
                    if (getMakeAnAppointmentResponse != null) {
                        data = getMakeAnAppointmentResponse.getData();
                        if (data!=null){
                            // The name field first gets the user name, or empty. The receive-money
                            // name further down replaces it when present, so the saved payee wins
                            // over the account holder.
                            if (data.getUserName()!=null){
                                getmoney_name_et.setText(data.getUserName());
                            }else {
                                getmoney_name_et.setText("");
                            }

                        // The payout form starts locked for every state: radios and account
                        // disabled, backgrounds removed and the change label hidden. Only state
                        // "0" unlocks it again below.
                        getmoney_alipay_radio1.setEnabled(false);
                        getmoney_cardnum_radio2.setEnabled(false);
                            // A method other than the two known literals checks no radio. A radio
                            // checked by an earlier load is not unchecked here.
                            if (data.getReceiveMoneyWay()!=null){
                            if (data.getReceiveMoneyWay().equals("支付宝")) {
                                getmoney_alipay_radio1.setChecked(true);
                            } else if (data.getReceiveMoneyWay().equals("银行卡")) {
                                getmoney_cardnum_radio2.setChecked(true);
                            }}
                            if (data.getReceiveMoneyName()!=null){
                            getmoney_name_et.setText(data.getReceiveMoneyName());
                            }
                        getmoney_card_num_et.setEnabled(false);
                            if (data.getReceiveMoneyAccount()!=null){
                        getmoney_card_num_et.setText(data.getReceiveMoneyAccount());
                            }
                        getmoney_name_et.setBackground(null);
                        getmoney_card_num_et.setBackground(null);
                        change_receive_money_tv.setVisibility(View.GONE);
                        // The order state is matched as a string. A value outside "0" to "4" skips
                        // all state branches, and only the common fields set after them change. A
                        // null state throws here.
                        if (data.getOrderState().equals("0")) {
                            // State "0" is the editable state: the form is unlocked, the commit
                            // area shown and the tracking number input swapped in for its
                            // read-only text.
                            getmoney_alipay_radio1.setEnabled(true);
                            getmoney_cardnum_radio2.setEnabled(true);
                            getmoney_card_num_et.setEnabled(true);
                            getmoney_name_et.setBackground(getResources().getDrawable(R.drawable.et_bg));
                            getmoney_card_num_et.setBackground(getResources().getDrawable(R.drawable.et_bg));
                            gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.VISIBLE);



                            gold_buy_make_an_appointment_details_order_state_tv.setText("预约单待完善");
                            // The expire time from the record is spliced into the instruction text
                            // as the deadline for entering the tracking number.
                            gold_buy_make_an_appointment_details_order_introduce_tv.setText("请在" + data.getExpireTime() + "点前完善物流信息单号,因邮寄是贵重物品,建议保价");
                            gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.yellow_order);
                            gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.VISIBLE);
                            mine_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.VISIBLE);
                            gold_buy_make_an_appointment_details_order_number_tv.setText("订单号: " + data.getOrderNo());
                            gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + data.getCreateTime());
                            if (data.getBuyBackPrice()!=null){
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("¥"+data.getBuyBackPrice());
                            }else {
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("¥0.0");
                            }

                        } else if (data.getOrderState().equals("1")) {
                            // State "1" shows the change label, so the payout form can be edited
                            // through save. It also shows the tracking number and send time as
                            // read-only text and hides the commit area.
                            change_receive_money_tv.setVisibility(View.VISIBLE);
                            gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_order_state_tv.setText("预约单已生效");
                            gold_buy_make_an_appointment_details_order_introduce_tv.setText("平台收到物品后会尽快与您联系,请随时关注物流信息");
                            gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.yellow_order);
                            gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.VISIBLE);
                            gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.VISIBLE);
                            gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_logistics_order_number_tv.setText(data.getTrackingNum());
                            gold_buy_make_an_appointment_details_order_number_tv.setText("订单号: " + data.getOrderNo());
                            gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + data.getCreateTime());
                            mine_make_an_appointment_details_fa_huo_tv.setText("发货时间: " + data.getSendTIme());
                            if (data.getBuyBackPrice()!=null){
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("¥"+data.getBuyBackPrice());
                            }else {
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("¥0.0");
                            }

                        } else if (data.getOrderState().equals("2")) {
                            // State "2" hides the payout section and commit area, shows "无" as the
                            // tracking number and hides the time line.
                            linall_receive_bootom_lin.setVisibility(View.GONE);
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
                            gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + data.getCreateTime());
                            if (data.getBuyBackPrice()!=null){
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("¥"+data.getBuyBackPrice());
                            }else {
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("¥0.0");
                            }

                        } else if (data.getOrderState().equals("3")) {
                            // State "3" is laid out like "2" but with no introduce text. The time
                            // line is reused for the cancel time, and its visibility is left as it
                            // was.
                            linall_receive_bootom_lin.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_order_state_tv.setText("预约单已取消");
                            gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.fail_order);
                            gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_logistics_order_number_tv.setText("无");
                            gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.VISIBLE);
                            gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_order_number_tv.setText("订单号: " + data.getOrderNo());
                            gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + data.getCreateTime());
                            mine_make_an_appointment_details_fa_huo_tv.setText("取消时间: " + data.getCancelTime());


                            if (data.getBuyBackPrice()!=null){
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("¥"+data.getBuyBackPrice());
                            }else {
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("¥0.0");
                            }

                        } else if (data.getOrderState().equals("4")) {
                            // State "4" hides the payout and commit areas and shows the tracking
                            // number and completion time. It also reveals the recovered weight and
                            // repurchase amount rows.
                            linall_receive_bootom_lin.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_order_name_lv.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_commit_lv.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_order_state_tv.setText("预约单已完成");
                            gold_buy_make_an_appointment_details_order_introduce_tv.setText("您的订单已处理完成");
                            gold_buy_make_an_appointment_details_icon_iv.setImageResource(R.mipmap.fail_order);
                            gold_buy_make_an_appointment_details_order_introduce_tv.setVisibility(View.VISIBLE);
                            mine_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);
                            gold_buy_make_an_appointment_details_logistics_order_number_tv.setVisibility(View.VISIBLE);
                            gold_buy_make_an_appointment_details_logistics_order_number_et.setVisibility(View.GONE);
                            gold_buy_make_an_appointment_details_logistics_order_number_tv.setText(data.getTrackingNum());
                            gold_buy_make_an_appointment_details_order_number_tv.setText("订单号: " + data.getOrderNo());
                            gold_buy_make_an_appointment_details_create_time_tv.setText("创建时间: " + data.getCreateTime());
                            mine_make_an_appointment_details_fa_huo_tv.setText("完成时间: " + data.getCompleteTime());

                              // Null fields in state "4" show as empty text rather than a
                              // placeholder, unlike the "¥0.0" price default of the other states.
                              gold_buy_make_an_appointment_details_buy_back_recovernum_rel.setVisibility(View.VISIBLE);
                            if (data.getRecoverWeight()!=null){
                                gold_buy_make_an_appointment_details_buy_back_recovernum_tv.setText(data.getRecoverWeight());
                            }else {
                                gold_buy_make_an_appointment_details_buy_back_recovernum_tv.setText("");
                            }

                            // When the activity state is null, this block is skipped. The subsidy
                            // and hold-day rows keep their laid-out visibility, and the order name
                            // row stays hidden from the start of state "4".
                            if (data.getActivityState() !=null){
                                if ( data.getActivityState().equals("3")) {

                                    gold_buy_make_an_appointment_details_buy_back_subsidy_rel.setVisibility(View.VISIBLE);
                                    if (data.getBuyBackSubsidy()!=null){
                                        gold_buy_make_an_appointment_details_buy_back_subsidy_tv.setText("¥" + data.getBuyBackSubsidy());
                                    }else {
                                        // A null subsidy shows "¥ 0" and a null hold-day count
                                        // shows "0 天". Present values get the "¥" prefix and the
                                        // "天" suffix.
                                        gold_buy_make_an_appointment_details_buy_back_subsidy_tv.setText("¥ 0");
                                    }
                                    gold_buy_make_an_appointment_details_order_name_lv.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_details_buy_back_holdday_rel.setVisibility(View.VISIBLE);
                                    if (data.getHoldDay()!=null) {
                                        gold_buy_make_an_appointment_details_buy_back_holdday_tv.setText(data.getHoldDay() + "天");
                                    }else {
                                        gold_buy_make_an_appointment_details_buy_back_holdday_tv.setText("0 天");
                                    }
                                }else {
                                    gold_buy_make_an_appointment_details_order_name_lv.setVisibility(View.GONE);
                                    gold_buy_make_an_appointment_details_buy_back_subsidy_rel.setVisibility(View.GONE);
                                    gold_buy_make_an_appointment_details_buy_back_holdday_rel.setVisibility(View.GONE);
                                }
                            }

                              gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel.setVisibility(View.VISIBLE);
                            if (data.getRepurchaseAmount()!=null) {
                                gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv.setText("¥" + data.getRepurchaseAmount());
                            }else {
                                gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv.setText("");
                            }

                            // Here the price is shown without the "¥" prefix used by the other
                            // states.
                            if (data.getBuyBackPrice()!=null){
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText(data.getBuyBackPrice());
                            }else {
                                gold_buy_make_an_appointment_details_buy_back_num_tv.setText("");
                            }


                        }


                        // These four fields are written for any state, including unknown ones.
                        // Null values from the record are passed straight to setText.
                        gold_buy_make_an_appointment_details_buy_back_user_name_tv.setText(data.getUserName());
                        gold_buy_make_an_appointment_details_order_no_tv.setText(data.getBindOrderNo());
                        gold_buy_make_an_appointment_details_buy_back_price_tv.setText(data.getGoldWeight());
                        gold_buy_make_an_appointment_details_buy_back_user_phone_tv.setText(data.getUserPhone());


                        // After each successful load both action buttons are enabled, clearing any
                        // disabled state left by an earlier request.
                        gold_buy_make_an_appointment_details_cancle_tv.setEnabled(true);
                        gold_buy_make_an_appointment_details_commit_tv.setEnabled(true);


                        // A null or empty spare value falls back to the fixed label "足金" for the
                        // order name.
                        if (data.getSpare() == null || data.getSpare().equals("")) {
                            gold_buy_make_an_appointment_details_order_name_tv.setText("足金");
                        } else {
                            gold_buy_make_an_appointment_details_order_name_tv.setText(data.getSpare());
                        }}
                    }
                }
                break;
            case RequestCode.UPDATE_RECEIVE_WAY:
                // Any successful update response locks the form again and resets the label to
                // "修改", whatever its message says. The new values stay in the fields.
                Toast.makeText(GoldBuyMakeAnAppointmentDetailsActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                change_receive_money_tv.setText("修改");
                getmoney_card_num_et.setEnabled(false);
                getmoney_alipay_radio1.setEnabled(false);
                getmoney_cardnum_radio2.setEnabled(false);
                getmoney_name_et.setBackground(null);
                getmoney_card_num_et.setBackground(null);

                break;

            case RequestCode.CANCLE_TRACKING_NUM:
                // A successful cancel shows the server message and closes the screen. The button
                // is re-enabled first, though the screen is finishing.
                if (response != null) {
                    gold_buy_make_an_appointment_details_cancle_tv.setEnabled(true);
                    showLongToast(response.getMsg());
                    finish();
                }
                break;
        }
    }

    /**
     * Sends the commit with the given flag: "false" from the commit button, "true" from the
     * failure dialog's confirm. The method is checked first, then name, then account, as in the
     * save path.
     */
    private void initCommit(String flag) {
        if (getmoney_alipay_radio1.isChecked()) {
            receiveMoneyWay = "支付宝";
        } else if (getmoney_cardnum_radio2.isChecked()) {
            receiveMoneyWay = "银行卡";
        } else {
            Toast.makeText(GoldBuyMakeAnAppointmentDetailsActivity.this, "请选择收款方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing name or account only shows a toast. The commit button stays enabled, since it
        // is disabled only on the path that actually sends.
        if (getmoney_name_et.getText().toString().trim().equals("")) {
            Toast.makeText(GoldBuyMakeAnAppointmentDetailsActivity.this, "请输入收款人姓名", Toast.LENGTH_SHORT).show();
        } else if (getmoney_card_num_et.getText().toString().trim().equals("")) {
            Toast.makeText(GoldBuyMakeAnAppointmentDetailsActivity.this, "请输入收款账户", Toast.LENGTH_SHORT).show();
        } else {
            // Disabling before executeTask keeps further taps from starting a second commit until
            // a result branch enables the button again.
            gold_buy_make_an_appointment_details_commit_tv.setEnabled(false);
            // Arguments are sent in this order: token, random value, flag, order key, tracking
            // number, method literal, trimmed name and trimmed account.
            CommitTrackingNumTask commitTrackingNumTask = new CommitTrackingNumTask(getUserToken(), RegexUtils.getRandom(), flag, getIntent().getStringExtra("data"), getString(gold_buy_make_an_appointment_details_logistics_order_number_et), receiveMoneyWay, getmoney_name_et.getText().toString().trim(), getmoney_card_num_et.getText().toString().trim());
            executeTask(commitTrackingNumTask);
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.COMMIT_TRACKING_NUM:
                if (response != null) {
                    gold_buy_make_an_appointment_details_commit_tv.setEnabled(true);
                    // A rejected commit re-enables the button and shows the message, without the
                    // retry dialog that the success branch opens for a non-"成功" message.
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.UPDATE_RECEIVE_WAY:
                if (response != null) {
                    // A failed update only shows the message. The label stays "保存" and the form
                    // stays editable so the user can try again.
                    Toast.makeText(GoldBuyMakeAnAppointmentDetailsActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case RequestCode.CANCLE_TRACKING_NUM:
                if (response != null) {
                    gold_buy_make_an_appointment_details_cancle_tv.setEnabled(true);
                    showLongToast(response.getMsg());
                }
                break;
        }
    }

}
