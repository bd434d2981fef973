// Stands in for the content platform server: the placeholder images its media URLs point at.
package com.zensavo.stubs.contentplatform;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * {@code GET /images/<name>.png} and {@code GET /images/<size>/<name>.png}: a solid PNG whose colour
 * derives from the name. The size segment is "thumb" (160 px wide), "original" (640 px) or a width in
 * pixels (the app turns "thumb" in a thumbnail URL into the width it wants); height is 3/4 of it.
 */
final class ImageEndpoints {

    private static final int DEFAULT_WIDTH = 320;
    private static final int MAX_WIDTH = 2048;
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private ImageEndpoints() {
    }

    static void register(ContentPlatformServer.RouteTable routes) {
        routes.add("GET", "/images/{name}.png", request -> image(request.pathParam("name"), DEFAULT_WIDTH));
        routes.add("GET", "/images/{size}/{name}.png",
                request -> image(request.pathParam("name"), width(request.pathParam("size"))));
    }

    private static int width(String size) {
        switch (size) {
            case "thumb": return 160;
            case "original": return 640;
            default:
                try {
                    return Math.max(1, Math.min(MAX_WIDTH, Integer.parseInt(size)));
                } catch (NumberFormatException e) {
                    throw new ContentPlatformServer.ApiError(404, "Unknown image size: " + size);
                }
        }
    }

    private static ContentPlatformServer.Response image(String name, int width) {
        byte[] png = CACHE.computeIfAbsent(width + "/" + name, key -> render(name, width));
        return new ContentPlatformServer.Response(200, "image/png", png);
    }

    private static byte[] render(String name, int width) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        int height = Math.max(1, width * 3 / 4);
        float hue = (name.hashCode() & 0xffff) / (float) 0x10000;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor(hue, 0.45f, 0.85f));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
