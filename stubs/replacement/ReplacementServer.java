/*
 * The replacement server. It stands in for the servers the app talks to, which cannot be had here:
 * the shop API (api.shop.example/v2), the pay site (wap.shop.example), the image hosts
 * (image.shop.example, image.avatars.example), the horoscope API (api.example/enter.php/Api),
 * parcel tracking (api.ickd.cn) and the location service (gadget.sinaapp.com).
 * One HttpServer on a loopback port answers all of them. The app reaches it through the JVM
 * properties http.proxyHost=127.0.0.1 and http.proxyPort=<port>, so requests arrive with an
 * absolute URI and the original Host header, and are dispatched on the host.
 * Answers are computed from the seed data (stubs/replacement/seed.json, read relative to the
 * working directory) and from the state the requests build up in memory. It uses no app class.
 */
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

public final class ReplacementServer {

    static final String SEED_PATH = "stubs/replacement/seed.json";
    static final String API = "http://api.shop.example/v2";
    static final String IMG = "http://image.shop.example/";
    static final String AVATARS = "http://image.avatars.example/";

    /** Captchas sent, by phone; static so that tests can read them (lastCaptcha). */
    private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();

    /** An answer: status, content type, body and extra headers. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** A refusal, answered as {"error": message} with a 4xx status. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request as the handlers see it: query and form values in params, a JSON body in json. */
    static final class Req {
        String method, host, path, body, apikey;
        final Map<String, List<String>> params = new HashMap<>();
        JSONObject json = new JSONObject();

        String p(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (Exception e) {
                return def;
            }
        }
    }

    interface Handler {
        Res handle(Req r, String[] g) throws Exception;
    }

    record Route(String method, Pattern host, Pattern path, Handler handler) {
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final JSONObject seed;
    private final String apiKey;
    private final long startedAt = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;
    private KeyPair rsa;

    /**
     * Catalogue, order, member and community state lives only in these maps. It is rebuilt from
     * the seed file each time a server is constructed, and every change the requests made is lost
     * when it stops. A real shop backend would keep that state between runs.
     */
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    private final Map<String, JSONObject> props = new HashMap<>();
    private final Map<String, JSONObject> articles = new LinkedHashMap<>();
    private final List<JSONObject> trades = new ArrayList<>();
    private final Map<String, JSONObject> members = new LinkedHashMap<>();
    private final Map<String, JSONObject> devices = new HashMap<>();
    private final Map<String, JSONArray> carts = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, JSONArray> payLogs = new HashMap<>();
    private final Map<String, JSONObject> topics = new LinkedHashMap<>();
    private final Map<String, JSONObject> replies = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final List<JSONObject> privateMsgs = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final Map<String, JSONObject> phones = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private ReplacementServer() throws Exception {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        seed = new JSONObject(new String(Files.readAllBytes(Paths.get(SEED_PATH)), StandardCharsets.UTF_8));
        apiKey = seed.getString("api_key");
        load();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server on a free loopback port. */
    public static ReplacementServer start() {
        try {
            ReplacementServer s = new ReplacementServer();
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("replacement server failed to start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last captcha the server "sent" to a phone (tests only); null if none is pending. */
    public static String lastCaptcha(String phone) {
        return CAPTCHAS.get(phone);
    }

    public static void main(String[] args) {
        ReplacementServer s = start();
        System.out.println("replacement server on 127.0.0.1:" + s.port());
    }

    // ------------------------------------------------------------------ seed

    private void load() throws JSONException {
        JSONArray ps = seed.getJSONArray("products");
        for (int i = 0; i < ps.length(); i++) {
            JSONObject p = ps.getJSONObject(i);
            String id = md5("product:" + p.getInt("n"));
            p.put("id", id);
            JSONArray pp = p.getJSONArray("props");
            for (int k = 0; k < pp.length(); k++) {
                JSONObject prop = pp.getJSONObject(k);
                prop.put("id", String.valueOf(p.getInt("n") * 100 + k + 1)).put("product", id);
                props.put(prop.getString("id"), prop);
            }
            products.put(id, p);
        }
        JSONArray as = seed.getJSONArray("articles");
        for (int i = 0; i < as.length(); i++) {
            JSONObject a = as.getJSONObject(i);
            a.put("id", md5("article:" + a.getInt("n"))).put("t", ago(a.getInt("hours_ago") * 60));
            articles.put(a.getString("id"), a);
        }
        for (JSONObject t : list(seed.getJSONArray("trades"))) {
            trades.add(new JSONObject(t.toString()).put("product", md5("product:" + t.getInt("product")))
                    .put("t", ago(t.getInt("hours_ago") * 60)));
        }
        for (JSONObject m : list(seed.getJSONArray("members"))) {
            JSONObject c = new JSONObject(m.toString()).put("id", md5("member:" + m.getInt("n")))
                    .put("avatar", AVATARS + "avatars/" + m.getInt("n") + ".png").put("password", md5("pw" + random.nextLong()))
                    .put("device", "").put("receive_message_notification", true).put("receive_reply_notification", true);
            members.put(c.getString("id"), c);
        }
        for (JSONObject t : list(seed.getJSONArray("topics"))) {
            JSONObject m = members.get(md5("member:" + t.getInt("member")));
            JSONObject c = new JSONObject().put("id", md5("topic:" + t.getInt("n"))).put("body", t.getString("body"))
                    .put("member", m.getString("id")).put("nickname", m.getString("nickname")).put("device", "")
                    .put("top", t.optBoolean("top")).put("liked_count", t.getInt("liked")).put("disliked_count", t.getInt("disliked"))
                    .put("approved", t.optBoolean("approved", true)).put("deleted", false).put("province", t.getString("province"))
                    .put("t", ago(t.getInt("minutes_ago")));
            topics.put(c.getString("id"), c);
        }
        for (JSONObject r : list(seed.getJSONArray("replies"))) {
            JSONObject m = members.get(md5("member:" + r.getInt("member")));
            String target = r.has("topic") ? md5("topic:" + r.getInt("topic")) : md5("reply:" + r.getInt("reply"));
            addReply(md5("reply:" + r.getInt("n")), target, !r.has("topic"), m, "", r.getString("body"), ago(r.getInt("minutes_ago")));
        }
        for (JSONObject pm : list(seed.getJSONArray("private_messages"))) {
            privateMsgs.add(new JSONObject().put("id", md5("pm:" + privateMsgs.size())).put("sender", md5("member:" + pm.getInt("from")))
                    .put("receiver", md5("member:" + pm.getInt("to"))).put("body", pm.getString("body")).put("t", ago(pm.getInt("minutes_ago"))));
        }
    }

    private long ago(int minutes) {
        return startedAt - minutes * 60_000L;
    }

    // ------------------------------------------------------------------ routing

    private void routes() {
        String shop = "api\\.shop\\.example";
        String v2 = "/v2";
        String id = "([^/]+)";
        route("GET", shop, v2 + "/home", this::home);
        route("GET", shop, v2 + "/tags", this::tags);
        route("GET", shop, v2 + "/rank_config/home", this::rankConfig);
        route("GET", shop, v2 + "/products", this::productList);
        route("GET", shop, v2 + "/products/" + id, (r, g) -> ok(productJson(product(g[0]))));
        route("GET", shop, v2 + "/products/" + id + "/trades", this::productTrades);
        route("GET", shop, v2 + "/products/" + id + "/detail", this::productWebDetail);
        route("GET", shop, v2 + "/articles", this::articleList);
        route("GET", shop, v2 + "/articles/" + id, (r, g) -> ok(articleJson(article(g[0]), true)));
        route("GET", shop, v2 + "/coupons", (r, g) -> ok(coupons()));
        route("GET", shop, v2 + "/adsenses", this::adsenses);
        route("POST", shop, v2 + "/devices", this::deviceCreate);
        route("POST", shop, v2 + "/device_infos", this::deviceInfoCreate);
        route("POST", shop, v2 + "/carts", this::cartCreate);
        route("GET", shop, v2 + "/carts", (r, g) -> ok(new JSONObject().put("line_items", lineItems(cartOf(r.p("device_id"))))));
        route("GET", shop, v2 + "/orders", this::orderList);
        route("POST", shop, v2 + "/orders", this::orderCreate);
        route("GET", shop, v2 + "/orders/" + id, (r, g) -> ok(orderJson(order(g[0]))));
        route("PUT", shop, v2 + "/orders/" + id + "/update_address", this::orderAddress);
        route("PUT", shop, v2 + "/orders/" + id + "/cancel", this::orderCancel);
        route("DELETE", shop, v2 + "/orders/" + id, this::orderDelete);
        route("POST", shop, v2 + "/members", this::memberCreate);
        route("GET", shop, v2 + "/members/login", this::loginCaptcha);
        route("POST", shop, v2 + "/members/login", this::loginValidate);
        route("GET", shop, v2 + "/members/" + id, (r, g) -> ok(memberJson(member(g[0]))));
        route("PUT", shop, v2 + "/members/" + id, this::memberUpdate);
        route("PUT", shop, v2 + "/members/" + id + "/send_captcha", this::sendCaptcha);
        route("PUT", shop, v2 + "/members/" + id + "/validate_captcha", this::validateCaptcha);
        route("GET", shop, v2 + "/nodes/" + id + "/topics", this::nodeTopics);
        route("POST", shop, v2 + "/nodes/" + id + "/topics", this::topicCreate);
        route("GET", shop, v2 + "/topics", (r, g) -> ok(topicArray(page(filterTopics("new", null), 1, Integer.MAX_VALUE))));
        route("DELETE", shop, v2 + "/topics", this::topicsDelete);
        route("DELETE", shop, v2 + "/topics/unfollow", this::topicsUnfollow);
        route("GET", shop, v2 + "/topics/" + id, (r, g) -> ok(topicJson(topic(g[0]))));
        route("PUT", shop, v2 + "/topics/" + id + "/like", (r, g) -> ok(topicJson(vote(topic(g[0]), "liked_count"))));
        route("PUT", shop, v2 + "/topics/" + id + "/dislike", (r, g) -> ok(topicJson(vote(topic(g[0]), "disliked_count"))));
        route("PUT", shop, v2 + "/topics/" + id + "/follow", this::topicFollow);
        route("DELETE", shop, v2 + "/topics/" + id + "/unfollow", this::topicUnfollow);
        route("GET", shop, v2 + "/topics/" + id + "/replies", this::topicReplies);
        route("POST", shop, v2 + "/topics/" + id + "/replies", (r, g) -> replyCreate(r, g[0], false));
        route("POST", shop, v2 + "/replies/" + id, (r, g) -> replyCreate(r, g[0], true));
        route("GET", shop, v2 + "/replies", this::repliesToMe);
        route("GET", shop, v2 + "/private_messages", this::privateMsgList);
        route("GET", shop, v2 + "/private_messages/history", this::privateMsgHistory);
        route("GET", shop, v2 + "/private_messages/" + id, (r, g) -> ok(privateMsgJson(privateMsg(g[0]))));
        route("POST", shop, v2 + "/private_messages", this::privateMsgSend);
        route("GET", shop, v2 + "/messages", this::messageList);
        route("POST", shop, v2 + "/messages", this::messageCreate);

        String pay = "wap\\.shop\\.example";
        route("POST", pay, "/pay/index.php/Home/AlipayQuick/rsa", this::alipayRsa);
        route("GET", pay, "/pay/index.php/Home/PayRecord/logs", this::payRecordLogs);

        route("GET", "image\\.shop\\.example|image\\.avatars\\.example", "/.*", this::image);

        String horo = "api\\.example";
        route("GET", horo, "/enter.php/Api/Horoscope/" + id, this::horoscope);
        route("GET", horo, "/enter.php/Api/Star/symbol/id/" + id, this::starSymbol);
        route("GET", horo, "/enter.php/Api/phone/add", this::phoneAdd);
        route("POST", horo, "/enter.php/Api/phoneapp/add", this::phoneAppAdd);
        route("POST", horo, "/enter.php/Api/phone/phones", (r, g) -> ok(new JSONArray(phones.values())));

        route("GET", "api\\.ickd\\.cn", "/?", this::express);
        route("GET", "gadget\\.sinaapp\\.com", "/Common/Location/getCurrentLocation", this::location);
    }

    private void route(String method, String host, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(host), Pattern.compile(path), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = read(ex);
            res = dispatch(r);
        } catch (Fail f) {
            res = error(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = error(500, "服务器内部错误");
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        URI uri = ex.getRequestURI();
        r.method = ex.getRequestMethod().toUpperCase();
        r.apikey = ex.getRequestHeaders().getFirst("apikey");
        String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
        r.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
        r.path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        parseForm(uri.getRawQuery(), r.params);
        r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String b = r.body.trim();
        if (b.startsWith("{")) {
            try {
                r.json = new JSONObject(b);
            } catch (JSONException e) {
                throw new Fail(400, "请求数据格式错误");
            }
        } else if (!b.isEmpty()) {
            parseForm(b, r.params);
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private synchronized Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.host().matcher(r.host).matches()) continue;
            Matcher m = route.path().matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(r.method)) continue;
            String[] g = new String[m.groupCount()];
            for (int i = 0; i < g.length; i++) g[i] = decode(m.group(i + 1));
            return route.handler().handle(r, g);
        }
        throw new Fail(pathKnown ? 405 : 404, pathKnown ? "不支持的请求方法" : "接口不存在");
    }

    // ------------------------------------------------------------------ answers and helpers

    static Res ok(Object json) {
        return json(200, json);
    }

    static Res json(int status, Object json) {
        return new Res(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Res error(int status, String message) {
        try {
            return json(status, new JSONObject().put("error", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Times as the app parses them: Beijing wall-clock time with a literal "+08:00". */
    static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+08:00'");
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08:00"));
        return f.format(new Date(millis));
    }

    static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = (Math.max(page, 1) - 1) * Math.max(perPage, 1);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    static int pages(int count, int perPage) {
        return (count + Math.max(perPage, 1) - 1) / Math.max(perPage, 1);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String text(JSONObject o, String key) {
        Object v = o == null ? null : o.opt(key);
        return v == null || v == JSONObject.NULL ? "null" : String.valueOf(v);
    }

    static void require(boolean condition, int status, String message) {
        if (!condition) throw new Fail(status, message);
    }

    /**
     * Checks the "sign" of a request: lowercase MD5 of METHOD&enc(api)&enc(sorted entries joined
     * by &)&apiKey, api being the path below /v2 and entries the "key=value" texts the app signs.
     */
    private void checkSign(Req r, String sign, List<String> entries) throws Exception {
        List<String> sorted = new ArrayList<>(entries);
        Collections.sort(sorted);
        String api = r.path.startsWith("/v2") ? r.path.substring(3) : r.path;
        String expected = md5(r.method + "&" + URLEncoder.encode(api, "UTF-8") + "&"
                + URLEncoder.encode(String.join("&", sorted), "UTF-8") + "&" + apiKey);
        require(expected.equals(sign), 401, "签名验证失败");
    }

    /** Signs with the entries key=value for each key of the object, in order. */
    private static void entries(List<String> into, JSONObject o, String... keys) {
        for (String k : keys) into.add(k + "=" + text(o, k));
    }

    private JSONObject auth(String memberId, String password) {
        JSONObject m = members.get(memberId);
        require(m != null && m.optString("password").equals(password), 401, "用户验证失败，请重新登录");
        return m;
    }

    private String nextId(String kind) {
        return md5(kind + ":" + (++seq));
    }

    // ------------------------------------------------------------------ shop: catalogue

    private JSONObject product(String id) {
        JSONObject p = products.get(id);
        if (p == null && id.matches("\\d+")) p = products.get(md5("product:" + id));
        require(p != null, 404, "商品不存在");
        return p;
    }

    private JSONObject article(String id) {
        JSONObject a = articles.get(id);
        if (a == null && id.matches("\\d+")) a = articles.get(md5("article:" + id));
        require(a != null, 404, "文章不存在");
        return a;
    }

    private JSONObject propJson(JSONObject prop) throws JSONException {
        return new JSONObject().put("id", prop.getString("id")).put("name", prop.getString("name"))
                .put("value", prop.getString("value")).put("market_price", prop.getDouble("market_price"))
                .put("retail_price", prop.getDouble("retail_price")).put("out_of_stock", prop.getInt("stock") <= 0);
    }

    private JSONObject productJson(JSONObject p) throws JSONException {
        String img = IMG + "products/" + p.getInt("n") + "/";
        JSONArray propArray = new JSONArray();
        JSONObject sku = null;
        for (JSONObject prop : list(p.getJSONArray("props"))) {
            propArray.put(propJson(prop));
            if (sku == null && prop.getInt("stock") > 0) sku = prop;
        }
        boolean out = sku == null;
        JSONObject skuJson = propJson(out ? p.getJSONArray("props").getJSONObject(0) : sku);
        JSONArray labels = new JSONArray(p.getJSONArray("labels").toString());
        if (out) labels.put("售罄");
        JSONArray photos = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            photos.put(new JSONObject().put("image", new JSONObject().put("iphone", img + "grid_photo" + i + ".png")));
        }
        return new JSONObject().put("id", p.getString("id")).put("title", p.getString("title"))
                .put("market_price", skuJson.getDouble("market_price")).put("retail_price", skuJson.getDouble("retail_price"))
                .put("labels", labels).put("out_of_stock", out)
                .put("image", new JSONObject().put("list", img + "list_cover.png").put("grid", img + "grid_cover.png"))
                .put("photos", photos).put("detail_link", API + "/products/" + p.getString("id") + "/detail")
                .put("product_props", propArray).put("sku", skuJson).put("auto_pick_up", p.optBoolean("auto_pick_up"));
    }

    private JSONObject articleJson(JSONObject a, boolean withBody) throws JSONException {
        JSONObject j = new JSONObject().put("id", a.getString("id")).put("title", a.getString("title"))
                .put("image", new JSONObject().put("iphone", IMG + "articles/" + a.getInt("n") + "/iphone_cover.png"))
                .put("created_at", time(a.getLong("t"))).put("reading_count", a.getLong("reading_count"));
        if (withBody) {
            a.put("reading_count", a.getLong("reading_count") + 1);
            j.put("body", html(a.getString("body")));
        }
        return j;
    }

    /** Fills {product:n} and {article:n} in seed HTML with the 32-char ids. */
    private static String html(String body) {
        Matcher m = Pattern.compile("\\{(product|article):(\\d+)\\}").matcher(body);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, md5(m.group(1) + ":" + m.group(2)));
        m.appendTail(sb);
        return "<html><head><meta charset=\"utf-8\"/></head><body>" + sb + "</body></html>";
    }

    private Res home(Req r, String[] g) throws Exception {
        JSONArray banners = new JSONArray();
        for (JSONObject b : list(seed.getJSONArray("banners"))) {
            banners.put(new JSONObject().put("id", b.getString("id")).put("title", b.getString("title"))
                    .put("type", b.getString("type")).put("name", b.optString("tag"))
                    .put("object_id", b.has("article") ? md5("article:" + b.getInt("article")) : "")
                    .put("background", new JSONObject().put("android", IMG + "banners/android_" + b.getString("id") + ".png")));
        }
        JSONArray menus = new JSONArray();
        int i = 0;
        for (JSONObject m : list(seed.getJSONArray("menus"))) {
            menus.put(tile(m, "menus/" + (++i) + ".png"));
        }
        JSONArray sections = new JSONArray();
        for (JSONObject s : list(seed.getJSONArray("sections"))) {
            JSONArray objects = new JSONArray();
            for (JSONObject o : list(s.getJSONArray("objects"))) objects.put(tile(o, null));
            sections.put(new JSONObject().put("name", s.getString("name")).put("objects", objects));
        }
        JSONArray categories = new JSONArray();
        for (JSONObject c : list(seed.getJSONArray("categories"))) {
            categories.put(new JSONObject().put("id", String.valueOf(c.getInt("n"))).put("name", c.getString("name"))
                    .put("image", IMG + "categories/" + c.getInt("n") + ".png"));
        }
        JSONArray brands = new JSONArray();
        for (JSONObject b : list(seed.getJSONArray("brands"))) {
            brands.put(new JSONObject().put("id", String.valueOf(b.getInt("n"))).put("name", b.getString("name"))
                    .put("image", IMG + "brands/" + b.getInt("n") + ".png"));
        }
        return ok(new JSONObject().put("banners", banners).put("sub_menus", menus).put("sections", sections)
                .put("categories", categories).put("brands", brands));
    }

    /** A home tile (menu or section object): Tag, Product or Article. */
    private JSONObject tile(JSONObject o, String image) throws JSONException {
        String type = o.getString("type");
        JSONObject j = new JSONObject().put("type", type);
        if ("Product".equals(type)) {
            JSONObject p = product(String.valueOf(o.getInt("product")));
            j.put("id", p.getString("id")).put("title", o.optString("title", p.getString("title")))
                    .put("image", IMG + "products/" + p.getInt("n") + "/cover.png");
        } else if ("Article".equals(type)) {
            JSONObject a = article(String.valueOf(o.getInt("article")));
            j.put("id", a.getString("id")).put("title", o.optString("title", a.getString("title")))
                    .put("image", IMG + "articles/" + a.getInt("n") + "/cover.png");
        } else {
            String tag = o.optString("tag", o.optString("title"));
            j.put("id", tag).put("title", o.getString("title")).put("name", tag)
                    .put("image", IMG + "tags/" + md5(tag).substring(0, 8) + ".png");
        }
        if (image != null) j.put("image", IMG + image);
        if (!j.has("name")) j.put("name", j.getString("title"));
        return j;
    }

    private Res tags(Req r, String[] g) throws Exception {
        JSONArray categories = new JSONArray();
        for (JSONObject c : list(seed.getJSONArray("categories"))) categories.put(c.getString("name"));
        JSONArray brands = new JSONArray();
        for (JSONObject b : list(seed.getJSONArray("brands"))) brands.put(b.getString("name"));
        return ok(new JSONObject().put("tags", seed.getJSONArray("hot_words")).put("categories", categories)
                .put("brands", brands).put("prices", seed.getJSONArray("prices")));
    }

    /** The channel blacklist: no channel is blacklisted; the caller must send the api key. */
    private Res rankConfig(Req r, String[] g) throws Exception {
        require(apiKey.equals(r.apikey), 401, "无效的应用密钥");
        return ok(new JSONObject().put("black", false));
    }

    private Res productList(Req r, String[] g) throws Exception {
        String tag = r.p("tag"), category = r.p("category"), brand = r.p("brand"), price = r.p("price");
        String articleId = r.p("article_id");
        Set<String> ofArticle = null;
        if (articleId != null && !articleId.isEmpty()) {
            ofArticle = new HashSet<>();
            JSONArray ns = article(articleId).getJSONArray("products");
            for (int i = 0; i < ns.length(); i++) ofArticle.add(md5("product:" + ns.getInt(i)));
        }
        double min = 0, max = Double.MAX_VALUE;
        if (price != null && price.matches("\\d+(\\.\\d+)?-\\d+(\\.\\d+)?")) {
            min = Double.parseDouble(price.split("-")[0]);
            max = Double.parseDouble(price.split("-")[1]);
        }
        String lo = r.p("min_price"), hi = r.p("max_price");
        if (lo != null && lo.matches("\\d+(\\.\\d+)?")) min = Double.parseDouble(lo);
        if (hi != null && hi.matches("\\d+(\\.\\d+)?")) max = Double.parseDouble(hi);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : products.values()) {
            JSONObject j = productJson(p);
            double retail = j.getDouble("retail_price");
            if (tag != null && !tag.isEmpty() && !p.getJSONArray("tags").toString().contains("\"" + tag + "\"")
                    && !p.getString("title").contains(tag)) continue;
            if (category != null && !category.isEmpty() && !category.equals(p.getString("category"))) continue;
            if (brand != null && !brand.isEmpty() && !brand.equals(p.getString("brand"))) continue;
            if (retail < min || retail > max) continue;
            if (ofArticle != null && !ofArticle.contains(p.getString("id"))) continue;
            found.add(j);
        }
        int per = r.num("per_page", 20);
        return ok(new JSONArray(page(found, r.num("page", 1), per))).header("X-Total-Pages", String.valueOf(pages(found.size(), per)));
    }

    private Res productTrades(Req r, String[] g) throws Exception {
        String id = product(g[0]).getString("id");
        boolean rated = "rated".equals(r.p("filter"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject t : trades) {
            if (!t.getString("product").equals(id) || (rated && !t.has("comment"))) continue;
            JSONObject j = new JSONObject().put("created_at", time(t.getLong("t"))).put("province", t.optString("province"))
                    .put("city", t.optString("city")).put("district", t.optString("district"));
            if (t.has("comment")) j.put("comment", new JSONObject().put("nick", t.getString("nick")).put("content", t.getString("comment")));
            found.add(j);
        }
        found.sort(Comparator.comparing((JSONObject j) -> j.optString("created_at")).reversed());
        return ok(new JSONArray(page(found, r.num("page", 1), r.num("per_page", 20))));
    }

    /** The picture-text page of a product: a GBK script "var desc='<html>';". */
    private Res productWebDetail(Req r, String[] g) throws Exception {
        JSONObject p = product(g[0]);
        StringBuilder html = new StringBuilder(p.getString("desc"));
        for (int i = 1; i <= 3; i++) {
            html.append("<p><img src=\"").append(IMG).append("products/").append(p.getInt("n")).append("/detail_").append(i).append(".png\"/></p>");
        }
        String js = "var desc='" + html.toString().replace("'", "\\'") + "';";
        return new Res(200, "application/javascript; charset=GBK", js.getBytes(Charset.forName("GBK")));
    }

    private Res articleList(Req r, String[] g) throws Exception {
        List<JSONObject> all = new ArrayList<>(articles.values());
        all.sort(Comparator.comparingLong((JSONObject a) -> a.optLong("t")).reversed());
        int per = r.num("per_page", 10);
        JSONArray out = new JSONArray();
        for (JSONObject a : page(all, r.num("page", 1), per)) out.put(articleJson(a, false));
        return ok(out).header("X-Total-Pages", String.valueOf(pages(all.size(), per)));
    }

    private JSONArray coupons() throws JSONException {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(startedAt);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        JSONArray out = new JSONArray();
        for (JSONObject c : list(seed.getJSONArray("coupons"))) {
            JSONObject j = new JSONObject(c.toString());
            j.remove("days");
            j.put("start_time", time(day.getTimeInMillis()))
                    .put("end_time", time(day.getTimeInMillis() + c.getInt("days") * 86_400_000L - 1000));
            out.put(j);
        }
        return out;
    }

    private Res adsenses(Req r, String[] g) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject a : list(seed.getJSONArray("adsenses"))) {
            out.put(new JSONObject(a.toString()).put("icon", IMG + "adsenses/" + a.getString("id") + ".png")
                    .put("url", IMG + "apk/" + a.getString("package_name") + ".apk"));
        }
        return ok(out);
    }

    // ------------------------------------------------------------------ shop: devices, carts, orders

    private Res deviceCreate(Req r, String[] g) throws Exception {
        JSONObject d = r.json.optJSONObject("device");
        List<String> e = new ArrayList<>();
        entries(e, r.json, "device_id");
        entries(e, d, "model_ver", "manufacture", "firmware", "sdk_ver", "apn", "lang", "country", "app_ver", "channel_id");
        checkSign(r, r.json.optString("sign"), e);
        String id = r.json.optString("device_id");
        require(!id.isEmpty(), 422, "缺少设备号");
        JSONObject old = devices.get(id);
        JSONObject dev = new JSONObject(d == null ? "{}" : d.toString()).put("device_id", id)
                .put("created_at", old != null ? old.getString("created_at") : time(System.currentTimeMillis()));
        devices.put(id, dev);
        return json(201, dev);
    }

    private Res deviceInfoCreate(Req r, String[] g) throws Exception {
        JSONObject info = r.json.optJSONObject("device_info");
        List<String> e = new ArrayList<>();
        entries(e, info, "baidu_user_id", "baidu_channel_id");
        entries(e, r.json, "api_key", "device_id");
        checkSign(r, r.json.optString("sign"), e);
        JSONObject dev = devices.computeIfAbsent(r.json.optString("device_id"), k -> new JSONObject());
        dev.put("device_id", r.json.optString("device_id")).put("baidu_user_id", text(info, "baidu_user_id"))
                .put("baidu_channel_id", text(info, "baidu_channel_id"));
        return json(201, dev);
    }

    /** Reads line_items_attributes (random keys) into [{product_id, product_prop_id, sale_price, quantity}]. */
    private JSONArray lineItemsOf(JSONObject holder, List<String> signEntries) throws JSONException {
        JSONObject attrs = holder == null ? null : holder.optJSONObject("line_items_attributes");
        JSONArray items = new JSONArray();
        if (attrs == null) return items;
        for (java.util.Iterator<String> it = attrs.keys(); it.hasNext(); ) {
            JSONObject li = attrs.getJSONObject(it.next());
            entries(signEntries, li, "product_id", "product_prop_id", "sale_price", "quantity");
            items.put(li);
        }
        return items;
    }

    private Res cartCreate(Req r, String[] g) throws Exception {
        List<String> e = new ArrayList<>();
        JSONArray items = lineItemsOf(r.json.optJSONObject("cart"), e);
        entries(e, r.json, "api_key", "device_id");
        checkSign(r, r.json.optString("sign"), e);
        for (JSONObject li : list(items)) {
            JSONObject prop = props.get(li.optString("product_prop_id"));
            require(prop != null && prop.getString("product").equals(li.optString("product_id")), 422, "商品不存在");
            require(li.optInt("quantity") >= 0, 422, "商品数量不正确");
        }
        carts.put(r.json.optString("device_id"), items);
        return json(201, new JSONObject().put("line_items", lineItems(items)));
    }

    private JSONArray cartOf(String deviceId) {
        JSONArray c = carts.get(deviceId);
        return c == null ? new JSONArray() : c;
    }

    /** Line items as the app reads them: product and sku fields in one object, priced now. */
    private JSONArray lineItems(JSONArray items) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject li : list(items)) {
            JSONObject prop = props.get(li.optString("product_prop_id"));
            if (prop == null) continue;
            JSONObject p = products.get(prop.getString("product"));
            String img = IMG + "products/" + p.getInt("n") + "/";
            out.put(new JSONObject().put("product_id", p.getString("id")).put("product_prop_id", prop.getString("id"))
                    .put("title", p.getString("title")).put("name", prop.getString("name")).put("value", prop.getString("value"))
                    .put("retail_price", li.has("price") ? li.getDouble("price") : prop.getDouble("retail_price"))
                    .put("market_price", prop.getDouble("market_price")).put("quantity", li.optInt("quantity"))
                    .put("image", new JSONObject().put("list", img + "list_cover.png").put("grid", img + "grid_cover.png")));
        }
        return out;
    }

    private JSONObject order(String id) {
        JSONObject o = orders.get(id);
        if (o == null) {
            for (JSONObject x : orders.values()) if (x.optString("number").equals(id)) o = x;
        }
        require(o != null, 404, "订单不存在");
        return o;
    }

    private JSONObject orderJson(JSONObject o) throws JSONException {
        JSONObject j = new JSONObject(o.toString());
        for (String internal : new String[]{"device", "t", "items", "province", "city", "district", "address", "phone", "coupon"}) j.remove(internal);
        return j.put("created_at", time(o.getLong("t"))).put("line_items", lineItems(o.getJSONArray("items")))
                .put("consignee", new JSONObject().put("name", o.getString("name")).put("phone", o.getString("phone"))
                        .put("address", o.getString("province") + o.getString("city") + o.getString("district") + o.getString("address")));
    }

    private Res orderList(Req r, String[] g) throws Exception {
        String device = r.p("device_id");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : orders.values()) if (o.getString("device").equals(device)) mine.add(o);
        Collections.reverse(mine);
        int per = r.num("per_page", 10);
        JSONArray out = new JSONArray();
        for (JSONObject o : page(mine, r.num("page", 1), per)) out.put(orderJson(o));
        return ok(out).header("X-Total-Pages", String.valueOf(pages(mine.size(), per)));
    }

    private Res orderCreate(Req r, String[] g) throws Exception {
        JSONObject in = r.json.optJSONObject("order");
        require(in != null, 422, "订单数据不完整");
        List<String> e = new ArrayList<>();
        JSONArray items = lineItemsOf(in, e);
        entries(e, r.json, "api_key", "device_id");
        if (r.json.has("coupon")) entries(e, r.json, "coupon");
        if (in.has("comment")) entries(e, in, "comment");
        entries(e, in, "name", "pay_type", "phone", "shipping_province", "shipping_city", "shipping_district",
                "shipping_address", "shipping_charge");
        checkSign(r, r.json.optString("sign"), e);
        require(items.length() > 0, 422, "购物车是空的");
        require(!in.optString("name").trim().isEmpty() && !in.optString("phone").trim().isEmpty()
                && !in.optString("shipping_address").trim().isEmpty(), 422, "请填写完整的收货信息");
        int payType = in.optInt("pay_type", 1);
        require(payType >= 0 && payType <= 2, 422, "支付方式不正确");
        double goods = 0;
        for (JSONObject li : list(items)) {
            JSONObject prop = props.get(li.optString("product_prop_id"));
            require(prop != null && prop.getString("product").equals(li.optString("product_id")), 422, "商品不存在");
            int q = li.optInt("quantity");
            require(q > 0, 422, "商品数量不正确");
            require(prop.getInt("stock") >= q, 422, products.get(prop.getString("product")).getString("title") + " 库存不足");
            double price = prop.getDouble("retail_price");
            require(Math.abs(li.optDouble("sale_price", -1) - price) < 0.005, 422, "商品价格已变动，请重新下单");
            li.put("price", price);
            goods += price * q;
        }
        double shipping = in.optDouble("shipping_charge", 20);
        double total = goods + shipping;
        String couponId = r.json.optString("coupon");
        if (!couponId.isEmpty()) {
            JSONObject c = null;
            for (JSONObject x : list(coupons())) if (x.getString("id").equals(couponId)) c = x;
            require(c != null && c.optBoolean("enabled"), 422, "优惠券不可用");
            require(c.optInt("condition") != 4 || goods >= c.optInt("additional_condition"), 422, "订单金额未达到优惠券使用条件");
            int cat = c.optInt("category");
            if (cat == 1) total = goods;
            else if (cat == 8) total = goods * c.optDouble("money") + shipping;
            else if (cat == 9) total = Math.max(0, goods - c.optDouble("money")) + shipping;
        }
        for (JSONObject li : list(items)) {
            JSONObject prop = props.get(li.getString("product_prop_id"));
            prop.put("stock", prop.getInt("stock") - li.getInt("quantity"));
        }
        long now = System.currentTimeMillis();
        int n = ++seq;
        boolean cod = payType == 1;
        JSONObject o = new JSONObject().put("id", md5("order:" + n)).put("number", format("yyyyMMddHHmmss", now) + n)
                .put("device", r.json.optString("device_id")).put("t", now).put("items", items)
                .put("name", in.optString("name")).put("phone", in.optString("phone"))
                .put("province", in.optString("shipping_province")).put("city", in.optString("shipping_city"))
                .put("district", in.optString("shipping_district")).put("address", in.optString("shipping_address"))
                .put("comment", in.optString("comment")).put("coupon", couponId).put("pay_type", payType)
                .put("total", money(total)).put("payment_total", 0).put("zero_msg", total <= 0 ? "订单金额为0，无需支付" : "")
                .put("payment_state", cod ? "货到付款" : "未支付")
                // Cash-on-delivery orders are confirmed and shipped at once; the others wait for the payment.
                .put("state", cod ? "已发货" : "等待付款").put("operation_code", cod ? 0 : 1)
                .put("express_number", cod ? (n % 2 == 1 ? String.format("80%08d", n) : String.format("5900%08d", n)) : "");
        orders.put(o.getString("id"), o);
        for (JSONObject li : list(items)) {
            trades.add(new JSONObject().put("product", li.getString("product_id")).put("province", o.getString("province"))
                    .put("city", o.getString("city")).put("district", o.getString("district")).put("t", now));
        }
        carts.remove(o.getString("device"));
        return json(201, orderJson(o));
    }

    private Res orderAddress(Req r, String[] g) throws Exception {
        JSONObject in = r.json.optJSONObject("order");
        List<String> e = new ArrayList<>();
        e.add("id=" + g[0]);
        entries(e, r.json, "api_key", "device_id");
        entries(e, in, "name", "phone", "shipping_province", "shipping_city", "shipping_district", "shipping_address");
        checkSign(r, r.json.optString("sign"), e);
        JSONObject o = order(g[0]);
        require(o.getString("device").equals(r.json.optString("device_id")), 403, "无权修改该订单");
        require(o.getString("express_number").isEmpty() && o.getInt("operation_code") == 1, 422, "订单已发货或已取消，不能修改地址");
        o.put("name", in.optString("name")).put("phone", in.optString("phone")).put("province", in.optString("shipping_province"))
                .put("city", in.optString("shipping_city")).put("district", in.optString("shipping_district"))
                .put("address", in.optString("shipping_address"));
        return ok(orderJson(o));
    }

    private Res orderCancel(Req r, String[] g) throws Exception {
        JSONObject o = order(g[0]);
        String device = r.p("device_id") != null ? r.p("device_id") : r.json.optString("device_id");
        require(o.getString("device").equals(device), 403, "无权操作该订单");
        require(o.getInt("operation_code") == 1, 422, "该订单不能取消");
        for (JSONObject li : list(o.getJSONArray("items"))) {
            JSONObject prop = props.get(li.getString("product_prop_id"));
            prop.put("stock", prop.getInt("stock") + li.getInt("quantity"));
        }
        o.put("state", "已取消").put("operation_code", 2);
        return ok(orderJson(o));
    }

    private Res orderDelete(Req r, String[] g) throws Exception {
        JSONObject o = order(g[0]);
        String device = r.p("device_id") != null ? r.p("device_id") : r.json.optString("device_id");
        require(o.getString("device").equals(device), 403, "无权操作该订单");
        require(o.getInt("operation_code") == 2, 422, "该订单不能删除");
        orders.remove(o.getString("id"));
        return ok(new JSONObject().put("result", "订单已删除"));
    }

    // ------------------------------------------------------------------ pay site

    /** Signs the order info with the shop's RSA key: info&sign="..."&sign_type="RSA". */
    private Res alipayRsa(Req r, String[] g) throws Exception {
        String data = r.p("data");
        require(data != null && data.contains("out_trade_no=") && data.contains("total_fee="), 400, "订单信息不完整");
        // The key pair is generated in memory on the first signing request and lasts only for this
        // server's run. A fresh key like this matches no merchant key that a real pay service
        // would verify against, so the signature has the right shape but proves nothing outside
        // this server.
        if (rsa == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            rsa = gen.generateKeyPair();
        }
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(rsa.getPrivate());
        s.update(data.getBytes(StandardCharsets.UTF_8));
        String sign = URLEncoder.encode(Base64.getEncoder().encodeToString(s.sign()), "UTF-8");
        Matcher num = Pattern.compile("order_num=([^\\^\"]*)").matcher(data);
        Matcher fee = Pattern.compile("total_fee=\"([0-9.]+)\"").matcher(data);
        if (num.find() && fee.find()) {
            // The payment starts here; its log stays unconfirmed (butt false) until the pay notice.
            payLogs.computeIfAbsent(num.group(1), k -> new JSONArray()).put(new JSONObject()
                    .put("total_fee", Double.parseDouble(fee.group(1)))
                    .put("notify_time", format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis())).put("butt", false));
        }
        String signed = data + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
        return new Res(200, "text/html; charset=utf-8", signed.getBytes(StandardCharsets.UTF_8));
    }

    private Res payRecordLogs(Req r, String[] g) throws Exception {
        JSONArray logs = payLogs.get(String.valueOf(r.p("order_num")));
        return ok(new JSONObject().put("alipay_quick", logs == null ? new JSONArray() : logs));
    }

    // ------------------------------------------------------------------ members

    private JSONObject member(String id) {
        JSONObject m = members.get(id);
        require(m != null, 404, "用户不存在");
        return m;
    }

    private static JSONObject memberJson(JSONObject m) throws JSONException {
        JSONObject j = new JSONObject();
        for (String k : new String[]{"id", "nickname", "avatar", "gender", "level", "coin_total", "verified",
                "receive_message_notification", "receive_reply_notification"}) {
            j.put(k, m.get(k));
        }
        return j;
    }

    private Res memberCreate(Req r, String[] g) throws Exception {
        JSONObject in = r.json.optJSONObject("member");
        List<String> e = new ArrayList<>();
        entries(e, in, "gender", "nickname", "avatar", "password");
        entries(e, r.json, "device_id");
        checkSign(r, r.json.optString("sign"), e);
        String nickname = in == null ? "" : in.optString("nickname").trim();
        require(!nickname.isEmpty(), 422, "昵称不能为空");
        require(!in.optString("password").isEmpty(), 422, "密码不能为空");
        for (JSONObject m : members.values()) require(!m.getString("nickname").equals(nickname), 422, "Nickname has already been taken");
        String avatar = in.optString("avatar", "default");
        JSONObject m = new JSONObject().put("id", nextId("member")).put("nickname", nickname)
                .put("avatar", avatar.isEmpty() ? "default" : avatar).put("gender", in.optInt("gender") == 1)
                .put("level", 1).put("coin_total", 0).put("verified", false).put("phone", "")
                .put("password", in.getString("password")).put("device", r.json.optString("device_id"))
                .put("receive_message_notification", true).put("receive_reply_notification", true);
        members.put(m.getString("id"), m);
        return json(201, memberJson(m));
    }

    private Res memberUpdate(Req r, String[] g) throws Exception {
        JSONObject in = r.json.optJSONObject("member");
        List<String> e = new ArrayList<>();
        e.add("id=" + text(r.json, "id"));
        entries(e, in, "gender", "nickname", "avatar", "receive_message_notification", "receive_reply_notification");
        entries(e, r.json, "password");
        checkSign(r, r.json.optString("sign"), e);
        require(g[0].equals(r.json.optString("id")), 422, "用户编号不一致");
        JSONObject m = auth(g[0], r.json.optString("password"));
        String nickname = in.optString("nickname").trim();
        if (!nickname.isEmpty() && !nickname.equals(m.getString("nickname"))) {
            for (JSONObject o : members.values()) require(!o.getString("nickname").equals(nickname), 422, "Nickname has already been taken");
            m.put("nickname", nickname);
        }
        if (in.has("avatar") && !in.optString("avatar").isEmpty()) m.put("avatar", in.getString("avatar"));
        m.put("gender", in.optInt("gender") == 1)
                .put("receive_message_notification", in.optInt("receive_message_notification", 1) == 1)
                .put("receive_reply_notification", in.optInt("receive_reply_notification", 1) == 1);
        return ok(memberJson(m));
    }

    private String newCaptcha(String phone) {
        // The code is only stored in CAPTCHAS. No text message ever reaches the phone, as it would
        // with a real captcha service, so callers must read it through lastCaptcha.
        String captcha = String.format("%06d", random.nextInt(1_000_000));
        CAPTCHAS.put(phone, captcha);
        return captcha;
    }

    private static void checkPhone(String phone) {
        require(phone != null && phone.matches("1\\d{10}"), 422, "手机号码格式不正确");
    }

    private JSONObject memberByPhone(String phone) {
        for (JSONObject m : members.values()) if (m.optBoolean("verified") && phone.equals(m.optString("phone"))) return m;
        return null;
    }

    private Res sendCaptcha(Req r, String[] g) throws Exception {
        List<String> e = new ArrayList<>();
        entries(e, r.json, "phone", "id");
        checkSign(r, r.json.optString("sign"), e);
        JSONObject m = member(g[0]);
        String phone = r.json.optString("phone");
        checkPhone(phone);
        JSONObject owner = memberByPhone(phone);
        require(owner == null || owner == m, 422, "该手机号已绑定其他用户");
        newCaptcha(phone);
        return ok(new JSONObject().put("result", "验证码已发送"));
    }

    private Res validateCaptcha(Req r, String[] g) throws Exception {
        List<String> e = new ArrayList<>();
        entries(e, r.json, "id", "phone", "captcha", "device_id");
        checkSign(r, r.json.optString("sign"), e);
        JSONObject m = member(g[0]);
        String phone = r.json.optString("phone");
        String captcha = r.json.optString("captcha");
        require(!captcha.isEmpty() && captcha.equals(CAPTCHAS.get(phone)), 422, "验证码错误");
        CAPTCHAS.remove(phone);
        m.put("phone", phone).put("verified", true).put("password", captcha).put("device", r.json.optString("device_id"));
        return ok(memberJson(m));
    }

    private Res loginCaptcha(Req r, String[] g) throws Exception {
        List<String> e = new ArrayList<>();
        e.add("device_id=" + r.p("device_id"));
        e.add("phone=" + r.p("phone"));
        checkSign(r, r.p("sign"), e);
        String phone = r.p("phone");
        checkPhone(phone);
        require(memberByPhone(phone) != null, 404, "该手机号尚未注册，请先注册");
        newCaptcha(phone);
        return ok(new JSONObject().put("result", "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7)));
    }

    private Res loginValidate(Req r, String[] g) throws Exception {
        List<String> e = new ArrayList<>();
        entries(e, r.json, "captcha", "phone", "device_id");
        checkSign(r, r.json.optString("sign"), e);
        String phone = r.json.optString("phone");
        String captcha = r.json.optString("captcha");
        JSONObject m = memberByPhone(phone);
        require(m != null, 404, "该手机号尚未注册，请先注册");
        require(!captcha.isEmpty() && captcha.equals(CAPTCHAS.get(phone)), 422, "验证码错误");
        CAPTCHAS.remove(phone);
        m.put("password", captcha).put("device", r.json.optString("device_id"));
        return ok(memberJson(m));
    }

    // ------------------------------------------------------------------ community: topics and replies

    private JSONObject topic(String id) {
        JSONObject t = topics.get(id);
        require(t != null && !t.optBoolean("deleted"), 404, "话题不存在");
        return t;
    }

    private int repliesCount(String topicId) {
        int n = 0;
        for (JSONObject r : replies.values()) if (r.optString("topic_id").equals(topicId)) n++;
        return n;
    }

    private JSONObject topicJson(JSONObject t) throws JSONException {
        return new JSONObject().put("id", t.getString("id")).put("body", t.getString("body"))
                .put("nickname", t.getString("nickname")).put("member", memberJson(members.get(t.getString("member"))))
                .put("top", t.optBoolean("top")).put("liked_count", t.getLong("liked_count"))
                .put("disliked_count", t.getLong("disliked_count")).put("replies_count", repliesCount(t.getString("id")))
                .put("approved", t.optBoolean("approved")).put("deleted", t.optBoolean("deleted"))
                .put("province", t.optString("province")).put("created_at", time(t.getLong("t")));
    }

    private JSONArray topicArray(List<JSONObject> ts) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject t : ts) a.put(topicJson(t));
        return a;
    }

    /** A topic waiting for review is approved once its likes outnumber its dislikes by three. */
    private JSONObject vote(JSONObject t, String counter) throws JSONException {
        t.put(counter, t.getLong(counter) + 1);
        if (!t.optBoolean("approved") && t.getLong("liked_count") - t.getLong("disliked_count") >= 3) t.put("approved", true);
        return t;
    }

    private List<JSONObject> filterTopics(String filter, String device) {
        Predicate<JSONObject> keep;
        Comparator<JSONObject> newest = Comparator.comparingLong((JSONObject t) -> t.optLong("t")).reversed();
        Comparator<JSONObject> order = newest;
        Predicate<JSONObject> published = t -> t.optBoolean("approved") && !t.optBoolean("deleted");
        Set<String> followed = new HashSet<>();
        for (Map.Entry<String, Set<String>> f : follows.entrySet()) if (f.getValue().contains(device)) followed.add(f.getKey());
        switch (filter == null ? "new" : filter) {
            case "hot":
                keep = published;
                order = Comparator.comparingLong((JSONObject t) -> repliesCount(t.optString("id")) * 3L + t.optLong("liked_count")).reversed().thenComparing(newest);
                break;
            case "best":
                keep = published.and(t -> t.optLong("liked_count") >= 10);
                order = Comparator.comparingLong((JSONObject t) -> t.optLong("liked_count")).reversed().thenComparing(newest);
                break;
            case "checking":
                keep = t -> !t.optBoolean("approved") && !t.optBoolean("deleted");
                break;
            case "mine":
                keep = t -> device != null && device.equals(t.optString("device"));
                break;
            case "followed":
                keep = t -> followed.contains(t.optString("id")) && !t.optBoolean("deleted");
                break;
            default:
                keep = published;
                order = Comparator.comparing((JSONObject t) -> !t.optBoolean("top")).thenComparing(newest);
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : topics.values()) if (keep.test(t)) out.add(t);
        out.sort(order);
        return out;
    }

    private void checkNode(String node) throws JSONException {
        require(seed.getString("node_id").equals(node), 404, "节点不存在");
    }

    private Res nodeTopics(Req r, String[] g) throws Exception {
        checkNode(g[0]);
        List<JSONObject> found = filterTopics(r.p("filter"), r.p("device_id"));
        int per = r.num("per_page", 10);
        return ok(topicArray(page(found, r.num("page", 1), per))).header("X-Total-Pages", String.valueOf(pages(found.size(), per)));
    }

    /** Signed entries of topic and reply posts: id=<target>, body, nickname, device_id, id=<member>, password. */
    private JSONObject checkPost(Req r, String target) throws Exception {
        JSONObject mem = r.json.optJSONObject("member");
        List<String> e = new ArrayList<>();
        e.add("id=" + target);
        entries(e, r.json, "body", "nickname", "device_id");
        entries(e, mem, "id", "password");
        checkSign(r, r.json.optString("sign"), e);
        JSONObject m = auth(mem == null ? "" : mem.optString("id"), mem == null ? "" : mem.optString("password"));
        require(!r.json.optString("body").trim().isEmpty(), 422, "内容不能为空");
        return m;
    }

    private Res topicCreate(Req r, String[] g) throws Exception {
        checkNode(g[0]);
        JSONObject m = checkPost(r, g[0]);
        String body = r.json.getString("body");
        Matcher where = Pattern.compile("\\[我在:(.{1,50}?)\\]").matcher(body);
        JSONObject t = new JSONObject().put("id", nextId("topic")).put("body", body).put("member", m.getString("id"))
                .put("nickname", r.json.optString("nickname", m.getString("nickname"))).put("device", r.json.optString("device_id"))
                .put("top", false).put("liked_count", 0).put("disliked_count", 0).put("approved", false).put("deleted", false)
                .put("province", where.find() ? where.group(1) : "").put("t", System.currentTimeMillis());
        topics.put(t.getString("id"), t);
        return json(201, topicJson(t));
    }

    private Res topicsDelete(Req r, String[] g) throws Exception {
        String device = r.p("device_id");
        List<String> ids = r.params.getOrDefault("topic_ids[]", new ArrayList<>());
        for (String id : ids) {
            JSONObject t = topics.get(id);
            require(t != null, 404, "话题不存在");
            require(t.optString("device").equals(device), 403, "只能删除自己的话题");
        }
        for (String id : ids) topics.get(id).put("deleted", true);
        return ok(new JSONObject().put("result", "已删除" + ids.size() + "个话题"));
    }

    private Res topicsUnfollow(Req r, String[] g) throws Exception {
        String device = r.p("device_id");
        List<String> ids = r.params.getOrDefault("topic_ids[]", new ArrayList<>());
        for (String id : ids) follows.getOrDefault(id, new HashSet<>()).remove(device);
        return ok(new JSONObject().put("result", "已取消关注" + ids.size() + "个话题"));
    }

    private Res topicFollow(Req r, String[] g) throws Exception {
        JSONObject t = topic(g[0]);
        String device = r.p("device_id");
        require(device != null && !device.isEmpty() && !"null".equals(device), 422, "缺少设备号");
        follows.computeIfAbsent(t.getString("id"), k -> new HashSet<>()).add(device);
        return ok(topicJson(t));
    }

    private Res topicUnfollow(Req r, String[] g) throws Exception {
        JSONObject t = topic(g[0]);
        follows.getOrDefault(t.getString("id"), new HashSet<>()).remove(r.p("device_id"));
        return ok(topicJson(t));
    }

    private JSONObject addReply(String id, String target, boolean toReply, JSONObject member, String device, String body, long t)
            throws JSONException {
        JSONObject parent = toReply ? replies.get(target) : topics.get(target);
        JSONObject reply = new JSONObject().put("id", id).put("body", body).put("nickname", member.getString("nickname"))
                .put("member", member.getString("id")).put("device", device).put("t", t)
                .put("replyable_id", target).put("replyable_type", toReply ? "Reply" : "Topic")
                .put("topic_id", toReply ? parent.getString("topic_id") : target)
                .put("root", toReply ? parent.optString("root", parent.getString("id")) : "");
        if (reply.getString("root").isEmpty()) reply.remove("root");
        replies.put(id, reply);
        return reply;
    }

    private JSONObject replyJson(JSONObject r, boolean group) throws JSONException {
        String target = r.getString("replyable_id");
        JSONObject parent = "Reply".equals(r.getString("replyable_type")) ? replies.get(target) : topics.get(target);
        JSONObject j = new JSONObject().put("id", r.getString("id")).put("body", r.getString("body"))
                .put("nickname", r.getString("nickname")).put("created_at", time(r.getLong("t")))
                .put("replyable_id", target).put("replyable_type", r.getString("replyable_type"))
                .put("replyable_body", parent == null ? "" : parent.optString("body")).put("topic_id", r.getString("topic_id"))
                .put("member", memberJson(members.get(r.getString("member"))));
        if (group) {
            JSONArray nested = new JSONArray();
            for (JSONObject x : replies.values()) {
                if (r.getString("id").equals(x.optString("root"))) nested.put(replyJson(x, false));
            }
            j.put("replies", nested);
        }
        return j;
    }

    private Res topicReplies(Req r, String[] g) throws Exception {
        String id = topic(g[0]).getString("id");
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject x : replies.values()) {
            if ("Topic".equals(x.getString("replyable_type")) && id.equals(x.getString("replyable_id"))) groups.add(x);
        }
        groups.sort(Comparator.comparingLong(x -> x.optLong("t")));
        JSONArray out = new JSONArray();
        for (JSONObject x : page(groups, r.num("page", 1), r.num("per_page", 10))) out.put(replyJson(x, true));
        return ok(out);
    }

    private Res replyCreate(Req r, String target, boolean toReply) throws Exception {
        JSONObject m = checkPost(r, target);
        if (toReply) require(replies.containsKey(target), 404, "回复不存在");
        else topic(target);
        JSONObject reply = addReply(nextId("reply"), target, toReply, m, r.json.optString("device_id"),
                r.json.getString("body"), System.currentTimeMillis());
        return json(201, replyJson(reply, false));
    }

    private Res repliesToMe(Req r, String[] g) throws Exception {
        String device = r.p("device_id");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject x : replies.values()) {
            String target = x.getString("replyable_id");
            JSONObject parent = "Reply".equals(x.getString("replyable_type")) ? replies.get(target) : topics.get(target);
            if (device != null && parent != null && device.equals(parent.optString("device")) && !device.equals(x.optString("device"))) {
                found.add(x);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject x) -> x.optLong("t")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject x : page(found, r.num("page", 1), r.num("per_page", 10))) out.put(replyJson(x, false).put("replies", new JSONArray()));
        return ok(out);
    }

    // ------------------------------------------------------------------ community: private messages, messages

    private JSONObject privateMsg(String id) {
        for (JSONObject m : privateMsgs) if (m.optString("id").equals(id)) return m;
        throw new Fail(404, "私信不存在");
    }

    private JSONObject privateMsgJson(JSONObject m) throws JSONException {
        return new JSONObject().put("id", m.getString("id")).put("body", m.getString("body"))
                .put("created_at", time(m.getLong("t"))).put("receiver_id", m.getString("receiver"))
                .put("member", memberJson(members.get(m.getString("sender"))));
    }

    private JSONArray privateMsgArray(List<JSONObject> ms) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject m : ms) a.put(privateMsgJson(m));
        return a;
    }

    /** Inbox: messages received by the member; spam: those from senders marked as spam. Page 0 and 1 are both the first page. */
    private Res privateMsgList(Req r, String[] g) throws Exception {
        JSONObject me = auth(r.p("member_id"), r.p("password"));
        boolean spam = "spam".equals(r.p("filter"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : privateMsgs) {
            if (m.getString("receiver").equals(me.getString("id")) && members.get(m.getString("sender")).optBoolean("spam") == spam) found.add(m);
        }
        found.sort(Comparator.comparingLong((JSONObject m) -> m.optLong("t")).reversed());
        return ok(privateMsgArray(page(found, r.num("page", 1), r.num("per_page", 10))));
    }

    private Res privateMsgHistory(Req r, String[] g) throws Exception {
        String me = auth(r.p("member_id"), r.p("password")).getString("id");
        String friend = String.valueOf(r.p("friend_id"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : privateMsgs) {
            String s = m.getString("sender"), to = m.getString("receiver");
            if ((s.equals(me) && to.equals(friend)) || (s.equals(friend) && to.equals(me))) found.add(m);
        }
        found.sort(Comparator.comparingLong(m -> m.optLong("t")));
        return ok(privateMsgArray(found));
    }

    private Res privateMsgSend(Req r, String[] g) throws Exception {
        JSONObject in = r.json.optJSONObject("private_message");
        List<String> e = new ArrayList<>();
        entries(e, in, "body", "receiver_id");
        entries(e, r.json, "member_id", "password");
        checkSign(r, r.json.optString("sign"), e);
        JSONObject me = auth(r.json.optString("member_id"), r.json.optString("password"));
        String receiver = in == null ? "" : in.optString("receiver_id");
        require(members.containsKey(receiver), 404, "收信用户不存在");
        require(!receiver.equals(me.getString("id")), 422, "不能给自己发私信");
        require(!in.optString("body").trim().isEmpty(), 422, "内容不能为空");
        JSONObject m = new JSONObject().put("id", nextId("pm")).put("sender", me.getString("id")).put("receiver", receiver)
                .put("body", in.getString("body")).put("t", System.currentTimeMillis());
        privateMsgs.add(m);
        return json(201, privateMsgJson(m));
    }

    private Res messageList(Req r, String[] g) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject m : messages) if (m.optString("device_id").equals(r.p("device_id"))) out.put(m);
        return ok(out);
    }

    private Res messageCreate(Req r, String[] g) throws Exception {
        JSONObject in = r.json.optJSONObject("message");
        List<String> e = new ArrayList<>();
        entries(e, r.json, "device_id");
        entries(e, in, "body");
        for (String k : new String[]{"parent_id", "object_id", "category"}) if (in != null && in.has(k)) entries(e, in, k);
        checkSign(r, r.json.optString("sign"), e);
        require(in != null && !in.optString("body").trim().isEmpty(), 422, "内容不能为空");
        JSONObject m = new JSONObject(in.toString()).put("id", nextId("message")).put("device_id", r.json.optString("device_id"))
                .put("created_at", time(System.currentTimeMillis()));
        messages.add(m);
        return json(201, m);
    }

    // ------------------------------------------------------------------ images

    /** A small solid-colour PNG; the colour follows the path, banners are wide. */
    private Res image(Req r, String[] g) throws Exception {
        // Every path under the two image hosts answers 200 with a generated picture, so nothing is
        // ever missing here. A real image host answers unknown files with 404. Each picture is
        // built once and then served from the images map for the rest of the run.
        String key = r.host + r.path;
        byte[] png = images.get(key);
        if (png == null) {
            boolean wide = r.path.contains("banner");
            BufferedImage img = new BufferedImage(wide ? 480 : 160, wide ? 200 : 160, BufferedImage.TYPE_INT_RGB);
            String h = md5(key);
            int rgb = 0x404040 | Integer.parseInt(h.substring(0, 6), 16) & 0xbfbfbf;
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(key, png);
        }
        return new Res(200, "image/png", png);
    }

    // ------------------------------------------------------------------ horoscope API

    private JSONObject star(String name) throws JSONException {
        for (JSONObject s : list(seed.getJSONArray("stars"))) {
            if (s.getString("name").equals(name) || s.getString("name").equals(name + "座")) return s;
        }
        throw new Fail(404, "星座不存在");
    }

    /** The period's label, in the form the app compares with its cache. */
    static String updateTime(String type) {
        Calendar c = Calendar.getInstance();
        switch (type) {
            case "tomorrow":
                c.add(Calendar.DAY_OF_MONTH, 1);
                return format("yyyy年MM月dd日", c.getTimeInMillis());
            case "week":
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                String from = format("yyyy年MM月dd日", c.getTimeInMillis());
                c.add(Calendar.DAY_OF_MONTH, 6);
                return from + "-" + format("yyyy年MM月dd日", c.getTimeInMillis());
            case "month":
                return format("yyyy年MM月", c.getTimeInMillis());
            case "year":
                return format("yyyy年", c.getTimeInMillis());
            default:
                return format("yyyy年MM月dd日", c.getTimeInMillis());
        }
    }

    /** The horoscope of a sign for a period, drawn from the seed pools by a digest of sign, period and date. */
    private Res horoscope(Req r, String[] g) throws Exception {
        JSONObject star = star(g[0]);
        String type = r.p("type") == null ? "today" : r.p("type");
        require(type.matches("today|tomorrow|week|month|year"), 400, "不支持的运势类型");
        String update = updateTime(type);
        byte[] d = MessageDigest.getInstance("MD5").digest((star.getString("name") + "|" + type + "|" + update).getBytes(StandardCharsets.UTF_8));
        JSONObject pools = seed.getJSONObject("horoscope");
        JSONObject h = new JSONObject().put("star_name", star.getString("name")).put("update_time", update);
        String[] aspects = {"overview", "love", "health", "work", "wealth"};
        for (int i = 0; i < aspects.length; i++) h.put(aspects[i] + "_index", (40 + (d[i] & 0xff) % 61) + "%");
        if (type.equals("today") || type.equals("tomorrow")) {
            JSONArray colors = pools.getJSONArray("colors");
            JSONArray descs = pools.getJSONObject("short").getJSONArray("description");
            JSONArray stars = seed.getJSONArray("stars");
            h.put("lucky_color", colors.getString((d[5] & 0xff) % colors.length()))
                    .put("lucky_number", String.valueOf(1 + (d[6] & 0xff) % 9))
                    .put("fast_match", stars.getJSONObject((d[7] & 0xff) % stars.length()).getString("name"))
                    .put("description", descs.getString((d[8] & 0xff) % descs.length()));
        } else {
            JSONObject texts = pools.getJSONObject("long");
            for (int i = 0; i < aspects.length; i++) {
                JSONArray pool = texts.getJSONArray(aspects[i]);
                h.put(aspects[i] + "_desc", pool.getString((d[9 + i] & 0xff) % pool.length()));
            }
        }
        return ok(h);
    }

    private Res starSymbol(Req r, String[] g) throws Exception {
        JSONObject s = star(g[0]);
        JSONObject j = new JSONObject(s.toString());
        j.remove("name");
        return ok(j.put("star_name", s.getString("name")));
    }

    /** Records a phone: device_id from the params or the header, other fields from the params. */
    private Res phoneAdd(Req r, String[] g) throws Exception {
        String device = r.p("device_id") != null ? r.p("device_id") : "android";
        String now = format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
        JSONObject p = phones.get(device);
        if (p == null) {
            p = new JSONObject().put("_id", phones.size() + 1L).put("device_id", device).put("create_time", now);
            phones.put(device, p);
        }
        for (String k : new String[]{"wifi_mac", "build_brand", "build_model"}) p.put(k, r.p(k) == null ? p.optString(k) : r.p(k));
        p.put("update_time", now);
        return ok(new JSONObject().put("result", "ok").put("_id", p.getLong("_id")));
    }

    private Res phoneAppAdd(Req r, String[] g) throws Exception {
        String device = r.p("device_id") != null ? r.p("device_id") : "android";
        JSONObject p = phones.get(device);
        int apps = r.params.getOrDefault("apps", new ArrayList<>()).size();
        if (p != null) p.put("update_time", format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        return ok(new JSONObject().put("result", "ok").put("count", apps));
    }

    // ------------------------------------------------------------------ parcel tracking and location

    /** Steps of a shipped order, timed from its creation; only the steps reached by now, newest first. */
    private Res express(Req r, String[] g) throws Exception {
        // Tracking data exists only for express numbers given to cash-on-delivery orders created
        // on this server. Each step's time is the order's creation time plus a fixed multiple of
        // minutes_between, not a record from any carrier.
        String nu = r.p("nu"), com = r.p("com");
        JSONObject ex = seed.getJSONObject("express");
        JSONObject company = ex.optJSONObject(com == null ? "" : com);
        JSONObject order = null;
        for (JSONObject o : orders.values()) if (!o.optString("express_number").isEmpty() && o.getString("express_number").equals(nu)) order = o;
        JSONObject out = new JSONObject().put("mailNo", String.valueOf(nu)).put("exSpellName", String.valueOf(com))
                .put("expTextName", company == null ? "" : company.getString("name")).put("tel", company == null ? "" : company.getString("tel"))
                .put("ord", "desc").put("cache", "0").put("html", "");
        if (order == null || company == null) {
            return ok(out.put("status", "0").put("errCode", "1").put("message", "单号不存在或尚无物流信息").put("data", new JSONArray())
                    .put("update", format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis())));
        }
        JSONArray steps = ex.getJSONArray("steps");
        long step = ex.getLong("minutes_between") * 60_000L;
        long now = System.currentTimeMillis();
        JSONArray data = new JSONArray();
        int reached = 0;
        for (int i = 0; i < steps.length(); i++) {
            long t = order.getLong("t") + i * step;
            if (i > 0 && t > now) break;
            reached = i + 1;
        }
        for (int i = reached - 1; i >= 0; i--) {
            String text = steps.getString(i).replace("{from}", ex.getString("from")).replace("{city}", order.getString("city"));
            data.put(new JSONObject().put("time", format("yyyy-MM-dd HH:mm:ss", order.getLong("t") + i * step)).put("context", text));
        }
        return ok(out.put("status", reached == steps.length() ? "3" : "1").put("errCode", "0").put("message", "")
                .put("data", data).put("update", format("yyyy-MM-dd HH:mm:ss", now)));
    }

    /**
     * Every caller gets the same seed province and city, whatever the request holds. A real
     * location lookup would depend on the caller.
     */
    private Res location(Req r, String[] g) throws Exception {
        JSONObject c = seed.getJSONObject("city");
        return ok(new JSONObject().put("province", c.getString("province")).put("city", c.getString("city")));
    }
}
