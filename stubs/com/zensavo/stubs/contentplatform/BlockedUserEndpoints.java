// Stands in for the content platform server: the users that the signed-in user blocked.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonObject;

/**
 * {@code POST /common-api/v3/user/blocked-users} ({@code {"functionalId": ..}}), for the signed-in
 * user (a Bearer access token, see {@link BearerTokens}): the user no longer sees that user's content
 * (200, the blocked user's id); 409 when already blocked, 400 without an id.
 */
final class BlockedUserEndpoints {

    private BlockedUserEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        BearerTokens tokens = new BearerTokens();
        routes.add("POST", "/common-api/v3/user/blocked-users", request -> {
            String user = tokens.user(request);
            JsonObject body = request.jsonBody();
            if (!body.has("functionalId") || body.get("functionalId").getAsString().isEmpty()) {
                throw new ContentPlatformServer.ApiError(400, "Missing functionalId");
            }
            if (!data.blockUser(user, body.get("functionalId").getAsString())) {
                throw new ContentPlatformServer.ApiError(409, "Already blocked");
            }
            JsonObject answer = new JsonObject();
            answer.add("functionalId", body.get("functionalId"));
            return ContentPlatformServer.Response.ok(answer);
        });
    }
}
