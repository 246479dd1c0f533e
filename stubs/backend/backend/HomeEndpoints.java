/*
 * Part of the stand-in for the app's server (see Backend): the shop's home tab, categories, product
 * lists and search, news and notices, quotations, private-custom gold and the stores. The catalogue
 * (which the buy part's product pages read too) is seeded from stubs/backend/data/home.json; every
 * answer is computed from it and the request.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class HomeEndpoints {
    static final int NOT_FOUND = 1004;
    static final int NOT_LOGGED_IN = 1002;

    public static void register(Backend b) {
        JsonObject d = Backend.data("home").getAsJsonObject();
        List<JsonObject> products = objects(d.getAsJsonArray("products"));
        // the catalogue (the buy part's too): a product is listed with the weight and prices of its first specification
        for (JsonObject p : products) {
            JsonObject s = p.getAsJsonArray("specifications").get(0).getAsJsonObject();
            p.add("productWeight", s.get("specificationWight"));
            p.add("fixedPrice", s.get("fixedPrice"));
            p.add("vipPrice", s.get("vipPrice"));
        }

        // home tab: banners, the series with their products, this week's new products, the sorts
        b.route("/goldBuy/newStoreInfo", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banner", d.get("banners"));
            List<Object> types = new ArrayList<>();
            for (JsonObject t : objects(d.getAsJsonArray("types"))) {
                int typeId = t.get("id").getAsInt();
                Map<String, Object> tx = new LinkedHashMap<>();
                tx.put("type", t);
                tx.put("products", cards(filter(products, p -> p.get("typeId").getAsInt() == typeId)));
                types.add(tx);
            }
            data.put("type", types);
            data.put("newByThisWeek", cards(filter(products, p -> p.get("newThisWeek").getAsBoolean())));
            data.put("sort", d.get("sorts"));
            return Backend.ok(data);
        });
        // home tab: first-level and second-level category icons
        b.route("/goldBuy/newBuy/getProjectCategoryMap", r -> {
            List<Object> one = new ArrayList<>(), two = new ArrayList<>();
            for (JsonObject c : objects(d.getAsJsonArray("categories"))) {
                one.add(category(c));
                for (JsonObject c2 : objects(c.getAsJsonArray("children"))) {
                    two.add(category(c2));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("oneCategory", one);
            data.put("twoCategory", two);
            return Backend.ok(data);
        });
        // home tab: the one-gold offer
        b.route("/goldBuy/newBuy/getOneGold", r -> {
            for (JsonObject p : products) {
                if (p.has("oneGold") && p.get("oneGold").getAsBoolean()) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("productId", p.get("productId").getAsString());
                    data.put("specificationVipPrice", p.get("vipPrice").getAsString());
                    return Backend.ok(data);
                }
            }
            return Backend.fail(NOT_FOUND, "暂无一克金活动");
        });
        // first-visit dialog: shown once per user; later calls answer no picture
        b.route("/user/indexPopup", r -> {
            Map<String, Boolean> shown = b.state("home.popupShown", LinkedHashMap::new);
            String who = r.token() == null ? "" : r.token();
            Map<String, Object> data = new LinkedHashMap<>();
            if (shown.put(who, true) == null) {
                data.put("imgUrl", d.getAsJsonObject("popup").get("imgUrl").getAsString());
                data.put("jumpAddress", d.getAsJsonObject("popup").get("jumpAddress").getAsString());
            } else {
                data.put("imgUrl", "");
                data.put("jumpAddress", "");
            }
            return Backend.ok(data);
        });
        // product list of the shop: by sort and/or series, page by page, with the sorts as tabs
        b.route("/goldBuy/productInfos", r -> {
            String sortId = r.param("sortId", ""), typeId = r.param("typeId", "");
            List<JsonObject> found = filter(products, p ->
                    (sortId.isEmpty() || p.get("sortId").getAsString().equals(sortId))
                            && (typeId.isEmpty() || p.get("typeId").getAsString().equals(typeId)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("img", typeId.isEmpty() ? "" : typeImg(d, typeId));
            data.put("data", productBeans(page(found, r)));
            data.put("sorts", sorts(d));
            return Backend.ok(data);
        });
        // category results and keyword search, sorted by weight or price when asked
        b.route("/goldBuy/newBuy/productInfos", r -> {
            String first = r.param("firstCategoryId", ""), second = r.param("secondCategoryId", ""),
                    third = r.param("thirdCategoryId", ""), key = r.param("keyWord", "").trim();
            List<JsonObject> found = filter(products, p -> inCategory(p, first, 0) && inCategory(p, second, 1)
                    && inCategory(p, third, 2)
                    && (key.isEmpty() || p.get("longName").getAsString().contains(key)
                    || p.get("productName").getAsString().contains(key)));
            String by = r.param("sortName", "");
            String field = by.contains("weight") || by.contains("Weight") ? "productWeight"
                    : by.contains("price") || by.contains("Price") ? "fixedPrice" : null;
            if (field != null) {
                Comparator<JsonObject> c = Comparator.comparingDouble(p -> p.get(field).getAsDouble());
                found.sort(r.param("sortOrder", "").toLowerCase().startsWith("desc") ? c.reversed() : c);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("img", "");
            data.put("data", productBeans(page(found, r)));
            data.put("sorts", sorts(d));
            return Backend.ok(data);
        });
        // categories tab: the whole three-level tree
        b.route("/goldBuy/newBuy/getProjectCategoryDetail", r -> {
            List<Object> tree = new ArrayList<>();
            for (JsonObject c : objects(d.getAsJsonArray("categories"))) {
                Map<String, Object> one = category(c);
                List<Object> twos = new ArrayList<>();
                for (JsonObject c2 : objects(c.getAsJsonArray("children"))) {
                    Map<String, Object> two = category(c2);
                    List<Object> threes = new ArrayList<>();
                    for (JsonObject c3 : objects(c2.getAsJsonArray("children"))) {
                        threes.add(category(c3));
                    }
                    two.put("childProjectCategoryList", threes);
                    twos.add(two);
                }
                one.put("childProjectCategoryList", twos);
                tree.add(one);
            }
            return Backend.ok(tree);
        });
        // news and notices of one kind ("useTo": 0 notices, 1 guides, 2 gold price, 3 gold class), newest first
        b.route("/goldBuy/listNews", r -> {
            String use = r.param("useTo", "");
            List<JsonObject> news = filter(objects(d.getAsJsonArray("news")), n -> use.isEmpty() || n.get("useTo").getAsString().equals(use));
            news.sort(Comparator.comparing((JsonObject n) -> n.get("gmtCreate").getAsString()).reversed());
            List<Object> out = new ArrayList<>();
            for (JsonObject n : page(news, r)) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"id", "newsName", "newsImg", "bigNewsImg", "gmtCreate"}) {
                    m.put(k, n.get(k).getAsString());
                }
                out.add(m);
            }
            return Backend.ok(out);
        });
        b.route("/goldBuy/getNewsInfo", r -> {
            for (JsonObject n : objects(d.getAsJsonArray("news"))) {
                if (n.get("id").getAsString().equals(r.param("newsId", ""))) {
                    return Backend.ok(n);
                }
            }
            return Backend.fail(NOT_FOUND, "资讯不存在");
        });
        // gold quotations (images), page by page
        b.route("/login/listGoldOffer", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", page(objects(d.getAsJsonArray("quotations")), r));
            return Backend.ok(data);
        });
        // private-custom gold
        b.route("/goldBuy/getAllCustomize", r -> Backend.ok(d.getAsJsonObject("customize")));
        b.route("/goldBuy/getOneCustomize", r -> {
            for (JsonObject p : objects(d.getAsJsonObject("customize").getAsJsonArray("products"))) {
                if (p.get("id").getAsString().equals(r.param("productId", ""))) {
                    JsonObject o = p.deepCopy();
                    o.addProperty("isCustomization", 1);
                    return Backend.ok(o);
                }
            }
            return Backend.fail(NOT_FOUND, "商品不存在");
        });
        // the newest gold bars
        b.route("/goldBuy/allNewProductList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement id : d.getAsJsonArray("newGold")) {
                found.addAll(filter(products, p -> p.get("productId").getAsInt() == id.getAsInt()));
            }
            return Backend.ok(productBeans(found));
        });
        // the older shop page: banners, series, sorts, products, fashion products, activity picture
        b.route("/goldBuy/storeInfo", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banner", d.get("banners"));
            data.put("type", d.get("types"));
            data.put("sort", d.get("sorts"));
            data.put("product", productBeans(filter(products, p -> p.get("typeId").getAsInt() == 2)));
            data.put("productByFashion", cards(filter(products, p -> p.get("typeId").getAsInt() == 1)));
            Map<String, Object> activity = new LinkedHashMap<>();
            activity.put("img", d.getAsJsonObject("popup").get("imgUrl").getAsString());
            activity.put("jumpAddress", d.getAsJsonObject("popup").get("jumpAddress").getAsString());
            data.put("activity", activity);
            return Backend.ok(data);
        });
        // stores offering every service asked in "range" ("00" gold withdrawal, "01" buy-back, "02" repair,
        // "03" exchange, joined by "-"), ordered by "sort": 1 nearest first, 2 self-run ("自营") first, else as listed
        b.route("/goldBuy/listStore", r -> {
            double lat = num(r.param("latitude", "")), lon = num(r.param("longitude", ""));
            boolean located = !Double.isNaN(lat) && !Double.isNaN(lon);
            String range = r.param("range", "");
            List<JsonObject> stores = filter(objects(d.getAsJsonArray("stores")), s -> {
                for (String code : range.isEmpty() ? new String[0] : range.split("-")) {
                    if (!s.getAsJsonArray("services").contains(new com.google.gson.JsonPrimitive(code))) {
                        return false;
                    }
                }
                return true;
            });
            String sort = r.param("sort", "3");
            if (sort.equals("1") && located) {
                stores.sort(Comparator.comparingDouble(s -> km(lat, lon, s)));
            } else if (sort.equals("2")) {
                stores.sort(Comparator.comparing((JsonObject s) -> !s.get("storeType").getAsString().equals("自营")));
            }
            List<Object> out = new ArrayList<>();
            for (JsonObject s : stores) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"id", "storeName", "storeAddress", "storeType", "bussinessRange", "image"}) {
                    m.put(k, s.get(k).getAsString());
                }
                out.add(m);
            }
            return Backend.ok(out);
        });
        b.route("/goldBuy/getStoreInfo", r -> {
            for (JsonObject s : objects(d.getAsJsonArray("stores"))) {
                if (s.get("id").getAsString().equals(r.param("id", ""))) {
                    JsonObject o = s.deepCopy();
                    o.addProperty("dimension", s.get("latitude").getAsString());
                    o.addProperty("lonlongitude", s.get("longitude").getAsString());
                    return Backend.ok(o);
                }
            }
            return Backend.fail(NOT_FOUND, "门店不存在");
        });
        // the WeChat account of the user's broker (customer service) for the "contact us" dialogs:
        // the one set on the user (extra "brokerWxId"/"brokerWxImg"), else the shop's own
        b.route("/experience/getMyBrokerWxInfo", r -> {
            User u = b.user(r);
            JsonObject shop = d.getAsJsonObject("broker");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("wxId", u != null && u.extra.get("brokerWxId") != null ? u.extra.get("brokerWxId") : shop.get("wxId").getAsString());
            data.put("wxImg", u != null && u.extra.get("brokerWxImg") != null ? u.extra.get("brokerWxImg") : shop.get("wxImg").getAsString());
            return Backend.ok(data);
        });
        // the signed-in user's head picture and nick name on the home page
        b.route("/user/indexJQStatus", r -> {
            User u = b.user(r);
            if (u == null) {
                return Backend.fail(NOT_LOGGED_IN, "请先登录");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("headImage", u.avatar == null ? "" : u.avatar);
            data.put("nickName", u.nickName == null ? u.phone : u.nickName);
            data.put("openGoldRightOrNot", Boolean.TRUE.equals(u.extra.get("openGoldRight")));
            return Backend.ok(data);
        });
        // the signed-in user's activity orders by stage (the activity part's orders): running, awaiting
        // the result, not yet joined
        b.route("/goldRightOrder/getCount", r -> {
            User u = b.user(r);
            if (u == null) {
                return Backend.fail(NOT_LOGGED_IN, "请先登录");
            }
            Map<Integer, PlayEndpoints.Play> plays = b.state("play.users", java.util.concurrent.ConcurrentHashMap::new);
            PlayEndpoints.Play p = plays.get(u.id);
            int[] n = new int[4];
            if (p != null) {
                for (PlayEndpoints.Order o : p.orders) {
                    n[o.stage]++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("runingNum", n[PlayEndpoints.JOINING]);
            data.put("daiDingNum", n[PlayEndpoints.UNDETERMINED]);
            data.put("noGuessNum", n[PlayEndpoints.NOT_JOINED]);
            return Backend.ok(data);
        });
    }

    private static double num(String s) {
        try {
            return s.isEmpty() ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in km from (lat, lon) to the store. */
    static double km(double lat, double lon, JsonObject s) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(s.get("latitude").getAsDouble());
        double dl = Math.toRadians(s.get("longitude").getAsDouble() - lon);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static boolean inCategory(JsonObject p, String id, int level) {
        return id.isEmpty() || p.getAsJsonArray("category").get(level).getAsString().equals(id);
    }

    private static String typeImg(JsonObject d, String typeId) {
        for (JsonObject t : objects(d.getAsJsonArray("types"))) {
            if (t.get("id").getAsString().equals(typeId)) {
                return t.get("storeImg").getAsString();
            }
        }
        return "";
    }

    private static List<Object> sorts(JsonObject d) {
        List<Object> out = new ArrayList<>();
        for (JsonObject s : objects(d.getAsJsonArray("sorts"))) {
            JsonObject o = s.deepCopy();
            o.addProperty("isDelete", 0);
            out.add(o);
        }
        return out;
    }

    private static Map<String, Object> category(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id").getAsInt());
        m.put("categoryName", c.get("categoryName").getAsString());
        m.put("categoryUrl", c.get("categoryUrl").getAsString());
        return m;
    }

    /** Products as the home cards read them. */
    private static List<Object> cards(List<JsonObject> ps) {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : ps) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", p.get("productId").getAsInt());
            m.put("typeId", p.get("typeId").getAsInt());
            m.put("longName", p.get("longName").getAsString());
            m.put("img", p.get("orderImg").getAsString());
            m.put("fixedPrice", p.get("fixedPrice").getAsString());
            m.put("productWeight", p.get("productWeight").getAsString());
            m.put("specificationFixedPrice", p.get("fixedPrice").getAsString());
            m.put("specificationVipPrice", p.get("vipPrice").getAsString());
            m.put("isCustomization", p.get("is_customization").getAsInt());
            out.add(m);
        }
        return out;
    }

    /** Products as the product lists read them. */
    private static List<Object> productBeans(List<JsonObject> ps) {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : ps) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"productId", "productName", "longName", "orderImg", "productWeight", "fixedPrice", "vipPrice"}) {
                m.put(k, p.get(k).getAsString());
            }
            m.put("typeId", p.get("typeId").getAsInt());
            m.put("is_customization", p.get("is_customization").getAsInt());
            m.put("productImgs", p.get("orderImg").getAsString());
            m.put("specificationFixedPrice", p.get("fixedPrice").getAsString());
            m.put("specificationVipPrice", p.get("vipPrice").getAsString());
            m.put("specificationWight", p.get("productWeight").getAsString());
            out.add(m);
        }
        return out;
    }

    /** The page "pageNum" (from 1) of "pageSize" items (default 10). */
    static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 10)), num = Math.max(1, r.intParam("pageNum", 1));
        int from = (num - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<JsonObject> filter(List<JsonObject> all, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
