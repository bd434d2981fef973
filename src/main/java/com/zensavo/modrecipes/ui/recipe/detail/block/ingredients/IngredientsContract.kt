/*
 * Pairs the ingredients block's view and presenter. The View is also a RecipeDetailBlockProvider,
 * which is how the detail screen reaches the presenter through the view. The Presenter is a
 * RecipeDetailBlock, so it receives the screen's recipe load and start or stop callbacks. The
 * presenter sets the view's listeners and controls which actions are visible, while the view only
 * reports clicks.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients

import androidx.annotation.DrawableRes
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem

internal interface IngredientsContract {

    interface View : RecipeDetailBlockProvider {

        /**
         * Takes an android.view.View visibility constant (VISIBLE or GONE).
         */
        fun updateVisibility(visibility: Int)

        /**
         * Replaces the whole list of rows, section headers included if the items have them.
         */
        fun setIngredients(ingredients: List<RecipeIngredientItem>)

        /**
         * Replaces the row of the same ingredient (a new weighing state).
         */
        fun updateIngredient(ingredientItem: RecipeIngredientItem)

        /**
         * The presenter passes in lambdas here; the view only wires them to its buttons.
         */
        fun setOnAddToShoppingListClickListener(onAddToShoppingListClick: () -> Unit)

        fun setOnNutritionalInformationClickListener(onClick: () -> Unit)

        fun setOnPersonalizedAdaptationClickListener(onClick: () -> Unit)

        fun setOnWeighingClickListener(onClick: () -> Unit)

        /**
         * Each show call takes the drawable along with the visibility flag, so the icon is set
         * even when the button is hidden.
         */
        fun showWeighing(isVisible: Boolean, @DrawableRes weighingResId: Int)

        fun showNutritionalInformation(isVisible: Boolean)

        fun showPersonalizedAdaptation(isVisible: Boolean, @DrawableRes personalizedAdaptationResId: Int)

        fun setShoppingListResId(@DrawableRes shoppingListResId: Int)
    }

    /**
     * Receives the row clicks the view's list reports.
     */
    interface Presenter : RecipeDetailBlock {
        fun onIngredientClick(ingredientId: String, isWeighable: Boolean)
        fun onIngredientWithRelatedRecipeClick(relatedRecipeTopId: String, relatedRecipeVariantId: String)
    }
}
