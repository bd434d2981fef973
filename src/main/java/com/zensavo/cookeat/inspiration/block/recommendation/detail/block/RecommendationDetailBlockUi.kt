/*
 * Renders the recommended recipes as a grid that does not scroll on its own, inside the block
 * list. Each item keeps its SuggestionRecipe, for the ids its actions pass on, and its
 * RecipeTileModel, for drawing. bind sets a grid of spanCount columns and a fresh inner Adapter.
 * Each bound tile gets its width, its data and three actions: opening the recipe, the notebook
 * sheet from the bookmark, and the add sheet.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.block

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemListRecommendationDetailBlockBinding
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileModel

/**
 * The grid of the recommended recipes.
 */
class RecommendationDetailBlockUi(
    override val uniqueId: Int,
    private val items: List<Item>,
    private val spanCount: Int,
    private val tileWidth: Int,
    private val clickListener: RecommendationDetailBlock.OnRecommendationDetailBlockClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener
) : BlockUi {

    /**
     * A recommended [recipe] and its [tile].
     */
    class Item(val recipe: SuggestionRecipe, val tile: RecipeTileModel)

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_recommendation_detail_block, parent, false)
        /**
         * Nested scrolling is off, so the grid moves with the outer block list instead of
         * scrolling by itself.
         */
        view.findViewById<RecyclerView>(R.id.rvRecommendationDetail).isNestedScrollingEnabled = false
        return BlockViewHolder(view)
    }

    override fun bind(viewHolder: BlockViewHolder) {
        viewHolder.itemView.findViewById<RecyclerView>(R.id.rvRecommendationDetail).apply {
            // The layout manager and the adapter are both replaced on every bind, so the columns
            // follow this instance's spanCount.
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = Adapter()
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                ItemListRecommendationDetailBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val recipe = items[position].recipe
            // A tile has a margin on each side, so the margin is doubled.
            val margins = 2 * holder.itemView.resources.getDimensionPixelSize(R.dimen.recipe_tile_list_margin)
            // tileWidth is the column width: 540 with a 16 pixel margin gives 540 − 32 = 508
            // pixels of tile.
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = tileWidth - margins }
            (holder.itemView as RecipeTile).apply {
                setRecipe(items[position].tile)
                // Listeners are set on every bind, so a recycled tile acts on the recipe it now
                // shows.
                setOnClickListenerWithThrottle { clickListener.onRecipeClick(recipe.topRecipeId, recipe.variantId, recipe.domain) }
                setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
                    override fun onRecipeTileBookmarkClicked() =
                        showBottomSheetListener.onShowNotebookBottomSheetRequested(recipe.topRecipeId, recipe.variantId)
                })
                // The bookmark opens the notebook sheet and add opens the add-recipe sheet, both
                // for the same topRecipeId and variantId pair.
                setOnAddRecipeClicked { showBottomSheetListener.onAddRecipeRequested(recipe.topRecipeId, recipe.variantId, false) }
            }
        }
    }
}
