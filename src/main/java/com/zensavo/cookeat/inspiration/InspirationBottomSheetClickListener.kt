package com.zensavo.cookeat.inspiration

import android.app.Activity
import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListAnalyticsDictionary
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.widget.CktSnackBarManager
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase

/**
 * Shown after ingredients were added to a shopping list. The action button opens the list with the
 * given id.
 */
@Suppress("LongParameterList")
fun showIngredientsAddedToShoppingListSnackbar(
    view: View,
    activity: Activity,
    isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase,
    eventCollector: GSEventCollector,
    selectedShoppingListId: String
) {
    CktSnackBarManager
        .Builder(
            message = view.resources.getString(R.string.common_shoppinglist_recipedetail_recipe_ingredients_addition_post_success_snackbar_title),
            view = view,
            actionText = view.resources.getString(R.string.common_shoppinglist_recipedetail_recipe_ingredients_addition_post_success_snackbar_action_button)
        ) {
            // Checked when the action is tapped, not when the snackbar is shown. Only the
            // destination screen differs; both branches pass the same shopping list id extra.
            if (isMealPlanningServiceEnabled()) {
                NavigationManager.getInstance().goTo(
                    activity,
                    CookeatNavigationDictionary.MealPlanningPath.TAG,
                    *arrayOf(
                        NavigationParameter(
                            key = "EXTRA_SHOPPING_LIST_ID",
                            value = selectedShoppingListId
                        )
                    )
                )
            } else {
                NavigationManager.getInstance().goTo(
                    activity,
                    CookeatNavigationDictionary.ShoppingListPath.TAG,
                    *arrayOf(
                        NavigationParameter(
                            key = "EXTRA_SHOPPING_LIST_ID",
                            value = selectedShoppingListId
                        )
                    )
                )
            }
            // Sent after navigation starts, and only when the action button is tapped, not when
            // the snackbar is shown.
            eventCollector.collectEvent(MealPlanningShoppingListAnalyticsDictionary.CustomEvent.ButtonTouchedInside.MealPlanningAddToShoppingListConfirmation.toGsEvent())
        }.build().show()
}
