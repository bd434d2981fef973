// Stands in for the content platform server: its news.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The news endpoints, over the data file's news.
 *
 * <ul>
 * <li>{@code GET /common-api/v3/news?lang&market}: {@code {"news": [news...]}}, the news of that lang
 * and market (each when given), the latest {@code publicationDate} first.</li>
 * <li>{@code GET /common-api/v3/news/{id}?lang&market}: the news with this id; 404 for an unknown
 * id.</li>
 * </ul>
 */
final class NewsEndpoints {

    private NewsEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("GET", "/common-api/v3/news", request -> newsList(request, data));
        routes.add("GET", "/common-api/v3/news/{id}", request -> news(request, data));
    }

    private static ContentPlatformServer.Response newsList(ContentPlatformServer.Request request,
                                                           ContentPlatformData data) {
        String lang = request.param("lang");
        String market = request.param("market");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject news : data.news()) {
            if (matches(news, "lang", lang) && matches(news, "market", market)) {
                matches.add(news);
            }
        }
        matches.sort(Comparator.comparing((JsonObject news) -> RecipeQuery.string(news, "publicationDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject news : matches) {
            list.add(news.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("news", list);
        return ContentPlatformServer.Response.ok(answer);
    }

    private static ContentPlatformServer.Response news(ContentPlatformServer.Request request,
                                                       ContentPlatformData data) {
        String id = request.pathParam("id");
        for (JsonObject news : data.news()) {
            if (id.equals(RecipeQuery.string(news, "id"))) {
                return ContentPlatformServer.Response.ok(news.deepCopy());
            }
        }
        throw new ContentPlatformServer.ApiError(404, "Unknown news: " + id);
    }

    private static boolean matches(JsonObject news, String key, String value) {
        return value == null || value.isEmpty() || value.equals(RecipeQuery.string(news, key));
    }
}
