// Stands in for the content platform server: its recipe search and express-search themes.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The search endpoints, over the data file's recipes (see {@link RecipeQuery} for the filter rules).
 *
 * <ul>
 * <li>{@code POST /common-api/v3/search/recipes?lang&market&page&size[&groupBy][&text]}, body a recipes
 * search body (and a search text, matched on titles and ingredients): {@code {"recipes": [search recipe...], "page": {"totalElements", "number", "size", "totalPages"}}}.
 * {@code page} is 0-based (default 0), {@code size} per page (default 20; 0 counts only). With
 * {@code myCreations=true} or {@code personalizedAdaptations=true} the search runs over the signed-in
 * user's own recipes (their creations of every status, or their adaptations; Bearer token, 401
 * otherwise) instead of the published ones. With
 * {@code groupBy} (a search field, e.g. "marketingFood") one recipe stands for each group, its
 * {@code groupSize} the group's count, and totalElements counts groups.</li>
 * <li>{@code POST /common-api/v3/searchExpress/themes}, body {@code {"defaultFieldFilters": [...],
 * "profileBasedFilters": {...}}}: the data file's themes that have recipes among those matching the
 * default filters, as a JSON list of {@code {"key", "title", "query", "count"}}; the title is in the
 * lang of the "lang.key" filter; {@code query} holds the theme's own field filters.</li>
 * </ul>
 */
final class SearchEndpoints {

    private static final int DEFAULT_PAGE_SIZE = 20;

    /** Checks the token of a search among the user's own recipes. */
    private static final BearerTokens TOKENS = new BearerTokens();

    private SearchEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("POST", "/common-api/v3/search/recipes", request -> searchRecipes(request, data));
        routes.add("POST", "/common-api/v3/searchExpress/themes", request -> themes(request, data));
    }

    private static ContentPlatformServer.Response searchRecipes(ContentPlatformServer.Request request,
                                                                ContentPlatformData data) {
        int page = request.intParam("page", 0, 0);
        int size = request.intParam("size", DEFAULT_PAGE_SIZE, 0);
        String groupBy = request.param("groupBy");
        JsonObject body = request.jsonBody();
        boolean myCreations = Boolean.parseBoolean(request.param("myCreations"));
        boolean adaptations = Boolean.parseBoolean(request.param("personalizedAdaptations"));
        List<JsonObject> candidates = myCreations || adaptations
                ? userRecipes(data, TOKENS.user(request), adaptations, request.param("lang"), request.param("market"))
                : RecipeQuery.filter(data.recipes(), body, "fieldFilters", request.param("lang"), request.param("market"));
        List<JsonObject> matches = RecipeQuery.matchText(candidates, request.param("text"));
        RecipeQuery.sort(matches, body.get("sort"));

        // the packs and applications the signed-in user bought
        Set<String> bought = new HashSet<>();
        if (request.authorization != null) {
            for (JsonObject transaction : data.transactions(TOKENS.user(request))) {
                bought.add(transaction.getAsJsonObject("digitalAsset").get("key").getAsString());
            }
        }
        List<JsonObject> results = new ArrayList<>();
        if (groupBy != null && !groupBy.isEmpty()) {
            for (List<JsonObject> group : RecipeQuery.group(matches, groupBy)) {
                results.add(searchForm(group.get(0), group.size(), bought));
            }
        } else {
            for (JsonObject recipe : matches) {
                results.add(searchForm(recipe, 1, bought));
            }
        }
        return ContentPlatformServer.Response.ok(answer(results, page, size));
    }

    /** The search's answer form: the page {@code page} ({@code size} a page) of the results, and its page info. */
    static JsonObject answer(List<JsonObject> results, int page, int size) {
        long from = Math.min((long) page * size, results.size());
        long to = Math.min(from + size, results.size());

        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalElements", results.size());
        pageInfo.addProperty("number", page);
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("totalPages", size == 0 ? 0 : (results.size() + size - 1) / size);
        JsonObject answer = new JsonObject();
        answer.add("recipes", RecipeQuery.toArray(results.subList((int) from, (int) to)));
        answer.add("page", pageInfo);
        return answer;
    }

    /**
     * The signed-in user's own recipes of that lang and market (null: any): their personalized
     * adaptations, or else their creations of every status. They have no search index, so the
     * body's filters don't apply to them; its sort and the text do.
     */
    static List<JsonObject> userRecipes(ContentPlatformData data, String user, boolean adaptations,
                                                String lang, String market) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject recipe : data.userRecipes(user)) {
            JsonObject search = recipe.getAsJsonObject("search");
            boolean isAdaptation = recipe.has("personalizedAdaptation") && recipe.get("personalizedAdaptation").getAsBoolean();
            if (isAdaptation == adaptations
                    && (lang == null || lang.equals(search.get("lang").getAsString()))
                    && (market == null || market.equals(search.get("market").getAsString()))) {
                mine.add(recipe);
            }
        }
        return mine;
    }

    /** The recipe's answer form; a recipe of a pack the user bought is theirs ({@code PREMIUM_PURCHASED}). */
    private static JsonObject searchForm(JsonObject recipe, int groupSize, Set<String> bought) {
        JsonObject search = recipe.getAsJsonObject("search").deepCopy();
        search.addProperty("groupSize", groupSize);
        JsonObject premium = search.getAsJsonObject("premiumData");
        if (premium != null && premium.has("digitalAssetKey") && bought.contains(premium.get("digitalAssetKey").getAsString())
                && "PREMIUM_NOT_PURCHASED".equals(premium.get("premiumStatus").getAsString())) {
            premium.addProperty("premiumStatus", "PREMIUM_PURCHASED");
        }
        return search;
    }

    private static ContentPlatformServer.Response themes(ContentPlatformServer.Request request,
                                                         ContentPlatformData data) {
        JsonObject body = request.jsonBody();
        List<JsonObject> candidates = RecipeQuery.filter(data.recipes(), body, "defaultFieldFilters", null, null);
        String lang = null;
        for (RecipeQuery.Filter filter : RecipeQuery.fieldFilters(body, "defaultFieldFilters")) {
            if (filter.path.equals("lang.key") && !filter.exclusion && !filter.values.isEmpty()) {
                lang = filter.values.iterator().next();
            }
        }
        JsonArray themes = new JsonArray();
        for (JsonObject theme : data.themes()) {
            JsonObject query = theme.getAsJsonObject("query");
            int count = RecipeQuery.filter(candidates, query, "fieldFilters", null, null).size();
            if (count == 0) {
                continue;
            }
            JsonObject answer = new JsonObject();
            answer.add("key", theme.get("key"));
            answer.addProperty("title", title(theme.getAsJsonObject("titles"), lang));
            answer.add("query", query.deepCopy());
            answer.addProperty("count", count);
            themes.add(answer);
        }
        return ContentPlatformServer.Response.ok(themes);
    }

    private static String title(JsonObject titles, String lang) {
        JsonElement title = lang == null ? null : titles.get(lang);
        if (title == null) {
            title = titles.has("en") ? titles.get("en") : titles.entrySet().iterator().next().getValue();
        }
        return title.getAsString();
    }
}
