package com.zensavo.modimageloader.contract

/**
 * Rewrites a media url for the size the image is wanted at, before it is fetched. Formatters are
 * registered with [com.zensavo.modimageloader.api.GSImageLoaderManager.addUrlFormatter] and applied
 * in the order of registration.
 */
interface GSImageLoaderUrlFormatter {

    /**
     * Returns [url] formatted for [resolution], the wanted width in pixels as a decimal string
     * (e.g. "540"); a url the formatter does not recognise comes back unchanged.
     */
    fun formatUrl(url: String, resolution: String): String
}
