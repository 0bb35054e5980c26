package com.belberix.shield.police.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;

/** One API call as the handlers see it: query, JSON body, path id and the signed-in officer. */
final class Req {
    /** Answers a call with the envelope's {@code data}; a {@link Fail} becomes an error envelope. */
    interface Handler {
        JsonElement handle(Req r);
    }

    /** An app error code sent back in the envelope with HTTP 200. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int NOT_FOUND = 9998;
    static final int BAD_REQUEST = 10003;
    static final int NOT_ALLOWED = 10005;

    final HttpUrl url;
    final JsonObject body;
    final String token;
    String id = "";
    JsonObject user;

    Req(HttpUrl url, String body, String token) {
        this.url = url;
        this.token = token;
        JsonObject parsed = new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) {
                parsed = e.getAsJsonObject();
            }
        } catch (JsonSyntaxException e) {
            // not JSON: no body fields
        }
        this.body = parsed;
    }

    String q(String name) {
        String v = url.queryParameter(name);
        return v == null ? "" : v.trim();
    }

    int qi(String name, int fallback) {
        try {
            return Integer.parseInt(q(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The non-empty values of a repeated query key such as {@code date[]}. */
    List<String> qs(String name) {
        List<String> out = new ArrayList<>();
        for (String v : url.queryParameterValues(name)) {
            if (v != null && !v.trim().isEmpty()) {
                out.add(v.trim());
            }
        }
        return out;
    }

    String b(String name) {
        return Store.s(body, name).trim();
    }

    int bi(String name, int fallback) {
        try {
            return (int) Double.parseDouble(b(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    JsonArray ba(String name) {
        return Store.arr(body, name);
    }

    int idInt() {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new Fail(BAD_REQUEST, "参数错误: " + id);
        }
    }

    int uid() {
        return Store.i(user, "id");
    }

    static String need(String value, String what) {
        if (value.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请填写" + what);
        }
        return value;
    }

    static JsonObject found(JsonObject o, String what) {
        if (o == null) {
            throw new Fail(NOT_FOUND, what + "不存在");
        }
        return o;
    }
}
