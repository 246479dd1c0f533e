/*
 * Part of the stand-in for the app's server (see Backend): the "mine" tab — account summary,
 * profile, gesture password, real-name check, delivery addresses, bank cards, Alipay, invoice
 * title, messages, vouchers, password change, balance and withdrawals, account cancellation, and
 * the product types, notices and times of the guess screen (its holdings are PlayEndpoints' state).
 * Per-user data lives in User.extra; banks, app information and the new-user vouchers and
 * welcome message come from stubs/backend/data/mine.json.
 */
package backend;

import static backend.Backend.msg;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class MineEndpoints {
    static final int NOT_LOGGED_IN = 1006;
    static final int NO_REAL_NAME = 1002;
    static final int BAD = 1005;
    static final int MAX_TRIES = 5;

    private static final Gson GSON = new Gson();

    public static void register(Backend b) {
        JsonObject conf = Backend.data("mine").getAsJsonObject();
        JsonObject play = Backend.data("play").getAsJsonObject(), ordersConf = Backend.data("orders").getAsJsonObject(), goldConf = Backend.data("gold").getAsJsonObject();
        AtomicInteger ids = b.state("mine.ids", AtomicInteger::new);
        // users who re-entered their old password and may now set a new one
        Set<Integer> passwordChecked = b.state("mine.passwordChecked", ConcurrentHashMap::newKeySet);

        // ---- account summary and profile ----
        b.route("/user/getUserInfo", r -> withUser(b, r, u -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userName", u.phone);
            d.put("userNickName", u.nickName);
            d.put("userHeadImage", u.avatar);
            d.put("realNameAuthStatus", realNameState(u));
            d.put("unReadAmount", String.valueOf(messages(u, conf).stream().filter(m -> "false".equals(m.get("readOrNot"))).count()));
            d.put("voucherAmount", String.valueOf(vouchers(u, conf).stream().filter(v -> "0".equals(voucherState(v))).count()));
            d.put("redAmount", String.valueOf(PointsEndpoints.wallet(PointsEndpoints.points(b, u), "0", true).size()));
            d.put("markAmount", String.valueOf(u.points));
            d.put("profitAmount", money(u.balance));
            d.put("goldSum", String.valueOf(u.extra.getOrDefault("goldSum", "0")));
            d.put("isVIP", u.extra.getOrDefault("isVIP", 0));
            // each count as the list that its entry opens shows it
            List<Map<String, Object>> orders = OrdersEndpoints.orders(u, ordersConf, OrdersEndpoints.ids(b));
            Function<String, Long> group = g -> new ArrayList<>(orders).stream().filter(o -> OrdersEndpoints.GROUPS.get(g).contains(o.get("orderState"))).count();
            d.put("beforePaidAmount", group.apply("10"));
            d.put("alreadyPaidAmount", String.valueOf(group.apply("1")));
            d.put("waitReceiveAmount", String.valueOf(group.apply("2")));
            d.put("completedAmount", String.valueOf(group.apply("3")));
            d.put("monenyBackAmount", group.apply("15"));
            d.put("preAmount", String.valueOf(tally(GoldEndpoints.list(u, "backOrders"), "orderState", "0")));
            d.put("waitCheckoutNum", String.valueOf(tally(GoldEndpoints.list(u, "backOrders"), "orderState", "1")));
            d.put("exchangeCardNum", tally(GoldEndpoints.cards(u, goldConf, BuyEndpoints.goldIds(b)), "status", 0));
            d.put("exchangeReserveNum", tally(GoldEndpoints.list(u, "exchangeOrders"), "status", 0));
            d.put("exchangeVerifyNum", tally(GoldEndpoints.list(u, "exchangeOrders"), "status", 1));
            d.put("exchangeSendNum", tally(OrdersEndpoints.exchanges(b, u), "orderState", "2"));
            PlayEndpoints.Play p = PointsEndpoints.play(b, u, play);
            d.put("noPartAmount", PlayEndpoints.stage(p, PlayEndpoints.NOT_JOINED).size());
            d.put("undeteAmount", PlayEndpoints.stage(p, PlayEndpoints.JOINING).size());
            d.put("waitAmount", PlayEndpoints.stage(p, PlayEndpoints.UNDETERMINED).size());
            return Backend.ok(d);
        }));
        b.route("/user/getPersonalInfo", r -> withUser(b, r, u -> Backend.ok(map("userHeadImage", u.avatar))));
        b.route("/user/modifyUserHeadImage", r -> withUser(b, r, u -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                return Backend.fail(BAD, "请选择图片");
            }
            u.avatar = b.keep("http://static.example/head/" + u.id + "_" + ids.incrementAndGet() + ".jpg", file);
            return msg(Backend.ok(), "头像修改成功");
        }));
        b.route("/user/getUserNickName", r -> withUser(b, r, u -> Backend.ok(map("userNickName", u.nickName))));
        b.route("/user/modifyUserNickName", r -> withUser(b, r, u -> {
            String name = r.param("userNickName", "").trim();
            if (name.isEmpty() || name.length() > 16) {
                return Backend.fail(BAD, "昵称为1~16个字符");
            }
            u.nickName = name;
            return msg(Backend.ok(), "昵称修改成功");
        }));
        b.route("/user/getOtherInfo", r -> withUser(b, r, u -> Backend.ok(map("webSite", conf.get("webSite").getAsString()))));
        b.route("/user/androidVersion", r -> Backend.ok(GSON.fromJson(conf.get("version"), Map.class)));

        // ---- gesture password ----
        b.route("/user/getUserGesturePassword", r -> withUser(b, r, u -> {
            boolean set = u.gesturePassword != null;
            boolean on = set && "1".equals(u.extra.get("gestureState"));
            Map<String, Object> d = map("setOrNot", String.valueOf(set));
            d.put("gestureState", on ? "1" : "0");
            d.put("useOrNot", String.valueOf(on));
            d.put("pwdLastInputTime", u.extra.getOrDefault("gestureLastInput", ""));
            return Backend.ok(d);
        }));
        b.route("/user/setUserGesturePassword", r -> withUser(b, r, u -> {
            String pattern = r.param("gesturePassword", "");
            if (!pattern.matches("[0-8]{4,9}")) {
                return Backend.fail(BAD, "至少连接4个点");
            }
            u.gesturePassword = pattern;
            u.extra.put("gestureState", "1");
            u.extra.put("gestureErrors", 0);
            return msg(Backend.ok(), "手势密码设置成功");
        }));
        b.route("/user/openOrCloseGesturePassword", r -> withUser(b, r, u -> {
            String state = r.param("state", "");
            if (!state.equals("0") && !state.equals("1")) {
                return Backend.fail(BAD, "参数错误");
            }
            if (u.gesturePassword == null && state.equals("1")) {
                return Backend.fail(BAD, "请先设置手势密码");
            }
            u.extra.put("gestureState", state);
            return msg(Backend.ok(), state.equals("1") ? "手势密码已开启" : "手势密码已关闭");
        }));
        b.route("/user/validateUserGesturePassword", r -> withUser(b, r, u -> {
            if (u.gesturePassword == null || !"1".equals(u.extra.get("gestureState"))) {
                return Backend.fail(BAD, "未开启手势密码");
            }
            u.extra.put("gestureLastInput", now());
            if (u.gesturePassword.equals(r.param("gesturePassword"))) {
                u.extra.put("gestureErrors", 0);
                return Backend.ok(map("state", "SUCCESS"));
            }
            int errors = count(u, "gestureErrors");
            Map<String, Object> d = map("state", "ERROR");
            d.put("surplusCount", String.valueOf(Math.max(0, MAX_TRIES - errors)));
            if (errors >= MAX_TRIES) {
                // too many tries: gesture login is switched off and the session ends
                u.extra.put("gestureState", "0");
                u.extra.put("gestureErrors", 0);
                u.token = b.newToken();
            }
            return Backend.ok(d);
        }));
        b.route("/user/getPhone", r -> withUser(b, r, u -> msg(Backend.ok(u.phone.substring(0, 3) + "****" + u.phone.substring(7)), "验证码将发送至该手机")));
        b.route("/user/getSmsCodeForGesture", r -> withUser(b, r, u -> {
            b.sendSms(u.phone);
            return msg(Backend.ok(), "验证码已发送");
        }));
        b.route("/user/resetGesturePassword", r -> withUser(b, r, u -> {
            String sent = b.smsCodes.get(u.phone);
            if (sent == null || !sent.equals(r.param("smsCode"))) {
                return Backend.fail(BAD, "验证码错误");
            }
            b.smsCodes.remove(u.phone);
            u.gesturePassword = null;
            u.extra.put("gestureState", "0");
            return msg(Backend.ok(), "验证成功,请设置新的手势密码");
        }));

        // ---- real name ----
        b.route("/user/uploadPic", r -> withUser(b, r, u -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                return Backend.fail(BAD, "请选择图片");
            }
            return Backend.ok(b.keep("http://static.example/idcard/" + u.id + "_" + r.param("type", "0") + "_" + ids.incrementAndGet() + ".jpg", file));
        }));
        b.route("/user/realNameAuthInfo", r -> withUser(b, r, u -> {
            Map<String, Object> d = map("realNameAuthState", realNameState(u));
            d.put("userRealName", u.realName);
            d.put("userIdCard", u.idCard);
            return Backend.ok(d);
        }));
        b.route("/user/realNameAuthApply", r -> withUser(b, r, u -> {
            if ("3".equals(realNameState(u))) {
                return Backend.fail(BAD, "您已完成实名认证");
            }
            String name = r.param("userRealName", "").trim();
            String card = r.param("userIdCard", "").trim().toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
                return Backend.fail(BAD, "请输入正确的真实姓名");
            }
            if (!validIdCard(card)) {
                return Backend.fail(BAD, "身份证号码格式不正确");
            }
            u.realName = name;
            u.idCard = card;
            u.extra.put("realNameState", "3");
            addMessage(u, conf, "系统消息", "您的实名认证已通过", "0");
            return msg(Backend.ok(), "实名认证成功");
        }));

        // ---- delivery addresses ----
        b.route("/user/listUserAddress", r -> withUser(b, r, u -> Backend.ok(page(list(u, "addresses"), r))));
        b.route("/user/addUserAddress", r -> withUser(b, r, u -> {
            String bad = checkAddress(r);
            if (bad != null) {
                return Backend.fail(BAD, bad);
            }
            List<Map<String, Object>> list = list(u, "addresses");
            Map<String, Object> a = map("id", String.valueOf(ids.incrementAndGet()));
            fillAddress(a, r);
            a.put("isDefault", list.isEmpty() ? "1" : "0");
            list.add(a);
            return msg(Backend.ok(), "添加成功");
        }));
        b.route("/user/modifyUserAddress", r -> withUser(b, r, u -> {
            Map<String, Object> a = find(list(u, "addresses"), r.param("id"));
            if (a == null) {
                return Backend.fail(BAD, "地址不存在");
            }
            String bad = checkAddress(r);
            if (bad != null) {
                return Backend.fail(BAD, bad);
            }
            fillAddress(a, r);
            return msg(Backend.ok(), "修改成功");
        }));
        b.route("/user/deleteUserAddress", r -> withUser(b, r, u -> {
            List<Map<String, Object>> list = list(u, "addresses");
            Map<String, Object> a = find(list, r.param("addressId"));
            if (a == null) {
                return Backend.fail(BAD, "地址不存在");
            }
            list.remove(a);
            if ("1".equals(a.get("isDefault")) && !list.isEmpty()) {
                list.get(0).put("isDefault", "1");
            }
            return msg(Backend.ok(), "删除成功");
        }));
        b.route("/user/setDefaultAddress", r -> withUser(b, r, u -> {
            List<Map<String, Object>> list = list(u, "addresses");
            Map<String, Object> a = find(list, r.param("id"));
            if (a == null) {
                return Backend.fail(BAD, "地址不存在");
            }
            for (Map<String, Object> other : list) {
                other.put("isDefault", other == a ? "1" : "0");
            }
            return msg(Backend.ok(), "设置成功");
        }));

        // ---- bank cards and Alipay ----
        b.route("/user/getBankList", r -> Backend.ok(GSON.fromJson(conf.get("banks"), List.class)));
        b.route("/user/getUserBankList", r -> withUser(b, r, u -> Backend.ok(page(list(u, "cards"), r))));
        b.route("/user/bindUserBank", r -> withUser(b, r, u -> {
            if (!"3".equals(realNameState(u))) {
                return Backend.fail(NO_REAL_NAME, "请先完成实名认证");
            }
            JsonObject bank = null;
            for (com.google.gson.JsonElement e : conf.getAsJsonArray("banks")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.param("bankId"))) {
                    bank = e.getAsJsonObject();
                }
            }
            if (bank == null) {
                return Backend.fail(BAD, "请选择开户行");
            }
            String number = r.param("bankCardNum", "").replace(" ", "");
            if (!number.matches("\\d{16,19}")) {
                return Backend.fail(BAD, "银行卡号格式不正确");
            }
            List<Map<String, Object>> cards = list(u, "cards");
            for (Map<String, Object> c : cards) {
                if (number.equals(c.get("bankCardNum"))) {
                    return Backend.fail(BAD, "该银行卡已绑定");
                }
            }
            Map<String, Object> card = map("id", String.valueOf(ids.incrementAndGet()));
            card.put("bankName", bank.get("bankName").getAsString());
            card.put("bankCardNum", number);
            card.put("bankIcon", bank.get("bankIcon").getAsString());
            cards.add(card);
            return msg(Backend.ok(), "绑定成功");
        }));
        b.route("/user/deleteUserBank", r -> withUser(b, r, u -> {
            Map<String, Object> c = find(list(u, "cards"), r.param("id"));
            if (c == null) {
                return Backend.fail(BAD, "银行卡不存在");
            }
            list(u, "cards").remove(c);
            return msg(Backend.ok(), "删除成功");
        }));
        b.route("/user/getUserAliPay", r -> withUser(b, r, u -> {
            Object alipay = u.extra.get("alipay");
            return Backend.ok(alipay != null ? alipay : new LinkedHashMap<>());
        }));
        b.route("/user/bindAliPay", r -> withUser(b, r, u -> {
            if (u.extra.get("alipay") != null) {
                return Backend.fail(BAD, "已绑定支付宝账号");
            }
            String account = r.param("alipayNum", "").trim();
            if (!validAlipay(account)) {
                return Backend.fail(BAD, "请输入正确的支付宝账号");
            }
            Map<String, Object> a = map("id", String.valueOf(ids.incrementAndGet()));
            a.put("aliPayNum", account);
            u.extra.put("alipay", a);
            return msg(Backend.ok(), "绑定成功");
        }));
        b.route("/user/modifyAliPay", r -> withUser(b, r, u -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> a = (Map<String, Object>) u.extra.get("alipay");
            if (a == null || !a.get("id").equals(r.param("id"))) {
                return Backend.fail(BAD, "支付宝账号不存在");
            }
            String account = r.param("alipayNum", "").trim();
            if (!validAlipay(account)) {
                return Backend.fail(BAD, "请输入正确的支付宝账号");
            }
            a.put("aliPayNum", account);
            return msg(Backend.ok(), "修改成功");
        }));

        // ---- invoice title ----
        b.route("/user/selectUserInvoiceInfo", r -> withUser(b, r, u -> Backend.ok(u.extra.get("invoice"))));
        b.route("/user/addUserInvoice", r -> withUser(b, r, u -> {
            String type = r.param("invoiceType", "");
            String title = r.param("invoiceTitle", "").trim();
            String tax = r.param("invoiceTaxNum", "").trim();
            String mail = r.param("invoiceReceiveMail", "").trim();
            if (!type.equals("1") && !type.equals("2")) {
                return Backend.fail(BAD, "请选择发票类型");
            }
            if (title.isEmpty()) {
                return Backend.fail(BAD, "抬头名称不能为空");
            }
            if (type.equals("2") && !tax.matches("[0-9A-Z]{15,20}")) {
                return Backend.fail(BAD, "税号格式不正确");
            }
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Backend.fail(BAD, "邮箱格式不正确");
            }
            Map<String, Object> inv = map("invoiceType", type);
            inv.put("invoiceTitle", title);
            inv.put("invoiceTaxNum", type.equals("2") ? tax : "");
            inv.put("invoiceReceiveMail", mail);
            u.extra.put("invoice", inv);
            return msg(Backend.ok(), "保存成功");
        }));

        // ---- messages and vouchers ----
        b.route("/user/listUserMessage", r -> withUser(b, r, u -> {
            List<Map<String, Object>> newestFirst = new ArrayList<>(messages(u, conf));
            Collections.reverse(newestFirst);
            return Backend.ok(page(newestFirst, r));
        }));
        b.route("/user/readAll", r -> withUser(b, r, u -> {
            for (Map<String, Object> m : messages(u, conf)) {
                m.put("readOrNot", "true");
            }
            return msg(Backend.ok(), "全部已读");
        }));
        b.route("/user/listUserVoucher", r -> withUser(b, r, u -> {
            String state = r.param("state", "0");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : vouchers(u, conf)) {
                if (state.equals(voucherState(v))) {
                    Map<String, Object> row = new LinkedHashMap<>(v);
                    row.remove("used");
                    row.put("state", state);
                    out.add(row);
                }
            }
            return Backend.ok(page(out, r));
        }));

        // ---- password ----
        b.route("/user/authOldPassword", r -> withUser(b, r, u -> {
            if (u.password == null || !u.password.equals(r.param("oldPassword"))) {
                return Backend.fail(BAD, "原密码错误");
            }
            passwordChecked.add(u.id);
            return msg(Backend.ok(), "验证成功");
        }));
        b.route("/user/setPassword", r -> withUser(b, r, u -> {
            if (!passwordChecked.contains(u.id)) {
                return Backend.fail(BAD, "请先验证原密码");
            }
            String password = r.param("password", "");
            if (!password.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,10}")) {
                return Backend.fail(BAD, "密码为6~10位数字和字母的组合");
            }
            passwordChecked.remove(u.id);
            u.password = password;
            return msg(Backend.ok(), "密码修改成功");
        }));

        // ---- balance and withdrawals ----
        b.route("/pay/withdrawal/getAccountBalanceAndRecords", r -> withUser(b, r, u -> {
            List<Map<String, Object>> newestFirst = new ArrayList<>(list(u, "records"));
            Collections.reverse(newestFirst);
            Map<String, Object> d = map("accountBalance", money(u.balance));
            d.put("records", page(newestFirst, r));
            return Backend.ok(d);
        }));
        b.route("/pay/withdrawal/getWithdrawalInfo", r -> withUser(b, r, u -> {
            JsonObject w = conf.getAsJsonObject("withdrawal");
            Map<String, Object> d = map("accountBalance", money(u.balance));
            d.put("withdrawalExplain", w.get("explain").getAsString());
            d.put("withdrawalPoundage", w.get("poundage").getAsString());
            d.put("useGestureOrNot", u.gesturePassword != null && "1".equals(u.extra.get("gestureState")) ? "Y" : "N");
            Object alipay = u.extra.get("alipay");
            d.put("alipayNum", alipay == null ? "" : ((Map<?, ?>) alipay).get("aliPayNum"));
            List<Map<String, Object>> cards = list(u, "cards");
            d.put("bankCardNum", cards.isEmpty() ? "" : cards.get(0).get("bankCardNum"));
            return Backend.ok(d);
        }));
        b.route("/user/validateForWithdrawal", r -> withUser(b, r,
                u -> Backend.ok(validate(u, "withdrawPasswordErrors", u.password, r.param("password"), "登录密码"))));
        b.route("/user/validateGestureForWithdrawal", r -> withUser(b, r,
                u -> Backend.ok(validate(u, "withdrawGestureErrors", u.gesturePassword, r.param("password"), "手势密码"))));
        b.route("/pay/withdrawal/applyWithdrawal", r -> withUser(b, r, u -> {
            if (!"3".equals(realNameState(u))) {
                return Backend.fail(NO_REAL_NAME, "请先完成实名认证");
            }
            String type = r.param("withdrawalType", "");
            String no = r.param("withdrawNo", "");
            String to;
            if (type.equals("1")) {
                Map<String, Object> card = find(list(u, "cards"), no);
                if (card == null) {
                    return Backend.fail(BAD, "请选择银行卡");
                }
                String num = (String) card.get("bankCardNum");
                to = "提现到" + card.get("bankName") + "(尾号" + num.substring(num.length() - 4) + ")";
            } else if (type.equals("2")) {
                Object alipay = u.extra.get("alipay");
                if (alipay == null || !no.equals(((Map<?, ?>) alipay).get("aliPayNum"))) {
                    return Backend.fail(BAD, "请先绑定支付宝账号");
                }
                to = "提现到支付宝";
            } else {
                return Backend.fail(BAD, "请选择提现方式");
            }
            JsonObject w = conf.getAsJsonObject("withdrawal");
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.param("withdrawalAmount", "")).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                return Backend.fail(BAD, "提现金额错误");
            }
            if (amount.compareTo(new BigDecimal(w.get("minAmount").getAsString())) < 0) {
                return Backend.fail(BAD, "提现金额不能低于" + w.get("minAmount").getAsString() + "元");
            }
            BigDecimal total = amount.add(new BigDecimal(w.get("poundage").getAsString()));
            synchronized (u) {
                if (total.compareTo(u.balance) > 0) {
                    return Backend.fail(BAD, "提现金额不能超过账户余额");
                }
                u.balance = u.balance.subtract(total);
            }
            Map<String, Object> rec = map("recordName", to);
            rec.put("amount", "-" + money(total));
            rec.put("gmtCreate", now());
            list(u, "records").add(rec);
            addMessage(u, conf, "提现通知", "您申请的" + money(amount) + "元提现已受理," + to, "0");
            return msg(Backend.ok(), "申请提现成功");
        }));

        // ---- guess screen (fragment/ServiceAgreementActivity2); holdings and notices are play's ----
        b.route("/goldRightOrder/getProductTypeByUserId", r -> withUser(b, r, u -> {
            Map<Integer, PlayEndpoints.Play> plays = b.state("play.users", ConcurrentHashMap::new);
            PlayEndpoints.Play p = plays.computeIfAbsent(u.id, k -> PlayEndpoints.seed(play, b.state("play.ids", () -> new AtomicInteger(1000))));
            List<Object> types = new ArrayList<>();
            String[] names = {"收藏金条", "黄金饰品"};
            for (int goldType = 1; goldType <= names.length; goldType++) {
                BigDecimal weight = BigDecimal.ZERO;
                for (PlayEndpoints.Order o : p.orders) {
                    if (o.goldType == goldType && o.stage == PlayEndpoints.NOT_JOINED) {
                        weight = weight.add(new BigDecimal(o.weight));
                    }
                }
                Map<String, Object> t = map("pId", String.valueOf(goldType));
                t.put("name", names[goldType - 1]);
                t.put("isDefault", weight.signum() > 0 ? 1 : 0);
                t.put("goldWeightNum", weight.toPlainString());
                t.put("discount_moneyList", GSON.fromJson(play.get("tiers"), List.class));
                types.add(t);
            }
            return Backend.ok(types);
        }));
        b.route("/goldRightOrder/getActiveNotice", r -> Backend.ok(GSON.fromJson(play.get("notices"), List.class)));
        b.route("/goldRightOrder/getAllGuessTime", r -> Backend.ok(GSON.fromJson(conf.get("guessTimes"), List.class)));

        // ---- sign out and account cancellation ----
        b.route("/user/loginOut", r -> withUser(b, r, u -> {
            u.token = b.newToken();
            return msg(Backend.ok(), "退出成功");
        }));
        b.route("/login/delete", r -> withUser(b, r, u -> {
            if (!u.phone.equals(r.param("phone"))) {
                return Backend.fail(BAD, "手机号与当前账号不符");
            }
            b.users.remove(u.phone);
            u.token = null;
            return msg(Backend.ok(), "账号已注销");
        }));
    }

    // ---- helpers ----

    private interface UserHandler {
        Map<String, Object> handle(User u) throws Exception;
    }

    private static Map<String, Object> withUser(Backend b, Req r, UserHandler h) throws Exception {
        User u = b.user(r);
        if (u == null) {
            return Backend.fail(NOT_LOGGED_IN, "请先登录");
        }
        return h.handle(u);
    }

    static Map<String, Object> map(String k, Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }


    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(User u, String key) {
        return (List<Map<String, Object>>) u.extra.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) {
            if (m.get("id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** How many rows of L have FIELD equal to VALUE. */
    private static long tally(List<Map<String, Object>> l, String field, Object value) {
        return new ArrayList<>(l).stream().filter(o -> value.equals(o.get(field))).count();
    }

    private static int count(User u, String key) {
        int n = ((Number) u.extra.getOrDefault(key, 0)).intValue() + 1;
        u.extra.put(key, n);
        return n;
    }

    /** 1 not applied (4 would be rejected), 3 verified. */
    private static String realNameState(User u) {
        return (String) u.extra.getOrDefault("realNameState", "1");
    }

    /** A withdrawal check of the login or gesture password, locked after MAX_TRIES failures. */
    private static Map<String, Object> validate(User u, String key, String expected, String given, String what) {
        int errors = ((Number) u.extra.getOrDefault(key, 0)).intValue();
        if (errors < MAX_TRIES && expected != null && expected.equals(given)) {
            u.extra.put(key, 0);
            Map<String, Object> d = map("state", "SUCCESS");
            d.put("errorCount", 0);
            d.put("message", "验证成功");
            return d;
        }
        if (errors < MAX_TRIES) {
            errors = count(u, key);
        }
        Map<String, Object> d = map("state", "ERROR");
        d.put("errorCount", errors);
        d.put("message", errors >= MAX_TRIES ? what + "错误次数过多,今日无法提现" : what + "错误,还可尝试" + (MAX_TRIES - errors) + "次");
        return d;
    }

    private static String checkAddress(Req r) {
        String[][] fields = {{"contactName", "联系人"}, {"contactPhone", "联系电话"}, {"addressProvince", "省份"},
                {"addressCity", "城市"}, {"addressCounty", "区县"}, {"addressInfo", "详细地址"}};
        for (String[] f : fields) {
            if (r.param(f[0], "").trim().isEmpty()) {
                return f[1] + "不能为空";
            }
        }
        return r.param("contactPhone").matches("1\\d{10}") ? null : "请输入正确的手机号";
    }

    private static void fillAddress(Map<String, Object> a, Req r) {
        for (String k : new String[]{"contactName", "contactPhone", "addressProvince", "addressCity", "addressCounty", "addressInfo"}) {
            a.put(k, r.param(k).trim());
        }
    }

    private static boolean validAlipay(String account) {
        return account.matches("1\\d{10}") || account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** An 18-character mainland identity card number with its check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The user's messages, oldest first; a new user starts with the welcome message. */
    static List<Map<String, Object>> messages(User u, JsonObject conf) {
        if (!u.extra.containsKey("messages")) {
            JsonObject w = conf.getAsJsonObject("welcomeMessage");
            list(u, "messages").add(message(w.get("msgTitle").getAsString(), w.get("msgContent").getAsString(), w.get("skipTo").getAsString()));
        }
        return list(u, "messages");
    }

    private static void addMessage(User u, JsonObject conf, String title, String content, String skipTo) {
        messages(u, conf).add(message(title, content, skipTo));
    }

    private static Map<String, Object> message(String title, String content, String skipTo) {
        Map<String, Object> m = map("msgType", "系统消息".equals(title) ? "1" : "2");
        m.put("msgTitle", title);
        m.put("msgContent", content);
        m.put("gmtCreate", now());
        m.put("readOrNot", "false");
        m.put("skipTo", skipTo);
        return m;
    }

    /** The user's vouchers; a new user gets the new-user vouchers of mine.json. */
    static List<Map<String, Object>> vouchers(User u, JsonObject conf) {
        if (!u.extra.containsKey("vouchers")) {
            List<Map<String, Object>> list = list(u, "vouchers");
            int n = 0;
            for (com.google.gson.JsonElement e : conf.getAsJsonArray("newUserVouchers")) {
                JsonObject t = e.getAsJsonObject();
                Map<String, Object> v = map("id", "v" + u.id + "_" + (++n));
                v.put("amount", t.get("amount").getAsString());
                v.put("source", t.get("source").getAsString());
                v.put("useScopeCode", t.get("useScopeCode").getAsString());
                v.put("expireTime", LocalDate.now().plusDays(t.get("days").getAsInt()).toString());
                v.put("used", false);
                list.add(v);
            }
        }
        return list(u, "vouchers");
    }

    /** 0 usable, 1 used, 2 expired. */
    static String voucherState(Map<String, Object> v) {
        if (Boolean.TRUE.equals(v.get("used"))) {
            return "1";
        }
        return LocalDate.parse((String) v.get("expireTime")).isBefore(LocalDate.now()) ? "2" : "0";
    }
}
