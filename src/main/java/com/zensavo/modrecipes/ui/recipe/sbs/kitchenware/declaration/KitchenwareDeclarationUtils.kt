package com.zensavo.modrecipes.ui.recipe.sbs.kitchenware.declaration

import android.app.Activity
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.ApplianceUtils
import com.zensavo.modrecipes.api.beans.Kitchenware
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem

/**
 * The kitchenware a recipe needs against what the user declared owning, and the screen where the
 * user declares it.
 */
object KitchenwareDeclarationUtils {

    /**
     * One item per kitchenware of [recipe], selected when [kitchenware] holds its key. Items go
     * with the recipe's product domain and the group of the user's appliance of that domain (else
     * the recipe's first appliance group).
     */
    @JvmStatic
    fun getKitchenwareList(recipe: RecipesRecipe, appliances: Set<Appliance>, kitchenware: Set<Kitchenware>): List<KitchenwareAdapterItem> {
        val domain = recipe.domain?.key.orEmpty()
        val applianceGroup = ApplianceUtils.getSelectedRecipeApplianceGroupIdFromDomain(appliances, domain) ?: recipe.firstApplianceGroupKey.orEmpty()
        val ownedKeys = kitchenware.map { it.key }.toSet()
        return recipe.kitchenwares.orEmpty().filterNotNull().map { recipesKitchenware ->
            KitchenwareAdapterItem(recipesKitchenware, recipesKitchenware.key in ownedKeys, domain, applianceGroup)
        }
    }

    @JvmStatic
    fun areAllKitchenwareSelected(items: List<KitchenwareAdapterItem>): Boolean = items.all { it.isSelected }

    /**
     * Opens the declaration of the items' kitchenware.
     */
    @JvmStatic
    fun goToKitchenwareDeclarationActivity(activity: Activity, items: List<KitchenwareAdapterItem>) {
        val first = items.firstOrNull() ?: return
        NavigationManager.getInstance().goTo(
            activity,
            RecipeNavigationDictionary.KitchenwareDeclarationPath.TAG,
            NavigationParameter(RecipeNavigationDictionary.KitchenwareDeclarationPath.EXTRA_KITCHENWARE_KEYS, items.joinToString(",") { it.recipesKitchenware.key }),
            NavigationParameter(RecipeNavigationDictionary.KitchenwareDeclarationPath.EXTRA_APPLIANCE_GROUP, first.applianceGroup),
            NavigationParameter(RecipeNavigationDictionary.KitchenwareDeclarationPath.EXTRA_APPLIANCE_ID, first.applianceId)
        )
    }
}
