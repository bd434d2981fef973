// Stands in for the content platform server: its meal planning endpoints.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The meal plans, kept in memory for the life of the server, one per user: the caller's
 * {@code Authorization} header names the user, and calls without one share an anonymous plan.
 * Dates are yyyy-MM-dd.
 * <ul>
 * <li>{@code GET /common-api/v3/mealplanning/?startDate&endDate}: the planned meals of those days
 * (both included), by date then in the order they were planned;</li>
 * <li>{@code POST /common-api/v3/mealplanning/} with {@code {recipeVariantId, plannedDate,
 * isPersonalizedAdaptation}}: plans a recipe of the data file (404 for an unknown one) and answers
 * the planned meal (201);</li>
 * <li>{@code PUT /common-api/v3/mealplanning/{id}/} with {@code {plannedDate}}: moves a planned meal;</li>
 * <li>{@code DELETE /common-api/v3/mealplanning/{id}/}: removes it (204).</li>
 * </ul>
 * A planned meal: {@code id, type (RECIPE), plannedDate, recipeVariantId, title, domain, totalTime
 * (minutes), imageUrl, yieldQuantity, yieldUnit, isPersonalizedAdaptation}. A bad date or body is a
 * 400, an id not in the caller's plan a 404.
 */
final class MealPlanningEndpoints {

    private static final String ANONYMOUS = "";

    private final ContentPlatformData data;
    private final Map<String, List<JsonObject>> plans = new HashMap<>();
    private int nextId = 1;

    private MealPlanningEndpoints(ContentPlatformData data) {
        this.data = data;
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        MealPlanningEndpoints endpoints = new MealPlanningEndpoints(data);
        routes.add("GET", "/common-api/v3/mealplanning", endpoints::list);
        routes.add("POST", "/common-api/v3/mealplanning", endpoints::add);
        routes.add("PUT", "/common-api/v3/mealplanning/{id}", endpoints::move);
        routes.add("DELETE", "/common-api/v3/mealplanning/{id}", endpoints::remove);
    }

    private synchronized ContentPlatformServer.Response list(ContentPlatformServer.Request request) {
        LocalDate start = date(request.param("startDate"), "startDate");
        LocalDate end = date(request.param("endDate"), "endDate");
        if (end.isBefore(start)) {
            throw new ContentPlatformServer.ApiError(400, "endDate is before startDate");
        }
        List<JsonObject> meals = new ArrayList<>();
        for (JsonObject meal : plan(request)) {
            LocalDate day = LocalDate.parse(meal.get("plannedDate").getAsString());
            if (!day.isBefore(start) && !day.isAfter(end)) {
                meals.add(meal);
            }
        }
        meals.sort(Comparator.comparing(meal -> meal.get("plannedDate").getAsString()));
        JsonArray answer = new JsonArray();
        meals.forEach(meal -> answer.add(meal.deepCopy()));
        return ContentPlatformServer.Response.ok(answer);
    }

    private synchronized ContentPlatformServer.Response add(ContentPlatformServer.Request request) {
        JsonObject body = request.jsonBody();
        String variantId = string(body, "recipeVariantId");
        LocalDate day = date(string(body, "plannedDate"), "plannedDate");
        JsonObject recipe = RecipeEndpoints.recipe(data, variantId);
        JsonObject search = recipe.getAsJsonObject("search");
        JsonObject detail = recipe.getAsJsonObject("detail");
        JsonObject meal = new JsonObject();
        meal.addProperty("id", "MP_" + nextId++);
        meal.addProperty("type", "RECIPE");
        meal.addProperty("plannedDate", day.toString());
        meal.addProperty("recipeVariantId", variantId);
        meal.addProperty("title", detail.get("title").getAsString());
        meal.addProperty("domain", detail.getAsJsonObject("domain").get("key").getAsString());
        meal.add("totalTime", at(search, "durations", "totalTime"));
        meal.add("imageUrl", at(search, "cover", "media", "thumbnail"));
        meal.add("yieldQuantity", at(search, "yield", "quantity"));
        meal.add("yieldUnit", at(detail, "yield", "unit", "abbreviation"));
        JsonElement personalized = body.get("isPersonalizedAdaptation");
        meal.addProperty("isPersonalizedAdaptation", personalized != null && !personalized.isJsonNull() && personalized.getAsBoolean());
        plan(request).add(meal);
        return ContentPlatformServer.Response.json(201, meal.deepCopy());
    }

    private synchronized ContentPlatformServer.Response move(ContentPlatformServer.Request request) {
        JsonObject meal = meal(request);
        meal.addProperty("plannedDate", date(string(request.jsonBody(), "plannedDate"), "plannedDate").toString());
        return ContentPlatformServer.Response.ok(meal.deepCopy());
    }

    private synchronized ContentPlatformServer.Response remove(ContentPlatformServer.Request request) {
        plan(request).remove(meal(request));
        return ContentPlatformServer.Response.noContent();
    }

    private List<JsonObject> plan(ContentPlatformServer.Request request) {
        String user = request.authorization == null ? ANONYMOUS : request.authorization;
        return plans.computeIfAbsent(user, key -> new ArrayList<>());
    }

    private JsonObject meal(ContentPlatformServer.Request request) {
        String id = request.pathParam("id");
        for (JsonObject meal : plan(request)) {
            if (meal.get("id").getAsString().equals(id)) {
                return meal;
            }
        }
        throw new ContentPlatformServer.ApiError(404, "Unknown planned meal: " + id);
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonPrimitive()) {
            throw new ContentPlatformServer.ApiError(400, "Missing " + name);
        }
        return value.getAsString();
    }

    private static LocalDate date(String value, String name) {
        if (value == null) {
            throw new ContentPlatformServer.ApiError(400, "Missing " + name);
        }
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new ContentPlatformServer.ApiError(400, name + " is not a yyyy-MM-dd date: " + value);
        }
    }

    /** The value at this path of the object, or JSON null. */
    private static JsonElement at(JsonObject object, String... path) {
        JsonElement current = object;
        for (String name : path) {
            if (current == null || !current.isJsonObject()) {
                return com.google.gson.JsonNull.INSTANCE;
            }
            current = current.getAsJsonObject().get(name);
        }
        return current == null ? com.google.gson.JsonNull.INSTANCE : current.deepCopy();
    }
}
