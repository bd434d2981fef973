// Stands in for the content platform server: the comments and ratings of recipes.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The comments of recipes and their ratings, kept in memory per recipe and user (the data file's
 * public comments to start with). A comment: {@code identifier.functionalId, recipeId, content,
 * status (PUBLIC or PRIVATE: the user's personal note), rating (its author's rating of the recipe),
 * author {functionalId, displayName}, creationDate, isOwner}.
 * <ul>
 * <li>{@code GET /common-api/v3/comments?recipeId&status&page&size}: the recipe's public comments,
 * the latest first, without those of the users the signed-in user blocked; {@code PRIVATE}: the
 * signed-in user's own notes. Answer {@code {content, totalElements}}.</li>
 * <li>{@code POST /common-api/v3/comments} with {@code {recipeId, content, status}}: the signed-in
 * user's new comment (201).</li>
 * <li>{@code PUT|DELETE /common-api/v3/comments/{id}}: changes the content of, or deletes (204), a
 * comment of the signed-in user; another's is a 403.</li>
 * <li>{@code GET /common-api/v3/ratings/{recipeId}}: {@code {recipeId, average, count, userRating}};
 * the recipe's community rating of the data file counts as that many earlier ratings, each user's
 * rating joins them (a user's new rating replaces their former one).</li>
 * <li>{@code POST /common-api/v3/ratings/{recipeId}} with {@code {rating}} (1 to 5): the signed-in
 * user's rating; answers the rating as the GET does.</li>
 * </ul>
 * Writing needs a Bearer access token (see {@link BearerTokens}); reading works without one.
 */
final class CommentEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final ContentPlatformData data;
    private final BearerTokens tokens = new BearerTokens();
    private final List<JsonObject> comments = new ArrayList<>();
    /** Ratings by recipe, then by user. */
    private final Map<String, Map<String, Integer>> ratings = new HashMap<>();
    private int nextId = 1;

    private CommentEndpoints(ContentPlatformData data) {
        this.data = data;
        comments.addAll(data.comments());
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        CommentEndpoints endpoints = new CommentEndpoints(data);
        routes.add("GET", "/common-api/v3/comments", endpoints::list);
        routes.add("POST", "/common-api/v3/comments", endpoints::create);
        routes.add("PUT", "/common-api/v3/comments/{id}", endpoints::update);
        routes.add("DELETE", "/common-api/v3/comments/{id}", endpoints::delete);
        routes.add("GET", "/common-api/v3/ratings/{recipeId}", request ->
                ContentPlatformServer.Response.ok(endpoints.rating(request.pathParam("recipeId"), endpoints.userOrNull(request))));
        routes.add("POST", "/common-api/v3/ratings/{recipeId}", endpoints::rate);
    }

    private String userOrNull(ContentPlatformServer.Request request) {
        return request.authorization == null ? null : tokens.user(request);
    }

    private ContentPlatformServer.Response list(ContentPlatformServer.Request request) {
        String recipeId = request.param("recipeId");
        if (recipeId == null) {
            throw new ContentPlatformServer.ApiError(400, "Missing query parameter recipeId");
        }
        boolean personal = "PRIVATE".equals(request.param("status"));
        String user = personal ? tokens.user(request) : userOrNull(request);
        int page = request.intParam("page", 0, 0);
        int size = request.intParam("size", 20, 1);
        List<String> blocked = user == null ? List.of() : data.blockedUsers(user);
        synchronized (this) {
            List<JsonObject> found = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject comment = comments.get(i);
                String author = authorOf(comment);
                boolean shown = recipeId.equals(comment.get("recipeId").getAsString())
                        && (personal ? isPrivate(comment) && author.equals(user) : !isPrivate(comment) && !blocked.contains(author));
                if (shown) {
                    found.add(comment);
                }
            }
            found.sort((a, b) -> b.get("creationDate").getAsString().compareTo(a.get("creationDate").getAsString()));
            JsonArray content = new JsonArray();
            for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
                content.add(answer(found.get(i), user));
            }
            JsonObject answer = new JsonObject();
            answer.add("content", content);
            answer.addProperty("totalElements", found.size());
            return ContentPlatformServer.Response.ok(answer);
        }
    }

    private ContentPlatformServer.Response create(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        JsonObject body = request.jsonBody();
        if (!body.has("recipeId") || !body.has("content") || body.get("content").getAsString().trim().isEmpty()) {
            throw new ContentPlatformServer.ApiError(400, "A comment needs a recipeId and a content");
        }
        String status = body.has("status") ? body.get("status").getAsString() : "PUBLIC";
        if (!status.equals("PUBLIC") && !status.equals("PRIVATE")) {
            throw new ContentPlatformServer.ApiError(400, "Unknown status: " + status);
        }
        JsonObject profile = data.userProfile(user);
        JsonObject author = new JsonObject();
        author.addProperty("functionalId", user);
        author.addProperty("displayName", profile.has("firstName")
                ? profile.get("firstName").getAsString() + (profile.has("lastName") ? " " + profile.get("lastName").getAsString().charAt(0) + "." : "")
                : user);
        synchronized (this) {
            JsonObject comment = new JsonObject();
            JsonObject identifier = new JsonObject();
            identifier.addProperty("functionalId", "COM_U" + nextId++);
            comment.add("identifier", identifier);
            comment.add("recipeId", body.get("recipeId"));
            comment.addProperty("content", body.get("content").getAsString().trim());
            comment.addProperty("status", status);
            comment.add("author", author);
            comment.addProperty("creationDate", DATE.format(Instant.now()));
            comments.add(comment);
            return ContentPlatformServer.Response.json(201, answer(comment, user));
        }
    }

    private ContentPlatformServer.Response update(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        JsonObject body = request.jsonBody();
        if (!body.has("content") || body.get("content").getAsString().trim().isEmpty()) {
            throw new ContentPlatformServer.ApiError(400, "Missing content");
        }
        synchronized (this) {
            JsonObject comment = own(request.pathParam("id"), user);
            comment.addProperty("content", body.get("content").getAsString().trim());
            return ContentPlatformServer.Response.ok(answer(comment, user));
        }
    }

    private ContentPlatformServer.Response delete(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        synchronized (this) {
            comments.remove(own(request.pathParam("id"), user));
        }
        return ContentPlatformServer.Response.noContent();
    }

    private ContentPlatformServer.Response rate(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        JsonObject body = request.jsonBody();
        int rating = body.has("rating") ? Math.round(body.get("rating").getAsFloat()) : 0;
        if (rating < 1 || rating > 5) {
            throw new ContentPlatformServer.ApiError(400, "A rating is from 1 to 5");
        }
        String recipeId = request.pathParam("recipeId");
        synchronized (this) {
            ratings.computeIfAbsent(recipeId, id -> new LinkedHashMap<>()).put(user, rating);
        }
        return ContentPlatformServer.Response.ok(rating(recipeId, user));
    }

    /** The recipe's rating: its community rating of the data file as earlier ratings, and the users'. */
    private synchronized JsonObject rating(String recipeId, String user) {
        JsonObject recipe = data.recipeVariant(recipeId);
        JsonObject community = recipe == null ? null : recipe.getAsJsonObject("detail").getAsJsonObject("communityTopRecipe");
        double sum = 0;
        int count = 0;
        if (community != null && community.has("rating") && community.has("comments")) {
            count = community.get("comments").getAsInt();
            sum = community.get("rating").getAsDouble() * count;
        }
        Map<String, Integer> users = ratings.getOrDefault(recipeId, Map.of());
        for (int rating : users.values()) {
            sum += rating;
            count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("recipeId", recipeId);
        answer.addProperty("average", count == 0 ? 0 : sum / count);
        answer.addProperty("count", count);
        if (user != null && users.containsKey(user)) {
            answer.addProperty("userRating", users.get(user));
        }
        return answer;
    }

    private JsonObject own(String id, String user) {
        for (JsonObject comment : comments) {
            if (id.equals(comment.getAsJsonObject("identifier").get("functionalId").getAsString())) {
                if (!authorOf(comment).equals(user)) {
                    throw new ContentPlatformServer.ApiError(403, "Not a comment of the user");
                }
                return comment;
            }
        }
        throw new ContentPlatformServer.ApiError(404, "Unknown comment: " + id);
    }

    /** A copy of the comment for this user: whether it is theirs, and its author's rating when not in it. */
    private JsonObject answer(JsonObject comment, String user) {
        JsonObject answer = comment.deepCopy();
        String author = authorOf(comment);
        answer.addProperty("isOwner", author.equals(user));
        Integer rating = ratings.getOrDefault(comment.get("recipeId").getAsString(), Map.of()).get(author);
        if (!answer.has("rating") && rating != null && !isPrivate(comment)) {
            answer.addProperty("rating", rating);
        }
        return answer;
    }

    private static String authorOf(JsonObject comment) {
        return comment.getAsJsonObject("author").get("functionalId").getAsString();
    }

    private static boolean isPrivate(JsonObject comment) {
        return comment.has("status") && "PRIVATE".equals(comment.get("status").getAsString());
    }
}
