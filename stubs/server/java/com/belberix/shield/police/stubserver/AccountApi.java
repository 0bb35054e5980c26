/*
 * Registers handlers in the map passed to the constructor, keyed by HTTP method and path such as
 * "POST auth/login". The handlers read the call through Req and read or change the Store records
 * held in s. A handler's return value becomes the envelope's data; a thrown Req.Fail carries an
 * app code and message instead. Password and SMS sign-in both end in signIn, which records the
 * device and posts a 10230 event when the account's previous device differs. Group binding and
 * unbinding post 10229 and 10250 events, which userLog later throws back as error codes when
 * polled.
 */
package com.belberix.shield.police.stubserver;

import static com.belberix.shield.police.stubserver.Req.BAD_REQUEST;
import static com.belberix.shield.police.stubserver.Req.NOT_ALLOWED;
import static com.belberix.shield.police.stubserver.Store.a;
import static com.belberix.shield.police.stubserver.Store.bool;
import static com.belberix.shield.police.stubserver.Store.filter;
import static com.belberix.shield.police.stubserver.Store.i;
import static com.belberix.shield.police.stubserver.Store.o;
import static com.belberix.shield.police.stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/** Sign-in and SMS, the account group, account events, rankings, face-to-face propaganda, feedback, updates. */
final class AccountApi {
    private final Store s;

    AccountApi(Store s, Map<String, Req.Handler> on) {
        this.s = s;
        on.put("POST auth/login", this::login);
        on.put("POST auth/get_sms", r -> {
            s.newSms(phoneOf(r, true), "login");
            return o("status", true);
        });
        on.put("POST auth/login_sms", this::loginSms);
        on.put("POST auth/logout", r -> {
            s.revoke(r.token);
            return o("status", true);
        });
        on.put("POST auth/send/verify", this::sendVerify);
        on.put("POST auth/verify/code", this::verifyCode);
        on.put("POST auth/firm_id_registration", r -> {
            s.set("devices").add(o("user_id", r.uid(), "registration_id", Req.need(r.b("registration_id"), "registration_id"),
                "ident", r.b("ident"), "type", r.b("type")));
            return o("status", true);
        });
        on.put("POST auth/scan_client_login", this::scanLogin);
        on.put("GET police/user_list", this::userList);
        on.put("POST police/bind_user", this::bind);
        on.put("PUT police/unbind_user/*", this::unbind);
        on.put("GET police/switch_user", this::switchUser);
        on.put("POST police/get_user_log", this::userLog);
        on.put("GET police/user_ranking", this::ranking);
        on.put("GET police/face_article_list", this::faceArticles);
        on.put("POST police/face_confirm_send", this::faceSend);
        on.put("GET police/today_propaganda", this::todayFollowers);
        on.put("GET police/face_ranking_list", this::faceRanking);
        on.put("GET police/face_propaganda_info", r -> o("miniHeadImg", s(r.user, "headimgurl"),
            "accountName", s(s.list("official_accounts").get(0), "name"), "unitNickname", s(s.unitOf(r.user), "name"),
            "url", s.root + "img/face_code_" + r.uid() + ".png"));
        on.put("GET police/face_statistics", this::faceStatistics);
        on.put("POST feedback/add", this::feedback);
        on.put("GET tool/update_record/*", this::update);
    }

    /**
     * Password sign-in. The app sends CryptoUtil.createKeyEncrypt(password), whose RSA private key is not in the app,
     * so this stand-in does not decrypt it: it accepts a seeded account when the value has that output's form
     * ("base64(Salted__ + 8-byte salt + AES-CFB text)" + "," + "base64(2048-bit RSA block)") and the AES text is as
     * long as the account's password (CFB without padding keeps the length).
     */
    private JsonElement login(Req r) {
        JsonObject u = s.find("users", "username", r.b("account"));
        if (u == null || !encryptedForm(r.b("password"), s(u, "password"))) {
            throw new Req.Fail(10001, "账号或密码错误");
        }
        if (!bool(u, "verified")) {
            throw new Req.Fail(9527, s(u, "phone"));
        }
        return signIn(u, r);
    }

    static boolean encryptedForm(String sent, String password) {
        String[] parts = sent.split(",");
        if (parts.length != 2) {
            return false;
        }
        try {
            byte[] aes = Base64.getMimeDecoder().decode(parts[0]);
            byte[] rsa = Base64.getMimeDecoder().decode(parts[1]);
            return rsa.length == 256 && aes.length == 16 + password.getBytes(StandardCharsets.UTF_8).length
                && new String(aes, 0, 8, StandardCharsets.ISO_8859_1).equals("Salted__");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private JsonElement loginSms(Req r) {
        String phone = phoneOf(r, true);
        if (!s.useSms(phone, r.b("sms_code"), "login")) {
            throw new Req.Fail(10002, "验证码错误或已过期");
        }
        return signIn(s.find("users", "phone", phone), r);
    }

    private JsonElement signIn(JsonObject u, Req r) {
        String device = r.b("device_id");
        s.set("devices").add(o("user_id", i(u, "id"), "device_id", device, "type", r.b("type"), "time", Store.now()));
        if (!device.isEmpty() && !s(u, "device_id").isEmpty() && !s(u, "device_id").equals(device)) {
            s.event(i(u, "id"), 10230, "您的账号已在其他设备登录");
        }
        u.addProperty("device_id", device);
        String token = s.issue(i(u, "id"));
        return o("token", token, "user", o("email", s(u, "email"), "id", i(u, "id"), "name", s(u, "name"),
            "token", token, "type", i(u, "type"), "username", s(u, "username"), "phone", s(u, "phone")));
    }

    /** The body's 11-digit phone; with {@code registered}, it must belong to an account. */
    private String phoneOf(Req r, boolean registered) {
        String phone = r.b("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Req.Fail(BAD_REQUEST, "请输入正确的手机号");
        }
        if (registered && s.find("users", "phone", phone) == null) {
            throw new Req.Fail(Req.NOT_FOUND, "该手机号未绑定账号");
        }
        return phone;
    }

    /** Type "1" binds a phone to the signed-in account; type "2" verifies an account's phone before sign-in. */
    private JsonElement sendVerify(Req r) {
        String type = r.b("type");
        if (type.equals("1") && r.user == null) {
            throw new Req.Fail(401, "请先登录");
        }
        if (!type.equals("1") && !type.equals("2")) {
            throw new Req.Fail(BAD_REQUEST, "type 只能是 1 或 2");
        }
        s.newSms(phoneOf(r, type.equals("2")), type);
        return o("status", true);
    }

    private JsonElement verifyCode(Req r) {
        String type = r.b("type");
        if (type.equals("1") && r.user == null) {
            throw new Req.Fail(401, "请先登录");
        }
        String phone = phoneOf(r, false);
        if (!s.useSms(phone, r.b("code"), type)) {
            throw new Req.Fail(10002, "验证码错误或已过期");
        }
        if (type.equals("1")) {
            r.user.addProperty("phone", phone);
        } else {
            for (JsonObject u : filter(s.list("users"), u -> s(u, "phone").equals(phone))) {
                u.addProperty("verified", true);
            }
        }
        return o("status", true);
    }

    private JsonElement scanLogin(Req r) {
        JsonObject session = s.find("scan_sessions", "session_id", r.b("session_id"));
        if (session == null || !s(session, "status").equals("pending")) {
            throw new Req.Fail(10921, "二维码已失效，请刷新网页后重新扫码");
        }
        session.addProperty("status", "authorised");
        session.addProperty("user_id", r.uid());
        session.addProperty("time", Store.now());
        return o("status", true);
    }

    // ---- the account group: main account g_id == id, sub-accounts carry the main account's id

    private List<JsonObject> group(int gid) {
        List<JsonObject> members = filter(s.list("users"), u -> i(u, "g_id") == gid);
        members.sort(Comparator.comparing(u -> i(u, "id") == gid ? 0 : 1));
        return members;
    }

    private JsonObject member(Req r, int id) {
        JsonObject u = s.user(id);
        if (u == null || i(u, "g_id") != i(r.user, "g_id")) {
            throw new Req.Fail(NOT_ALLOWED, "该账号不在当前账号组");
        }
        return u;
    }

    private JsonElement userList(Req r) {
        JsonObject asked = member(r, r.qi("g_id", 0));
        JsonArray rows = new JsonArray();
        for (JsonObject u : group(i(asked, "g_id"))) {
            rows.add(o("id", i(u, "id"), "status", 1, "user", s(s.unitOf(u), "name"), "username", s(u, "username"),
                "nickname", s(u, "nickname"), "headimgurl", s(u, "headimgurl"), "unionid", s(u, "unionid"),
                "g_id", i(u, "g_id"), "unit_id", i(u, "unit_id"), "unit_path", s.pathOf(u), "app_id", s(u, "app_id"),
                "online_status", s.online(i(u, "id")) ? 1 : 0, "name", s(u, "name"), "flag", i(u, "id") == i(u, "g_id"),
                "phone", s(u, "phone")));
        }
        return rows;
    }

    /** Binds another account (username and its plain password) into the caller's group. */
    private JsonElement bind(Req r) {
        JsonObject u = s.find("users", "username", Req.need(r.b("username"), "账号"));
        if (u == null || !s(u, "password").equals(r.b("password"))) {
            throw new Req.Fail(10001, "账号或密码错误");
        }
        int gid = i(r.user, "g_id");
        if (i(u, "g_id") == gid) {
            throw new Req.Fail(NOT_ALLOWED, "该账号已在当前账号组");
        }
        if (group(i(u, "id")).size() > 1 || i(u, "g_id") != i(u, "id")) {
            throw new Req.Fail(NOT_ALLOWED, "该账号已绑定其他账号组");
        }
        tellGroup(gid, r.uid(), "账号组有新的绑定账号");
        u.addProperty("g_id", gid);
        return a(Collections.singletonList(true));
    }

    private JsonElement unbind(Req r) {
        JsonObject u = member(r, r.idInt());
        int gid = i(u, "g_id");
        if (i(u, "id") == gid) {
            throw new Req.Fail(NOT_ALLOWED, "主账号不能解绑");
        }
        u.addProperty("g_id", i(u, "id"));
        s.event(i(u, "id"), 10250, "账号已被解绑，请重新登录");
        tellGroup(gid, r.uid(), "账号组有账号被解绑");
        return a(Collections.singletonList(true));
    }

    private void tellGroup(int gid, int caller, String message) {
        for (JsonObject m : group(gid)) {
            if (i(m, "id") != caller) {
                s.event(i(m, "id"), 10229, message);
            }
        }
    }

    private JsonElement switchUser(Req r) {
        JsonObject u = member(r, r.qi("user_id", 0));
        return o("token", s.issue(i(u, "id")), "user", o("id", i(u, "id"), "username", s(u, "username"),
            "name", s(u, "name"), "type", i(u, "type"), "unit_name", s(s.unitOf(u), "name"), "phone", s(u, "phone"),
            "g_id", i(u, "g_id")));
    }

    /** Polled every 15 s: an account event since create_time becomes its error code, once per token. */
    private JsonElement userLog(Req r) {
        JsonObject e = s.nextEvent(r.token, r.bi("create_time", 0));
        if (e != null) {
            throw new Req.Fail(i(e, "code"), s(e, "message"));
        }
        return a(Collections.singletonList(true));
    }

    // ---- rankings

    /** Officers by total subscriptions; sort 0 from the top, 1 from the bottom. */
    private JsonElement ranking(Req r) {
        List<JsonObject> ranked = rank(u -> s.sum(List.of(i(u, "id")), -1, Store.EVER, Store.today())[Store.SUB]);
        JsonObject me = ranked.get(0);
        JsonArray rows = new JsonArray();
        for (JsonObject u : ranked) {
            if (i(u, "id") == r.uid()) {
                me = u;
            }
            rows.add(o("nums", String.valueOf(i(u, "num")), "name", s(u, "name"), "ranging", i(u, "rank")));
        }
        if (r.qi("sort", 0) == 1) {
            List<JsonElement> reversed = new ArrayList<>();
            rows.forEach(reversed::add);
            Collections.reverse(reversed);
            rows = a(reversed);
        }
        JsonObject unit = s.unitOf(r.user);
        return o("grade", i(unit, "level"), "address_name", s(unit, "name"), "count", ranked.size(),
            "my_rank_info", o("name", s(me, "name"), "total_sub", i(me, "num"), "sort", i(me, "rank")), "list", rows);
    }

    /** Every officer as {id, name, num, rank}, highest num first. */
    private List<JsonObject> rank(ToIntFunction<JsonObject> score) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject u : s.list("users")) {
            ranked.add(o("id", i(u, "id"), "name", s(u, "name"), "num", score.applyAsInt(u)));
        }
        ranked.sort(Comparator.comparing((JsonObject u) -> -i(u, "num")).thenComparing(u -> i(u, "id")));
        for (int k = 0; k < ranked.size(); k++) {
            ranked.get(k).addProperty("rank", k + 1);
        }
        return ranked;
    }

    // ---- face-to-face propaganda: followers gained by scanning the officer's code, articles pushed to them

    private List<JsonObject> followers(int uid, String source, LocalDate from, LocalDate to) {
        return filter(s.list("followers"), f -> i(f, "uid") == uid && (source == null || s(f, "source").equals(source))
            && Store.within(s(f, "sub_time"), from, to));
    }

    private List<JsonObject> pushes(int uid, LocalDate from, LocalDate to) {
        return filter(s.list("pushes"), p -> i(p, "uid") == uid && Store.within(s(p, "time"), from, to));
    }

    private JsonElement faceArticles(Req r) {
        boolean mine = r.qi("type", 0) == 0;
        List<JsonObject> rows = filter(s.list("push_articles"),
            p -> mine ? i(p, "owner_id") == r.uid() : bool(p, "rec"));
        rows.sort(Comparator.comparing((JsonObject p) -> s(p, "create_time")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : rows) {
            out.add(o("create_time", s(p, "create_time"), "id", i(p, "id"), "title", s(p, "title")));
        }
        return out;
    }

    private JsonElement faceSend(Req r) {
        JsonObject article = Req.found(s.byId("push_articles", r.bi("articleId", 0)), "文章");
        JsonArray ids = r.ba("unionIds");
        if (ids.size() == 0) {
            throw new Req.Fail(BAD_REQUEST, "请选择推送对象");
        }
        for (JsonElement id : ids) {
            JsonObject f = s.find("followers", "unionid", id.getAsString());
            if (f == null || i(f, "uid") != r.uid()) {
                throw new Req.Fail(NOT_ALLOWED, "推送对象不是您的粉丝: " + id.getAsString());
            }
        }
        for (JsonElement id : ids) {
            s.set("pushes").add(o("uid", r.uid(), "article_id", i(article, "id"), "unionid", id.getAsString(),
                "app_id", r.b("app_id"), "time", Store.now()));
        }
        return o("status", true, "count", ids.size());
    }

    /** Today's new followers (is_send 0), or those of them not pushed an article today (is_send 1). */
    private JsonElement todayFollowers(Req r) {
        LocalDate today = Store.today();
        JsonArray rows = new JsonArray();
        for (JsonObject f : followers(r.uid(), null, today, today)) {
            boolean pushed = !filter(pushes(r.uid(), today, today), p -> s(p, "unionid").equals(s(f, "unionid"))).isEmpty();
            if (r.qi("is_send", 0) == 1 && pushed) {
                continue;
            }
            rows.add(o("unionid", s(f, "unionid"), "head_url", s(f, "head_url"), "nickname", s(f, "nickname"),
                "is_sub_str", s(f, "source").equals("scan") ? "扫码关注" : "自行关注", "is_send_str", pushed ? "已推文" : "未推文"));
        }
        return o("total", rows.size(), "data", rows);
    }

    private JsonElement faceRanking(Req r) {
        List<JsonObject> ranked = rank(u -> followers(i(u, "id"), "scan", null, null).size());
        JsonArray rows = new JsonArray();
        JsonObject me = ranked.get(0);
        for (JsonObject u : ranked) {
            me = i(u, "id") == r.uid() ? u : me;
            rows.add(o("name", s(u, "name"), "num", i(u, "num"), "rank", i(u, "rank")));
        }
        return o("myInfo", o("name", s(me, "name"), "num", i(me, "num"), "rank", i(me, "rank"),
            "title", s(s.unitOf(r.user), "name") + "面对面宣传榜"), "list", rows);
    }

    private JsonElement faceStatistics(Req r) {
        List<String> range = r.qs("date[]");
        LocalDate from = range.isEmpty() ? null : Store.day(range.get(0));
        LocalDate to = range.size() < 2 ? null : Store.day(range.get(1));
        LocalDate today = Store.today();
        int uid = r.uid();
        return o("name", s(r.user, "name"),
            "total_face_propaganda", followers(uid, "scan", null, null).size(),
            "total_fraud_propaganda", pushes(uid, null, null).size(),
            "today_face_propaganda", followers(uid, "scan", today, today).size(),
            "today_fraud_propaganda", pushes(uid, today, today).size(),
            "range_face_propaganda", followers(uid, "scan", from, to).size(),
            "range_fraud_propaganda", pushes(uid, from, to).size());
    }

    private JsonElement feedback(Req r) {
        int type = r.bi("type", 0);
        if (type < 1 || type > 4) {
            throw new Req.Fail(BAD_REQUEST, "请选择反馈类型");
        }
        s.set("feedback").add(o("user_id", r.uid(), "version", r.b("version"), "type", type,
            "message", Req.need(r.b("message"), "反馈内容"), "phone", r.b("phone"), "images", r.ba("images"),
            "created_at", Store.now()));
        return o("status", true);
    }

    /** The newest update record of the type; no data when there is none. */
    private JsonElement update(Req r) {
        JsonObject latest = null;
        for (JsonObject u : s.list("updates")) {
            if (s(u, "type").equals(r.id) && (latest == null || i(u, "id") > i(latest, "id"))) {
                latest = u;
            }
        }
        return latest;
    }
}
