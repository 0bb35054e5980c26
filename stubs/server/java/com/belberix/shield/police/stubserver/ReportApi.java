package com.belberix.shield.police.stubserver;

import static com.belberix.shield.police.stubserver.Req.BAD_REQUEST;
import static com.belberix.shield.police.stubserver.Req.NOT_ALLOWED;
import static com.belberix.shield.police.stubserver.Store.filter;
import static com.belberix.shield.police.stubserver.Store.i;
import static com.belberix.shield.police.stubserver.Store.o;
import static com.belberix.shield.police.stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The case assistant, tip-offs, social (poster) codes, and the upload token plus the upload host. */
final class ReportApi {
    private static final List<String> OPEN_CASES = List.of("1", "2", "3", "4");
    private static final List<Integer> UPLOAD_TYPES = List.of(6, 7, 8, 9, 11);
    private final Store s;
    private final byte[] secret = new byte[20];
    private final Map<String, byte[]> files = new HashMap<>();

    ReportApi(Store s, Map<String, Req.Handler> on) {
        this.s = s;
        s.random.nextBytes(secret);
        on.put("GET case_helper/down", r -> o("fraud_type", s.set("case_types")));
        on.put("GET case_helper/case_number", this::caseNumber);
        on.put("POST case_helper/add", this::addCase);
        on.put("GET case_helper/qrcode", r -> {
            JsonObject c = caseOf(r, r.q("case_number"));
            return o("case_number", s(c, "case_number"), "created_at", s(c, "created_at"), "status", s(c, "status"),
                "qrcode_url", qrCode(c), "status_name", statusName(c), "member_info", c.get("member_info"));
        });
        on.put("GET case_helper/list", this::cases);
        on.put("GET case_helper/detail", this::caseDetail);
        on.put("POST case_helper/check", this::review);
        on.put("POST case_helper/del", r -> {
            caseOf(r, r.b("case_number")).addProperty("is_del", "1");
            return new JsonArray();
        });
        on.put("GET police/report_loop", this::tipOffs);
        on.put("GET police/report_info", this::tipOff);
        on.put("GET report/warning_type", r -> s.set("report_types"));
        on.put("POST report", this::report);
        on.put("POST poster/build", this::buildPoster);
        on.put("GET poster/get/*", r -> o("link", link(poster(r, true))));
        on.put("PUT poster/get/*", r -> {
            JsonObject p = poster(r, true);
            p.addProperty("version", i(p, "version") + 1);
            p.addProperty("bound", false);
            return o("link", link(p));
        });
        on.put("GET poster/check/*", r -> !Store.bool(poster(r, false), "bound") ? o("status", true, "code", 200, "msg", "社交码可用")
            : o("status", false, "code", 10249, "msg", "该社交码已被绑定，请刷新后使用"));
        on.put("POST upload/token", this::uploadToken);
    }

    // ---- cases

    private String statusName(JsonObject c) {
        return s(s.obj("case_statuses"), s(c, "status"));
    }

    private String qrCode(JsonObject c) {
        return s.root + "img/case_" + s(c, "case_number") + ".png";
    }

    private JsonObject caseOf(Req r, String number) {
        JsonObject c = s.find("cases", "case_number", number);
        if (c == null || s(c, "is_del").equals("1") || !s.pathOf(c).startsWith(s.pathOf(r.user))) {
            throw new Req.Fail(Req.NOT_FOUND, "案件不存在");
        }
        return c;
    }

    private JsonElement caseNumber(Req r) {
        String day = Store.today().format(DateTimeFormatter.BASIC_ISO_DATE);
        int n = 1;
        while (s.find("cases", "case_number", String.format("AJ%s%04d", day, n)) != null
                || s.find("case_numbers", "case_number", String.format("AJ%s%04d", day, n)) != null) {
            n++;
        }
        String number = String.format("AJ%s%04d", day, n);
        s.set("case_numbers").add(o("case_number", number, "user_id", r.uid()));
        return o("case_number", number);
    }

    private JsonElement addCase(Req r) {
        JsonObject type = Req.found(s.byId("case_types", r.bi("fraud_type", 0)), "诈骗类型");
        JsonObject issued = s.find("case_numbers", "case_number", r.b("case_number"));
        if (issued == null || i(issued, "user_id") != r.uid() || s.find("cases", "case_number", r.b("case_number")) != null) {
            throw new Req.Fail(BAD_REQUEST, "案件编号无效，请重新获取");
        }
        JsonObject c = o("case_number", r.b("case_number"), "name", Req.need(r.b("name"), "案件名称"),
            "fraud_type", i(type, "id"), "status", "1", "user_id", r.uid(), "unit_id", i(r.user, "unit_id"),
            "created_at", Store.now(), "remark", "", "unionid", "", "from_source", r.b("from_source"));
        s.set("cases").add(c);
        return o("name", s(c, "name"), "case_number", s(c, "case_number"), "status", "1", "unionid", "",
            "fraud_type", s(type, "id"), "created_at", s(c, "created_at"), "qrocde_url", qrCode(c),
            "fraud_type_name", s(type, "name"));
    }

    /** type 1: in progress (status 1-4); type 2: finished (0, 5, 6). */
    private JsonElement cases(Req r) {
        boolean open = r.qi("type", 1) == 1;
        List<JsonObject> rows = filter(s.visible("cases", r.user),
            c -> !s(c, "is_del").equals("1") && OPEN_CASES.contains(s(c, "status")) == open);
        rows.sort(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.objects(Store.page(rows, r.qi("page", 1), r.qi("page_size", 20)))) {
            String sex = s(c, "victim_sex");
            String idType = s(c, "victim_id_type");
            list.add(o("case_number", s(c, "case_number"), "created_at", s(c, "created_at"),
                "fraud_type", i(c, "fraud_type"), "fraud_type_name", s(s.byId("case_types", i(c, "fraud_type")), "name"),
                "name", s(c, "name"), "status", i(c, "status"), "status_name", statusName(c),
                "victim_id_type", i(c, "victim_id_type"), "victim_id_type_name", idType.isEmpty() ? "" : idType.equals("1") ? "身份证" : "护照",
                "victim_sex", i(c, "victim_sex"), "victim_sex_name", sex.equals("1") ? "男" : sex.equals("2") ? "女" : ""));
        }
        return o("list", list);
    }

    private JsonElement caseDetail(Req r) {
        JsonObject c = caseOf(r, r.q("case_number"));
        JsonObject out = c.deepCopy();
        JsonObject unit = s.unitOf(c);
        JsonObject city = s.byId("units", Integer.parseInt(s(unit, "city_id").isEmpty() ? "0" : s(unit, "city_id")));
        for (String key : new String[] {"fraud_type", "user_id", "unit_id"}) {
            out.addProperty(key, s(c, key));
        }
        out.addProperty("fraud_type_name", s(s.byId("case_types", i(c, "fraud_type")), "name"));
        out.addProperty("status_name", statusName(c));
        out.addProperty("is_del", "0");
        out.addProperty("is_sign", i(c, "status") >= 3 ? 1 : 2);
        out.addProperty("unit_name", s(unit, "name"));
        out.addProperty("unit_path", s(unit, "unit_path"));
        out.addProperty("city_id", s(unit, "city_id"));
        out.addProperty("city_path", s(city, "unit_path"));
        return out;
    }

    /** Review of a submitted case (status 3): "4" sends it back with a reason, "5" passes it. */
    private JsonElement review(Req r) {
        JsonObject c = caseOf(r, r.b("case_number"));
        String status = r.b("status");
        if (!s(c, "status").equals("3")) {
            throw new Req.Fail(NOT_ALLOWED, "案件当前状态为" + statusName(c) + "，不能审核");
        }
        if (status.equals("4")) {
            c.addProperty("remark", Req.need(r.b("remark"), "退回原因"));
        } else if (status.equals("5")) {
            c.addProperty("remark", "");
        } else {
            throw new Req.Fail(BAD_REQUEST, "status 只能是 4 或 5");
        }
        c.addProperty("status", status);
        c.addProperty("reviewed_at", Store.now());
        c.addProperty("reviewer_id", r.uid());
        return new JsonArray();
    }

    // ---- tip-offs

    private JsonElement tipOffs(Req r) {
        List<String> range = r.qs("time_range[]");
        LocalDate from = range.isEmpty() ? null : Store.day(range.get(0));
        LocalDate to = range.size() < 2 ? null : Store.day(range.get(1));
        String phone = r.q("phone");
        List<JsonObject> rows = filter(s.visible("reports", r.user),
            t -> s(t, "reporter_phone").contains(phone) && Store.within(s(t, "create_at"), from, to));
        rows.sort(Comparator.comparing((JsonObject t) -> s(t, "create_at")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject t : Store.objects(Store.page(rows, r.qi("page", 1), r.qi("page_size", 20)))) {
            items.add(o("id", i(t, "id"), "reporter_name", s(t, "reporter_name"), "reporter_img", s(t, "reporter_img"),
                "reporter_phone", s(t, "reporter_phone"), "fraud_type", s(s.byId("report_types", i(t, "warn_type")), "val"),
                "create_at", s(t, "create_at"), "fraud_amt", i(t, "amt")));
        }
        return o("total", rows.size(), "items", items);
    }

    private JsonElement tipOff(Req r) {
        JsonObject t = s.byId("reports", r.qi("id", 0));
        if (t == null || !s.pathOf(t).startsWith(s.pathOf(r.user))) {
            throw new Req.Fail(Req.NOT_FOUND, "举报不存在");
        }
        return o("fans", o("img", s(t, "reporter_img"), "name", s(t, "reporter_name"), "phone", s(t, "reporter_phone"),
                "time", s(t, "create_at")),
            "desc", o("type", s(s.byId("report_types", i(t, "warn_type")), "val"), "area", s(t, "area"),
                "time", s(t, "fraud_time"), "plat", s(t, "plat"), "amt", i(t, "amt"), "remark", s(t, "remark")),
            "content", t.get("content"));
    }

    /** An officer's own report: the cheater's account, the victim's account, the type, text and uploaded files. */
    private JsonElement report(Req r) {
        JsonObject type = Req.found(s.byId("report_types", r.bi("warn_type", 0)), "举报类型");
        JsonArray images = new JsonArray();
        for (String link : r.b("img_url").split(",")) {
            if (!link.trim().isEmpty()) {
                boolean video = link.matches("(?i).*\\.(mp4|mov|3gp)$") || link.contains("/upload/7/");
                images.add(o("type", video ? "2" : "1", "state", "1", "link", link.trim()));
            }
        }
        JsonObject unit = s.unitOf(r.user);
        s.set("reports").add(o("id", s.nextId("reports"), "unit_id", i(unit, "id"), "reporter_name", s(r.user, "name"),
            "reporter_img", s(r.user, "headimgurl"), "reporter_phone", s(r.user, "phone"), "create_at", Store.now(),
            "warn_type", i(type, "id"), "area", s(unit, "name"), "fraud_time", Store.now(), "plat", "民警上报", "amt", 0,
            "remark", Req.need(r.b("remark"), "案情描述"), "client_type", r.bi("client_type", 0), "union_id", r.b("unionId"),
            "content", o("phone", Req.need(r.b("cheater"), "涉诈账号"), "message", new JsonArray(), "apps", new JsonArray(),
                "web_url", "", "social", new JsonArray(),
                "trad", Store.a(List.of(o("account", Req.need(r.b("cheated"), "受害人账号"), "account_type", "受害人账号"))),
                "img_ls", images)));
        return o("status", true, "msg", "提交成功");
    }

    // ---- social codes, per officer

    private JsonObject poster(Req r, boolean needed) {
        if (r.idInt() != r.uid()) {
            throw new Req.Fail(NOT_ALLOWED, "只能查看自己的社交码");
        }
        JsonObject p = s.find("posters", "user_id", r.id);
        if (p == null && needed) {
            throw new Req.Fail(Req.NOT_FOUND, "尚未生成社交码");
        }
        return p;
    }

    private String link(JsonObject p) {
        return s.root + "img/poster_" + s(p, "user_id") + "_v" + s(p, "version") + ".png";
    }

    private JsonElement buildPoster(Req r) {
        if (r.bi("user_id", 0) != r.uid()) {
            throw new Req.Fail(NOT_ALLOWED, "只能生成自己的社交码");
        }
        JsonObject p = s.find("posters", "user_id", String.valueOf(r.uid()));
        if (Store.bool(p, "bound")) {
            throw new Req.Fail(10249, "该社交码已被绑定");
        }
        if (p != null) {
            return o("status", false, "code", 10249, "msg", "您已生成社交码");
        }
        s.set("posters").add(o("user_id", r.uid(), "version", 1, "created_at", Store.now()));
        return o("status", true, "code", 200, "msg", "生成成功");
    }

    // ---- uploads: a signed policy, the multipart POST to the https host, the file at link + name

    private JsonElement uploadToken(Req r) {
        int type = r.bi("type", 0);
        if (!UPLOAD_TYPES.contains(type)) {
            throw new Req.Fail(BAD_REQUEST, "上传类型错误: " + type);
        }
        String dir = "upload/" + type + "/";
        long expire = Store.seconds() + 1800;
        String accessId = "STUB" + r.uid();
        String policy = Base64.getEncoder().encodeToString(Store.GSON.toJson(o("dir", dir, "expire", expire,
            "accessId", accessId)).getBytes(StandardCharsets.UTF_8));
        return o("accessId", accessId, "host", s.ossHost, "policy", policy, "signature", sign(policy), "expire", expire,
            "bucket", "stubserver", "dir", dir, "link", s.root + dir);
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the multipart form; answers 204/200 like OSS, or 403 when the policy, signature or key don't hold. */
    MockResponse upload(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileName = "";
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.getHeader("Content-Type")));
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        if (boundary.find()) {
            for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
                if (split < 0 || !name.find() || name.start() > split) {
                    continue;
                }
                String value = part.substring(split + 4, part.length() - 2);
                if (name.group(3) != null) {
                    file = value.getBytes(StandardCharsets.ISO_8859_1);
                    fileName = name.group(3);
                } else {
                    fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        String policy = fields.getOrDefault("policy", "");
        String key = fields.getOrDefault("key", "");
        String problem = file == null ? "no file part" : null;
        if (problem == null && !sign(policy).equals(fields.get("signature"))) {
            problem = "bad signature";
        }
        if (problem == null) {
            JsonObject p = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8))
                .getAsJsonObject();
            problem = !s(p, "accessId").equals(fields.get("OSSAccessKeyId")) ? "bad OSSAccessKeyId"
                : p.get("expire").getAsLong() < Store.seconds() ? "policy expired"
                : !key.startsWith(s(p, "dir")) || key.length() == s(p, "dir").length() || key.contains("..") ? "bad key" : null;
        }
        if (problem != null) {
            Store.log("upload refused: " + problem);
            // OSS answers a refused POST with an XML error document, while this stub sends a 403
            // whose body is only a short plain-text reason such as "bad signature".
            return new MockResponse().setResponseCode(403).setBody(problem);
        }
        files.put(key, file);
        s.set("uploads").add(o("key", key, "file_name", fileName, "size", file.length, "link", s.root + key,
            "time", Store.now()));
        // OSS also accepts success_action_status 201 and then answers 201 with an XML body. This
        // stub turns every value other than "200", 201 included, into an empty 204.
        int status = "200".equals(fields.get("success_action_status")) ? 200 : 204;
        return new MockResponse().setResponseCode(status);
    }

    /** A stored upload by its key (dir + name). */
    MockResponse file(String key) {
        byte[] bytes = files.get(key);
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject upload = s.find("uploads", "key", key);
        String type = URLConnection.guessContentTypeFromName(s(upload, "file_name"));
        return new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type)
            .setBody(new Buffer().write(bytes));
    }
}
