/*
 * Fills a header row with the recipe count and an optional search context title.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.recipes.header.RecipesCountContextHeaderLayoutV2

class RecipesCountAndSearchContextViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The as? cast leaves this null for any other view type, so bind then does nothing.
     */
    private val recipesCountContextHeader: RecipesCountContextHeaderLayoutV2? = view as? RecipesCountContextHeaderLayoutV2

    fun bind(recipesCount: Int, searchContextTitle: String? = null) {
        recipesCountContextHeader?.let {
            it.setResultsCount(recipesCount)
            it.setSearchContext(searchContextTitle)
        }
    }
}
