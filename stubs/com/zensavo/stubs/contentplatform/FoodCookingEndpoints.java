// Stands in for the content platform server: the yield facet of its food cooking guides.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * {@code POST /common-api/recipes/facet/yield?lang&market}, body a recipes search body (the guides of
 * a marketing food, {@code marketingFood.key}, for a quantity in grams, {@code quantityGram}, in some
 * product domains; see {@link RecipeQuery} for the filter rules): {@code {"key", "count"}}, the variant
 * id of the guide that cooks that quantity (the first in the data file's order) and the number of
 * guides matching; no key and a count of 0 when none does.
 */
final class FoodCookingEndpoints {

    private FoodCookingEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("POST", "/common-api/recipes/facet/yield", request -> yieldFacet(request, data));
    }

    private static ContentPlatformServer.Response yieldFacet(ContentPlatformServer.Request request,
                                                             ContentPlatformData data) {
        List<JsonObject> matches = RecipeQuery.filter(data.recipes(), request.jsonBody(), "fieldFilters",
                request.param("lang"), request.param("market"));
        JsonObject facet = new JsonObject();
        if (!matches.isEmpty()) {
            facet.add("key", matches.get(0).getAsJsonObject("search").getAsJsonObject("identifier").get("functionalId"));
        }
        facet.addProperty("count", matches.size());
        return ContentPlatformServer.Response.ok(facet);
    }
}
