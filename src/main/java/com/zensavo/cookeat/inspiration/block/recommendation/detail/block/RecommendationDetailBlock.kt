/*
 * Loads the recommended recipes together with the user's appliances and turns them into one grid
 * block. load emits Pending, then Empty when there are no recipes, or Succeeded with a
 * RecommendationDetailBlockUi that pairs each recipe with its tile. The appliance count decides
 * whether tiles show a domain icon, and the click and sheet listeners pass through to the grid
 * unchanged.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.block

import com.zensavo.cookeat.inspiration.block.recommendation.toRecipeTileModel
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.recommendation.RecommendationService
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles

/**
 * The recommended recipes, as a grid of [spanCount] columns of tiles of [tileWidth] pixels: a
 * tile opens its recipe, its bookmark and add actions ask for their sheets. Without any
 * recommendation the block is empty.
 */
class RecommendationDetailBlock(
    override val uniqueId: Int,
    private val recommendationService: RecommendationService,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val domainService: GSDomainService,
    private val spanCount: Int,
    private val tileWidth: Int,
    private val clickListener: OnRecommendationDetailBlockClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener
) : Block {

    /**
     * zip emits only when both Singles succeed; if either one fails, the stream fails after
     * Pending and emits neither Empty nor Succeeded.
     */
    override fun load(): Observable<BlockState> =
        Singles.zip(recommendationService.getRecommendedRecipes(), applianceSelectionApi.getUserAppliances())
            .map<BlockState> { (recipes, appliances) ->
                if (recipes.isEmpty()) {
                    // The appliances are ignored when there is nothing to show.
                    BlockState.Empty()
                } else {
                    // Strictly more than one: zero or one appliance gives tiles without a domain
                    // icon, two or more add it.
                    val isMultiAppliance = appliances.size > 1
                    BlockState.Succeeded(
                        RecommendationDetailBlockUi(
                            uniqueId,
                            recipes.map { RecommendationDetailBlockUi.Item(it, it.toRecipeTileModel(domainService, isMultiAppliance)) },
                            spanCount,
                            tileWidth,
                            clickListener,
                            showBottomSheetListener
                        )
                    )
                }
            }
            .toObservable()
            .startWith(BlockState.Pending)

    /**
     * Receives the values the grid reads from the tapped recipe: its topRecipeId, variantId and
     * domain.
     */
    interface OnRecommendationDetailBlockClickListener {
        fun onRecipeClick(topRecipeId: String, variantId: String, domainKey: String)
    }
}
