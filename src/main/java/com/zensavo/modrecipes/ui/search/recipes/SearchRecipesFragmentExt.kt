/*
 * Keeps a header showing the recipe count and search context at position 0 of the search results
 * list, updating it in place when it is already there.
 */
package com.zensavo.modrecipes.ui.search.recipes

import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipesCountAndSearchContextAdapterModel

fun SearchRecipesFragment.addHeaderItem(recipesCount: Int, searchContextTitle: String? = null) {
    val existingHeaderItemModel: AbsAdapterModel? = recipesAdapter.items.firstOrNull()
    // If the adapter has no items, the run block is skipped and no header is added.
    existingHeaderItemModel?.run {
        if (existingHeaderItemModel is RecipesCountAndSearchContextAdapterModel) { // existing the header item
            existingHeaderItemModel.searchContextTitle = searchContextTitle
            existingHeaderItemModel.recipesCount = recipesCount
            // The header's fields are changed in place, so the list only redraws it after position
            // 0 is notified.
            recipesAdapter.notifyItemChanged(0)
        } else { // missing the header item
            addItemToRecyclerView(
                    RecipesCountAndSearchContextAdapterModel(recipesCount, searchContextTitle),
                    index = 0
            )
        }
    }
}
