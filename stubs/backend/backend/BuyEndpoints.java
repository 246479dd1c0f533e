/*
 * Part of the stand-in for the app's server (see Backend): the buy part's endpoints — product
 * pages, cart, mall orders, settlement and pay, VIP. The catalogue and its series are the home
 * part's (stubs/backend/data/home.json), pay ways and the pre-order product come from
 * stubs/backend/data/buy.json; carts, orders (the one order store that My Orders lists, orderState
 * "0" unpaid, "1" paid and waiting for shipping) and VIP state live per user in User.extra.
 * Third-party payments (WeChat, Alipay, union pay) never complete here; only balance pay moves money.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BuyEndpoints {
    private static final int BAD = 1003;
    private static final int NOT_VIP = 1002;
    private static final Gson GSON = new Gson();

    private BuyEndpoints() {
    }

    public static void register(Backend b) {
        JsonObject conf = Backend.data("buy").getAsJsonObject();
        JsonObject home = Backend.data("home").getAsJsonObject();
        // the home part's catalogue and series, under the names that these pages read
        List<Map<String, Object>> products = new ArrayList<>();
        for (JsonElement e : home.getAsJsonArray("products")) {
            JsonObject h = e.getAsJsonObject();
            Map<String, Object> p = GSON.fromJson(h, new TypeToken<Map<String, Object>>() {}.getType());
            p.putAll(map("id", h.get("productId").getAsString(), "pName", h.get("longName").getAsString(), "pImg", h.get("orderImg").getAsString(),
                    "typeId", h.get("typeId").getAsString()));
            products.add(p);
        }
        List<Map<String, Object>> mallTypes = new ArrayList<>();
        for (JsonElement e : home.getAsJsonArray("types")) {
            JsonObject t = e.getAsJsonObject();
            mallTypes.add(map("id", t.get("id").getAsString(), "goldType", t.get("typeName").getAsString(), "typeName", t.get("typeName").getAsString(),
                    "redDesc", t.get("redDesc").getAsString(), "typeDescription", t.get("typeDescription").getAsString(), "typeImg", t.get("storeImg").getAsString()));
        }
        List<Map<String, Object>> payWays = GSON.fromJson(conf.get("payWays"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        AtomicInteger ids = b.state("buy.ids", () -> new AtomicInteger(500));
        JsonObject mineConf = Backend.data("mine").getAsJsonObject();
        JsonObject goldConf = Backend.data("gold").getAsJsonObject();

        // ---- pay ways (the real-name check /goldBuy/getUserRealNameState is GoldEndpoints') ----
        b.route("/pay/pay/listPay", r -> Backend.ok(payWays));
        b.route("/pay/pay/checkBeforePay", r -> withUser(b, r, u -> {
            for (Map<String, Object> w : payWays) {
                if (w.get("payCode").equals(r.param("tradeType"))) {
                    return new BigDecimal(r.param("amount", "0")).signum() > 0 ? Backend.ok() : Backend.fail(BAD, "支付金额有误");
                }
            }
            return Backend.fail(BAD, "该支付方式暂不可用");
        }));

        // ---- cart ----
        b.route("/goldBuy/newBuy/listShoppingCar", r -> withUser(b, r, u -> Backend.ok(cart(u))));
        b.route("/goldBuy/newBuy/insertShoppingCar", r -> withUser(b, r, u -> {
            Map<String, Object> p = find(products, r.param("productId"));
            if (p == null) {
                return Backend.fail(BAD, "商品不存在");
            }
            Map<String, Object> spec = r.param("specificationId") == null ? specs(p).get(0) : find(specs(p), r.param("specificationId"));
            int num = r.intParam(r.param("buyNum") != null ? "buyNum" : "num", 0);
            if (spec == null || num < 1) {
                return Backend.fail(BAD, spec == null ? "请选择规格" : "请选择购买数量");
            }
            Map<String, Object> row = null;
            for (Map<String, Object> c : cart(u)) {
                if (c.get("specificationId").equals(spec.get("id"))) {
                    row = c;
                }
            }
            int total = num + (row == null ? 0 : Integer.parseInt((String) row.get("buyNum")));
            if (total > stock(spec)) {
                return Backend.fail(BAD, "库存不足");
            }
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("id", String.valueOf(ids.incrementAndGet()));
                row.put("productId", p.get("id"));
                row.put("specificationId", spec.get("id"));
                row.put("productName", p.get("pName"));
                row.put("img", p.get("pImg"));
                row.put("weight", spec.get("specificationWight"));
                row.put("price", spec.get("vipPrice"));
                row.put("packageId", r.param("packageId", "1"));
                cart(u).add(row);
            }
            row.put("buyNum", String.valueOf(total));
            return msg(Backend.ok(), "加入购物车成功");
        }));
        b.route("/goldBuy/newBuy/calcShoppingCarAmount", r -> withUser(b, r, u -> {
            Map<String, Object> row = find(cart(u), r.param("id"));
            if (row == null) {
                return Backend.fail(BAD, "购物车中没有该商品");
            }
            Map<String, Object> spec = findSpec(products, (String) row.get("specificationId"));
            int num = r.intParam("buyNum", 0);
            if (num < 1 || num > stock(spec)) {
                return Backend.fail(BAD, num < 1 ? "数量不能小于1" : "库存不足");
            }
            row.put("buyNum", String.valueOf(num));
            return Backend.ok(money(new BigDecimal((String) row.get("price")).multiply(BigDecimal.valueOf(num))));
        }));
        b.route("/goldBuy/newBuy/deleteShopCar", r -> withUser(b, r, u -> {
            List<String> gone = List.of(r.param("ids", "").split("-"));
            if (!cart(u).removeIf(c -> gone.contains(c.get("id")))) {
                return Backend.fail(BAD, "请选择要删除的商品");
            }
            return msg(Backend.ok(), "删除成功");
        }));
        b.route("/goldBuy/newBuy/toOrderDetail", r -> withUser(b, r, u -> {
            if (!isVip(u)) {
                return Backend.fail(NOT_VIP, "开通会员后才能购买商城商品");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : r.param("carIds", "").split(",")) {
                Map<String, Object> row = find(cart(u), id);
                if (row == null) {
                    return Backend.fail(BAD, "购物车商品已失效");
                }
                rows.add(row);
            }
            List<Map<String, Object>> infos = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                Map<String, Object> p = find(products, (String) row.get("productId"));
                Map<String, Object> spec = findSpec(products, (String) row.get("specificationId"));
                Map<String, Object> order = order(u, ids, p, spec, Integer.parseInt((String) row.get("buyNum")), (String) row.get("packageId"));
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("orderId", order.get("orderId"));
                info.put("buyNum", row.get("buyNum"));
                info.put("productInfo", map("productName", p.get("pName"), "productUrl", p.get("pImg")));
                info.put("ygProductSpecification", map("specificationName", spec.get("specificationName"),
                        "specificationWight", spec.get("specificationWight"), "vipPrice", spec.get("vipPrice")));
                infos.add(info);
            }
            cart(u).removeAll(rows);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("productInfos", infos);
            d.put("userAddress", defaultAddress(u));
            d.put("invoiceInfo", u.extra.get("invoice"));
            return Backend.ok(d);
        }));

        // ---- product pages and buying one product ----
        b.route("/goldBuy/newBeforeSaveOrder", r -> {
            Map<String, Object> p = find(products, r.param("productId"));
            if (p == null) {
                return Backend.fail(BAD, "此商品已下架！");
            }
            List<Map<String, Object>> specs = new ArrayList<>();
            for (Map<String, Object> s : specs(p)) {
                Map<String, Object> m = new LinkedHashMap<>(s);
                m.put("productId", p.get("id"));
                m.put("totalProcessingFee", money(new BigDecimal((String) p.get("processFee")).multiply(new BigDecimal((String) s.get("specificationWight")))));
                specs.add(m);
            }
            Map<String, Object> d = map("pName", p.get("pName"), "longName", p.get("pName"), "pUrl", p.get("pUrl"), "processFee", p.get("processFee"),
                    "typeId", p.get("typeId"), "videoUrl", "", "correctedValue", "0", "productAdditionalInfoId", p.get("id"));
            d.put("pImgs", List.of(p.get("pImg")));
            d.put("ygProductSpecifications", specs);
            return Backend.ok(d);
        });
        b.route("/goldBuy/newSaveOrder", r -> withUser(b, r, u -> {
            if (!isVip(u)) {
                return Backend.fail(NOT_VIP, "开通会员后才能购买商城商品");
            }
            Map<String, Object> p = find(products, r.param("productAdditionalInfoId"));
            Map<String, Object> spec = p == null ? null : find(specs(p), r.param("specificationId"));
            int num = r.intParam("num", 0);
            if (spec == null || num < 1 || num > stock(spec)) {
                return Backend.fail(BAD, spec == null ? "商品规格不存在" : num < 1 ? "请选择购买数量" : "库存不足");
            }
            Map<String, Object> o = order(u, ids, p, spec, num, "1");
            return Backend.ok(offers(b, u, mineConf, goldConf, spec, settlement(u, p, spec, o)));
        }));
        b.route("/goldBuy/discountPay", r -> withUser(b, r, u -> {
            Map<String, Object> o = find(orders(u), r.param("orderId"));
            if (o == null) {
                return Backend.fail(BAD, "订单不存在");
            }
            if (!"0".equals(o.get("orderState"))) {
                return Backend.fail(BAD, "订单已支付");
            }
            if (r.param("addressId", "").isEmpty()) {
                return Backend.fail(BAD, "请选择收货地址");
            }
            BigDecimal account = new BigDecimal(r.param("account", "0").isEmpty() ? "0" : r.param("account"));
            if (account.compareTo(discountBalance(u)) > 0) {
                return Backend.fail(BAD, "优惠金余额不足");
            }
            // the chosen voucher and redemption cards pay first, the discount money the rest
            Map<String, Object> spec = findSpec(products, (String) o.get("specificationId"));
            Map<String, Object> voucher = find(MineEndpoints.vouchers(u, mineConf), r.param("voucherId"));
            boolean withVoucher = voucher != null && "0".equals(MineEndpoints.voucherState(voucher));
            BigDecimal pay = new BigDecimal((String) o.get("amount")).subtract(withVoucher ? new BigDecimal((String) voucher.get("amount")) : BigDecimal.ZERO);
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> c : snapshot(GoldEndpoints.cards(u, goldConf, goldIds(b)))) {
                if (spec != null && Integer.valueOf(0).equals(c.get("status")) && List.of(r.param("exchangeId", "").split(",")).contains(String.valueOf(c.get("id")))) {
                    pay = pay.subtract(worth(c.get("weight"), spec, isVip(u) ? "vipPrice" : "fixedPrice"));
                    cards.add(c);
                }
            }
            pay = pay.max(BigDecimal.ZERO);
            if (account.compareTo(pay) < 0) {
                return Backend.fail(BAD, "优惠金不足以支付订单，请选择其他支付方式");
            }
            u.extra.put("buy.discountBalance", discountBalance(u).subtract(pay));
            list(u, "buy.discountRecords").add(0, record("订单" + o.get("orderNo") + "抵扣", 2, pay));
            if (withVoucher) {
                voucher.put("used", true);
            }
            List<Map<String, Object>> cardMap = new ArrayList<>();
            for (Map<String, Object> c : cards) {
                c.put("status", 1);
                cardMap.add(map("purity", c.get("purity"), "weight", c.get("weight")));
            }
            o.putAll(map("orderState", "1", "addressId", r.param("addressId"), "cardMap", cardMap));
            return msg(Backend.ok(), "支付成功");
        }));
        b.route("/user/getDiscountRecord", r -> withUser(b, r, u -> Backend.ok(map("rmb", money(discountBalance(u)),
                "record", map("list", page(list(u, "buy.discountRecords"), r))))));

        // ---- gold convenience mall ----
        b.route("/goldBuy/listSearch", r -> Backend.ok(map("type", mallTypes, "activity", conf.get("mallActivities"))));
        b.route("/goldBuy/listAllProduct", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> p : products) {
                if (r.param("type", "").isEmpty() || r.param("type").equals(p.get("typeId"))) {
                    all.add(map("id", p.get("id"), "pName", p.get("pName"), "pPrice", specs(p).get(0).get("fixedPrice"), "pImg", p.get("pImg")));
                }
            }
            if ("1".equals(r.param("sort")) || "2".equals(r.param("sort"))) {
                all.sort((x, y) -> new BigDecimal((String) x.get("pPrice")).compareTo(new BigDecimal((String) y.get("pPrice"))));
                if ("2".equals(r.param("sort"))) {
                    Collections.reverse(all);
                }
            }
            return Backend.ok(page(all, r));
        });
        b.route("/goldBuy/listSameProduct", r -> {
            Map<String, Object> p = find(products, r.param("id"));
            if (p == null) {
                return Backend.fail(BAD, "此商品已下架！");
            }
            List<Map<String, Object>> same = new ArrayList<>();
            for (Map<String, Object> s : specs(p)) {
                Map<String, Object> m = map("id", s.get("id"), "pName", p.get("pName"), "pPrice", s.get("fixedPrice"), "weight", s.get("specificationWight"),
                        "pUrl", p.get("pUrl"), "processFee", p.get("processFee"), "openOrClose", "0", "act", "0", "buy", "1");
                m.put("pImgs", List.of(p.get("pImg")));
                same.add(m);
            }
            return Backend.ok(same);
        });
        b.route("/goldBuy/saveOrder", r -> withUser(b, r, u -> {
            Map<String, Object> spec = findSpec(products, r.param("id", r.param("productId")));
            if (spec == null || stock(spec) < 1) {
                return Backend.fail(BAD, spec == null ? "商品不存在" : "库存不足");
            }
            Map<String, Object> p = productOf(products, spec);
            Map<String, Object> o = order(u, ids, p, spec, 1, "1");
            o.put("mall", true);
            return r.param("id") != null ? Backend.ok(o.get("orderId")) : Backend.ok(offers(b, u, mineConf, goldConf, spec, settlement(u, p, spec, o)));
        }));
        b.route("/goldBuy/saveActOrder", r -> withUser(b, r, u -> Backend.fail(BAD, "活动未开启")));
        b.route("/goldBuy/getNewOrder", r -> withUser(b, r, u -> {
            Map<String, Object> o = find(orders(u), r.param("id"));
            if (o == null) {
                return Backend.fail(BAD, "订单不存在");
            }
            Map<String, Object> spec = findSpec(products, (String) o.get("specificationId"));
            Map<String, Object> p = productOf(products, spec);
            BigDecimal gold = new BigDecimal((String) o.get("amount"));
            BigDecimal process = new BigDecimal((String) p.get("processFee")).multiply(new BigDecimal((String) spec.get("specificationWight")));
            Map<String, Object> d = map("orderId", o.get("orderId"), "orderNo", o.get("orderNo"), "productId", p.get("id"), "pName", p.get("pName"),
                    "pImg", p.get("pImg"), "pWeight", spec.get("specificationWight"), "buyNum", String.valueOf(o.get("buyNum")), "goldAmount", money(gold),
                    "realLogistic", "0.00", "processFee", money(process), "baseProcessFee", p.get("processFee"), "invoiceRate", "0.06",
                    "invoiceFee", money(gold.add(process).multiply(new BigDecimal("0.06"))), "discount", "0.00",
                    "orderAmount", money(gold.add(process)), "defaultPackageId", o.get("packageId"));
            d.put("userAddress", defaultAddress(u));
            d.put("invoiceInfo", u.extra.get("invoice"));
            d.put("packageList", p.get("packages"));
            // the user's vouchers: unused ones can be used, expired ones are listed apart
            d.put("canUseVoucher", vouchers(u, mineConf, "0"));
            d.put("noCanUseVoucher", vouchers(u, mineConf, "2"));
            return Backend.ok(d);
        }));

        // ---- settlement pages of the activity and pre-order screens ----
        b.route("/goldBuy/homePageInfo", r -> Backend.ok(mallTypes));
        b.route("/goldBuy/saveOrders", r -> withUser(b, r, u -> {
            List<Map<String, Object>> infos = new ArrayList<>();
            String typeName = "";
            Map<String, Object> first = null;
            for (Map<String, Object> p : products) {
                if (!p.get("typeId").equals(r.param("typeId")) && !p.get("id").equals(r.param("productId"))) {
                    continue;
                }
                typeName = (String) p.get("pName");
                first = first == null ? specs(p).get(0) : first;
                for (Map<String, Object> s : specs(p)) {
                    Map<String, Object> m = map("id", s.get("id"), "pName", p.get("pName") + s.get("specificationName").toString(), "longName", p.get("pName"),
                            "pPrice", s.get("fixedPrice"), "vipPrice", s.get("vipPrice"), "weight", s.get("specificationWight"),
                            "processFee", p.get("processFee"), "pUrl", p.get("pUrl"), "videoUrl", "", "stock", stock(s) + ",件");
                    m.put("pImgs", List.of(p.get("pImg")));
                    infos.add(m);
                }
            }
            if (infos.isEmpty()) {
                return Backend.fail(BAD, "此商品已下架！");
            }
            Map<String, Object> d = map("orderId", "", "typeName", typeName, "logisticFee", "0.00", "invoiceRate", "0.06", "activityFee", "0.00",
                    "account", discountBalance(u).doubleValue(), "isVip", isVip(u) ? 1 : 0);
            d.put("productInfo", infos);
            d.put("userAddress", defaultAddress(u));
            d.put("invoiceInfo", u.extra.get("invoice"));
            return Backend.ok(offers(b, u, mineConf, goldConf, first, d));
        }));
        b.route("/goldBuy/getStatus", r -> withUser(b, r, u -> Backend.ok(!list(u, "buy.flashBought").contains(map("id", r.param("yxeId"))))));

        // ---- gold pre-order (appointment) and mall orders with a package ----
        b.route("/goldBuy/pre/getPreBuyConf", r -> Backend.ok(conf.get("preProduct")));
        b.route("/goldBuy/pre/buyPreOrder", r -> withUser(b, r, u -> {
            JsonObject pre = conf.getAsJsonObject("preProduct");
            int num = r.intParam("buyNum", 0);
            if (r.param("addressId", "").isEmpty()) {
                return Backend.fail(BAD, "请选择收货地址");
            }
            if (num < 1 || num > pre.get("productStock").getAsInt()) {
                return Backend.fail(BAD, num < 1 ? "请选择购买数量" : "库存不足");
            }
            BigDecimal weight = new BigDecimal(r.param("weight", "0"));
            BigDecimal gold = new BigDecimal(pre.get("price").getAsString()).multiply(weight).multiply(BigDecimal.valueOf(num));
            Map<String, Object> o = map("id", String.valueOf(ids.incrementAndGet()), "orderNo", "YG" + System.currentTimeMillis(), "preOrder", true,
                    "buyNum", String.valueOf(num), "weight", money(weight), "packageId", r.param("packageId", "1"), "addressId", r.param("addressId"),
                    "amount", money(gold), "orderState", "0", "createTime", now());
            o.put("orderId", o.get("id"));
            orders(u).add(o);
            return Backend.ok(o.get("id"));
        }));
        b.route("/goldBuy/pre/getPreOrder", r -> withUser(b, r, u -> {
            Map<String, Object> o = find(orders(u), r.param("preOrderId"));
            if (o == null || o.get("preOrder") == null) {
                return Backend.fail(BAD, "订单不存在");
            }
            JsonObject pre = conf.getAsJsonObject("preProduct");
            List<Map<String, Object>> kinds = GSON.fromJson(pre.get("listPackageInfo"), new TypeToken<List<Map<String, Object>>>() {}.getType());
            Map<String, Object> pack = find(kinds, (String) o.get("packageId"));
            Map<String, Object> info = map("id", pre.get("id").getAsString(), "productName", pre.get("productName").getAsString(), "productImg",
                    pre.getAsJsonArray("imgs").get(0).getAsString(), "weight", o.get("weight"), "buyNum", o.get("buyNum"), "buyPrice", pre.get("price").getAsString(),
                    "buyWeight", o.get("weight"), "goldAmount", o.get("amount"), "orderAmount", o.get("amount"), "packageId", o.get("packageId"),
                    "packageName", pack == null ? "" : pack.get("packageName"), "packageFee", pack == null ? "0" : pack.get("packageFee"));
            Map<String, Object> d = orderPage(u, o, conf);
            d.put("prductInfo", List.of(info));
            d.put("packageKinds", kinds);
            d.put("sendTime", pre.get("sendTime").getAsString());
            return Backend.ok(d);
        }));
        b.route("/goldBuy/pre/deleteOrder", r -> withUser(b, r, u -> deleteUnpaid(u, r.param("orderId"))));
        b.route("/goldBuy/listProductInfo", r -> {
            Map<String, Object> p = find(products, r.param("productId"));
            if (p == null) {
                return Backend.fail(BAD, "此商品已下架！");
            }
            List<Map<String, Object>> variants = new ArrayList<>();
            for (Map<String, Object> s : specs(p)) {
                Map<String, Object> v = map("id", s.get("id"), "productName", p.get("pName"), "productNo", "SP" + s.get("id"), "productDescription", p.get("pName"),
                        "productWeight", s.get("specificationWight"), "productPrice", s.get("fixedPrice"), "productStock", String.valueOf(stock(s)), "activityTypeName", "");
                v.put("productImgs", List.of(p.get("pImg")));
                v.put("packageList", p.get("packages"));
                variants.add(v);
            }
            return Backend.ok(map("productList", variants));
        });
        b.route("/goldBuy/buyStoreOrder", r -> withUser(b, r, u -> {
            Map<String, Object> spec = findSpec(products, r.param("productId"));
            int num = r.intParam("buyNum", 0);
            if (spec == null || r.param("addressId", "").isEmpty()) {
                return Backend.fail(BAD, spec == null ? "商品不存在" : "请选择收货地址");
            }
            if (num < 1 || num > stock(spec)) {
                return Backend.fail(BAD, num < 1 ? "请选择购买数量" : "库存不足");
            }
            Map<String, Object> o = order(u, ids, productOf(products, spec), spec, num, r.param("packageId", "1"));
            o.put("addressId", r.param("addressId"));
            return Backend.ok(o.get("orderId"));
        }));
        b.route("/goldBuy/getOrder", r -> withUser(b, r, u -> {
            Map<String, Object> o = find(orders(u), r.param("orderId"));
            if (o == null || o.get("preOrder") != null) {
                return Backend.fail(BAD, "订单不存在");
            }
            Map<String, Object> spec = findSpec(products, (String) o.get("specificationId"));
            Map<String, Object> p = productOf(products, spec);
            Map<String, Object> pack = find(packages(p), (String) o.get("packageId"));
            Map<String, Object> info = map("id", o.get("orderId"), "productName", p.get("pName"), "productImg", p.get("pImg"), "weight", spec.get("specificationWight"),
                    "buyNum", String.valueOf(o.get("buyNum")), "goldAmount", o.get("amount"), "orderAmount", o.get("amount"), "packageId", o.get("packageId"),
                    "packageName", pack == null ? "" : pack.get("packageName"), "packageFee", pack == null ? "0" : pack.get("packageFee"));
            info.put("packageLis", packages(p));
            Map<String, Object> d = orderPage(u, o, conf);
            d.put("prductInfo", List.of(info));
            return Backend.ok(d);
        }));
        b.route("/goldBuy/deleteOrder", r -> withUser(b, r, u -> deleteUnpaid(u, r.param("orderId"))));

        // ---- pay pages: third-party payments stay unpaid, the balance pays for real ----
        // the pay pages fetch an order string for the pay SDK, which never completes a payment here: the cart
        // names its orders as JSON [{"orderId", "buyNum"}] in orderInfo, buy now its one order as orderId
        Backend.Handler payOrder = r -> withUser(b, r, u -> {
            BigDecimal amount = BigDecimal.ZERO;
            List<Map<String, Object>> wanted = r.param("orderInfo") != null ? GSON.fromJson(r.param("orderInfo"), new TypeToken<List<Map<String, Object>>>() {}.getType())
                    : List.of(map("orderId", r.param("orderId", "")));
            for (Map<String, Object> w : wanted) {
                Map<String, Object> o = find(orders(u), String.valueOf(w.get("orderId")));
                if (o == null || due(o) == null) {
                    return Backend.fail(BAD, o == null ? "订单不存在" : "订单已支付");
                }
                amount = amount.add(new BigDecimal(due(o)));
            }
            return Backend.ok(payOrderInfo(r, ids, r.param("orderInfo", r.param("orderId", "")) + "-" + money(amount)));
        });
        b.route("/goldBuy/newBuy/payOrder/android", payOrder);
        b.route("/goldBuy/newPayOrder/android", payOrder);
        b.route("/goldBuy/newBuy/vipPayOrder/android", r -> withUser(b, r, u -> isVip(u) ? Backend.fail(BAD, "您已是会员")
                : Backend.ok(payOrderInfo(r, ids, "VIP" + u.id + "-" + conf.get("vipPrice").getAsString()))));
        b.route("/user/payOrder/android", r -> withUser(b, r, u -> {
            Map<String, Object> o = find(orders(u), r.param("orderId"));
            if (o == null || due(o) == null) {
                return Backend.fail(BAD, o == null ? "订单不存在" : "订单已支付");
            }
            return Backend.ok(payOrderInfo(r, ids, o.get("orderNo") + "-" + due(o)));
        }));
        b.route("/goldBuy/getNo", r -> withUser(b, r, u -> {
            Map<String, Object> o = find(orders(u), r.param("orderId"));
            return o == null ? Backend.fail(BAD, "订单不存在") : Backend.ok(o.get("orderNo"));
        }));
        for (String path : new String[]{"/pay/pay/wxPayState", "/pay/pay/wBankPayState"}) {
            b.route(path, r -> withUser(b, r, u -> {
                for (Map<String, Object> o : snapshot(orders(u))) {
                    if (o.get("orderNo").equals(r.param("orderNo"))) {
                        return "0".equals(o.get("orderState")) ? Backend.fail(BAD, "订单未支付") : Backend.ok("SUCCESS");
                    }
                }
                return Backend.fail(BAD, "订单不存在");
            }));
        }
        b.route("/pay/pay/wxRefound", r -> withUser(b, r, u -> Backend.fail(BAD, "订单未支付")));
        b.route("/goldBuy/newpre/call/cal", r -> withUser(b, r, u -> Backend.fail(BAD, "订单未支付")));
        b.route("/goldRightOrder/getDeliveryOrderInfo", r -> withUser(b, r, u -> {
            Map<String, Object> d = delivery(u, r.param("jqOrderId"));
            if (d == null) {
                return Backend.fail(BAD, "提金订单不存在");
            }
            Map<String, Object> a = defaultAddress(u);
            BigDecimal gold = new BigDecimal(String.valueOf(d.get("buyAmount")));
            BigDecimal fee = extractFee(d);
            Map<String, Object> m = map("orderNo", d.get("jqOrderId"), "deliveryTime", d.get("deliveryTime"), "name", "实物金条", "img", "",
                    "receiver", a == null ? null : a.get("contactName"), "receiverPhone", a == null ? null : a.get("contactPhone"),
                    "receiverAddress", a == null ? null : a.get("receiveAddress"), "buyPrice", d.get("buyPrice"), "buyWeight", d.get("handNumber"),
                    "totalGoldAmount", money(gold), "withDrawAmount", money(fee), "poundage", "0.00", "processingFee", money(fee), "storageFee", "0.00",
                    "logisticFee", "0.00", "invoiceFee", money(fee.multiply(new BigDecimal("0.06"))), "integralValue", "0.00", "currentIntegral", String.valueOf(u.points),
                    "payAmount", money(fee), "returnAmount", "0.00");
            m.put("conf", conf.get("feeNotes"));
            return Backend.ok(m);
        }));
        b.route("/goldRightOrder/balancePay", r -> withUser(b, r, u -> {
            Map<String, Object> d = delivery(u, r.param("jqOrderId"));
            if (d == null) {
                return Backend.fail(BAD, "提金订单不存在");
            }
            if (d.get("paid") != null) {
                return Backend.fail(BAD, "订单已支付");
            }
            if (r.param("contactName", "").trim().isEmpty() || r.param("receiveAddress", "").trim().isEmpty()) {
                return Backend.fail(BAD, "请选择收货地址");
            }
            BigDecimal fee = extractFee(d);
            if (u.balance.compareTo(fee) < 0) {
                return Backend.fail(BAD, "余额不足");
            }
            u.balance = u.balance.subtract(fee);
            d.put("paid", money(fee));
            return msg(Backend.ok(), "支付成功");
        }));

        // ---- VIP account ----
        b.route("/user/getMyProfitInfo", r -> withUser(b, r, u -> Backend.ok(map("profitValue", money(vipBalance(u)),
                "vipcode", isVip(u) ? "VIP" + u.id : null))));
        b.route("/user/getMyProfitRecord", r -> withUser(b, r, u -> Backend.ok(map("list", page(list(u, "buy.vipRecords"), r)))));
        b.route("/user/getMoney", r -> withUser(b, r, u -> {
            BigDecimal v = vipBalance(u);
            if (v.signum() <= 0) {
                return Backend.fail(BAD, "暂无可提取的会员优惠金");
            }
            u.extra.put("buy.vipBalance", BigDecimal.ZERO);
            u.balance = u.balance.add(v);
            list(u, "buy.vipRecords").add(0, record("提取到余额", 2, v));
            return msg(Backend.ok(), "提取成功");
        }));
    }

    // ---- state helpers ----

    static boolean isVip(User u) {
        return ((Number) u.extra.getOrDefault("isVIP", 0)).intValue() == 1;
    }

    /** The parts of an order page that mall and pre-order orders share. */
    private static Map<String, Object> orderPage(User u, Map<String, Object> o, JsonObject conf) {
        Map<String, Object> d = map("orderId", o.get("orderId"), "orderNo", o.get("orderNo"), "createTime", o.get("createTime"), "logisticFee", "0.00",
                "payAmount", o.get("amount"), "invoiceType", null, "invoiceInfo", null,
                "invoiceFee", money(new BigDecimal((String) o.get("amount")).multiply(new BigDecimal("0.06"))));
        Map<String, Object> a = null;
        for (Map<String, Object> x : snapshot(list(u, "addresses"))) {
            if (x.get("id").equals(o.get("addressId"))) {
                a = map("id", x.get("id"), "contactName", x.get("contactName"), "contactPhone", x.get("contactPhone"),
                        "receiveAddress", "" + x.get("addressProvince") + x.get("addressCity") + x.get("addressCounty") + x.get("addressInfo"));
            }
        }
        d.put("userAddressVO", a);
        d.put("conf", GSON.fromJson(conf.get("feeNotes"), Map.class));
        return d;
    }

    /** What is still to pay on order O: all while unpaid, else the final payment or the pick-up fees of one waiting for pick-up; null when nothing is due. */
    private static String due(Map<String, Object> o) {
        switch ((String) o.get("orderState")) {
            case "0":
                return (String) o.get("amount");
            case "14":
                return (String) o.get("finalPayment");
            case "10":
                return money(new BigDecimal((String) o.getOrDefault("processFee", "0")).add(new BigDecimal((String) o.getOrDefault("storageFee", "0"))));
            default:
                return null;
        }
    }

    private static String payOrderInfo(Req r, AtomicInteger ids, String subject) {
        return "pay_type=" + r.param("payType", "") + "&subject=" + subject + "&trade_no=T" + ids.incrementAndGet();
    }

    private static Map<String, Object> deleteUnpaid(User u, String orderId) {
        Map<String, Object> o = find(orders(u), orderId);
        if (o == null) {
            return Backend.fail(BAD, "订单不存在");
        }
        if (!"0".equals(o.get("orderState"))) {
            return Backend.fail(BAD, "已支付的订单不能删除");
        }
        orders(u).remove(o);
        return msg(Backend.ok(), "删除成功");
    }

    /** The gold part's extraction (delivery) order with this jqOrderId. */
    private static Map<String, Object> delivery(User u, String jqOrderId) {
        for (Map<String, Object> d : snapshot(list(u, "gold.deliveries"))) {
            if (String.valueOf(d.get("jqOrderId")).equals(jqOrderId)) {
                return d;
            }
        }
        return null;
    }

    /** Extraction fee: 10 yuan a gram. */
    private static BigDecimal extractFee(Map<String, Object> d) {
        return new BigDecimal(String.valueOf(d.get("handNumber"))).multiply(BigDecimal.TEN);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> packages(Map<String, Object> p) {
        return (List<Map<String, Object>>) p.get("packages");
    }

    private static <T> List<T> snapshot(List<T> l) {
        synchronized (l) {
            return new ArrayList<>(l);
        }
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static BigDecimal discountBalance(User u) {
        return (BigDecimal) u.extra.getOrDefault("buy.discountBalance", BigDecimal.ZERO);
    }

    private static Map<String, Object> productOf(List<Map<String, Object>> products, Map<String, Object> spec) {
        for (Map<String, Object> p : products) {
            if (specs(p).contains(spec)) {
                return p;
            }
        }
        return null;
    }

    /** The settlement page of order O (SPEC of product P): product, prices, address, invoice, balances. */
    private static Map<String, Object> settlement(User u, Map<String, Object> p, Map<String, Object> spec, Map<String, Object> o) {
        Map<String, Object> d = map("orderId", o.get("orderId"), "logisticFee", "0.00", "invoiceRate", "0.06", "isVip", isVip(u) ? 1 : 0,
                "vipNum", isVip(u) ? 1 : 0, "account", discountBalance(u).doubleValue());
        d.put("productInfo", map("id", p.get("id"), "productName", p.get("pName"), "longName", p.get("pName"), "orderImg", p.get("pImg"),
                "productWeight", spec.get("specificationWight"), "vipPrice", spec.get("vipPrice"), "fixedPrice", spec.get("fixedPrice")));
        d.put("ygProductSpecification", map("specificationName", spec.get("specificationName"), "specificationWight", spec.get("specificationWight"),
                "vipPrice", spec.get("vipPrice"), "fixedPrice", spec.get("fixedPrice")));
        d.put("userAddress", defaultAddress(u));
        d.put("invoiceInfo", u.extra.get("invoice"));
        return d;
    }

    /** Puts the user's usable vouchers and unused redemption cards (worth their weight of SPEC's gold) into settlement page D. */
    private static Map<String, Object> offers(Backend b, User u, JsonObject mineConf, JsonObject goldConf, Map<String, Object> spec, Map<String, Object> d) {
        List<Map<String, Object>> vouchers = vouchers(u, mineConf, "0");
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> c : snapshot(GoldEndpoints.cards(u, goldConf, goldIds(b)))) {
            if (Integer.valueOf(0).equals(c.get("status"))) {
                cards.add(map("id", String.valueOf(c.get("id")), "purity", c.get("purity"), "weight", c.get("weight"),
                        "discount", money(worth(c.get("weight"), spec, "fixedPrice")), "vipDiscount", money(worth(c.get("weight"), spec, "vipPrice"))));
            }
        }
        d.put("haveUsable", vouchers.isEmpty() ? 0 : 1);
        d.put("vochers", vouchers);
        d.put("exchangeCard", cards);
        return d;
    }

    /** The user's vouchers (kept by MineEndpoints) in STATE ("0" usable, "2" expired), as the settlement pages list them. */
    private static List<Map<String, Object>> vouchers(User u, JsonObject mineConf, String state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : snapshot(MineEndpoints.vouchers(u, mineConf))) {
            if (state.equals(MineEndpoints.voucherState(v))) {
                out.add(map("id", v.get("id"), "value", v.get("amount"), "source", v.get("source"), "scope", v.get("useScopeCode"), "expireTime", v.get("expireTime")));
            }
        }
        return out;
    }

    /** What WEIGHT grams of SPEC cost at its PRICE ("fixedPrice" or "vipPrice"). */
    private static BigDecimal worth(Object weight, Map<String, Object> spec, String price) {
        return new BigDecimal(String.valueOf(weight)).multiply(new BigDecimal((String) spec.get(price)))
                .divide(new BigDecimal((String) spec.get("specificationWight")), 2, RoundingMode.HALF_UP);
    }

    /** The id counter of the gold part, whose redemption cards these pages offer. */
    static AtomicInteger goldIds(Backend b) {
        return b.state("gold.ids", () -> new AtomicInteger(1000));
    }

    private static BigDecimal vipBalance(User u) {
        return (BigDecimal) u.extra.getOrDefault("buy.vipBalance", BigDecimal.ZERO);
    }

    static List<Map<String, Object>> cart(User u) {
        return list(u, "buy.cart");
    }

    static List<Map<String, Object>> orders(User u) {
        return list(u, "buy.orders");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(User u, String key) {
        return (List<Map<String, Object>>) u.extra.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** A new unpaid mall order (orderState "0") for BUYNUM of SPEC of product P, with what My Orders shows of it. */
    private static Map<String, Object> order(User u, AtomicInteger ids, Map<String, Object> p, Map<String, Object> spec, int buyNum, String packageId) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", String.valueOf(ids.incrementAndGet()));
        o.put("orderId", o.get("id"));
        o.put("orderNo", "SO" + System.currentTimeMillis() + o.get("orderId"));
        o.put("productId", p.get("id"));
        o.put("specificationId", spec.get("id"));
        o.put("buyNum", String.valueOf(buyNum));
        o.put("packageId", packageId);
        o.put("amount", money(new BigDecimal(unitPrice(u, spec)).multiply(BigDecimal.valueOf(buyNum))));
        o.put("orderState", "0");
        Map<String, Object> pack = find(packages(p), packageId);
        o.putAll(map("orderType", "1", "createTime", now(), "productName", p.get("pName"), "productImg", p.get("pImg"), "weight", spec.get("specificationWight"),
                "goldAmount", o.get("amount"), "packageName", pack == null ? "" : pack.get("packageName"), "packageFee", "0.00", "logisticFee", "0.00", "invoiceFee", "0.00"));
        orders(u).add(o);
        return o;
    }

    /** Members pay the VIP price, others the retail price. */
    private static String unitPrice(User u, Map<String, Object> spec) {
        return (String) spec.get(isVip(u) ? "vipPrice" : "fixedPrice");
    }

    static Map<String, Object> defaultAddress(User u) {
        for (Map<String, Object> a : list(u, "addresses")) {
            if ("1".equals(a.get("isDefault"))) {
                return map("id", a.get("id"), "contactName", a.get("contactName"), "contactPhone", a.get("contactPhone"),
                        "receiveAddress", "" + a.get("addressProvince") + a.get("addressCity") + a.get("addressCounty") + a.get("addressInfo"));
            }
        }
        return null;
    }

    private static Map<String, Object> record(String description, int side, BigDecimal rmb) {
        return map("description", description, "side", side, "rmb", money(rmb), "gmtCreate", System.currentTimeMillis());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> specs(Map<String, Object> p) {
        return (List<Map<String, Object>>) p.get("specifications");
    }

    private static Map<String, Object> findSpec(List<Map<String, Object>> products, String specId) {
        for (Map<String, Object> p : products) {
            Map<String, Object> s = find(specs(p), specId);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    private static int stock(Map<String, Object> spec) {
        return ((Number) spec.get("specificationStock")).intValue();
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        if (id == null) {
            return null;
        }
        synchronized (list) {
            for (Map<String, Object> m : list) {
                if (id.equals(String.valueOf(m.get("id")))) {
                    return m;
                }
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
        synchronized (all) {
            return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }



    interface UserHandler {
        Map<String, Object> handle(User u) throws Exception;
    }

    private static Map<String, Object> withUser(Backend b, Req r, UserHandler h) throws Exception {
        User u = b.user(r);
        return u == null ? Backend.fail(1005, "请先登录") : h.handle(u);
    }
}
