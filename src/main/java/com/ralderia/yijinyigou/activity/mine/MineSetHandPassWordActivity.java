/*
 * Runs the screen for creating a gesture password. Each finished drawing goes to onDrawn, which
 * stores the first valid pattern, checks the second against it and, on a match, starts the
 * request. firstPassword is the only state kept across drawings, and null means the next drawing
 * is a first attempt. The answer comes back through onSuccess, which saves the gesture state and
 * closes the screen, or through onFail, which resets the screen to a first attempt.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.star.lockpattern.widget.LockPatternIndicator;
import com.star.lockpattern.widget.LockPatternView;

import java.util.List;

/**
 * Sets a new gesture password: the pattern is drawn twice, and when both drawings match it is
 * sent as the cell numbers 0..8 (row * 3 + column) through SetUserGesturePasswordTask.
 */
public class MineSetHandPassWordActivity extends BaseActivity {
    /**
     * Fewest cells a first drawing may have. Each cell adds one digit, so this limit is compared
     * with the string length.
     */
    private static final int MIN_CELLS = 4;
    /**
     * Milliseconds a finished drawing stays on screen before the view clears it.
     */
    private static final long DELAYTIME = 600L;

    TextView title_back_tv;
    LockPatternIndicator lockPatternIndicator;
    LockPatternView lockPatternView;
    TextView messageTv;
    /** The first drawing, kept until the second one confirms it. */
    private String firstPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_set_hand_pass_word);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Fills the view fields, so it must come before the setText calls below.
        ButterKnife.bind(this);
        title_back_tv.setText("设置手势密码");
        messageTv.setText(R.string.gesture_create_default);
        lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // Cancels a clear still pending from the last drawing, so it cannot wipe a pattern
                // started within DELAYTIME of that drawing.
                lockPatternView.removePostClearPatternRunnable();
            }

            @Override
            public void onPatternComplete(List<LockPatternView.Cell> pattern) {
                onDrawn(pattern);
            }
        });
    }

    private void onDrawn(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (LockPatternView.Cell cell : pattern) {
            // Example: cells (0,0), (1,1), (2,2) and (2,1) give 0, 4, 8 and 7, so content is
            // "0487", which passes the four-cell minimum.
            builder.append(cell.getRow() * 3 + cell.getColumn());
        }
        String content = builder.toString();
        if (firstPassword == null) {
            // Length is checked only on the first drawing; a short second drawing simply fails the
            // match below.
            if (content.length() < MIN_CELLS) {
                showError(R.string.gesture_create_too_short);
                return;
            }
            firstPassword = content;
            lockPatternIndicator.setIndicator(pattern);
            messageTv.setText(R.string.gesture_create_again);
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            lockPatternView.postClearPatternRunnable(DELAYTIME);
        } else if (firstPassword.equals(content)) {
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            executeTask(new SetUserGesturePasswordTask(getUserToken(), RegexUtils.getRandom(), content));
        } else {
            showError(R.string.gesture_create_differ);
        }
    }

    /**
     * Shows the message and marks the pattern as an error, then clears it after DELAYTIME.
     */
    private void showError(int message) {
        messageTv.setText(message);
        lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
        lockPatternView.postClearPatternRunnable(DELAYTIME);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // A null response or another request code leaves the screen open.
        if (identifiter == RequestCode.SET_USER_GESTURE_PASSWORD && response != null) {
            saveGesturePasswordState(true);
            showLongToast(response.getMsg());
            finish();
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        if (identifiter == RequestCode.SET_USER_GESTURE_PASSWORD && response != null) {
            showLongToast(response.getMsg());
            // Going back to null makes the next drawing a first attempt again.
            firstPassword = null;
            messageTv.setText(R.string.gesture_create_default);
        }
    }

    public void OnClick(View view) {
        // Clicks on any other id are ignored.
        if (view.getId() == R.id.title_back_iv) {
            finish();
        }
    }
}
