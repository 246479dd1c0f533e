/*
 * Part of the stand-in for the app's server (see Backend): the "points" part — daily sign-in with
 * its streak rewards and reminder, the points ledger and level, the points shop and its exchanges,
 * the gold cards and their compounding into a phone-charge prize, the user's cards, vouchers and
 * red packets (claim with the broker's code, give a voucher to another user), and the old
 * experience-gold guess endpoints, which act on the play part's simulated guesses.
 * Per-user state lives in a Points object kept in the backend's state; the catalogue, rewards and
 * the cards every new user holds come from stubs/backend/data/points.json.
 */
package backend;

import static backend.Backend.map;
import static backend.Backend.msg;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PointsEndpoints {
    static final int NOT_LOGGED_IN = 1006;
    static final int BAD = 1005;
    /** The app opens the delivery-address screen for this code (exchange of a shipped product). */
    static final int NO_ADDRESS = 1004;
    static final String[] CARD_KINDS = {"souvenirCard", "guardCard", "heartbeatCard", "hopeCard", "goldCard"};

    /** A card, voucher or red packet of the user; state 0 usable, 1 used (2 expired is computed). */
    public static final class Card {
        public int id, cardOrVoucher, redType, useTo;
        public String name, redSpec, amount, useScopeCode, discountSum, source, getCode;
        public LocalDate expires;
        public boolean used;
    }

    public static final class Points {
        public LocalDate lastSign;
        public int streak, daySum, earned;
        public boolean remind;
        public final Map<String, Integer> cards = new ConcurrentHashMap<>();
        public final List<Card> wallet = Collections.synchronizedList(new ArrayList<>());
        public final List<Map<String, Object>> ledger = Collections.synchronizedList(new ArrayList<>());
        public final List<Map<String, Object>> records = Collections.synchronizedList(new ArrayList<>());
    }

    interface UserHandler {
        Map<String, Object> handle(User u) throws Exception;
    }

    public static void register(Backend b) {
        JsonObject conf = Backend.data("points").getAsJsonObject();
        AtomicInteger ids = b.state("points.ids", () -> new AtomicInteger(5000));
        Map<String, Integer> stock = b.state("points.stock", ConcurrentHashMap::new);
        for (JsonElement e : conf.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            stock.putIfAbsent(p.get("id").getAsString(), p.get("productInventory").getAsInt());
        }

        // ---------------- sign-in ----------------
        b.route("/experience/getMySignIn", r -> withUser(b, r, u -> {
            Points p = points(b, u, conf);
            boolean today = LocalDate.now().equals(p.lastSign);
            int streak = streak(p);
            List<Object> signs = new ArrayList<>();
            for (int day = 1; day <= 7; day++) {
                signs.add(map("day", day, "signInState", day <= streak ? 1 : 0));
            }
            List<Integer> levels = ints(conf.get("levels"));
            int level = 0;
            while (level < levels.size() - 1 && p.earned >= levels.get(level)) {
                level++;
            }
            PlayEndpoints.Play play = PlayEndpoints.play(b, u);
            Map<String, Object> d = map("isRemind", p.remind ? 1 : 0, "daySum", p.daySum, "isTodayIsSignIn", today ? 1 : 0,
                    "integral", u.points, "isMessageIntegral", u.extra.containsKey("social.posted") ? 1 : 0,
                    "isGoToRunGuess", play != null && !play.sims.isEmpty() ? 1 : 0,
                    "isInvite", b.users.values().stream().anyMatch(x -> u.phone.equals(x.extra.get("referrerPhone"))) ? 1 : 0,
                    "isAnswer", play != null && play.answers != null ? 1 : 0,
                    "integralNumSum", String.valueOf(p.earned), "level", level, "tatgetValue", String.valueOf(levels.get(level)),
                    "signs", signs);
            return Backend.ok(d);
        }));
        b.route("/experience/toSignIn", r -> withUser(b, r, u -> {
            Points p = points(b, u, conf);
            LocalDate now = LocalDate.now();
            if (now.equals(p.lastSign)) {
                return Backend.fail(BAD, "今天已经签过到了");
            }
            p.streak = now.minusDays(1).equals(p.lastSign) ? p.streak % 7 + 1 : 1;
            p.lastSign = now;
            p.daySum++;
            List<Integer> rewards = ints(conf.get("signPoints"));
            Map<String, Object> d = map("days", p.daySum);
            if (p.streak <= rewards.size()) {
                int got = rewards.get(p.streak - 1);
                earn(u, p, got, "签到奖励");
                d.put("integral", got);
                d.put("isGetCard", 0);
            } else {
                String card = conf.get("seventhDayCard").getAsString();
                p.cards.merge("goldCard", 1, Integer::sum);
                d.put("integral", 0);
                d.put("isGetCard", 1);
                d.put("cardName", card);
            }
            return Backend.ok(d);
        }));
        b.route("/experience/setRemind", r -> withUser(b, r, u -> {
            Points p = points(b, u, conf);
            p.remind = !p.remind;
            return msg(Backend.ok(), p.remind ? "已开启签到提醒" : "已关闭签到提醒");
        }));

        // ---------------- ledger and shop ----------------
        b.route("/experience/IntegralDetail", r -> withUser(b, r, u -> {
            Points p = points(b, u, conf);
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            long since = first.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            int in = 0, out = 0;
            List<Map<String, Object>> rows = new ArrayList<>(p.ledger);
            for (Map<String, Object> m : rows) {
                if ((Long) m.get("createTime") >= since) {
                    int n = Integer.parseInt((String) m.get("integralNum"));
                    if ((Integer) m.get("handleType") == 0) {
                        out += n;
                    } else {
                        in += n;
                    }
                }
            }
            Collections.reverse(rows);
            return Backend.ok(map("availableIntegral", String.valueOf(u.points), "integralNumSum", String.valueOf(p.earned),
                    "expenseIntegralNumSumThisMonth", String.valueOf(out), "getIntegralNumSumThisMonth", String.valueOf(in),
                    "integralRecordList", rows));
        }));
        b.route("/experience/IntegralIndex", r -> {
            User u = b.user(r);
            List<List<Object>> lists = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                lists.add(new ArrayList<>());
            }
            for (JsonElement e : conf.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                String id = p.get("id").getAsString();
                lists.get(p.get("productType").getAsInt() - 1).add(map("id", id, "productType", p.get("productType").getAsInt(),
                        "productName", p.get("productName").getAsString(), "productImg", "",
                        "needIntegral", p.get("needIntegral").getAsString(), "awardDesc", p.get("awardDesc").getAsString(),
                        "productInventory", String.valueOf(stock.get(id))));
            }
            return Backend.ok(map("userHeadImage", u == null ? "" : u.avatar, "userNickName", u == null ? "" : u.nickName,
                    "userIntegral", u == null ? "0" : String.valueOf(u.points),
                    "phoneChargeList", lists.get(0), "disCountCouponList", lists.get(1), "silverList", lists.get(2)));
        });
        b.route("/experience/exchange", r -> withUser(b, r, u -> {
            Points p = points(b, u, conf);
            JsonObject prod = null;
            for (JsonElement e : conf.getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.param("productId", ""))) {
                    prod = e.getAsJsonObject();
                }
            }
            if (prod == null) {
                return Backend.fail(BAD, "商品不存在");
            }
            String id = prod.get("id").getAsString();
            int need = prod.get("needIntegral").getAsInt();
            int type = prod.get("productType").getAsInt();
            synchronized (stock) {
                if (stock.get(id) <= 0) {
                    return Backend.fail(BAD, "库存不足");
                }
                if (u.points < need) {
                    return Backend.fail(BAD, "积分不足");
                }
                if (type == 3 && MineEndpoints.list(u, "addresses").isEmpty()) {
                    return Backend.fail(NO_ADDRESS, "请先添加收货地址");
                }
                stock.merge(id, -1, Integer::sum);
                u.points -= need;
            }
            String name = prod.get("productName").getAsString();
            p.ledger.add(map("description", "兑换" + name, "integralNum", String.valueOf(need), "handleType", 0,
                    "createTime", System.currentTimeMillis()));
            if (type == 2) {
                Card c = new Card();
                c.id = ids.incrementAndGet();
                c.useTo = prod.get("useTo").getAsInt();
                c.amount = prod.get("awardDesc").getAsString();
                c.source = "积分兑换";
                c.useScopeCode = "金条";
                c.expires = LocalDate.now().plusDays(30);
                p.wallet.add(c);
            }
            return msg(Backend.ok(), "兑换成功");
        }));

        // ---------------- gold cards ----------------
        b.route("/user/getNum", r -> withUser(b, r, u -> {
            Points p = points(b, u, conf);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : CARD_KINDS) {
                d.put(k, p.cards.getOrDefault(k, 0));
            }
            return Backend.ok(d);
        }));
        b.route("/user/compound", r -> withUser(b, r, u -> {
            Points p = points(b, u, conf);
            synchronized (p) {
                if (p.cards.getOrDefault("goldCard", 0) <= 0) {
                    return Backend.fail(BAD, "暂无黄金卡");
                }
                p.cards.merge("goldCard", -1, Integer::sum);
            }
            p.records.add(map("createTime", System.currentTimeMillis(),
                    "descs", conf.get("phoneCharge").getAsString() + "元话费充值至" + u.phone, "sendStatus", 0));
            return msg(Backend.ok(), "兑换成功");
        }));
        b.route("/user/record", r -> withUser(b, r, u -> {
            List<Map<String, Object>> rows = new ArrayList<>(points(b, u, conf).records);
            Collections.reverse(rows);
            return Backend.ok(rows);
        }));

        // ---------------- cards, vouchers, red packets ----------------
        b.route("/user/getCardList", r -> withUser(b, r, u -> Backend.ok(wallet(points(b, u, conf), r.param("state", "0"), false))));
        b.route("/user/listUserCardV2", r -> withUser(b, r, u -> Backend.ok(map(
                "data", wallet(points(b, u, conf), r.param("state", "0"), false), "vx", vx(conf)))));
        b.route("/user/getRedList", r -> withUser(b, r, u -> Backend.ok(map(
                "data", wallet(points(b, u, conf), r.param("state", "0"), true), "vx", vx(conf)))));
        b.route("/user/getRedPacket", r -> withUser(b, r, u -> {
            Card c = find(points(b, u, conf), r.param("redId", ""));
            if (c == null || c.cardOrVoucher != 1 || !"0".equals(state(c))) {
                return Backend.fail(BAD, "红包不存在或已失效");
            }
            if (u.realName == null || u.realName.isEmpty()) {
                return Backend.fail(BAD, "请先完成实名认证");
            }
            String code = r.param("getCode", "");
            if (code.isEmpty()) {
                return Backend.fail(BAD, "请输入兑换码");
            }
            if (!code.equalsIgnoreCase(c.getCode)) {
                return Backend.fail(BAD, "兑换码错误");
            }
            c.used = true;
            if (c.redType == 1) {
                u.balance = u.balance.add(new BigDecimal(c.redSpec));
            }
            return msg(Backend.ok(), "兑换成功");
        }));
        b.route("/user/giveVoucher", r -> withUser(b, r, u -> {
            Points p = points(b, u, conf);
            Card c = find(p, r.param("vocherId", ""));
            if (c == null || c.cardOrVoucher == 1 || c.useTo != 6 || !"0".equals(state(c))) {
                return Backend.fail(BAD, "该券不可赠送");
            }
            User to = b.users.get(r.param("userName", ""));
            if (to == null) {
                return Backend.fail(BAD, "该用户未注册");
            }
            if (to == u) {
                return Backend.fail(BAD, "不能赠送给自己");
            }
            p.wallet.remove(c);
            points(b, to, conf).wallet.add(c);
            return msg(Backend.ok(), "赠送成功");
        }));

        // ---------------- experience gold (the play part's simulated guesses) ----------------
        b.route("/experience/login", r -> withUser(b, r, u -> {
            if (r.param("phone", "").isEmpty()) {
                return Backend.fail(BAD, "请先绑定客户经理");
            }
            return Backend.ok(u.token);
        }));
        JsonObject play = Backend.data("play").getAsJsonObject();
        int daily = play.get("simDailyWeight").getAsInt();
        int weight = play.getAsJsonArray("simWeights").get(0).getAsInt();
        b.route("/experience/startGuess", r -> withUser(b, r, u -> {
            PlayEndpoints.Play p = play(b, u, play);
            String dir = r.param("upOrDown", "");
            if (!dir.equals("0") && !dir.equals("1")) {
                return Backend.fail(BAD, "请选择猜涨或猜跌");
            }
            int left = daily - PlayEndpoints.used(p);
            if (left <= 0) {
                return Backend.fail(BAD, "今日体验金已用完");
            }
            PlayEndpoints.SimGuess s = new PlayEndpoints.SimGuess();
            s.orderId = String.valueOf(b.<AtomicInteger>state("play.ids", () -> new AtomicInteger(1000)).incrementAndGet());
            s.upOrDown = Integer.parseInt(dir);
            s.weight = Math.min(left, weight);
            s.type = 1;
            s.tier = r.param("guessDiscount", "");
            s.price = QuotesEndpoints.price(b).get().toPlainString();
            s.createTime = System.currentTimeMillis();
            p.sims.add(s);
            return msg(Backend.ok(), "参与成功");
        }));
        b.route("/experience/getUserHoldGoldSum", r -> withUser(b, r, u -> {
            PlayEndpoints.Play p = play(b, u, play);
            int hold = 0, won = 0;
            for (PlayEndpoints.SimGuess s : p.sims) {
                hold += s.orderState == 0 ? s.weight : 0;
                won += s.orderState == 1 ? s.weight : 0;
            }
            return Backend.ok(map("holdGoldSum", hold + ".00", "accountGold", won + ".00", "integral", u.points));
        }));
        b.route("/experience/getGuessRecord", r -> withUser(b, r, u -> {
            List<PlayEndpoints.SimGuess> all = new ArrayList<>(play(b, u, play).sims);
            Collections.reverse(all);
            List<Object> list = new ArrayList<>();
            for (PlayEndpoints.SimGuess s : PlayEndpoints.page(all, r)) {
                list.add(map("openPositionPrice", s.price, "createTime", String.valueOf(s.createTime), "upOrDown", s.upOrDown,
                        "discountAmount", s.discountAmount, "orderState", s.orderState, "integral", 0));
            }
            return Backend.ok(map("list", list));
        }));
    }

    // ---------------- helpers ----------------

    /** The points state of a user (tests read it); a new user gets the new-user cards of points.json. */
    public static Points points(Backend b, User u, JsonObject conf) {
        Map<Integer, Points> all = b.state("points.users", ConcurrentHashMap::new);
        AtomicInteger ids = b.state("points.ids", () -> new AtomicInteger(5000));
        return all.computeIfAbsent(u.id, k -> {
            Points p = new Points();
            for (JsonElement e : conf.getAsJsonArray("newUserCards")) {
                JsonObject t = e.getAsJsonObject();
                Card c = new Card();
                c.id = ids.incrementAndGet();
                c.cardOrVoucher = t.get("cardOrVoucher").getAsInt();
                c.redType = t.has("redType") ? t.get("redType").getAsInt() : 0;
                c.useTo = t.has("useTo") ? t.get("useTo").getAsInt() : 0;
                c.name = str(t, "name");
                c.redSpec = str(t, "redSpec");
                c.amount = str(t, "amount");
                c.useScopeCode = str(t, "useScopeCode");
                c.discountSum = str(t, "discountSum");
                c.source = str(t, "source");
                c.getCode = str(t, "getCode");
                c.expires = LocalDate.now().plusDays(t.get("days").getAsInt());
                p.wallet.add(c);
            }
            return p;
        });
    }

    public static Points points(Backend b, User u) {
        return points(b, u, Backend.data("points").getAsJsonObject());
    }

    static PlayEndpoints.Play play(Backend b, User u, JsonObject conf) {
        Map<Integer, PlayEndpoints.Play> plays = b.state("play.users", ConcurrentHashMap::new);
        AtomicInteger ids = b.state("play.ids", () -> new AtomicInteger(1000));
        return plays.computeIfAbsent(u.id, k -> PlayEndpoints.seed(conf, ids));
    }

    /** The streak as it stands today: broken when the last sign-in is older than yesterday. */
    static int streak(Points p) {
        return p.lastSign != null && !p.lastSign.isBefore(LocalDate.now().minusDays(1)) ? p.streak : 0;
    }

    static void earn(User u, Points p, int n, String why) {
        u.points += n;
        p.earned += n;
        p.ledger.add(map("description", why, "integralNum", String.valueOf(n), "handleType", 1, "createTime", System.currentTimeMillis()));
    }

    static String state(Card c) {
        return c.used ? "1" : c.expires.isBefore(LocalDate.now()) ? "2" : "0";
    }

    static List<Object> wallet(Points p, String state, boolean redsOnly) {
        List<Object> out = new ArrayList<>();
        for (Card c : new ArrayList<>(p.wallet)) {
            if (state.equals(state(c)) && (!redsOnly || c.cardOrVoucher == 1)) {
                String day = c.expires.toString();
                out.add(map("id", c.id, "cardOrVoucher", c.cardOrVoucher, "redType", c.redType, "useTo", c.useTo, "name", c.name,
                        "redSpec", c.redSpec, "amount", c.amount, "useScopeCode", c.useScopeCode, "discountSum", c.discountSum,
                        "source", c.source, "deadTime", day, "expireTime", day));
            }
        }
        return out;
    }

    static Card find(Points p, String id) {
        for (Card c : new ArrayList<>(p.wallet)) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        return null;
    }

    static Map<String, Object> vx(JsonObject conf) {
        JsonObject v = conf.getAsJsonObject("vx");
        return map("wxImg", v.get("wxImg").getAsString(), "wxId", v.get("wxId").getAsString());
    }

    static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : null;
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> l = new ArrayList<>();
        e.getAsJsonArray().forEach(x -> l.add(x.getAsInt()));
        return l;
    }



    static Map<String, Object> withUser(Backend b, Req r, UserHandler h) throws Exception {
        User u = b.user(r);
        if (u == null) {
            return Backend.fail(NOT_LOGGED_IN, "请先登录");
        }
        return h.handle(u);
    }
}
