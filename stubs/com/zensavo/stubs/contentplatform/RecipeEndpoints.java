// Stands in for the content platform server: its recipe endpoint.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * {@code GET /common-api/v3/recipe/{variantId}/?lang=..&market=..[&status=..][&applianceGroup=..]}:
 * the recipe variant's detail form of the data file (title, cover, ingredients with quantity and
 * unit, steps...), among the recipes and their variants of other yields, when its {@code index} has
 * that language, market and (when given) status. With an appliance group, the steps keep only the
 * sequences (programs) of that group. Asked in status {@code PERSONAL} or {@code PRIVATE}, one of the
 * signed-in user's own recipes (creations, adaptations; see {@link UserRecipeEndpoints}) is found
 * too, for its owner (Bearer token, 401 without one); in the published status, one of their
 * published creations ({@code VALIDATED_MARKET}). A recipe the platform removed answers 410, an
 * unknown one (or one in another language, market or status) 404.
 */
final class RecipeEndpoints {

    /** Checks the token of a request for one of the user's own recipes. */
    private static final BearerTokens TOKENS = new BearerTokens();

    private RecipeEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("GET", "/common-api/v3/recipe/{variantId}", request -> getRecipe(request, data));
    }

    private static ContentPlatformServer.Response getRecipe(ContentPlatformServer.Request request, ContentPlatformData data) {
        String variantId = request.pathParam("variantId");
        if (data.isRemoved(variantId)) {
            throw new ContentPlatformServer.ApiError(410, "The recipe " + variantId + " was removed");
        }
        JsonObject recipe = data.recipeVariant(variantId);
        String status = request.param("status");
        boolean personal = "PERSONAL".equals(status) || "PRIVATE".equals(status);
        // a signed-in user reads their published creations in the published status too
        boolean own = recipe == null && (personal || request.authorization != null);
        if (own) {
            recipe = UserRecipeEndpoints.ownRecipe(data, TOKENS.user(request), variantId, personal);
        }
        if (recipe == null
                || !matches(recipe, "lang", request.param("lang"))
                || !matches(recipe, "market", request.param("market"))
                || !own && !matches(recipe, "status", status)) {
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

    /** The searchable recipe (an entry with "search", "index" and "detail") whose functional id is {@code variantId}; 404 when unknown. */
    static JsonObject recipe(ContentPlatformData data, String variantId) {
        JsonObject recipe = data.recipeVariant(variantId);
        if (recipe == null || !recipe.has("search")) {
            throw new ContentPlatformServer.ApiError(404, "Unknown recipe: " + variantId);
        }
        return recipe;
    }

    /** Whether the recipe's index has this value for the field; any value passes a missing one. */
    private static boolean matches(JsonObject recipe, String field, String value) {
        if (value == null || value.isEmpty()) {
            return true;
        }
        JsonObject index = recipe.getAsJsonObject("index");
        return index != null && index.has(field) && index.getAsJsonObject(field).get("key").getAsString().equals(value);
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
}
