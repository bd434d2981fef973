package com.zensavo.modrecipes.ui.imageloader

import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter

/**
 * A class representing a [GSImageLoaderUrlFormatter] which replaces the original size segment of the url.
 */
internal class ImageLoaderOriginalFormatter : GSImageLoaderUrlFormatter {

    /**
     * Format the [url] string using [resolution] as the new size format of original marker in [url].
     *
     */
    override fun formatUrl(url: String, resolution: String): String {
        // Slashes limit the match to a whole path segment, e.g. "a/original/b.jpg" with "200"
        // gives "a/200/b.jpg".
        return url.replace("/original/", "/" + resolution + "/")
    }
}
