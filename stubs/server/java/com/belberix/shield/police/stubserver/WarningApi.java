package com.belberix.shield.police.stubserver;

import static com.belberix.shield.police.stubserver.Req.BAD_REQUEST;
import static com.belberix.shield.police.stubserver.Req.NOT_ALLOWED;
import static com.belberix.shield.police.stubserver.Store.arr;
import static com.belberix.shield.police.stubserver.Store.d;
import static com.belberix.shield.police.stubserver.Store.filter;
import static com.belberix.shield.police.stubserver.Store.i;
import static com.belberix.shield.police.stubserver.Store.o;
import static com.belberix.shield.police.stubserver.Store.objects;
import static com.belberix.shield.police.stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Warnings (forewarns) about residents under protection. A warning's state follows from its records: no receiving
 * officer = 1 未止付/待劝阻, received = 2 止付中/劝阻中, a non-empty dissuasion record = 3 已止付/已劝阻.
 */
final class WarningApi {
    private static final String[] LEVELS = {"", "低", "中", "高"};
    private final Store s;

    WarningApi(Store s, Map<String, Req.Handler> on) {
        this.s = s;
        on.put("GET warning/list", this::list);
        on.put("GET warning/detail", this::detail);
        on.put("GET warning/receive/*", this::receive);
        on.put("PUT warning/dissuasion/*", this::dissuasion);
        on.put("GET warning/open", r -> o("status", i(s.unitOf(r.user), "warn_open") == 1 ? "1" : "0"));
        on.put("GET warning/dissuasion_speechcraft", r -> s.set("speechcraft"));
    }

    static int stage(JsonObject w) {
        for (JsonObject record : objects(arr(w, "dissuasion_info"))) {
            if (!s(record, "is_empty").equals("1")) {
                return 3;
            }
        }
        return i(w, "receiver_id") > 0 ? 2 : 1;
    }

    static boolean cheated(JsonObject w) {
        List<JsonObject> records = filter(objects(arr(w, "dissuasion_info")), x -> !s(x, "is_empty").equals("1"));
        return !records.isEmpty() && i(records.get(records.size() - 1), "cheated") == 1;
    }

    private static String stateText(JsonObject w) {
        int stage = stage(w);
        return stage == 1 ? "待劝阻" : stage == 2 ? "劝阻中" : cheated(w) ? "已劝阻-已被骗" : "已劝阻-未被骗";
    }

    private JsonObject warning(Req r, int id) {
        JsonObject w = s.byId("warnings", id);
        if (w == null || !s.pathOf(w).startsWith(s.pathOf(r.user))) {
            throw new Req.Fail(Req.NOT_FOUND, "预警不存在");
        }
        return w;
    }

    private JsonElement list(Req r) {
        if (i(s.unitOf(r.user), "warn_open") != 1) {
            throw new Req.Fail(50000, "本单位暂未开通预警功能");
        }
        int stage = r.qi("search_type", 1);
        String phone = r.q("phone");
        LocalDate from = Store.day(r.q("start_time"));
        LocalDate to = Store.day(r.q("end_time"));
        List<JsonObject> rows = filter(s.visible("warnings", r.user), w -> stage(w) == stage
            && s(w, "phone").contains(phone) && Store.within(s(w, "find_time"), from, to));
        rows.sort(Comparator.comparing((JsonObject w) -> s(w, "find_time")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject w : rows) {
            JsonObject resident = s.find("residents", "phone", s(w, "phone"));
            items.add(o("find_time", s(w, "find_time"), "level", List.of(LEVELS).indexOf(s(w, "warn_level")),
                "unit_str", s(s.unitOf(w), "name"), "phone", s(w, "phone"), "unit_path", s.pathOf(w),
                "contact_time", s(w, "contact_time"), "source", i(w, "source"), "id", i(w, "id"),
                "type", i(resident, "type"), "status", stage(w), "warn_type", s(w, "warn_type"),
                "warn_level", s(w, "warn_level"), "fraud_means", s(w, "fraud_means"), "warn_status", stateText(w)));
        }
        return o("list", Store.page(items, r.qi("page", 1), r.qi("page_size", 20)), "total", items.size());
    }

    /** The resident's warnings (the asked one first), family, logs, recovery log and robot calls. */
    private JsonElement detail(Req r) {
        JsonObject asked = warning(r, r.qi("id", 0));
        if (!r.q("phone").isEmpty() && !r.q("phone").equals(s(asked, "phone"))) {
            throw new Req.Fail(Req.NOT_FOUND, "预警不存在");
        }
        JsonObject resident = Req.found(s.find("residents", "phone", s(asked, "phone")), "居民");
        List<JsonObject> others = filter(s.visible("warnings", r.user),
            w -> s(w, "phone").equals(s(asked, "phone")) && i(w, "id") != i(asked, "id"));
        others.sort(Comparator.comparing((JsonObject w) -> s(w, "find_time")).reversed());
        JsonArray warnings = new JsonArray();
        warnings.add(view(asked, r.uid()));
        others.forEach(w -> warnings.add(view(w, r.uid())));
        JsonObject info = resident.getAsJsonObject("user_info").deepCopy();
        if (i(resident, "type") == 0) {
            JsonObject unit = s.unitOf(resident);
            JsonObject parent = s.byId("units", i(unit, "pid"));
            info.add("select_unit_name", o("longName", s(parent, "name") + s(unit, "name"), "shirtName", s(unit, "name")));
        }
        JsonObject user = o("family_info", resident.get("family_info"), "family_manage_info", arr(resident, "family_manage_info"),
            "family_user_info", resident.get("family_user_info"), "type", i(resident, "type"), "user_info", info);
        return o("log", arr(resident, "log"), "user", user, "recovery_log", arr(resident, "recovery_log"),
            "warning", warnings, "ai_log", arr(asked, "ai_log"));
    }

    private JsonObject view(JsonObject w, int me) {
        int stage = stage(w);
        JsonObject receiver = s.user(i(w, "receiver_id"));
        List<JsonObject> records = objects(arr(w, "dissuasion_info"));
        String robot = s(w, "robot_status");
        return o("defraud_time", s(w, "defraud_time"), "dissuasion_info", arr(w, "dissuasion_info"),
            "dissuasion_status", stage == 3 ? (cheated(w) ? 3 : 2) : stage - 1, "dissuasion_status_str", stateText(w),
            "dissuasion_user", s(receiver, "name"), "fraud_means", s(w, "fraud_means"), "id", i(w, "id"),
            "receive_status", receiver == null ? 1 : i(receiver, "id") == me ? 3 : 2, "phone", s(w, "phone"),
            "status", stage == 1 && !robot.isEmpty() ? robot : String.valueOf(stage), "is_self", s(w, "is_self"),
            "warn_data_source", s(w, "warn_data_source"), "tips", s(w, "tips"), "find_time", s(w, "find_time"),
            "contact_time", s(w, "contact_time"), "receive_time", s(w, "receive_time"), "finish_time", s(w, "finish_time"),
            "receive_effective", inTime(s(w, "find_time"), s(w, "receive_time"), 30),
            "record_effective", inTime(s(w, "receive_time"), s(w, "finish_time"), 24 * 60),
            "first_record_time", records.isEmpty() ? "" : s(records.get(0), "dissuasion_finish_time"),
            "warn_level", s(w, "warn_level"), "warn_type", s(w, "warn_type"),
            "warning_date", s(w, "find_time").substring(0, 10), "warning_time", s(w, "find_time"),
            "feedback_records", arr(w, "feedback_records"));
    }

    /** "1" when the second time is at most that many minutes after the first, "0" when later, "" when not yet. */
    private static String inTime(String first, String second, int minutes) {
        if (first.isEmpty() || second.isEmpty()) {
            return "";
        }
        Duration took = Duration.between(LocalDateTime.parse(first, Store.TIME), LocalDateTime.parse(second, Store.TIME));
        return took.toMinutes() <= minutes ? "1" : "0";
    }

    private JsonElement receive(Req r) {
        JsonObject w = warning(r, r.idInt());
        JsonObject receiver = s.user(i(w, "receiver_id"));
        if (receiver != null) {
            throw new Req.Fail(NOT_ALLOWED, i(receiver, "id") == r.uid() ? "您已接警" : s(receiver, "name") + "正在劝阻中");
        }
        w.addProperty("receiver_id", r.uid());
        w.addProperty("receive_time", Store.now());
        return o("id", i(w, "id"), "receive_status", 3);
    }

    /** A rescue (dissuasion) record by the receiving officer; the first non-empty one closes the warning. */
    private JsonElement dissuasion(Req r) {
        JsonObject w = warning(r, r.idInt());
        if (i(w, "receiver_id") != r.uid()) {
            throw new Req.Fail(NOT_ALLOWED, "请先接警再填写劝阻记录");
        }
        int cheated = r.bi("cheated", 0);
        double intercepted = amount(r.b("interception_amt"));
        double lost = amount(r.b("cheated_amt"));
        if (cheated != 1 && cheated != 2) {
            throw new Req.Fail(BAD_REQUEST, "请选择是否被骗");
        }
        String empty = r.b("is_empty").equals("1") ? "1" : "0";
        JsonObject record = o("cheated", cheated, "cheated_amt", lost, "content", r.b("content"),
            "dissuasion_finish_time", Store.now(), "dissuasion_user", s(r.user, "name"), "interception_amt", intercepted,
            "pics", r.b("pics"), "video", r.b("video"), "is_valid", r.b("is_valid"), "handle_way", r.b("handle_way"),
            "cheat_tool", r.b("cheat_tool"), "is_empty", empty,
            "antifraud_country_app_is_download", r.b("antifraud_country_app_is_download"),
            "cheated_time", r.b("cheated_time"), "status", empty.equals("1") ? 5 : 1);
        boolean closes = stage(w) < 3 && empty.equals("0");
        w.getAsJsonArray("dissuasion_info").add(record);
        if (closes) {
            w.addProperty("finish_time", Store.now());
        }
        return o("id", i(w, "id"), "status", stage(w));
    }

    private static double amount(String text) {
        try {
            double v = text.isEmpty() ? 0 : Double.parseDouble(text);
            if (v >= 0) {
                return v;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new Req.Fail(BAD_REQUEST, "金额格式错误: " + text);
    }

    /** Money of the warnings' dissuasion records: {cheated, intercepted}. */
    static double[] money(List<JsonObject> warnings) {
        double[] sum = new double[2];
        for (JsonObject w : warnings) {
            for (JsonObject x : objects(arr(w, "dissuasion_info"))) {
                sum[0] += d(x, "cheated_amt");
                sum[1] += d(x, "interception_amt");
            }
        }
        return sum;
    }
}
