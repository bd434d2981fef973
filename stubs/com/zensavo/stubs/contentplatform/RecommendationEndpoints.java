// Stands in for the content platform server: its recipe recommendations and suggestion of the day.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The recommendation endpoints, over the data file's recipes: the published recipes of the lang and
 * market asked for, of the privacy levels asked for ({@code privacyLevels}, comma-separated, default
 * PUBLIC), best rated first (ties in the data file's order).
 *
 * <ul>
 * <li>{@code GET /common-api/v3/recommendation/recipes?lang&market&privacyLevels}: {@code {"recipes":
 * [recipe detail...]}}.</li>
 * <li>{@code GET /common-api/v3/recommendation/suggestion?lang&market&privacyLevels}: the suggestion of
 * the day, {@code {"recipes": [recipe detail]}}: one recommendation, a different one each day (the day
 * number, counted from 1970-01-01, modulo their count); {@code {"recipes": []}} when there is none.</li>
 * </ul>
 */
final class RecommendationEndpoints {

    private RecommendationEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("GET", "/common-api/v3/recommendation/recipes", request -> answer(recommended(request, data)));
        routes.add("GET", "/common-api/v3/recommendation/suggestion", request -> {
            List<JsonObject> recommended = recommended(request, data);
            if (recommended.isEmpty()) {
                return answer(recommended);
            }
            int index = (int) Math.floorMod(LocalDate.now().toEpochDay(), (long) recommended.size());
            return answer(List.of(recommended.get(index)));
        });
    }

    private static List<JsonObject> recommended(ContentPlatformServer.Request request, ContentPlatformData data) {
        String levels = request.param("privacyLevels");
        JsonArray privacyLevels = new JsonArray();
        for (String level : (levels == null || levels.isEmpty() ? "PUBLIC" : levels).split(",")) {
            privacyLevels.add(level.trim());
        }
        JsonObject body = new JsonObject();
        JsonArray filters = new JsonArray();
        filters.add(filter("status.key", statuses()));
        filters.add(filter("privacyLevel.key", privacyLevels));
        body.add("fieldFilters", filters);
        List<JsonObject> matches = new ArrayList<>(RecipeQuery.filter(data.recipes(), body, "fieldFilters",
                request.param("lang"), request.param("market")));
        matches.sort(Comparator.comparingDouble(RecommendationEndpoints::rating).reversed());
        return matches;
    }

    private static JsonArray statuses() {
        JsonArray published = new JsonArray();
        published.add("PUBLISHED");
        return published;
    }

    private static JsonObject filter(String field, JsonArray values) {
        JsonObject filter = new JsonObject();
        filter.addProperty("field", field);
        filter.add("values", values);
        return filter;
    }

    private static double rating(JsonObject recipe) {
        JsonObject community = recipe.getAsJsonObject("detail").getAsJsonObject("communityTopRecipe");
        return community == null || !community.has("rating") ? 0 : community.get("rating").getAsDouble();
    }

    private static ContentPlatformServer.Response answer(List<JsonObject> recipes) {
        JsonArray details = new JsonArray();
        for (JsonObject recipe : recipes) {
            details.add(recipe.getAsJsonObject("detail").deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("recipes", details);
        return ContentPlatformServer.Response.ok(answer);
    }
}
