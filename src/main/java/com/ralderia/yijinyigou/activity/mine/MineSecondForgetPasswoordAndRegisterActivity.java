/*
 * Runs the second step of a forget-password or registration flow: the user requests an SMS code
 * and enters it, and once the server accepts it the third step opens. The "content" extra selects
 * the mode and, with the "data" extra, goes into both server tasks. A get-code tap runs the
 * GET_SMS_CODE task, and on success a 60-second timer locks and relabels the get-code label. A
 * next-step tap runs VERIFICATION_SMS_CODE. Results arrive in onSuccess or onFail, keyed by
 * RequestCode; these hide the progress dialog and re-enable the button that sent the request. The
 * timer is cancelled on each path that closes the screen and again in onDestroy.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MineSecondForgetPasswoordGetSmsCodeResponse;
import com.ralderia.yijinyigou.task.MineSecondForgetPasswoordGetSmsCodeTask;
import com.ralderia.yijinyigou.task.MineSecondForgetPasswoordVerificationSmsCodeTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

public class MineSecondForgetPasswoordAndRegisterActivity extends BaseActivity {


    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_second_forget_password_and_register_phoneNumber_et)
    EditText mine_second_forget_password_and_register_phoneNumber_et;
    @BindView(R.id.mine_forget_password_and_register_get_verification_code_tv)
    TextView mine_forget_password_and_register_get_verification_code_tv;
    /**
     * Created in onCreate and shared by onSuccess, OnClick and onDestroy, which all assume it is
     * non-null.
     */
    CountDownTimer timer;

    @BindView(R.id.mine_second_forget_password_and_register_next_step_tv)
    TextView mine_second_forget_password_and_register_next_step_tv;
    @BindView(R.id.mine_user_invite_rv)
    RelativeLayout mine_user_invite_rv;
    /**
     * Row holding the invite-code input, shown only in registration mode.
     */
    @BindView(R.id.mine_regist_invite_show_lin)
    LinearLayout mine_regist_invite_show_lin;
    /**
     * Its text is read only when moving on to the third step, and it is sent as "inviteCode".
     */
    @BindView(R.id.mine_second_forget_password_and_register_invitecode_et)
    EditText mine_second_forget_password_and_register_invitecode_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.transparencyBar(this);
        setContentView(R.layout.activity_mine_second_forget_passwoord_and_register);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // This screen hides the title text and keeps only the back arrow.
        title_back_tv.setVisibility(View.GONE);
        // 判断
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            // Only the two exact strings are matched; any other non-empty content leaves the
            // invite row at whatever visibility the layout gives it.
            if (getIntent().getStringExtra("content").equals("忘记密码")) {
                //隐藏
                mine_regist_invite_show_lin.setVisibility(View.GONE);
            } else if (getIntent().getStringExtra("content").equals("注册")) {
                //显示
                mine_regist_invite_show_lin.setVisibility(View.VISIBLE);
            }
        } else {
            //隐藏
            mine_regist_invite_show_lin.setVisibility(View.GONE);
        }

        //创建倒计时
        timer = new CountDownTimer(60000, 1000) {
            // millisUntilFinished / 1000 truncates, so 59,400 ms left shows "59s后重新发送";
            // setClickable(false) on each tick keeps the label locked for the whole countdown.
            @Override
            public void onTick(long millisUntilFinished) {
                //设置标签无法点击
                mine_forget_password_and_register_get_verification_code_tv.setClickable(false);
                mine_forget_password_and_register_get_verification_code_tv.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // After the 60 seconds the label reads "重新发送" and can be tapped again to request a
                // new code.
                mine_forget_password_and_register_get_verification_code_tv.setText("重新发送");
                mine_forget_password_and_register_get_verification_code_tv.setClickable(true);
            }
        };

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // identifiter is the RequestCode of the task that produced this response, so each case
        // handles one request type.
        switch (identifiter) {
            case RequestCode.GET_SMS_CODE:
                //获取短信验证码成功回调
                hideProgressDialog();
                if (response != null) {
                    // The cast relies on the GET_SMS_CODE task returning this response type; a
                    // different type would throw ClassCastException here.
                    MineSecondForgetPasswoordGetSmsCodeResponse mineSecondForgetPasswoordGetSmsCodeResponse = (MineSecondForgetPasswoordGetSmsCodeResponse) response;
                    // 非空判断
                    if (mineSecondForgetPasswoordGetSmsCodeResponse != null) {

                        //吐司显示
                        showLongToast(mineSecondForgetPasswoordGetSmsCodeResponse.getMsg());
                        // This undoes the setEnabled(false) from OnClick, while the timer's onTick
                        // separately keeps the label unclickable until onFinish.
                        mine_forget_password_and_register_get_verification_code_tv.setEnabled(true);
                        // The timer only starts on success, so a failed request leaves the label
                        // usable at once.
                        timer.start();
                    }
                }
                break;
            case RequestCode.VERIFICATION_SMS_CODE:
                //验证短信验证码成功
                hideProgressDialog();
                //非空判断
                if (response != null) {
                    // The entered code travels as "inviteSmsCode" and is read from
                    // mine_second_forget_password_and_register_phoneNumber_et, which this screen
                    // uses as its code input.
                    showLongToast(response.getMsg());
                    //跳转
                    startActivity(new Intent(this, MineThreeForgetPasswoordAndRegisterActivity.class).putExtra("data", getIntent().getStringExtra("data")).putExtra("content", getIntent().getStringExtra("content"))
                    .putExtra("inviteCode",mine_second_forget_password_and_register_invitecode_et.getText().toString().trim())
                    .putExtra("inviteSmsCode",mine_second_forget_password_and_register_phoneNumber_et.getText().toString().trim()));
                    //关闭页面
                    finish();
                    // Cancelling stops any further onTick call from touching the label after the
                    // screen has closed.
                    timer.cancel();
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // Each failure case re-enables only the button that sent that request, and only when a
            // response object arrives.
            case RequestCode.GET_SMS_CODE:
                hideProgressDialog();
                if (response != null) {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    mine_forget_password_and_register_get_verification_code_tv.setEnabled(true);
                }
                break;
            case RequestCode.VERIFICATION_SMS_CODE:
                hideProgressDialog();
                if (response != null) {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    mine_second_forget_password_and_register_next_step_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.mine_forget_password_and_register_get_verification_code_tv, R.id.title_back_iv, R.id.mine_second_forget_password_and_register_change_tv, R.id.mine_second_forget_password_and_register_next_step_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mine_forget_password_and_register_get_verification_code_tv:
                // Both extras must be non-empty; otherwise the tap does nothing, with no dialog
                // and no change to the label.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("content")) && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
                    showProgressDialog();
                    MineSecondForgetPasswoordGetSmsCodeTask mineSecondForgetPasswoordGetSmsCodeTask = new MineSecondForgetPasswoordGetSmsCodeTask(getUserToken(),
                            RegexUtils.getRandom(), (getIntent().getStringExtra("data")), (getIntent().getStringExtra("content")));
                    executeTask(mineSecondForgetPasswoordGetSmsCodeTask);
                    // Disabled while the request is pending so repeated taps do not send more SMS
                    // requests; onSuccess or onFail turns it back on.
                    mine_forget_password_and_register_get_verification_code_tv.setEnabled(false);
                }


                break;
            case R.id.mine_second_forget_password_and_register_next_step_tv:
                // An empty code shows a toast, focuses the input and sends nothing.
                if (TextUtils.isEmpty(getString(mine_second_forget_password_and_register_phoneNumber_et))) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    mine_second_forget_password_and_register_phoneNumber_et.requestFocus();
                    return;
                }
                // Only content is required here; data is passed through even if the intent lacks
                // it.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                    showProgressDialog();
                    MineSecondForgetPasswoordVerificationSmsCodeTask mineSecondForgetPasswoordVerificationSmsCodeTask = new MineSecondForgetPasswoordVerificationSmsCodeTask
                            (getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("data"),
                                    getString(mine_second_forget_password_and_register_phoneNumber_et), getIntent().getStringExtra("content"));
                    executeTask(mineSecondForgetPasswoordVerificationSmsCodeTask);
                    // Stays disabled until onFail re-enables it; on success the screen closes
                    // instead.
                    mine_second_forget_password_and_register_next_step_tv.setEnabled(false);
                }


                break;
            case R.id.mine_second_forget_password_and_register_change_tv:
                // Returns to the first step and passes the current content under the "data" key.
                startActivity(new Intent(this, MineForgetPasswoordAndRegisterActivity.class).putExtra("data", getIntent().getStringExtra("content")));
                //关闭页面
                finish();
                timer.cancel();
                break;
            case R.id.title_back_iv:
                //关闭页面
                finish();
                timer.cancel();
                break;
        }
    }
}
