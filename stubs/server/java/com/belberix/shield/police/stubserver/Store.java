package com.belberix.shield.police.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's records: the seed data sets (classpath folder {@code stubserver/}), what the app posts, the
 * issued tokens, SMS codes and account events, and the daily statistics source rows. Also the small JSON
 * helpers the API classes share.
 *
 * <p>In the seed files {@code {root}} stands for the server's root URL, and a string {@code "@-N rest"} for the
 * date N days before today followed by {@code rest}, kept inside the current month (the app's lists default to
 * "first day of this month .. today").
 */
final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final LocalDate EVER = LocalDate.of(2000, 1, 1);
    /** Columns of a daily statistics row: officer, official account, epoch day, then the day's counts. */
    static final int UID = 0, BOX = 1, EPOCH_DAY = 2, SUB = 3, DEL = 4, REG = 5, FAM = 6, PRO = 7, DOWN = 8, INST = 9;
    private static final String[] FILES = {"account", "warning", "news", "report", "tool"};
    private static final String[] POSTED = {"events", "feedback", "devices", "case_numbers", "posters", "uploads"};
    private static final Pattern RELATIVE = Pattern.compile("@(-?\\d+)(.*)", Pattern.DOTALL);

    final String root;
    final String ossHost;
    final List<int[]> days = new ArrayList<>();
    final Random random = new SecureRandom();
    private final Map<String, JsonElement> sets = new HashMap<>();
    private final Map<String, int[]> tokens = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private int issued;

    Store(String root, String ossHost) {
        this.root = root;
        this.ossHost = ossHost;
        for (String name : FILES) {
            String path = "stubserver/" + name + ".json";
            InputStream in = Store.class.getClassLoader().getResourceAsStream(path);
            if (in == null) {
                throw new IllegalStateException("seed data not on the classpath: " + path);
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    sets.put(e.getKey(), resolve(e.getValue()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (String name : POSTED) {
            sets.putIfAbsent(name, new JsonArray());
        }
        makeDays();
    }

    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                x.setValue(resolve(x.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, resolve(a.get(k)));
            }
        } else if (e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString().replace("{root}", root);
            Matcher m = RELATIVE.matcher(v);
            if (m.matches()) {
                LocalDate d = today().plusDays(Integer.parseInt(m.group(1)));
                LocalDate first = today().withDayOfMonth(1);
                v = (d.isBefore(first) ? first : d).format(DAY) + m.group(2);
            }
            return new JsonPrimitive(v);
        }
        return e;
    }

    /**
     * The statistics source: one row per officer, official account and day over the last 200 days (new, cancelled
     * subscriptions, registrations, families, protected objects, app downloads and installs). The random numbers
     * are seeded by officer, account and date, so a date always holds the same row.
     */
    private void makeDays() {
        long today = today().toEpochDay();
        for (JsonObject u : list("users")) {
            for (JsonObject box : list("official_accounts")) {
                for (long day = today - 199; day <= today; day++) {
                    Random r = new Random(i(u, "id") * 1_000_003L + i(box, "id") * 10_007L + day);
                    int sub = r.nextInt(6), reg = r.nextInt(4), fam = r.nextInt(3), down = r.nextInt(4);
                    days.add(new int[] {i(u, "id"), i(box, "id"), (int) day,
                        sub, r.nextInt(sub / 2 + 1), reg, fam, reg + fam, down, r.nextInt(down + 1)});
                }
            }
        }
    }

    /** Sums the daily rows of these officers and this account (-1: all) from one day to another, both included. */
    int[] sum(Collection<Integer> uids, int box, LocalDate from, LocalDate to) {
        int[] total = new int[INST + 1];
        for (int[] d : days) {
            if (uids.contains(d[UID]) && (box == -1 || d[BOX] == box)
                    && d[EPOCH_DAY] >= from.toEpochDay() && d[EPOCH_DAY] <= to.toEpochDay()) {
                for (int k = SUB; k <= INST; k++) {
                    total[k] += d[k];
                }
            }
        }
        return total;
    }

    // ---- data sets

    JsonArray set(String name) {
        if (!sets.containsKey(name)) {
            throw new IllegalArgumentException("no data set " + name);
        }
        return sets.get(name).getAsJsonArray();
    }

    JsonObject obj(String name) {
        return sets.get(name).getAsJsonObject();
    }

    List<JsonObject> list(String name) {
        return objects(set(name));
    }

    JsonObject find(String set, String key, String value) {
        for (JsonObject o : list(set)) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject byId(String set, int id) {
        return find(set, "id", String.valueOf(id));
    }

    int nextId(String set) {
        int max = 0;
        for (JsonObject o : list(set)) {
            max = Math.max(max, i(o, "id"));
        }
        return max + 1;
    }

    // ---- units and officers

    JsonObject user(int id) {
        return byId("users", id);
    }

    JsonObject unitOf(JsonObject o) {
        return byId("units", i(o, "unit_id"));
    }

    String pathOf(JsonObject o) {
        return s(unitOf(o), "unit_path");
    }

    JsonObject unitByPath(String path) {
        return find("units", "unit_path", path);
    }

    /** Officers of the unit with this path ({@code exact}) or of it and every unit under it. */
    List<JsonObject> usersUnder(String path, boolean exact) {
        return filter(list("users"), u -> exact ? pathOf(u).equals(path) : pathOf(u).startsWith(path));
    }

    static List<Integer> ids(List<JsonObject> rows) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject o : rows) {
            ids.add(i(o, "id"));
        }
        return ids;
    }

    /** The records of a set that belong to the user's unit or a unit under it. */
    List<JsonObject> visible(String set, JsonObject user) {
        String path = pathOf(user);
        return filter(list(set), o -> pathOf(o).startsWith(path));
    }

    // ---- tokens, account events, SMS codes

    String issue(int uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new int[] {uid, ++issued});
        return token;
    }

    JsonObject userByToken(String token) {
        int[] t = token == null ? null : tokens.get(token);
        return t == null ? null : user(t[0]);
    }

    void revoke(String token) {
        tokens.remove(token);
    }

    boolean online(int uid) {
        for (int[] t : tokens.values()) {
            if (t[0] == uid) {
                return true;
            }
        }
        return false;
    }

    /** Records an account change (code 10229, 10230, 10250 …) for the user's tokens issued before now. */
    void event(int uid, int code, String message) {
        set("events").add(o("user_id", uid, "code", code, "message", message, "time", seconds(), "issue", issued,
            "told", new JsonArray()));
    }

    /** The first event of the token's user, since {@code since} (seconds) and after the token, not yet told to it. */
    JsonObject nextEvent(String token, long since) {
        int[] t = tokens.get(token);
        for (JsonObject e : list("events")) {
            JsonArray told = e.getAsJsonArray("told");
            if (i(e, "user_id") == t[0] && t[1] <= i(e, "issue") && e.get("time").getAsLong() >= since
                    && !told.contains(new JsonPrimitive(token))) {
                told.add(token);
                return e;
            }
        }
        return null;
    }

    /** Makes a 6-digit code for the phone, valid for 5 minutes and one use, and logs it. */
    String newSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[] {code, type, String.valueOf(System.currentTimeMillis() + 300_000)});
        lastSms.put(phone, code);
        log("SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    boolean useSms(String phone, String code, String type) {
        String[] c = sms.get(phone);
        if (c == null || !c[0].equals(code) || !c[1].equals(type) || Long.parseLong(c[2]) < System.currentTimeMillis()) {
            return false;
        }
        sms.remove(phone);
        return true;
    }

    String lastSms(String phone) {
        return lastSms.get(phone);
    }

    // ---- helpers

    static void log(String message) {
        System.out.println("[stubserver] " + message);
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** The date at the start of "yyyy-MM-dd…" or "yyyyMMdd" text, or null. */
    static LocalDate day(String text) {
        try {
            if (text.matches("\\d{8}")) {
                return LocalDate.parse(text, DateTimeFormatter.BASIC_ISO_DATE);
            }
            return text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** True when the text's date lies between two dates; a null bound is open. */
    static boolean within(String text, LocalDate from, LocalDate to) {
        LocalDate d = day(text);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static JsonObject o(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            put(o, (String) keysAndValues[k], keysAndValues[k + 1]);
        }
        return o;
    }

    /** Sets a key; a null value leaves it out, as the app's Gson does without serializeNulls. */
    static void put(JsonObject o, String key, Object v) {
        if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else if (v != null) {
            o.addProperty(key, v.toString());
        }
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(x instanceof JsonElement ? (JsonElement) x : x instanceof Boolean ? new JsonPrimitive((Boolean) x)
                : x instanceof Number ? new JsonPrimitive((Number) x) : new JsonPrimitive(String.valueOf(x)));
        }
        return a;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equals(s(o, key));
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static <T> List<T> filter(List<T> rows, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T row : rows) {
            if (keep.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows of a 1-based page; empty past the end. */
    static JsonArray page(List<? extends JsonElement> rows, int page, int size) {
        JsonArray out = new JsonArray();
        for (long k = (long) Math.max(page - 1, 0) * Math.max(size, 0); k < Math.min(rows.size(), (long) page * size); k++) {
            out.add(rows.get((int) k));
        }
        return out;
    }
}
