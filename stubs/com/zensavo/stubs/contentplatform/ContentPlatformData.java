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
 * express-search themes, packs (each with its answer form {@code search}, its searchable fields
 * {@code index} and its {@code binaries}) and news (each with its {@code lang} and {@code market}). Every {@code {baseUrl}} in the file becomes the server's base URL.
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
    private final List<JsonObject> packs = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();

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
        for (JsonElement pack : root.getAsJsonArray("packs")) {
            data.packs.add(pack.getAsJsonObject());
        }
        for (JsonElement item : root.getAsJsonArray("news")) {
            data.news.add(item.getAsJsonObject());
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
}
