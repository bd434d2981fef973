// Stands in for the identity server: sign-in page, tokens, logout, accounts and public keys.
package com.zensavo.stubs.identity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A local HTTP server standing in for the identity server, over the accounts and client apps of its
 * data file {@code identity.json} (on the class path). It signs its tokens RS256 with a key pair made
 * at start, which {@code GET /id/keys} publishes.
 *
 * <ul>
 *   <li>{@code GET /ContinuationForExpId?apikey&redirect_uri&state&nonce..}: the sign-in page, a form
 *   with an e-mail field. {@code POST /signin} (the form) answers 302 to
 *   {@code redirect_uri?access_token&id_token&refresh_token&state} for an account of the data file,
 *   else the page again with an error. The API key must be a client's, the redirect URI one of its.</li>
 *   <li>{@code POST /services/oauth2/token?grant_type=refresh_token} (form: refresh_token, client_id):
 *   {@code {"aws": access token, "id_token": ..}}; 400 for an unknown or revoked refresh token.</li>
 *   <li>{@code POST /services/oauth2/revoke} (form: token): the refresh token stops working.</li>
 *   <li>{@code GET|PATCH /services/data/v{apiVersion}/account/{accountId}} with the account's access
 *   token as Bearer: the account; a PATCH changes its e-mail, names and nickname (204).</li>
 * </ul>
 * Tokens last {@code identity.tokenLifetimeSeconds} seconds (system property, default 3600).
 */
public final class IdentityServer {

    /** Port of {@link #main} when none is given; the app's identity {@code baseUrl} names it. */
    public static final int DEFAULT_PORT = 8090;

    static final String RESOURCE = "/com/zensavo/stubs/identity/identity.json";
    private static final Pattern ACCOUNT_PATH = Pattern.compile("/services/data/v([^/]+)/account/([^/]+)");
    private static final List<String> EDITABLE = List.of("email", "firstName", "lastName", "nickname");

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final KeyPair keyPair;
    private final String keyId = UUID.randomUUID().toString();
    private final long tokenLifetimeSeconds = Long.getLong("identity.tokenLifetimeSeconds", 3600);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> clients = new LinkedHashMap<>();
    private final List<String> apiVersions = new ArrayList<>();
    /** Refresh token to {accountId, clientId}. */
    private final Map<String, String[]> refreshTokens = new ConcurrentHashMap<>();

    private IdentityServer(int port) throws IOException, GeneralSecurityException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        load();
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "identity-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the loopback address; {@code port} 0 takes any free port. */
    public static IdentityServer start(int port) {
        try {
            IdentityServer identity = new IdentityServer(port);
            identity.server.start();
            return identity;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Cannot start the identity stand-in on port " + port, e);
        }
    }

    /** {@code http://localhost:<port>/}: the value the app's identity {@code baseUrl} takes, and the tokens' issuer. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server alone: {@code args[0]} is the port (default 8090). */
    public static void main(String[] args) {
        IdentityServer identity = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Identity stand-in listening on " + identity.getBaseUrl());
    }

    private void load() throws IOException {
        JsonObject root;
        try (InputStream in = IdentityServer.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the class path");
            }
            root = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement account : root.getAsJsonArray("accounts")) {
            accounts.put(account.getAsJsonObject().get("id").getAsString(), account.getAsJsonObject());
        }
        for (JsonElement client : root.getAsJsonArray("clients")) {
            clients.put(client.getAsJsonObject().get("apiKey").getAsString(), client.getAsJsonObject());
        }
        for (JsonElement version : root.getAsJsonArray("apiVersions")) {
            apiVersions.add(version.getAsString());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Map<String, String> form = method.equals("POST") ? parseForm(new String(body, StandardCharsets.UTF_8)) : Map.of();
            Matcher account = ACCOUNT_PATH.matcher(path);
            if (path.equals("/ContinuationForExpId") && method.equals("GET")) {
                answer = signInPage(query);
            } else if (path.equals("/signin") && method.equals("POST")) {
                answer = signIn(form);
            } else if (path.equals("/services/oauth2/token") && method.equals("POST")) {
                // This stub reads the grant type from the query string, whereas OAuth 2.0 sends
                // grant_type in the form body of the token request. A grant_type sent only in the
                // form therefore gets the unsupported_grant_type error here.
                answer = refresh(query.get("grant_type"), form);
            } else if (path.equals("/services/oauth2/revoke") && method.equals("POST")) {
                refreshTokens.remove(form.getOrDefault("token", ""));
                answer = new Answer(200, "application/json", "{}");
            } else if (path.equals("/id/keys") && method.equals("GET")) {
                answer = keys();
            } else if (account.matches() && (method.equals("GET") || method.equals("PATCH"))) {
                answer = account(method, account.group(1), account.group(2), exchange.getRequestHeaders().getFirst("Authorization"), body);
            } else {
                answer = Answer.error(404, "not_found", "No endpoint " + method + " " + path);
            }
        } catch (RuntimeException e) {
            answer = Answer.error(400, "invalid_request", String.valueOf(e.getMessage()));
        }
        if (answer.location != null) {
            exchange.getResponseHeaders().set("Location", answer.location);
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The client app of {@code apiKey} when {@code redirectUri} is one of its redirect URIs, else null. */
    private JsonObject client(String apiKey, String redirectUri) {
        JsonObject client = apiKey == null ? null : clients.get(apiKey);
        if (client == null || redirectUri == null) {
            return null;
        }
        for (JsonElement allowed : client.getAsJsonArray("redirectUris")) {
            if (allowed.getAsString().equals(redirectUri)) {
                return client;
            }
        }
        return null;
    }

    private Answer signInPage(Map<String, String> query) {
        if (client(query.get("apikey"), query.get("redirect_uri")) == null) {
            return Answer.error(400, "invalid_client", "Unknown API key or redirect URI");
        }
        return page(query, null);
    }

    private Answer signIn(Map<String, String> form) {
        JsonObject client = client(form.get("apikey"), form.get("redirect_uri"));
        if (client == null) {
            return Answer.error(400, "invalid_client", "Unknown API key or redirect URI");
        }
        // This stub signs a user in by e-mail alone, matched case-insensitively after trimming. It
        // neither asks for nor checks a password, which a real sign-in form does.
        String email = form.getOrDefault("email", "").trim();
        JsonObject account = accounts.values().stream()
                .filter(candidate -> candidate.get("email").getAsString().equalsIgnoreCase(email))
                .findFirst().orElse(null);
        if (account == null) {
            return page(form, "No account has the e-mail address " + email + ".");
        }
        String accountId = account.get("id").getAsString();
        String clientId = client.get("clientId").getAsString();
        String refreshToken = newRefreshToken(accountId, clientId);
        String location = form.get("redirect_uri")
                + "?access_token=" + encode(accessToken(accountId, clientId))
                + "&id_token=" + encode(idToken(account, clientId, form.get("nonce")))
                + "&refresh_token=" + encode(refreshToken)
                + "&state=" + encode(form.getOrDefault("state", ""));
        Answer answer = new Answer(302, "text/html", "");
        answer.location = location;
        return answer;
    }

    private Answer refresh(String grantType, Map<String, String> form) {
        if (!"refresh_token".equals(grantType)) {
            return Answer.error(400, "unsupported_grant_type", "Only refresh_token is granted");
        }
        String[] owner = refreshTokens.get(form.getOrDefault("refresh_token", ""));
        if (owner == null || !owner[1].equals(form.get("client_id"))) {
            return Answer.error(400, "invalid_grant", "Unknown or revoked refresh token");
        }
        JsonObject tokens = new JsonObject();
        tokens.addProperty("aws", accessToken(owner[0], owner[1]));
        tokens.addProperty("id_token", idToken(accounts.get(owner[0]), owner[1], null));
        return new Answer(200, "application/json", tokens.toString());
    }

    private Answer keys() {
        JsonObject key = Jwt.toJwk((RSAPublicKey) keyPair.getPublic(), keyId);
        key.addProperty("iss", baseUrl);
        JsonArray keys = new JsonArray();
        keys.add(key);
        JsonObject set = new JsonObject();
        set.add("keys", keys);
        return new Answer(200, "application/json", set.toString());
    }

    private Answer account(String method, String apiVersion, String accountId, String authorization, byte[] body) {
        if (!apiVersions.contains(apiVersion)) {
            return Answer.error(404, "not_found", "No API version " + apiVersion);
        }
        String caller = caller(authorization);
        if (caller == null) {
            return Answer.error(401, "invalid_token", "A valid access token is needed");
        }
        if (!caller.equals(accountId)) {
            return Answer.error(403, "forbidden", "The token is not this account's");
        }
        synchronized (accounts) {
            JsonObject account = accounts.get(accountId);
            if (method.equals("GET")) {
                return new Answer(200, "application/json", account.toString());
            }
            JsonObject changes = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String field : changes.keySet()) {
                if (!EDITABLE.contains(field)) {
                    return Answer.error(400, "invalid_field", "Field " + field + " cannot be changed");
                }
            }
            for (String field : changes.keySet()) {
                account.add(field, changes.get(field));
            }
            return new Answer(204, "application/json", "");
        }
    }

    /** The account id of a valid access token of this server in {@code Bearer <token>}, else null. */
    private String caller(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        JsonObject claims = Jwt.verifiedClaims(authorization.substring("Bearer ".length()).trim(), keyPair.getPublic());
        if (claims == null || !"access".equals(text(claims, "token_use")) || !baseUrl.equals(text(claims, "iss"))
                || !claims.has("exp") || claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) {
            return null;
        }
        return claims.get("sub").getAsString();
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) ? json.get(name).getAsString() : null;
    }

    private String accessToken(String accountId, String clientId) {
        JsonObject claims = claims(accountId, clientId, "access");
        return Jwt.sign(claims, keyId, keyPair.getPrivate());
    }

    private String idToken(JsonObject account, String clientId, String nonce) {
        JsonObject claims = claims(account.get("id").getAsString(), clientId, "id");
        claims.add("email", account.get("email"));
        claims.add("given_name", account.get("firstName"));
        claims.add("family_name", account.get("lastName"));
        claims.add("nickname", account.get("nickname"));
        JsonObject custom = new JsonObject();
        custom.add("accountId", account.get("id"));
        claims.add("custom_attributes", custom);
        if (nonce != null) {
            claims.addProperty("nonce", nonce);
        }
        return Jwt.sign(claims, keyId, keyPair.getPrivate());
    }

    private JsonObject claims(String accountId, String clientId, String tokenUse) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", baseUrl);
        claims.addProperty("sub", accountId);
        claims.addProperty("aud", clientId);
        claims.addProperty("token_use", tokenUse);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + tokenLifetimeSeconds);
        claims.addProperty("jti", UUID.randomUUID().toString());
        return claims;
    }

    private String newRefreshToken(String accountId, String clientId) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        refreshTokens.put(token, new String[] {accountId, clientId});
        return token;
    }

    /** The sign-in page: its form posts the e-mail with the request's client, redirect, state and nonce. */
    private static Answer page(Map<String, String> request, String error) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>\n<h1>Sign in</h1>\n");
        if (error != null) {
            html.append("<p class=\"error\">").append(escape(error)).append("</p>\n");
        }
        html.append("<form method=\"post\" action=\"signin\">\n<label>E-mail <input type=\"email\" name=\"email\" required></label>\n");
        for (String name : List.of("apikey", "redirect_uri", "state", "nonce")) {
            html.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                    .append(escape(request.getOrDefault(name, ""))).append("\">\n");
        }
        html.append("<button type=\"submit\">Sign in</button>\n</form>\n</body></html>\n");
        return new Answer(error == null ? 200 : 401, "text/html", html.toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** {@code name=value&..} (a query or a form body), decoded; the first value of each name. */
    private static Map<String, String> parseForm(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static final class Answer {
        final int status;
        final String contentType;
        final String body;
        String location;

        Answer(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer error(int status, String error, String description) {
            JsonObject json = new JsonObject();
            json.addProperty("error", error);
            json.addProperty("error_description", description);
            return new Answer(status, "application/json", json.toString());
        }
    }
}
