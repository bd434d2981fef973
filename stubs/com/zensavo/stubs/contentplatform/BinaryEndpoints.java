// Stands in for the content platform server: its appliance program files (binaries).
package com.zensavo.stubs.contentplatform;

/**
 * {@code GET /binaries/{name}}: the bytes of the data file's program file of that name (the link
 * of a recipe's binary); 404 for an unknown one.
 */
final class BinaryEndpoints {

    private BinaryEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes, ContentPlatformData data) {
        routes.add("GET", "/binaries/{name}", request -> {
            byte[] bytes = data.binary(request.pathParam("name"));
            if (bytes == null) {
                throw new ContentPlatformServer.ApiError(404, "Unknown binary: " + request.pathParam("name"));
            }
            return new ContentPlatformServer.Response(200, "application/octet-stream", bytes);
        });
    }
}
