/*
 * Part of the stand-in for the app's server (see Backend): the orders part's endpoints — the order
 * lists by state, an order's details, confirm receipt and the refund request. Each user's orders
 * are the one order store of the buy part (BuyEndpoints.orders: what buying and pre-ordering make),
 * to which the orders of stubs/backend/data/orders.json are added on first use. The same lookups find
 * the redemption orders that the company verified and shipped (seeded from stubs/backend/data/gold.json).
 */
package backend;

import static backend.Backend.map;
import static backend.Backend.msg;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class OrdersEndpoints {
    private static final int BAD = 1005;
    private static final Gson GSON = new Gson();
    private static final long DAY = 24L * 3600 * 1000;

    /** The list screens ask by a state group: which order states each group holds. */
    static final Map<String, List<String>> GROUPS = Map.of(
            "1", Arrays.asList("1", "7", "8", "9", "11"),   // paid, waiting for shipping or the activity result
            "2", Arrays.asList("2"),                        // shipped
            "3", Arrays.asList("3", "12", "13"),            // complete (and bought back)
            "10", Arrays.asList("10", "14"),                // waiting for pick-up or the final payment
            "15", Arrays.asList("15", "17"));               // refund asked for or refunded

    private OrdersEndpoints() {
    }

    public static void register(Backend b) {
        JsonObject conf = Backend.data("orders").getAsJsonObject();
        AtomicInteger ids = ids(b);
        b.route("/user/listUserOrderV2", r -> withUser(b, r, u -> {
            List<String> states = GROUPS.getOrDefault(r.param("orderState", ""), List.of(r.param("orderState", "")));
            String type = r.param("orderType", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> o : new ArrayList<>(orders(u, conf, ids))) {
                if (states.contains(o.get("orderState")) && (type.isEmpty() || type.equals(o.get("orderType")))) {
                    found.add(listItem(o, conf));
                }
            }
            found.sort((a, c) -> ((String) c.get("createTime")).compareTo((String) a.get("createTime")));
            int size = Math.max(1, r.intParam("pageSize", 8));
            int from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
            return Backend.ok(from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + size)));
        }));
        b.route("/user/getOrderInfo", r -> withOrder(b, r, conf, "id", (u, o) -> Backend.ok(details(u, o, conf))));
        // the details pages of the mall and appointment orders: the order, its first product, the redemption cards that paid it
        b.route("/user/getOrderDetailV2", r -> withOrder(b, r, conf, "orderId", (u, o) -> {
            Map<String, Object> d = details(u, o, conf);
            d.putAll(products(o).get(0));
            d.putAll(o);
            d.putAll(map("receiverAddress", d.get("receiveAddress"), "productImage", o.getOrDefault("productImg", ""), "packageKind", d.get("packageName"),
                    "orderAmount", d.getOrDefault("amount", d.get("payAmount")), "finalPay", o.getOrDefault("finalPayment", d.getOrDefault("amount", d.get("payAmount"))),
                    "logisticMoney", o.getOrDefault("logisticeMoney", d.get("logisticFee")), "invoiceState", String.valueOf(o.get("invoiceType") != null),
                    "cardMap", o.getOrDefault("cardMap", new ArrayList<>()), "processFee", d.get("processingFee"), "custodyFee", d.get("storageFee"),
                    "invoiceRate", o.getOrDefault("invoiceRate", conf.get("invoiceRate").getAsString()), "processFeeOtherRate", conf.get("processFeeOtherRate").getAsString(),
                    "processFeeOther", money(conf.get("processFeeOtherRate").getAsBigDecimal().multiply(grams(o))),
                    "freeStoreDays", o.getOrDefault("freeStoreDays", conf.get("freeStoreDays").getAsString()), "moneyDayPer", conf.get("moneyDayPer").getAsString(),
                    "activityFee", o.getOrDefault("activityFee", "0.00"), "discount", o.getOrDefault("discount", "0.00"), "discountAmount", o.getOrDefault("discountAmount", "0.00")));
            return Backend.ok(d);
        }));
        b.route("/user/confirmOrder", r -> withOrder(b, r, conf, "id", (u, o) -> {
            if (!"2".equals(o.get("orderState"))) {
                return Backend.fail(BAD, "订单未发货，不能确认收货");
            }
            o.put("orderState", "3");
            o.put("completeTime", time(System.currentTimeMillis()));
            return msg(Backend.ok(), "确认收货成功");
        }));
        b.route("/goldBuy/newpre/moneyBack", r -> withOrder(b, r, conf, "orderId", (u, o) -> {
            if (!"14".equals(o.get("orderState"))) {
                return Backend.fail(BAD, "该订单不能申请退款");
            }
            o.put("orderState", "15");
            return msg(Backend.ok(), "退款申请已提交");
        }));
    }

    static AtomicInteger ids(Backend b) {
        return b.state("orders.ids", () -> new AtomicInteger(8000));
    }

    /** The user's orders; those of the data file are added the first time. */
    static List<Map<String, Object>> orders(User u, JsonObject conf, AtomicInteger ids) {
        return seed(u, "orders.seeded", conf.get("orders"), "YG", ids, BuyEndpoints.orders(u));
    }

    /** The user's redemption orders that the company verified and shipped ("2") or that arrived ("3"): gold.json's, added the first time. */
    static List<Map<String, Object>> exchanges(Backend b, User u) {
        return seed(u, "orders.exchangesSeeded", Backend.data("gold").getAsJsonObject().get("verifiedExchanges"), "DH", ids(b), GoldEndpoints.list(u, "verifiedExchanges"));
    }

    /** The user's orders and verified redemption orders, which the same lookups find. */
    static List<Map<String, Object>> all(Backend b, User u, JsonObject conf) {
        List<Map<String, Object>> l = new ArrayList<>(orders(u, conf, ids(b)));
        l.addAll(exchanges(b, u));
        return l;
    }

    /** Adds the orders of DATA (numbered PREFIX, date, id) to LIST when the user has no FLAG yet. */
    private static List<Map<String, Object>> seed(User u, String flag, JsonElement data, String prefix, AtomicInteger ids, List<Map<String, Object>> list) {
        synchronized (u.extra) {
            if (u.extra.put(flag, true) == null) {
                List<Map<String, Object>> seed = GSON.fromJson(data, new TypeToken<List<Map<String, Object>>>() {}.getType());
                long now = System.currentTimeMillis();
                for (Map<String, Object> o : seed) {
                    long created = now - ((Number) o.remove("daysAgo")).longValue() * DAY;
                    String id = String.valueOf(ids.incrementAndGet());
                    o.put("id", id);
                    o.put("orderNo", prefix + new SimpleDateFormat("yyyyMMdd").format(new Date(created)) + id);
                    o.put("createTime", time(created));
                    if (!"1".equals(o.get("orderState")) && !"14".equals(o.get("orderState")) && o.get("logisticNo") != null) {
                        o.put("sendTime", time(created + DAY));
                    }
                    if ("3".equals(o.get("orderState"))) {
                        o.put("completeTime", time(created + 5 * DAY));
                    }
                    list.add(o);
                }
            }
        }
        return list;
    }

    static Map<String, Object> listItem(Map<String, Object> o, JsonObject conf) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "orderNo", "orderType", "orderState", "createTime", "delayDays", "activityState", "storeDays", "freeStoreDays"}) {
            m.put(k, o.get(k));
        }
        m.put("orderAmount", money(total(o)));
        m.put("countDown", "0");
        m.put("serverPhone", conf.get("serverPhone").getAsString());
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> p : products(o)) {
            children.add(map("productImg", "", "productName", p.get("productName"), "longName", p.get("productName") + " " + p.get("weight") + "克",
                    "weight", p.get("weight"), "buyNum", p.get("buyNum")));
        }
        m.put("userOrderChildrenList", children);
        return m;
    }

    private static Map<String, Object> details(User u, Map<String, Object> o, JsonObject conf) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"id", "orderNo", "orderState", "createTime", "sendTime", "completeTime", "logisticNo", "invoiceType"}) {
            d.put(k, o.get(k));
        }
        d.put("logisticInfo", o.getOrDefault("logisticInfo", new ArrayList<>()));
        d.put("logisticFee", o.get("logisticFee"));
        d.put("invoiceFee", o.get("invoiceFee"));
        d.put("invoiceOrNot", o.get("invoiceType") == null ? "0" : "1");
        d.put("payAmount", money(total(o)));
        d.put("withdrawAmount", money(total(o)));
        d.put("serverPhone", conf.get("serverPhone").getAsString());
        d.put("invoiceFeeExplain", conf.get("invoiceFeeExplain").getAsString());
        d.put("sendAddress", conf.get("sendAddress").getAsString());
        Map<String, Object> a = address(u);
        d.put("receiver", a == null ? (u.realName != null ? u.realName : u.nickName != null ? u.nickName : u.phone) : a.get("contactName"));
        d.put("receiverPhone", a == null ? u.phone : a.get("contactPhone"));
        d.put("receiveAddress", a == null ? "" : "" + a.get("addressProvince") + a.get("addressCity") + a.get("addressCounty") + a.get("addressInfo"));
        BigDecimal weight = grams(o);
        BigDecimal gold = BigDecimal.ZERO;
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Map<String, Object> p : products(o)) {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.put("productImg", "");
            m.put("buyWeight", p.get("weight"));
            m.put("orderAmount", money(new BigDecimal((String) p.get("goldAmount")).add(new BigDecimal((String) p.get("packageFee")))));
            m.put("packageFeeExplain", conf.get("packageFeeExplain").getAsString());
            infos.add(m);
            gold = gold.add(new BigDecimal((String) p.get("goldAmount")));
        }
        d.put("productInfo", infos);
        d.put("buyWeight", money(weight));
        d.put("buyPrice", weight.signum() == 0 ? "0.00" : money(gold.divide(weight, 2, RoundingMode.HALF_UP)));
        d.put("poundage", "0.00");
        d.put("processingFee", o.getOrDefault("processFee", "0.00"));
        d.put("storageFee", o.getOrDefault("storageFee", "0.00"));
        d.put("returnMoney", "17".equals(o.get("orderState")) ? money(total(o)) : "0.00");
        d.put("drawGoldFeeExplain", conf.get("packageFeeExplain").getAsString());
        return d;
    }

    /** The user's default address (kept by the mine part's address endpoints), if any. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> address(User u) {
        Object list = u.extra.get("addresses");
        if (list instanceof List) {
            for (Map<String, Object> a : (List<Map<String, Object>>) list) {
                if ("1".equals(String.valueOf(a.get("isDefault")))) {
                    return a;
                }
            }
        }
        return null;
    }

    /** The order's products; an order of one product (a mall order, a pre-order) holds that product's fields itself. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> products(Map<String, Object> o) {
        return o.containsKey("products") ? (List<Map<String, Object>>) o.get("products") : List.of(o);
    }

    /** The order's gold: weight times number of each product. */
    static BigDecimal grams(Map<String, Object> o) {
        BigDecimal weight = BigDecimal.ZERO;
        for (Map<String, Object> p : products(o)) {
            weight = weight.add(new BigDecimal((String) p.get("weight")).multiply(new BigDecimal((String) p.get("buyNum"))));
        }
        return weight;
    }

    /** What the order costs: gold and packages of its products, shipping and invoice. */
    private static BigDecimal total(Map<String, Object> o) {
        BigDecimal t = new BigDecimal((String) o.get("logisticFee")).add(new BigDecimal((String) o.get("invoiceFee")));
        for (Map<String, Object> p : products(o)) {
            t = t.add(new BigDecimal((String) p.get("goldAmount"))).add(new BigDecimal((String) p.get("packageFee")));
        }
        return t;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }



    interface UserHandler {
        Map<String, Object> handle(User u) throws Exception;
    }

    interface OrderHandler {
        Map<String, Object> handle(User u, Map<String, Object> o) throws Exception;
    }

    private static Map<String, Object> withUser(Backend b, Req r, UserHandler h) throws Exception {
        User u = b.user(r);
        return u == null ? Backend.fail(BAD, "请先登录") : h.handle(u);
    }

    /** Runs H on the user's order whose id is in parameter KEY; fails when there is none. */
    private static Map<String, Object> withOrder(Backend b, Req r, JsonObject conf, String key, OrderHandler h) throws Exception {
        return withUser(b, r, u -> {
            for (Map<String, Object> o : all(b, u, conf)) {
                if (String.valueOf(o.get("id")).equals(r.param(key))) {
                    synchronized (o) {
                        return h.handle(u, o);
                    }
                }
            }
            return Backend.fail(BAD, "订单不存在");
        });
    }
}
