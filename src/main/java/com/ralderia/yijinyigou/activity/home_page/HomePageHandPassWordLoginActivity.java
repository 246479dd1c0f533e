/*
 * Runs a gesture-password screen in two modes, chosen by the isTixianCheck extra: a login check,
 * or a check before a withdrawal. The pattern listener turns each drawn pattern into a digit
 * string and sends it, with the user token, to one of two server tasks. onSuccess and onFail read
 * the reply, clear the stored digits and call updateStatus, which shows DEFAULT, ERROR or CORRECT.
 * CORRECT leads to loginGestureSuccess, which opens MainActivity or returns RESULT_OK with
 * cashNumber. Repeated withdrawal failures open DialogUtil dialogs, and back presses go through
 * dealBack.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineTiXianActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.TiXianDealListener;
import com.ralderia.yijinyigou.response.CheckOutGesturePasswordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ValidateForWithDrawalResponse;
import com.ralderia.yijinyigou.response.ValidateGestureForWithDrawalResponse;
import com.ralderia.yijinyigou.task.CheckOutGesturePasswordTask;
import com.ralderia.yijinyigou.task.ValidateGestureForWithDrawalTask;
import com.ralderia.yijinyigou.utils.DialogUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.star.lockpattern.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的作用：手势登录页面
 */

public class HomePageHandPassWordLoginActivity extends BaseActivity implements TiXianDealListener {

    private static final String TAG = "LoginGestureActivity";
    /**
     * Passed to postClearPatternRunnable as the wait before an error pattern is wiped from the
     * grid.
     */
    private static final long DELAYTIME = 600L;

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.tv_changetype)
    TextView tv_changetype;
    /**
     * Holds the last dialog shown, so that a VALIDATE_WITHDRAW reply can dismiss it if it is still
     * showing.
     */
    private Dialog verifymDialog;
    /**
     * Withdrawal amount from the extras; it is handed back unchanged in the RESULT_OK intent.
     */
    private String cashNumber;
    /**
     * Digits of the pattern being checked. They are cleared only when a server reply arrives, so
     * the next pattern starts from an empty list.
     */
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * True when the screen verifies a withdrawal rather than a login; it decides which task is
     * sent and how success and back are handled.
     */
    private boolean isTixianCheck = false;
    /**
     * Total allowed tries, used to turn the server's remaining count into a count of wrong tries.
     */
    private int maxTimes = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the layout is set, so that init already sees the mode and the
        // amount.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("isTixianCheck")) {
            isTixianCheck = bundle.getBoolean("isTixianCheck");
        }
        if (bundle != null && bundle.containsKey("cashNumber")) {
            cashNumber = bundle.getString("cashNumber");
        }
        setContentView(R.layout.activity_home_page_hand_pass_word_login);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must come before any view access; the title set next may be replaced by init in
        // withdrawal mode.
        ButterKnife.bind(this);
        title_back_tv.setText("手势登录");
        init();
    }

    private void init() {
        // In withdrawal mode the title bar and the switch-to-card-ID link are shown. In login mode
        // both are hidden, so back is handled only by onBackPressed.
        if (isTixianCheck) {
            rl_title.setVisibility(View.VISIBLE);
            title_back_tv.setText("手势密码");
            tv_changetype.setVisibility(View.VISIBLE);
        } else {
            rl_title.setVisibility(View.GONE);
            tv_changetype.setVisibility(View.GONE);
        }
        list.clear();
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);
    }

    /**
     * 更新当前的状态
     *
     * @param status
     */
    private void updateStatus(Status status) {
        // Each Status carries its own message string and colour resource, so the text and colour
        // always change together.
        messageTv.setText(status.strId);
        messageTv.setTextColor(getResources().getColor(status.colorId));

        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // In ERROR the red pattern stays up for DELAYTIME and is then cleared, letting the
                // user draw again.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                // CORRECT resets the grid display and then leaves the screen through
                // loginGestureSuccess.
                loginGestureSuccess();
                break;
            default:
                break;
        }

    }


    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels any pending clear from an earlier ERROR, so the new drawing is not wiped
            // partway through.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (pattern != null) {
                //手势序列
                for (int i = 0; i < pattern.size(); i++) {
                    // Cells map to row*3+column in reading order. For example, (0,0), (0,1), (2,2)
                    // give 0, 1, 8, which become the string "018".
                    if (pattern.get(i).getRow() == 0 && pattern.get(i).getColumn() == 0) {
                        list.add("0");
                    } else if (pattern.get(i).getRow() == 0 && pattern.get(i).getColumn() == 1) {
                        list.add("1");
                    } else if (pattern.get(i).getRow() == 0 && pattern.get(i).getColumn() == 2) {
                        list.add("2");
                    } else if (pattern.get(i).getRow() == 1 && pattern.get(i).getColumn() == 0) {
                        list.add("3");
                    } else if (pattern.get(i).getRow() == 1 && pattern.get(i).getColumn() == 1) {
                        list.add("4");
                    } else if (pattern.get(i).getRow() == 1 && pattern.get(i).getColumn() == 2) {
                        list.add("5");
                    } else if (pattern.get(i).getRow() == 2 && pattern.get(i).getColumn() == 0) {
                        list.add("6");
                    } else if (pattern.get(i).getRow() == 2 && pattern.get(i).getColumn() == 1) {
                        list.add("7");
                    } else if (pattern.get(i).getRow() == 2 && pattern.get(i).getColumn() == 2) {
                        list.add("8");
                    }
                }
                StringBuilder builder = new StringBuilder();//存储序列
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i));
                }
                String content = builder.toString();
                // An empty or null pattern sends nothing, so list stays empty and no reply
                // follows.
                if (content != null && !TextUtils.isEmpty(content)) {
                    if (isTixianCheck) {
                        // Each task gets the token, a value from RegexUtils.getRandom() and the
                        // digit string; the reply comes back through onSuccess or onFail with the
                        // matching RequestCode.
                        ValidateGestureForWithDrawalTask task = new ValidateGestureForWithDrawalTask(getUserToken(), RegexUtils.getRandom(), content);
                        executeTask(task);
                    } else {
                        CheckOutGesturePasswordTask task = new CheckOutGesturePasswordTask(getUserToken(), RegexUtils.getRandom(), content);
                        executeTask(task);
                    }
                }
            }
        }
    };

    /**
     * 手势验证成功：跳转到主页或返回结果
     */
    private void loginGestureSuccess() {
        // Acts only when exit_app is exactly "false" or "true"; any other value leaves the screen
        // open. "false" opens MainActivity on its home fragment; "true" just closes, adding the
        // withdrawal result when in that mode.
        if (Constant.exit_app.equals("false")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fragment", "home");
            startActivity(intent);
            finish();
        } else if (Constant.exit_app.equals("true")) {
            if (isTixianCheck) {
                Intent intent = new Intent();
                intent.putExtra("cashNumber", cashNumber);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @OnClick({R.id.title_back_iv, R.id.tv_changetype})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_iv:
                dealBack();
                break;
            case R.id.tv_changetype:
                // Opens the card-ID input dialog as another way to verify the withdrawal.
                verifymDialog = DialogUtil.initIntputCardIdDialog(this, null);
                verifymDialog.show();
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.CHECK_OUT_GESTURE_PASSWORD:
                if (response != null) {
                    CheckOutGesturePasswordResponse checkOutGesturePasswordResponse = (CheckOutGesturePasswordResponse) response;
                    if (checkOutGesturePasswordResponse != null) {
                        // Digits are cleared before the state is read, so every reply of this kind
                        // resets the pattern buffer.
                        list.clear();
                        String state = checkOutGesturePasswordResponse.getData().getState();
                        if (state != null && !TextUtils.isEmpty(state)) {
                            if (state.equals("SUCCESS")) {
                                updateStatus(Status.CORRECT);
                            } else if (state.equals("ERROR")) {
                                String surplusCount = checkOutGesturePasswordResponse.getData().getSurplusCount();
                                if (surplusCount != null && !TextUtils.isEmpty(surplusCount)) {
                                    // When none are left the user is sent to the login screen and
                                    // the stored gesture setting is turned off.
                                    if (surplusCount.equals("0")) { //剩余次数为0，跳转登录并关闭手势密码
                                        tologin();
                                        saveGesturePasswordState(false);
                                    } else if (!surplusCount.equals("0")) {
                                        // For example, surplusCount "3" gives 5-3=2, so the toast
                                        // reports the 2nd wrong try.
                                        int wrongTimes=maxTimes-Integer.parseInt(surplusCount);
                                        showLongToast("连续错误5次，需重新登陆，当前第"+wrongTimes+"次");
                                        updateStatus(Status.ERROR);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case RequestCode.VALIDATE_GESTURE_WITHDRAW:
                if (response != null) {
                    ValidateGestureForWithDrawalResponse validateGestureForWithDrawalResponse = (ValidateGestureForWithDrawalResponse) response;
                    if (validateGestureForWithDrawalResponse != null) {
                        list.clear();
                        String state = validateGestureForWithDrawalResponse.getData().getState();
                        if (state != null && !TextUtils.isEmpty(state)) {
                            if (state.equals("SUCCESS")) {
                                updateStatus(Status.CORRECT);
                            } else if (state.equals("ERROR")) {
                                int errorCount = validateGestureForWithDrawalResponse.getData().getErrorCount();
                                showLongToast(validateGestureForWithDrawalResponse.getData().getMessage());
                                // The server's errorCount picks the follow-up. Below 3 there is
                                // only the toast and the error display. 3 or 4 opens the card-ID
                                // dialog, as in the example errorCount 4. At 5 or more a confirm
                                // dialog shows the server message.
                                if (errorCount >= 3 && errorCount < 5) {
                                    verifymDialog = DialogUtil.initIntputCardIdDialog(this, null);
                                    verifymDialog.show();
                                } else if (errorCount >= 5) {
                                    // This activity is passed in twice. As a TiXianDealListener it
                                    // offers dealNoTimes, which closes the withdrawal flow.
                                    verifymDialog = DialogUtil.initConfirmDialog(this, this, validateGestureForWithDrawalResponse.getData().getMessage());
                                    verifymDialog.show();
                                }
                                updateStatus(Status.ERROR);
                            }
                        }
                    }
                }
                break;
            case RequestCode.VALIDATE_WITHDRAW:
                // Any open verify dialog is closed before the reply is read, whatever its outcome.
                if (verifymDialog != null && verifymDialog.isShowing()) {
                    verifymDialog.dismiss();
                }
                if (response != null) {
                    // Only a reply whose code equals REQUEST_SUCCESS_CODE1 is parsed as a
                    // withdrawal check; any other code just shows the server message.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        ValidateForWithDrawalResponse validateForWithDrawalResponse = (ValidateForWithDrawalResponse) response;
                        String state = validateForWithDrawalResponse.getData().getState();
                        if (!TextUtils.isEmpty(state)) {
                            // Success returns the same RESULT_OK plus cashNumber as a correct
                            // gesture, so the caller cannot tell which check passed.
                            if (state.equals("SUCCESS")) {
                                Intent intent = new Intent();
                                intent.putExtra("cashNumber", cashNumber);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                int errorCount = validateForWithDrawalResponse.getData().getErrorCount();
                                showLongToast(validateForWithDrawalResponse.getData().getMessage());
                                // Same thresholds as the gesture check: 3 or 4 asks for the card
                                // ID again, and 5 or more shows the confirm dialog.
                                if (errorCount >= 3 && errorCount < 5) {
                                    verifymDialog = DialogUtil.initIntputCardIdDialog(this, null);
                                    verifymDialog.show();
                                } else if (errorCount >= 5) {
                                    verifymDialog = DialogUtil.initConfirmDialog(this, this, validateForWithDrawalResponse.getData().getMessage());
                                    verifymDialog.show();
                                }
                            }
                        }
                    } else {
                        showLongToast(response.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.CHECK_OUT_GESTURE_PASSWORD:
                // A failed request still clears the digits, so a retry does not append to the old
                // pattern.
                list.clear();
                break;
            case RequestCode.VALIDATE_GESTURE_WITHDRAW:
                list.clear();
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.VALIDATE_WITHDRAW:
                if (verifymDialog != null && verifymDialog.isShowing()) {
                    verifymDialog.dismiss();
                }
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The screen closes whenever it is paused, so it never waits in the background; it must be
        // launched again to check a gesture.
        finish();
    }

    /**
     * The three screen states, each pairing a message resource with a text colour resource for
     * messageTv.
     */
    private enum Status {
        // 默认的状态
        DEFAULT(R.string.gesture_default, R.color.color_a5a5a5),
        // 密码输入错误
        ERROR(R.string.gesture_error, R.color.red_f4333c),
        // 密码输入正确
        CORRECT(R.string.gesture_correct, R.color.color_a5a5a5);

        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    @Override
    public void onBackPressed() {
        dealBack();
    }

    public void dealBack() {
        // Withdrawal mode returns result code 1 with no data and closes at once. Login mode first
        // asks for confirmation in a dialog.
        if (isTixianCheck) {
            setResult(1, null);
            finish();
        } else {
            final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
            View view = LayoutInflater.from(this).inflate(R.layout.quit_layout, null);
            // Dialog width is the value from getMetricseWidth() less 180; the height wraps its
            // content.
            mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
            TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming sets exit_app to "false", sends a broadcast with action "asd" and
                    // closes this screen.
                    Constant.exit_app = "false";
                    sendBroadcast(new Intent().setAction("asd"));
                    finish();
                    mDialog.dismiss();
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void dealNoTimes() {
        // Sends the MineTiXianActivity.CLOSEACTIVITY broadcast and then closes this screen, ending
        // the withdrawal flow.
        Intent intent = new Intent(MineTiXianActivity.CLOSEACTIVITY);
        sendBroadcast(intent);
        finish();
    }
}
