// Stands in for the content platform server: its notebook endpoints.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The notebooks of the signed-in user (a Bearer access token, see {@link BearerTokens}), kept in
 * memory for the life of the server. Each user starts with a default notebook (its name from the
 * data file), which cannot be renamed or deleted. A notebook:
 * {@code functionalId, name, type (DEFAULT or USER), recipesCount, imageUrls (the covers of its three
 * latest recipes), creationDate, modificationDate, containsRecipe}.
 * <ul>
 * <li>{@code GET /common-api/v3/notebooks/?topRecipeId}: the user's notebooks, in their creation
 * order; {@code containsRecipe} tells whether the recipe of that top recipe id is in each.</li>
 * <li>{@code POST /common-api/v3/notebooks/} with {@code {name, topRecipeId?}}: creates a notebook,
 * holding that recipe when given (201).</li>
 * <li>{@code PUT /common-api/v3/notebooks/{id}/} with {@code {name}}: renames it.</li>
 * <li>{@code DELETE /common-api/v3/notebooks/{id}/}: deletes it (204).</li>
 * <li>{@code POST /common-api/v3/notebooks/{id}/recipes/} with {@code {topRecipeId, variantId}}: puts a
 * recipe of the data file into the notebook (204; once only).</li>
 * <li>{@code DELETE /common-api/v3/notebooks/{id}/recipes/?topRecipeIds=a,b}: takes those recipes out
 * (204).</li>
 * <li>{@code POST /common-api/v3/notebooks/{id}/recipes/search?page&size}, body a recipes search body:
 * the notebook's recipes matching its field filters, in its sort (the latest added first without
 * one), in the search's answer form ({@code {"recipes", "page"}}).</li>
 * </ul>
 * A name is trimmed; an empty one is a 400, one that another notebook of the user has (ignoring
 * case) a 409. Renaming or deleting the default notebook is a 403, an unknown notebook or recipe a
 * 404.
 */
final class NotebookEndpoints {

    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final int COVER_COUNT = 3;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final ContentPlatformData data;
    private final BearerTokens tokens = new BearerTokens();
    private final Map<String, List<Notebook>> notebooks = new HashMap<>();
    private int nextId = 1;
    private long lastChange;

    private NotebookEndpoints(ContentPlatformData data) {
        this.data = data;
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        NotebookEndpoints endpoints = new NotebookEndpoints(data);
        routes.add("GET", "/common-api/v3/notebooks", endpoints::list);
        routes.add("POST", "/common-api/v3/notebooks", endpoints::create);
        routes.add("PUT", "/common-api/v3/notebooks/{id}", endpoints::rename);
        routes.add("DELETE", "/common-api/v3/notebooks/{id}", endpoints::delete);
        routes.add("POST", "/common-api/v3/notebooks/{id}/recipes", endpoints::addRecipe);
        routes.add("DELETE", "/common-api/v3/notebooks/{id}/recipes", endpoints::removeRecipes);
        routes.add("POST", "/common-api/v3/notebooks/{id}/recipes/search", endpoints::searchRecipes);
    }

    private ContentPlatformServer.Response list(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        String topRecipeId = request.param("topRecipeId");
        synchronized (this) {
            JsonArray answer = new JsonArray();
            for (Notebook notebook : notebooksOf(user)) {
                answer.add(notebook.toJson(topRecipeId));
            }
            return ContentPlatformServer.Response.ok(answer);
        }
    }

    private ContentPlatformServer.Response create(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        JsonObject body = request.jsonBody();
        synchronized (this) {
            List<Notebook> own = notebooksOf(user);
            Notebook notebook = new Notebook("NB_" + nextId++, checkedName(own, body, null), false);
            String topRecipeId = optionalString(body, "topRecipeId");
            if (topRecipeId != null) {
                notebook.add(recipeOf(topRecipeId, null));
            }
            own.add(notebook);
            return ContentPlatformServer.Response.json(201, notebook.toJson(topRecipeId));
        }
    }

    private ContentPlatformServer.Response rename(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        JsonObject body = request.jsonBody();
        synchronized (this) {
            Notebook notebook = notebook(user, request.pathParam("id"));
            if (notebook.isDefault) {
                throw new ContentPlatformServer.ApiError(403, "The default notebook cannot be renamed");
            }
            notebook.name = checkedName(notebooksOf(user), body, notebook);
            notebook.touch();
            return ContentPlatformServer.Response.ok(notebook.toJson(null));
        }
    }

    private ContentPlatformServer.Response delete(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        synchronized (this) {
            Notebook notebook = notebook(user, request.pathParam("id"));
            if (notebook.isDefault) {
                throw new ContentPlatformServer.ApiError(403, "The default notebook cannot be deleted");
            }
            notebooksOf(user).remove(notebook);
            return ContentPlatformServer.Response.noContent();
        }
    }

    private ContentPlatformServer.Response addRecipe(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        JsonObject body = request.jsonBody();
        String topRecipeId = optionalString(body, "topRecipeId");
        if (topRecipeId == null) {
            throw new ContentPlatformServer.ApiError(400, "Missing topRecipeId");
        }
        synchronized (this) {
            Notebook notebook = notebook(user, request.pathParam("id"));
            if (!notebook.contains(topRecipeId)) {
                notebook.add(recipeOf(topRecipeId, optionalString(body, "variantId")));
            }
            return ContentPlatformServer.Response.noContent();
        }
    }

    private ContentPlatformServer.Response removeRecipes(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        String ids = request.param("topRecipeIds");
        if (ids == null || ids.isEmpty()) {
            throw new ContentPlatformServer.ApiError(400, "Missing query parameter topRecipeIds");
        }
        Set<String> topRecipeIds = new LinkedHashSet<>(List.of(ids.split(",")));
        synchronized (this) {
            Notebook notebook = notebook(user, request.pathParam("id"));
            if (notebook.recipes.removeIf(recipe -> topRecipeIds.contains(groupingId(recipe)))) {
                notebook.touch();
            }
            return ContentPlatformServer.Response.noContent();
        }
    }

    private ContentPlatformServer.Response searchRecipes(ContentPlatformServer.Request request) {
        String user = tokens.user(request);
        int page = request.intParam("page", 0, 0);
        int size = request.intParam("size", DEFAULT_PAGE_SIZE, 0);
        JsonObject body = request.jsonBody();
        List<JsonObject> recipes;
        synchronized (this) {
            recipes = new ArrayList<>(notebook(user, request.pathParam("id")).recipes);
        }
        List<JsonObject> matches = RecipeQuery.filter(recipes, body, "fieldFilters", null, null);
        RecipeQuery.sort(matches, body.get("sort"));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject recipe : matches) {
            results.add(recipe.getAsJsonObject("search").deepCopy());
        }
        return ContentPlatformServer.Response.ok(SearchEndpoints.answer(results, page, size));
    }

    /** The user's notebooks, the default one made at the user's first call. */
    private List<Notebook> notebooksOf(String user) {
        return notebooks.computeIfAbsent(user, key -> {
            List<Notebook> own = new ArrayList<>();
            own.add(new Notebook("NB_" + nextId++, data.defaultNotebookName(), true));
            return own;
        });
    }

    private Notebook notebook(String user, String id) {
        for (Notebook notebook : notebooksOf(user)) {
            if (notebook.id.equals(id)) {
                return notebook;
            }
        }
        throw new ContentPlatformServer.ApiError(404, "Unknown notebook: " + id);
    }

    /** The body's name, trimmed, that no other notebook of the user has. */
    private static String checkedName(List<Notebook> own, JsonObject body, Notebook renamed) {
        String name = optionalString(body, "name");
        name = name == null ? "" : name.trim();
        if (name.isEmpty()) {
            throw new ContentPlatformServer.ApiError(400, "A notebook needs a name");
        }
        for (Notebook other : own) {
            if (other != renamed && other.name.toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                throw new ContentPlatformServer.ApiError(409, "A notebook is already named " + name);
            }
        }
        return name;
    }

    /** The recipe of the data file with this variant id, else the first of this top recipe id. */
    private JsonObject recipeOf(String topRecipeId, String variantId) {
        JsonObject found = null;
        for (JsonObject recipe : data.recipes()) {
            if (topRecipeId.equals(groupingId(recipe))) {
                String id = recipe.getAsJsonObject("search").getAsJsonObject("identifier").get("functionalId").getAsString();
                if (found == null || id.equals(variantId)) {
                    found = recipe;
                }
            }
        }
        if (found == null) {
            throw new ContentPlatformServer.ApiError(404, "Unknown recipe: " + topRecipeId);
        }
        return found;
    }

    private static String groupingId(JsonObject recipe) {
        JsonElement id = recipe.getAsJsonObject("search").get("groupingId");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    private static String optionalString(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** The time of a change, later than the one before (dates order the changes). */
    private String now() {
        lastChange = Math.max(System.currentTimeMillis(), lastChange + 1);
        return DATE.format(Instant.ofEpochMilli(lastChange));
    }

    /** A notebook: its recipes (data file entries), the latest added first. */
    private final class Notebook {
        final String id;
        final boolean isDefault;
        final String creationDate;
        final List<JsonObject> recipes = new ArrayList<>();
        String name;
        String modificationDate;

        Notebook(String id, String name, boolean isDefault) {
            this.id = id;
            this.name = name;
            this.isDefault = isDefault;
            this.creationDate = now();
            this.modificationDate = creationDate;
        }

        boolean contains(String topRecipeId) {
            return recipes.stream().anyMatch(recipe -> topRecipeId.equals(groupingId(recipe)));
        }

        void add(JsonObject recipe) {
            recipes.add(0, recipe);
            touch();
        }

        void touch() {
            modificationDate = now();
        }

        JsonObject toJson(String topRecipeId) {
            JsonObject json = new JsonObject();
            json.addProperty("functionalId", id);
            json.addProperty("name", name);
            json.addProperty("type", isDefault ? "DEFAULT" : "USER");
            json.addProperty("recipesCount", recipes.size());
            JsonArray covers = new JsonArray();
            for (JsonObject recipe : recipes.subList(0, Math.min(COVER_COUNT, recipes.size()))) {
                JsonElement cover = recipe.getAsJsonObject("search").getAsJsonObject("cover");
                if (cover != null && cover.isJsonObject() && cover.getAsJsonObject().has("media")) {
                    covers.add(cover.getAsJsonObject().getAsJsonObject("media").get("thumbnail"));
                }
            }
            json.add("imageUrls", covers);
            json.addProperty("creationDate", creationDate);
            json.addProperty("modificationDate", modificationDate);
            json.addProperty("containsRecipe", topRecipeId != null && contains(topRecipeId));
            return json;
        }
    }
}
