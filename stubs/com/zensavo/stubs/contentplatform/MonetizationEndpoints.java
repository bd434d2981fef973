// Stands in for the content platform server: its digital assets and the users' transactions.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * <ul>
 * <li>{@code GET /common-api/v3/digital-assets?domain=..&type=..}: {@code {"digitalAssets": [...]}},
 * the data file's assets of that domain and type (PACK, APPLICATION).</li>
 * <li>{@code GET /common-api/v3/user/transactions}: {@code {"transactions": [...]}}, the purchases of
 * the user of the Bearer access token (see {@link BearerTokens}), none for a user new to them.</li>
 * </ul>
 */
final class MonetizationEndpoints {

    private MonetizationEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        BearerTokens tokens = new BearerTokens();
        routes.add("GET", "/common-api/v3/digital-assets", request -> digitalAssets(request, data));
        routes.add("GET", "/common-api/v3/user/transactions", request -> {
            JsonArray transactions = new JsonArray();
            data.transactions(tokens.user(request)).forEach(transactions::add);
            JsonObject answer = new JsonObject();
            answer.add("transactions", transactions);
            return ContentPlatformServer.Response.ok(answer);
        });
    }

    private static ContentPlatformServer.Response digitalAssets(ContentPlatformServer.Request request, ContentPlatformData data) {
        String domain = request.requiredParam("domain");
        String type = request.requiredParam("type");
        JsonArray assets = new JsonArray();
        for (JsonObject asset : data.digitalAssets()) {
            if (type.equals(asset.get("type").getAsString())
                    && domain.equals(asset.getAsJsonObject("domain").get("key").getAsString())) {
                assets.add(asset.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("digitalAssets", assets);
        return ContentPlatformServer.Response.ok(answer);
    }
}
