/*
 * Handles the taps on a planned meal's bottom sheet and the snackbar that follows adding its
 * ingredients to a shopping list. showMealActions builds a BottomSheetNavigationManager with the
 * shopping list, modify and remove entries and passes this object as its listener, so each tap
 * comes back into onActionClicked with the meal's ids. onActionClicked records an analytics event
 * for the chosen action and then opens the modify screen, deletes the plan through the repository,
 * or lets the user pick a shopping list. Once a list is chosen, the top-level function shows a
 * confirmation snackbar whose button opens meal planning or the shopping list.
 */
package com.zensavo.cookeat.inspiration

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListAnalyticsDictionary
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.ui.chooseShoppingListForRecipe
import com.zensavo.cookeat.widget.CktSnackBarManager
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The id passed in is the list that just received the ingredients, and the snackbar's action
 * button reuses it as the navigation extra.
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
            // The enabled check runs inside the action lambda, so it is read when the user taps
            // the button, not when the snackbar appears.
            if (isMealPlanningServiceEnabled()) {
                // Both destinations get the same extra key and list id; only the navigation path
                // differs between the two branches.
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
            // The confirmation event is recorded after either navigation, so it fires once per tap
            // whichever screen was opened.
            eventCollector.collectEvent(MealPlanningShoppingListAnalyticsDictionary.CustomEvent.ButtonTouchedInside.MealPlanningAddToShoppingListConfirmation.toGsEvent())
        }.build().show()
}

/**
 * The actions of a planned meal, on the inspiration feed and in the plan: move it to another day,
 * remove it, or add its recipe's ingredients to a shopping list (a new one is named [mealName]),
 * which ends in the snackbar above.
 */
@Suppress("LongParameterList")
class InspirationBottomSheetClickListener(
    private val activity: AppCompatActivity,
    private val mealName: String,
    private val mealPlanningRepository: MealPlanningRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val planRecipeService: PlanRecipeService,
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase,
    private val eventCollector: GSEventCollector
) : OnBottomSheetClickListener {

    /**
     * Shows the actions of the meal [planId] (the recipe [variantId], planned on [plannedDate]).
     */
    fun showMealActions(
        variantId: String,
        planId: String,
        plannedDate: String,
        isPersonalizedAdaptation: Boolean,
        illustration: GetActionMealPlanningIllustrationUseCase
    ) = BottomSheetNavigationManager(
        activity,
        variantId,
        planId = planId,
        initialPlannedDate = plannedDate,
        isPersonalizedAdaptation = isPersonalizedAdaptation,
        entries = BottomSheetEntryConfiguration.Builder(illustration)
            .addShoppingListEntry()
            .addModifyEntry()
            .addRemoveFromMealEntry()
            .build(),
        onBottomSheetClickListener = this
    ).showBottomSheet()

    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        // An action id that matches none of the three entries does nothing. Each branch records
        // its analytics event before acting, so the event is logged even when a null planId stops
        // the action itself.
        when (actionId) {
            EntryAction.MODIFY_MEAL.id -> {
                collectPlannedAction(MealPlanningAnalyticsDictionary.MODIFY_MEAL)
                // With a null planId the modify screen is not opened; only the event above is
                // recorded.
                planId?.let { planRecipeService.showModifyMeal(activity, it, variantId, initialPlannedDate, isPersonalizedAdaptation) }
            }
            EntryAction.REMOVE_FROM_MEAL.id -> {
                collectPlannedAction(MealPlanningAnalyticsDictionary.REMOVE_FROM_MEAL)
                // The delete is subscribed with an error handler only, so a failure is logged and
                // a success has no follow-up here.
                planId?.let { mealPlanningRepository.deleteMealPlanning(it).subscribeBy(onError = { error -> Timber.e(error) }) }
            }
            EntryAction.ADD_TO_SHOPPING_LIST.id -> {
                collectPlannedAction(MealPlanningAnalyticsDictionary.ADD_TO_SHOPPING_LIST)
                // mealName is passed on for naming a new list. When a list id comes back, the
                // snackbar is anchored on android.R.id.content, the activity's content root view.
                chooseShoppingListForRecipe(activity, shoppingListRepository, variantId, isPersonalizedAdaptation, mealName) { shoppingListId ->
                    showIngredientsAddedToShoppingListSnackbar(
                        activity.findViewById(android.R.id.content), activity, isMealPlanningServiceEnabled, eventCollector, shoppingListId
                    )
                }
            }
        }
    }

    /**
     * Wraps the action name in a RecipePlannedAction event, for example MODIFY_MEAL when the
     * modify entry is tapped.
     */
    private fun collectPlannedAction(action: String) {
        eventCollector.collectEvent(MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction(action).toGsEvent())
    }
}
