/*
 * Turns taps in a recipe's ingredients block into navigation from the hosting Activity. Most
 * handlers pass their arguments to NavigationManager.goTo under a route tag. The shopping-list
 * handler instead starts a screen for a result and, when that result carries a list id, shows a
 * snackbar over the activity's content view. The personalized adaptation tap is handed to
 * PersonalizedAdaptationLauncher. The class keeps no state beyond its constructor dependencies.
 */
package com.zensavo.cookeat.recipe.detail.service

import android.app.Activity
import com.zensavo.cookeat.inspiration.showIngredientsAddedToShoppingListSnackbar
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.IngredientsBlock
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Where the actions of a recipe's ingredients lead, from the recipe detail screen [activity]: the
 * recipe of an ingredient, a shopping list, the nutritional information and the personalized
 * adaptation.
 */
internal class CktIngredientsBlockClickListener(
    private val activity: Activity,
    private val personalizedAdaptationLauncher: PersonalizedAdaptationLauncher,
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase,
    private val eventCollector: GSEventCollector
) : IngredientsBlock.OnIngredientsBlockClickListener {

    /**
     * The ingredient's recipe opens with this recipe as its parent.
     */
    override fun onIngredientWithRelatedRecipeClick(currentRecipeVariantId: String, relatedRecipeTopId: String, relatedRecipeVariantId: String) {
        // The related recipe is addressed by both its top id and variant id, and the current
        // variant goes in as the parent id.
        NavigationManager.getInstance().goTo(
            activity,
            RecipeNavigationDictionary.RecipeDetailPath.TAG,
            NavigationParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_TOP_RECIPE_ID, relatedRecipeTopId),
            NavigationParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_VARIANT_ID, relatedRecipeVariantId),
            NavigationParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_PARENT_RECIPE_VARIANT_ID, currentRecipeVariantId)
        )
    }

    /**
     * The recipe shown (the variant of the detail's route, that follows the yield chosen) goes to
     * the list the user picks; the detail then offers to open that list.
     */
    override fun onAddToShoppingListClick(isRecipePersonal: Boolean) {
        // The variant id comes from the query of the launching Intent's data URI, not from an
        // argument. Without a data URI or that parameter, null is passed on. Errors are only
        // logged through Timber and nothing reaches the user.
        NavigationManager.getInstance().goToForResultObservable(
            activity,
            CookeatNavigationDictionary.ShoppingListAddIngredientPath.TAG,
            REQUEST_CODE_ADD_TO_SHOPPING_LIST,
            NavigationParameter(
                CookeatNavigationDictionary.ShoppingListAddIngredientPath.EXTRA_RECIPE_VARIANT_ID,
                activity.intent.data?.getQueryParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_VARIANT_ID)
            ),
            NavigationParameter(CookeatNavigationDictionary.ShoppingListAddIngredientPath.EXTRA_IS_PERSONAL, isRecipePersonal)
        ).subscribeBy(onError = Timber::e, onSuccess = { result ->
            val shoppingListId = result.data?.getStringExtra(CookeatNavigationDictionary.ShoppingListPath.EXTRA_SHOPPING_LIST_ID)
            if (result.resultCode == Activity.RESULT_OK && shoppingListId != null) {
                // This runs only on RESULT_OK with a shopping list id in the result Intent, so a
                // cancel or a missing id ends silently. android.R.id.content is the activity's
                // root content view and anchors the snackbar.
                showIngredientsAddedToShoppingListSnackbar(
                    activity.findViewById(android.R.id.content), activity, isMealPlanningServiceEnabled, eventCollector, shoppingListId
                )
            }
        })
    }

    /**
     * Both ids are nullable and are passed on unchanged, so a null reaches the route as a null
     * parameter.
     */
    override fun onNutritionalInformationClick(recipeVariantId: String?, applianceGroupId: String?) {
        NavigationManager.getInstance().goTo(
            activity,
            RecipeNavigationDictionary.NutritionalInformationPath.TAG,
            NavigationParameter(RecipeNavigationDictionary.NutritionalInformationPath.EXTRA_VARIANT_RECIPE_ID, recipeVariantId),
            NavigationParameter(RecipeNavigationDictionary.NutritionalInformationPath.EXTRA_APPLIANCE_GROUP_ID, applianceGroupId)
        )
    }

    override fun onPersonalizedAdaptationClick(
        topRecipeId: String,
        recipeVariantId: String,
        domain: String,
        recipeApplianceGroupId: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        // All five arguments go unchanged into Location.Recipe.
        personalizedAdaptationLauncher.launch(
            activity,
            PersonalizedAdaptationLauncher.Location.Recipe(topRecipeId, recipeVariantId, domain, recipeApplianceGroupId, isPersonalizedAdaptation)
        )
    }

    private companion object {
        /**
         * This is the request code for the shopping-list result, the only request this class
         * starts.
         */
        const val REQUEST_CODE_ADD_TO_SHOPPING_LIST = 1
    }
}
