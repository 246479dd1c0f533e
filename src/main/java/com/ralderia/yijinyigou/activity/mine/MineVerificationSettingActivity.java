/*
 * Lets the user turn gesture-password checking on or off. Each resume requests the gesture state
 * with the switch disabled. The reply sets the switch, shows or hides the modify row, saves a
 * local on/off flag, and keeps setOrNot for the click handler. A toggle sends state "1" or "0"
 * when a gesture password already exists, and a successful change runs the same fetch again.
 * Turning the switch on without a password opens the setup screen and closes this one.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetUserGesturePasswordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetUserGesturePasswordTask;
import com.ralderia.yijinyigou.task.SetUserGesturePasswordStateTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.kyleduo.switchbutton.SwitchButton;

public class MineVerificationSettingActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_verification_setting_switch_button)
    SwitchButton mine_verification_setting_switch_button;
    @BindView(R.id.mine_verification_setting_modify_hand_password_rv)
    RelativeLayout mine_verification_setting_modify_hand_password_rv;
    /**
     * This holds the server's "true"/"false" answer on whether a gesture password exists. It is
     * null until the first GET_USER_GESTURE_PASSWORD reply, and while it is null or empty a switch
     * click sends nothing.
     */
    private String setOrNot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_verification_setting);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.verification_setting);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initNetWork();
    }

    private void initNetWork() {
        GetUserGesturePasswordTask getUserProfitResponseTask = new GetUserGesturePasswordTask(getUserToken(), RegexUtils.getRandom(), "set");
        executeTask(getUserProfitResponseTask);
        // The switch stays disabled until a reply or a failure with a body arrives, so it can't be
        // toggled while setOrNot is being refreshed.
        mine_verification_setting_switch_button.setEnabled(false);
    }

    //请求网络成功
    @Override
    public void onSuccess(int identifiter, HttpResponse result) {
        super.onSuccess(identifiter, result);
        switch (identifiter) {
            case RequestCode.GET_USER_GESTURE_PASSWORD:
                if (result != null) {
                    GetUserGesturePasswordResponse getUserGesturePasswordResponse = (GetUserGesturePasswordResponse) result;
                    if (getUserGesturePasswordResponse != null) {
                        GetUserGesturePasswordResponse.DataBean data = getUserGesturePasswordResponse.getData();
                        if (data != null) {
                            // setOrNot is stored even when it is empty, and an empty answer makes
                            // later switch clicks do nothing.
                            setOrNot = data.isSetOrNot();
                            mine_verification_setting_switch_button.setEnabled(true);
                            if (!TextUtils.isEmpty(setOrNot)) {
                                if (setOrNot.equals("true")) {
                                    // When a password is set, gestureState "1" checks the switch
                                    // and shows the modify row, while useOrNot alone decides the
                                    // saved flag. For example, "1" with useOrNot "false" shows the
                                    // switch on but saves false. State "0" unchecks the switch,
                                    // hides the row and saves false.
                                    if (data.getGestureState().equals("1")) {
                                        if (data.getUseOrNot().equals("true")) {
                                            //保存手势密码状态
                                            saveGesturePasswordState(true);
                                        } else if (data.getUseOrNot().equals("false")) {
                                            saveGesturePasswordState(false);
                                        }
                                        mine_verification_setting_switch_button.setChecked(true);
                                        mine_verification_setting_modify_hand_password_rv.setVisibility(View.VISIBLE);
                                    } else if (data.getGestureState().equals("0")) {
                                        saveGesturePasswordState(false);
                                        mine_verification_setting_switch_button.setChecked(false);
                                        mine_verification_setting_modify_hand_password_rv.setVisibility(View.GONE);
                                    }
                                } else if (data.isSetOrNot().equals("false")) {
                                    saveGesturePasswordState(false);
                                    mine_verification_setting_switch_button.setChecked(false);
                                    mine_verification_setting_modify_hand_password_rv.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                break;
            // After a state change the state is fetched again, which disables the switch once more
            // until that reply arrives.
            case RequestCode.SET_USER_GESTURE_PASSWORD_STATE:
                if (result != null) {
                    //设置手势状态成功
                    mine_verification_setting_switch_button.setEnabled(true);
                    //重新获取状态并刷新界面
                    initNetWork();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse oj) {
        super.onFail(identifiter, oj);
        switch (identifiter) {
            // Both failures show the server message, and they re-enable the switch only when a
            // body came back; a null body leaves it disabled.
            case RequestCode.GET_USER_GESTURE_PASSWORD:
                if (oj != null) {
                    showLongToast(oj.getMsg());
                    mine_verification_setting_switch_button.setEnabled(true);
                }
                break;
            case RequestCode.SET_USER_GESTURE_PASSWORD_STATE:
                if (oj != null) {
                    showLongToast(oj.getMsg());
                    mine_verification_setting_switch_button.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.title_back_iv, R.id.mine_verification_setting_switch_button, R.id.mine_verification_setting_modify_hand_password_rv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_verification_setting_modify_hand_password_rv:
                startActivity(new Intent(MineVerificationSettingActivity.this, MineGesturePasswordVerficationActivity.class));
                break;
            // isChecked decides the direction. When checked, the handler sends "1" if a password
            // exists and otherwise opens setup. When unchecked, it sends "0" only if a password
            // exists.
            case R.id.mine_verification_setting_switch_button:
                //设置与关闭手势密码
                if (mine_verification_setting_switch_button.isChecked()) {
                    //开启手势密码
                    if (setOrNot != null && !TextUtils.isEmpty(setOrNot)) {
                        if (setOrNot.equals("true"))//已设置过手势密码，直接开启
                        {
                            SetUserGesturePasswordStateTask setUserGesturePasswordStateTask = new SetUserGesturePasswordStateTask(getUserToken(), RegexUtils.getRandom(), "1");
                            executeTask(setUserGesturePasswordStateTask);
                        } else {
                            //跳转去设置手势密码
                            startActivity(new Intent(MineVerificationSettingActivity.this, MineSetHandPassWordActivity.class).putExtra("data", "设置"));
                            // Closing here means this screen's onResume fetch does not run when
                            // the setup screen returns.
                            finish();
                        }
                    }
                } else {
                    //关闭手势密码
                    if (setOrNot != null && !TextUtils.isEmpty(setOrNot))//已设置过手势密码，修改设置成关闭
                    {
                        // If no password was ever set, turning the switch off sends no request.
                        if (setOrNot.equals("true")) {
                            SetUserGesturePasswordStateTask setUserGesturePasswordStateTask = new SetUserGesturePasswordStateTask(getUserToken(), RegexUtils.getRandom(), "0");
                            executeTask(setUserGesturePasswordStateTask);
                        }
                    }
                }
                break;
            default:
                break;
        }

    }
}
