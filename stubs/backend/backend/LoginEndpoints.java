/*
 * Part of the stand-in for the app's server (see Backend): sign-in, registration and password
 * recovery (/login/...). SMS codes are made by Backend.sendSms; a code is used up by the call that
 * logs in or registers with it. A successful login or registration answers the user's token as "data".
 */
package backend;

import static backend.Backend.msg;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginEndpoints {
    static final int BAD = 1005;        // wrong password, wrong code, bad phone
    static final int NO_USER = 1009;    // the app opens the invite-code screen on this (code login)

    public static void register(Backend b) {
        // phones that passed the forget-password code check and may set a new password
        Set<String> resetAllowed = b.state("login.resetAllowed", ConcurrentHashMap::newKeySet);

        b.route("/login/getRegisterCode", r -> {
            String phone = r.param("phone", "");
            if (!phone.matches("1\\d{10}")) {
                return Backend.fail(BAD, "请输入正确手机号");
            }
            b.sendSms(phone);
            return msg(Backend.ok(), "验证码已发送");
        });
        b.route("/login/getFindBackCode", r -> {
            String phone = r.param("phone", "");
            if (!b.users.containsKey(phone)) {
                return Backend.fail(BAD, "该手机号未注册");
            }
            b.sendSms(phone);
            return msg(Backend.ok(), "验证码已发送");
        });
        b.route("/login/validateRegisterCode", r -> {
            if (!codeMatches(b, r)) {
                return Backend.fail(BAD, "验证码错误");
            }
            return msg(Backend.ok(), "验证成功");
        });
        b.route("/login/validateFindBackCode", r -> {
            if (!codeMatches(b, r)) {
                return Backend.fail(BAD, "验证码错误");
            }
            resetAllowed.add(r.param("phone"));
            return msg(Backend.ok(), "验证成功");
        });
        b.route("/login/validateUserName", r -> {
            if (!b.users.containsKey(r.param("phone", ""))) {
                return Backend.fail(BAD, "该手机号未注册");
            }
            return Backend.ok();
        });
        b.route("/login/registerByWxApp", r -> {
            String phone = r.param("phone", "");
            if (b.users.containsKey(phone)) {
                return Backend.fail(BAD, "该手机号已注册");
            }
            if (!codeMatches(b, r)) {
                return Backend.fail(BAD, "验证码错误");
            }
            if (r.param("password", "").length() < 6) {
                return Backend.fail(BAD, "密码是6~10位,请重新输入");
            }
            b.smsCodes.remove(phone);
            User u = b.createUser(phone, r.param("password"));
            u.extra.put("referrerPhone", r.param("referrerPhone", ""));
            return msg(Backend.ok(u.token), "注册成功");
        });
        b.route("/login/setPasswordForBack", r -> {
            String phone = r.param("phone", "");
            User u = b.users.get(phone);
            if (u == null) {
                return Backend.fail(BAD, "该手机号未注册");
            }
            if (!resetAllowed.remove(phone)) {
                return Backend.fail(BAD, "请先验证手机验证码");
            }
            if (r.param("password", "").length() < 6) {
                return Backend.fail(BAD, "密码是6~10位,请重新输入");
            }
            u.password = r.param("password");
            b.smsCodes.remove(phone);
            return msg(Backend.ok(u.token), "密码设置成功");
        });
        b.route("/login/login", r -> {
            User u = b.users.get(r.param("phone", ""));
            if (u == null) {
                return Backend.fail(BAD, "该手机号未注册");
            }
            if (u.password == null || !u.password.equals(r.param("password"))) {
                return Backend.fail(BAD, "密码错误");
            }
            return msg(Backend.ok(u.token), "登录成功");
        });
        b.route("/login/userIsExist", r -> {
            if (!codeMatches(b, r)) {
                return Backend.fail(BAD, "验证码错误");
            }
            if (!b.users.containsKey(r.param("phone"))) {
                return Backend.fail(NO_USER, "该手机号未注册");
            }
            return Backend.ok();
        });
        b.route("/login/loginBySmsCode", r -> {
            String phone = r.param("phone", "");
            if (!codeMatches(b, r)) {
                return Backend.fail(BAD, "验证码错误");
            }
            b.smsCodes.remove(phone);
            User u = b.users.get(phone);
            if (u == null) {
                u = b.createUser(phone, null);
                u.extra.put("referrerPhone", r.param("referrerPhone", ""));
            }
            return msg(Backend.ok(u.token), "登录成功");
        });
    }

    private static boolean codeMatches(Backend b, Req r) {
        String sent = b.smsCodes.get(r.param("phone", ""));
        return sent != null && sent.equals(r.param("smsCode"));
    }

}
