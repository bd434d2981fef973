package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.model

/**
 * A kitchenware of the kitchenware filter: its key (as the recipes needing it name it), its name in
 * the user's language, its picture, and whether the filter holds it.
 */
data class KitchenwareSelectionFilterItem(
    val externalKey: String,
    val translatedName: String,
    val imageUrl: String?,
    val isSelected: Boolean
)
