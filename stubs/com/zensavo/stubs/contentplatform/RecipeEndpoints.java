// Stands in for the content platform server: its recipe (variant) and suggested recipe endpoints.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * {@code GET /common-api/v3/recipes/{variantId}?lang=..&market=..&status=..[&applianceGroup=..]}: the
 * recipe variant in full (its {@code detail}, the app's {@code RecipesRecipe}), among the recipes and
 * their variants of other yields, when its {@code index} has that language, market and status. With
 * an appliance group, the steps keep only the sequences (programs) of that group. A recipe the
 * platform removed answers 410, an unknown one (or one in another language, market or status) 404.
 *
 * <p>{@code GET /common-api/v3/recommendation/suggestion?lang=..&market=..[&privacyLevel=..]}: the
 * recipe of the day, in full: among the published recipes of that language and market (and privacy
 * level), the one whose position is the day of the year (modulo their count); 404 when none.
 */
final class RecipeEndpoints {

    private RecipeEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("GET", "/common-api/v3/recipes/{variantId}", request -> getRecipe(request, data));
        routes.add("GET", "/common-api/v3/recommendation/suggestion", request -> suggestion(request, data));
    }

    private static ContentPlatformServer.Response suggestion(ContentPlatformServer.Request request, ContentPlatformData data) {
        String lang = required(request, "lang");
        String market = required(request, "market");
        String privacyLevel = request.param("privacyLevel");
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject recipe : data.recipes()) {
            if (matches(recipe, "lang", lang) && matches(recipe, "market", market) && matches(recipe, "status", "PUBLISHED")
                    && (privacyLevel == null || privacyLevel.isEmpty() || matches(recipe, "privacyLevel", privacyLevel))) {
                candidates.add(recipe);
            }
        }
        if (candidates.isEmpty()) {
            throw new ContentPlatformServer.ApiError(404, "No recipe to suggest");
        }
        JsonObject recipe = candidates.get(LocalDate.now().getDayOfYear() % candidates.size());
        return ContentPlatformServer.Response.ok(recipe.getAsJsonObject("detail").deepCopy());
    }

    private static ContentPlatformServer.Response getRecipe(ContentPlatformServer.Request request, ContentPlatformData data) {
        String variantId = request.pathParam("variantId");
        if (data.isRemoved(variantId)) {
            throw new ContentPlatformServer.ApiError(410, "The recipe " + variantId + " was removed");
        }
        JsonObject recipe = data.recipeVariant(variantId);
        if (recipe == null
                || !matches(recipe, "lang", required(request, "lang"))
                || !matches(recipe, "market", required(request, "market"))
                || !matches(recipe, "status", required(request, "status"))) {
            throw new ContentPlatformServer.ApiError(404, "Unknown recipe: " + variantId);
        }
        JsonObject detail = recipe.getAsJsonObject("detail");
        String applianceGroup = request.param("applianceGroup");
        if (applianceGroup != null && !applianceGroup.isEmpty() && detail.has("steps")) {
            for (JsonElement step : detail.getAsJsonArray("steps")) {
                keepSequencesOf(step.getAsJsonObject(), applianceGroup);
            }
        }
        return ContentPlatformServer.Response.ok(detail);
    }

    private static boolean matches(JsonObject recipe, String field, String value) {
        JsonObject index = recipe.getAsJsonObject("index");
        return index.has(field) && index.getAsJsonObject(field).get("key").getAsString().equals(value);
    }

    private static void keepSequencesOf(JsonObject step, String applianceGroup) {
        if (!step.has("sequences")) {
            return;
        }
        JsonArray kept = new JsonArray();
        for (JsonElement sequence : step.getAsJsonArray("sequences")) {
            JsonObject group = sequence.getAsJsonObject().getAsJsonObject("applianceGroup");
            if (group != null && applianceGroup.equals(group.get("key").getAsString())) {
                kept.add(sequence);
            }
        }
        step.add("sequences", kept);
    }

    private static String required(ContentPlatformServer.Request request, String name) {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            throw new ContentPlatformServer.ApiError(400, "Missing query parameter " + name);
        }
        return value;
    }
}
