/*
 * Part of the stand-in for the app's server (see Backend): the "social" part — strategy posts
 * (user/postBar/..., likes, comments and replies, the user's posts, comments and messages) and
 * promotion and invite rewards (invitedRecord, handYxePage, selfYxePage, yxeRecord, getUserAcount,
 * withdraw) and the user's invitation as a QR code (a PNG made with zxing). Award amounts and the
 * seeded posts come from stubs/backend/data/social.json.
 * A promoter earns inviteAward for each invitee that counts, level2Award once level2Count of them do.
 * Invitees are the users whose "referrerPhone" (set at registration) is the inviter's phone; an
 * invitee counts once he has a paid order, and each paid order earns the inviter a share of
 * its amount, which withdraw moves to his discount money (优惠金).
 */
package backend;

import static backend.Backend.map;
import static backend.Backend.msg;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class SocialEndpoints {
    static final int NOT_LOGGED_IN = 1006;
    static final int BAD = 1005;

    /** A post, or a comment (post != null, parent == null), or a reply to a comment (parent != null). */
    static final class Item {
        String id;
        int authorId;
        String name, head, content, imgs = "";
        long time = System.currentTimeMillis();
        Item post, parent;
        boolean read;
        final Set<Integer> likes = Collections.synchronizedSet(new HashSet<>());
        int seedLikes;
        final List<Item> children = new CopyOnWriteArrayList<>();

        int likeCount() {
            return seedLikes + likes.size();
        }
    }

    static final class State {
        final AtomicInteger ids = new AtomicInteger(100);
        final List<Item> posts = new CopyOnWriteArrayList<>();
        final Map<String, Item> items = new java.util.concurrent.ConcurrentHashMap<>();

        Item add(Item i) {
            i.id = String.valueOf(ids.incrementAndGet());
            items.put(i.id, i);
            return i;
        }
    }

    public static void register(Backend b) {
        JsonObject conf = Backend.data("social").getAsJsonObject();
        State s = b.state("social", () -> {
            State st = new State();
            long t = System.currentTimeMillis();
            for (JsonElement e : conf.getAsJsonArray("posts")) {
                JsonObject o = e.getAsJsonObject();
                Item p = new Item();
                p.authorId = -1;
                p.name = o.get("name").getAsString();
                p.head = "";
                p.content = o.get("content").getAsString();
                p.imgs = o.get("imgs").getAsString();
                p.seedLikes = o.get("likes").getAsInt();
                p.time = t -= 3_600_000L;
                st.posts.add(st.add(p));
            }
            return st;
        });

        // ---------------------------------------------------------------- strategy posts
        b.route("/user/postBar/topPostListAndUserName", r -> {
            User u = b.user(r);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isTodayIsSignIn", u != null && today().equals(u.extra.get("signInDate")) ? 1 : 0);
            d.put("notIsReadCount", u == null ? "0" : String.valueOf(messages(s, u).stream().filter(i -> !i.read).count()));
            d.put("userName", u == null ? "" : name(u));
            d.put("userHeadImage", u == null || u.avatar == null ? "" : u.avatar);
            return Backend.ok(d);
        });
        b.route("/user/postBar/newestPostList", r -> Backend.ok(page(each(s.posts, SocialEndpoints::post), r)));
        b.route("/user/postBar/essencePostList", r -> {
            List<Item> hot = new ArrayList<>(s.posts);
            hot.sort((x, y) -> Integer.compare(y.likeCount() + y.children.size(), x.likeCount() + x.children.size()));
            return Backend.ok(page(each(hot, SocialEndpoints::post), r));
        });
        b.route("/user/postBar/postDianzan", r -> withUser(b, r, u -> like(s, r.param("postBarId"), u, true)));
        b.route("/user/postBar/commentDianzan", r -> withUser(b, r, u -> like(s, r.param("commentId"), u, false)));
        b.route("/user/postBar/postDetails", r -> {
            Item p = s.items.get(r.param("postBarId", ""));
            return p == null || p.post != null ? Backend.fail(BAD, "帖子不存在") : Backend.ok(post(p));
        });
        b.route("/user/postBar/postCommentList", r -> {
            Item p = s.items.get(r.param("postBarId", ""));
            return p == null || p.post != null ? Backend.fail(BAD, "帖子不存在") : Backend.ok(page(each(p.children, SocialEndpoints::comment), r));
        });
        b.route("/user/postBar/commentDetailsAndReplyList", r -> {
            Item c = s.items.get(r.param("commentId", ""));
            if (c == null || c.post == null) {
                return Backend.fail(BAD, "评论不存在");
            }
            Item top = c.parent == null ? c : c.parent;
            return Backend.ok(map("commentMsg", comment(top), "replyList", each(top.children, SocialEndpoints::comment)));
        });
        b.route("/user/postComment", r -> withUser(b, r, u -> {
            Item p = s.items.get(r.param("postBarId", ""));
            if (p == null || p.post != null) {
                return Backend.fail(BAD, "帖子不存在");
            }
            return write(s, u, p, null, r.param("commentContent", "").trim(), "评论成功");
        }));
        b.route("/user/commentReply", r -> withUser(b, r, u -> {
            Item c = s.items.get(r.param("postCommentId", ""));
            if (c == null || c.post == null) {
                return Backend.fail(BAD, "评论不存在");
            }
            Item top = c.parent == null ? c : c.parent;
            return write(s, u, top.post, top, r.param("commentContent", "").trim(), "回复成功");
        }));
        b.route("/user/insertPostBar", r -> withUser(b, r, u -> {
            String content = r.param("content", "").trim();
            if (content.isEmpty() && r.param("imgs", "").isEmpty()) {
                return Backend.fail(BAD, "请输入帖子内容");
            }
            Item p = author(new Item(), u);
            p.content = content;
            p.imgs = r.param("imgs", "");
            s.posts.add(0, s.add(p));
            u.extra.put("social.posted", true);
            return msg(Backend.ok(), "发帖成功");
        }));
        b.route("/user/myPost", r -> withUser(b, r, u -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Item p : s.posts) {
                if (p.authorId == u.id) {
                    Map<String, Object> m = post(p);
                    m.put("createTime", format("yyyy-MM-dd", p.time));
                    mine.add(m);
                }
            }
            return Backend.ok(page(mine, r));
        }));
        b.route("/user/myReplyPost", r -> withUser(b, r, u -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Item p : s.posts) {
                List<Map<String, Object>> own = new ArrayList<>();
                for (Item c : p.children) {
                    if (c.authorId == u.id) {
                        own.add(map("id", c.id, "content", c.content, "createTime", format("yyyy-MM-dd HH:mm", c.time)));
                    }
                }
                if (!own.isEmpty()) {
                    Map<String, Object> m = post(p);
                    m.put("replyVOList", own);
                    out.add(m);
                }
            }
            return Backend.ok(page(out, r));
        }));
        b.route("/user/myCommentMsg", r -> withUser(b, r, u -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Item i : messages(s, u)) {
                i.read = true;
                boolean onPost = i.parent == null;
                out.add(map("id", onPost ? i.post.id : i.parent.id, "grade", onPost ? 1 : 2, "userHeadImage", i.head,
                        "userName", i.name, "comment", i.content, "content", onPost ? i.post.content : i.parent.content,
                        "createTime", format("yyyy-MM-dd HH:mm", i.time)));
            }
            return Backend.ok(page(out, r));
        }));

        // ---------------------------------------------------------------- promotion and invite
        BigDecimal inviteAward = new BigDecimal(conf.get("inviteAward").getAsString());
        BigDecimal level2Award = new BigDecimal(conf.get("level2Award").getAsString());
        BigDecimal redAward = new BigDecimal(conf.get("redAward").getAsString());
        BigDecimal rebateRate = new BigDecimal(conf.get("rebateRate").getAsString());
        int level2Count = conf.get("level2Count").getAsInt();
        b.route("/user/invitedRecord", r -> withUser(b, r, u -> {
            List<User> one = invitees(b, List.of(u)), two = invitees(b, one), three = invitees(b, two);
            int oneOk = countOk(one), twoOk = countOk(two), threeOk = countOk(three);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User i : one) {
                rows.add(map("pass", i.realName == null || i.realName.isEmpty() ? "未实名" : i.realName, "userName", mask(i.phone),
                        "count", paidOrders(i).size(), "registerTime", registerTime(i)));
            }
            return Backend.ok(map("invitedSum", one.size(), "invitedOkSum", oneOk, "oneOkSum", oneOk, "twoOkSum", twoOk,
                    "threeOkSum", threeOk, "allOkSum", oneOk + twoOk + threeOk, "pageInfo", map("list", page(rows, r))));
        }));
        // the user's invitation: his phone (the invite code that registration takes) as a QR code
        b.route("/user/getPhoneByToken", r -> withUser(b, r, u -> Backend.ok(u.phone)));
        b.route("/user/generateInvitationQRCodeByPhone", r -> {
            User u = b.users.get(r.param("uid", ""));
            return u == null ? Backend.fail(BAD, "用户不存在") : Backend.raw("image/png", qrCode(u.phone));
        });
        b.route("/goldBuy/applyForPromotion", r -> withUser(b, r, SocialEndpoints::trialDone));
        b.route("/goldBuy/applyForTake", r -> withUser(b, r, SocialEndpoints::trialDone));
        b.route("/goldBuy/handYxePage", r -> withUser(b, r, u -> {
            List<User> one = invitees(b, List.of(u));
            int ok = countOk(one);
            int waiting = one.size() - ok;
            BigDecimal award = ok >= level2Count ? level2Award : inviteAward;
            return Backend.ok(map("peopleNum", waiting, "generalizeAwardSum", money(award.multiply(BigDecimal.valueOf(ok))),
                    "toActivateAward", money(award.multiply(BigDecimal.valueOf(waiting))), "level", ok >= level2Count ? 2 : 1,
                    "roll", roll(b, inviteAward)));
        }));
        b.route("/goldBuy/selfYxePage", r -> withUser(b, r, u -> {
            BigDecimal all = BigDecimal.ZERO, open = BigDecimal.ZERO;
            int weight = 0;
            for (Map<String, Object> o : rebates(b, u, rebateRate)) {
                all = all.add((BigDecimal) o.get("award"));
                weight += (Integer) o.get("weight");
                if (!(Boolean) o.get("taken")) {
                    open = open.add((BigDecimal) o.get("award"));
                }
            }
            return Backend.ok(map("buyAwardSum", money(all), "weight", String.valueOf(weight), "buyActivateAward", money(open),
                    "money", money(open), "roll", roll(b, inviteAward)));
        }));
        b.route("/goldBuy/yxeRecord", r -> withUser(b, r, u -> {
            String type = r.param("type", "1");
            List<Map<String, Object>> rows = new ArrayList<>();
            List<User> one = invitees(b, List.of(u));
            if (type.equals("1")) {
                BigDecimal award = countOk(one) >= level2Count ? level2Award : inviteAward;
                for (User i : one) {
                    if (!paidOrders(i).isEmpty()) {
                        rows.add(map("userName", mask(i.phone), "discountSum", money(award), "createTime", firstPaid(i)));
                    }
                }
            } else if (type.equals("2")) {
                List<User> two = invitees(b, one);
                for (List<User> level : List.of(two, invitees(b, two))) {
                    String label = level == two ? "二级好友" : "三级好友";
                    for (User i : level) {
                        if (!paidOrders(i).isEmpty()) {
                            rows.add(map("recordDesc", label + mask(i.phone) + "完成首单，获得红包" + money(redAward) + "元",
                                    "createTime", firstPaid(i)));
                        }
                    }
                }
            } else {
                for (Map<String, Object> o : rebates(b, u, rebateRate)) {
                    rows.add(map("userName", o.get("name"), "goldWeight", String.valueOf(o.get("weight")), "awardMoney", money((BigDecimal) o.get("award"))));
                }
            }
            return Backend.ok(map("list", page(rows, r)));
        }));
        b.route("/user/getUserAcount", r -> withUser(b, r, u -> {
            BigDecimal open = BigDecimal.ZERO;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : rebates(b, u, rebateRate)) {
                boolean taken = (Boolean) o.get("taken");
                if (!taken) {
                    open = open.add((BigDecimal) o.get("award"));
                }
                rows.add(map("regName", o.get("name"), "weight", String.valueOf(o.get("weight")),
                        "descp", "返现<font color=\"#FF0000\">" + money((BigDecimal) o.get("award")) + "</font>元", "status", taken ? 1 : 0));
            }
            return Backend.ok(map("acount", money(open), "data", map("list", page(rows, r))));
        }));
        b.route("/user/withdraw", r -> withUser(b, r, u -> {
            BigDecimal open = BigDecimal.ZERO;
            List<Map<String, Object>> rebates = rebates(b, u, rebateRate);
            for (Map<String, Object> o : rebates) {
                if (!(Boolean) o.get("taken")) {
                    open = open.add((BigDecimal) o.get("award"));
                }
            }
            BigDecimal asked;
            try {
                asked = new BigDecimal(r.param("account", ""));
            } catch (NumberFormatException e) {
                return Backend.fail(BAD, "提取金额有误");
            }
            if (open.signum() <= 0) {
                return Backend.fail(BAD, "暂无可提取的返现");
            }
            if (asked.compareTo(open) != 0) {
                return Backend.fail(BAD, "提取金额有误");
            }
            Set<String> taken = taken(u);
            for (Map<String, Object> o : rebates) {
                taken.add((String) o.get("orderId"));
            }
            BigDecimal balance = (BigDecimal) u.extra.getOrDefault("buy.discountBalance", BigDecimal.ZERO);
            u.extra.put("buy.discountBalance", balance.add(open));
            BuyEndpoints.list(u, "buy.discountRecords").add(0, map("description", "购金返现提取", "side", 1, "rmb", money(open),
                    "gmtCreate", System.currentTimeMillis()));
            return msg(Backend.ok(), "提取成功");
        }));
    }

    // ---------------------------------------------------------------- posts

    private static Map<String, Object> like(State s, String id, User u, boolean isPost) {
        Item i = s.items.get(id == null ? "" : id);
        if (i == null || (i.post == null) != isPost) {
            return Backend.fail(BAD, isPost ? "帖子不存在" : "评论不存在");
        }
        if (!i.likes.add(u.id)) {
            return Backend.fail(BAD, "您已经点过赞了");
        }
        return msg(Backend.ok(), "点赞成功");
    }

    private static Map<String, Object> write(State s, User u, Item post, Item parent, String content, String done) {
        if (content.isEmpty()) {
            return Backend.fail(BAD, "请填写评论内容");
        }
        Item c = author(new Item(), u);
        c.content = content;
        c.post = post;
        c.parent = parent;
        s.add(c);
        (parent == null ? post : parent).children.add(c);
        return msg(Backend.ok(), done);
    }

    /** Comments by others on U's posts and replies by others to U's comments, newest first. */
    private static List<Item> messages(State s, User u) {
        List<Item> out = new ArrayList<>();
        for (Item p : s.posts) {
            for (Item c : p.children) {
                if (p.authorId == u.id && c.authorId != u.id) {
                    out.add(c);
                }
                for (Item reply : c.children) {
                    if (c.authorId == u.id && reply.authorId != u.id) {
                        out.add(reply);
                    }
                }
            }
        }
        out.sort((x, y) -> Long.compare(y.time, x.time));
        return out;
    }

    private static Map<String, Object> post(Item p) {
        return map("id", p.id, "content", p.content, "contentImgs", p.imgs, "userHeadImage", p.head, "userNickName", p.name,
                "createDate", format("yyyy-MM-dd HH:mm:ss", p.time), "dianzanNum", p.likeCount(), "commentNum", p.children.size(),
                "height", 0, "width", 0);
    }

    private static Map<String, Object> comment(Item c) {
        return map("id", c.id, "content", c.content, "userHeadImage", c.head, "userNickName", c.name,
                "createDate", format("yyyy-MM-dd HH:mm:ss", c.time), "dianzanNum", c.likeCount(), "commentNum", c.children.size());
    }

    private static Item author(Item i, User u) {
        i.authorId = u.id;
        i.name = name(u);
        i.head = u.avatar == null ? "" : u.avatar;
        return i;
    }

    private static String name(User u) {
        return u.nickName != null && !u.nickName.isEmpty() ? u.nickName : mask(u.phone);
    }

    // ---------------------------------------------------------------- promotion

    private static Map<String, Object> trialDone(User u) {
        // the trial (小试牛刀) and its withdrawal belong to the activity screens; they mark the user
        return Boolean.TRUE.equals(u.extra.get("trialWithdrawn")) ? Backend.ok() : Backend.fail(BAD, "请先完成小试牛刀并成功提现!");
    }

    /** The users registered with one of INVITERS as referrer. */
    private static List<User> invitees(Backend b, List<User> inviters) {
        List<User> out = new ArrayList<>();
        for (User inviter : inviters) {
            for (User x : b.users.values()) {
                if (inviter.phone.equals(x.extra.get("referrerPhone"))) {
                    out.add(x);
                }
            }
        }
        out.sort((x, y) -> Integer.compare(x.id, y.id));
        return out;
    }

    private static int countOk(List<User> users) {
        int n = 0;
        for (User x : users) {
            n += paidOrders(x).isEmpty() ? 0 : 1;
        }
        return n;
    }

    /** The user's orders that are paid (state other than "0", unpaid). */
    private static List<Map<String, Object>> paidOrders(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : new ArrayList<>(BuyEndpoints.orders(u))) {
            if (!"0".equals(o.get("orderState"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static long firstPaid(User u) {
        Object t = paidOrders(u).get(0).get("payTime");
        return t instanceof Number ? ((Number) t).longValue() : registerTime(u);
    }

    private static long registerTime(User u) {
        return (Long) u.extra.computeIfAbsent("registerTime", k -> System.currentTimeMillis());
    }

    /** One reward per paid order of U's direct invitees: name, weight (grams bought), award, taken. */
    private static List<Map<String, Object>> rebates(Backend b, User u, BigDecimal rate) {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> taken = taken(u);
        for (User i : invitees(b, List.of(u))) {
            for (Map<String, Object> o : paidOrders(i)) {
                BigDecimal amount = new BigDecimal(String.valueOf(o.getOrDefault("amount", "0")));
                Object num = o.getOrDefault("buyNum", 1);
                out.add(map("orderId", String.valueOf(o.get("orderId")), "name", mask(i.phone),
                        "weight", num instanceof Number ? ((Number) num).intValue() : Integer.parseInt(String.valueOf(num)),
                        "award", amount.multiply(rate).setScale(2, RoundingMode.DOWN), "taken", taken.contains(String.valueOf(o.get("orderId")))));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> taken(User u) {
        return (Set<String>) u.extra.computeIfAbsent("social.takenRebates", k -> Collections.synchronizedSet(new HashSet<>()));
    }

    /** News lines of the latest counted invitations of all users. */
    private static List<String> roll(Backend b, BigDecimal award) {
        List<String> out = new ArrayList<>();
        for (User inviter : b.users.values()) {
            int ok = countOk(invitees(b, List.of(inviter)));
            if (ok > 0) {
                out.add("用户" + mask(inviter.phone) + "获得推广奖励" + money(award.multiply(BigDecimal.valueOf(ok))) + "元");
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** TEXT as a PNG picture of its QR code. */
    static byte[] qrCode(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static Map<String, Object> withUser(Backend b, Req r, Function<User, Map<String, Object>> f) {
        User u = b.user(r);
        return u == null ? Backend.fail(NOT_LOGGED_IN, "登录已失效，请重新登录") : f.apply(u);
    }


    private static <T> List<Map<String, Object>> each(List<T> l, Function<T, Map<String, Object>> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (T t : l) {
            out.add(f.apply(t));
        }
        return out;
    }


    private static <T> List<T> page(List<T> l, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = Math.max(0, (r.intParam("pageNum", 1) - 1) * size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static String mask(String phone) {
        return phone == null || phone.length() < 11 ? String.valueOf(phone) : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String today() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
