package com.belberix.shield.police.stubserver;

import static com.belberix.shield.police.stubserver.Store.arr;
import static com.belberix.shield.police.stubserver.Store.filter;
import static com.belberix.shield.police.stubserver.Store.i;
import static com.belberix.shield.police.stubserver.Store.o;
import static com.belberix.shield.police.stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;

/** News articles and categories, risk articles, fraud-secret tags and articles, likes and shares. */
final class NewsApi {
    private final Store s;

    NewsApi(Store s, Map<String, Req.Handler> on) {
        this.s = s;
        on.put("GET exposure/classify", r -> tree("categories", false));
        on.put("GET exposure/article", this::articles);
        on.put("GET exposure/article/*", this::article);
        on.put("PUT exposure/article/share/*", r -> {
            JsonObject a = any(r.idInt());
            a.addProperty("real_share_count", i(a, "real_share_count") + 1);
            return o("real_share_count", i(a, "real_share_count"));
        });
        on.put("PUT exposure/article/click/*", this::like);
        on.put("GET exposure/app_article/get_tag_lists", r -> tree("tags", true));
        on.put("GET exposure/app_article/fraud_list", this::secrets);
        on.put("GET exposure/app_article/fraud_info", r -> {
            JsonObject a = Req.found(s.byId("secrets", r.qi("art_id", 0)), "文章");
            return o("content", s(a, "content"), "id", i(a, "id"), "prompt", s(a, "prompt"), "title", s(a, "title"),
                "words_tec", s(a, "words_tec"));
        });
        on.put("GET exposure/app_article/risk_info", this::risk);
        on.put("GET exposure/app_article/risk_list", r -> {
            List<JsonObject> rows = history(0);
            return o("loop", Store.page(rows, r.qi("page", 1), r.qi("page_size", 20)), "total", rows.size());
        });
    }

    /** Top-level entries (pid 0) with their children; {@code alwaysChildren} sends an empty list for none. */
    private JsonArray tree(String set, boolean alwaysChildren) {
        JsonArray out = new JsonArray();
        for (JsonObject top : filter(s.list(set), x -> i(x, "pid") == 0)) {
            JsonObject node = top.deepCopy();
            JsonArray children = new JsonArray();
            filter(s.list(set), x -> i(x, "pid") == i(top, "id")).forEach(children::add);
            if (children.size() > 0 || alwaysChildren) {
                node.add("children", children);
            }
            out.add(node);
        }
        return out;
    }

    /** A news article or a risk article (the like and share calls take either id). */
    private JsonObject any(int id) {
        JsonObject a = s.byId("articles", id);
        return Req.found(a != null ? a : s.byId("risks", id), "文章");
    }

    private JsonElement like(Req r) {
        JsonObject a = any(r.idInt());
        JsonArray liked = arr(a, "liked_by");
        JsonPrimitive me = new JsonPrimitive(r.uid());
        boolean likes = !liked.contains(me);
        if (likes) {
            liked.add(me);
        } else {
            liked.remove(me);
        }
        a.add("liked_by", liked);
        a.addProperty("real_click_count", i(a, "real_click_count") + (likes ? 1 : -1));
        return o("click_status", likes ? 1 : 0, "real_click_count", i(a, "real_click_count"));
    }

    private static int liked(JsonObject a, Req r) {
        return arr(a, "liked_by").contains(new JsonPrimitive(r.uid())) ? 1 : 0;
    }

    /** Laravel-style page of the category (a parent id takes its children's too; 0 = all), searched by title. */
    private JsonElement articles(Req r) {
        int category = r.qi("classify_id", 0);
        String title = r.q("title");
        int page = Math.max(r.qi("page", 1), 1);
        int size = Math.max(r.qi("page_size", 20), 1);
        List<JsonObject> rows = filter(s.list("articles"), a -> s(a, "title").contains(title) && (category == 0
            || i(a, "classify_id") == category || i(s.byId("categories", i(a, "classify_id")), "pid") == category));
        rows.sort(Comparator.comparing((JsonObject a) -> -i(a, "is_top")).thenComparing(a -> -a.get("create_time").getAsLong()));
        JsonArray data = new JsonArray();
        for (JsonObject a : Store.objects(Store.page(rows, page, size))) {
            data.add(o("author", s(a, "author"), "content", s(a, "content"), "cover_img", s(a, "cover_img"),
                "create_time", a.get("create_time").getAsLong(), "id", i(a, "id"),
                "real_click_count", i(a, "real_click_count"), "real_read_count", i(a, "real_read_count"),
                "real_share_count", i(a, "real_share_count"), "source", s(a, "source"), "title", s(a, "title"),
                "top", String.valueOf(i(a, "is_top")), "video_url", s(a, "video_url"), "is_top", i(a, "is_top")));
        }
        int last = Math.max((rows.size() + size - 1) / size, 1);
        String path = s.root + StubServer.API.substring(1) + "exposure/article";
        // For an empty page this stub gives 0 for from and to, where Laravel's paginator gives
        // null for both.
        int from = data.size() == 0 ? 0 : (page - 1) * size + 1;
        // When there is no next or previous page this stub sends "" for next_page_url and
        // prev_page_url, where Laravel sends null.
        return o("current_page", page, "data", data, "first_page_url", path + "?page=1", "from", from,
            "last_page", last, "last_page_url", path + "?page=" + last,
            "next_page_url", page < last ? path + "?page=" + (page + 1) : "", "path", path, "per_page", size,
            "prev_page_url", page > 1 ? path + "?page=" + (page - 1) : "",
            "to", data.size() == 0 ? 0 : from + data.size() - 1, "total", rows.size());
    }

    /** The detail; each read counts. */
    private JsonElement article(Req r) {
        JsonObject a = Req.found(s.byId("articles", r.idInt()), "文章");
        a.addProperty("real_read_count", i(a, "real_read_count") + 1);
        long created = a.get("create_time").getAsLong();
        return o("area_json", "[]", "author", s(a, "author"), "content", s(a, "content"), "cover_img", s(a, "cover_img"),
            "create_time", Store.TIME.format(Instant.ofEpochSecond(created).atZone(ZoneId.systemDefault())),
            "create_uid", 0, "create_uname", s(a, "author"), "create_unit", 0, "create_unit_name", s(a, "source"),
            "delete_time", 0, "draft", 0, "id", i(a, "id"), "is_del", 0, "is_sync", 0, "is_tj", i(a, "is_top"),
            "click_status", liked(a, r), "plat_type", 1, "publish_area", "", "real_click_count", i(a, "real_click_count"),
            "real_read_count", i(a, "real_read_count"), "real_share_count", i(a, "real_share_count"),
            "source", s(a, "source"), "status", 1, "sync_app_type", "", "sync_mini_ids", "",
            "tag_id", i(a, "classify_id"), "title", s(a, "title"), "top", String.valueOf(i(a, "is_top")),
            "type_id", s(a, "video_url").isEmpty() ? 2 : 1, "update_time", created, "video_url", s(a, "video_url"),
            "virtual_click_count", i(a, "virtual_click_count"), "virtual_read_count", i(a, "virtual_read_count"));
    }

    /** Secrets of the tag, or of its child tags when it is a parent. */
    private JsonElement secrets(Req r) {
        int tag = r.qi("tag_id", 0);
        JsonArray rows = new JsonArray();
        for (JsonObject a : s.list("secrets")) {
            if (i(a, "tag_id") == tag || i(s.byId("tags", i(a, "tag_id")), "pid") == tag) {
                rows.add(o("id", i(a, "id"), "title", s(a, "title")));
            }
        }
        return o("data", rows, "total", rows.size());
    }

    /** Risk articles newest first, as History items, leaving one id out. */
    private List<JsonObject> history(int except) {
        List<JsonObject> rows = filter(s.list("risks"), a -> i(a, "id") != except);
        rows.sort(Comparator.comparing((JsonObject a) -> -a.get("create_time").getAsLong()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            long created = a.get("create_time").getAsLong();
            out.add(o("comment_num", i(a, "comment_num"), "content", s(a, "content"), "create_time", created,
                "create_time_str", Store.DAY.format(Instant.ofEpochSecond(created).atZone(ZoneId.systemDefault())),
                "id", i(a, "id"), "real_read_count", i(a, "real_read_count"), "title", s(a, "title"),
                "virtual_click_count", i(a, "virtual_click_count")));
        }
        return out;
    }

    /** A risk article ("" = the latest) with the others as history; each read counts. */
    private JsonElement risk(Req r) {
        JsonObject a = r.q("art_id").isEmpty() ? s.byId("risks", i(history(0).get(0), "id"))
            : Req.found(s.byId("risks", r.qi("art_id", 0)), "文章");
        a.addProperty("real_read_count", i(a, "real_read_count") + 1);
        return o("author", s(a, "author"), "click_status", liked(a, r), "comment_loop", new JsonArray(),
            "comment_total", i(a, "comment_num"), "content", s(a, "content"), "cover_img", s(a, "cover_img"),
            "create_time", a.get("create_time").getAsLong(), "history", Store.a(history(i(a, "id"))), "id", i(a, "id"),
            "is_comm", 0, "prompt", s(a, "prompt"), "real_click_count", i(a, "real_click_count"),
            "real_read_count", i(a, "real_read_count"), "type_id", i(a, "type_id"), "video_url", s(a, "video_url"),
            "virtual_click_count", i(a, "virtual_click_count"), "virtual_read_count", i(a, "virtual_read_count"),
            "real_share_count", i(a, "real_share_count"), "words_tec", s(a, "words_tec"), "title", s(a, "title"));
    }

    /** The web pages the app opens under BASE_URL_ROOT: news_detail?id=&type= and recent_risk?art_id=. */
    String page(String path, HttpUrl url) {
        String id = path.endsWith("/news_detail") ? url.queryParameter("id") : url.queryParameter("art_id");
        JsonObject a = id == null || !id.matches("\\d+") ? null
            : path.endsWith("/news_detail") ? s.byId("articles", Integer.parseInt(id))
            : path.endsWith("/recent_risk") ? s.byId("risks", Integer.parseInt(id)) : null;
        if (a == null) {
            return null;
        }
        String video = s(a, "video_url").isEmpty() ? "" : "<video src=\"" + s(a, "video_url") + "\" controls></video>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s(a, "title") + "</title></head><body><h1>"
            + s(a, "title") + "</h1><p>" + s(a, "author") + "</p>" + video + s(a, "content") + "</body></html>";
    }
}
