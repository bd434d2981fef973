/*
 * Runs the kitchenware section of a recipe detail screen. When a recipe loads, it hides the
 * section for food-cooking recipes and for recipes with no kitchenware. Otherwise it builds
 * adapter items from the recipe, the selected appliance and the selected kitchenware, and passes
 * them to the view. A click on an item first logs an analytics event based on the item's selected
 * flag, then asks the view to open that item's detail. The presenter keeps no state of its own,
 * and all display goes through the view.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.kitchenware

import android.view.View
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.ClassificationsHelper
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent
import com.zensavo.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock.TYPE
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock.TYPE.KITCHENWARE
import com.zensavo.modrecipes.ui.recipe.sbs.kitchenware.declaration.KitchenwareDeclarationUtils

internal class KitchenwareBlock(
    private val view: KitchenwareContract.View,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val getSelectedKitchenwareUseCase: GetSelectedKitchenwareUseCase,
    private val eventCollector: GSEventCollector
) : KitchenwareContract.Presenter {
    override val type: TYPE
        get() = KITCHENWARE

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        val isFoodCookingRecipe = ClassificationsHelper.isFoodCookingRecipe(recipe)

        // Visibility can be set twice on one load: a non-food-cooking recipe whose kitchenwares is
        // null is first made VISIBLE here, then made GONE in configureKitchenwareViewHolder.
        view.updateVisibility(if (isFoodCookingRecipe) View.GONE else View.VISIBLE)

        if (!isFoodCookingRecipe) {
            configureKitchenwareViewHolder(recipe)
        }
    }

    override fun onKitchenwareClick(kitchenwareAdapterItem: KitchenwareAdapterItem) {
        // The adapter item's selected flag is treated as ownership, and the same value drives both
        // the event name and the navigation extra.
        val isKitchenwareOwned = kitchenwareAdapterItem.isSelected
        sendKitchenwareClickButtonTouchedInsideEvent(isKitchenwareOwned)
        view.goToKitchenwareDetail(
            kitchenwareKey = kitchenwareAdapterItem.recipesKitchenware.key,
            applianceId = kitchenwareAdapterItem.applianceId,
            applianceGroupId = kitchenwareAdapterItem.applianceGroup,
            isKitchenwareOwned = isKitchenwareOwned,
        )
    }

    private fun configureKitchenwareViewHolder(recipe: RecipesRecipe) {
        // Null and empty lists are both treated as having no kitchenware.
        val recipeHasKitchenware = !recipe.kitchenwares.isNullOrEmpty()

        view.updateVisibility(if (recipeHasKitchenware) View.VISIBLE else View.GONE)

        if (recipeHasKitchenware) {
            // Both use cases are invoked on every load, so the items reflect the appliance and
            // kitchenware selection at that moment.
            val kitchenwareList = KitchenwareDeclarationUtils.getKitchenwareList(
                recipe,
                getSelectedApplianceUseCase(),
                getSelectedKitchenwareUseCase(),
            )
            view.setKitchenwareList(kitchenwareList)
        }
    }

    private fun sendKitchenwareClickButtonTouchedInsideEvent(isKitchenwareOwned: Boolean) {
        // Owned items are logged as declared accessories and the rest as not declared.
        val elementName =
            if (isKitchenwareOwned) "accessory_declared" else "accessory_not_declared"

        eventCollector.collectEvent(RecipesUiButtonTouchInsideEvent(elementName))
    }

    // The kitchenware block does not react to the recipe being started or stopped
    override fun onRecipeStateChanged(recipeStarted: Boolean) {}
}
