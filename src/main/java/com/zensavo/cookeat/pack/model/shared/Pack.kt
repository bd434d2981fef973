package com.zensavo.cookeat.pack.model.shared

/**
 * A pack (paid recipe collection) as the app's screens show it.
 *
 * @property key the pack's key, which opens its screen
 * @property domain the domain (appliance family) of its recipes
 * @property imageUrl cover image url with a "{size}" marker for the image loader; null without one
 */
data class Pack(
    val key: String,
    val title: String,
    val domain: String,
    val imageUrl: String?
)
