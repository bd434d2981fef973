// Stands in for the content platform server: its check of the user's access token.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensavo.stubs.identity.Jwt;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tells the user a request is made for from its {@code Authorization: Bearer <access token>}: a token
 * of an identity server on this machine (its issuer, {@code http://localhost:<port>/}), checked
 * against the public keys that server publishes at {@code {issuer}id/keys}, not expired, an access
 * token. The user is the token's subject.
 */
final class BearerTokens {

    /** Public keys by issuer and key id. */
    private final Map<String, Map<String, PublicKey>> keys = new ConcurrentHashMap<>();

    /** The user of the request; a missing or invalid token answers 401. */
    String user(ContentPlatformServer.Request request) {
        String authorization = request.authorization;
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new ContentPlatformServer.ApiError(401, "An access token is needed");
        }
        String token = authorization.substring("Bearer ".length()).trim();
        JsonObject header = Jwt.header(token);
        JsonObject unchecked = Jwt.claims(token);
        if (header == null || unchecked == null || !header.has("kid") || !unchecked.has("iss")) {
            throw new ContentPlatformServer.ApiError(401, "Malformed access token");
        }
        String issuer = unchecked.get("iss").getAsString();
        PublicKey key = key(issuer, header.get("kid").getAsString());
        JsonObject claims = key == null ? null : Jwt.verifiedClaims(token, key);
        if (claims == null || !claims.has("exp") || !claims.has("sub") || !claims.has("token_use")
                || claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000
                || !"access".equals(claims.get("token_use").getAsString())) {
            throw new ContentPlatformServer.ApiError(401, "Invalid or expired access token");
        }
        return claims.get("sub").getAsString();
    }

    /** The issuer's key, fetched again when the issuer has none of that id (it may have restarted). */
    private PublicKey key(String issuer, String keyId) {
        if (!issuer.startsWith("http://localhost:") && !issuer.startsWith("http://127.0.0.1:")) {
            return null;
        }
        PublicKey key = keys.getOrDefault(issuer, Map.of()).get(keyId);
        if (key == null) {
            keys.put(issuer, fetch(issuer));
            key = keys.get(issuer).get(keyId);
        }
        return key;
    }

    private static Map<String, PublicKey> fetch(String issuer) {
        Map<String, PublicKey> found = new ConcurrentHashMap<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(issuer + "id/keys").toURL().openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                JsonObject set = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement jwk : set.getAsJsonArray("keys")) {
                    found.put(jwk.getAsJsonObject().get("kid").getAsString(), Jwt.fromJwk(jwk.getAsJsonObject()));
                }
            }
        } catch (IOException | RuntimeException e) {
            // an issuer that does not answer has no keys: its tokens are refused
        }
        return found;
    }
}
