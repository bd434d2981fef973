package com.zensavo.cookeat.inspiration.block.recommendation

import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.recommendation.RecommendationService
import io.reactivex.Observable

/**
 * The recommendations row of the inspiration feed, today's suggestion first: a tap on the row or
 * on one of its recipes opens the list of the recommendations. Without any recommendation the
 * block is empty.
 */
class RecommendationBlock(
    override val uniqueId: Int,
    private val recommendationService: RecommendationService,
    private val isMultiAppliance: Boolean,
    private val tileWidth: Int,
    private val domainService: GSDomainService,
    private val onRecommendationClick: () -> Unit
) : Block {

    override fun load(): Observable<BlockState> =
        recommendationService.getRecommendedRecipes()
            .map<BlockState> { recipes ->
                if (recipes.isEmpty()) {
                    BlockState.Empty()
                } else {
                    BlockState.Succeeded(
                        RecommendationBlockUi(
                            uniqueId,
                            recipes.take(MAX_RECIPES).map { it.toRecipeTileModel(domainService, isMultiAppliance) },
                            tileWidth,
                            onRecommendationClick
                        )
                    )
                }
            }
            .toObservable()
            .startWith(BlockState.Pending)

    private companion object {
        const val MAX_RECIPES = 5
    }
}
