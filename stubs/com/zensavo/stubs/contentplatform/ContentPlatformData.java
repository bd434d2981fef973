// Stands in for the content platform server: the data it serves, read from its data file.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The content of {@code content-platform.json}: partners (by key), recipes (each with its search
 * representation {@code search}, its searchable fields {@code index} and its full form {@code detail}),
 * express-search themes, the variants of recipes for other yields (each with its {@code index} and
 * {@code detail}, not searchable), the ids of the recipes removed from the platform, and the users'
 * profiles, external accounts, identity server addresses, notebooks and blocked users.
 * Every {@code {baseUrl}} in the file becomes the server's base URL.
 *
 * <p>Handlers read copies ({@link JsonElement#deepCopy()}); what later endpoints store goes through
 * synchronized methods of this class.
 */
final class ContentPlatformData {

    static final String RESOURCE = "/com/zensavo/stubs/contentplatform/content-platform.json";
    static final String BASE_URL_PLACEHOLDER = "{baseUrl}";

    private final Map<String, JsonObject> partners = new LinkedHashMap<>();
    private final List<JsonObject> recipes = new ArrayList<>();
    private final List<JsonObject> themes = new ArrayList<>();
    private final Map<String, JsonObject> userProfiles = new LinkedHashMap<>();
    private final List<JsonObject> rcuBrandBaseUrls = new ArrayList<>();
    private final List<JsonObject> externalAccounts = new ArrayList<>();
    private final List<JsonObject> variants = new ArrayList<>();
    private final List<String> removedRecipes = new ArrayList<>();
    private final List<JsonObject> notebooks = new ArrayList<>();
    private final Map<String, List<String>> blockedUsers = new LinkedHashMap<>();

    private ContentPlatformData() {
    }

    static ContentPlatformData load(String baseUrl) {
        String text;
        try (InputStream in = ContentPlatformData.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the class path");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
        JsonObject root = JsonParser.parseString(text.replace(BASE_URL_PLACEHOLDER, baseUrl)).getAsJsonObject();
        ContentPlatformData data = new ContentPlatformData();
        for (JsonElement partner : root.getAsJsonArray("partners")) {
            data.partners.put(partner.getAsJsonObject().get("key").getAsString(), partner.getAsJsonObject());
        }
        for (JsonElement recipe : root.getAsJsonArray("recipes")) {
            data.recipes.add(recipe.getAsJsonObject());
        }
        for (JsonElement theme : root.getAsJsonArray("themes")) {
            data.themes.add(theme.getAsJsonObject());
        }
        JsonObject users = root.getAsJsonObject("users");
        for (JsonElement profile : users.getAsJsonArray("profiles")) {
            data.userProfiles.put(profile.getAsJsonObject().remove("accountId").getAsString(), profile.getAsJsonObject());
        }
        for (JsonElement url : users.getAsJsonArray("rcuBrandBaseUrls")) {
            data.rcuBrandBaseUrls.add(url.getAsJsonObject());
        }
        for (JsonElement account : users.getAsJsonArray("externalAccounts")) {
            data.externalAccounts.add(account.getAsJsonObject());
        }
        for (JsonElement notebook : users.getAsJsonArray("notebooks")) {
            data.notebooks.add(notebook.getAsJsonObject());
        }
        for (JsonElement variant : root.getAsJsonArray("variants")) {
            data.variants.add(variant.getAsJsonObject());
        }
        for (JsonElement removed : root.getAsJsonArray("removedRecipes")) {
            data.removedRecipes.add(removed.getAsString());
        }
        return data;
    }

    /** The partner with this key, or null. */
    synchronized JsonObject partner(String key) {
        return partners.get(key);
    }

    /** All recipes, in the data file's order (entries with "search", "index" and "detail"). */
    synchronized List<JsonObject> recipes() {
        return Collections.unmodifiableList(new ArrayList<>(recipes));
    }

    /** The user's profile; a user new to the platform gets an empty one. */
    synchronized JsonObject userProfile(String accountId) {
        return userProfiles.computeIfAbsent(accountId, id -> new JsonObject()).deepCopy();
    }

    /** Stores these fields in the user's profile and answers the whole profile. */
    synchronized JsonObject updateUserProfile(String accountId, JsonObject fields) {
        JsonObject profile = userProfiles.computeIfAbsent(accountId, id -> new JsonObject());
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            profile.add(field.getKey(), field.getValue());
        }
        return profile.deepCopy();
    }

    /** The identity server's address for a brand and market, or null. */
    synchronized String rcuBrandBaseUrl(String brand, String market) {
        for (JsonObject url : rcuBrandBaseUrls) {
            if (url.get("brand").getAsString().equals(brand) && url.get("market").getAsString().equals(market)) {
                return url.get("rcuBrandBaseUrl").getAsString();
            }
        }
        return null;
    }

    /** The user's external account under this encryption key, or null. */
    synchronized JsonObject externalAccount(String accountId, String encryptionKey) {
        for (JsonObject account : externalAccounts) {
            if (account.get("accountId").getAsString().equals(accountId)
                    && account.get("encryptionKey").getAsString().equals(encryptionKey)) {
                return account.deepCopy();
            }
        }
        return null;
    }

    /** Stores the account unless its appliance already has one; answers whether it was stored. */
    synchronized boolean addExternalAccount(JsonObject account) {
        for (JsonObject existing : externalAccounts) {
            if (existing.get("applianceId").getAsString().equals(account.get("applianceId").getAsString())) {
                return false;
            }
        }
        externalAccounts.add(account.deepCopy());
        return true;
    }

    /** The express-search themes, in the data file's order. */
    synchronized List<JsonObject> themes() {
        return Collections.unmodifiableList(new ArrayList<>(themes));
    }

    /** The recipe (an entry with "index" and "detail") of this variant id among the recipes and their other variants, or null. */
    synchronized JsonObject recipeVariant(String variantId) {
        List<JsonObject> all = new ArrayList<>(recipes);
        all.addAll(variants);
        for (JsonObject recipe : all) {
            if (variantId.equals(recipe.getAsJsonObject("detail").getAsJsonObject("fid").get("functionalId").getAsString())) {
                return recipe.deepCopy();
            }
        }
        return null;
    }

    /** Whether the platform removed the recipe of this variant id. */
    synchronized boolean isRemoved(String variantId) {
        return removedRecipes.contains(variantId);
    }

    /** The user's notebooks (functionalId, name, the top recipe ids they hold). */
    synchronized List<JsonObject> notebooks(String accountId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject notebook : notebooks) {
            if (notebook.get("accountId").getAsString().equals(accountId)) {
                JsonObject copy = notebook.deepCopy();
                copy.remove("accountId");
                own.add(copy);
            }
        }
        return own;
    }

    /** Adds this user to the ones the account blocked; answers whether it was not blocked yet. */
    synchronized boolean blockUser(String accountId, String userId) {
        List<String> blocked = blockedUsers.computeIfAbsent(accountId, id -> new ArrayList<>());
        if (blocked.contains(userId)) {
            return false;
        }
        blocked.add(userId);
        return true;
    }
}
