package com.zensavo.cookeat.mealplanning.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections
import com.zensavo.cookeat.R
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.shoppinglist.ui.navigation.ShoppingListNavigationListener

/**
 * The meal plan, and the shopping lists made from it. Opened with a shopping list's id, it shows
 * that list over the plan.
 */
class MealPlanningActivity : CookeatThemeActivity(), ShoppingListNavigationListener {

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostMealPlanning) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meal_planning)
        if (savedInstanceState == null) {
            navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_mealplanning_detail).apply {
                startDestination = R.id.mealPlanningHome
            }
            intent.data?.getQueryParameter(CookeatNavigationDictionary.ShoppingListPath.EXTRA_SHOPPING_LIST_ID)?.let {
                goToShoppingListDetail(it)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    override fun goToShoppingListDetail(shoppingListId: String) {
        navController.navigate(NavGraphMealplanningDetailDirections.actionMealPlanningHomeToShoppingListDetailFragment(shoppingListId))
    }

    override fun leaveShoppingListDetail() {
        navController.navigateUp()
    }

    override fun goToMealPlanningList() {
        navController.popBackStack(R.id.mealPlanningHome, false)
    }
}
