/*
 * Renders the user's own recipes as one horizontal row of tiles in a fixed order: published,
 * waiting validation, to be corrected, then a share tile. The tile list is built once in the
 * constructor. bind sets the frame's title and "see all" arrow, works out the tile width, and
 * gives TileRowAdapter three functions that create, fill and type each position. There are two
 * view types: published recipes use their own binding, and every other tile shares one creation
 * layout. bindTile tells the other tiles apart by their Tile case.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewMyuniverseMycreationPublishedRecipeTileBinding
import com.zensavo.cookeat.myuniverse.block.recipes.common.MyUniverseRecipesBlockViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.common.TileRowAdapter
import com.zensavo.cookeat.myuniverse.block.recipes.common.showRecipe
import com.zensavo.cookeat.myuniverse.block.recipes.common.topRecipeId
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected.ToBeCorrectedRecipeData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation.WaitingValidationRecipeData
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * The user's creations in one row: the published ones (with their "see all" tile), those waiting
 * validation, those to be corrected, and the tile to share a new recipe. On a tablet the tiles of
 * [screenWidth] are narrower when no [tileWidth] is given.
 */
class MyCreationRecipesBlockUi(
    override val uniqueId: Int,
    private val tileWidth: Int?,
    val data: MyCreationRecipesBlockData,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    private val clickListener: OnClickListener,
    private val illustration: MyUniverseIllustration
) : BlockUi {

    /** The user's creations, by status. */
    data class MyCreationRecipesBlockData(
        val publishedRecipes: List<PublishedRecipesData>,
        val waitingValidationRecipes: List<WaitingValidationRecipeData>,
        val toBeCorrectedRecipes: List<ToBeCorrectedRecipeData>
    )

    /** Told of the block's clicks. */
    interface OnClickListener {
        /**
         * topRecipeId is the grouping id shared by a recipe's variants, and variantId is the
         * recipe's own functionalId; either is an empty string when absent.
         */
        fun onPublishedRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun onPublishedRecipeBookmarkClick(topRecipeId: String, variantId: String)
        /**
         * The flag tells the handler which block the add came from; this block always passes
         * false.
         */
        fun onAddRecipeClicked(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean)
        fun onPublishedSeeAllArrowClick()
        fun onPublishedSeeAllTileClick()
        /**
         * Only tiles of to-be-corrected recipes send this click.
         */
        fun onToBeCorrectedTileClick(functionalId: String)
        fun shareYourRecipeClick()
    }

    /**
     * One case per kind of position in the row. The tile itself tells bindTile what to draw.
     */
    private sealed class Tile {
        class Published(val recipe: RecipesRecipe) : Tile()
        object SeeAll : Tile()
        class Other(val recipe: RecipesRecipe, val toBeCorrected: Boolean) : Tile()
        object Share : Tile()
    }

    /**
     * The share tile is always added last, so empty data still gives one tile. For example, 6
     * published recipes reduced to 5 plus "see all", with 1 waiting and 0 to correct, give 5+1+1+1
     * = 8 tiles.
     */
    private val tiles: List<Tile> =
        data.publishedRecipes.map { if (it is PublishedRecipesData.Recipe) Tile.Published(it.recipe) else Tile.SeeAll } +
            data.waitingValidationRecipes.map { Tile.Other(it.recipe, false) } +
            data.toBeCorrectedRecipes.map { Tile.Other(it.recipe, true) } +
            Tile.Share

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = MyUniverseRecipesBlockViewHolder.create(parent)

    override fun bind(viewHolder: BlockViewHolder) {
        val holder = viewHolder as MyUniverseRecipesBlockViewHolder
        holder.bindFrame(R.string.common_myuniverse_myrecipes_creations_title, clickListener::onPublishedSeeAllArrowClick)
        // tileWidth, when given, wins. Otherwise integer division applies: a phone of 1080 px gets
        // 540 px tiles, and a tablet of 1600 px gets 533 px tiles.
        val width = tileWidth ?: if (isTablet) screenWidth / 3 else screenWidth / 2
        holder.tiles.adapter = TileRowAdapter(tiles.size, width,
            { parent, viewType ->
                val inflater = LayoutInflater.from(parent.context)
                // The view type comes from the lambda below, so a PUBLISHED view is always bound
                // as a Published tile.
                if (viewType == PUBLISHED) ViewMyuniverseMycreationPublishedRecipeTileBinding.inflate(inflater, parent, false).root
                else inflater.inflate(R.layout.item_myuniverse_creation_tile, parent, false)
            },
            { view, position -> bindTile(view, tiles[position]) },
            { position -> if (tiles[position] is Tile.Published) PUBLISHED else OTHER })
    }

    /**
     * Sets every text, background and listener on each call, because recycled views keep what an
     * earlier tile left on them.
     */
    private fun bindTile(view: View, tile: Tile) {
        when (tile) {
            is Tile.Published -> ViewMyuniverseMycreationPublishedRecipeTileBinding.bind(view).vRecipeTile.apply {
                showRecipe(tile.recipe, clickListener::onPublishedRecipeTileClick)
                setOnAddRecipeClicked { clickListener.onAddRecipeClicked(tile.recipe.topRecipeId(), tile.recipe.functionalId.orEmpty(), false) }
            }
            else -> {
                val title = view.findViewById<TextView>(R.id.tvCreationTitle)
                val status = view.findViewById<TextView>(R.id.tvCreationStatus)
                // Every non-published tile gets the same empty-block illustration.
                view.findViewById<View>(R.id.ivCreationIllustration).setBackgroundResource(illustration.emptyBlockDrawableResId)
                when (tile) {
                    is Tile.SeeAll -> {
                        title.setText(R.string.common_myuniverse_myrecipes_see_all)
                        // Cleared because a recycled view may still show a status from an earlier
                        // Other tile.
                        status.text = null
                        view.setOnClickListener { clickListener.onPublishedSeeAllTileClick() }
                    }
                    is Tile.Other -> {
                        title.text = tile.recipe.title
                        status.setText(if (tile.toBeCorrected) R.string.common_myuniverse_myrecipes_creation_to_be_corrected else R.string.common_myuniverse_myrecipes_creation_waiting_validation)
                        // Waiting-validation tiles get a listener that does nothing; setting it
                        // still replaces any listener left by a recycled tile.
                        view.setOnClickListener { if (tile.toBeCorrected) clickListener.onToBeCorrectedTileClick(tile.recipe.functionalId.orEmpty()) }
                    }
                    else -> {
                        // Only Share reaches here, since the other three cases are handled above.
                        title.setText(R.string.common_myuniverse_myrecipes_share_recipe)
                        status.text = null
                        view.setOnClickListener { clickListener.shareYourRecipeClick() }
                    }
                }
            }
        }
    }

    /**
     * The two view types. Any tile other than Published maps to OTHER.
     */
    private companion object {
        const val PUBLISHED = 0
        const val OTHER = 1
    }
}
