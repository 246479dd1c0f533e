/*
 * Part of the stand-in for the app's server (see Backend): the "gold" part — buy-back appointments
 * (goldBuy/...GoldBack..., applyBuyBack), gold redemption (exchange) orders and cards, gold
 * pre-order details, the buy-gold strategy (gold rights) with its position, history and delivery
 * orders, and the recharge price page. Prices, the company address, pick-up times, the exchange
 * product and the gold-right configuration come from stubs/backend/data/gold.json; orders live in
 * per-user lists in User.extra.
 */
package backend;

import static backend.Backend.map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class GoldEndpoints {
    static final int NOT_LOGGED_IN = 1006;
    static final int BAD = 1005;
    static final int NO_REAL_NAME = 1002;
    private static final Gson GSON = new Gson();

    public static void register(Backend b) {
        JsonObject conf = Backend.data("gold").getAsJsonObject();
        AtomicInteger ids = b.state("gold.ids", () -> new AtomicInteger(1000));
        JsonObject ordersConf = Backend.data("orders").getAsJsonObject();

        // ---------------------------------------------------------------- buy-back
        b.route("/goldBuy/getCompanyAdress", r -> withUser(b, r, u -> Backend.ok(prices(conf))));
        b.route("/goldBuy/getCompanyAndUserAdress", r -> withUser(b, r, u -> {
            Map<String, Object> d = prices(conf);
            JsonObject c = conf.getAsJsonObject("company");
            d.put("companyName", c.get("name").getAsString());
            d.put("companyPhone", c.get("phone").getAsString());
            d.put("companyAddress", c.get("address").getAsString());
            // the pick-up line: the real name and the default address; the weight of the completed order (mall or redemption) named
            Map<String, Object> a = BuyEndpoints.defaultAddress(u), done = find(OrdersEndpoints.all(b, u, ordersConf), "orderNo", r.param("bindOrderNo", ""));
            d.put("userRealName", u.realName);
            d.put("userPhone", u.phone);
            d.put("userAddress", a == null ? null : a.get("receiveAddress"));
            d.put("goldGram", done == null || !"3".equals(done.get("orderState")) ? null : money(OrdersEndpoints.grams(done)));
            d.put("protocolUrl", conf.get("protocolUrl").getAsString());
            int preNum = conf.get("preNum").getAsInt();
            d.put("preNum", String.valueOf(preNum));
            // "1": the user may still book today
            d.put("state", appliedToday(list(u, "backOrders")) < preNum ? "1" : "0");
            d.put("pickUpDateTime", pickUpDates(conf));
            return Backend.ok(d);
        }));
        Backend.Handler apply = r -> withUser(b, r, u -> {
            List<Map<String, Object>> orders = list(u, "backOrders");
            String weight = r.param("weight", "");
            if (!positive(weight)) {
                return Backend.fail(BAD, "请输入正确的黄金克重");
            }
            if (r.param("name", "").isEmpty() || r.param("phone", "").isEmpty() || r.param("address", "").isEmpty()) {
                return Backend.fail(BAD, "请选择邮寄地址");
            }
            if (r.param("pickUpDate", "").isEmpty()) {
                return Backend.fail(BAD, "请选择取货时间");
            }
            if (appliedToday(orders) >= conf.get("preNum").getAsInt()) {
                return Backend.fail(BAD, "每人每天最多预约" + conf.get("preNum").getAsString() + "次");
            }
            String type = r.param("spare", "足金");
            Map<String, Object> o = new LinkedHashMap<>();
            String id = String.valueOf(ids.incrementAndGet());
            o.put("orderId", id);
            o.put("orderNo", "HG" + System.currentTimeMillis() % 100000000 + id);
            o.put("orderState", "0");
            o.put("goldWeight", weight);
            o.put("recoverWeight", weight);
            o.put("spare", type);
            o.put("productTypeName", type);
            o.put("pickUpDate", r.param("pickUpDate"));
            o.put("userName", r.param("name"));
            o.put("userPhone", r.param("phone"));
            o.put("userAddress", r.param("address"));
            JsonObject c = conf.getAsJsonObject("company");
            o.put("companyAddress", c.get("address").getAsString());
            o.put("companyPhone", c.get("phone").getAsString());
            String price = r.param("recoverPrice", recyclePrice(conf, type));
            o.put("buyBackPrice", price);
            o.put("repurchaseAmount", money(new BigDecimal(weight).multiply(new BigDecimal(positive(price) ? price : "0"))));
            o.put("bindOrderNo", r.param("bindOrderNo", ""));
            o.put("signatureUrl", r.param("signatureUrl", ""));
            o.put("goldPictureUrl", r.param("goldPictureUrl", ""));
            o.put("createTime", now());
            o.put("createDay", today());
            o.put("expireTime", later(3));
            orders.add(0, o);
            return Backend.ok();
        });
        b.route("/goldBuy/applyBuyBack", apply);
        b.route("/goldBuy/applyBuyBackNew", apply);
        b.route("/goldBuy/listGoldBackOrder", r -> withUser(b, r, u -> {
            String s = r.param("orderStatus", "0");
            List<Map<String, Object>> found = list(u, "backOrders").stream()
                    .filter(o -> s.equals(o.get("orderState")) || ("2".equals(s) && "3".equals(o.get("orderState"))))
                    .collect(Collectors.toList());
            return Backend.ok(page(found, r));
        }));
        b.route("/goldBuy/getGoldRecoverOrderInfo", r -> withOrder(b, r, "backOrders", "orderId", "orderId", (u, o) -> {
            Map<String, Object> d = new LinkedHashMap<>(o);
            d.put("router", new ArrayList<>());
            return Backend.ok(d);
        }));
        b.route("/goldBuy/cancelGoldRecoverOrder", r -> withOrder(b, r, "backOrders", "orderId", "orderId", (u, o) -> {
            if (!"0".equals(o.get("orderState"))) {
                return Backend.fail(BAD, "该预约单已不能取消");
            }
            o.put("orderState", "3");
            o.put("cancelTime", now());
            return Backend.ok();
        }));
        b.route("/goldBuy/inputTrackingNum", r -> withOrder(b, r, "backOrders", "orderId", "orderId", (u, o) -> {
            if (!"0".equals(o.get("orderState"))) {
                return Backend.fail(BAD, "该预约单已不能提交物流单号");
            }
            String num = r.param("trackingNum", "").trim();
            if (num.isEmpty()) {
                return Backend.fail(BAD, "请输入物流单号");
            }
            boolean used = list(u, "backOrders").stream().anyMatch(x -> x != o && num.equals(x.get("trackingNum")));
            if (used && !"true".equals(r.param("count"))) {
                // answered as success with a warning: the app asks whether to send it anyway
                Map<String, Object> m = Backend.ok();
                m.put("msg", "该物流单号已在其他预约单中使用，确定继续提交吗？");
                return m;
            }
            o.put("trackingNum", num);
            o.put("receiveMoneyWay", r.param("receiveMoneyWay"));
            o.put("receiveMoneyName", r.param("receiveMoneyName"));
            o.put("receiveMoneyAccount", r.param("receiveMoneyAccount"));
            o.put("orderState", "1");
            o.put("sendTIme", now());
            return Backend.ok();
        }));
        b.route("/goldBuy/updateReceiveMoneyAccount", r -> withOrder(b, r, "backOrders", "orderId", "orderId", (u, o) -> {
            if (r.param("receiveMoneyName", "").isEmpty() || r.param("receiveMoneyAccount", "").isEmpty()) {
                return Backend.fail(BAD, "请填写收款信息");
            }
            o.put("receiveMoneyWay", r.param("receiveMoneyWay"));
            o.put("receiveMoneyName", r.param("receiveMoneyName"));
            o.put("receiveMoneyAccount", r.param("receiveMoneyAccount"));
            return Backend.ok();
        }));
        b.route("/user/indexEasyBuy", r -> {
            JsonObject e = conf.getAsJsonObject("easyBuy");
            return Backend.ok(map("subjects", GSON.fromJson(e.get("subjects"), List.class), "banners", GSON.fromJson(e.get("banners"), List.class),
                    "price", recyclePrice(conf, "足金")));
        });
        b.route("/goldBuy/recycleHistoryPrice", r -> withUser(b, r, u -> {
            String type = r.param("typeName", "足金");
            BigDecimal base = new BigDecimal(recyclePrice(conf, type));
            List<Map<String, Object>> days = new ArrayList<>();
            int n = conf.get("priceHistoryDays").getAsInt();
            for (int i = n - 1; i >= 0; i--) {
                // a small fixed swing per day around today's price
                BigDecimal p = base.subtract(base.multiply(new BigDecimal(i % 3)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                days.add(map("date", day(-i), "price", money(p)));
            }
            return Backend.ok(days);
        }));
        b.route("/goldBuy/getUserRealNameState", r -> withUser(b, r, u ->
                verified(u) ? Backend.ok() : Backend.fail(NO_REAL_NAME, "您还未实名认证，请先完成实名认证")));
        b.route("/user/uploadPicMore", r -> withUser(b, r, u -> {
            List<String> urls = new ArrayList<>();
            for (String field : r.files.keySet()) {
                if (r.files.get(field).length > 0) {
                    urls.add(b.keep("http://img.example/upload/" + u.id + "/" + ids.incrementAndGet() + ".png", r.files.get(field)));
                }
            }
            if (urls.isEmpty()) {
                return Backend.fail(BAD, "请选择图片");
            }
            return Backend.ok(urls);
        }));

        // ---------------------------------------------------------------- redemption (exchange)
        b.route("/goldBuy/getExchangeGoldPrice", r -> withUser(b, r, u -> Backend.ok(conf.get("exchangeGoldPrice").getAsString())));
        b.route("/goldBuy/saveExchangeOrderNew", r -> withUser(b, r, u -> {
            String weight = r.param("weight", "");
            if (!positive(weight)) {
                return Backend.fail(BAD, "请输入正确的黄金克重");
            }
            if (r.param("name", "").isEmpty() || r.param("address", "").isEmpty() || r.param("pickUpDate", "").isEmpty()) {
                return Backend.fail(BAD, "请完善预约信息");
            }
            if (r.param("signature", "").isEmpty()) {
                return Backend.fail(BAD, "请先签名");
            }
            Map<String, Object> o = exchangeOrder(ids, 0);
            o.put("predictWeight", weight);
            o.put("productName", r.param("purity", "足金"));
            o.put("pickUpDate", r.param("pickUpDate"));
            o.put("senderName", r.param("name"));
            o.put("senderPhone", r.param("phone"));
            o.put("address", r.param("address"));
            o.put("signature", r.param("signature"));
            list(u, "exchangeOrders").add(0, o);
            return Backend.ok();
        }));
        b.route("/goldBuy/saveExchangeOrder", r -> withUser(b, r, u -> {
            if (r.param("trackingNum", "").isEmpty() || r.param("logisticsName", "").isEmpty()) {
                return Backend.fail(BAD, "请填写物流信息");
            }
            Map<String, Object> o = exchangeOrder(ids, 1);
            o.put("productName", r.param("productName"));
            o.put("predictWeight", r.param("purity"));
            o.put("trackingNum", r.param("trackingNum"));
            o.put("logisticsName", r.param("logisticsName"));
            o.put("senderPhone", r.param("senderPhone"));
            o.put("signature", r.param("signature"));
            o.put("sendTime", System.currentTimeMillis());
            o.put("submitTime", System.currentTimeMillis());
            list(u, "exchangeOrders").add(0, o);
            return Backend.ok();
        }));
        b.route("/goldBuy/sendAddress", r -> withUser(b, r, u -> {
            JsonObject c = conf.getAsJsonObject("company");
            return Backend.ok(map("id", "1", "name", c.get("name").getAsString(), "companyAddress", c.get("address").getAsString(),
                    "companyPhone", c.get("phone").getAsString(), "revisePrice", conf.get("exchangeGoldPrice").getAsString()));
        }));
        b.route("/goldBuy/calculator", r -> withUser(b, r, u -> {
            JsonObject p = conf.getAsJsonObject("exchangeProduct");
            Map<String, Object> info = GSON.fromJson(p, Map.class);
            Object c = info.remove("conf");
            return Backend.ok(map("productInfo", info, "conf", c));
        }));
        b.route("/goldBuy/exchangeCardList", r -> withUser(b, r, u -> {
            int s = r.intParam("status", 0);
            return Backend.ok(cards(u, conf, ids).stream().filter(c -> ((Number) c.get("status")).intValue() == s).collect(Collectors.toList()));
        }));
        b.route("/user/listExchangeOrder", r -> withUser(b, r, u -> {
            int s = r.intParam("orderState", 0);
            // shipped ("2") and received ("3") are the verified orders, as My Orders rows; a cancelled appointment is none of them
            List<Map<String, Object>> found = s >= 2 ? OrdersEndpoints.exchanges(b, u).stream().filter(o -> String.valueOf(s).equals(o.get("orderState")))
                    .map(o -> OrdersEndpoints.listItem(o, ordersConf)).collect(Collectors.toList())
                    : list(u, "exchangeOrders").stream().filter(o -> ((Number) o.get("status")).intValue() == s).collect(Collectors.toList());
            return Backend.ok(map("data", page(found, r)));
        }));
        b.route("/user/detailExchangeOrder", r -> withOrder(b, r, "exchangeOrders", "exchangeOrderId", "id", (u, o) -> Backend.ok(o)));
        b.route("/goldBuy/cancelExchangeOrder", r -> withOrder(b, r, "exchangeOrders", "orderId", "id", (u, o) -> {
            if (((Number) o.get("status")).intValue() != 0) {
                return Backend.fail(BAD, "该预约单已不能取消");
            }
            o.put("status", 3);
            o.put("orderState", "3");
            return Backend.ok();
        }));
        b.route("/goldBuy/submitTrackingNumber", r -> withOrder(b, r, "exchangeOrders", "id", "id", (u, o) -> {
            String num = r.param("trackingNum", "").trim();
            if (((Number) o.get("status")).intValue() != 0) {
                return Backend.fail(BAD, "该预约单已不能提交物流单号");
            }
            if (num.isEmpty()) {
                return Backend.fail(BAD, "请输入物流单号");
            }
            boolean used = list(u, "exchangeOrders").stream().anyMatch(x -> x != o && num.equals(x.get("trackingNum")));
            if (used && !"true".equals(r.param("count"))) {
                Map<String, Object> m = Backend.ok();
                m.put("msg", "该物流单号已在其他预约单中使用，确定继续提交吗？");
                return m;
            }
            o.put("trackingNum", num);
            o.put("status", 1);
            o.put("orderState", "1");
            o.put("submitTime", System.currentTimeMillis());
            o.put("sendTime", System.currentTimeMillis());
            return Backend.ok();
        }));

        // ---------------------------------------------------------------- gold pre-orders (appointments)
        // pre-orders are kept with the mall orders ("buy.orders", BuyEndpoints), whose pay endpoints settle them
        JsonObject pre = conf.getAsJsonObject("preProducts");
        b.route("/goldBuy/newpre/listPreProduct", r -> {
            List<Map<String, Object>> infos = new ArrayList<>();
            pre.getAsJsonArray("items").forEach(e -> {
                Map<String, Object> i = GSON.fromJson(e, Map.class);
                i.put("productStorage", String.valueOf(stock(b, pre, (String) i.get("productId"))));
                infos.add(i);
            });
            Map<String, Object> group = map("delayDays", pre.get("delayDays").getAsString(), "processFee", pre.get("processFee").getAsString(), "productInfos", infos);
            User u = b.user(r);
            return Backend.ok(map("productAndFee", List.of(group), "isVip", u != null && Integer.valueOf(1).equals(u.extra.get("isVIP")) ? 1 : 0,
                    "price", pre.get("price").getAsString(), "vipPrice", pre.get("vipPrice").getAsString()));
        });
        b.route("/goldBuy/newpre/savePreOrder", r -> withUser(b, r, u -> {
            JsonObject item = null;
            for (com.google.gson.JsonElement e : pre.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("productId").getAsString().equals(r.param("productId", ""))) {
                    item = e.getAsJsonObject();
                }
            }
            int num = r.intParam("buyNum", 0);
            if (item == null) {
                return Backend.fail(BAD, "商品不存在");
            }
            if (num < 1) {
                return Backend.fail(BAD, "请选择购买数量");
            }
            String productId = item.get("productId").getAsString();
            if (num > stock(b, pre, productId)) {
                return Backend.fail(BAD, "库存不足");
            }
            b.state("gold.preSold", LinkedHashMap<String, Integer>::new).merge(productId, num, Integer::sum);
            return Backend.ok(preOrder(u, ids, pre, item, num).get("orderId"));
        }));
        b.route("/goldBuy/newpre/getPreOrderInfo", r -> withOrder(b, r, "../buy.orders", "orderId", "orderId", (u, o) -> Backend.ok(o)));
        b.route("/user/deleteOrderById", r -> withOrder(b, r, "../buy.orders", "id", "orderId", (u, o) -> {
            if (!"0".equals(o.get("orderState"))) {
                return Backend.fail(BAD, "只能删除未支付的订单");
            }
            list(u, "../buy.orders").remove(o);
            return Backend.ok();
        }));

        // ---------------------------------------------------------------- buy-gold strategy (gold rights)
        b.route("/goldRightOrder/getJqOrderConf", r -> withUser(b, r, u -> Backend.ok(GSON.fromJson(conf.get("jqOrderConf"), Map.class))));
        b.route("/goldRightOrder/getJqOrderCount", r -> withUser(b, r, u ->
                Backend.ok(map("positionOrderCount", list(u, "positions").size(), "deliveryOrderCount", list(u, "deliveries").size()))));
        b.route("/goldRightOrder/checkGoldRightDeal", r -> withUser(b, r, u -> Backend.ok(rightState(u, conf))));
        b.route("/goldRightOrder/checkIdCard", r -> withUser(b, r, u -> {
            if (verified(u) && u.idCard != null && u.idCard.equalsIgnoreCase(r.param("idCard", "").trim())) {
                u.extra.put("goldRightChecked", true);
            }
            return Backend.ok(rightState(u, conf));
        }));
        b.route("/deal-order/gold/buy-gold", r -> withUser(b, r, u -> {
            if (!"0".equals(rightState(u, conf).get("goldRightState"))) {
                return Backend.fail(BAD, "请先完成身份验证");
            }
            // the app sends the chosen grams as handNumber
            int hands = r.intParam("handNumber", 0);
            JsonObject jc = conf.getAsJsonObject("jqOrderConf");
            if (hands <= 0) {
                return Backend.fail(BAD, "请选择克数");
            }
            List<Map<String, Object>> positions = list(u, "positions");
            if (positions.size() >= jc.get("maxPositionCount").getAsInt()) {
                return Backend.fail(BAD, "持仓单数已达上限");
            }
            BigDecimal price = new BigDecimal(conf.get("goldBasePrice").getAsString());
            BigDecimal weight = new BigDecimal(hands);
            BigDecimal amount = price.multiply(weight);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", String.valueOf(ids.incrementAndGet()));
            o.put("buyTime", now());
            o.put("buyPrice", money(price));
            o.put("buyWeight", weight.toPlainString());
            o.put("buyAmount", money(amount));
            o.put("handNumber", String.valueOf(hands));
            o.put("upOrDown", r.param("upOrDown", "1"));
            o.put("productId", r.param("productId", "1"));
            o.put("profitLossNumber", "0.00");
            o.put("jqOrderConf", jc.get("id").getAsString());
            Map<String, Object> m = percents(r, jc, o);
            if (m.containsKey("error")) {
                return Backend.fail(BAD, (String) m.get("error"));
            }
            o.putAll(m);
            positions.add(0, o);
            return Backend.ok();
        }));
        b.route("/goldRightOrder/listPositionOrder", r -> withUser(b, r, u -> Backend.ok(page(list(u, "positions"), r))));
        b.route("/goldRightOrder/listHistoryOrder", r -> withUser(b, r, u -> Backend.ok(page(list(u, "history"), r))));
        b.route("/goldRightOrder/listDeliveryOrder", r -> withUser(b, r, u -> Backend.ok(page(list(u, "deliveries"), r))));
        b.route("/goldRightOrder/getPositionOrderInfo", r -> withUser(b, r, u -> {
            Map<String, Object> o = find(list(u, "positions"), "id", r.param("orderId", ""));
            if (o == null) {
                o = find(list(u, "history"), "id", r.param("orderId", ""));
            }
            return o == null ? Backend.fail(BAD, "订单不存在") : Backend.ok(o);
        }));
        b.route("/deal-order/gold/set-profitloss", r -> withOrder(b, r, "positions", "orderId", "id", (u, o) -> {
            Map<String, Object> m = percents(r, conf.getAsJsonObject("jqOrderConf"), o);
            if (m.containsKey("error")) {
                return Backend.fail(BAD, (String) m.get("error"));
            }
            o.putAll(m);
            return Backend.ok();
        }));
        b.route("/deal-order/gold/manual-position", r -> withUser(b, r, u -> {
            List<Map<String, Object>> positions = list(u, "positions");
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String id : r.param("orderIds", "").split(",")) {
                Map<String, Object> o = find(positions, "id", id.trim());
                if (o != null) {
                    chosen.add(o);
                }
            }
            if (chosen.isEmpty()) {
                return Backend.fail(BAD, "请选择要赎回的订单");
            }
            for (Map<String, Object> o : chosen) {
                positions.remove(o);
                o.put("endTime", now());
                list(u, "history").add(0, o);
            }
            return Backend.ok();
        }));
        b.route("/deal-order/gold/manual-delivery-position", r -> withOrder(b, r, "positions", "orderId", "id", (u, o) -> {
            list(u, "positions").remove(o);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("jqOrderId", o.get("id"));
            d.put("deliveryType", r.param("type", "1"));
            d.put("deliveryTime", now());
            d.put("handNumber", o.get("handNumber"));
            d.put("buyPrice", o.get("buyPrice"));
            d.put("buyAmount", o.get("buyAmount"));
            d.put("withDrawPrice", o.get("buyPrice"));
            d.put("profitLossNumber", "0.00");
            d.put("profitNumber", "0.00");
            d.put("upOrDown", o.get("upOrDown"));
            d.put("freeStorageDay", "30");
            d.put("storageDay", "0");
            d.put("surplusMills", String.valueOf(30L * 24 * 3600 * 1000));
            list(u, "deliveries").add(0, d);
            return Backend.ok();
        }));
        b.route("/pay/mRecharge/getGoldBasePrice", r -> withUser(b, r, u -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("goldBasePrice", conf.get("goldBasePrice").getAsString());
            d.put("grams", GSON.fromJson(conf.get("rechargeGrams"), List.class));
            d.put("payWayList", GSON.fromJson(conf.get("payWays"), List.class));
            d.put("banner", GSON.fromJson(conf.get("banner"), Map.class));
            return Backend.ok(d);
        }));
        b.route("/pay/mRecharge/pay", r -> withUser(b, r, u -> {
            String code = r.param("payCode", "");
            boolean known = GSON.fromJson(conf.get("payWays"), List.class).stream().anyMatch(p -> code.equals(((Map<?, ?>) p).get("payCode")));
            if (!known) {
                return Backend.fail(BAD, "不支持的支付方式");
            }
            if (!positive(r.param("rechargeGram", ""))) {
                return Backend.fail(BAD, "请选择克数");
            }
            String id = String.valueOf(ids.incrementAndGet());
            // third-party payments stay unpaid: the order waits on the pay page
            list(u, "recharges").add(map("id", id, "payCode", code, "gram", r.param("rechargeGram"), "price", r.param("goldBasePrice"), "state", "unpaid"));
            return Backend.ok(map("payUrl", "http://pay.example/recharge/" + id));
        }));
    }

    // ---------------------------------------------------------------- helpers

    interface OrderHandler {
        Map<String, Object> handle(User u, Map<String, Object> o) throws Exception;
    }

    static Map<String, Object> withUser(Backend b, Req r, Function<User, Map<String, Object>> f) {
        User u = b.user(r);
        return u == null ? Backend.fail(NOT_LOGGED_IN, "登录已失效，请重新登录") : f.apply(u);
    }

    /** Runs h on the user's order in list KEY whose FIELD equals the request parameter PARAM. */
    static Map<String, Object> withOrder(Backend b, Req r, String key, String param, String field, OrderHandler h) throws Exception {
        User u = b.user(r);
        if (u == null) {
            return Backend.fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        Map<String, Object> o = find(list(u, key), field, r.param(param, ""));
        return o == null ? Backend.fail(BAD, "订单不存在") : h.handle(u, o);
    }

    /** The user's list KEY of this part; "../NAME" is another part's list NAME. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(User u, String key) {
        String k = key.startsWith("../") ? key.substring(3) : "gold." + key;
        return (List<Map<String, Object>>) u.extra.computeIfAbsent(k, x -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    static int stock(Backend b, JsonObject pre, String productId) {
        int sold = b.state("gold.preSold", LinkedHashMap<String, Integer>::new).getOrDefault(productId, 0);
        for (com.google.gson.JsonElement e : pre.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return e.getAsJsonObject().get("productStorage").getAsInt() - sold;
            }
        }
        return 0;
    }

    /** A new unpaid gold pre-order (orderState "0", an appointment: orderType "0") among the user's mall orders, priced from gold.json. */
    static Map<String, Object> preOrder(User u, AtomicInteger ids, JsonObject pre, JsonObject item, int num) {
        boolean vip = Integer.valueOf(1).equals(u.extra.get("isVIP"));
        BigDecimal price = pre.get(vip ? "vipPrice" : "price").getAsBigDecimal();
        BigDecimal grams = item.get("productWeight").getAsBigDecimal().multiply(new BigDecimal(num));
        BigDecimal gold = price.multiply(grams), fee = pre.get("processFee").getAsBigDecimal().multiply(grams);
        BigDecimal logistic = pre.get("logisticFee").getAsBigDecimal();
        BigDecimal pay = gold.add(fee).add(logistic);
        JsonObject pack = pre.getAsJsonArray("packages").get(0).getAsJsonObject();
        Map<String, Object> o = new LinkedHashMap<>();
        String id = String.valueOf(ids.incrementAndGet());
        o.put("id", id);
        o.put("orderId", id);
        o.put("orderNo", "YY" + System.currentTimeMillis() % 100000000 + id);
        o.put("orderState", "0");
        o.put("orderType", "0");
        o.put("createTime", now());
        o.put("productId", item.get("productId").getAsString());
        o.put("productName", item.get("productName").getAsString());
        o.put("productImg", item.getAsJsonArray("productImgs").get(0).getAsString());
        o.put("weight", item.get("productWeight").getAsBigDecimal().toPlainString());
        o.put("buyNum", String.valueOf(num));
        o.put("goldAmount", money(gold));
        o.put("processFee", money(fee));
        o.put("bankProcessRate", pre.get("bankProcessRate").getAsString());
        o.put("bankProcessFee", money(pre.get("bankProcessRate").getAsBigDecimal().multiply(grams)));
        o.put("logisticFee", money(logistic));
        o.put("logisticeMoney", pre.get("logisticeMoney").getAsString());
        o.put("delayDays", pre.get("delayDays").getAsString());
        o.put("depositRate", pre.get("depositRate").getAsString());
        o.put("invoiceRate", pre.get("invoiceRate").getAsString());
        o.put("invoiceFee", money(pay.multiply(pre.get("invoiceRate").getAsBigDecimal())));
        o.put("invoiceInfo", map("invoiceType", ""));
        o.put("description", pre.get("description").getAsString());
        o.put("packageId", pack.get("id").getAsString());
        o.put("packageName", pack.get("packageName").getAsString());
        o.put("packageFee", pack.get("packageFee").getAsString());
        o.put("packageList", GSON.fromJson(pre.get("packages"), List.class));
        o.put("vipDiscount", "0.00");
        o.put("discountedPrice", "0.00");
        o.put("account", "0");
        o.put("payAmount", money(pay));
        o.put("finalPayment", money(pay));
        o.put("amount", money(pay));
        list(u, "../buy.orders").add(o);
        return o;
    }

    static Map<String, Object> find(List<Map<String, Object>> l, String field, String value) {
        for (Map<String, Object> o : l) {
            if (String.valueOf(o.get(field)).equals(value)) {
                return o;
            }
        }
        return null;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> l, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 10)), num = Math.max(1, r.intParam("pageNum", 1));
        int from = Math.min(l.size(), (num - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }


    static boolean verified(User u) {
        return "3".equals(u.extra.get("realNameState"));
    }

    /** 0 may trade, 1 needs real-name verification, 2 must confirm the ID card number first. */
    static Map<String, Object> rightState(User u, JsonObject conf) {
        if (!verified(u)) {
            return map("goldRightState", "1");
        }
        if (!Boolean.TRUE.equals(u.extra.get("goldRightChecked"))) {
            return map("goldRightState", "2", "surplusSeconds", conf.getAsJsonObject("jqOrderConf").get("idCardIdleTime").getAsString());
        }
        return map("goldRightState", "0");
    }

    /**
     * Stop-loss and take-profit of the request, as fractions of the deposit (0.5 = 50%), checked
     * against the configured bounds; the order's price levels follow from its buy price, the
     * deposit share and the direction (upOrDown "0" bets on a rise).
     */
    static Map<String, Object> percents(Req r, JsonObject jc, Map<String, Object> order) {
        Map<String, Object> m = new LinkedHashMap<>();
        BigDecimal loss = fraction(r.param("endLossPercent", "")), profit = fraction(r.param("endProfitPercent", ""));
        if (loss == null || loss.compareTo(jc.get("minLossPercent").getAsBigDecimal()) < 0 || loss.compareTo(jc.get("maxLossPercent").getAsBigDecimal()) > 0) {
            m.put("error", "止损比例须在" + pct(jc.get("minLossPercent").getAsBigDecimal()) + "到" + pct(jc.get("maxLossPercent").getAsBigDecimal()) + "之间");
            return m;
        }
        if (profit == null || profit.compareTo(jc.get("minProfitPercent").getAsBigDecimal()) < 0 || profit.compareTo(jc.get("maxProfitPercent").getAsBigDecimal()) > 0) {
            m.put("error", "止盈比例须在" + pct(jc.get("minProfitPercent").getAsBigDecimal()) + "到" + pct(jc.get("maxProfitPercent").getAsBigDecimal()) + "之间");
            return m;
        }
        BigDecimal price = new BigDecimal((String) order.get("buyPrice")), weight = new BigDecimal((String) order.get("buyWeight"));
        BigDecimal share = jc.get("buyPercent").getAsBigDecimal();
        int dir = "0".equals(order.get("upOrDown")) ? 1 : -1;
        BigDecimal profitMove = price.multiply(share).multiply(profit), lossMove = price.multiply(share).multiply(loss);
        m.put("endLossPercent", loss.stripTrailingZeros().toPlainString());
        m.put("endProfitPercent", profit.stripTrailingZeros().toPlainString());
        m.put("endProfit", money(price.add(profitMove.multiply(new BigDecimal(dir)))));
        m.put("endLoss", money(price.subtract(lossMove.multiply(new BigDecimal(dir)))));
        m.put("endProfitNumber", money(profitMove.multiply(weight)));
        m.put("endLossNumber", money(lossMove.multiply(weight)));
        return m;
    }

    static BigDecimal fraction(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String pct(BigDecimal f) {
        return f.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "%";
    }

    static Map<String, Object> prices(JsonObject conf) {
        JsonObject p = conf.getAsJsonObject("recyclePrices");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("revisePrice", p.get("足金").getAsString());
        d.put("kRecyclePrice", p.get("K金").getAsString());
        d.put("pdRecyclePrice", p.get("钯金").getAsString());
        d.put("ptRecyclePrice", p.get("铂金").getAsString());
        d.put("silverRecyclePrice", p.get("白银").getAsString());
        d.put("vipGoBackSubsidyValue", conf.get("vipGoBackSubsidyValue").getAsString());
        return d;
    }

    static String recyclePrice(JsonObject conf, String type) {
        JsonObject p = conf.getAsJsonObject("recyclePrices");
        return p.has(type) ? p.get(type).getAsString() : p.get("足金").getAsString();
    }

    /** The next three days, each with the configured pick-up time slots. */
    static List<Map<String, Object>> pickUpDates(JsonObject conf) {
        List<Map<String, Object>> l = new ArrayList<>();
        List<?> times = GSON.fromJson(conf.get("pickUpTimes"), List.class);
        for (int i = 1; i <= 3; i++) {
            l.add(map("date", day(i), "paramDate", day(i), "time", times));
        }
        return l;
    }

    static long appliedToday(List<Map<String, Object>> orders) {
        String t = today();
        return orders.stream().filter(o -> t.equals(o.get("createDay"))).count();
    }

    static Map<String, Object> exchangeOrder(AtomicInteger ids, int status) {
        Map<String, Object> o = new LinkedHashMap<>();
        int id = ids.incrementAndGet();
        o.put("id", id);
        o.put("orderNo", "DH" + System.currentTimeMillis() % 100000000 + id);
        o.put("status", status);
        o.put("orderState", String.valueOf(status));
        o.put("createTime", System.currentTimeMillis());
        o.put("expireTime", System.currentTimeMillis() + 3L * 24 * 3600 * 1000);
        return o;
    }

    /** The user's exchange cards, seeded from gold.json at the first look. */
    static List<Map<String, Object>> cards(User u, JsonObject conf, AtomicInteger ids) {
        List<Map<String, Object>> l = list(u, "cards");
        if (l.isEmpty() && !u.extra.containsKey("gold.cardsSeeded")) {
            u.extra.put("gold.cardsSeeded", true);
            conf.getAsJsonArray("exchangeCards").forEach(e -> {
                JsonObject c = e.getAsJsonObject();
                l.add(map("id", ids.incrementAndGet(), "purity", c.get("purity").getAsString(), "weight", c.get("weight").getAsString(), "status", 0));
            });
        }
        return l;
    }

    static boolean positive(String s) {
        try {
            return new BigDecimal(s.trim()).signum() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return day(0);
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String later(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }
}
