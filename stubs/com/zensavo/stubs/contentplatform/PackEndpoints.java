// Stands in for the content platform server: its packs search and pack binaries.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The packs endpoints, over the data file's packs (filters and sort as {@link RecipeQuery} applies
 * them to recipes, on each pack's {@code index} and {@code search} form).
 *
 * <ul>
 * <li>{@code POST /common-api/v3/search/packs?lang&market}, body {@code {"fieldFilters": [...], "sort":
 * [...]}}: {@code {"packs": [pack...]}}.</li>
 * <li>{@code GET /common-api/v3/packs/{packId}/binaries}: the pack's binaries, a JSON list; 404 for an
 * unknown pack.</li>
 * </ul>
 */
final class PackEndpoints {

    private PackEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("POST", "/common-api/v3/search/packs", request -> searchPacks(request, data));
        routes.add("GET", "/common-api/v3/packs/{packId}/binaries", request -> binaries(request, data));
    }

    private static ContentPlatformServer.Response searchPacks(ContentPlatformServer.Request request,
                                                              ContentPlatformData data) {
        JsonObject body = request.jsonBody();
        List<JsonObject> matches = new ArrayList<>(RecipeQuery.filter(data.packs(), body, "fieldFilters",
                request.param("lang"), request.param("market")));
        RecipeQuery.sort(matches, body.get("sort"));
        JsonArray packs = new JsonArray();
        for (JsonObject pack : matches) {
            packs.add(pack.getAsJsonObject("search").deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("packs", packs);
        return ContentPlatformServer.Response.ok(answer);
    }

    private static ContentPlatformServer.Response binaries(ContentPlatformServer.Request request,
                                                           ContentPlatformData data) {
        String key = request.pathParam("packId");
        for (JsonObject pack : data.packs()) {
            if (key.equals(RecipeQuery.string(pack.getAsJsonObject("search"), "key"))) {
                return ContentPlatformServer.Response.ok(pack.getAsJsonArray("binaries").deepCopy());
            }
        }
        throw new ContentPlatformServer.ApiError(404, "Unknown pack: " + key);
    }
}
