/*
 * Sends a clicked recipe to a destination screen through NavigationManager. Food cooking recipes
 * go to the food cooking path. For other recipes, the premium data chooses between a premium
 * branch and the recipe detail path. The premium branch opens pack detail for a result only for
 * pack assets that have a first pack key, and otherwise only logs an error. Both plain goTo calls
 * pass Intent.FLAG_ACTIVITY_REORDER_TO_FRONT.
 */
package com.zensavo.modrecipes.ui.recipes.usecase

import android.app.Activity
import android.content.Intent

import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.ClassificationsHelper
import com.zensavo.modrecipes.api.RecipesConstants.DigitalAssetType
import com.zensavo.modrecipes.api.RecipesConstants.RecipePremiumStatus
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

internal class NavigateFromRecipeClickUseCaseImpl : NavigateFromRecipeClickUseCase {

    override fun invoke(activity: Activity, recipe: RecipesRecipe, isFromNotebook: Boolean) {
        if (ClassificationsHelper.isFoodCookingRecipe(recipe)) {
            goToFoodCooking(activity, recipe)
        } else {
            goToPremiumSectionOrRecipeDetail(activity, recipe, isFromNotebook)
        }
    }

    /**
     * The image URL is the first media's thumbnail, or null when resourceMedias is empty or its
     * first entry has no media.
     */
    private fun goToFoodCooking(activity: Activity, recipe: RecipesRecipe) {
        NavigationManager.getInstance().goTo(
                activity,
                RecipeNavigationDictionary.FoodCookingPath.TAG,
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                NavigationParameter("EXTRA_MARKETING_FOOD", recipe.marketingFood),
                NavigationParameter("EXTRA_RECIPE_NAME", recipe.title),
                NavigationParameter("EXTRA_RECIPE_IMAGE_URL", recipe.resourceMedias.firstOrNull()?.media?.thumbnail))
    }

    private fun goToPremiumSectionOrRecipeDetail(activity: Activity, recipe: RecipesRecipe, isFromNotebook: Boolean) {
        // A null premiumData gives a null status, and the recipe then goes to detail. A Payable
        // recipe with isPurchased true also goes to detail, so only unpurchased payable recipes
        // reach the premium branch.
        val premiumStatus = recipe.premiumData?.let { RecipePremiumStatus.run { it.toRecipePremiumStatus() } }

        // A payable recipe the user hasn't purchased leads to the premium section
        if (premiumStatus is RecipePremiumStatus.Payable
                && !premiumStatus.isPurchased
        ) {
            goToPremiumSection(activity, recipe)
        } else {
            goToRecipeDetail(activity, recipe, isFromNotebook)
        }
    }

    private fun goToPremiumSection(activity: Activity, recipe: RecipesRecipe) {
        // Only pack assets have a dedicated screen; other assets are just logged
        if (recipe.premiumData?.digitalAssetType == DigitalAssetType.PACK.value) {
            // With no packs or a null first key, the elvis branch logs an error and no screen
            // opens.
            recipe.packs?.firstOrNull()
                    ?.key
                    ?.let { packId ->
                        goToPackDetail(activity, packId)
                    } ?: Timber.e("can't go to pack details, recipe without pack")
        } else {
            Timber.e("GO TO PAID APPLICATION WITH ${recipe.packs.firstOrNull()}")
        }
    }

    /**
     * Sends the grouping functional id as topRecipeId and the recipe's own fid as variantId,
     * together with the domain key, the personalization flag and the notebook origin.
     */
    private fun goToRecipeDetail(activity: Activity, recipe: RecipesRecipe, isFromNotebook: Boolean) {
        NavigationManager.getInstance().goTo(
                activity,
                RecipeNavigationDictionary.RecipeDetailPath.TAG,
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                NavigationParameter("topRecipeId", recipe.groupingId.functionalId),
                NavigationParameter("variantId", recipe.fid.functionalId),
                NavigationParameter("EXTRA_DOMAIN", recipe.domain.key),
                NavigationParameter("EXTRA_IS_PERSONAL", recipe.isPersonalizedAdaptation()),
                NavigationParameter("EXTRA_IS_FROM_NOTEBOOK", isFromNotebook))
    }

    private fun goToPackDetail(activity: Activity, packId: String) {
        // The pack detail result arrives on the main thread, and navigation errors are only
        // logged.
        NavigationManager.getInstance()
                .goToForResultObservable(
                        activity,
                        RecipeNavigationDictionary.PackDetailPath.TAG,
                        PACK_DETAIL_REQUEST_CODE,
                        NavigationParameter("id", packId)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = Timber::e,
                        onSuccess = { result ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                // Only RESULT_OK closes the calling activity, so after a
                                // successful pack flow the user leaves the screen where the click
                                // happened. Any other result code leaves that screen open.
                                activity.finish()
                            }
                        }
                )
                .ignoreDisposable()
    }

    companion object {
        /**
         * Request code that tags the pack detail result for this navigation.
         */
        private const val PACK_DETAIL_REQUEST_CODE = 1
    }
}
