// Stands in for the content platform server: its partner endpoint.
package com.zensavo.stubs.contentplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * {@code GET /common-api/v3/partner/{idPartner}/?format=mobile&lang=..&market=..}: the partner in the
 * app's {@code DcpPartner} shape. Texts come in the requested lang when the partner has a translation
 * for it; an unknown id answers 404.
 */
final class PartnerEndpoints {

    private PartnerEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("GET", "/common-api/v3/partner/{idPartner}", request -> getPartner(request, data));
    }

    private static ContentPlatformServer.Response getPartner(ContentPlatformServer.Request request,
                                                             ContentPlatformData data) {
        String format = request.param("format");
        if (format != null && !format.isEmpty() && !format.equals("mobile")) {
            throw new ContentPlatformServer.ApiError(400, "Unknown format: " + format);
        }
        String id = request.pathParam("idPartner");
        JsonObject stored = data.partner(id);
        if (stored == null) {
            throw new ContentPlatformServer.ApiError(404, "Unknown partner: " + id);
        }
        JsonObject partner = stored.deepCopy();
        JsonElement translations = partner.remove("translations");
        String lang = request.param("lang");
        if (lang != null && translations != null && translations.getAsJsonObject().has(lang)) {
            for (Map.Entry<String, JsonElement> text : translations.getAsJsonObject().getAsJsonObject(lang).entrySet()) {
                partner.add(text.getKey(), text.getValue());
            }
        }
        return ContentPlatformServer.Response.ok(partner);
    }
}
