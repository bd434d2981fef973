package com.zensavo.cookeat.onboarding.v2.features.tiles

import android.animation.ValueAnimator
import android.view.View
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2TextUseCase
import com.zensavo.modrecipes.ui.widget.TileWidget

/**
 * Fills the features page's three tiles, in the brand's words: the recipes, then the disliked
 * foods (or, when off, the shopping list), then the personalized adaptations (or, when off, the
 * meal planning).
 */
class OnBoardingV2FeaturesTilesConfigurator(private val getOnBoardingV2Text: GetOnBoardingV2TextUseCase) {

    fun configure(
        tiles: LinkedHashSet<TileWidget>,
        isDislikedIngredientsEnabled: Boolean,
        isPersonalizedAdaptationEnabled: Boolean
    ) {
        val text = getOnBoardingV2Text()
        val texts = listOf(
            text.featuresRecipesTile,
            if (isDislikedIngredientsEnabled) text.featuresDislikedFoodTile else text.featuresShoppingListTile,
            if (isPersonalizedAdaptationEnabled) text.featuresPersonalizedAdaptationTile else text.featuresMealPlanningTile
        )
        tiles.zip(texts).forEach { (tile, textResId) -> tile.setText(textResId) }
    }

    /**
     * The tiles rise and fade in one after the other. False when the device plays no animation:
     * the tiles are then left as they are.
     */
    fun startAnimations(tiles: LinkedHashSet<TileWidget>): Boolean {
        if (!ValueAnimator.areAnimatorsEnabled()) return false
        tiles.forEachIndexed { index, tile ->
            if (tile.visibility != View.VISIBLE) {
                tile.alpha = 0f
                tile.translationY = TILE_RISE_PX
                tile.visibility = View.VISIBLE
                tile.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setStartDelay(index * TILE_DELAY_MS)
                    .setDuration(TILE_DURATION_MS)
            }
        }
        return true
    }

    private companion object {
        const val TILE_RISE_PX = 120f
        const val TILE_DELAY_MS = 200L
        const val TILE_DURATION_MS = 500L
    }
}
