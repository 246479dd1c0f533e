/*
 * Tests the three-step flow that both registers a phone and resets its password, entered from the
 * mine tab's login form through one of two links. Steps hand over by started intents: each test
 * follows the intent that the previous screen started, and acts on the new screen. The backend
 * fake's maps supply the texted code and record the stored password and token. A step that refuses
 * input shows a toast and starts nothing, which the tests check before they go on.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineForgetPasswoordAndRegisterActivity;
import com.ralderia.yijinyigou.activity.mine.MineSecondForgetPasswoordAndRegisterActivity;
import com.ralderia.yijinyigou.activity.mine.MineThreeForgetPasswoordAndRegisterActivity;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.Test;

/** Registration and password recovery, each in three steps, started from the mine tab's login form. */
public class RegisterTest extends MineTest {

    /**
     * The same step-one activity serves both flows; LINK, the login form's view that is clicked,
     * decides which flow it serves.
     */
    private MineForgetPasswoordAndRegisterActivity firstStep(int link) {
        MainActivity main = mineTab();
        click(main, link);
        return follow(main, MineForgetPasswoordAndRegisterActivity.class);
    }

    /** Steps two and three: the texted code, then the password twice. */
    private MineThreeForgetPasswoordAndRegisterActivity codeAndPassword(MineForgetPasswoordAndRegisterActivity first, String phone, String password) {
        // follow asserts that step one started step two, so FIRST must already have accepted its
        // phone and been clicked on.
        MineSecondForgetPasswoordAndRegisterActivity second = follow(first, MineSecondForgetPasswoordAndRegisterActivity.class);
        click(second, R.id.mine_forget_password_and_register_get_verification_code_tv);
        // The code is looked up only after the get-code click, so the backend has had the chance
        // to issue one for PHONE.
        type(second, R.id.mine_second_forget_password_and_register_phoneNumber_et, backend.smsCodes.get(phone));
        click(second, R.id.mine_second_forget_password_and_register_next_step_tv);
        MineThreeForgetPasswoordAndRegisterActivity third = follow(second, MineThreeForgetPasswoordAndRegisterActivity.class);
        // Both fields get the same PASSWORD, so the mismatch rule checked in
        // passwordRulesOfTheLastStep never fires here.
        type(third, R.id.mine_three_forget_password_and_register_password_et, password);
        type(third, R.id.mine_three_forget_password_and_register_again_password_et, password);
        click(third, R.id.mine_three_forget_password_and_register_complete_tv);
        return third;
    }

    @Test
    public void registerInThreeSteps() {
        MineForgetPasswoordAndRegisterActivity first = firstStep(R.id.login_verfication_code);
        assertEquals("请填写一个手机号", text(first, R.id.mine_register_welcome_tv));
        type(first, R.id.mine_forget_password_and_register_phoneNumber_et, "13800000201");
        click(first, R.id.mine_frist_input_password_tv);
        // Until the agreement box is ticked, the next-step click only shows this toast.
        assertEquals("请确认勾选已查看并同意用户协议和隐私政策!", toast());
        // No next screen was started, so the flow stays on step one.
        assertNull(shadowOf(first).getNextStartedActivity());

        ((CheckBox) first.findViewById(R.id.regist_ck)).setChecked(true);
        click(first, R.id.mine_frist_input_password_tv);
        MineThreeForgetPasswoordAndRegisterActivity third = codeAndPassword(first, "13800000201", "abc123");

        // Step three closes itself after a completed registration.
        assertTrue(third.isFinishing());
        assertEquals("abc123", backend.users.get("13800000201").password);
        // Registering also logs in: the saved token is the one the backend gave the new user.
        assertEquals(backend.users.get("13800000201").token, SaveData.getInstance(context()).getUserToken());
    }

    @Test
    public void recoverPasswordOfAKnownPhone() {
        // Recovery needs an existing account, so the backend gets the user before the flow starts.
        backend.createUser("13800000202", "old123");
        MineForgetPasswoordAndRegisterActivity first = firstStep(R.id.login_forget_password);
        type(first, R.id.mine_forget_password_and_register_phoneNumber_et, "13800000299");
        click(first, R.id.mine_frist_input_password_tv);
        // A phone with no account stops at step one with this toast.
        assertEquals("该手机号未注册", toast());

        type(first, R.id.mine_forget_password_and_register_phoneNumber_et, "13800000202");
        click(first, R.id.mine_frist_input_password_tv);
        codeAndPassword(first, "13800000202", "new456");
        assertEquals("new456", backend.users.get("13800000202").password);
    }

    @Test
    public void passwordRulesOfTheLastStep() {
        // Opens step three directly, with the phone as "data" and the flow label as "content", as
        // steps one and two would hand them over.
        MineThreeForgetPasswoordAndRegisterActivity third = open(MineThreeForgetPasswoordAndRegisterActivity.class,
                "data", "13800000203", "content", "注册");
        // Each case holds the password, its repeat and the expected toast: five characters is too
        // short, six digits lack a letter, and abc123 against abc124 differ.
        String[][] cases = {{"abc12", "abc12", "密码是6~10位,请重新输入"}, {"123456", "123456", "密码为6~10位数字和字母的组合,请重新输入"},
                {"abc123", "abc124", "两次输入密码不一致,请重新输入"}};
        for (String[] c : cases) {
            type(third, R.id.mine_three_forget_password_and_register_password_et, c[0]);
            type(third, R.id.mine_three_forget_password_and_register_again_password_et, c[1]);
            click(third, R.id.mine_three_forget_password_and_register_complete_tv);
            assertEquals(c[2], toast());
        }
        // None of the rejected cases created the account.
        assertFalse(backend.users.containsKey("13800000203"));
    }
}
