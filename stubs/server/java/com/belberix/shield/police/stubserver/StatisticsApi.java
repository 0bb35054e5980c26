/*
 * Registers handlers for statistics routes in the shared route map, each one turning a request
 * into a JSON answer. A handler first settles which officers count: the caller alone for type 3,
 * or every officer whose unit path starts with the caller's path or with a requested unit_path. A
 * requested unit_path must itself start with the caller's path, or the handler fails with not
 * found. The handler then sums Store's daily rows for those officers over a day, a month or a date
 * range, optionally for one official account. It returns the sums as single objects, period lists
 * or pages of rows.
 */
package com.belberix.shield.police.stubserver;

import static com.belberix.shield.police.stubserver.Store.DEL;
import static com.belberix.shield.police.stubserver.Store.DOWN;
import static com.belberix.shield.police.stubserver.Store.EVER;
import static com.belberix.shield.police.stubserver.Store.FAM;
import static com.belberix.shield.police.stubserver.Store.INST;
import static com.belberix.shield.police.stubserver.Store.PRO;
import static com.belberix.shield.police.stubserver.Store.REG;
import static com.belberix.shield.police.stubserver.Store.SUB;
import static com.belberix.shield.police.stubserver.Store.filter;
import static com.belberix.shield.police.stubserver.Store.i;
import static com.belberix.shield.police.stubserver.Store.ids;
import static com.belberix.shield.police.stubserver.Store.o;
import static com.belberix.shield.police.stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Statistics, all summed from the records: the daily rows of each officer and official account (subscriptions,
 * registrations, families, protected objects, app downloads and installs), the warnings and the residents. A unit
 * path takes in every officer of that unit and of the units under it.
 */
final class StatisticsApi {
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private final Store s;

    StatisticsApi(Store s, Map<String, Req.Handler> on) {
        this.s = s;
        on.put("GET statistics/police_statistics", this::home);
        on.put("GET statistics/police_statistics_gjfz", r -> {
            List<Integer> scope = scope(r);
            LocalDate today = Store.today();
            int[] day = s.sum(scope, -1, today, today);
            int[] all = s.sum(scope, -1, EVER, today);
            return o("down_day", day[DOWN], "install_day", day[INST], "down_total", all[DOWN], "install_total", all[INST]);
        });
        on.put("GET statistics/official_account_list", r -> accounts(s.pathOf(r.user)));
        on.put("GET statistics/get_statist_account", r -> accounts(path(r)));
        on.put("GET statistics/get_statist_units_frame", r -> Store.a(List.of(tree(unit(r)))));
        on.put("GET statistics/get_statist_trend_list", this::trendList);
        on.put("GET statistics/get_app_trend_data_list", this::trendData);
        on.put("GET statistics/get_statist_trend_data", this::popularTrend);
        on.put("GET statistics/get_statist_list", this::popularList);
        on.put("POST statistics/statistical_report", this::report);
        on.put("GET statistics/app_gjfz_unit_data", r -> nacaDays(ids(s.usersUnder(path(r), r.qi("my", 0) == 1)), box(r, "box_id")));
        on.put("GET statistics/app_gjfz_police_data", r -> {
            JsonObject officer = s.user(r.qi("uid", 0));
            if (officer == null || !s.pathOf(officer).startsWith(path(r))) {
                throw new Req.Fail(Req.NOT_FOUND, "民警不存在");
            }
            return nacaDays(List.of(i(officer, "id")), box(r, "box_id"));
        });
        on.put("GET statistics/app_gjfz_main_data", this::nacaMain);
    }

    /** The unit of the query's unit_path; it must be the caller's unit or one under it. */
    private JsonObject unit(Req r) {
        JsonObject unit = s.unitByPath(r.q("unit_path"));
        if (unit == null || !r.q("unit_path").startsWith(s.pathOf(r.user))) {
            throw new Req.Fail(Req.NOT_FOUND, "单位不存在或无权查看: " + r.q("unit_path"));
        }
        return unit;
    }

    private String path(Req r) {
        return s(unit(r), "unit_path");
    }

    private static int box(Req r, String key) {
        return r.qi(key, -1);
    }

    /** A 宣传员 (type 3) counts only their own rows; the other roles their unit. */
    private List<Integer> scope(Req r) {
        return i(r.user, "type") == 3 ? List.of(r.uid()) : ids(s.usersUnder(s.pathOf(r.user), false));
    }

    private List<JsonObject> warnings(String path) {
        return filter(s.list("warnings"), w -> s.pathOf(w).startsWith(path));
    }

    private static List<JsonObject> foundOn(List<JsonObject> warnings, LocalDate from, LocalDate to) {
        return filter(warnings, w -> Store.within(s(w, "find_time"), from, to));
    }

    private JsonElement home(Req r) {
        LocalDate today = Store.today();
        List<Integer> me = List.of(r.uid());
        String path = s.pathOf(r.user);
        List<Integer> unit = ids(s.usersUnder(path, false));
        int[] myDay = s.sum(me, -1, today, today);
        int[] myAll = s.sum(me, -1, EVER, today);
        int[] unitDay = s.sum(unit, -1, today, today);
        int[] unitAll = s.sum(unit, -1, EVER, today);
        List<JsonObject> received = filter(s.list("warnings"), w -> i(w, "receiver_id") == r.uid());
        List<JsonObject> unitWarnings = warnings(path);
        return o("user_sub_num_day", myDay[SUB], "user_reg_num_day", myDay[REG], "user_total_sub", myAll[SUB],
            "user_total_subDel", myAll[DEL], "user_total_subOn", myAll[SUB] - myAll[DEL], "user_total_reg", myAll[REG],
            "user_total_family", myAll[FAM], "user_total_pro", myAll[PRO],
            "user_today_warning", foundOn(received, today, today).size(), "user_all_warning", received.size(),
            "unit_total_num_sub", unitAll[SUB], "unit_total_num_reg", unitAll[REG], "unit_all_warning", unitWarnings.size(),
            "unit_sub_num_day", unitDay[SUB], "unit_reg_num_day", unitDay[REG], "unit_total_subDel", unitAll[DEL],
            "unit_total_subOn", unitAll[SUB] - unitAll[DEL], "unit_total_family", unitAll[FAM],
            "unit_today_warning", foundOn(unitWarnings, today, today).size(), "unit_total_pro", unitAll[PRO],
            "unit_pro_real", filter(s.list("residents"), x -> s.pathOf(x).startsWith(path)).size());
    }

    /** Official accounts serving the unit: those of a unit above it or under it. */
    private JsonArray accounts(String path) {
        JsonArray out = new JsonArray();
        for (JsonObject a : s.list("official_accounts")) {
            if (path.startsWith(s(a, "unit_path")) || s(a, "unit_path").startsWith(path)) {
                out.add(o("id", i(a, "id"), "name", s(a, "name")));
            }
        }
        return out;
    }

    private JsonObject tree(JsonObject unit) {
        JsonObject node = unit.deepCopy();
        node.remove("warn_open");
        JsonArray children = new JsonArray();
        for (JsonObject child : filter(s.list("units"), u -> i(u, "pid") == i(unit, "id"))) {
            children.add(tree(child));
        }
        if (children.size() > 0) {
            node.add("children", children);
        }
        return node;
    }

    /** Per period (day or month), oldest first: {label, sums}. */
    private List<Object[]> periods(List<Integer> officers, int box, int count, boolean months) {
        List<Object[]> out = new ArrayList<>();
        LocalDate today = Store.today();
        for (int k = count - 1; k >= 0; k--) {
            LocalDate from = months ? today.minusMonths(k).withDayOfMonth(1) : today.minusDays(k);
            LocalDate to = months ? from.plusMonths(1).minusDays(1) : from;
            out.add(new Object[] {months ? from.format(MONTH) : from.format(Store.DAY), s.sum(officers, box, from, to)});
        }
        return out;
    }

    /** date_type 0: the last 7 days; otherwise the last 6 months. Newest first. */
    private JsonElement trendList(Req r) {
        boolean months = r.qi("date_type", 0) != 0;
        JsonArray rows = new JsonArray();
        List<Object[]> periods = periods(ids(s.usersUnder(path(r), false)), box(r, "app_box_id"), months ? 6 : 7, months);
        Collections.reverse(periods);
        for (Object[] p : periods) {
            int[] t = (int[]) p[1];
            rows.add(o("date", p[0], "sub", t[SUB], "reg", t[REG], "fam", t[FAM], "pro", t[PRO]));
        }
        return rows;
    }

    /** data_type 1: chart of protected, registered and family counts (oldest first); 2: the same as a table. */
    private JsonElement trendData(Req r) {
        boolean months = r.q("time_type").equals("month");
        int count = Math.max(1, Math.min(r.qi("time_slot", 7), months ? 24 : 366));
        List<Object[]> periods = periods(ids(s.usersUnder(path(r), false)), box(r, "app_box_id"), count, months);
        if (r.qi("data_type", 1) == 1) {
            JsonArray x = new JsonArray();
            JsonArray[] y = {new JsonArray(), new JsonArray(), new JsonArray()};
            for (Object[] p : periods) {
                int[] t = (int[]) p[1];
                x.add((String) p[0]);
                y[0].add(t[PRO]);
                y[1].add(t[REG]);
                y[2].add(t[FAM]);
            }
            return o("data", o("xdata", x, "ydata", Store.a(List.of(y[0], y[1], y[2])),
                "title", Store.a(List.of("受保护数", "注册数", "家人数"))));
        }
        Collections.reverse(periods);
        JsonArray rows = new JsonArray();
        for (Object[] p : periods) {
            int[] t = (int[]) p[1];
            rows.add(o("key", p[0], "allTotal", t[PRO], "MemberInfoTotal", t[REG], "MemberFamfliyTotal", t[FAM]));
        }
        return o("data", rows);
    }

    /**
     * The rows a unit breaks into: type 0 = its child units (or the unit itself when it has none), each summing
     * its whole subtree; type 1 = its officers. Each row is {name, path, id, pid, type, officer ids}.
     */
    private List<Object[]> breakdown(String path, int type) {
        List<Object[]> rows = new ArrayList<>();
        if (type == 1) {
            for (JsonObject u : s.usersUnder(path, false)) {
                rows.add(new Object[] {s(u, "name"), s.pathOf(u), i(u, "id"), i(u, "unit_id"), i(u, "type"), List.of(i(u, "id"))});
            }
            return rows;
        }
        JsonObject unit = s.unitByPath(path);
        List<JsonObject> units = filter(s.list("units"), u -> i(u, "pid") == i(unit, "id"));
        for (JsonObject u : units.isEmpty() ? List.of(unit) : units) {
            rows.add(new Object[] {s(u, "name"), s(u, "unit_path"), i(u, "id"), i(u, "pid"), 0,
                ids(s.usersUnder(s(u, "unit_path"), false))});
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> officers(Object[] row) {
        return (List<Integer>) row[5];
    }

    private static LocalDate[] range(Req r, String key) {
        List<String> dates = r.qs(key);
        LocalDate from = dates.isEmpty() ? null : Store.day(dates.get(0));
        LocalDate to = dates.size() < 2 ? null : Store.day(dates.get(1));
        return new LocalDate[] {from == null ? EVER : from, to == null ? Store.today() : to};
    }

    private JsonElement popularTrend(Req r) {
        LocalDate[] range = range(r, "date[]");
        List<JsonObject> rows = new ArrayList<>();
        for (Object[] row : breakdown(path(r), r.qi("type", 0))) {
            int[] t = s.sum(officers(row), box(r, "app_box_id"), range[0], range[1]);
            rows.add(o("name", row[0], "sub", t[SUB], "reg", t[REG],
                "ratio", t[SUB] == 0 ? "0.00%" : String.format("%.2f%%", 100.0 * t[REG] / t[SUB]), "type", row[4]));
        }
        return Store.page(rows, r.qi("page", 1), r.qi("page_size", 20));
    }

    private JsonElement popularList(Req r) {
        LocalDate[] range = range(r, "date[]");
        String search = r.q("search");
        List<JsonObject> rows = new ArrayList<>();
        for (Object[] row : breakdown(path(r), r.qi("type", 0))) {
            if (!((String) row[0]).contains(search)) {
                continue;
            }
            int[] t = s.sum(officers(row), box(r, "app_box_id"), range[0], range[1]);
            rows.add(o("name", row[0], "path", row[1], "subNum", t[SUB], "subStillNum", t[SUB] - t[DEL],
                "subCancelNum", t[DEL], "protectNum", t[PRO], "regNum", t[REG], "familyNum", t[FAM], "type", row[4]));
        }
        return Store.page(rows, r.qi("page", 1), r.qi("page_size", 20));
    }

    /**
     * The caller's report for a date range, as the report screen labels it: the "new" figures (*_day, user_today_*,
     * user_warning_count) count the range, the totals (*_total*, user_all_*) everything up to today;
     * user_warning_count and user_all_warning_count are the warnings found, user_today_warning and user_all_warning
     * those already dissuaded.
     */
    private JsonElement report(Req r) {
        JsonArray dates = r.ba("date");
        LocalDate from = dates.size() > 0 ? Store.day(dates.get(0).getAsString()) : null;
        LocalDate to = dates.size() > 1 ? Store.day(dates.get(1).getAsString()) : null;
        if (from == null || to == null || to.isBefore(from)) {
            throw new Req.Fail(Req.BAD_REQUEST, "请选择正确的日期范围");
        }
        int box = r.bi("app_box_id", -1);
        LocalDate today = Store.today();
        List<Integer> scope = scope(r);
        int[] range = s.sum(scope, box, from, to);
        int[] all = s.sum(scope, box, EVER, today);
        boolean own = i(r.user, "type") == 3;
        List<JsonObject> warnings = own ? filter(s.list("warnings"), w -> i(w, "receiver_id") == r.uid())
            : warnings(s.pathOf(r.user));
        List<JsonObject> inRange = foundOn(warnings, from, to);
        double[] rangeMoney = WarningApi.money(inRange);
        double[] allMoney = WarningApi.money(warnings);
        return o("down_day", range[DOWN], "down_total", all[DOWN], "install_day", range[INST], "install_total", all[INST],
            "name", own ? s(r.user, "name") : s(s.unitOf(r.user), "name"), "type", i(r.user, "type"),
            "user_all_warning", filter(warnings, w -> WarningApi.stage(w) == 3).size(),
            "user_all_warning_cheated_money", money(allMoney[0]),
            "user_all_warning_count", warnings.size(), "user_all_warning_dissuade_money", money(allMoney[1]),
            "user_reg_num_day", range[REG], "user_sub_num_day", range[SUB],
            "user_today_warning", filter(inRange, w -> WarningApi.stage(w) == 3).size(),
            "user_today_warning_cheated_money", money(rangeMoney[0]),
            "user_today_warning_dissuade_money", money(rangeMoney[1]),
            "user_total_family", all[FAM], "user_total_pro", all[PRO], "user_total_reg", all[REG],
            "user_total_sub", all[SUB], "user_total_subDel", all[DEL], "user_total_subOn", all[SUB] - all[DEL],
            "user_warning_count", inRange.size());
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The last 7 days of downloads and installs, newest first. */
    private JsonElement nacaDays(List<Integer> officers, int box) {
        List<Object[]> periods = periods(officers, box, 7, false);
        Collections.reverse(periods);
        JsonArray rows = new JsonArray();
        for (Object[] p : periods) {
            int[] t = (int[]) p[1];
            rows.add(o("date", p[0], "download", t[DOWN], "install", t[INST]));
        }
        return rows;
    }

    /**
     * type 0: the unit's own officers as one row (my = true) and each child unit with its subtree; type 1: the
     * officers. Filtered by police_name, all-time totals.
     */
    private JsonElement nacaMain(Req r) {
        String path = path(r);
        JsonObject unit = s.unitByPath(path);
        List<Object[]> rows = new ArrayList<>();
        if (r.qi("type", 0) == 0) {
            rows.add(new Object[] {s(unit, "name") + "(本级)", path, i(unit, "id"), i(unit, "pid"), 0,
                ids(s.usersUnder(path, true)), true});
            for (Object[] row : breakdown(path, 0)) {
                if (!row[1].equals(path)) {
                    rows.add(new Object[] {row[0], row[1], row[2], row[3], row[4], row[5], false});
                }
            }
        } else {
            for (Object[] row : breakdown(path, 1)) {
                rows.add(new Object[] {row[0], row[1], row[2], row[3], row[4], row[5], false});
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Object[] row : rows) {
            if (((String) row[0]).contains(r.q("police_name"))) {
                int[] t = s.sum(officers(row), box(r, "box_id"), EVER, Store.today());
                out.add(o("download", t[DOWN], "install", t[INST], "unit_path", row[1], "name", row[0], "id", row[2],
                    "my", row[6], "type", row[4], "pid", row[3]));
            }
        }
        return o("total", out.size(), "list", Store.page(out, r.qi("page", 1), r.qi("page_size", 20)));
    }
}
