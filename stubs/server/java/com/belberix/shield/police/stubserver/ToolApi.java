package com.belberix.shield.police.stubserver;

import static com.belberix.shield.police.stubserver.Req.BAD_REQUEST;
import static com.belberix.shield.police.stubserver.Store.arr;
import static com.belberix.shield.police.stubserver.Store.bool;
import static com.belberix.shield.police.stubserver.Store.filter;
import static com.belberix.shield.police.stubserver.Store.i;
import static com.belberix.shield.police.stubserver.Store.o;
import static com.belberix.shield.police.stubserver.Store.objects;
import static com.belberix.shield.police.stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The tools catalogue, the query limits and the lookups (IP, ICP, whois, ID, phone, short code, enterprises). */
final class ToolApi {
    private static final String ENTERPRISE = "YOUR_ENTERPRISE_KEY";
    private static final String SHELL = "YOUR_SHELL_ENTERPRISE_KEY";
    private static final String IP = "YOUR_IP_LOCATION_KEY";
    private static final String OTHER = "YOUR_TOOL_LIMIT_KEY";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final Map<String, String> FIELDS = Map.of("YOUR_IP_LOCATION_KEY", "ip",
        "YOUR_ICP_RECORD_KEY", "domain", "YOUR_DOMAIN_WHOIS_KEY", "domain", "YOUR_PHONE_LOCATION_KEY", "phone",
        "YOUR_PERSONAL_ID_KEY", "idCard", "YOUR_SHORT_CODE_KEY", "number", "YOUR_COMPANY_KEY", "keyword");
    private final Store s;
    private final Map<String, Integer> used = new HashMap<>();

    ToolApi(Store s, Map<String, Req.Handler> on) {
        this.s = s;
        on.put("GET tool/safe_list", this::catalogue);
        on.put("GET tool/available/*", r -> o("request_num", left(r, r.id)));
        on.put("POST tool/api", this::api);
        on.put("GET tool/enterprise", r -> {
            JsonObject e = enterprise(r, ENTERPRISE);
            return o("getBasicInfo", e.get("basic"), "getChangeRecords", items(e, "changes"),
                "getContactInfo", e.get("contact"), "getEmployees", items(e, "employees"),
                "getPartners", items(e, "partners"), "logo", o("logo", s(e, "logo")));
        });
        on.put("GET tool/ghost", this::shell);
        on.put("GET tool/deadbeat", this::deadbeat);
    }

    private JsonElement catalogue(Req r) {
        List<JsonObject> catalogs = s.list("catalogs");
        catalogs.sort(Comparator.comparing(c -> i(c, "order_id")));
        List<JsonObject> tools = filter(s.list("tools"), t -> bool(t, "is_show"));
        tools.sort(Comparator.comparing((JsonObject t) -> i(s.byId("catalogs", i(t, "catalog")), "order_id"))
            .thenComparing(t -> i(t, "sort")));
        return o("list", Store.a(tools), "catalog", Store.a(catalogs), "page", 1, "perPage", tools.size(),
            "total", tools.size());
    }

    // ---- query limits: per officer, limit key and day

    private int left(Req r, String key) {
        JsonObject limits = s.obj("limits");
        if (!limits.has(key)) {
            throw new Req.Fail(BAD_REQUEST, "未知的查询类型: " + key);
        }
        return i(limits, key) - used.getOrDefault(r.uid() + "|" + key + "|" + Store.today(), 0);
    }

    private void count(Req r, String key) {
        if (left(r, key) <= 0) {
            throw new Req.Fail(10006, "今日查询次数已用完");
        }
        used.merge(r.uid() + "|" + key + "|" + Store.today(), 1, Integer::sum);
    }

    // ---- tool/api: the reply shape follows service_id; each service reads its own field of the body

    private JsonElement api(Req r) {
        String service = r.b("service_id");
        if (!FIELDS.containsKey(service)) {
            throw new Req.Fail(BAD_REQUEST, "未知的service_id: " + service);
        }
        String text = Req.need(r.b(FIELDS.get(service)), "查询内容");
        switch (service) {
            case "YOUR_IP_LOCATION_KEY":
                count(r, IP);
                return ip(text);
            case "YOUR_ICP_RECORD_KEY":
                count(r, OTHER);
                return Req.found(s.find("icp", "Domain", domain(text)), "备案信息");
            case "YOUR_DOMAIN_WHOIS_KEY":
                count(r, OTHER);
                JsonObject whois = Req.found(s.find("whois", "domain", domain(text)), "域名信息").deepCopy();
                whois.remove("domain");
                return whois;
            case "YOUR_PHONE_LOCATION_KEY":
                count(r, OTHER);
                return phone(text);
            case "YOUR_PERSONAL_ID_KEY":
                count(r, OTHER);
                return idCard(text.toUpperCase());
            case "YOUR_SHORT_CODE_KEY":
                count(r, OTHER);
                JsonArray codes = new JsonArray();
                filter(s.list("short_codes"), c -> s(c, "number").equals(text)).forEach(codes::add);
                return codes;
            case "YOUR_COMPANY_KEY":
                JsonArray found = new JsonArray();
                for (JsonObject e : filter(s.list("enterprises"),
                        e -> s(e, "name").contains(text) || s(e.getAsJsonObject("basic"), "creditNo").equals(text))) {
                    JsonObject b = e.getAsJsonObject("basic");
                    found.add(o("name", s(e, "name"), "reg_no", s(b, "regNo"), "oper_name", s(b, "operName"),
                        "start_date", s(b, "startDate"), "credit_no", s(b, "creditNo"), "id", s(e, "eid")));
                }
                return o("items", found, "num", found.size(), "total", found.size());
            default:
                throw new Req.Fail(BAD_REQUEST, "未知的service_id: " + service);
        }
    }

    private static String domain(String text) {
        return text.toLowerCase().replaceAll("^[a-z]+://", "").replaceAll("[/:].*$", "").replaceAll("^www\\.", "");
    }

    private JsonElement ip(String text) {
        String[] parts = text.split("\\.");
        boolean valid = parts.length == 4;
        for (String p : parts) {
            valid = valid && p.matches("\\d{1,3}") && Integer.parseInt(p) <= 255;
        }
        if (!valid) {
            throw new Req.Fail(BAD_REQUEST, "IP格式错误");
        }
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[1]);
        if (a == 10 || a == 127 || (a == 172 && b >= 16 && b <= 31) || (a == 192 && b == 168) || a == 0 || a >= 224) {
            return o("accuracy", "", "area", "", "areacode", "", "asnumber", "", "consistency", 0, "continent", "",
                "coordsys", "", "correctness", 0, "country", "保留IP", "ip", text, "isp", "", "multiAreas", new JsonArray(),
                "owner", "保留地址", "source", "", "timezone", "", "zipcode", "");
        }
        for (JsonObject range : s.list("ips")) {
            if (text.startsWith(s(range, "prefix"))) {
                JsonObject out = range.deepCopy();
                out.remove("prefix");
                out.addProperty("ip", text);
                return out;
            }
        }
        throw new Req.Fail(Req.NOT_FOUND, "未查询到该IP的归属地");
    }

    /** The segment's carrier and area; victimFlag and updatedAt come from the warnings about this phone. */
    private JsonElement phone(String text) {
        JsonArray out = new JsonArray();
        JsonObject segment = text.matches("1\\d{10}") ? s.find("phone_segments", "prefix", text.substring(0, 7)) : null;
        if (segment != null) {
            String latest = null;
            for (JsonObject w : filter(s.list("warnings"), w -> s(w, "phone").equals(text))) {
                latest = latest == null || s(w, "find_time").compareTo(latest) > 0 ? s(w, "find_time") : latest;
            }
            out.add(o("areacode", s(segment, "areacode"), "city", s(segment, "city"), "isp", s(segment, "isp"),
                "phone", text, "zipcode", s(segment, "zipcode"), "victimFlag", latest != null, "updatedAt", latest));
        }
        return out;
    }

    /** Region, birth date and sex read from a checked 18-character ID number; an empty list when it is not one. */
    private JsonElement idCard(String id) {
        JsonArray out = new JsonArray();
        if (!id.matches("\\d{17}[\\dX]")) {
            return out;
        }
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (id.charAt(k) - '0') * ID_WEIGHTS[k];
        }
        JsonObject region = s.find("id_regions", "code", id.substring(0, 6));
        LocalDate birth;
        try {
            birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return out;
        }
        if ("10X98765432".charAt(sum % 11) != id.charAt(17) || region == null || birth.isAfter(Store.today())) {
            return out;
        }
        out.add(o("birth", birth.format(Store.DAY), "city", s(region, "city"), "code", s(region, "code"),
            "idcard", id.substring(0, 6) + "********" + id.substring(14), "sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女"));
        return out;
    }

    // ---- enterprises

    private JsonObject enterprise(Req r, String key) {
        JsonObject e = Req.found(s.find("enterprises", "name", Req.need(r.q("name"), "企业名称")), "企业");
        count(r, key);
        return e;
    }

    private static JsonObject items(JsonObject e, String key) {
        JsonArray list = arr(e, key);
        return o("items", list, "total", list.size());
    }

    /**
     * Shell-company signals: abnormal-operation records, serious-illegal entries and the other hits make the score
     * (15 per current abnormal record, 25 per serious-illegal entry, 10 per other hit, at most 100); level 3 from
     * 60, 2 from 30, else 1.
     */
    private JsonElement shell(Req r) {
        JsonObject e = enterprise(r, SHELL);
        List<JsonObject> abnormal = objects(arr(e, "abnormals"));
        int current = filter(abnormal, x -> s(x, "disabled").equals("0")).size();
        int score = Math.min(100, 15 * current + 25 * arr(e, "illegal").size() + 10 * arr(e, "shell_hits").size());
        int level = score >= 60 ? 3 : score >= 30 ? 2 : 1;
        JsonObject basic = e.getAsJsonObject("basic");
        return o("getAbnormals", items(e, "abnormals"), "getBasicInfo", basic,
            "getSeriousIllegalByName", o("execution", arr(e, "illegal")),
            "getShellEntDetailInfoByName", o("eid", s(e, "eid"), "items", o("hit", arr(e, "shell_hits"),
                "suggestion", arr(e, "suggestions")), "level", level, "name", s(e, "name"), "score", score),
            "getShellEntInfoByName", o("eid", s(e, "eid"), "level", level, "name", s(e, "name"), "score", score),
            "logo", o("logo", s(e, "logo")));
    }

    /** Court enforcement: num counts the current records (disabled "0"), total all of them. */
    private JsonElement deadbeat(Req r) {
        JsonObject e = enterprise(r, OTHER);
        JsonArray executions = arr(e, "executions");
        int current = filter(objects(executions), x -> s(x, "disabled").equals("0")).size();
        return o("getBasicInfo", e.get("basic"),
            "getExecutionListByName", o("items", executions, "num", current, "total", executions.size()),
            "getSuspectRelationship", items(e, "relations"), "logo", o("logo", s(e, "logo")));
    }
}
