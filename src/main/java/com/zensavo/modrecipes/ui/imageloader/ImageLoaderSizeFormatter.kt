package com.zensavo.modrecipes.ui.imageloader

import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter

/**
 * A class representing a [GSImageLoaderUrlFormatter] which replaces the size marker of the url.
 */
internal class ImageLoaderSizeFormatter : GSImageLoaderUrlFormatter {

    /**
     * Format the [url] string using [resolution] as the new size format of size marker in [url].
     *
     */
    override fun formatUrl(url: String, resolution: String): String {
        // Replaces every "{size}"; a url without the marker comes back unchanged.
        return url.replace("{size}", resolution)
    }
}
