// Stands in for the content platform server: how its recipe search filters, sorts and groups.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The search rules, on the data file's recipes.
 *
 * <p>Filters name a dotted path in a recipe's {@code index} (through arrays: any element); the values
 * found there are compared as strings with the filter's values. Inclusion (the default) keeps a recipe
 * holding one of the values ({@code match} "any", the default), all of them ("all") or a number at most
 * the first value ("lte", e.g. a duration limit); exclusion keeps a recipe holding none. An inclusion
 * without values constrains nothing. A search text keeps the recipes whose title, ingredient names or
 * creator's nickname hold each of its words and each of its quoted phrases (case and accents
 * ignored). Facet filters are filters on the facet's path: those of one facet keep a recipe holding
 * any of their keys (exclusions: none); the "¤" marks around facet keys are ignored. The profile-based
 * kitchenware filter ({@code "profileBasedFilters": {"kitchenwares": true, "userKitchenwares": [keys]}})
 * keeps the recipes whose kitchenware ({@code topRecipe.kitchenwares.key}) the user all has: those
 * needing none, or only some of the given keys. The profile-based excluded foods filter
 * ({@code "profileBasedFilters": {"excludedFoods": true, "userExcludedFoods": [keys]}}) leaves out the
 * recipes with an ingredient of one of those marketing foods ({@code ingredients.food.marketingFood.key}).
 */
final class RecipeQuery {

    /** Sort keys the app sends that name a search field under another path. */
    private static final Map<String, String> SORT_ALIASES = Map.of("rating", "community.rating");

    /** Where a recipe's index holds the keys of the kitchenware it needs. */
    private static final String KITCHENWARE_PATH = "topRecipe.kitchenwares.key";

    /** Where a recipe's index holds the marketing foods of its ingredients. */
    private static final String MARKETING_FOOD_PATH = "ingredients.food.marketingFood.key";

    private RecipeQuery() {
    }

    /**
     * The recipes of {@code recipes} matching a search body (keys "fieldFilters", "facetFilters",
     * "ingredientsSelectedNestedFieldFiltersGroups"; the field filters may also come under
     * {@code fieldFiltersKey}) and, when the index holds them, the lang and market given (null: any).
     */
    static List<JsonObject> filter(List<JsonObject> recipes, JsonObject body, String fieldFiltersKey,
                                   String lang, String market) {
        List<Filter> filters = new ArrayList<>();
        if (lang != null && !lang.isEmpty()) {
            filters.add(Filter.ifPresent("lang.key", lang));
        }
        if (market != null && !market.isEmpty()) {
            filters.add(Filter.ifPresent("market.key", market));
        }
        filters.addAll(fieldFilters(body, fieldFiltersKey));
        Map<String, Filter> facetFilters = new LinkedHashMap<>();
        for (JsonObject facetFilter : objects(body, "facetFilters")) {
            String facet = string(facetFilter, "facet");
            String key = string(facetFilter, "key");
            if (facet == null || facet.isEmpty() || key == null) {
                throw new ContentPlatformServer.ApiError(400, "A facet filter needs a facet and a key");
            }
            boolean exclusion = exclusion(string(facetFilter, "type"));
            facetFilters.computeIfAbsent(exclusion + facet, k -> new Filter(facet, new LinkedHashSet<>(), exclusion, false, false))
                    .values.add(stripMarks(key));
        }
        filters.addAll(facetFilters.values());
        List<List<Filter>> nestedGroups = new ArrayList<>();
        for (JsonObject group : objects(body, "ingredientsSelectedNestedFieldFiltersGroups")) {
            List<Filter> groupFilters = new ArrayList<>();
            for (Filter filter : fieldFilters(group, "fieldFilters")) {
                String path = filter.path.startsWith("ingredients.") ? filter.path.substring(12) : filter.path;
                groupFilters.add(new Filter(path, filter.values, filter.exclusion, filter.matchAll, false));
            }
            nestedGroups.add(groupFilters);
        }
        Set<String> userKitchenwares = userKitchenwares(body);
        Set<String> excludedFoods = profileKeys(body, "excludedFoods", "userExcludedFoods");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject recipe : recipes) {
            JsonObject index = recipe.getAsJsonObject("index");
            if (userKitchenwares != null && !userKitchenwares.containsAll(values(index, KITCHENWARE_PATH))) {
                continue;
            }
            if (excludedFoods != null && values(index, MARKETING_FOOD_PATH).stream().anyMatch(excludedFoods::contains)) {
                continue;
            }
            if (filters.stream().allMatch(filter -> filter.test(index)) && nestedGroups.stream().allMatch(
                    group -> anyElement(index.get("ingredients"), item -> group.stream().allMatch(f -> f.test(item))))) {
                matches.add(recipe);
            }
        }
        return matches;
    }

    /**
     * The kitchenware keys of the body's profile-based kitchenware filter, or null when the filter
     * is off.
     */
    private static Set<String> userKitchenwares(JsonObject body) {
        return profileKeys(body, "kitchenwares", "userKitchenwares");
    }

    /**
     * The keys under {@code keysName} of the body's profile-based filters when their flag
     * {@code flagName} is on, or null when it is off.
     */
    private static Set<String> profileKeys(JsonObject body, String flagName, String keysName) {
        JsonElement profile = body.get("profileBasedFilters");
        if (profile == null || !profile.isJsonObject()) {
            return null;
        }
        JsonElement on = profile.getAsJsonObject().get(flagName);
        if (on == null || !on.isJsonPrimitive() || !on.getAsBoolean()) {
            return null;
        }
        Set<String> keys = new LinkedHashSet<>();
        JsonElement owned = profile.getAsJsonObject().get(keysName);
        if (owned != null && owned.isJsonArray()) {
            for (JsonElement key : owned.getAsJsonArray()) {
                keys.add(key.getAsString());
            }
        }
        return keys;
    }

    /** The field filters under {@code key} of {@code body}. */
    static List<Filter> fieldFilters(JsonObject body, String key) {
        List<Filter> filters = new ArrayList<>();
        for (JsonObject filter : objects(body, key)) {
            String field = string(filter, "field");
            if (field == null || field.isEmpty()) {
                throw new ContentPlatformServer.ApiError(400, "A field filter has no field");
            }
            Set<String> values = new LinkedHashSet<>();
            JsonElement valueArray = filter.get("values");
            if (valueArray != null && !valueArray.isJsonNull()) {
                if (!valueArray.isJsonArray()) {
                    throw new ContentPlatformServer.ApiError(400, "The values of filter " + field + " are not a list");
                }
                for (JsonElement value : valueArray.getAsJsonArray()) {
                    if (!value.isJsonPrimitive()) {
                        throw new ContentPlatformServer.ApiError(400, "A value of filter " + field + " is not a string");
                    }
                    values.add(text(value.getAsJsonPrimitive()));
                }
            }
            String match = string(filter, "match");
            if (match != null && !match.isEmpty() && !match.equals("any") && !match.equals("all") && !match.equals("lte")) {
                throw new ContentPlatformServer.ApiError(400, "Unknown match of filter " + field + ": " + match);
            }
            Filter parsed = new Filter(field, values, exclusion(string(filter, "type")), "all".equals(match), false);
            if ("lte".equals(match)) {
                parsed.atMost = number(field, values);
            }
            filters.add(parsed);
        }
        return filters;
    }

    private static BigDecimal number(String field, Set<String> values) {
        try {
            return values.isEmpty() ? null : new BigDecimal(values.iterator().next());
        } catch (NumberFormatException e) {
            throw new ContentPlatformServer.ApiError(400, "The limit of filter " + field + " is not a number");
        }
    }

    /**
     * The recipes whose search title, index ingredient names or index creator nickname hold every
     * word of {@code text} and every phrase it quotes ({@code "Jo Doe"}) within one of them.
     */
    static List<JsonObject> matchText(List<JsonObject> recipes, String text) {
        if (text == null || text.isBlank()) {
            return recipes;
        }
        List<String> terms = new ArrayList<>();
        java.util.regex.Matcher term = java.util.regex.Pattern.compile("\"([^\"]*)\"|([^\\s\"]+)").matcher(fold(text));
        while (term.find()) {
            terms.add(term.group(1) != null ? term.group(1).trim().replaceAll("\\s+", " ") : term.group(2));
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject recipe : recipes) {
            StringBuilder haystack = new StringBuilder();
            values(recipe.get("search"), "title").forEach(title -> haystack.append(title).append('\n'));
            values(recipe.get("index"), "ingredients.food.name").forEach(name -> haystack.append(name).append('\n'));
            values(recipe.get("index"), "creator.nickname").forEach(nickname -> haystack.append(nickname).append('\n'));
            String folded = fold(haystack.toString()).replaceAll("[ \\t]+", " ");
            boolean all = true;
            for (String word : terms) {
                all &= folded.contains(word);
            }
            if (all) {
                matches.add(recipe);
            }
        }
        return matches;
    }

    private static String fold(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static boolean exclusion(String type) {
        if (type == null || type.isEmpty() || type.equals("inclusion")) {
            return false;
        }
        if (type.equals("exclusion")) {
            return true;
        }
        throw new ContentPlatformServer.ApiError(400, "Unknown filter type: " + type);
    }

    /**
     * Sorts recipes (entries with a "search" object) by the sort params of a search body, in order of
     * precedence: "standard" ones whose key names a search field that some recipe holds; others (a
     * "boost", a score) leave the order as it is. The sort is stable: ties keep the data file's order.
     */
    static void sort(List<JsonObject> recipes, JsonElement sortParams) {
        if (sortParams == null || !sortParams.isJsonArray()) {
            return;
        }
        Comparator<JsonObject> comparator = null;
        for (JsonElement param : sortParams.getAsJsonArray()) {
            if (!param.isJsonObject()) {
                throw new ContentPlatformServer.ApiError(400, "A sort param is not an object");
            }
            String key = string(param.getAsJsonObject(), "key");
            String type = string(param.getAsJsonObject(), "type");
            boolean descending = "DESC".equalsIgnoreCase(string(param.getAsJsonObject(), "sortDirection"));
            if (key == null || (type != null && !type.isEmpty() && !type.equals("standard"))) {
                continue;
            }
            String path = SORT_ALIASES.getOrDefault(key, key);
            if (recipes.stream().noneMatch(recipe -> sortValue(recipe, path) != null)) {
                continue;
            }
            Comparator<JsonObject> byKey = (a, b) -> compareValues(sortValue(a, path), sortValue(b, path), descending);
            comparator = comparator == null ? byKey : comparator.thenComparing(byKey);
        }
        if (comparator != null) {
            recipes.sort(comparator);
        }
    }

    private static JsonPrimitive sortValue(JsonObject recipe, String path) {
        List<JsonPrimitive> values = new ArrayList<>();
        collect(recipe.get("search"), path.split("\\."), 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Missing values go last whatever the direction; numbers compare as numbers, text by collation. */
    private static int compareValues(JsonPrimitive a, JsonPrimitive b, boolean descending) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        int result;
        if (a.isNumber() && b.isNumber()) {
            result = new BigDecimal(a.getAsString()).compareTo(new BigDecimal(b.getAsString()));
        } else {
            Collator collator = Collator.getInstance(Locale.ROOT);
            collator.setStrength(Collator.SECONDARY);
            result = collator.compare(a.getAsString(), b.getAsString());
        }
        return descending ? -result : result;
    }

    /**
     * Groups sorted recipes by the value of a search field, in the order of each group's first
     * recipe; recipes without the field make groups of their own.
     */
    static List<List<JsonObject>> group(List<JsonObject> recipes, String searchPath) {
        Map<Object, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject recipe : recipes) {
            JsonPrimitive value = sortValue(recipe, searchPath);
            Object key = value == null ? new Object() : text(value);
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(recipe);
        }
        return new ArrayList<>(groups.values());
    }

    /** The string values at a dotted path of a JSON tree, through arrays (any element). */
    static Set<String> values(JsonElement root, String path) {
        List<JsonPrimitive> found = new ArrayList<>();
        collect(root, path.split("\\."), 0, found);
        Set<String> values = new LinkedHashSet<>();
        for (JsonPrimitive primitive : found) {
            values.add(text(primitive));
        }
        return values;
    }

    private static void collect(JsonElement node, String[] path, int depth, Collection<JsonPrimitive> out) {
        if (node == null || node.isJsonNull()) {
            return;
        }
        if (node.isJsonArray()) {
            for (JsonElement element : node.getAsJsonArray()) {
                collect(element, path, depth, out);
            }
        } else if (depth == path.length) {
            if (node.isJsonPrimitive()) {
                out.add(node.getAsJsonPrimitive());
            }
        } else if (node.isJsonObject()) {
            collect(node.getAsJsonObject().get(path[depth]), path, depth + 1, out);
        }
    }

    private static boolean anyElement(JsonElement array, java.util.function.Predicate<JsonObject> test) {
        if (array == null || !array.isJsonArray()) {
            return false;
        }
        for (JsonElement element : array.getAsJsonArray()) {
            if (element.isJsonObject() && test.test(element.getAsJsonObject())) {
                return true;
            }
        }
        return false;
    }

    /** A primitive as the text filters compare: numbers without a needless fraction ("4", "4.5"). */
    static String text(JsonPrimitive primitive) {
        if (primitive.isNumber()) {
            BigDecimal number = new BigDecimal(primitive.getAsString()).stripTrailingZeros();
            return number.scale() < 0 ? number.setScale(0).toPlainString() : number.toPlainString();
        }
        return stripMarks(primitive.getAsString());
    }

    private static String stripMarks(String value) {
        String stripped = value;
        while (stripped.startsWith("¤")) {
            stripped = stripped.substring(1);
        }
        while (stripped.endsWith("¤")) {
            stripped = stripped.substring(0, stripped.length() - 1);
        }
        return stripped;
    }

    private static List<JsonObject> objects(JsonObject body, String key) {
        List<JsonObject> objects = new ArrayList<>();
        JsonElement element = body.get(key);
        if (element == null || element.isJsonNull()) {
            return objects;
        }
        if (!element.isJsonArray()) {
            throw new ContentPlatformServer.ApiError(400, key + " is not a list");
        }
        for (JsonElement item : element.getAsJsonArray()) {
            if (!item.isJsonObject()) {
                throw new ContentPlatformServer.ApiError(400, "An item of " + key + " is not an object");
            }
            objects.add(item.getAsJsonObject());
        }
        return objects;
    }

    static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (!element.isJsonPrimitive()) {
            throw new ContentPlatformServer.ApiError(400, key + " is not a string");
        }
        return element.getAsString();
    }

    static JsonArray toArray(Collection<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        elements.forEach(array::add);
        return array;
    }

    /** One filter on an index path. */
    static final class Filter {
        final String path;
        final Set<String> values;
        final boolean exclusion;
        final boolean matchAll;
        /** Passes when the index holds nothing at the path (lang and market of the query). */
        final boolean passWhenAbsent;
        /** For match "lte": the largest number the index may hold at the path. */
        BigDecimal atMost;

        Filter(String path, Set<String> values, boolean exclusion, boolean matchAll, boolean passWhenAbsent) {
            this.path = path;
            this.values = values;
            this.exclusion = exclusion;
            this.matchAll = matchAll;
            this.passWhenAbsent = passWhenAbsent;
        }

        static Filter ifPresent(String path, String value) {
            return new Filter(path, Set.of(value), false, false, true);
        }

        boolean test(JsonObject index) {
            Set<String> held = values(index, path);
            if (exclusion) {
                return held.stream().noneMatch(values::contains);
            }
            if (values.isEmpty() || (passWhenAbsent && held.isEmpty())) {
                return true;
            }
            if (atMost != null) {
                return held.stream().anyMatch(value -> {
                    try {
                        return new BigDecimal(value).compareTo(atMost) <= 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                });
            }
            return matchAll ? held.containsAll(values) : held.stream().anyMatch(values::contains);
        }
    }
}
