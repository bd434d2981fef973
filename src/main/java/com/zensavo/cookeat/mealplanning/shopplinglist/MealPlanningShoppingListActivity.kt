/*
 * Opened by a navigation link whose query carries a start date and an end date. It reads the meals
 * planned in that range, keeps the recipes, and asks the shopping list repository to build a list
 * named after the range. On success it opens the meal plan showing the new list and finishes. With
 * no recipe, an error or a missing date, it hides the progress bar and shows a message instead.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.MealPlanningPath
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.MealPlanningShoppingListPath
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.ShoppingListPath
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Makes a shopping list of the ingredients of the recipes planned from the start date to the end
 * date (yyyy-MM-dd), then shows it among the meal plan's lists.
 */
class MealPlanningShoppingListActivity : CookeatThemeActivity() {

    private val mealPlanningRepository: MealPlanningRepository by inject()
    private val shoppingListRepository: ShoppingListRepository by inject()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meal_planning_shopping_list)
        val startDate = UriQueryParameterHelper.getStringQueryParameter(intent.data, MealPlanningShoppingListPath.EXTRA_START_DATE, null)
        val endDate = UriQueryParameterHelper.getStringQueryParameter(intent.data, MealPlanningShoppingListPath.EXTRA_END_DATE, null)
        // If either date is missing, the screen stops here with the error message and makes no
        // request.
        if (startDate == null || endDate == null) {
            showMessage(R.string.common_mealplanning_shoppinglist_error)
            return
        }
        // The list's title is the string resource filled with both dates in their short readable
        // form.
        val title = getString(
            R.string.common_mealplanning_shoppinglist_title,
            MealPlanningDateUtils.formatStringToReadableShortDate(startDate),
            MealPlanningDateUtils.formatStringToReadableShortDate(endDate)
        )
        mealPlanningRepository.getMealPlannings(startDate, endDate)
            .map { mealPlannings -> mealPlannings.filterIsInstance<MealPlanning.Recipe>().map { it.recipeVariantId to it.isPersonalizedAdaptation } }
            .flatMapMaybe { recipes ->
                if (recipes.isEmpty()) Maybe.empty() else shoppingListRepository.createShoppingListFromRecipes(title, recipes).toMaybe()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it); showMessage(R.string.common_mealplanning_shoppinglist_error) },
                onComplete = { showMessage(R.string.common_mealplanning_shoppinglist_no_meal) },
                onSuccess = { shoppingList ->
                    NavigationManager.getInstance().goTo(
                        this, MealPlanningPath.TAG, NavigationParameter(ShoppingListPath.EXTRA_SHOPPING_LIST_ID, shoppingList.id)
                    )
                    finish()
                }
            )
            .addTo(disposables)
    }

    override fun onDestroy() {
        // Disposes a request that is still pending, so no callback touches the views after
        // destruction.
        disposables.clear()
        super.onDestroy()
    }

    private fun showMessage(messageResId: Int) {
        findViewById<ProgressBar>(R.id.pbMealPlanningShoppingList).isVisible = false
        findViewById<TextView>(R.id.tvMealPlanningShoppingListMessage).apply {
            isVisible = true
            setText(messageResId)
        }
    }
}
