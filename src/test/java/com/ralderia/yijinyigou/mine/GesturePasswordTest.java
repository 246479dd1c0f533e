/*
 * Tests the gesture password by drawing patterns with touch events on the lock pattern view of
 * each screen. Setting it runs from the verification settings: too short a pattern is refused, and
 * a pattern drawn twice is stored as the string of its cell indices. Logging in starts from the
 * launcher and the main screen, which must bring up the lock screen; one wrong pattern gives a
 * counted error, the right one finishes the lock and sends the user back home, and five wrong ones
 * turn the gesture off and give the user a new token. Resetting needs the texted code and then
 * clears the stored pattern.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.ralderia.yijinyigou.LauncherActivity;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.HomePageHandPassWordLoginActivity;
import com.ralderia.yijinyigou.activity.mine.MineGesturePasswordVerficationActivity;
import com.ralderia.yijinyigou.activity.mine.MineSetHandPassWordActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineVerificationSettingActivity;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.User;

/** Gesture password: set it from the verification settings, log in with it, reset it by SMS. */
public class GesturePasswordTest extends MineTest {

    /** Draws through the given cells (row * 3 + column) of the screen's lock pattern view. */
    private void draw(Activity a, int... cells) {
        // The touch points come from the view's current size, so the view must already be laid
        // out; with zero size every point lands at the origin.
        View v = a.findViewById(R.id.lockPatternView);
        for (int i = 0; i < cells.length; i++) {
            // The first cell presses down and each later one drags, so the cells join into one
            // continuous stroke.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Cell index modulo 3 is the column and index divided by 3 the row, and each point is
            // the centre of its cell: cell 5 lands at 2.5 thirds of the width and 1.5 thirds of
            // the height.
            float x = (cells[i] % 3 + 0.5f) * v.getWidth() / 3f;
            float y = (cells[i] / 3 + 0.5f) * v.getHeight() / 3f;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            if (i == cells.length - 1) {
                // The stroke is lifted at the last cell's point; a single cell gives a press and a
                // lift at the same spot.
                v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        settle();
    }

    @Test
    public void setTheGestureFromTheSettings() {
        User u = login("13800000301");
        MineUserMessageActivity profile = open(MineUserMessageActivity.class);
        click(profile, R.id.mine_verification_setting_rv);
        MineVerificationSettingActivity settings = follow(profile, MineVerificationSettingActivity.class);
        // The change-pattern row stays hidden until a gesture is set.
        assertFalse(shown(settings, R.id.mine_verification_setting_modify_hand_password_rv));
        click(settings, R.id.mine_verification_setting_switch_button);
        MineSetHandPassWordActivity set = follow(settings, MineSetHandPassWordActivity.class);

        draw(set, 0, 1, 2);
        // Three cells are too few; at least four are needed.
        assertEquals("至少连接4个点，请重新绘制", text(set, R.id.messageTv));
        draw(set, 0, 1, 2, 5);
        // The first valid pattern is only held, and the screen asks for it again.
        assertEquals("请再次绘制手势密码", text(set, R.id.messageTv));
        draw(set, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        // Drawing the same cells again finishes the screen and stores them as the string 0125.
        assertEquals("0125", u.gesturePassword);

        settings = open(MineVerificationSettingActivity.class);
        assertTrue(shown(settings, R.id.mine_verification_setting_modify_hand_password_rv));
        click(settings, R.id.mine_verification_setting_switch_button);
        // Switching the setting off while a gesture is set stores gestureState "0".
        assertEquals("0", u.extra.get("gestureState"));
    }

    /**
     * Gives the user a stored pattern of 0367 with the gesture turned on, then opens the lock
     * screen directly.
     */
    private HomePageHandPassWordLoginActivity lockOf(User u) {
        u.gesturePassword = "0367";
        u.extra.put("gestureState", "1");
        return open(HomePageHandPassWordLoginActivity.class);
    }

    @Test
    public void logInWithTheGesture() {
        User u = login("13800000302");
        u.gesturePassword = "0367";
        u.extra.put("gestureState", "1");
        SaveData.getInstance(context()).saveGesturePasswordState(true); // as the mine tab stored it on an earlier visit
        // the app's start asks for the gesture, with no extras (login mode)
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity()).setup();
        settle();
        HomePageHandPassWordLoginActivity lock = follow(main.get(), HomePageHandPassWordLoginActivity.class);
        assertNull(lock.getIntent().getExtras());
        assertEquals("手势登录", text(lock, R.id.title_back_tv));
        // Cells 0, 3, 6, 8 differ from the stored 0367 only in the last cell, which gives the
        // first counted error without closing the screen.
        draw(lock, 0, 3, 6, 8);
        assertEquals("连续错误5次，需重新登陆，当前第1次", toast());
        assertFalse(lock.isFinishing());
        draw(lock, 0, 3, 6, 7);
        assertTrue(lock.isFinishing());
        // The right pattern finishes the lock screen and resets the stored error count to 0.
        assertEquals(0, u.extra.get("gestureErrors"));
        // back on the home tab, which asks no more
        Intent home = shadowOf(lock).getNextStartedActivity();
        assertEquals("home", home.getStringExtra("fragment"));
        // The home intent is delivered to the running main screen as a new intent, which must then
        // start no further lock screen.
        main.pause().newIntent(home).resume();
        settle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void fiveWrongGesturesEndTheSession() {
        User u = login("13800000304");
        String token = u.token;
        HomePageHandPassWordLoginActivity lock = lockOf(u);
        for (int i = 0; i < 5; i++) {
            // Five wrong patterns in a row reach the limit the first error message counts toward.
            draw(lock, 0, 3, 6, 8);
        }
        assertEquals("0", u.extra.get("gestureState"));
        // Ending the session gives the user a different token than the one saved before the
        // errors.
        assertFalse(token.equals(u.token));
        assertEquals("mine", org.robolectric.Shadows.shadowOf(lock).getNextStartedActivity().getStringExtra("fragment"));
    }

    @Test
    public void resetTheGestureByTextedCode() {
        User u = login("13800000303");
        u.gesturePassword = "0125";
        MineGesturePasswordVerficationActivity reset = open(MineGesturePasswordVerficationActivity.class);
        // The user's phone is shown masked, with its middle four digits hidden.
        assertEquals("138****0303", text(reset, R.id.mine_gesture_password_verfication_get_code_tv));
        click(reset, R.id.mine_gesture_password_verfication_get_code_text_tv);
        String code = backend.smsCodes.get(u.phone);
        // Picks a code that is sure to differ from the one recorded for the phone: 111111 if that
        // code is 000000, otherwise 000000.
        type(reset, R.id.mine_gesture_password_verfication_code_et, code.equals("000000") ? "111111" : "000000");
        click(reset, R.id.mine_gesture_password_verfication_next_step_tv);
        assertEquals("验证码错误", toast());
        // A wrong code leaves the stored pattern as it was.
        assertEquals("0125", u.gesturePassword);

        type(reset, R.id.mine_gesture_password_verfication_code_et, code);
        click(reset, R.id.mine_gesture_password_verfication_next_step_tv);
        follow(reset, MineSetHandPassWordActivity.class);
        // The right code opens the set-pattern screen and clears the stored pattern.
        assertNull(u.gesturePassword);
    }
}
