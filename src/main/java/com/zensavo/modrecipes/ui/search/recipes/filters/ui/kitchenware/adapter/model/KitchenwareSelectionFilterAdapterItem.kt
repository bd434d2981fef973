/*
 * Holds one filter entry, with its mutable selection flag.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.model

data class KitchenwareSelectionFilterAdapterItem(
    val externalKey: String,
    val translatedName: String,
    val imageUrl: String?,
    var isSelected: Boolean = false
)
