/*
 * Builds a MyCreationRecipesBlock directly, feeding it a loader lambda that serves fixed recipe
 * titles for each status, then collects every state its load stream emits. The feature flag
 * service from Koin decides whether the block loads at all, so each test saves the UGC flag before
 * building the block. The grouped data is read from the final Succeeded state.
 */
package com.zensavo.cookeat.myuniverse

import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.MyCreationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.MyCreationRecipesBlockUi
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesData
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseNonPremiumIllustration
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.feature.UGC_FEATURE_KEY
import com.zensavo.modrecipes.api.feature.UgcFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import io.reactivex.Single

/**
 * The creations block groups the user's recipes by status: published (at most five, then a "see
 * all" tile), waiting validation, to be corrected; it is left out while the platform has the
 * creations feature off.
 */
@RunWith(RobolectricTestRunner::class)
class MyCreationRecipesRulesTest {

    /**
     * A getter, so the service is looked up in Koin on each access rather than once when the test
     * object is built.
     */
    private val features: FeatureFlagService get() = GlobalContext.get().koin.get()

    /**
     * No-op listener, because the tests check only the emitted states and never clicks.
     */
    private val listener = object : MyCreationRecipesBlock.OnClickListener {
        override fun onPublishedRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) {}
        override fun onPublishedRecipeBookmarkClick(topRecipeId: String, variantId: String) {}
        override fun onAddRecipeClicked(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean) {}
        override fun onPublishedSeeAllArrowClick() {}
        override fun onPublishedSeeAllTileClick() {}
        override fun onToBeCorrectedTileClick(functionalId: String) {}
        override fun shareYourRecipeClick() {}
    }

    /**
     * Seven published titles so the cap can be seen: seven go in, and five recipe entries plus one
     * SeeAll entry come out. A status that is missing from this map gets an empty list through
     * orEmpty in block().
     */
    private val recipes = mapOf(
        RecipesConstants.Status.VALIDATED_MARKET to (1..7).map { "published $it" },
        RecipesConstants.Status.VALIDATED_PARTNER to listOf("waiting"),
        RecipesConstants.Status.TO_BE_CORRECTED to listOf("to correct 1", "to correct 2")
    )

    /**
     * Each call builds a new block; the loader answers each status it is asked for with a Single
     * of recipes carrying only titles.
     */
    private fun block() = MyCreationRecipesBlock(4, null, { status ->
        Single.just(recipes[status].orEmpty().map { RecipesRecipe().setTitle(it) })
    }, listener, features, false, 1000) { MyUniverseNonPremiumIllustration }

    @Test
    fun creationsAreGroupedByStatus() {
        features.saveFeature(UGC_FEATURE_KEY, UgcFeature(true))
        // toList gathers the whole stream and blockingGet waits for it to complete, so the test
        // hangs if load never completes.
        val states = block().load().toList().blockingGet()
        // Pending is compared by identity, so it must be the shared object and the first state
        // emitted.
        assertTrue(states.first() === BlockState.Pending)
        val data = ((states.last() as BlockState.Succeeded).ui as MyCreationRecipesBlockUi).data
        assertEquals((1..5).map { "published $it" }, data.publishedRecipes.filterIsInstance<PublishedRecipesData.Recipe>().map { it.recipe.title })
        // SeeAll is expected as the last entry, after the five published recipes.
        assertTrue(data.publishedRecipes.last() === PublishedRecipesData.SeeAll)
        assertEquals(listOf("waiting"), data.waitingValidationRecipes.map { it.recipe.title })
        assertEquals(listOf("to correct 1", "to correct 2"), data.toBeCorrectedRecipes.map { it.recipe.title })
    }

    @Test
    fun withoutTheCreationsFeatureTheBlockIsLeftOut() {
        features.saveFeature(UGC_FEATURE_KEY, UgcFeature(false))
        // single() fails if more than one state is emitted, so with the flag off the block must
        // emit exactly one Empty state and no Pending before it.
        assertTrue(block().load().toList().blockingGet().single() is BlockState.Empty)
    }
}
