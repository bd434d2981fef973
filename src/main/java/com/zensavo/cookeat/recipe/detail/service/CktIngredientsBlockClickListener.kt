package com.zensavo.cookeat.recipe.detail.service

import android.app.Activity
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.IngredientsBlock

/**
 * Where the actions of a recipe's ingredients lead, from the recipe detail screen [activity]: the
 * recipe of an ingredient, the shopping list, the nutritional information and the personalized
 * adaptation.
 */
internal class CktIngredientsBlockClickListener(
    private val activity: Activity,
    private val personalizedAdaptationLauncher: PersonalizedAdaptationLauncher
) : IngredientsBlock.OnIngredientsBlockClickListener {

    /**
     * The ingredient's recipe opens with this recipe as its parent.
     */
    override fun onIngredientWithRelatedRecipeClick(currentRecipeVariantId: String, relatedRecipeTopId: String, relatedRecipeVariantId: String) {
        NavigationManager.getInstance().goTo(
            activity,
            RecipeNavigationDictionary.RecipeDetailPath.TAG,
            NavigationParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_TOP_RECIPE_ID, relatedRecipeTopId),
            NavigationParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_VARIANT_ID, relatedRecipeVariantId),
            NavigationParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_PARENT_RECIPE_VARIANT_ID, currentRecipeVariantId)
        )
    }

    override fun onAddToShoppingListClick(isRecipePersonal: Boolean) {
        NavigationManager.getInstance().goTo(activity, CookeatNavigationDictionary.ShoppingListPath.TAG)
    }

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
        personalizedAdaptationLauncher.launch(
            activity,
            PersonalizedAdaptationLauncher.Location.Recipe(topRecipeId, recipeVariantId, domain, recipeApplianceGroupId, isPersonalizedAdaptation)
        )
    }
}
