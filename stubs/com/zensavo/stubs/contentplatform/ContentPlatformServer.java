// Stands in for the content platform server: a local HTTP server answering the app's content-platform calls.
package com.zensavo.stubs.contentplatform;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A local HTTP server that answers the content platform endpoints the app names, from the data file
 * {@code content-platform.json} beside this class (loaded from the class path).
 *
 * <p>Endpoints are rows of a small route table: each area adds its rows in {@link #registerEndpoints}
 * ({@code routes.add("GET", "/path/{param}", handler)}). Request paths are matched without a trailing
 * slash; an unknown path answers 404, a known path with another method 405, a handler's
 * {@link ApiError} its status, all with a small JSON error body.
 *
 * <p>Set the system property {@code contentplatform.verbose} to {@code true} to log each request line.
 */
public final class ContentPlatformServer {

    /** Port of {@link #main} when none is given; the app's {@code contentPlatformBaseUrl} names it. */
    public static final int DEFAULT_PORT = 8089;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final RouteTable routes = new RouteTable();
    private final ContentPlatformData data;
    private final boolean verbose = Boolean.getBoolean("contentplatform.verbose");

    private ContentPlatformServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        data = ContentPlatformData.load(baseUrl);
        registerEndpoints(data);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "content-platform-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** The route table: one line per endpoint group. */
    private void registerEndpoints(ContentPlatformData data) {
        PartnerEndpoints.register(routes, data);
        SearchEndpoints.register(routes, data);
        FoodCookingEndpoints.register(routes, data);
        ImageEndpoints.register(routes);
        UserEndpoints.register(routes, data);
        PackEndpoints.register(routes, data);
        RecommendationEndpoints.register(routes, data);
        NewsEndpoints.register(routes, data);
        RecipeEndpoints.register(routes, data);
        MealPlanningEndpoints.register(routes, data);
        MonetizationEndpoints.register(routes, data);
        FeatureFlagEndpoints.register(routes, data);
        ApplianceEndpoints.register(routes, data);
        NotebookEndpoints.register(routes, data);
        UserRecipeEndpoints.register(routes, data);
        BlockedUserEndpoints.register(routes, data);
        CommentEndpoints.register(routes, data);
        BinaryEndpoints.register(routes, data);
    }

    /**
     * Starts a server on the loopback address.
     *
     * @param port the port, 0 for any free port
     */
    public static ContentPlatformServer start(int port) {
        try {
            ContentPlatformServer contentPlatform = new ContentPlatformServer(port);
            contentPlatform.server.start();
            return contentPlatform;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the content platform stand-in on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** {@code http://localhost:<port>/}, the value the app's {@code contentPlatformBaseUrl} takes. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Records that this account bought the pack or digital asset with this key, as the store tells
     * the platform of a purchase; the data file holds none.
     */
    public void recordPurchase(String accountId, String assetKey) {
        data.recordPurchase(accountId, assetKey);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server alone: {@code args[0]} is the port (default 8089). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ContentPlatformServer contentPlatform = start(port);
        System.out.println("Content platform stand-in listening on " + contentPlatform.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        String path = exchange.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), body, baseUrl,
                    exchange.getRequestHeaders().getFirst("Authorization"));
            response = routes.dispatch(request);
        } catch (ApiError e) {
            response = Response.error(e.status, e.getMessage(), path);
        } catch (RuntimeException e) {
            response = Response.error(500, String.valueOf(e), path);
        }
        if (verbose) {
            String query = exchange.getRequestURI().getRawQuery();
            System.out.println("[content-platform] " + exchange.getRequestMethod() + " "
                    + exchange.getRequestURI().getRawPath() + (query == null ? "" : "?" + query)
                    + " -> " + response.status);
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        if (response.allow != null) {
            exchange.getResponseHeaders().set("Allow", response.allow);
        }
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "Malformed query string");
        }
    }

    /** Answers one request. */
    interface Handler {
        Response handle(Request request);
    }

    /** The endpoints: method, path template ({@code {name}} matches one path segment) and handler. */
    static final class RouteTable {
        private final List<Route> routes = new ArrayList<>();

        void add(String method, String template, Handler handler) {
            StringBuilder regex = new StringBuilder();
            List<String> names = new ArrayList<>();
            Matcher param = Pattern.compile("\\{(\\w+)}").matcher(template);
            int last = 0;
            while (param.find()) {
                regex.append(Pattern.quote(template.substring(last, param.start()))).append("([^/]+?)");
                names.add(param.group(1));
                last = param.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
        }

        Response dispatch(Request request) {
            Set<String> allowed = new LinkedHashSet<>();
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(request.path);
                if (!matcher.matches()) {
                    continue;
                }
                if (!route.method.equalsIgnoreCase(request.method)) {
                    allowed.add(route.method);
                    continue;
                }
                for (int i = 0; i < route.names.size(); i++) {
                    request.pathParams.put(route.names.get(i), matcher.group(i + 1));
                }
                return route.handler.handle(request);
            }
            if (!allowed.isEmpty()) {
                Response response = Response.error(405, "Method " + request.method + " not allowed", request.path);
                response.allow = String.join(", ", allowed);
                return response;
            }
            throw new ApiError(404, "No endpoint " + request.method + " " + request.path);
        }

        private static final class Route {
            final String method;
            final Pattern pattern;
            final List<String> names;
            final Handler handler;

            Route(String method, Pattern pattern, List<String> names, Handler handler) {
                this.method = method;
                this.pattern = pattern;
                this.names = names;
                this.handler = handler;
            }
        }
    }

    /** A request: method, path (no trailing slash), path parameters, query parameters, body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final Map<String, List<String>> query;
        final byte[] body;
        final String baseUrl;
        /** The Authorization header, or null. */
        final String authorization;

        Request(String method, String path, Map<String, List<String>> query, byte[] body, String baseUrl) {
            this(method, path, query, body, baseUrl, null);
        }

        Request(String method, String path, Map<String, List<String>> query, byte[] body, String baseUrl,
                String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.baseUrl = baseUrl;
            this.authorization = authorization;
        }

        String pathParam(String name) {
            return pathParams.get(name);
        }

        /** The first value of a query parameter, or null. */
        String param(String name) {
            List<String> values = query.getOrDefault(name, Collections.emptyList());
            return values.isEmpty() ? null : values.get(0);
        }

        /** The query parameter; a missing or empty one answers 400. */
        String requiredParam(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "Missing query parameter " + name);
            }
            return value;
        }

        int intParam(String name, int defaultValue, int min) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                return defaultValue;
            }
            try {
                int number = Integer.parseInt(value.trim());
                if (number < min) {
                    throw new ApiError(400, "Query parameter " + name + " must be at least " + min + ": " + value);
                }
                return number;
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Query parameter " + name + " is not a number: " + value);
            }
        }

        /** The body as a JSON object; an empty body is an empty object; anything else is a 400. */
        JsonObject jsonBody() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement element;
            try {
                JsonReader reader = new JsonReader(new StringReader(text));
                reader.setLenient(false);
                element = GSON.getAdapter(JsonElement.class).read(reader);
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new ApiError(400, "Malformed JSON body: text after the JSON value");
                }
            } catch (IOException | JsonParseException | IllegalStateException e) {
                throw new ApiError(400, "Malformed JSON body: " + e.getMessage());
            }
            if (!element.isJsonObject()) {
                throw new ApiError(400, "The body must be a JSON object");
            }
            return element.getAsJsonObject();
        }
    }

    /** A response: status, content type and bytes. */
    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        String allow;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int status, JsonElement json) {
            return new Response(status, "application/json; charset=utf-8",
                    GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Response ok(JsonElement json) {
            return json(200, json);
        }

        static Response noContent() {
            return new Response(204, "application/json; charset=utf-8", new byte[0]);
        }

        static Response error(int status, String message, String path) {
            JsonObject error = new JsonObject();
            error.addProperty("status", status);
            error.addProperty("error", reason(status));
            error.addProperty("message", message);
            error.addProperty("path", path);
            return json(status, error);
        }

        private static String reason(int status) {
            switch (status) {
                case 400: return "Bad Request";
                case 404: return "Not Found";
                case 405: return "Method Not Allowed";
                case 409: return "Conflict";
                case 410: return "Gone";
                default: return status >= 500 ? "Internal Server Error" : "Error";
            }
        }
    }

    /** Thrown by a handler to answer an error status with a JSON error body. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
