// Stands in for the content platform server: its recipe endpoint.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonObject;

/**
 * {@code GET /common-api/v3/recipe/{variantId}/?lang=..&market=..}: the recipe's detail form of the
 * data file (title, cover, ingredients with quantity and unit, steps...); an unknown id answers 404.
 */
final class RecipeEndpoints {

    private RecipeEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("GET", "/common-api/v3/recipe/{variantId}",
                request -> ContentPlatformServer.Response.ok(detail(data, request.pathParam("variantId")).deepCopy()));
    }

    /** The detail form of the recipe whose functional id is {@code variantId}; 404 when unknown. */
    static JsonObject detail(ContentPlatformData data, String variantId) {
        return recipe(data, variantId).getAsJsonObject("detail");
    }

    static JsonObject recipe(ContentPlatformData data, String variantId) {
        for (JsonObject recipe : data.recipes()) {
            JsonObject detail = recipe.getAsJsonObject("detail");
            if (detail != null && variantId.equals(detail.getAsJsonObject("fid").get("functionalId").getAsString())) {
                return recipe;
            }
        }
        throw new ContentPlatformServer.ApiError(404, "Unknown recipe: " + variantId);
    }
}
