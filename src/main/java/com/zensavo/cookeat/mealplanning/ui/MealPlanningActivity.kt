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
 * The meal plan, and the user's shopping lists. Opened with a shopping list's id, it shows that
 * list, among the lists, over the plan.
 */
class MealPlanningActivity : CookeatThemeActivity(), ShoppingListNavigationListener {

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostMealPlanning) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meal_planning)
        // Set again when the activity is recreated: the graph restores its saved back stack.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_mealplanning_detail).apply {
            startDestination = R.id.mealPlanningHome
        }
        if (savedInstanceState == null) {
            intent.data?.getQueryParameter(CookeatNavigationDictionary.ShoppingListPath.EXTRA_SHOPPING_LIST_ID)?.let {
                navController.navigate(NavGraphMealplanningDetailDirections.actionMealPlanningHomeToMealPlanningGlobalFragment(it))
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    override fun goToShoppingListDetail(shoppingListId: String) {
        navController.navigate(NavGraphMealplanningDetailDirections.actionMealPlanningHomeToShoppingListDetailFragment(shoppingListId))
    }

    /**
     * Closes a list's detail; the lists in front (a list deleted there) stay.
     */
    override fun leaveShoppingListDetail() {
        if (navController.currentDestination?.id == R.id.shoppingListDetailFragment) navController.navigateUp()
    }

    override fun goToMealPlanningList() {
        navController.popBackStack(R.id.mealPlanningHome, false)
    }
}
