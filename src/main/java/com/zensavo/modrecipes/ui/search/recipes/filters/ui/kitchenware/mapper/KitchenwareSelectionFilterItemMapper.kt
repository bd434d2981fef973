package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.mapper

import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.model.KitchenwareSelectionFilterAdapterItem
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.model.KitchenwareSelectionFilterItem

/**
 * The row of the kitchenware list that shows this kitchenware.
 */
internal fun KitchenwareSelectionFilterItem.toKitchenwareSelectionFilterAdapterItem() =
    KitchenwareSelectionFilterAdapterItem(externalKey, translatedName, imageUrl, isSelected)
