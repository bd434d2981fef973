// Stands in for the content platform server: the feature flags it sets for the apps.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonObject;

/**
 * {@code GET /common-api/v3/features?lang&market}: the features the data file's {@code featureFlags}
 * turn on for that language and market ({@code {"ugc": {...}, "personalizedAdaptation": {...}}}),
 * none for another one; 400 without the language or the market.
 */
final class FeatureFlagEndpoints {

    private FeatureFlagEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("GET", "/common-api/v3/features", request -> {
            String lang = request.requiredParam("lang");
            String market = request.requiredParam("market");
            JsonObject answer = new JsonObject();
            for (JsonObject flags : data.featureFlags()) {
                if (lang.equals(flags.get("lang").getAsString()) && market.equals(flags.get("market").getAsString())) {
                    answer = flags.deepCopy();
                    answer.remove("lang");
                    answer.remove("market");
                }
            }
            return ContentPlatformServer.Response.ok(answer);
        });
    }
}
