/*
 * Builds the block of recipes the signed-in user adapted. load returns Empty unless the feature
 * flag is on and someone is signed in. Otherwise it emits Pending and then the service's list,
 * wrapped in a UI state. The UI fills the shared frame with a TileRowAdapter that has one tile per
 * recipe plus a final "find a recipe" tile. Positions below recipes.size are recipes, and the last
 * one is the find tile; the view type and the binding both rely on that same split.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding
import com.zensavo.cookeat.databinding.ViewMyuniversePersonalizedAdaptationRecipeTileBinding
import com.zensavo.cookeat.myuniverse.block.recipes.common.MyUniverseRecipesBlockViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.common.TileRowAdapter
import com.zensavo.cookeat.myuniverse.block.recipes.common.showRecipe
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.feature.PERSONALIZED_ADAPTATION_FEATURE_KEY
import com.zensavo.modrecipes.ui.feature.PersonalizedAdaptationFeature
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent

/**
 * The recipes the signed-in user adapted, then a tile to find a recipe to adapt; left out when the
 * platform has not turned the feature on or nobody is signed in.
 */
class PersonalizedAdaptationRecipesBlock(
    override val uniqueId: Int,
    private val tileWidth: Int?,
    private val featureFlagService: FeatureFlagService,
    private val service: PersonalizedAdaptationRecipesBlockService,
    private val clickListener: OnClickListener,
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase
) : Block {

    override fun load(): Observable<BlockState> {
        // A missing feature gives null, and null == true is false, so an unknown flag counts as
        // off.
        val enabled = featureFlagService.getFeature<PersonalizedAdaptationFeature>(PERSONALIZED_ADAPTATION_FEATURE_KEY)?.isEnabled == true
        // The flag is checked first, so UserApi is looked up from Koin only when the feature is
        // on.
        if (!enabled || !KoinJavaComponent.get(UserApi::class.java).isUserAuthenticated()) {
            return Observable.just(BlockState.Empty())
        }
        // The service is asked again on every call to load, and its error, if any, reaches the
        // returned stream.
        return service.getPersonalizedAdaptationRecipes()
            .map<BlockState> { BlockState.Succeeded(PersonalizedAdaptationRecipesBlockUi(uniqueId, tileWidth, it, clickListener)) }
            .toObservable()
            .startWith(BlockState.Pending)
    }

    /** Told of the block's clicks. */
    interface OnClickListener {
        /**
         * Same argument meanings as the recipe tile's showRecipe click: top recipe id, variant id
         * and domain key, each empty when absent.
         */
        fun onPersonalizedAdaptationRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun onPersonalizedAdaptationBookmarkClick(topRecipeId: String, variantId: String)
        fun onPersonalizedAdaptationSeeAllArrowClick()
        fun onPersonalizedAdaptationSeeAllTileClick()
        fun onFindRecipeClick()
        fun onEmptyClick()
        /**
         * This block always passes true as the last argument.
         */
        fun onAddRecipeClicked(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean)
    }
}

class PersonalizedAdaptationRecipesBlockUi(
    override val uniqueId: Int,
    private val tileWidth: Int?,
    val recipes: List<RecipesRecipe>,
    private val clickListener: PersonalizedAdaptationRecipesBlock.OnClickListener
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = MyUniverseRecipesBlockViewHolder.create(parent)

    override fun bind(viewHolder: BlockViewHolder) {
        val holder = viewHolder as MyUniverseRecipesBlockViewHolder
        holder.bindFrame(R.string.common_myuniverse_myrecipes_personalized_adaptations_title, clickListener::onPersonalizedAdaptationSeeAllArrowClick)
        // One extra position holds the find tile, so an empty list still shows that tile.
        holder.tiles.adapter = TileRowAdapter(recipes.size + 1, tileWidth,
            { parent, viewType ->
                val inflater = LayoutInflater.from(parent.context)
                // Matches the type lambda below: RECIPE for positions before recipes.size,
                // FIND_RECIPE for the last position.
                if (viewType == RECIPE) ViewMyuniversePersonalizedAdaptationRecipeTileBinding.inflate(inflater, parent, false).root
                else ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding.inflate(inflater, parent, false).root
            },
            { view, position ->
                val binding = if (position < recipes.size) ViewMyuniversePersonalizedAdaptationRecipeTileBinding.bind(view) else null
                // For example, with 3 recipes, positions 0 to 2 bind recipes and position 3 binds
                // the find tile.
                if (binding != null) {
                    val recipe = recipes[position]
                    binding.vRecipeTile.showRecipe(recipe, clickListener::onPersonalizedAdaptationRecipeTileClick)
                    // Builds the top recipe id inline the same way topRecipeId does, from the
                    // grouping id or an empty string.
                    binding.vRecipeTile.setOnAddRecipeClicked { clickListener.onAddRecipeClicked(recipe.groupingId?.functionalId.orEmpty(), recipe.functionalId.orEmpty(), true) }
                } else {
                    // The find tile gets its text, icon and listener set again at every bind.
                    ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding.bind(view).vDottedSquareTile.apply {
                        configure(R.string.common_myuniverse_myrecipes_personalized_adaptation_find_recipe, R.drawable.ic_add)
                        setOnClickListener { clickListener.onFindRecipeClick() }
                    }
                }
            },
            { position -> if (position < recipes.size) RECIPE else FIND_RECIPE })
    }

    /**
     * The two view types the type lambda returns.
     */
    private companion object {
        const val RECIPE = 0
        const val FIND_RECIPE = 1
    }
}
