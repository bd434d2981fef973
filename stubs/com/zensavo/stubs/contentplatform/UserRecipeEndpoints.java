// Stands in for the content platform server: the signed-in user's own recipes.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The recipes of the signed-in user (a Bearer access token, see {@link BearerTokens}): the recipes
 * they created, each with its status ({@code VALIDATED_MARKET} published, {@code VALIDATED_PARTNER}
 * waiting validation, {@code TO_BE_CORRECTED}), and their personalized adaptations of recipes. They
 * are private to the user, so the recipes search never finds them. Data file key
 * {@code userRecipes}: {@code {accountId, status, personalizedAdaptation, search, detail}} ({@code search}
 * in the search's answer form, {@code detail} in the recipe endpoint's; an adaptation names instead
 * the recipe it adapts, {@code originalVariantId}, whose detail form it takes). The recipe endpoint
 * serves them to their owner ({@link #ownRecipe}).
 * <ul>
 * <li>{@code GET /common-api/v3/user/recipes?lang&market&status&personalizedAdaptation}: the user's
 * recipes of that language and market, of that status when given, adaptations or creations, the
 * latest published first, in the search's answer form ({@code {"recipes", "page"}}).</li>
 * <li>{@code DELETE /common-api/v3/user/recipes/{id}}: forgets one of them, by its variant id or
 * the grouping id of its top recipe (204; 404 for none of the user's).</li>
 * <li>{@code POST /common-api/v3/user/recipes/personalized-adaptations} {@code {variantId, title}}:
 * makes the user an adaptation of that published recipe (404 for none), named {@code title} when
 * given, and answers it in the search's form (201).</li>
 * </ul>
 */
final class UserRecipeEndpoints {

    private final ContentPlatformData data;
    private final BearerTokens tokens = new BearerTokens();

    private UserRecipeEndpoints(ContentPlatformData data) {
        this.data = data;
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        UserRecipeEndpoints endpoints = new UserRecipeEndpoints(data);
        routes.add("GET", "/common-api/v3/user/recipes", endpoints::list);
        routes.add("DELETE", "/common-api/v3/user/recipes/{id}", endpoints::delete);
        routes.add("POST", "/common-api/v3/user/recipes/personalized-adaptations", endpoints::adapt);
    }

    private ContentPlatformServer.Response list(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        String lang = request.param("lang");
        String market = request.param("market");
        String status = request.param("status");
        boolean adaptations = Boolean.parseBoolean(request.param("personalizedAdaptation"));
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject recipe : SearchEndpoints.userRecipes(data, user, adaptations, lang, market)) {
            if (status == null || status.equals(recipe.get("status").getAsString())) {
                matches.add(recipe.getAsJsonObject("search").deepCopy());
            }
        }
        matches.sort((a, b) -> b.get("publicationDate").getAsString().compareTo(a.get("publicationDate").getAsString()));
        return ContentPlatformServer.Response.ok(SearchEndpoints.answer(matches, 0, matches.size()));
    }

    /**
     * The user's own recipe of this variant id as the recipe endpoint reads it ({@code index} with
     * its lang and market, {@code detail}), or null when the user has none. An adaptation's detail
     * is the one of the recipe it adapts, under the adaptation's ids, title and cover, personal and
     * private, naming that recipe as its original. Unless {@code anyStatus}, only a published creation.
     */
    static JsonObject ownRecipe(ContentPlatformData data, String user, String variantId, boolean anyStatus) {
        for (JsonObject mine : data.userRecipes(user)) {
            JsonObject search = mine.getAsJsonObject("search");
            if (!variantId.equals(search.getAsJsonObject("identifier").get("functionalId").getAsString())
                    || !anyStatus && (mine.get("personalizedAdaptation").getAsBoolean()
                    || !"VALIDATED_MARKET".equals(mine.get("status").getAsString()))) {
                continue;
            }
            JsonObject detail;
            if (mine.has("originalVariantId")) {
                JsonObject original = RecipeEndpoints.recipe(data, mine.get("originalVariantId").getAsString()).getAsJsonObject("detail");
                detail = original.deepCopy();
                detail.getAsJsonObject("fid").addProperty("functionalId", variantId);
                detail.add("groupingId", keyed("functionalId", search.get("groupingId")));
                detail.add("title", search.get("title"));
                detail.add("recipeType", keyed("key", new JsonPrimitive("PERSONAL")));
                detail.add("privacyLevel", keyed("key", new JsonPrimitive("PRIVATE")));
                detail.add("publicationDate", search.get("publicationDate"));
                detail.addProperty("isPersonalizedAdaptation", true);
                JsonObject cover = keyed("media", search.getAsJsonObject("cover").get("media"));
                cover.addProperty("isCover", true);
                detail.add("resourceMedias", RecipeQuery.toArray(List.of(cover)));
                JsonObject originalRecipe = new JsonObject();
                for (String key : new String[] {"fid", "recipeType", "creator", "brand"}) {
                    if (original.has(key)) {
                        originalRecipe.add(key, original.get(key));
                    }
                }
                detail.add("originalRecipe", originalRecipe);
                detail.remove("variants");
                detail.remove("partner");
                detail.remove("communityTopRecipe");
            } else {
                detail = mine.getAsJsonObject("detail").deepCopy();
            }
            JsonObject index = keyed("lang", keyed("key", search.get("lang")));
            index.add("market", keyed("key", search.get("market")));
            JsonObject recipe = keyed("index", index);
            recipe.add("detail", detail);
            return recipe;
        }
        return null;
    }

    private static JsonObject keyed(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private ContentPlatformServer.Response delete(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        if (!data.removeUserRecipe(user, request.pathParam("id"))) {
            throw new ContentPlatformServer.ApiError(404, "No such recipe of the user");
        }
        return ContentPlatformServer.Response.noContent();
    }

    private ContentPlatformServer.Response adapt(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        JsonObject body = request.jsonBody();
        String variantId = body.has("variantId") ? body.get("variantId").getAsString() : "";
        JsonObject source = RecipeEndpoints.recipe(data, variantId).getAsJsonObject("search");
        String id = "ADAPT_" + UUID.randomUUID();
        String now = Instant.now().toString();
        JsonObject search = source.deepCopy();
        search.getAsJsonObject("identifier").addProperty("functionalId", id);
        search.addProperty("groupingId", "TOP_" + id);
        if (body.has("title") && !body.get("title").getAsString().isEmpty()) {
            search.addProperty("title", body.get("title").getAsString());
        }
        search.addProperty("recipeType", "PERSONAL");
        search.addProperty("privacyLevel", "PRIVATE");
        search.addProperty("publicationDate", now);
        search.addProperty("creationDate", now);
        search.addProperty("isPersonalizedAdaptation", true);
        search.remove("partnerDetails");
        JsonObject recipe = new JsonObject();
        recipe.addProperty("accountId", user);
        recipe.addProperty("status", "VALIDATED_MARKET");
        recipe.addProperty("personalizedAdaptation", true);
        recipe.addProperty("originalVariantId", variantId);
        recipe.add("search", search);
        data.addUserRecipe(recipe);
        return ContentPlatformServer.Response.json(201, search);
    }
}
