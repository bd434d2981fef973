package com.zensavo.cookeat.brand

/**
 * The brands the app can run under, each with the label that names it.
 */
enum class BrandType(private val label: String) {

    COOKEAT("cookeat"),

    WMF("wmf");

    /**
     * The brand's label, as stored and compared by the rest of the app.
     */
    fun getValue(): String = label
}
