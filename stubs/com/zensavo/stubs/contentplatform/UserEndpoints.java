// Stands in for the content platform server: its user endpoints.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/**
 * The endpoints of the signed-in user (a Bearer access token, see {@link BearerTokens}):
 * <ul>
 *   <li>{@code GET /common-api/v3/user/profile}: the user's profile ({@code DcpProfile}).</li>
 *   <li>{@code PUT /common-api/v3/user/profile?market=..}: stores the platform's own fields of the
 *   body ({@code displayToggle}, {@code guestCount}, {@code excludedFoods}; the account's e-mail and
 *   names are the identity server's) and answers the profile.</li>
 *   <li>{@code GET /common-api/v3/user/external-account?encryptionKey=..}: the user's external
 *   account under that key, 404 when there is none.</li>
 *   <li>{@code POST /common-api/v3/user/external-account} ({@code encryptionKey}, {@code applianceId},
 *   {@code countryCode}): creates it with a new login and password (201); 409 when the appliance
 *   already has one.</li>
 * </ul>
 * and, without a user, {@code GET /common-api/v3/rcu/brand-base-url?brand=..&market=..}: the identity
 * server's address for a brand and market, 404 when the data file has none.
 */
final class UserEndpoints {

    private static final List<String> PLATFORM_FIELDS = List.of("displayToggle", "guestCount", "excludedFoods");
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        BearerTokens tokens = new BearerTokens();
        routes.add("GET", "/common-api/v3/user/profile", request -> ContentPlatformServer.Response.ok(data.userProfile(tokens.user(request))));
        routes.add("PUT", "/common-api/v3/user/profile", request -> updateProfile(request, tokens.user(request), data));
        routes.add("GET", "/common-api/v3/user/external-account", request -> externalAccount(request, tokens.user(request), data));
        routes.add("POST", "/common-api/v3/user/external-account", request -> createExternalAccount(request, tokens.user(request), data));
        routes.add("GET", "/common-api/v3/rcu/brand-base-url", request -> rcuBrandBaseUrl(request, data));
    }

    private static ContentPlatformServer.Response updateProfile(ContentPlatformServer.Request request, String user,
                                                                ContentPlatformData data) {
        request.requiredParam("market");
        JsonObject body = request.jsonBody();
        JsonObject fields = new JsonObject();
        for (String name : PLATFORM_FIELDS) {
            if (body.has(name)) {
                fields.add(name, body.get(name));
            }
        }
        return ContentPlatformServer.Response.ok(data.updateUserProfile(user, fields));
    }

    private static ContentPlatformServer.Response externalAccount(ContentPlatformServer.Request request, String user,
                                                                  ContentPlatformData data) {
        JsonObject account = data.externalAccount(user, request.requiredParam("encryptionKey"));
        if (account == null) {
            throw new ContentPlatformServer.ApiError(404, "No external account");
        }
        return ContentPlatformServer.Response.ok(credentials(account));
    }

    private static ContentPlatformServer.Response createExternalAccount(ContentPlatformServer.Request request, String user,
                                                                        ContentPlatformData data) {
        JsonObject body = request.jsonBody();
        JsonObject account = new JsonObject();
        account.addProperty("accountId", user);
        for (String name : List.of("encryptionKey", "applianceId", "countryCode")) {
            if (!body.has(name) || body.get(name).getAsString().isEmpty()) {
                throw new ContentPlatformServer.ApiError(400, "Missing " + name);
            }
            account.add(name, body.get(name));
        }
        account.addProperty("login", body.get("applianceId").getAsString() + "@" + body.get("countryCode").getAsString().toLowerCase(Locale.ROOT));
        byte[] password = new byte[12];
        RANDOM.nextBytes(password);
        account.addProperty("password", Base64.getUrlEncoder().withoutPadding().encodeToString(password));
        if (!data.addExternalAccount(account)) {
            throw new ContentPlatformServer.ApiError(409, "The appliance already has an external account");
        }
        return ContentPlatformServer.Response.json(201, credentials(account));
    }

    private static ContentPlatformServer.Response rcuBrandBaseUrl(ContentPlatformServer.Request request, ContentPlatformData data) {
        String url = data.rcuBrandBaseUrl(request.requiredParam("brand"), request.requiredParam("market"));
        if (url == null) {
            throw new ContentPlatformServer.ApiError(404, "No address for this brand and market");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("rcuBrandBaseUrl", url);
        return ContentPlatformServer.Response.ok(answer);
    }

    private static JsonObject credentials(JsonObject account) {
        JsonObject credentials = new JsonObject();
        credentials.add("login", account.get("login"));
        credentials.add("password", account.get("password"));
        return credentials;
    }
}
