/*
 * Loads the my-creation recipes block as three recipe groups, fetched by status from one use case,
 * and combines them into a single succeeded UI state. When the UGC feature flag is off, only an
 * empty state is emitted. Otherwise Pending comes first, followed by the combined result. Each
 * group is mapped to its own data type, turned into an observable, and then zipped with the others
 * two at a time. The UI state also carries layout values, the click listener and the illustration.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected.ToBeCorrectedRecipeData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation.WaitingValidationRecipeData
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class MyCreationRecipesBlock (
        override val uniqueId: Int,
        private val tileWidth: Int?,
        private val getMyCreationRecipes: GetMyCreationRecipesUseCase,
        private val myCreationRecipesClickListener: OnClickListener,
        private val featureFlagService: FeatureFlagService,
        private val isTablet: Boolean,
        private val screenWidth: Int,
        private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase
): Block {

    /**
     * The feature flag is read each time load is called, not at construction.
     */
    override fun load(): Observable<BlockState> {
        return if (featureFlagService.isUgcFeatureEnabled()) {
            // Pending is emitted before the zipped recipe result.
            loadMyCreationRecipes().startWith(BlockState.Pending)
        } else {
            // With the flag off, no use case is called and only Empty is emitted.
            Observable.just(BlockState.Empty())
        }

    }

    private fun loadMyCreationRecipes(): Observable<BlockState> {
        // zipWith pairs items by index, so a result appears only after all three streams have
        // emitted. If any stream completes without emitting, no Succeeded state follows, and an
        // error in any stream fails the whole chain. The illustration is fetched inside the final
        // map, at the moment the state is built.
        return loadPublishedRecipes()
                .zipWith(loadWaitingValidationBlock(),
                        BiFunction { publishedRecipes: List<PublishedRecipesData>, waitingValidationRecipes: List<WaitingValidationRecipeData> ->
                            Pair(publishedRecipes, waitingValidationRecipes)
                        })
                .zipWith(loadToBeCorrectedBlock(),
                        BiFunction { publishedAndWaitingRecipes: Pair<List<PublishedRecipesData>, List<WaitingValidationRecipeData>>, toBeCorrectedRecipes: List<ToBeCorrectedRecipeData> ->
                            Triple(publishedAndWaitingRecipes.first, publishedAndWaitingRecipes.second, toBeCorrectedRecipes)
                        })
                .map {
                    (publishedRecipes, waitingValidationRecipes, toBeCorrectedRecipes) ->
                    BlockState.Succeeded(
                            MyCreationRecipesBlockUi(
                            uniqueId,
                            tileWidth,
                            MyCreationRecipesBlockUi.MyCreationRecipesBlockData(
                                    publishedRecipes,
                                    waitingValidationRecipes,
                                    toBeCorrectedRecipes
                            ),
                            isTablet,
                            screenWidth,
                            myCreationRecipesClickListener,
                            getMyUniverseIllustration()
                    ))
                }
    }

    private fun loadPublishedRecipes(): Observable<List<PublishedRecipesData>> {
        // Recipes with status VALIDATED_MARKET are wrapped as Recipe entries.
        return getMyCreationRecipes(RecipesConstants.Status.VALIDATED_MARKET)
                .map { it.map { PublishedRecipesData.Recipe(it) } }
                .map {
                    // Only this group goes through publishedRecipesMapper before the zip; the
                    // other two groups are used as wrapped.
                    publishedRecipesMapper.invoke(it)
                }
                .toObservable()
    }

    private fun loadWaitingValidationBlock(): Observable<List<WaitingValidationRecipeData>> {
        // Recipes with status VALIDATED_PARTNER are wrapped one to one as waiting-validation data.
        return getMyCreationRecipes(RecipesConstants.Status.VALIDATED_PARTNER)
                .map { it.map { WaitingValidationRecipeData(it) } }
                .toObservable()
    }

    private fun loadToBeCorrectedBlock(): Observable<List<ToBeCorrectedRecipeData>> {
        // Recipes with status TO_BE_CORRECTED are wrapped one to one.
        return getMyCreationRecipes(RecipesConstants.Status.TO_BE_CORRECTED)
                .map { it.map { ToBeCorrectedRecipeData(it) } }
                .toObservable()
    }

    /**
     * This is the listener type callers pass in, and it adds nothing to the UI's own
     * OnClickListener contract.
     */
    interface OnClickListener: MyCreationRecipesBlockUi.OnClickListener
}
