/*
 * Supplies the meal-planning tab of the bottom navigation, built from MealPlanningActivity, the
 * plan section title and the illustration's meal-planning Lottie animation. A tap records an
 * analytics event and then redirects by path tag. The badge comes from the shopping-list relay
 * rather than from meal-plan data.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import android.app.Activity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.BottomNavigationCustomEvent
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.mealplanning.ui.MealPlanningActivity
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.shoppinglist.usecase.GetAllShoppingListRelayUseCase
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable

class BottomNavigationMealPlanningEntry(
    private val getAllShoppingList: GetAllShoppingListRelayUseCase,
    bottomNavigationIllustration: BottomNavigationIllustration,
    private val eventCollector: GSEventCollector
) : BottomNavigationEntry.Activity(
    MealPlanningActivity::class.java,
    R.string.common_menu_plan_section_title,
    bottomNavigationIllustration.mealPlanningLottieAnimationResId
) {

    override fun onClickRedirection(activity: android.app.Activity) {
        // The tap is logged before the redirect starts, so the event is sent even though control
        // then leaves this screen.
        eventCollector.collectEvent(BottomNavigationCustomEvent.ButtonTouchedInside.MealPlanningClick.toCustomEvent())
        goToActivityFromTag(activity, CookeatNavigationDictionary.MealPlanningPath.TAG)
    }

    override fun shouldShowBadgeObservable(): Observable<Boolean> {
        // Recomputed on each relay emission: true if at least one list has newContentFlag set,
        // false otherwise, including for an empty list; e.g. flags [false, true] give true.
        return getAllShoppingList()
            .map { shoppingList ->
                shoppingList.any { it.newContentFlag }
            }
    }
}
