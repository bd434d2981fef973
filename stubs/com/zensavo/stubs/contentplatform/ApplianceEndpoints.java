// Stands in for the content platform server: its appliance catalogue and the appliances of the user's profile.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The appliance catalogue of the data file ("appliances", "kitchenware"), and the appliances of the
 * signed-in user's profile:
 * <ul>
 *   <li>{@code GET /common-api/v3/appliances?lang&market}: the appliances, as
 *   {@code [{"id", "name", "domain", "applianceGroup": {"id"}}]}, named in {@code lang} (English when
 *   the data file has no name in it).</li>
 *   <li>{@code GET /common-api/v3/kitchenware?lang&market&applianceGroup}: the kitchenware of that
 *   appliance group, as {@code [{"key", "name", "applianceGroupId", "imageUrl"}]}; 400 without a
 *   group.</li>
 *   <li>{@code GET /common-api/v3/user/appliances} (Bearer access token): the appliances of the user's
 *   profile, as {@code [{"applianceId"}]}; {@code POST} one ({@code {"applianceId"}}, an appliance of
 *   the catalogue, else 400): 201, or 200 when the profile already had it.</li>
 * </ul>
 */
final class ApplianceEndpoints {

    private ApplianceEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        BearerTokens tokens = new BearerTokens();
        routes.add("GET", "/common-api/v3/appliances", request -> appliances(request, data));
        routes.add("GET", "/common-api/v3/kitchenware", request -> kitchenware(request, data));
        routes.add("GET", "/common-api/v3/user/appliances", request -> profileAppliances(tokens.user(request), data));
        routes.add("POST", "/common-api/v3/user/appliances", request -> addProfileAppliance(request, tokens.user(request), data));
    }

    private static ContentPlatformServer.Response appliances(ContentPlatformServer.Request request, ContentPlatformData data) {
        String lang = request.param("lang");
        JsonArray answer = new JsonArray();
        for (JsonObject appliance : data.appliances()) {
            JsonObject item = new JsonObject();
            item.add("id", appliance.get("id"));
            item.addProperty("name", name(appliance, lang));
            item.add("domain", appliance.get("domain"));
            item.add("applianceGroup", appliance.get("applianceGroup").deepCopy());
            answer.add(item);
        }
        return ContentPlatformServer.Response.ok(answer);
    }

    private static ContentPlatformServer.Response kitchenware(ContentPlatformServer.Request request, ContentPlatformData data) {
        String group = request.param("applianceGroup");
        if (group == null || group.isEmpty()) {
            throw new ContentPlatformServer.ApiError(400, "Missing query parameter applianceGroup");
        }
        String lang = request.param("lang");
        JsonArray answer = new JsonArray();
        for (JsonObject kitchenware : data.kitchenware()) {
            if (!group.equals(kitchenware.get("applianceGroupId").getAsString())) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("key", kitchenware.get("key"));
            item.addProperty("name", name(kitchenware, lang));
            item.add("applianceGroupId", kitchenware.get("applianceGroupId"));
            item.add("imageUrl", kitchenware.get("imageUrl"));
            answer.add(item);
        }
        return ContentPlatformServer.Response.ok(answer);
    }

    private static ContentPlatformServer.Response profileAppliances(String user, ContentPlatformData data) {
        JsonArray answer = new JsonArray();
        for (String applianceId : data.profileAppliances(user)) {
            JsonObject item = new JsonObject();
            item.addProperty("applianceId", applianceId);
            answer.add(item);
        }
        return ContentPlatformServer.Response.ok(answer);
    }

    private static ContentPlatformServer.Response addProfileAppliance(ContentPlatformServer.Request request, String user,
                                                                      ContentPlatformData data) {
        JsonElement applianceId = request.jsonBody().get("applianceId");
        String id = applianceId == null || !applianceId.isJsonPrimitive() ? null : applianceId.getAsString();
        if (id == null || data.appliances().stream().noneMatch(appliance -> id.equals(appliance.get("id").getAsString()))) {
            throw new ContentPlatformServer.ApiError(400, "Not an appliance of the catalogue: " + id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("applianceId", id);
        return ContentPlatformServer.Response.json(data.addProfileAppliance(user, id) ? 201 : 200, answer);
    }

    /** The name in {@code lang}, else in English. */
    private static String name(JsonObject item, String lang) {
        JsonObject names = item.getAsJsonObject("names");
        JsonElement name = lang == null ? null : names.get(lang);
        return (name != null ? name : names.get("en")).getAsString();
    }
}
