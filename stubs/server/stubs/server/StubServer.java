// Stand-in of the app's REST server (which cannot be had here), the SMS device, the one-key sign-in service and the billing service.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * In-memory server on the JDK's HttpServer, port 18080 on 127.0.0.1 (the app's server_host). Every
 * API reply is {"code":0,"msg":..,"data":..}; code 401 without a session, 1 on other errors. Books
 * come from stubs/server/books.json (read relative to the working directory). Robolectric loads
 * this class once per sandbox, so the running instance is reached through a JDK Function kept in
 * the system properties: start/stop/reset/lastSms act on it from any class loader.
 */
public final class StubServer {
    public static final int PORT = 18080;
    private static final String KEY = "stubs.server.control";
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Acct { int id; String phone = "", nickName = "", headImgUrl = "", birthday = "", role = ""; int sex; }
    static final class Reading { int id, aid, seconds, level, reportId; Acct user; String answer = "", talkItAudio = "", reportTime; }
    /** One recodingReadInfo call: seconds read and words finished on a day. */
    record Ev(Acct user, int aid, String day, int secs, int words) {}

    private static JsonObject data;
    private static final Map<Integer, JsonObject> books = new LinkedHashMap<>(), bookType = new HashMap<>();
    private static final Map<String, Acct> accounts = new HashMap<>(), sessions = new HashMap<>();
    private static final Map<String, String[]> vcids = new HashMap<>();
    private static final Map<String, String> sms = new HashMap<>();
    private static final List<Reading> readings = new ArrayList<>();
    private static final List<Ev> evs = new ArrayList<>();
    private static final List<Map<String, Object>> orders = new ArrayList<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Random RND = new Random();
    private static int seq;

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("Stub server on http://127.0.0.1:" + PORT + "/");
    }

    @SuppressWarnings("unchecked")
    private static String control(String cmd) {
        Object c = System.getProperties().get(KEY);
        return c == null ? null : ((Function<String, String>) c).apply(cmd);
    }

    /** Starts the server unless one is already running (in this or another class loader). */
    public static synchronized void start(int port) throws IOException {
        if (System.getProperties().get(KEY) != null) return;
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server/books.json"))).getAsJsonObject();
        for (JsonElement t : data.getAsJsonArray("types"))
            for (JsonElement b : t.getAsJsonObject().getAsJsonArray("books")) {
                int id = b.getAsJsonObject().get("id").getAsInt();
                books.put(id, b.getAsJsonObject());
                bookType.put(id, t.getAsJsonObject());
            }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", StubServer::handle);
        http.start();
        System.getProperties().put(KEY, (Function<String, String>) cmd -> {
            if (cmd.equals("stop")) { http.stop(0); System.getProperties().remove(KEY); } // not under the lock handle() waits for
            synchronized (StubServer.class) {
                if (cmd.startsWith("sms:")) return sms.get(cmd.substring(4));
                accounts.clear(); sessions.clear(); vcids.clear(); sms.clear(); readings.clear();
                evs.clear(); orders.clear(); files.clear(); seq = 0;
                return null;
            }
        });
    }

    public static void stop() { control("stop"); }

    /** Clears every account, session, reading, order and upload. */
    public static void reset() { control("reset"); }

    /** The last code the SMS device received for this phone, or null. */
    public static String lastSms(String phone) { return control("sms:" + phone); }

    static final class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    private static synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        String base = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
        byte[] in = x.getRequestBody().readAllBytes(), out;
        int status = 200;
        try {
            Map<String, String> p = query(x.getRequestURI().getRawQuery());
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("json") && in.length > 0)
                JsonParser.parseString(new String(in, UTF_8)).getAsJsonObject().entrySet()
                        .forEach(e -> p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
            String sid = cookie(x.getRequestHeaders().getFirst("Cookie"));
            if (path.startsWith("img/")) { out = png(path); type = "image/png"; }
            else if (path.startsWith("audio/")) { out = wav(path); type = "audio/wav"; }
            else if (path.startsWith("page/")) { out = page(path, p).getBytes(UTF_8); type = "text/html; charset=utf-8"; }
            else if (path.startsWith("apk/")) { out = new byte[22]; out[0] = 'P'; out[1] = 'K'; out[2] = 5; out[3] = 6; type = "application/vnd.android.package-archive"; }
            else if (path.startsWith("files/") && files.containsKey(path)) { out = files.get(path); type = mime(path); }
            else if (path.startsWith("upload/")) out = reply(upload(in, ct, base));
            else out = reply(api(path, p, sid, base));
        } catch (Err e) {
            out = GSON.toJson(m("code", e.code, "msg", e.getMessage())).getBytes(UTF_8);
        } catch (NoSuchElementException e) {
            out = "not found".getBytes(UTF_8); status = 404; type = "text/plain";
        } catch (RuntimeException e) {
            out = GSON.toJson(m("code", 1, "msg", "bad request: " + e)).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        if (type.startsWith("application/json")) x.getResponseHeaders().set("Cache-Control", "no-store");
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private static byte[] reply(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", 0);
        r.put("msg", "success");
        r.put("data", data);
        return GSON.toJson(r).getBytes(UTF_8);
    }

    private static Map<String, String> query(String q) {
        Map<String, String> m = new HashMap<>();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    private static String cookie(String h) {
        if (h != null) for (String c : h.split(";"))
            if (c.trim().startsWith("sid=")) return c.trim().substring(4);
        return null;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Err fail(String msg) { return new Err(1, msg); }

    private static Acct need(Acct me) {
        if (me == null) throw new Err(401, "请先登录");
        return me;
    }

    private static int num(Map<String, String> p, String k, int def) {
        String v = p.get(k);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    private static String str(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    private static Object api(String path, Map<String, String> p, String sid, String base) {
        Acct me = sessions.get(sid);
        switch (path) {
            case "sms/sendCode": {
                String phone = str(p, "phoneNumber");
                if (phone.isEmpty()) throw fail("请输入手机号");
                // The code is kept in memory and printed to standard output, where lastSms and a
                // test can read it; no text message is sent to any phone.
                String code = String.format("%04d", RND.nextInt(10000)), vcid = UUID.randomUUID().toString();
                vcids.put(vcid, new String[]{phone, code});
                sms.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return vcid;
            }
            case "account/login": {
                String phone = str(p, "phoneNumber");
                String[] sent = vcids.get(str(p, "vcid"));
                if (phone.isEmpty() || sent == null || !sent[0].equals(phone) || !sent[1].equals(str(p, "verifyCode")))
                    throw fail("验证码错误");
                vcids.remove(str(p, "vcid"));
                return session(account("phone:" + phone, phone));
            }
            case "account/uVerifyLogin": {
                String token = str(p, "loginToken");
                if (token.isEmpty()) throw fail("一键登录失败");
                // Any non-empty loginToken signs in without being checked with a one-key sign-in
                // service, and each distinct token gets its own account with an empty phone
                // number.
                return session(account("token:" + token, ""));
            }
            case "user/reg":
            case "user/modify": {
                Acct u = need(me);
                if (str(p, "nickName").isEmpty()) throw fail("请输入宝贝昵称");
                // an empty value keeps the stored one (the edit screen sends "" for an unchanged avatar)
                u.nickName = str(p, "nickName");
                u.birthday = or(str(p, "birthday"), u.birthday);
                u.headImgUrl = or(str(p, "headImgUrl"), u.headImgUrl);
                u.sex = num(p, "sex", u.sex);
                u.role = or(str(p, "role"), u.role);
                return path.equals("user/reg") ? sid : "";
            }
            case "user/getDetail": {
                Acct u = need(me);
                Reading last = readings.stream().filter(r -> r.user == u).reduce((a, b) -> b).orElse(null);
                int typeId = last != null ? bookType.get(last.aid).get("id").getAsInt()
                        : data.getAsJsonArray("types").get(0).getAsJsonObject().get("id").getAsInt();
                return m("typeId", typeId, "nickName", u.nickName, "headImgUrl", u.headImgUrl, "phone", u.phone,
                        "birthday", u.birthday, "sex", u.sex, "role", u.role);
            }
            case "account/cancelAccount": {
                Acct u = need(me);
                accounts.values().remove(u);
                sessions.values().removeIf(a -> a == u);
                return "";
            }
            case "article/getArticleTypeList": {
                Acct u = need(me);
                List<Object> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("types")) {
                    JsonObject t = e.getAsJsonObject();
                    int id = t.get("id").getAsInt();
                    boolean fresh = books.keySet().stream().anyMatch(b -> bookType.get(b) == t && newContent(u, b) == 1);
                    list.add(m("isUnlock", lock(t), "typeId", id, "typeName", t.get("name").getAsString(),
                            "typeImg", base + "img/type" + id + ".png", "newContent", fresh ? 1 : 0));
                }
                return list;
            }
            case "article/getArticleListByType": {
                Acct u = need(me);
                List<Object> list = new ArrayList<>();
                int sort = 0;
                for (int aid : books.keySet())
                    if (bookType.get(aid).get("id").getAsInt() == num(p, "typeId", 0)) list.add(item(u, aid, ++sort, base));
                return paged(list, num(p, "page", 1), num(p, "size", 10));
            }
            case "article/getArticleDetail": return detail(need(me), num(p, "aid", 0), base);
            case "read/recodingReadInfo": return record(need(me), p);
            case "read/getReadReport": {
                Acct u = need(me);
                int aid = num(p, "aid", 0), readId = num(p, "readId", 0);
                return report(readings.stream().filter(r -> r.user == u && r.reportId > 0 && r.aid == aid && (readId <= 0 || r.id == readId))
                        .reduce((a, b) -> b).orElseThrow(() -> fail("还没有阅读报告")), base);
            }
            case "readReport/getReadReportDetail": {
                Acct u = need(me);
                int id = num(p, "readReportId", 0);
                return report(readings.stream().filter(r -> r.user == u && r.reportId > 0 && r.reportId == id)
                        .findFirst().orElseThrow(() -> fail("阅读报告不存在")), base);
            }
            case "readReport/getReadReportList": {
                Acct u = need(me);
                List<Object> list = new ArrayList<>();
                for (int i = readings.size() - 1; i >= 0; i--) {
                    Reading r = readings.get(i);
                    if (r.user != u || r.reportId == 0) continue;
                    JsonObject b = books.get(r.aid);
                    list.add(m("readId", r.id, "userId", u.id, "id", r.reportId, "title", b.get("title").getAsString(), "aid", r.aid,
                            "wordNum", wordNum(b), "typeName", bookType.get(r.aid).get("name").getAsString(),
                            "readReportId", r.reportId, "createTime", r.reportTime));
                }
                return paged(list, num(p, "page", 1), num(p, "size", 30));
            }
            case "growth/getAllInfo": return growth(need(me));
            case "homeInfo/getAppImg": return base + "img/appImg" + num(p, "type", 1) + ".png";
            case "config/appUpdateInfo": {
                JsonObject up = data.getAsJsonObject("update");
                int sent = num(p, "versionCode", 0), latest = up.get("versionCode").getAsInt();
                boolean newer = sent < latest;
                return m("versionCode", latest, "appVersion", up.get("appVersion").getAsString(),
                        "updateInfo", up.get("updateInfo").getAsString(), "updateAppUrl", base + "apk/app-" + latest + ".apk",
                        "alertUpdate", newer ? up.get("alertUpdate").getAsInt() : 0,
                        "forceUpdate", newer ? up.get("forceUpdate").getAsInt() : 0, "minAppVersion", up.get("minAppVersion").getAsInt());
            }
            case "goods/applist": return data.getAsJsonArray("goods");
            case "pay/wx/app/createOrder": {
                Acct u = need(me);
                int goodsId = num(p, "goodsId", 0);
                JsonObject g = null;
                for (JsonElement e : data.getAsJsonArray("goods")) if (e.getAsJsonObject().get("id").getAsInt() == goodsId) g = e.getAsJsonObject();
                if (g == null) throw fail("商品不存在");
                int id = ++seq;
                Map<String, Object> o = m("id", id, "orderNo", String.format("ST%s%04d", LocalDate.now().toString().replace("-", ""), id),
                        "goodsId", goodsId, "goodsName", g.get("name").getAsString(), "price", g.get("price"),
                        "status", 0, "createTime", LocalDateTime.now().format(TIME), "userId", u.id);
                // The order is only stored, with status 0, and nothing in this server ever changes
                // that status; no payment is made through a billing service.
                orders.add(o);
                return o;
            }
            case "order/list": {
                Acct u = need(me);
                return orders.stream().filter(o -> o.get("userId").equals(u.id)).toList();
            }
            default: throw new NoSuchElementException();
        }
    }

    private static Acct account(String key, String phone) {
        return accounts.computeIfAbsent(key, k -> {
            Acct a = new Acct();
            a.id = ++seq;
            a.phone = phone;
            return a;
        });
    }

    private static String session(Acct a) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, a);
        return sid;
    }

    private static String or(String v, String old) { return v.isEmpty() ? old : v; }

    private static int lock(JsonObject o) { return o.has("lock") ? o.get("lock").getAsInt() : 1; }

    private static String[] words(JsonObject page) { return page.get("s").getAsString().split(" "); }

    private static long[] times(JsonObject page) { return GSON.fromJson(page.get("t"), long[].class); }

    /** Characters of the book's text that count as words (letters, not punctuation). */
    private static int wordNum(JsonObject b) { return (int) text(b).chars().filter(Character::isLetterOrDigit).count(); }

    private static String text(JsonObject b) {
        StringBuilder s = new StringBuilder();
        for (JsonElement pg : b.getAsJsonArray("pages")) s.append(pg.getAsJsonObject().get("s").getAsString().replace(" ", ""));
        return s.toString();
    }

    private static int readCount(Acct u, int aid) { return (int) readings.stream().filter(r -> r.user == u && r.aid == aid && r.level >= 1).count(); }

    private static int level(Acct u, int aid) { return readings.stream().filter(r -> r.user == u && r.aid == aid).mapToInt(r -> r.level).max().orElse(0); }

    private static int newContent(Acct u, int aid) { return books.get(aid).has("new") && lock(books.get(aid)) == 1 && readCount(u, aid) == 0 ? 1 : 0; }

    private static Map<String, Object> item(Acct u, int aid, int sort, String base) {
        JsonObject b = books.get(aid), t = bookType.get(aid);
        return m("sort", sort, "id", aid, "isUnlock", lock(b), "title", b.get("title").getAsString(), "typeName", t.get("name").getAsString(),
                "typeId", t.get("id").getAsInt(), "levelName", t.get("name").getAsString(), "wordNum", wordNum(b),
                "readCount", readCount(u, aid), "unlockDate", b.has("unlock") ? b.get("unlock").getAsString() + " 解锁" : null,
                "cover", base + "img/cover" + aid + ".png", "level", level(u, aid), "newContent", newContent(u, aid), "levelId", t.get("id").getAsInt());
    }

    /** A PageHelper-style page of list (page counted from 1). */
    private static Map<String, Object> paged(List<Object> all, int page, int size) {
        int total = all.size(), pages = (total + size - 1) / size, from = Math.min((page - 1) * size, total), to = Math.min(from + size, total);
        List<Integer> nums = new ArrayList<>();
        for (int i = 1; i <= pages; i++) nums.add(i);
        return m("startRow", to > from ? from + 1 : 0, "total", total, "pageSize", size, "pages", pages,
                "navigateLastPage", pages, "navigateFirstPage", pages > 0 ? 1 : 0, "endRow", to, "isFirstPage", page == 1,
                "prePage", page > 1 ? page - 1 : 0, "hasPreviousPage", page > 1, "firstPage", pages > 0 ? 1 : 0, "lastPage", pages,
                "size", to - from, "navigatePages", 8, "list", all.subList(from, to), "pageNum", page, "isLastPage", page >= pages,
                "nextPage", page < pages ? page + 1 : 0, "hasNextPage", page < pages, "navigatepageNums", nums);
    }

    /** Audio URL whose file name carries its length in ms: audio/<name>-<ms>.wav. */
    private static String audio(String base, String name, long ms) { return base + "audio/" + name + "-" + ms + ".wav"; }

    private static long speakMs(String s) { return 300L * s.length() + 300; }

    private static Map<String, Object> detail(Acct u, int aid, String base) {
        JsonObject b = books.get(aid), t = bookType.get(aid);
        if (b == null) throw fail("文章不存在");
        if (lock(b) != 1 || lock(t) != 1) throw fail("内容还未解锁，敬请期待");
        List<Object> pages = new ArrayList<>(), imgs = new ArrayList<>(), questions = new ArrayList<>();
        long totalMs = 0;
        JsonArray ps = b.getAsJsonArray("pages");
        for (int i = 0; i < ps.size(); i++) {
            JsonObject pg = ps.get(i).getAsJsonObject();
            String[] w = words(pg);
            long[] tm = times(pg);
            List<Object> xf = new ArrayList<>();
            for (int k = 0; k < w.length; k++) xf.add(m("wb", tm[k], "word", w[k], "we", tm[k + 1]));
            String img = base + "img/page" + aid + "_" + (i + 1) + ".png";
            imgs.add(img);
            totalMs += tm[w.length];
            pages.add(m("imgUrl", img, "audioUrl", audio(base, "page" + aid + "_" + (i + 1), tm[w.length]),
                    "sentence", pg.get("s").getAsString().replace(" ", ""), "sentenceByXFList", xf, "pageNum", i + 1,
                    "frameType", b.has("frame") ? b.get("frame").getAsInt() : 1));
        }
        JsonArray qs = b.getAsJsonArray("questions");
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i).getAsJsonObject();
            JsonArray a = q.getAsJsonArray("a");
            List<Object> answers = new ArrayList<>();
            for (int k = 0; k < a.size(); k++)
                answers.add(m("answer", a.get(k).getAsString(), "audio", audio(base, "answer" + aid + "_" + (i + 1) + "_" + (k + 1), speakMs(a.get(k).getAsString()))));
            questions.add(m("questionAudio", audio(base, "question" + aid + "_" + (i + 1), speakMs(q.get("q").getAsString())),
                    "correctAnswer", a.get(q.get("c").getAsInt()).getAsString(), "answerList", answers,
                    "question", q.get("q").getAsString(), "questionImg", base + "img/question" + aid + "_" + (i + 1) + ".png"));
        }
        Reading last = readings.stream().filter(r -> r.user == u && r.aid == aid).reduce((x, y) -> y).orElse(null);
        Reading rep = readings.stream().filter(r -> r.user == u && r.aid == aid && r.reportId > 0).reduce((x, y) -> y).orElse(null);
        String talk = b.get("talk").getAsString();
        return m("bgmUrl", audio(base, "bgm", 8000), "typeId", t.get("id").getAsInt(), "id", aid, "contentList", pages,
                "title", b.get("title").getAsString(), "wordNum", wordNum(b), "readCount", readCount(u, aid),
                "typeName", t.get("name").getAsString(), "cover", base + "img/cover" + aid + ".png", "questionList", questions,
                "level", level(u, aid), "readReportId", rep == null ? 0 : rep.reportId, "readId", last == null ? 0 : last.id,
                "readPeopleTotal", readings.stream().filter(r -> r.aid == aid && r.level >= 1).map(r -> r.user).distinct().count(),
                "contentDuration", (totalMs + 999) / 1000, "talkItContent", talk,
                "talkItAudio", audio(base, "talk" + aid, speakMs(talk)), "imgList", imgs);
    }

    /** Starts a reading (no readId) or continues one; level 3 makes its report. */
    private static Map<String, Object> record(Acct u, Map<String, String> p) {
        int aid = num(p, "aid", 0), readId = num(p, "readId", 0), level = num(p, "level", 0);
        JsonObject b = books.get(aid);
        if (b == null) throw fail("文章不存在");
        Reading r = readings.stream().filter(x -> x.id == readId && x.user == u && x.aid == aid).findFirst().orElse(null);
        if (r == null && readId > 0) throw fail("阅读记录不存在");
        if (r == null) {
            r = new Reading();
            r.id = ++seq;
            r.aid = aid;
            r.user = u;
            readings.add(r);
        }
        int secs = Math.max(0, num(p, "readDuration", 0)), words = r.level < 1 && level >= 1 ? wordNum(b) : 0;
        r.seconds += secs;
        r.level = Math.max(r.level, Math.min(level, 3));
        if (p.containsKey("answer")) r.answer = str(p, "answer");
        if (p.containsKey("talkItAudio")) r.talkItAudio = str(p, "talkItAudio");
        if (r.level == 3 && r.reportId == 0) {
            r.reportId = ++seq;
            r.reportTime = LocalDateTime.now().format(TIME);
        }
        if (secs > 0 || words > 0) evs.add(new Ev(u, aid, LocalDate.now().toString(), secs, words));
        return m("readId", r.id);
    }

    private static Map<String, Object> report(Reading r, String base) {
        JsonObject b = books.get(r.aid);
        String talk = b.get("talk").getAsString();
        return m("id", r.reportId, "readId", r.id, "aid", r.aid, "title", b.get("title").getAsString(),
                "cover", base + "img/cover" + r.aid + ".png", "thisReadDuration", r.seconds, "thisReadWordNum", wordNum(b),
                "talkItContent", talk, "userTalkItAudio", r.talkItAudio, "articleTalkItAudio", audio(base, "talk" + r.aid, speakMs(talk)),
                "answer", r.answer, "encryptId", Base64.getUrlEncoder().withoutPadding().encodeToString(("report" + r.reportId).getBytes(UTF_8)),
                "nickName", r.user.nickName, "createTime", r.reportTime);
    }

    /** Per-day words and seconds for the last 7 days, and totals, from the recorded readings. */
    private static Map<String, Object> growth(Acct u) {
        List<Ev> mine = evs.stream().filter(e -> e.user() == u).toList();
        List<String> dates = new ArrayList<>();
        List<Integer> nums = new ArrayList<>(), times = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String d = LocalDate.now().minusDays(i).toString();
            dates.add(d);
            nums.add(mine.stream().filter(e -> e.day().equals(d)).mapToInt(Ev::words).sum());
            times.add(mine.stream().filter(e -> e.day().equals(d)).mapToInt(Ev::secs).sum());
        }
        Set<Integer> read = new TreeSet<>();
        mine.stream().filter(e -> e.words() > 0).forEach(e -> read.add(e.aid()));
        Set<Integer> known = new HashSet<>();
        for (int aid : read) text(books.get(aid)).chars().filter(Character::isLetterOrDigit).forEach(known::add);
        return m("growthCurve", m("readDates", dates, "readNums", nums, "readTimes", times),
                "growthInfo", m("readAllTime", mine.stream().mapToInt(Ev::secs).sum(), "readAllWordNum", mine.stream().mapToInt(Ev::words).sum(),
                        "userId", u.id, "readTotalWordNum", known.size(), "readArticleNum", read.size(),
                        "readDays", mine.stream().map(Ev::day).distinct().count()));
    }

    /** Stores the first file part of a multipart body and returns its URL. */
    private static String upload(byte[] in, String ct, String base) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw fail("没有上传文件");
        String body = new String(in, ISO_8859_1), boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n"), fn = part.indexOf("filename=\"");
            if (head < 0 || fn < 0 || fn > head) continue;
            String name = new String(part.substring(fn + 10, part.indexOf('"', fn + 10)).getBytes(ISO_8859_1), UTF_8)
                    .replaceAll("[^A-Za-z0-9._-]", "_");
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String key = "files/" + (++seq) + "-" + name;
            files.put(key, content.getBytes(ISO_8859_1));
            return base + key;
        }
        throw fail("没有上传文件");
    }

    private static String mime(String path) {
        String e = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        return switch (e) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "wav" -> "audio/wav";
            case "mp3" -> "audio/mpeg";
            default -> "application/octet-stream";
        };
    }

    /** A solid PNG whose colour follows its name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    /** A quiet 16-bit mono 8 kHz tone, as long as the ms in its name (audio/<name>-<ms>.wav). */
    private static byte[] wav(String path) {
        String n = path.substring(path.lastIndexOf('-') + 1, path.length() - 4);
        int samples = (int) (Long.parseLong(n) * 8), rate = 8000;
        double f = 220 + (path.hashCode() & 0xff);
        ByteBuffer w = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        w.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(ISO_8859_1)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) w.putShort((short) (1500 * Math.sin(2 * Math.PI * f * i / rate)));
        return w.array();
    }

    private static String page(String path, Map<String, String> p) {
        String title, body;
        switch (path) {
            case "page/userProtocol.html" -> { title = "用户协议"; body = "使用本应用即表示你同意本协议。本应用为儿童提供绘本阅读服务。"; }
            case "page/privacyProtocol.html" -> { title = "隐私政策"; body = "我们只保存登录所需的手机号和宝贝资料，不会向第三方提供。"; }
            case "page/articleShare.html" -> {
                String id = new String(Base64.getUrlDecoder().decode(str(p, "encryptId")), UTF_8);
                Reading r = readings.stream().filter(x -> ("report" + x.reportId).equals(id)).findFirst().orElseThrow(() -> fail("阅读报告不存在"));
                JsonObject b = books.get(r.aid);
                title = b.get("title").getAsString();
                body = r.user.nickName + "阅读了《" + title + "》，共" + wordNum(b) + "个字。";
            }
            default -> throw new NoSuchElementException();
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>";
    }
}
