/*
 * Stand-in for the mall's backend server (the real service is not available here): a plain local
 * HTTP server on 127.0.0.1 (JDK HttpServer) that answers the endpoints the app's jobs call, with the
 * {"code","message","data"} envelope that NewBaseEntity reads. Its data comes from data.json beside
 * this file and is kept in memory, so calls that change things show up in later reads. SMS codes are
 * generated per phone and written to System.out; payment always answers unpaid (only a test's own
 * markPaid call marks an order paid). start() sets the system property api.base.url to its address.
 * It stands in for the picture host too: its answers carry its own address/img/ in place of
 * PICTURE_HOST, and GET of such a path answers a small PNG of one colour taken from the path.
 */
package com.zaltevio.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();
    private static final String PICTURE_HOST = "https://img.mall.example/";

    private static String baseUrl;
    private static JsonObject db;
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();       // token -> member id
    private static final Map<String, String> pendingInvite = new HashMap<>(); // phone -> member id
    private static final Set<String> paidOrders = new HashSet<>();
    private static final Map<String, Route> routes = new HashMap<>();
    private static long seq = 10000;

    private BackendServer() {
    }

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject member;

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        String b(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return "";
        }

        JsonObject me() {
            if (member == null) throw new Fail(401, "登录已过期，请重新登录");
            return member;
        }
    }

    // ------------------------------------------------------------------ public API for tests

    /** Starts the server once per JVM, sets api.base.url and returns the base URL. */
    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        try {
            db = JsonParser.parseString(readData()).getAsJsonObject();
            registerRoutes();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", BackendServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            Thread starter = new Thread(server::start); // the dispatcher inherits daemon status,
            starter.setDaemon(true);                    // so the server never keeps the JVM alive
            starter.start();
            starter.join();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("api.base.url", baseUrl);
            System.out.println("Backend stand-in listening on " + baseUrl);
            return baseUrl;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** The last SMS code generated for this phone, or null. */
    public static String lastSmsCode(String phone) {
        synchronized (LOCK) {
            return smsCodes.get(phone);
        }
    }

    /** Marks an order paid (tests only): the pay-result query then reports it paid. */
    public static void markPaid(String orderSn) {
        synchronized (LOCK) {
            paidOrders.add(orderSn);
            for (JsonObject o : list("orders")) {
                if (!orderSn.equals(str(o, "orderSn"))) continue;
                if (o.get("status").getAsInt() == 0) o.addProperty("status", 3);
                if (o.has("vipMonths")) {
                    JsonObject m = byId("members", str(o, "memberId"));
                    if (m != null) {
                        m.addProperty("isVip", 1);
                        m.addProperty("expireDate", new SimpleDateFormat("yyyy-MM-dd")
                                .format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)));
                    }
                }
            }
        }
    }

    /** Ships a paid order (tests only, the platform's own step): status 10 with a tracking number. */
    public static void markShipped(String orderSn) {
        synchronized (LOCK) {
            for (JsonObject o : list("orders")) {
                if (!orderSn.equals(str(o, "orderSn")) || o.get("status").getAsInt() != 3) continue;
                o.addProperty("status", 10);
                o.addProperty("logisticsCompany", "申通快递");
                o.addProperty("logisticsCode", "STO" + orderSn);
                o.add("logisticsTrace", GSON.toJsonTree(List.of(obj("time", now(), "context", "快件已揽收"))));
            }
        }
    }

    /** Replaces one top-level entry of the store (e.g. "version") with the given JSON. */
    public static void setData(String key, String json) {
        synchronized (LOCK) {
            db.add(key, JsonParser.parseString(json));
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static String readData() throws Exception {
        String prop = System.getProperty("backend.data");
        if (prop != null) return Files.readString(Paths.get(prop));
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Paths.get("stubs/backend/data.json"));
    }

    private static void serve(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        if (path.startsWith("img/")) {
            picture(ex, path);
            return;
        }
        JsonObject env = new JsonObject();
        try {
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            Req r = new Req();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) r.query.put(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
                }
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.trim().startsWith("{")) r.body = JsonParser.parseString(body).getAsJsonObject();
            Object data;
            synchronized (LOCK) {
                r.member = memberOf(ex.getRequestHeaders().getFirst("Authorization"));
                if (route == null) throw new Fail(404, "接口不存在: " + path);
                if (route.auth) r.me();
                data = route.handler.handle(r);
            }
            env.addProperty("code", 200);
            env.addProperty("message", "success");
            env.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            env.addProperty("code", 500);
            env.addProperty("message", String.valueOf(e));
            env.add("data", JsonNull.INSTANCE);
        }
        try {
            byte[] out = GSON.toJson(env).replace(PICTURE_HOST, baseUrl + "img/").getBytes(StandardCharsets.UTF_8);
            send(ex, "application/json;charset=UTF-8", out);
        } catch (Exception ignored) {
            ex.close();
        }
    }

    private static void picture(HttpExchange ex, String path) {
        try {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int colour = path.hashCode() & 0xFFFFFF;
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) image.setRGB(x, y, colour);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            send(ex, "image/png", out.toByteArray());
        } catch (Exception ignored) {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String contentType, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject memberOf(String header) {
        if (header == null || header.isBlank()) return null;
        String t = header.trim();
        if (t.contains(" ")) t = t.substring(t.lastIndexOf(' ') + 1);
        String id = tokens.get(t);
        return id == null ? null : byId("members", id);
    }

    private static void get(String path, boolean auth, Handler h) {
        routes.put("GET " + path, new Route(auth, h));
    }

    private static void post(String path, boolean auth, Handler h) {
        routes.put("POST " + path, new Route(auth, h));
    }

    // ------------------------------------------------------------------ store helpers

    private static List<JsonObject> list(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject byId(String key, String id) {
        for (JsonObject o : list(key)) if (id.equals(str(o, "id"))) return o;
        return null;
    }

    private static JsonObject need(String key, String id) {
        JsonObject o = id.isEmpty() ? null : byId(key, id);
        if (o == null) throw new Fail(500, "数据不存在: " + id);
        return o;
    }

    private static void add(String key, JsonObject o) {
        list(key);
        db.getAsJsonArray(key).add(o);
    }

    private static void remove(String key, Predicate<JsonObject> p) {
        JsonArray keep = new JsonArray();
        for (JsonObject o : list(key)) if (!p.test(o)) keep.add(o);
        db.add(key, keep);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<JsonObject> where(List<JsonObject> items, String field, String value) {
        if (value == null || value.isEmpty()) return items;
        Set<String> wanted = new HashSet<>(Arrays.asList(value.split(",")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonElement e = o.get(field);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (wanted.contains(x.getAsString())) { out.add(o); break; }
            } else if (wanted.contains(str(o, field))) out.add(o);
        }
        return out;
    }

    private static List<JsonObject> mine(String key, Req r) {
        return where(list(key), "memberId", str(r.me(), "id"));
    }

    private static List<JsonObject> search(List<JsonObject> items, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) return items;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            for (String f : fields) if (str(o, f).contains(keyword)) { out.add(o); break; }
        }
        return out;
    }

    private static int pageIndex(Req r) {
        for (String k : new String[]{"pageIndex", "pageNum", "current"}) {
            if (!r.q(k).isEmpty()) return Math.max(1, Integer.parseInt(r.q(k)));
        }
        return 1;
    }

    private static int pageSize(Req r) {
        return r.q("pageSize").isEmpty() ? 10 : Math.max(1, Integer.parseInt(r.q("pageSize")));
    }

    private static List<JsonObject> slice(Req r, List<JsonObject> items) {
        int from = (pageIndex(r) - 1) * pageSize(r);
        if (from >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize(r))));
    }

    private static JsonObject page(Req r, List<JsonObject> items) {
        JsonObject p = new JsonObject();
        int size = pageSize(r);
        p.addProperty("current", pageIndex(r));
        p.addProperty("size", size);
        p.addProperty("total", items.size());
        p.addProperty("pages", (items.size() + size - 1) / size);
        p.add("records", GSON.toJsonTree(slice(r, items)));
        return p;
    }

    private static JsonObject fields(Req r) {
        JsonObject o = r.body.deepCopy();
        o.remove("sign");
        return o;
    }

    private static String nextId() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static BigDecimal dec(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static List<String> ids(Req r, String... keys) {
        String v = r.b(keys).replaceAll("[\\[\\]\" ]", "");
        return v.isEmpty() ? new ArrayList<>() : Arrays.asList(v.split(","));
    }

    // ------------------------------------------------------------------ domain helpers

    private static JsonObject memberView(JsonObject m) {
        JsonObject v = m.deepCopy();
        boolean unread = false;
        for (JsonObject msg : where(list("messages"), "memberId", str(m, "id"))) {
            if (msg.get("isRead").getAsInt() == 0) unread = true;
        }
        v.addProperty("hasNotReadMsg", unread);
        return v;
    }

    private static JsonObject newToken(JsonObject m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(m, "id"));
        return obj("token", token, "tokenHead", "Bearer ", "expiresIn", "604800",
                "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "memberId", str(m, "id"), "phone", str(m, "phone"));
    }

    private static void checkSms(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (phone.isEmpty() || expected == null || !expected.equals(code)) throw new Fail(500, "验证码错误");
    }

    /** Phone and SMS-code login; a WeChat identity given is bound to the member (WeChat login with no phone yet). */
    private static JsonObject phoneLogin(Req r, String unionid) {
        String phone = r.b("phone", "mobile");
        checkSms(phone, r.b("code", "smsCode", "verifyCode"));
        smsCodes.remove(phone);
        JsonObject m = memberByPhone(phone);
        if (m == null) {
            m = obj("id", nextId(), "phone", phone, "nickname", "用户" + phone.substring(7),
                    "icon", "https://img.mall.example/avatar/default.png", "inviteCode", "N" + seq,
                    "pid", null, "createTime", now(), "isPush", 1, "isVip", 0, "incoming", 0,
                    "tbBind", 0,
                    "level", obj("memLevelId", 1, "name", "会员", "icon", "https://img.mall.example/level/1.png",
                            "teamActualCount", 0, "teamTargetCount", 10),
                    "earnings", obj("withdraw", "0.00", "total", "0.00", "prepare", "0.00", "month", "0.00"),
                    "h5Path", "https://h5.mall.example/invite?code=N" + seq,
                    "robotPath", "https://h5.mall.example/robot?id=" + seq);
            add("members", m);
        }
        if (unionid != null) m.addProperty("unionid", unionid);
        if (str(m, "pid").isEmpty()) {
            pendingInvite.put(phone, str(m, "id"));
            throw new Fail(2000, "请输入邀请码");
        }
        return newToken(m);
    }

    /** Stands in for WeChat's code exchange: the WeChat identity (unionid) that an authorization code stands for. */
    private static String wechatId(String code) {
        if (code.isEmpty()) throw new Fail(500, "微信授权失败");
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            return "wx" + String.format("%064x", new BigInteger(1, h)).substring(0, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject memberByPhone(String phone) {
        for (JsonObject m : list("members")) if (phone.equals(str(m, "phone"))) return m;
        return null;
    }

    private static JsonObject goods(String id) {
        return need("goods", id);
    }

    private static JsonObject goodsView(JsonObject g, Req r) {
        JsonObject v = g.deepCopy();
        boolean liked = false;
        if (r.member != null) {
            for (JsonObject l : mine("likes", r)) if (str(g, "id").equals(str(l, "productId"))) liked = true;
        }
        v.addProperty("isLike", liked ? 1 : 0);
        return v;
    }

    /** SKU lookup over all goods: [goods, sku]. */
    private static JsonObject[] sku(String skuId) {
        for (JsonObject g : list("goods")) {
            for (JsonElement e : g.getAsJsonArray("skuStockList")) {
                if (skuId.equals(str(e.getAsJsonObject(), "id"))) return new JsonObject[]{g, e.getAsJsonObject()};
            }
        }
        throw new Fail(500, "商品规格不存在: " + skuId);
    }

    private static JsonObject orderItem(String skuId, int quantity) {
        JsonObject[] gs = sku(skuId);
        return obj("id", nextId(), "productId", str(gs[0], "id"), "skuId", skuId,
                "productName", str(gs[0], "name"), "productPic", str(gs[1], "pic"),
                "productPrice", str(gs[1], "price"), "productAttr", str(gs[1], "spData"),
                "quantity", quantity, "freight", str(gs[0], "freight"), "isSuccess", 0, "refusedCount", 0);
    }

    private static JsonObject defaultAddress(Req r) {
        List<JsonObject> all = mine("addresses", r);
        for (JsonObject a : all) if (a.get("defaultStatus").getAsInt() == 1) return a;
        return all.isEmpty() ? null : all.get(0);
    }

    /** OrderGenerateEntity for the given items. */
    private static JsonObject generate(Req r, List<JsonObject> items) {
        BigDecimal sum = BigDecimal.ZERO, freight = BigDecimal.ZERO;
        int verify = 0;
        for (JsonObject i : items) {
            sum = sum.add(dec(i, "productPrice").multiply(new BigDecimal(str(i, "quantity"))));
            freight = freight.add(dec(i, "freight"));
            verify = Math.max(verify, need("goods", str(i, "productId")).get("needVerifyIdentity").getAsInt());
        }
        return obj("payAmount", sum.add(freight).toPlainString(), "totalFreight", freight.toPlainString(),
                "sumPrice", sum.toPlainString(), "address", defaultAddress(r), "orderItemList", items,
                "needVerifyIdentity", verify);
    }

    private static List<JsonObject> itemsFor(Req r, String skuIds, String quantity) {
        List<JsonObject> items = new ArrayList<>();
        List<String> skus = Arrays.asList(skuIds.split(","));
        for (String s : skus) {
            int q = 1;
            if (skus.size() == 1 && !quantity.isEmpty()) q = Integer.parseInt(quantity);
            else for (JsonObject c : mine("cart", r)) if (s.equals(str(c, "skuId"))) q = c.get("quantity").getAsInt();
            items.add(orderItem(s, q));
        }
        return items;
    }

    private static JsonObject myOrder(Req r, String id) {
        JsonObject o = need("orders", id);
        if (!str(r.me(), "id").equals(str(o, "memberId"))) throw new Fail(500, "订单不存在: " + id);
        return o;
    }

    private static JsonObject orderBy(Req r) {
        String id = r.b("orderId", "id");
        if (!id.isEmpty()) return myOrder(r, id);
        String sn = r.b("orderSn");
        for (JsonObject o : mine("orders", r)) if (sn.equals(str(o, "orderSn"))) return o;
        throw new Fail(500, "订单不存在: " + sn);
    }

    private static JsonObject alliance(String type, String skuId) {
        for (JsonObject o : where(list("alliance"), "type", type)) if (skuId.equals(str(o, "skuId"))) return o;
        throw new Fail(500, "商品不存在: " + skuId);
    }

    private static List<JsonObject> allianceQuery(Req r, String type) {
        return slice(r, search(where(list("alliance"), "type", type), r.q("keyword"), "skuName", "mallName", "skuId"));
    }

    private static JsonObject earningsList(Req r, int len) {
        String end = r.q("endTime").isEmpty() ? "9999" : r.q("endTime");
        TreeMap<String, BigDecimal[]> byDate = new TreeMap<>();
        for (JsonObject e : mine("earnings", r)) {
            String d = str(e, "paymentTime").substring(0, len);
            if (d.compareTo(end.length() >= len ? end.substring(0, len) : end) > 0) continue;
            BigDecimal[] acc = byDate.computeIfAbsent(d, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            acc[0] = acc[0].add(dec(e, "actualAmount"));
            acc[1] = acc[1].add(BigDecimal.ONE);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal[]> en : byDate.descendingMap().entrySet()) {
            rows.add(obj("date", en.getKey(), "amount", en.getValue()[0].toPlainString(),
                    "count", en.getValue()[1].toPlainString(), "type", 0));
        }
        List<JsonObject> got = rows.subList(0, Math.min(rows.size(), pageSize(r)));
        boolean more = rows.size() > got.size();
        return obj("list", got, "hasMoreData", more,
                "nextDate", more ? str(rows.get(got.size()), "date") : null);
    }

    // ------------------------------------------------------------------ routes

    private static void registerRoutes() {
        // start, shell, upgrade
        get("mall-base/common/mobileVersion/new", false, r -> db.get("version"));
        get("mall-cms/activity/pop", false, r -> db.get("activityPop"));
        get("mall-member/v1/member/info", true, r -> memberView(r.me()));
        get("mall-member/member/info", true, r -> memberView(r.me()));
        post("mall-member/member/update", true, r -> {
            JsonObject f = fields(r);
            for (String k : new String[]{"id", "phone", "pid", "inviteCode", "level", "earnings", "tbBind", "alipay"}) f.remove(k);
            for (Map.Entry<String, JsonElement> e : f.entrySet()) r.me().add(e.getKey(), e.getValue());
            return null;
        });
        post("mall-order/knight/login", true, r -> "https://knight.example/login?phone=" + str(r.me(), "phone"));
        post("mall-order/common/turn/contentParse", false, r -> {
            String k = r.b("keyword");
            for (JsonObject o : list("alliance")) {
                if (!k.isEmpty() && (k.contains(str(o, "skuId")) || k.contains(str(o, "skuName"))
                        || k.contains(str(o, "shareLink")))) return o;
            }
            throw new Fail(2002, "未识别到商品");
        });

        // login
        post("mall-base/sms/sendCode", false, r -> {
            String phone = r.b("phone", "mobile");
            if (!phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            smsCodes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return null;
        });
        post("mall-base/sms/verifyCode", false, r -> {
            checkSms(r.b("phone", "mobile"), r.b("code", "smsCode", "verifyCode"));
            return null;
        });
        post("mall-member/phone/login", false, r -> phoneLogin(r, null));
        post("mall-member/register", false, r -> {
            String phone = r.b("phone", "mobile");
            if (phone.isEmpty() && pendingInvite.size() == 1) phone = pendingInvite.keySet().iterator().next();
            String memberId = pendingInvite.get(phone);
            if (memberId == null) throw new Fail(500, "请先验证手机号");
            JsonObject inviter = null;
            for (JsonObject m : list("members")) if (r.b("inviteCode").equalsIgnoreCase(str(m, "inviteCode"))) inviter = m;
            if (inviter == null) throw new Fail(500, "邀请码不存在");
            JsonObject m = byId("members", memberId);
            m.addProperty("pid", str(inviter, "id"));
            pendingInvite.remove(phone);
            return newToken(m);
        });
        post("mall-member/one/login", false, r -> {
            throw new Fail(500, "一键登录不可用");
        });
        post("mall-member/wechat/login", false, r -> {
            String unionid = wechatId(r.b("code"));
            for (JsonObject m : list("members")) if (unionid.equals(str(m, "unionid"))) return newToken(m);
            throw new Fail(2001, "该微信未绑定手机号，请绑定手机号");
        });
        post("mall-member/wechat/binding/phone", false, r -> phoneLogin(r, wechatId(r.b("wxCode"))));
        post("mall-member/phone/binding/wechat", true, r -> {
            String unionid = wechatId(r.b("code"));
            r.me().addProperty("unionid", unionid);
            return unionid;
        });
        post("mall-member/logOut", true, r -> {
            tokens.values().removeIf(id -> id.equals(str(r.me(), "id")));
            return null;
        });

        // home: cms
        get("mall-cms/mobile/waist/banner/list", false, r -> db.get("home"));
        get("mall-cms/mobile/zone/list", false, r -> db.get("zones"));
        get("mall-cms/mobile/recommendCategory/list", false, r -> db.get("recommendCategories"));
        get("mall-cms/mobile/recommendCategoryProduct/list", false,
                r -> page(r, where(list("goods"), "recommendCids", r.q("cid"))));
        get("mall-cms/mobile/recommendSearch/page", false, r -> page(r, list("hotSearch")));
        get("mall-cms/mobile/recommendation/page", false,
                r -> page(r, where(list("recommendations"), "bannerId", r.q("bannerId"))));
        get("mall-cms/mobile/bannerBrand/list", false, r -> where(list("brands"), "bannerId", r.q("bannerId")));
        get("mall-cms/bannerBrand/productList", false,
                r -> page(r, where(list("goods"), "brandId", r.q("brandId"))));
        get("mall-cms/zoneBrand/prdouct/page", false,
                r -> page(r, where(list("goods"), "brandId", r.q("zoneBrandId"))));
        get("mall-cms/activity/detail", false, r -> db.get("activity"));
        get("mall-cms/activity/brand/list", false, r -> where(list("brands"), "activityId", activityId(r)));
        get("mall-cms/activity/brand/product/list", false,
                r -> page(r, where(where(list("goods"), "activityId", activityId(r)), "brandId", r.q("brandId"))));
        get("mall-cms/zone/details", false, r -> {
            JsonObject z = need("zoneDetails", r.q("zoneId")).deepCopy();
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : where(list("brands"), "zoneId", r.q("zoneId"))) {
                brands.add(obj("zoneBrandRelVO", b, "products", where(list("goods"), "brandId", str(b, "id"))));
            }
            z.add("zoneBrandRelVOS", GSON.toJsonTree(where(list("brands"), "zoneId", r.q("zoneId"))));
            z.add("zoneBrands", GSON.toJsonTree(slice(r, brands)));
            return z;
        });

        // goods, classify, cart, likes
        post("mall-product/mobile/product", false, r -> {
            JsonObject g = goods(r.b("id", "goodsId", "productId"));
            if (r.member != null) {
                String gid = str(g, "id");
                remove("history", h -> gid.equals(str(h, "productId")) && str(r.member, "id").equals(str(h, "memberId")));
                add("history", obj("id", nextId(), "memberId", str(r.member, "id"), "productId", gid,
                        "name", str(g, "name"), "pic", str(g, "pic"), "price", str(g, "price"),
                        "originalPrice", str(g, "originalPrice"), "sale", str(g, "sale"), "createTime", now()));
            }
            return goodsView(g, r);
        });
        get("mall-product/mobile/productCategory/list", false, r -> db.get("categories"));
        get("mall-product/esProduct/search", false, r -> {
            List<JsonObject> found = search(list("goods"), r.q("keyword"), "name", "subTitle", "brandName");
            found = where(where(found, "brandId", r.q("brandId")), "productCategoryId", r.q("productCategoryId"));
            String sort = r.q("sort");
            if (sort.equals("2") || sort.equals("3")) {
                found.sort((a, b) -> sort.equals("2") ? dec(a, "price").compareTo(dec(b, "price"))
                        : dec(b, "price").compareTo(dec(a, "price")));
            } else if (sort.equals("1")) {
                found.sort((a, b) -> Integer.compare(b.get("sale").getAsInt(), a.get("sale").getAsInt()));
            }
            return page(r, found);
        });
        post("mall-order/mobile/cartItem/add", true, r -> {
            String skuId = r.b("skuId", "productSkuId");
            int q = r.b("quantity").isEmpty() ? 1 : Integer.parseInt(r.b("quantity"));
            for (JsonObject c : mine("cart", r)) {
                if (skuId.equals(str(c, "skuId"))) {
                    c.addProperty("quantity", c.get("quantity").getAsInt() + q);
                    return null;
                }
            }
            JsonObject item = orderItem(skuId, q);
            item.addProperty("memberId", str(r.me(), "id"));
            item.addProperty("createTime", now());
            add("cart", item);
            return null;
        });
        get("mall-order/mobile/cartItem/list", true, r -> mine("cart", r));
        post("mall-order/mobile/cartItem/delete", true, r -> {
            List<String> del = ids(r, "ids", "id");
            remove("cart", c -> del.contains(str(c, "id")) && str(r.me(), "id").equals(str(c, "memberId")));
            return null;
        });
        post("mall-member/member/like/add", true, r -> {
            JsonObject g = goods(r.b("productId", "goodsId", "id"));
            for (JsonObject l : mine("likes", r)) if (str(g, "id").equals(str(l, "productId"))) return null;
            add("likes", obj("id", nextId(), "memberId", str(r.me(), "id"), "productId", str(g, "id"),
                    "name", str(g, "name"), "pic", str(g, "pic"), "price", str(g, "price"),
                    "originalPrice", str(g, "originalPrice"), "sale", str(g, "sale"), "createTime", now()));
            return null;
        });
        post("mall-member/member/like/delete", true, r -> {
            List<String> del = ids(r, "ids", "productIds", "productId", "goodsId", "id");
            remove("likes", l -> str(r.me(), "id").equals(str(l, "memberId"))
                    && (del.contains(str(l, "id")) || del.contains(str(l, "productId"))));
            return null;
        });
        get("mall-member/member/like/list", true, r -> page(r, mine("likes", r)));
        get("mall-member/member/browse/history/list", true, r -> {
            List<JsonObject> h = mine("history", r);
            java.util.Collections.reverse(h);
            return page(r, h);
        });
        post("mall-member/member/browse/history/delete", true, r -> {
            List<String> del = ids(r, "ids", "id", "productId");
            remove("history", h -> str(r.me(), "id").equals(str(h, "memberId"))
                    && (del.isEmpty() || del.contains(str(h, "id")) || del.contains(str(h, "productId"))));
            return null;
        });

        // alliance goods (type 4 JD, 5 TB, 6 PDD, 9 DY)
        get("mall-order/tb/goods/recommend", false, r -> allianceQuery(r, "5"));
        get("mall-order/tb/goods/query", false, r -> allianceQuery(r, "5"));
        get("mall-order/tb/goods/detail", false, r -> alliance("5", r.q("skuId")));
        get("mall-member/tb/publisher/query", true, r -> obj("isBind", r.me().get("tbBind").getAsInt(),
                "authUrl", "https://oauth.taobao.example/authorize?member=" + str(r.me(), "id"), "url", null));
        get("mall-member/v1/tb/goods/promotion", true, r -> {
            JsonObject o = alliance("5", r.q("skuId"));
            return obj("global_tbk_pwd", "￥" + str(o, "skuId") + "￥ " + str(o, "skuName"),
                    "coupon_short_url", "https://s.click.taobao.example/" + str(o, "skuId"));
        });
        get("mall-order/jd/product/list", false, r -> allianceQuery(r, "4"));
        get("mall-order/jd/product/query", false, r -> allianceQuery(r, "4"));
        post("mall-order/jd/turn/link", false, r -> "https://u.jd.example/" + alliance("4", r.b("skuId")).get("skuId").getAsString());
        get("mall-order/pdd/goods/recommend", false, r -> allianceQuery(r, "6"));
        get("mall-order/pdd/goods/search", false, r -> allianceQuery(r, "6"));
        get("mall-order/pdd/goods/detail", false, r -> alliance("6", r.q("skuId")));
        get("mall-order/pdd/authority/query", true, r -> obj("isBind", 1, "url", "https://pdd.example/auth", "authUrl", null));
        get("mall-order/pdd/turn/link", true, r -> {
            JsonObject o = alliance("6", r.q("skuId"));
            String url = "https://p.pinduoduo.example/" + str(o, "skuId");
            if (!r.q("recommendation").isEmpty()) return url;
            return obj("mobileShortUrl", url, "schemaUrl", "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=" + str(o, "skuId"));
        });
        post("mall-order/pdd/turn/url", true, r -> {
            if (r.b("sourceUrl").isEmpty()) throw new Fail(500, "链接为空");
            return "https://p.pinduoduo.example/t?u=" + Math.abs(r.b("sourceUrl").hashCode());
        });
        get("mall-order/douyin/category/recommend", false, r -> db.get("douyinCategories"));
        get("mall-order/douyin/product/search", false, r -> slice(r,
                search(where(where(list("alliance"), "type", "9"), "categoryId", r.q("categoryId")), r.q("keyword"), "skuName", "mallName")));
        get("mall-order/douyin/product/detail", false, r -> alliance("9", r.q("productIds")));
        post("mall-order/douyin/product/link", false, r -> {
            for (JsonObject o : where(list("alliance"), "type", "9")) {
                if (r.b("detailUrl").equals(str(o, "itemUrl"))) {
                    return obj("dy_deeplink", "snssdk1128://ec_goods_detail?id=" + str(o, "skuId"),
                            "dy_password", "\\u62a2\\u8d2d " + str(o, "skuId"));
                }
            }
            throw new Fail(500, "商品不存在");
        });
        get("mall-order/douyin/live/search", false, r -> slice(r, list("liveRooms")));
        post("mall-order/douyin/live/link", false, r -> {
            for (JsonObject o : list("liveRooms")) {
                if (r.b("authorOpenid").equals(str(o, "authorOpenid"))) {
                    return obj("dy_deeplink", "snssdk1128://live?room_id=" + str(o, "roomId"),
                            "dy_password", "\\u76f4\\u64ad " + str(o, "roomId"));
                }
            }
            throw new Fail(500, "直播间不存在");
        });
        get("mall-order/douyin/h5/link", false, r -> {
            String id = r.q("materialId");
            if (id.isEmpty()) throw new Fail(500, "参数错误");
            JsonObject s = obj("deeplink", "snssdk1128://webview?url=https://h5.douyin.example/" + id,
                    "short_url", "https://v.douyin.example/" + id, "share_command", "抖音活动 " + id);
            return obj("h5_page_link", "https://h5.douyin.example/" + id, "seven_split_screen", s, "full_screen", s);
        });

        // local life, take-out
        get("mall-product/yima/cps/list", false, r -> db.get("yima"));
        get("mall-order/yima/turn/link", false, r -> str(need("yima", r.q("id")), "link"));
        post("mall-order/knight/jump", false, r -> {
            if (r.b("id").isEmpty()) throw new Fail(500, "参数错误");
            return "https://knight.example/jump?id=" + r.b("id");
        });
        get("mall-order/recharge/detail", false, r -> "https://recharge.mall.example/?brandId=" + r.q("brandId"));
        get("mall-order/ticket/detail", false, r -> "https://ticket.mall.example/?brandId=" + r.q("brandId"));
        get("mall-member/member/price", true, r -> db.get("takeOutCard"));
        get("mall-order/mt/merchant/link", true, r -> "/pages/merchant/index?member=" + str(r.me(), "id"));
        get("mall-order/mt/in/shop/link", true, r -> db.getAsJsonObject("links").get("mtShop"));
        get("mall-order/mt/takeout/link", true, r -> db.getAsJsonObject("links").get("mtTakeout"));
        get("mall-order/ele/native/link", true, r -> db.getAsJsonObject("links").get("eleNative"));
        get("mall-order/ele/official/link", true, r -> db.getAsJsonObject("links").get("eleOfficial"));
        get("mall-order/ele/recommend/link", true, r -> db.getAsJsonObject("links").get("eleRecommend"));
        post("mall-member/nine9Member/buy", true, r -> {
            JsonObject card = db.getAsJsonObject("takeOutCard");
            String sn = "T" + System.currentTimeMillis() + nextId();
            add("orders", obj("id", nextId(), "orderSn", sn, "memberId", str(r.me(), "id"), "status", 0,
                    "orderType", 1, "payAmount", str(card, "price"), "totalAmount", str(card, "price"),
                    "vipMonths", r.b("month"), "createTime", now(), "orderItemList", new ArrayList<>()));
            return obj("amount", str(card, "price"), "payCode", sn, "type", r.b("type"));
        });

        // orders
        post("mall-order/confirm", true, r -> generate(r, itemsFor(r, r.b("skuIds", "skuId"), r.b("quantity"))));
        post("mall-order/re/confirm", true, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : myOrder(r, r.b("id", "orderId")).getAsJsonArray("orderItemList")) {
                items.add(orderItem(str(e.getAsJsonObject(), "skuId"), e.getAsJsonObject().get("quantity").getAsInt()));
            }
            return generate(r, items);
        });
        post("mall-order/freight", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String s : r.b("skuIds").split(",")) out.add(obj("skuId", s, "freight", str(sku(s)[0], "freight")));
            return out;
        });
        post("mall-order/submit", true, r -> {
            JsonObject address = need("addresses", r.b("addressId"));
            List<JsonObject> items = itemsFor(r, r.b("skuIds"), r.b("quantity"));
            JsonObject g = generate(r, items);
            if (g.get("needVerifyIdentity").getAsInt() == 1 && (r.b("realName").isEmpty() || r.b("identityNo").isEmpty())) {
                throw new Fail(500, "请填写实名信息");
            }
            String id = nextId();
            String sn = "M" + System.currentTimeMillis() + id;
            JsonObject o = obj("id", id, "orderSn", sn, "memberId", str(r.me(), "id"), "status", 0,
                    "orderType", 0, "channel", r.b("channel"), "payAmount", str(g, "payAmount"),
                    "totalAmount", str(g, "sumPrice"), "freightAmount", str(g, "totalFreight"),
                    "createTime", now(), "expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(new Date(System.currentTimeMillis() + 30 * 60 * 1000)),
                    "autoReceiveTime", null, "orderItemList", items, "remark", r.b("remark"),
                    "receiverName", str(address, "realname"), "receiverPhone", str(address, "phone"),
                    "receiverDetailAddress", str(address, "province") + str(address, "city")
                            + str(address, "region") + str(address, "detail"),
                    "realName", r.b("realName"), "identityNo", r.b("identityNo"), "invoiceStatus", 0,
                    "logisticsCode", null, "logisticsCompany", null, "activityId", r.b("activityId"));
            add("orders", o);
            Set<String> skus = new HashSet<>(Arrays.asList(r.b("skuIds").split(",")));
            remove("cart", c -> str(r.me(), "id").equals(str(c, "memberId")) && skus.contains(str(c, "skuId")));
            return obj("orderId", id, "orderSn", sn, "payAmount", str(o, "payAmount"));
        });
        get("mall-order/list", true, r -> {
            List<JsonObject> all = mine("orders", r);
            all = where(all, "orderType", "0");
            String status = r.q("status");
            if (!status.equals("-1")) all = where(all, "status", status);
            java.util.Collections.reverse(all);
            return page(r, search(all, r.q("keyword"), "orderSn", "orderItemList"));
        });
        get("mall-order/detail/orderId", true, r -> myOrder(r, r.q("orderId")));
        post("mall-order/user/cancel", true, r -> {
            JsonObject o = myOrder(r, r.b("id", "orderId"));
            if (o.get("status").getAsInt() != 0) throw new Fail(500, "订单当前状态不能取消");
            o.addProperty("status", 1);
            return null;
        });
        post("mall-order/confirmReceive", true, r -> {
            JsonObject o = myOrder(r, r.b("id", "orderId"));
            if (o.get("status").getAsInt() != 10) throw new Fail(500, "订单当前状态不能确认收货");
            o.addProperty("status", 18);
            return null;
        });
        post("mall-order/delete", true, r -> {
            JsonObject o = myOrder(r, r.b("id", "orderId"));
            int s = o.get("status").getAsInt();
            if (s != 1 && s != 2 && s != 18 && s != 30) throw new Fail(500, "订单当前状态不能删除");
            remove("orders", x -> x == o);
            return null;
        });
        post("mall-order/orderLogistics/details", true, r -> {
            JsonObject o = orderBy(r);
            if (str(o, "logisticsCode").isEmpty()) throw new Fail(500, "暂无物流信息");
            return obj("logisticsCompany", str(o, "logisticsCompany"), "logisticsCode", str(o, "logisticsCode"),
                    "list", o.has("logisticsTrace") ? o.get("logisticsTrace") : new JsonArray());
        });
        post("mall-order/invoice/save", true, r -> {
            JsonObject o = orderBy(r);
            JsonObject inv = fields(r);
            inv.addProperty("id", nextId());
            inv.addProperty("memberId", str(r.me(), "id"));
            add("invoices", inv);
            o.addProperty("invoiceStatus", 1);
            return null;
        });
        get("mall-order/afterSales/reason/list", true, r -> db.get("saleReasons"));
        post("mall-order/afterSales/apply", true, r -> {
            JsonObject o = orderBy(r);
            JsonObject a = fields(r);
            a.addProperty("id", nextId());
            a.addProperty("memberId", str(r.me(), "id"));
            a.addProperty("orderSn", str(o, "orderSn"));
            a.addProperty("status", 0);
            a.addProperty("createTime", now());
            for (JsonElement e : o.getAsJsonArray("orderItemList")) {
                JsonObject item = e.getAsJsonObject();
                if (r.b("orderItemId").equals(str(item, "id")) || r.b("skuId").equals(str(item, "skuId"))) {
                    a.add("orderItem", item);
                }
            }
            add("refunds", a);
            o.addProperty("status", 4);
            return null;
        });
        get("mall-order/afterSales/list", true, r -> {
            String s = r.q("status");
            return page(r, s.equals("-1") ? mine("refunds", r) : where(mine("refunds", r), "status", s));
        });
        get("mall-order/afterSales/detail", true, r -> {
            JsonObject a = need("refunds", r.q("id"));
            if (!str(r.me(), "id").equals(str(a, "memberId"))) throw new Fail(500, "售后单不存在");
            return a;
        });
        post("mall-order/afterSales/logistics", true, r -> {
            JsonObject a = need("refunds", r.b("id", "afterSalesId"));
            if (!str(r.me(), "id").equals(str(a, "memberId"))) throw new Fail(500, "售后单不存在");
            a.addProperty("logisticsCode", r.b("logisticsCode", "code"));
            a.addProperty("logisticsCompany", r.b("logisticsCompany", "company"));
            return null;
        });
        get("mall-order/shopper/order/list", true, r -> {
            String s = r.q("settlementStatus");
            return page(r, s.equals("-1") ? mine("shopOrders", r) : where(mine("shopOrders", r), "settlementStatus", s));
        });
        post("mall-order/common/turn/link", true, r -> {
            String k = r.b("keyword");
            for (JsonObject o : list("alliance")) {
                if (!k.isEmpty() && (k.contains(str(o, "skuId")) || k.contains(str(o, "itemUrl")))) {
                    return str(o, "shareLink") + "?member=" + str(r.me(), "inviteCode");
                }
            }
            return "";
        });

        // payment: always unpaid unless markPaid
        get("mall-member/payment/channel/list", true, r -> db.get("paymentChannels"));
        post("mall-member/pay", true, r -> {
            JsonObject o = orderBy(r);
            if (o.get("status").getAsInt() != 0) throw new Fail(500, "订单当前状态不能支付");
            String channel = r.b("channelCode");
            if (channel.equals("alipay")) {
                return "app_id=stand-in&out_trade_no=" + str(o, "orderSn") + "&total_amount=" + str(o, "payAmount");
            }
            if (channel.equals("wechat")) {
                return obj("payType", "wechat", "appId", "", "partnerId", "", "prepayId", "prepay-" + str(o, "orderSn"),
                        "packages", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                        "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "",
                        "orderId", str(o, "id"), "packageValue", "Sign=WXPay");
            }
            throw new Fail(500, "不支持的支付方式");
        });
        get("mall-member/query/pay/result", true, r -> {
            JsonObject o = myOrder(r, r.q("orderId"));
            if (!paidOrders.contains(str(o, "orderSn"))) throw new Fail(500, "订单未支付");
            return obj("orderId", str(o, "id"), "orderSn", str(o, "orderSn"), "payStatus", 1);
        });

        // addresses
        get("mall-member/receive/address/list", true, r -> page(r, mine("addresses", r)));
        post("mall-member/receive/address/add", true, r -> {
            JsonObject a = fields(r);
            a.addProperty("id", nextId());
            a.addProperty("memberId", str(r.me(), "id"));
            boolean first = mine("addresses", r).isEmpty();
            if (first || "1".equals(str(a, "defaultStatus"))) {
                for (JsonObject x : mine("addresses", r)) x.addProperty("defaultStatus", 0);
                a.addProperty("defaultStatus", 1);
            } else a.addProperty("defaultStatus", 0);
            add("addresses", a);
            return null;
        });
        post("mall-member/receive/address/update", true, r -> {
            JsonObject a = myAddress(r);
            JsonObject f = fields(r);
            f.remove("id");
            f.remove("memberId");
            f.remove("defaultStatus");
            for (Map.Entry<String, JsonElement> e : f.entrySet()) a.add(e.getKey(), e.getValue());
            return null;
        });
        post("mall-member/receive/address/delete", true, r -> {
            JsonObject a = myAddress(r);
            remove("addresses", x -> x == a);
            return null;
        });
        post("mall-member/receive/address/setDefault", true, r -> {
            JsonObject a = myAddress(r);
            for (JsonObject x : mine("addresses", r)) x.addProperty("defaultStatus", 0);
            a.addProperty("defaultStatus", 1);
            return null;
        });

        // earnings, team, share, interests
        get("mall-member/member/earnings", true, r -> r.me().get("earnings"));
        get("mall-member/member/v2/memberEarnings/list", true, r -> {
            String s = r.q("status");
            return page(r, s.isEmpty() || s.equals("0") ? mine("earnings", r) : where(mine("earnings", r), "status", s));
        });
        get("mall-member/member/earnings/list/day", true, r -> earningsList(r, 10));
        get("mall-member/member/earnings/list/month", true, r -> earningsList(r, 7));
        get("mall-member/member/earnings/detail", true, r -> {
            String date = r.q("date");
            Map<Integer, BigDecimal[]> byType = new TreeMap<>();
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (JsonObject e : mine("earnings", r)) {
                if (date.isEmpty() || !str(e, "paymentTime").startsWith(date)) continue;
                // records carry the records list's platform codes (0 own mall, 5 TB, 4 JD, 6 PDD, 9 DY, 7 MT); this answer's are 0 to 5
                BigDecimal[] acc = byType.computeIfAbsent(List.of(0, 5, 4, 6, 9, 7).indexOf(e.get("type").getAsInt()),
                        k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                acc[0] = acc[0].add(dec(e, "actualAmount"));
                acc[1] = acc[1].add(BigDecimal.ONE);
                total = total.add(dec(e, "actualAmount"));
                count++;
            }
            List<JsonObject> types = new ArrayList<>();
            for (Map.Entry<Integer, BigDecimal[]> en : byType.entrySet()) {
                types.add(obj("type", en.getKey(), "amount", en.getValue()[0].toPlainString(),
                        "count", en.getValue()[1].toPlainString(), "date", date));
            }
            return obj("date", date, "amount", total.toPlainString(), "count", String.valueOf(count), "typeList", types);
        });
        get("mall-member/member/team", true, r -> {
            List<JsonObject> team = new ArrayList<>();
            String level = r.q("level").equals("0") ? "" : r.q("level");
            for (JsonObject m : fans(r.me(), r.q("type"))) {
                if (level.isEmpty() || level.equals(str(m.getAsJsonObject("level"), "memLevelId"))) team.add(teamView(m));
            }
            Comparator<JsonObject> by = Comparator.comparing(m -> str(m, r.q("sortField")));
            if (!r.q("sortField").isEmpty()) team.sort(r.q("sortType").equals("desc") ? by.reversed() : by);
            return page(r, team);
        });
        get("mall-member/member/team/count", true, r -> {
            List<JsonObject> all = fans(r.me(), "0");
            int direct = fans(r.me(), "1").size(), today = 0;
            String day = now().substring(0, 10);
            for (JsonObject m : all) if (str(m, "createTime").startsWith(day)) today++;
            return obj("total", all.size(), "directCount", direct, "indirectCount", all.size() - direct, "todayCount", today);
        });
        get("mall-member/member/team/detail", true, r -> {
            JsonObject m = need("members", r.q("id"));
            if (!fans(r.me(), "0").contains(m)) throw new Fail(500, "成员不存在");
            return teamView(m);
        });
        get("mall-member/invite/code/share", true, r -> obj("inviteCode", str(r.me(), "inviteCode"),
                "h5Path", str(r.me(), "h5Path"), "images", db.get("shareImages")));
        get("mall-member/member/interests", true, r -> obj("levelName", str(r.me().getAsJsonObject("level"), "name"),
                "interests", db.get("interests")));

        // withdraw, Alipay
        get("mall-member/account/detail", true, r -> obj("balance", str(r.me().getAsJsonObject("earnings"), "withdraw"),
                "withdraw", str(r.me().getAsJsonObject("earnings"), "withdraw"),
                "total", str(r.me().getAsJsonObject("earnings"), "total")));
        get("mall-member/member/withdraw/info", true, r -> {
            JsonObject ali = r.me().has("alipay") && !r.me().get("alipay").isJsonNull() ? r.me().getAsJsonObject("alipay") : null;
            return obj("balance", str(r.me().getAsJsonObject("earnings"), "withdraw"), "minAmount", "1.00", "isBind", ali == null ? 0 : 1,
                    "alipayAccount", ali == null ? null : str(ali, "account"),
                    "realName", ali == null ? null : str(ali, "realName"), "phone", str(r.me(), "phone"));
        });
        post("mall-member/member/withdraw/apply", true, r -> {
            BigDecimal amount = new BigDecimal(r.b("amount", "money").isEmpty() ? "0" : r.b("amount", "money"));
            BigDecimal balance = dec(r.me().getAsJsonObject("earnings"), "withdraw");
            if (amount.signum() <= 0) throw new Fail(500, "请输入提现金额");
            if (amount.compareTo(balance) > 0) throw new Fail(500, "提现金额超过可提现余额");
            if (!r.me().has("alipay") || r.me().get("alipay").isJsonNull()) throw new Fail(500, "请先绑定支付宝");
            checkSms(str(r.me(), "phone"), r.b("code", "smsCode", "verifyCode"));
            r.me().getAsJsonObject("earnings").addProperty("withdraw", balance.subtract(amount).toPlainString());
            add("withdrawRecords", obj("id", nextId(), "memberId", str(r.me(), "id"), "amount", amount.toPlainString(),
                    "status", 0, "account", str(r.me().getAsJsonObject("alipay"), "account"),
                    "realName", str(r.me().getAsJsonObject("alipay"), "realName"), "createTime", now(), "remark", ""));
            return null;
        });
        get("mall-member/member/withdraw/list", true, r -> {
            List<JsonObject> w = mine("withdrawRecords", r);
            java.util.Collections.reverse(w);
            return page(r, w);
        });
        get("mall-member/member/withdraw/detail", true, r -> {
            JsonObject w = need("withdrawRecords", r.q("id"));
            if (!str(r.me(), "id").equals(str(w, "memberId"))) throw new Fail(500, "记录不存在");
            return w;
        });
        get("mall-member/alipay/get/code", true, r -> "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + str(r.me(), "id"));
        post("mall-member/alipay/auth", true, r -> {
            if (!r.b("code", "smsCode", "verifyCode").isEmpty()) checkSms(str(r.me(), "phone"), r.b("code", "smsCode", "verifyCode"));
            String account = r.b("account", "alipayAccount", "authCode");
            if (account.isEmpty()) throw new Fail(500, "支付宝账号不能为空");
            r.me().add("alipay", obj("account", account, "realName", r.b("realName", "name")));
            return null;
        });
        post("mall-member/alipay/unbundling", true, r -> {
            r.me().add("alipay", JsonNull.INSTANCE);
            return null;
        });

        // messages
        get("mall-base/mobile/notifyRecord/noReadCount", true, r -> {
            int n = 0;
            for (JsonObject m : mine("messages", r)) if (m.get("isRead").getAsInt() == 0) n++;
            return n;
        });
        get("mall-base/mobile/notifyRecord/page", true, r -> slice(r, mine("messages", r)));
        post("mall-base/mobile/notifyRecord/read", true, r -> {
            List<String> read = ids(r, "id", "ids");
            for (JsonObject m : mine("messages", r)) if (read.contains(str(m, "id"))) m.addProperty("isRead", 1);
            return null;
        });
        post("mall-base/mobile/notifyRecord/readAll", true, r -> {
            for (JsonObject m : mine("messages", r)) m.addProperty("isRead", 1);
            return null;
        });

        // circle (share categories and materials)
        get("mall-cms/share/category/list", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list("shareCategories")) out.add(obj("shareCategory", c));
            return out;
        });
        get("mall-cms/share/material/page", false,
                r -> page(r, where(list("shareMaterials"), "categoryId", r.q("categoryId"))));
    }

    private static String activityId(Req r) {
        if (!r.q("activityId").equals(str(db.getAsJsonObject("activity"), "id"))) throw new Fail(500, "活动不存在");
        return r.q("activityId");
    }

    private static JsonObject myAddress(Req r) {
        JsonObject a = need("addresses", r.b("id", "addressId"));
        if (!str(r.me(), "id").equals(str(a, "memberId"))) throw new Fail(500, "地址不存在");
        return a;
    }

    /** The member's fans: type 1 direct (invited by the member), 2 indirect (invited by a direct fan), any other type both. */
    private static List<JsonObject> fans(JsonObject me, String type) {
        List<JsonObject> direct = where(list("members"), "pid", str(me, "id"));
        List<JsonObject> indirect = new ArrayList<>();
        for (JsonObject d : direct) indirect.addAll(where(list("members"), "pid", str(d, "id")));
        if (type.equals("1")) return direct;
        if (!type.equals("2")) indirect.addAll(0, direct);
        return indirect;
    }

    private static JsonObject teamView(JsonObject m) {
        return obj("id", str(m, "id"), "nickname", str(m, "nickname"), "icon", str(m, "icon"),
                "phone", str(m, "phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"),
                "createTime", str(m, "createTime"), "level", m.get("level"),
                "inviteCode", str(m, "inviteCode"), "teamCount",
                where(list("members"), "pid", str(m, "id")).size());
    }
}
