/*
 * Runs an SMS check whose success opens MineSetHandPassWordActivity. onResume fetches the account
 * phone number to display. A click on the get-code label asks for an SMS code and starts a
 * 60-second countdown once the send succeeds. The next-step button sends the typed code for
 * verification. Each request goes through executeTask and comes back in onSuccess or onFail, keyed
 * by its RequestCode, which re-enable the control disabled at click time. The shared timer is
 * built in onCreate, so onSuccess and OnClick rely on onCreate having run first.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MineGesturePasswordVerficationGetUserPhoneResponse;
import com.ralderia.yijinyigou.task.MineGesturePasswordVerficationGetSmsCodeTask;
import com.ralderia.yijinyigou.task.MineGesturePasswordVerficationGetUserPhoneTask;
import com.ralderia.yijinyigou.task.MineGesturePasswordVerficationVerficationSmsCodeTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class MineGesturePasswordVerficationActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    @BindView(R.id.mine_gesture_password_verfication_get_code_tv)
    TextView mine_gesture_password_verfication_get_code_tv;
    @BindView(R.id.mine_gesture_password_verfication_get_code_text_tv)
    TextView mine_gesture_password_verfication_get_code_text_tv;
    @BindView(R.id.mine_gesture_password_verfication_code_et)
    EditText mine_gesture_password_verfication_code_et;
    @BindView(R.id.mine_gesture_password_verfication_next_step_tv)
    TextView mine_gesture_password_verfication_next_step_tv;
    /**
     * Countdown built in onCreate, started in onSuccess after an SMS send succeeds, and cancelled
     * on back, on successful verification and in onDestroy; it is null only before onCreate.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_gesture_password_verfication);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("重置手势密码");
        // Sixty seconds in total with one tick per second; while it runs, each tick keeps the
        // get-code label unclickable, and onFinish makes it clickable again.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mine_gesture_password_verfication_get_code_text_tv.setClickable(false);
                // Integer division drops the fraction, so with 45,300 ms left the label shows 45
                // followed by the resend text.
                mine_gesture_password_verfication_get_code_text_tv.setText(millisUntilFinished / 1000 + "后重新发送");
            }

            @Override
            public void onFinish() {
                mine_gesture_password_verfication_get_code_text_tv.setText("重新发送");
                mine_gesture_password_verfication_get_code_text_tv.setClickable(true);
            }
        };

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen fetches the phone
        // number again; the same getUserToken() and RegexUtils.getRandom() pair is passed to all
        // three tasks in this class.
        MineGesturePasswordVerficationGetUserPhoneTask mineGesturePasswordVerficationGetUserPhoneTask =new MineGesturePasswordVerficationGetUserPhoneTask(getUserToken(), RegexUtils.getRandom());
        executeTask(mineGesturePasswordVerficationGetUserPhoneTask);

    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they no longer update this activity's views after it is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.MINE_GESTURE_PASSWORD_GET_USER_PHONE:
                if (response != null) {
                    MineGesturePasswordVerficationGetUserPhoneResponse mineGesturePasswordVerficationGetUserPhoneResponse = (MineGesturePasswordVerficationGetUserPhoneResponse) response;
                    if (mineGesturePasswordVerficationGetUserPhoneResponse != null) {
                        String data = mineGesturePasswordVerficationGetUserPhoneResponse.getData();
                        showLongToast(response.getMsg());
                        mine_gesture_password_verfication_get_code_text_tv.setEnabled(true);
                        // The phone label keeps its layout visibility unless the response carries
                        // a non-empty number, which is then shown there.
                        if (data != null && !TextUtils.isEmpty(data)) {
                            mine_gesture_password_verfication_get_code_tv.setVisibility(View.VISIBLE);
                            mine_gesture_password_verfication_get_code_tv.setText(data);
                        }
                    }
                }
                break;
            case RequestCode.MINE_GESTURE_PASSWORD_GET_SMS_CODE:
                if (response != null) {
                    // The countdown starts only after the server confirms the send, so a failed
                    // send leaves the label usable at once.
                    timer.start();
                    mine_gesture_password_verfication_get_code_text_tv.setEnabled(true);
                    mine_gesture_password_verfication_next_step_tv.setEnabled(true);
                }
                break;
            case RequestCode.MINE_GESTURE_PASSWORD_VERFICATION_SMS_CODE:
                if (response != null) {
                    showLongToast(response.getMsg());
                    timer.cancel();
                    // Passes the extra "data" to the next screen, then finishes so that going back
                    // does not return to this check.
                    startActivity(new Intent(MineGesturePasswordVerficationActivity.this, MineSetHandPassWordActivity.class).putExtra("data","设置"));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.MINE_GESTURE_PASSWORD_GET_USER_PHONE:
                if (response != null) {
                    showLongToast(response.getMsg());
                    mine_gesture_password_verfication_get_code_text_tv.setEnabled(true);
                }
                break;
            case RequestCode.MINE_GESTURE_PASSWORD_GET_SMS_CODE:
                if (response != null) {
                    showLongToast(response.getMsg());
                    mine_gesture_password_verfication_next_step_tv.setEnabled(true);
                    mine_gesture_password_verfication_get_code_text_tv.setEnabled(true);
                }
                break;
            case RequestCode.MINE_GESTURE_PASSWORD_VERFICATION_SMS_CODE:
                if (response != null) {
                    showLongToast(response.getMsg());
                    mine_gesture_password_verfication_next_step_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.mine_gesture_password_verfication_get_code_text_tv, R.id.mine_gesture_password_verfication_next_step_tv})
    public void OnClick(View view) {
        MineGesturePasswordVerficationGetSmsCodeTask mineGesturePasswordVerficationGetSmsCodeTask;
        MineGesturePasswordVerficationVerficationSmsCodeTask mineGesturePasswordVerficationVerficationSmsCodeTask;
        switch (view.getId()) {
            case R.id.title_back_iv:
                timer.cancel();
                finish();
                break;
            case R.id.mine_gesture_password_verfication_get_code_text_tv:
                mineGesturePasswordVerficationGetSmsCodeTask = new MineGesturePasswordVerficationGetSmsCodeTask(getUserToken(), RegexUtils.getRandom());
                executeTask(mineGesturePasswordVerficationGetSmsCodeTask);
                mine_gesture_password_verfication_get_code_text_tv.setEnabled(false);
                break;
            case R.id.mine_gesture_password_verfication_next_step_tv:
                // getString from the base class reads the field. An empty code is rejected here
                // and focus returns to the input, so no verification request is sent.
                if (TextUtils.isEmpty(getString(mine_gesture_password_verfication_code_et))) {
                    showLongToast("验证码不能为空,请重新输入");
                    mine_gesture_password_verfication_code_et.requestFocus();
                } else {
                    mineGesturePasswordVerficationVerficationSmsCodeTask = new MineGesturePasswordVerficationVerficationSmsCodeTask(getUserToken(), RegexUtils.getRandom(),getString(mine_gesture_password_verfication_code_et));
                    executeTask(mineGesturePasswordVerficationVerficationSmsCodeTask);
                    mine_gesture_password_verfication_next_step_tv.setEnabled(false);
                }
                break;
        }
    }
}
