// Stands in for the content platform server: the signed-in user's notebooks and blocked users.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The endpoints of the signed-in user (a Bearer access token, see {@link BearerTokens}):
 * <ul>
 *   <li>{@code GET /common-api/v3/user/notebooks?lang=..&market=..}: {@code {"notebooks": [..]}}, the
 *   user's notebooks with the top recipe ids each holds.</li>
 *   <li>{@code POST /common-api/v3/user/blocked-users} ({@code {"functionalId": ..}}): the user no
 *   longer sees that user's content (200, the blocked user's id); 409 when already blocked.</li>
 * </ul>
 */
final class NotebookEndpoints {

    private NotebookEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        BearerTokens tokens = new BearerTokens();
        routes.add("GET", "/common-api/v3/user/notebooks", request -> {
            JsonArray notebooks = new JsonArray();
            data.notebooks(tokens.user(request)).forEach(notebooks::add);
            JsonObject answer = new JsonObject();
            answer.add("notebooks", notebooks);
            return ContentPlatformServer.Response.ok(answer);
        });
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
