// Stands in for the content platform server: the data it serves, read from its data file.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonArray;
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
 * express-search themes, packs (each with its answer form {@code search}, its searchable fields
 * {@code index} and its {@code binaries}), news (each with its {@code lang} and {@code market}), and
 * the users' profiles, external accounts and identity server addresses, the applications' digital
 * assets, the feature flags of each language and market, the users' transactions (none: a test records them, {@link #recordPurchase}), and the appliance catalogue (appliances, each with its
 * appliance group, and the kitchenware of each group), the variants of recipes for other yields
 * (each with its {@code index} and {@code detail}, not searchable) and the ids of the recipes removed
 * from the platform, the recipes' comments, and the appliance program files (binaries) that recipes
 * link to (by file name, base64). Every {@code {baseUrl}} in the file becomes the server's base URL; the users
 * that users block are kept in memory.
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
    private final List<JsonObject> packs = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> digitalAssets = new ArrayList<>();
    private final List<JsonObject> featureFlags = new ArrayList<>();
    private final List<JsonObject> transactions = new ArrayList<>();
    private final List<JsonObject> appliances = new ArrayList<>();
    private final List<JsonObject> kitchenware = new ArrayList<>();
    private final Map<String, List<String>> profileAppliances = new LinkedHashMap<>();
    private String defaultNotebookName;
    private final List<JsonObject> userRecipes = new ArrayList<>();
    private final List<JsonObject> variants = new ArrayList<>();
    private final List<String> removedRecipes = new ArrayList<>();
    private final Map<String, List<String>> blockedUsers = new LinkedHashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, byte[]> binaries = new LinkedHashMap<>();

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
        addObjects(root.getAsJsonArray("recipes"), data.recipes);
        addObjects(root.getAsJsonArray("themes"), data.themes);
        JsonObject users = root.getAsJsonObject("users");
        for (JsonElement profile : users.getAsJsonArray("profiles")) {
            data.userProfiles.put(profile.getAsJsonObject().remove("accountId").getAsString(), profile.getAsJsonObject());
        }
        addObjects(users.getAsJsonArray("rcuBrandBaseUrls"), data.rcuBrandBaseUrls);
        addObjects(users.getAsJsonArray("externalAccounts"), data.externalAccounts);
        addObjects(root.getAsJsonArray("packs"), data.packs);
        addObjects(root.getAsJsonArray("news"), data.news);
        addObjects(root.getAsJsonArray("digitalAssets"), data.digitalAssets);
        addObjects(root.getAsJsonArray("featureFlags"), data.featureFlags);
        addObjects(root.getAsJsonArray("appliances"), data.appliances);
        addObjects(root.getAsJsonArray("kitchenware"), data.kitchenware);
        data.defaultNotebookName = root.getAsJsonObject("notebooks").get("defaultNotebookName").getAsString();
        addObjects(root.getAsJsonArray("userRecipes"), data.userRecipes);
        addObjects(root.getAsJsonArray("variants"), data.variants);
        for (JsonElement removed : root.getAsJsonArray("removedRecipes")) {
            data.removedRecipes.add(removed.getAsString());
        }
        addObjects(root.getAsJsonArray("comments"), data.comments);
        for (Map.Entry<String, JsonElement> binary : root.getAsJsonObject("binaries").entrySet()) {
            data.binaries.put(binary.getKey(), java.util.Base64.getDecoder().decode(binary.getValue().getAsString()));
        }
        return data;
    }

    private static void addObjects(JsonArray array, List<JsonObject> into) {
        for (JsonElement element : array) {
            into.add(element.getAsJsonObject());
        }
    }

    /** The bytes of the program file with this name, or null. */
    byte[] binary(String name) {
        return binaries.get(name);
    }

    /** The name of the notebook each user starts with. */
    String defaultNotebookName() {
        return defaultNotebookName;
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

    /** The packs, in the data file's order (entries with "search", "index" and "binaries"). */
    synchronized List<JsonObject> packs() {
        return Collections.unmodifiableList(new ArrayList<>(packs));
    }

    /** The news, in the data file's order. */
    synchronized List<JsonObject> news() {
        return Collections.unmodifiableList(new ArrayList<>(news));
    }

    /** The applications' digital assets (entries with "key", "type" and "domain"). */
    synchronized List<JsonObject> digitalAssets() {
        return Collections.unmodifiableList(new ArrayList<>(digitalAssets));
    }

    /** The feature flags of each language and market (entries with "lang" and "market"). */
    synchronized List<JsonObject> featureFlags() {
        return Collections.unmodifiableList(new ArrayList<>(featureFlags));
    }

    /** The recipes of the user (their creations and adaptations), the file's entries themselves. */
    synchronized List<JsonObject> userRecipes(String accountId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject recipe : userRecipes) {
            if (recipe.get("accountId").getAsString().equals(accountId)) {
                mine.add(recipe);
            }
        }
        return mine;
    }

    /**
     * Forgets the user's recipe of that variant id, or every variant of the user's recipe of that
     * (top recipe) grouping id; false when the user has none.
     */
    synchronized boolean removeUserRecipe(String accountId, String functionalId) {
        return userRecipes.removeIf(recipe -> recipe.get("accountId").getAsString().equals(accountId)
                && (functionalId.equals(recipe.getAsJsonObject("search").getAsJsonObject("identifier").get("functionalId").getAsString())
                || recipe.getAsJsonObject("search").has("groupingId")
                && functionalId.equals(recipe.getAsJsonObject("search").get("groupingId").getAsString())));
    }

    /** Keeps a new recipe of the user (an entry of the file's userRecipes form). */
    synchronized void addUserRecipe(JsonObject recipe) {
        userRecipes.add(recipe);
    }

    /**
     * Records a purchase of this account, dated now: its digital asset is the pack with this key
     * (its answer form's key, type PACK, title, domain and cover media) or the application's
     * digital asset with this key.
     */
    synchronized void recordPurchase(String accountId, String assetKey) {
        JsonObject asset = null;
        for (JsonObject pack : packs) {
            JsonObject search = pack.getAsJsonObject("search");
            if (assetKey.equals(search.get("key").getAsString())) {
                asset = new JsonObject();
                asset.addProperty("key", assetKey);
                asset.addProperty("type", "PACK");
                asset.add("title", search.get("title"));
                asset.add("domain", search.get("domain").deepCopy());
                for (JsonElement media : search.getAsJsonArray("resourceMedias")) {
                    if (media.getAsJsonObject().get("isCover").getAsBoolean()) {
                        JsonObject cover = media.getAsJsonObject().getAsJsonObject("media").deepCopy();
                        cover.remove("type");
                        asset.add("media", cover);
                    }
                }
            }
        }
        for (JsonObject digitalAsset : digitalAssets) {
            if (asset == null && assetKey.equals(digitalAsset.get("key").getAsString())) asset = digitalAsset.deepCopy();
        }
        if (asset == null) throw new IllegalArgumentException("no pack or digital asset " + assetKey);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("accountId", accountId);
        transaction.addProperty("id", "TRX_" + (transactions.size() + 1));
        transaction.addProperty("purchaseDate", java.time.Instant.now().toString());
        transaction.add("digitalAsset", asset);
        transactions.add(transaction);
    }

    /** The user's transactions, in the order of their purchase, without their account. */
    synchronized List<JsonObject> transactions(String accountId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject transaction : transactions) {
            if (transaction.get("accountId").getAsString().equals(accountId)) {
                JsonObject copy = transaction.deepCopy();
                copy.remove("accountId");
                mine.add(copy);
            }
        }
        return mine;
    }

    /** The appliances of the catalogue, in the data file's order (names by language). */
    synchronized List<JsonObject> appliances() {
        return Collections.unmodifiableList(new ArrayList<>(appliances));
    }

    /** The kitchenware of the catalogue, in the data file's order (names by language). */
    synchronized List<JsonObject> kitchenware() {
        return Collections.unmodifiableList(new ArrayList<>(kitchenware));
    }

    /** The appliance references of the user's profile, in the order they were added. */
    synchronized List<String> profileAppliances(String accountId) {
        return new ArrayList<>(profileAppliances.getOrDefault(accountId, Collections.emptyList()));
    }

    /** Adds an appliance to the user's profile; answers whether it was not there yet. */
    synchronized boolean addProfileAppliance(String accountId, String applianceId) {
        List<String> ids = profileAppliances.computeIfAbsent(accountId, id -> new ArrayList<>());
        if (ids.contains(applianceId)) {
            return false;
        }
        ids.add(applianceId);
        return true;
    }

    /** The recipe (an entry with "index" and "detail") of this variant id among the recipes and their other variants, or null. */
    synchronized JsonObject recipeVariant(String variantId) {
        List<JsonObject> all = new ArrayList<>(recipes);
        all.addAll(variants);
        for (JsonObject recipe : all) {
            JsonObject detail = recipe.getAsJsonObject("detail");
            if (detail != null && variantId.equals(detail.getAsJsonObject("fid").get("functionalId").getAsString())) {
                return recipe.deepCopy();
            }
        }
        return null;
    }

    /** Whether the platform removed the recipe of this variant id. */
    synchronized boolean isRemoved(String variantId) {
        return removedRecipes.contains(variantId);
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

    /** The users this account blocked. */
    synchronized List<String> blockedUsers(String accountId) {
        return new ArrayList<>(blockedUsers.getOrDefault(accountId, Collections.emptyList()));
    }

    /** The recipes' public comments of the data file (each with its recipeId, author, content, creationDate), copies. */
    synchronized List<JsonObject> comments() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject comment : comments) {
            copies.add(comment.deepCopy());
        }
        return copies;
    }
}
