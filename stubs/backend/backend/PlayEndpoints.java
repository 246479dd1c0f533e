/*
 * Part of the stand-in for the app's server (see Backend): the "play" part — the real gold guess
 * (gold orders that join a rise/fall guess, their stages not joined / joining / undetermined /
 * complete), the simulated guesses (experience and the "Yi master" game), the new-hand tasks and
 * answers, the try game, red gold envelopes, ranks, records and the activity list.
 * Per-user state lives in a Play object kept in the backend's state; seed data (the gold orders
 * every new user holds, tiers, questions, notices, ranks) comes from stubs/backend/data/play.json.
 */
package backend;

import static backend.Backend.map;
import static backend.Backend.msg;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class PlayEndpoints {
    static final int NOT_LOGGED_IN = 1006;
    static final int BAD = 1005;
    /** The app shows its "already claimed" prompt for this code. */
    static final int CLAIMED = 1020;
    /** Stages of a real guess order, as the list requests' "type" numbers them. */
    public static final int JOINING = 0, UNDETERMINED = 1, NOT_JOINED = 2, COMPLETE = 3;

    private static final Gson GSON = new Gson();

    /** A gold order of the user and the real guess it runs. */
    public static final class Order {
        public String orderId, orderNo, productId, proName, weight;
        public int goldType, stage = NOT_JOINED, upOrDown;
        long gmtTime;
        public String tier, guessBase, price, endProfit, endLoss, closePositionPrice, state, discountMoney = "0.00", redGoldId;
        /** "2": closed by the user at closePositionPrice; "0": not closed. */
        public String closeMethod = "0";
        Long endTime;
    }

    /** A simulated guess. */
    public static final class SimGuess {
        public String orderId;
        public int upOrDown, weight, type, orderState; // orderState 0 running, 1 won, 2 lost
        public String tier = "", price = "0", discountAmount = "0.00";
        public long createTime;
        Long endTime;
    }

    public static final class Play {
        public final List<Order> orders = new ArrayList<>();
        public final List<Map<String, Object>> redGold = new ArrayList<>();
        public final List<SimGuess> sims = new ArrayList<>();
        public Map<String, String> answers; // question id -> letters given, null while unanswered
        public final int[] missionRed = new int[4]; // 1 when the mission's red packet was taken
        public final int[] missionOpen = new int[4]; // 1 when the user took the mission
        public boolean yiMasterOpen, tryTaken;
        public BigDecimal discount = BigDecimal.ZERO; // 优惠金 earned by guesses
    }

    public static void register(Backend b) {
        JsonObject conf = Backend.data("play").getAsJsonObject();
        // state is looked up on every request: Backend.reset() replaces it between tests
        Function<User, Play> play = u -> plays(b).computeIfAbsent(u.id, k -> seed(conf, ids(b)));
        String goldPrice = conf.get("goldPrice").getAsString();
        List<String> tiers = strings(conf.get("tiers"));
        String endLossNumber = conf.get("endLossNumber").getAsString();

        // ---------------- real guess ----------------
        b.route("/goldRightOrder/getMyGuessOrderInfo", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("goldSource", "购金订单");
            d.put("goldSum", sum(p.orders, o -> o.stage == NOT_JOINED));
            d.put("discountAmount", money(p.discount));
            d.put("avgPrice", goldPrice);
            d.put("getActiveNotice", GSON.fromJson(conf.get("notices"), List.class));
            List<Object> types = new ArrayList<>();
            for (int t = 1; t <= 2; t++) {
                final int type = t;
                types.add(map("goldType", t, "goldWeight", sum(p.orders, o -> o.stage == NOT_JOINED && o.goldType == type),
                        "values", tiers, "endLossNumber", endLossNumber));
            }
            d.put("typeYiMasterVOS", types);
            return Backend.ok(d);
        }));
        b.route("/goldRightOrder/getGuessTime", r -> Backend.ok(
                new SimpleDateFormat("MM月dd日").format(new Date()) + " " + conf.get("startTime").getAsString()));
        b.route("/goldRightOrder/getAllMyGoldWightInfo", r -> withUser(b, r, u -> {
            int type = r.intParam("goldType", 1);
            List<Order> free = new ArrayList<>();
            for (Order o : play.apply(u).orders) {
                if (o.stage == NOT_JOINED && o.goldType == type) {
                    free.add(o);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Order o : free) {
                list.add(map("orderId", o.orderId, "productId", o.productId, "weight", o.weight));
            }
            return Backend.ok(map("total", sum(free, o -> true), "list", list));
        }));
        b.route("/experience/redGoldEnvelopes/getUserRedGoldEnvelopes", r -> withUser(b, r, u -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> e : play.apply(u).redGold) {
                if (!Boolean.TRUE.equals(e.get("used"))) {
                    list.add(map("id", e.get("id"), "name", e.get("name"), "weight", e.get("weight"), "endTime", e.get("endTime")));
                }
            }
            return Backend.ok(list);
        }));
        b.route("/goldRightOrder/startGuess", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            Order o = order(p, r.param("orderId"));
            if (o == null || o.stage != NOT_JOINED) {
                return Backend.fail(BAD, "该订单不能参与活动");
            }
            String tier = r.param("guessDisCount", "").replace("_", "-");
            if (!tiers.contains(tier)) {
                return Backend.fail(BAD, "请选择返现档位");
            }
            String dir = r.param("downOrUp", "");
            if (!dir.equals("0") && !dir.equals("1")) {
                return Backend.fail(BAD, "请选择猜涨或猜跌");
            }
            String red = r.param("redGoldId", "");
            Map<String, Object> env = null;
            if (!red.isEmpty()) {
                for (Map<String, Object> e : p.redGold) {
                    if (red.equals(e.get("id")) && !Boolean.TRUE.equals(e.get("used"))) {
                        env = e;
                    }
                }
                if (env == null) {
                    return Backend.fail(BAD, "红包金不可用");
                }
                env.put("used", true);
                o.redGoldId = red;
            }
            o.stage = JOINING;
            o.upOrDown = Integer.parseInt(dir);
            o.price = QuotesEndpoints.price(b).get().toPlainString();
            setTier(o, tier, endLossNumber);
            return msg(Backend.ok(), "参与成功");
        }));
        b.route("/goldRightOrder/getActiveOrdertList", r -> withUser(b, r, u -> {
            int type = r.intParam("type", 0);
            List<Object> list = new ArrayList<>();
            for (Order o : page(stage(play.apply(u), type), r)) {
                list.add(row(o, tiers, endLossNumber));
            }
            return Backend.ok(map("list", list));
        }));
        // an activity order, or the user's simulated guess in the same shape
        Backend.Handler info = r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            Order o = r.path.startsWith("/experience") ? sim(p, r.param("orderId"), endLossNumber) : order(p, r.param("orderId"));
            if (o == null) {
                return Backend.fail(BAD, "订单不存在");
            }
            Map<String, Object> d = row(o, tiers, endLossNumber);
            d.put("date", o.gmtTime);
            d.put("moneyBase", o.price);
            d.put("goldAmount", o.weight);
            d.put("typeName", o.goldType == 1 ? "金条" : "金饰");
            d.put("discount", o.tier);
            d.put("payMoney", "0.00");
            d.put("backMoney", backMoney(o));
            d.put("orderType", o.goldType);
            d.put("upOrDown", String.valueOf(o.upOrDown));
            d.put("guessBase", o.guessBase);
            return Backend.ok(d);
        });
        b.route("/goldRightOrder/getActiveOrderinfo", info);
        b.route("/experience/getMyExperienceGuessInfo", info);
        b.route("/goldRightOrder/setEndLoss", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            Order o = order(p, r.param("orderId"));
            o = o != null ? o : sim(p, r.param("orderId"), endLossNumber);
            String tier = r.param("guessDisCount", "").replace("_", "-");
            if (o == null || o.stage != JOINING) {
                return Backend.fail(BAD, "该订单不在活动中");
            }
            if (!tiers.contains(tier)) {
                return Backend.fail(BAD, "请选择返现档位");
            }
            setTier(o, tier, endLossNumber);
            sync(p, o);
            return msg(Backend.ok(), "设置成功");
        }));
        b.route("/goldRightOrder/stopActive", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            Order o = order(p, r.param("orderId"));
            o = o != null ? o : sim(p, r.param("orderId"), endLossNumber);
            if (o == null || o.stage != JOINING) {
                return Backend.fail(BAD, "该订单不在活动中");
            }
            o.stage = UNDETERMINED;
            o.closeMethod = "2";
            o.closePositionPrice = QuotesEndpoints.price(b).get().toPlainString();
            o.endTime = System.currentTimeMillis();
            sync(p, o);
            return msg(Backend.ok(), "活动已终止");
        }));
        b.route("/goldRightOrder/getMoney", r -> withUser(b, r, u -> {
            Order o = order(play.apply(u), r.param("orderId"));
            if (o == null || (o.stage != NOT_JOINED && o.stage != UNDETERMINED)) {
                return Backend.fail(BAD, "该订单不能提金");
            }
            o.state = o.stage == UNDETERMINED ? "优惠提金" : "市价提金";
            o.stage = COMPLETE;
            o.endTime = System.currentTimeMillis();
            return msg(Backend.ok(), "提金成功");
        }));
        b.route("/goldRightOrder/getBackMoney", r -> withUser(b, r, u -> {
            Order o = order(play.apply(u), r.param("orderId"));
            if (o == null || o.stage != UNDETERMINED) {
                return Backend.fail(BAD, "该订单不能退款");
            }
            u.balance = u.balance.add(new BigDecimal(backMoney(o)));
            o.state = "已退货";
            o.stage = COMPLETE;
            o.endTime = System.currentTimeMillis();
            return msg(Backend.ok(), "退款成功");
        }));
        b.route("/goldRightOrder/getGuessMoney", r -> withUser(b, r, u -> {
            Order o = order(play.apply(u), r.param("orderId"));
            if (o == null || o.stage != UNDETERMINED) {
                return Backend.fail(BAD, "该订单不能重新参与");
            }
            return Backend.ok(againMoney(o));
        }));
        b.route("/goldRightOrder/guessMoneygHandle", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            Order o = order(p, r.param("orderId"));
            if (o == null || o.stage != UNDETERMINED) {
                return Backend.fail(BAD, "该订单不能重新参与");
            }
            BigDecimal need = new BigDecimal(againMoney(o));
            if (p.discount.compareTo(need) < 0) {
                return Backend.fail(BAD, "优惠金不足");
            }
            p.discount = p.discount.subtract(need);
            o.stage = NOT_JOINED;
            o.endTime = null;
            return msg(Backend.ok(), "支付成功");
        }));
        b.route("/goldRightOrder/getMyGuessInfo", r -> withUser(b, r, u -> {
            List<Object> list = new ArrayList<>();
            for (Order o : page(joined(play.apply(u)), r)) {
                list.add(map("openPositionPrice", o.price, "createTime", o.gmtTime, "upOrDown", String.valueOf(o.upOrDown),
                        "discountAmount", o.discountMoney, "orderState", o.stage == JOINING ? 0 : o.stage == UNDETERMINED ? 2 : 1));
            }
            return Backend.ok(map("list", list));
        }));
        b.route("/goldRightOrder/getMyGuessCensus", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            return Backend.ok(map("noRuningWeight", sum(p.orders, o -> o.stage == NOT_JOINED),
                    "runingWeight", sum(p.orders, o -> o.stage == JOINING), "sum", joined(p).size()));
        }));
        b.route("/goldRightOrder/getUserGuessInfo", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            return Backend.ok(map("discount", money(p.discount), "weight", sum(p.orders, o -> o.stage == NOT_JOINED),
                    "winCount", 0, "sum", joined(p).size(), "myRank", "未上榜"));
        }));
        b.route("/goldRightOrder/getUserGuessRank", r -> Backend.ok(map("list", page(GSON.fromJson(conf.get("rank"), List.class), r))));
        b.route("/goldRightOrder/getBaseGuessInfo", r -> withUser(b, r, u -> Backend.ok(map(
                "getActiveNotice", GSON.fromJson(conf.get("notices"), List.class),
                "getUserGuessContrast", contrast(plays(b).values()),
                "productTypeByOrderId", List.of(map("discount_moneyList", tiers))))));
        b.route("/goldRightOrder/getOrderWeight", r -> withUser(b, r, u -> {
            List<Object> list = new ArrayList<>();
            List<Order> free = new ArrayList<>();
            for (Order o : play.apply(u).orders) {
                if (o.stage == NOT_JOINED) {
                    free.add(o);
                    list.add(map("orderId", o.orderId, "productId", o.productId, "weight", o.weight));
                }
            }
            return Backend.ok(map("total", sum(free, o -> true), "list", list));
        }));

        // ---------------- simulated guesses ----------------
        List<Integer> simWeights = new ArrayList<>();
        conf.get("simWeights").getAsJsonArray().forEach(e -> simWeights.add(e.getAsInt()));
        int daily = conf.get("simDailyWeight").getAsInt();
        Backend.Handler weights = r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            int left = r.path.endsWith("YiMasterGoldWight") && !p.yiMasterOpen ? 0 : daily - used(p);
            List<Integer> list = new ArrayList<>();
            for (int w : simWeights) {
                if (w <= left) {
                    list.add(w);
                }
            }
            return Backend.ok(list);
        });
        b.route("/experience/getMyGoldWihght", weights);
        b.route("/experience/getMyGoldWightForApp", weights);
        b.route("/experience/getMyYiMasterGoldWight", weights);
        b.route("/experience/startGuessForApp", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            String dir = r.param("upOrDown", "");
            if (!dir.equals("0") && !dir.equals("1")) {
                return Backend.fail(BAD, "请选择猜涨或猜跌");
            }
            if (r.intParam("type", 1) == 2 && !p.yiMasterOpen) {
                return Backend.fail(BAD, "请先领取模拟黄金");
            }
            int left = daily - used(p);
            if (left <= 0) {
                return Backend.fail(BAD, "今日模拟黄金已用完");
            }
            SimGuess s = new SimGuess();
            s.orderId = String.valueOf(ids(b).incrementAndGet());
            s.upOrDown = Integer.parseInt(dir);
            s.weight = Math.min(left, simWeights.get(0));
            s.type = r.intParam("type", 1);
            s.tier = r.param("guessDiscount", "");
            s.price = QuotesEndpoints.price(b).get().toPlainString();
            s.createTime = System.currentTimeMillis();
            p.sims.add(s);
            return msg(Backend.ok(), "参与成功");
        }));
        b.route("/experience/getUserGuessInfo", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            int won = 0;
            BigDecimal got = BigDecimal.ZERO;
            for (SimGuess s : p.sims) {
                won += s.orderState == 1 ? 1 : 0;
                got = got.add(new BigDecimal(s.discountAmount));
            }
            return Backend.ok(map("discountAmountSum", money(got), "guessCountSum", String.valueOf(p.sims.size()),
                    "leftOver", daily - used(p), "winCount", String.valueOf(won), "xsLeftOver", String.valueOf(daily - used(p))));
        }));
        b.route("/experience/getGuessBaseInfo", r -> {
            List<Object> notices = new ArrayList<>();
            for (JsonElement e : conf.get("notices").getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                notices.add(map("phone", n.get("userName").getAsString(), "discdiscountAmount", n.get("money").getAsString()));
            }
            List<String> keys = new ArrayList<>(), values = new ArrayList<>();
            for (String t : tiers) {
                keys.add(t.substring(0, t.lastIndexOf('-')));
                values.add(t.substring(t.lastIndexOf('-') + 1));
            }
            return Backend.ok(map("noticeList", notices, "discountSection", map("discountKey", keys, "discountValue", values)));
        });
        b.route("/experience/getUserGuessContrast", r -> {
            Map<String, Object> c = contrast(plays(b).values());
            return Backend.ok(map("up", String.valueOf(c.get("up")), "down", String.valueOf(c.get("down"))));
        });
        b.route("/experience/getMyBaseGuessActivityInfo", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            BigDecimal got = BigDecimal.ZERO;
            for (SimGuess s : p.sims) {
                got = got.add(new BigDecimal(s.discountAmount));
            }
            return Backend.ok(map("goldSource", "模拟黄金", "endLossNumber", endLossNumber, "goldSum", String.valueOf(daily - used(p)),
                    "discountAmount", money(got), "avgPrice", goldPrice, "values", tiers));
        }));
        Backend.Handler simList = r -> withUser(b, r, u -> {
            boolean running = r.intParam("type", 0) == 0;
            boolean yi = r.path.endsWith("YiMaster");
            List<SimGuess> sel = new ArrayList<>();
            for (SimGuess s : play.apply(u).sims) {
                if ((s.orderState == 0) == running && (s.type == 2) == yi) {
                    sel.add(0, s);
                }
            }
            List<Object> list = new ArrayList<>();
            for (SimGuess s : page(sel, r)) {
                list.add(simRow(s, tiers, endLossNumber));
            }
            return Backend.ok(map("list", list));
        });
        b.route("/experience/getMyGuessListForApp", simList);
        b.route("/experience/getMyGuessListForYiMaster", simList);
        Backend.Handler simCount = r -> withUser(b, r, u -> {
            boolean yi = r.path.endsWith("YiMaster");
            int n = 0;
            for (SimGuess s : play.apply(u).sims) {
                n += s.orderState == 0 && (s.type == 2) == yi ? 1 : 0;
            }
            return Backend.ok(map("runingNum", n));
        });
        b.route("/experience/getMyGuessListCountForApp", simCount);
        b.route("/experience/getMyGuessListCountYiMaster", simCount);
        b.route("/experience/getGuessRecordForApp", r -> withUser(b, r, u -> {
            List<Object> list = new ArrayList<>();
            for (SimGuess s : page(play.apply(u).sims, r)) {
                list.add(map("openPositionPrice", s.price, "createTime", String.valueOf(s.createTime), "upOrDown", s.upOrDown,
                        "discountAmount", s.discountAmount, "orderState", s.orderState, "integral", 0));
            }
            return Backend.ok(map("list", list));
        }));
        b.route("/experience/getMyGuessCensusForApp", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            return Backend.ok(map("noRuningWeight", String.valueOf(daily - used(p)), "runingWeight", String.valueOf(used(p)),
                    "sum", String.valueOf(p.sims.size())));
        }));

        // week rank of the simulated guesses, the user's own rank first in every row
        b.route("/experience/getGuessRank", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            String mine = p.sims.isEmpty() ? "未上榜" : String.valueOf(rank(conf, p) + 1);
            List<Object> list = new ArrayList<>();
            for (JsonElement e : conf.get("rank").getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                list.add(map("myRank", mine, "phone", x.get("phone").getAsString(), "discountAmountSum", x.get("discount").getAsString(),
                        "guessCountSun", x.get("guessCount").getAsString()));
            }
            return Backend.ok(map("list", page(list, r)));
        }));
        // the user's own phone: the push alias, and the account of the experience gold
        b.route("/experience/getPhone", r -> withUser(b, r, u -> Backend.ok(map("phone", u.phone))));

        // ---------------- Yi master ----------------
        JsonObject yi = conf.get("yiMaster").getAsJsonObject();
        b.route("/experience/getMyYiMasterAllInfo", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("weight", yi.get("weight").getAsInt());
            d.put("myRank", p.sims.isEmpty() ? 0 : rank(conf, p) + 1);
            d.put("isOpenYiMaster", p.yiMasterOpen ? 1 : 0);
            d.put("week", new SimpleDateFormat("w").format(new Date()));
            d.put("discountAmountSum", money(p.discount));
            d.put("imgUrl", yi.get("imgUrl").getAsString());
            d.put("proName", yi.get("proName").getAsString());
            d.put("isCanOpen", p.yiMasterOpen ? 1 : 0); // 0: the simulated gold can be claimed
            d.put("allUserGetMoney", conf.get("living").getAsJsonObject().get("allUserGetMoney").getAsString());
            d.put("proInfoId", yi.get("proInfoId").getAsInt());
            d.put("isAward", 0);
            d.put("myHoldWeight", String.valueOf(daily - used(p)));
            d.put("isHaveAccountRecord", holdsGold(p) ? 1 : 0);
            d.put("myGuessInfo", new ArrayList<>());
            return Backend.ok(d);
        }));
        b.route("/experience/toOpenMyTaskForYiMaster", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            if (p.yiMasterOpen) {
                return Backend.fail(CLAIMED, "已领取");
            }
            p.yiMasterOpen = true;
            return msg(Backend.ok(), "领取成功");
        }));
        b.route("/experience/checkIsHaveAccountRecord", r -> withUser(b, r, u ->
                holdsGold(play.apply(u)) ? Backend.ok() : Backend.fail(BAD, "请先购金")));
        b.route("/experience/getYiMasterProductInfo", r -> Backend.ok(map("imgUrl", yi.get("imgUrl").getAsString(),
                "proName", yi.get("proName").getAsString(), "proInfoName", yi.get("proInfoName").getAsString(),
                "goldPrice", yi.get("goldPrice").getAsDouble(), "processFee", yi.get("processFee").getAsString(),
                "proUrl", yi.get("proUrl").getAsString(), "userTo", 1, "weight", yi.get("weight").getAsString())));
        b.route("/experience/getMyYiMasterRank", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : conf.get("rank").getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                list.add(map("phone", x.get("phone").getAsString(), "discountAmount", x.get("discount").getAsString(),
                        "avgPrice", x.get("avgPrice").getAsString()));
            }
            return Backend.ok(map("list", page(list, r)));
        });
        b.route("/experience/getYiMasterHistoryRank", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            List<Object> list = new ArrayList<>();
            int week = Integer.parseInt(new SimpleDateFormat("w").format(new Date()));
            if (!p.sims.isEmpty()) {
                list.add(map("awardDesc", "模拟收益" + money(p.discount) + "元", "myRank", rank(conf, p) + 1, "week", week));
            }
            return Backend.ok(map("myBounds", money(p.discount), "recordVOS", page(list, r)));
        }));
        b.route("/experience/getYiMasterPKInfo", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            int runs = 0, wins = 0;
            for (SimGuess s : p.sims) {
                runs += s.type == 2 ? 1 : 0;
                wins += s.type == 2 && s.orderState == 1 ? 1 : 0;
            }
            JsonObject top = conf.get("rank").getAsJsonArray().get(0).getAsJsonObject();
            int topRuns = top.get("guessCount").getAsInt();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("yiBonus", top.get("discount").getAsString());
            d.put("myBonus", money(p.discount));
            d.put("disparityBonus", new BigDecimal(top.get("discount").getAsString()).subtract(p.discount).intValue());
            d.put("myRank", p.sims.isEmpty() ? 0 : rank(conf, p) + 1);
            d.put("avgPrice", goldPrice);
            d.put("discountAmountSum", money(p.discount));
            d.put("yiRunCount", topRuns);
            d.put("yiWinRunCount", topRuns / 2);
            d.put("myRunCount", runs);
            d.put("myWinRunCount", wins);
            d.put("disparityRunCount", Math.max(0, topRuns - runs));
            d.put("disparityWinCount", Math.max(0, topRuns / 2 - wins));
            d.put("differenceSum", Math.max(0, topRuns - runs));
            return Backend.ok(d);
        }));

        // ---------------- try game ----------------
        b.route("/experience/getMyFirstDisplayInfo", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            int target = yi.get("targetCount").getAsInt();
            int runs = 0, wins = 0;
            for (SimGuess s : p.sims) {
                runs++;
                wins += s.orderState == 1 ? 1 : 0;
            }
            // isOpen 0: the try gold can still be claimed; isGetRedPackage 1: the try is done and its red packet is due
            return Backend.ok(map("isGetRedPackage", p.tryTaken && runs >= target ? 1 : 0, "isOpen", p.tryTaken ? 1 : 0,
                    "isComplete", runs >= target ? 1 : 0,
                    "runCount", runs, "winCount", wins, "canRunCount", Math.max(0, daily - used(p)), "targetCount", target,
                    "allUserGetMoney", conf.get("living").getAsJsonObject().get("allUserGetMoney").getAsString(),
                    "proInfoId", String.valueOf(yi.get("proInfoId").getAsInt())));
        }));
        b.route("/experience/getFirstDisplay", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            if (p.tryTaken) {
                return Backend.fail(CLAIMED, "已领取");
            }
            p.tryTaken = true;
            return msg(Backend.ok(), "领取成功");
        }));

        // ---------------- activities ----------------
        b.route("/user/getActivityList", r -> Backend.ok(GSON.fromJson(conf.get("activities"), List.class)));
        b.route("/experience/getMyLivingExpenses", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            JsonObject l = conf.get("living").getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("fee", l.get("fee").getAsString());
            d.put("allUserGetMoney", l.get("allUserGetMoney").getAsString());
            d.put("bonus", l.get("bonus").getAsString());
            d.put("yiXAiaoErCount", b.users.size());
            d.put("getRedCount", plays(b).values().stream().filter(x -> x.yiMasterOpen).count());
            d.put("inviteCount", 0);
            d.put("isTake", 0);
            d.put("promtionSpecialist", 0);
            d.put("isViewNewtask", p.answers == null ? 1 : 0);
            d.put("roll", GSON.fromJson(l.get("roll"), List.class));
            JsonObject y = yi;
            d.put("typeVOList", List.of(map("proInfoId", y.get("proInfoId").getAsInt(), "proName", y.get("proName").getAsString(),
                    "proInfoName", y.get("proInfoName").getAsString(), "fixedPrice", goldPrice, "processFee", y.get("processFee").getAsString(),
                    "proTypeId", 1, "userTo", 1, "imgUrl", y.get("imgUrl").getAsString())));
            return Backend.ok(d);
        }));
        b.route("/user/getVx", r -> Backend.ok(GSON.fromJson(conf.get("wx"), Map.class)));

        // ---------------- new-hand answers and missions ----------------
        List<JsonObject> questions = new ArrayList<>();
        conf.get("questions").getAsJsonArray().forEach(e -> questions.add(e.getAsJsonObject()));
        Backend.Handler answersList = r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            List<Object> list = new ArrayList<>();
            for (JsonObject q : questions) {
                String id = q.get("id").getAsString();
                List<String> correct = strings(q.get("correct"));
                Map<String, Object> m = map("id", id, "instructions", q.get("instructions").getAsString(),
                        "answer", strings(q.get("answer")), "correctAnswer", correct);
                if (p.answers == null) {
                    m.put("isRight", 2);
                    m.put("myAnswer", new ArrayList<>());
                } else {
                    List<String> mine = Arrays.asList(p.answers.getOrDefault(id, "").split("-"));
                    m.put("myAnswer", mine);
                    m.put("isRight", mine.equals(correct) ? 1 : 0);
                }
                list.add(m);
            }
            if (r.path.endsWith("ForUserIntegral")) {
                return Backend.ok(map("isAnswer", p.answers == null ? 0 : 1, "userNewbieTaskVOList", list));
            }
            return Backend.ok(list);
        });
        b.route("/experience/getMyNewbieTask", answersList);
        b.route("/experience/getMyNewbieTaskForUserIntegral", answersList);
        Backend.Handler answersCommit = r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            if (p.answers != null) {
                return Backend.fail(BAD, "您已作答");
            }
            Map<String, String> given = new LinkedHashMap<>();
            for (String part : r.param("answerInfo", "").split(",")) {
                int i = part.indexOf('_');
                if (i > 0) {
                    given.put(part.substring(0, i), part.substring(i + 1));
                }
            }
            boolean all = true;
            for (JsonObject q : questions) {
                String id = q.get("id").getAsString();
                if (!given.containsKey(id) || given.get(id).isEmpty()) {
                    return Backend.fail(BAD, "请全部完成后再提交！");
                }
                all &= String.join("-", strings(q.get("correct"))).equals(given.get(id));
            }
            p.answers = given;
            if (all) {
                u.points += 10;
            }
            return msg(Backend.ok(all ? 1 : 0), all ? "回答正确" : "回答错误");
        });
        b.route("/experience/checkUserNewbieTask", answersCommit);
        b.route("/experience/checkUserNewbieTaskForUserIntegral", answersCommit);

        List<JsonObject> missions = new ArrayList<>();
        conf.get("missions").getAsJsonArray().forEach(e -> missions.add(e.getAsJsonObject()));
        Backend.Handler missionInfo = r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            List<Object> list = new ArrayList<>();
            for (JsonObject m : missions) {
                int point = m.get("point").getAsInt();
                int done = missionDone(p, point);
                int target = Integer.parseInt(m.get("targetCount").getAsString());
                Map<String, Object> v = map("point", point, "faceValue", m.get("faceValue").getAsString(),
                        "targetCount", m.get("targetCount").getAsString(), "experienceCount", done,
                        "experienceRate", Math.min(100, done * 100 / target), "comlateProbability", Math.min(100, done * 100 / target),
                        "buyGoldbWight", m.get("buyGoldbWight").getAsString(), "targetGoldWight", m.get("targetGoldWight").getAsString(),
                        "isOpen", p.missionOpen[point],
                        "isSuccess", p.missionOpen[point] == 1 && done >= target ? 1 : 0, "isGetRed", p.missionRed[point], "isToGetRedPackage", p.missionRed[point],
                        "completeCount", done, "runCount", done, "integral", u.points, "isView", 1);
                list.add(v);
            }
            return Backend.ok(map("userGuessVOList", list, "infoList", new ArrayList<>(), "openTime", "",
                    "fixedMoneyPool", "0", "userGuessGameVO", new ArrayList<>()));
        });
        b.route("/experience/getMyMissionInfoForApp", missionInfo);
        b.route("/experience/getMyMissionInfoForAppNew2", missionInfo);
        b.route("/experience/getMission", r -> withUser(b, r, u -> {
            int point = r.intParam("point", 0);
            if (point < 1 || point > missions.size()) {
                return Backend.fail(BAD, "任务不存在");
            }
            Play p = play.apply(u);
            if (point > 1 && missionDone(p, point - 1) < target(missions, point - 1)) {
                return Backend.fail(BAD, "请先完成上一个任务");
            }
            if (p.missionOpen[point] == 1) {
                return Backend.fail(BAD, "任务已领取");
            }
            p.missionOpen[point] = 1;
            return msg(Backend.ok(), "任务已开启");
        }));
        b.route("/experience/getMyRedPackage", r -> withUser(b, r, u -> {
            int point = r.intParam("point", 0);
            if (point < 1 || point > missions.size()) {
                return Backend.fail(BAD, "任务不存在");
            }
            Play p = play.apply(u);
            if (p.missionOpen[point] == 0 || missionDone(p, point) < target(missions, point)) {
                return Backend.fail(BAD, "任务未完成");
            }
            if (p.missionRed[point] == 1) {
                return Backend.fail(BAD, "红包已领取");
            }
            p.missionRed[point] = 1;
            p.discount = p.discount.add(new BigDecimal(missions.get(point - 1).get("faceValue").getAsString()));
            return msg(Backend.ok(), "领取成功");
        }));
        b.route("/experience/getMyTaskSummary", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            BigDecimal red = BigDecimal.ZERO;
            for (int i = 1; i <= missions.size(); i++) {
                if (p.missionRed[i] == 1) {
                    red = red.add(new BigDecimal(missions.get(i - 1).get("faceValue").getAsString()));
                }
            }
            return Backend.ok(map("countNum", p.sims.size(), "redPackageValue", money(red), "discountAmount", money(p.discount),
                    "integral", u.points));
        }));
        b.route("/experience/restartMission", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            p.sims.removeIf(s -> s.type == 1);
            p.missionRed[3] = 0;
            return msg(Backend.ok(), "已重新开始");
        }));
        b.route("/experience/submitMyTaskForApp", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            int runs = missionDone(p, 3);
            if (runs == 0) {
                return Backend.fail(BAD, "暂无挑战成绩");
            }
            JsonObject m = missions.get(2);
            return Backend.ok(map("runCount", runs, "productName", yi.get("proName").getAsString(), "discountAmount", money(p.discount),
                    "picUrl", yi.get("imgUrl").getAsString(), "maxValue", m.get("faceValue").getAsString(),
                    "redPackageValue", p.missionRed[3] == 1 ? m.get("faceValue").getAsString() : "0"));
        }));
        b.route("/experience/getMyChallengeRecord", r -> withUser(b, r, u -> {
            Play p = play.apply(u);
            List<Object> list = new ArrayList<>();
            for (JsonObject m : missions) {
                int point = m.get("point").getAsInt();
                list.add(map("completeCount", missionDone(p, point), "targetCount", m.get("targetCount").getAsString(),
                        "countNum", String.valueOf(point), "isFirst", point == 1 ? 1 : 0, "discountAmount", p.discount.intValue(),
                        "redPackageValue", p.missionRed[point] == 1 ? m.get("faceValue").getAsString() : "0"));
            }
            return Backend.ok(list);
        }));
        b.route("/experience/getMyCheckIsToPay", r -> withUser(b, r, u -> Backend.ok()));
    }

    // ---------------- helpers ----------------

    /** The play state of a user (tests read it), or null before the user's first play request. */
    public static Play play(Backend b, User u) {
        return plays(b).get(u.id);
    }

    static Map<Integer, Play> plays(Backend b) {
        return b.state("play.users", ConcurrentHashMap::new);
    }

    static AtomicInteger ids(Backend b) {
        return b.state("play.ids", () -> new AtomicInteger(1000));
    }

    static Play seed(JsonObject conf, AtomicInteger ids) {
        Play p = new Play();
        long now = System.currentTimeMillis();
        for (JsonElement e : conf.get("holdings").getAsJsonArray()) {
            JsonObject h = e.getAsJsonObject();
            Order o = new Order();
            o.orderId = String.valueOf(ids.incrementAndGet());
            o.orderNo = "G" + o.orderId;
            o.productId = h.get("productId").getAsString();
            o.proName = h.get("proName").getAsString();
            o.weight = h.get("weight").getAsString();
            o.goldType = h.get("goldType").getAsInt();
            o.gmtTime = now;
            p.orders.add(o);
        }
        for (JsonElement e : conf.get("redGold").getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            p.redGold.add(map("id", String.valueOf(ids.incrementAndGet()), "name", r.get("name").getAsString(),
                    "weight", r.get("weight").getAsString(),
                    "endTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + r.get("days").getAsLong() * 86400000L))));
        }
        return p;
    }

    static void setTier(Order o, String tier, String endLossNumber) {
        o.tier = tier;
        String fluct = tier.substring(0, tier.indexOf('-'));
        o.guessBase = fluct;
        BigDecimal price = new BigDecimal(o.price);
        BigDecimal up = new BigDecimal(fluct), down = new BigDecimal(endLossNumber);
        o.endProfit = money(o.upOrDown == 0 ? price.add(up) : price.subtract(up));
        o.endLoss = money(o.upOrDown == 0 ? price.subtract(down) : price.add(down));
    }

    static Map<String, Object> row(Order o, List<String> tiers, String endLossNumber) {
        List<String> keys = new ArrayList<>(), values = new ArrayList<>();
        for (String t : tiers) {
            keys.add(t.substring(0, t.lastIndexOf('-')));
            values.add(t.substring(t.lastIndexOf('-') + 1));
        }
        Map<String, Object> m = map("orderId", o.orderId, "orderNo", o.orderNo, "proName", o.proName, "weight", o.weight,
                "price", o.price == null ? "0" : o.price, "upOrDown", o.upOrDown, "gmtTime", o.gmtTime, "key", keys, "value", values,
                "discountList", tiers, "guessBase", o.guessBase == null ? 0 : Double.parseDouble(o.guessBase),
                "endLossNumber", endLossNumber, "endProfit", o.endProfit, "endLoss", o.endLoss, "sentGoldWeight", "0",
                "discountMoney", o.discountMoney, "isViewGetMoneyButton", o.stage == NOT_JOINED ? 1 : 0,
                "state", o.state == null ? "" : o.state, "countDown", "86400000", "closePositionMethod", o.closeMethod,
                "closePositionPrice", o.closePositionPrice == null ? "0" : o.closePositionPrice,
                "endTargetNo", o.guessBase == null ? "0" : o.guessBase, "isHaveGuessResult", 0, "isOrNot", 0);
        if (o.endTime != null) {
            m.put("endTime", o.endTime);
        }
        return m;
    }

    static Map<String, Object> simRow(SimGuess s, List<String> tiers, String endLossNumber) {
        List<String> keys = new ArrayList<>(), values = new ArrayList<>();
        for (String t : tiers) {
            keys.add(t.substring(0, t.lastIndexOf('-')));
            values.add(t.substring(t.lastIndexOf('-') + 1));
        }
        String base = s.tier.contains("-") ? s.tier.substring(0, s.tier.indexOf('-')) : "0";
        BigDecimal price = new BigDecimal(s.price);
        double fl = 0;
        try {
            fl = Double.parseDouble(base);
        } catch (NumberFormatException e) {
            fl = 0;
        }
        return map("orderId", s.orderId, "proName", "模拟黄金", "weight", String.valueOf(s.weight), "price", s.price,
                "upOrDown", s.upOrDown, "state", s.orderState, "gmtTime", s.createTime, "key", keys, "value", values,
                "discountList", tiers, "guessBase", fl, "endLossNumber", endLossNumber,
                "endProfit", money(s.upOrDown == 0 ? price.add(BigDecimal.valueOf(fl)) : price.subtract(BigDecimal.valueOf(fl))),
                "endLoss", money(s.upOrDown == 0 ? price.subtract(new BigDecimal(endLossNumber)) : price.add(new BigDecimal(endLossNumber))),
                "sentGoldWeight", 0, "discountAmount", s.discountAmount);
    }

    static Map<String, Object> contrast(Iterable<Play> all) {
        int up = 0, down = 0;
        for (Play p : all) {
            for (Order o : p.orders) {
                if (o.stage == JOINING) {
                    up += o.upOrDown == 0 ? 1 : 0;
                    down += o.upOrDown == 1 ? 1 : 0;
                }
            }
            for (SimGuess s : p.sims) {
                up += s.upOrDown == 0 ? 1 : 0;
                down += s.upOrDown == 1 ? 1 : 0;
            }
        }
        int total = up + down;
        int upPct = total == 0 ? 50 : Math.round(up * 100f / total);
        return map("up", upPct, "down", 100 - upPct);
    }

    static int rank(JsonObject conf, Play p) {
        int r = 0;
        for (JsonElement e : conf.get("rank").getAsJsonArray()) {
            r += new BigDecimal(e.getAsJsonObject().get("discount").getAsString()).compareTo(p.discount) > 0 ? 1 : 0;
        }
        return r;
    }

    /** Mission 1: simulated guesses made; 2: the answers given all right; 3: simulated guesses. */
    static int missionDone(Play p, int point) {
        if (point == 2) {
            return p.answers == null ? 0 : 1;
        }
        int n = 0;
        for (SimGuess s : p.sims) {
            n += s.type == 1 ? 1 : 0;
        }
        return n;
    }

    static int target(List<JsonObject> missions, int point) {
        return point < 1 ? 0 : Integer.parseInt(missions.get(point - 1).get("targetCount").getAsString());
    }

    static int used(Play p) {
        int n = 0;
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (SimGuess s : p.sims) {
            if (today.equals(new SimpleDateFormat("yyyyMMdd").format(new Date(s.createTime)))) {
                n += s.weight;
            }
        }
        return n;
    }

    /** The user holds gold: an order not yet taken out. */
    static boolean holdsGold(Play p) {
        for (Order o : p.orders) {
            if (o.stage != COMPLETE) {
                return true;
            }
        }
        return false;
    }

    static List<Order> stage(Play p, int stage) {
        List<Order> l = new ArrayList<>();
        for (Order o : p.orders) {
            if (o.stage == stage) {
                l.add(o);
            }
        }
        return l;
    }

    static List<Order> joined(Play p) {
        List<Order> l = new ArrayList<>();
        for (Order o : p.orders) {
            if (o.tier != null) {
                l.add(o);
            }
        }
        return l;
    }

    static Order order(Play p, String id) {
        for (Order o : p.orders) {
            if (o.orderId.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The user's simulated guess with this id as an activity order (sync keeps its changes), or null. */
    static Order sim(Play p, String id, String endLossNumber) {
        for (SimGuess s : p.sims) {
            if (s.orderId.equals(id)) {
                Order o = new Order();
                o.orderId = s.orderId;
                o.orderNo = s.orderId;
                o.proName = "模拟黄金";
                o.weight = String.valueOf(s.weight);
                o.gmtTime = s.createTime;
                o.stage = s.orderState == 0 ? JOINING : COMPLETE;
                o.upOrDown = s.upOrDown;
                o.price = s.price;
                o.discountMoney = s.discountAmount;
                o.endTime = s.endTime;
                if (s.tier.contains("-")) {
                    setTier(o, s.tier, endLossNumber);
                }
                return o;
            }
        }
        return null;
    }

    /** Keeps in the simulated guess what the order routes changed on its order o. */
    static void sync(Play p, Order o) {
        for (SimGuess s : p.sims) {
            if (s.orderId.equals(o.orderId)) {
                s.tier = o.tier;
                s.orderState = o.stage == JOINING ? 0 : 2;
                s.endTime = o.endTime;
            }
        }
    }

    /** What the gold is worth at its guess price: the refund of a stopped guess. */
    static String backMoney(Order o) {
        String price = o.closePositionPrice != null ? o.closePositionPrice : o.price != null ? o.price : "0";
        return money(new BigDecimal(o.weight).multiply(new BigDecimal(price)));
    }

    /** The fee for joining again: one yuan a gram. */
    static String againMoney(Order o) {
        return money(new BigDecimal(o.weight));
    }

    static <T> List<T> page(List<T> all, Req r) {
        int num = Math.max(1, r.intParam("pageNum", 1)), size = Math.max(1, r.intParam("pageSize", 20));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String sum(List<Order> orders, java.util.function.Predicate<Order> f) {
        BigDecimal s = BigDecimal.ZERO;
        for (Order o : orders) {
            if (f.test(o)) {
                s = s.add(new BigDecimal(o.weight));
            }
        }
        return money(s);
    }

    static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        e.getAsJsonArray().forEach(x -> l.add(x.getAsString()));
        return l;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }



    interface UserHandler {
        Map<String, Object> handle(User u) throws Exception;
    }

    static Map<String, Object> withUser(Backend b, Req r, UserHandler h) throws Exception {
        User u = b.user(r);
        if (u == null) {
            return Backend.fail(NOT_LOGGED_IN, "请先登录");
        }
        return h.handle(u);
    }
}
