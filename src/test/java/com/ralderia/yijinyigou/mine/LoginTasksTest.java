/*
 * Runs the login, registration and password-reset tasks directly, without any screen, against the
 * test backend. Each task goes through run(), which hooks both callbacks, executes the task, lets
 * pending work settle, and then checks the request identifier and which callback fired. The tests
 * chain tasks in the order the backend needs: get an SMS code, verify it, then register or reset,
 * then log in. The SMS code is read back from backend.smsCodes instead of being typed by a user.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralderia.yijinyigou.AppTest;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.LoginResponse;
import com.ralderia.yijinyigou.task.HttpTask;
import com.ralderia.yijinyigou.task.LoginByCodeTask2;
import com.ralderia.yijinyigou.task.LoginIsHaveCodeTask;
import com.ralderia.yijinyigou.task.LoginTask;
import com.ralderia.yijinyigou.task.MineSecondForgetPasswoordGetSmsCodeTask;
import com.ralderia.yijinyigou.task.MineSecondForgetPasswoordVerificationSmsCodeTask;
import com.ralderia.yijinyigou.task.MineThreeForgetPasswoordAndRegisterUserTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import org.junit.Test;

// the tasks need no application class of their own
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class LoginTasksTest extends AppTest {

    /** Runs the task to its callback and returns the response; success tells which callback was expected. */
    private HttpResponse run(HttpTask<HttpResponse> task, boolean success, int id) {
        // One-element arrays hold what the callbacks report, because the anonymous class can only
        // capture effectively final locals. If no callback runs, ids[0] stays 0 and ok[0] stays
        // false.
        HttpResponse[] got = new HttpResponse[1];
        boolean[] ok = new boolean[1];
        int[] ids = new int[1];
        task.setOnResponseCallBack(new HttpTask.OnResponseCallBack() {
            @Override
            public void onSuccess(int identifiter, HttpResponse obj) {
                ids[0] = identifiter;
                ok[0] = true;
                got[0] = obj;
            }

            @Override
            public void onFail(int identifiter, HttpResponse obj) {
                ids[0] = identifiter;
                got[0] = obj;
            }
        });
        task.execute();
        settle();
        // The identifier must match the task's RequestCode, so a task answering under another code
        // fails here.
        assertEquals(id, ids[0]);
        // On a mismatch, the failure message is the server's msg, or "no answer" when neither
        // callback delivered a response.
        assertEquals(got[0] == null ? "no answer" : got[0].getMsg(), success, ok[0]);
        return got[0];
    }

    @Test
    public void registerThenLoginWithPassword() {
        String phone = "13900000001";
        run(new MineSecondForgetPasswoordGetSmsCodeTask("", RegexUtils.getRandom(), phone, "注册"), true, RequestCode.GET_SMS_CODE);
        // The backend keeps the code it sent, keyed by phone, which stands in for reading the SMS.
        String code = backend.smsCodes.get(phone);
        run(new MineSecondForgetPasswoordVerificationSmsCodeTask("", RegexUtils.getRandom(), phone, code, "注册"), true, RequestCode.VERIFICATION_SMS_CODE);
        HttpResponse reg = run(new MineThreeForgetPasswoordAndRegisterUserTask("", RegexUtils.getRandom(), phone,
                "abc123", "注册", "", code), true, RequestCode.REGISTER_USER);
        String token = backend.users.get(phone).token;
        // The registration response carries the same token the backend stored for the new user.
        assertEquals(token, ((LoginResponse) reg).getData());

        // The password chosen at registration, abc123, now logs in and returns that same token.
        HttpResponse login = run(new LoginTask(phone, "abc123", RegexUtils.getRandom(), ""), true, RequestCode.LOGIN_URL);
        assertEquals(Constant.REQUEST_SUCCESS_CODE1, login.getCode());
        assertEquals(token, ((LoginResponse) login).getData());
    }

    @Test
    public void wrongPasswordOrCodeFails() {
        login("13900000002");
        HttpResponse bad = run(new LoginTask("13900000002", "654321", RegexUtils.getRandom(), ""), false, RequestCode.LOGIN_URL);
        // 1005 is the backend's code for a wrong password. run() already checked that it arrived
        // through onFail.
        assertEquals(1005, bad.getCode());
        assertEquals("密码错误", bad.getMsg());

        run(new MineSecondForgetPasswoordGetSmsCodeTask("", RegexUtils.getRandom(), "13900000003", "注册"), true, RequestCode.GET_SMS_CODE);
        // This picks a code certain to differ from the one sent: 111111 if the sent code happens
        // to be 000000, otherwise 000000.
        String wrong = backend.smsCodes.get("13900000003").equals("000000") ? "111111" : "000000";
        run(new MineSecondForgetPasswoordVerificationSmsCodeTask("", RegexUtils.getRandom(), "13900000003", wrong, "注册"), false, RequestCode.VERIFICATION_SMS_CODE);
        // A failed verification must not leave a half-registered account behind.
        assertFalse(backend.users.containsKey("13900000003"));
    }

    @Test
    public void forgottenPasswordIsReplacedAfterCodeCheck() {
        String phone = "13900000004";
        login(phone);
        run(new MineSecondForgetPasswoordGetSmsCodeTask("", RegexUtils.getRandom(), phone, "忘记密码"), true, RequestCode.GET_SMS_CODE);
        String code = backend.smsCodes.get(phone);
        run(new MineSecondForgetPasswoordVerificationSmsCodeTask("", RegexUtils.getRandom(), phone, code, "忘记密码"), true, RequestCode.VERIFICATION_SMS_CODE);
        // The reset call passes an empty code as its last argument and still succeeds, relying on
        // the verification step just before it.
        run(new MineThreeForgetPasswoordAndRegisterUserTask("", RegexUtils.getRandom(), phone, "new456", "忘记密码", "", ""),
                true, RequestCode.REGISTER_USER);
        // 123456 is the password that login() sets, as the password-change test in MoneyTest
        // shows, so after the reset it must fail.
        run(new LoginTask(phone, "123456", RegexUtils.getRandom(), ""), false, RequestCode.LOGIN_URL);
        run(new LoginTask(phone, "new456", RegexUtils.getRandom(), ""), true, RequestCode.LOGIN_URL);
    }

    @Test
    public void codeLoginOfUnknownPhoneAsksForInviterThenRegisters() {
        String phone = "13900000005";
        // This creates the account whose phone is given as inviter below.
        login("13900000006");
        run(new MineSecondForgetPasswoordGetSmsCodeTask("", RegexUtils.getRandom(), phone, "注册"), true, RequestCode.GET_SMS_CODE);
        String code = backend.smsCodes.get(phone);
        // 1009 signals a phone with no account, which is the cue to ask for an inviter.
        HttpResponse unknown = run(new LoginIsHaveCodeTask(phone, code, RegexUtils.getRandom(), ""), false, RequestCode.LOGIN_URL2);
        assertEquals(1009, unknown.getCode());
        // The second code-login task takes the inviter's phone, creates the account, and returns
        // its token.
        HttpResponse in = run(new LoginByCodeTask2(phone, code, RegexUtils.getRandom(), "", "13900000006"), true, RequestCode.LOGIN_URL3);
        assertEquals(backend.users.get(phone).token, ((LoginResponse) in).getData());
        // The inviter's phone is stored on the new user under referrerPhone.
        assertEquals("13900000006", backend.users.get(phone).extra.get("referrerPhone"));
    }
}
