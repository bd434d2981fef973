/*
 * Builds the two blocks of the recommendations list in display order: the information card, then
 * the recipe grid. The grid's column count is fixed at construction from isTablet, and each tile's
 * width is the screen width divided by that count. The domain service comes from Koin through get,
 * while every other dependency is passed to the constructor.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.provider

import com.zensavo.cookeat.inspiration.block.recommendation.detail.block.RecommendationDetailBlock
import com.zensavo.cookeat.inspiration.block.recommendation.detail.block.RecommendationDetailInformationBlock
import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.RecommendationDetailInformationClickedListener
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockProvider
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.recommendation.RecommendationService
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The blocks of the recommendations list: what it is, then the recommended recipes, in two
 * columns on a phone and three on a tablet, across the [screenWidth] pixels of the screen.
 */
class RecommendationDetailBlockProvider(
    private val clickListener: RecommendationDetailBlock.OnRecommendationDetailBlockClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener,
    private val recommendationService: RecommendationService,
    private val informationClickedListener: RecommendationDetailInformationClickedListener,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    private val applianceSelectionApi: ApplianceSelectionApi
) : BlockProvider, KoinComponent {

    /**
     * Fixed, distinct ids, so the id passed to the information-closed listener can be matched to
     * Information.
     */
    enum class BlockType(val uniqueId: Int) {
        Information(1), Recipes(2)
    }

    /**
     * Computed once, because isTablet cannot change for this instance.
     */
    private val spanCount = if (isTablet) TABLET_SPAN_COUNT else SMARTPHONE_SPAN_COUNT

    /**
     * Each call builds new block instances.
     */
    override fun getBlocks(): List<Block> = listOf(
        RecommendationDetailInformationBlock(BlockType.Information.uniqueId, informationClickedListener),
        RecommendationDetailBlock(
            BlockType.Recipes.uniqueId,
            recommendationService,
            applianceSelectionApi,
            get<GSDomainService>(),
            spanCount,
            screenWidth / spanCount,
            clickListener,
            showBottomSheetListener
        )
    )

    private companion object {
        const val SMARTPHONE_SPAN_COUNT = 2
        const val TABLET_SPAN_COUNT = 3
    }
}
