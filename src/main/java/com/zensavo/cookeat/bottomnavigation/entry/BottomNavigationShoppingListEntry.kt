/*
 * Supplies the shopping-list tab of the bottom navigation, opening ShoppingListActivity with its
 * section title and the illustration's shopping-list animation. Unlike the meal-planning entry, it
 * takes no event collector and logs nothing on tap.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import android.app.Activity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.shoppinglist.ui.ShoppingListActivity
import com.zensavo.cookeat.shoppinglist.usecase.GetAllShoppingListRelayUseCase
import io.reactivex.Observable

class BottomNavigationShoppingListEntry(
    private val getAllShoppingList: GetAllShoppingListRelayUseCase,
    bottomNavigationIllustration: BottomNavigationIllustration
) : BottomNavigationEntry.Activity(
    ShoppingListActivity::class.java,
    R.string.common_menu_shopping_section_title,
    bottomNavigationIllustration.shoppingListLottieAnimationResId
) {

    override fun onClickRedirection(activity: android.app.Activity) {
        // Navigation goes through the shopping-list path tag, and no analytics event is collected
        // first.
        goToActivityFromTag(activity, CookeatNavigationDictionary.ShoppingListPath.TAG)
    }

    override fun shouldShowBadgeObservable(): Observable<Boolean> {
        // Same rule as the meal-planning badge, from the same relay: e.g. flags [false, false] or
        // no lists give false, and any true flag gives true.
        return getAllShoppingList()
            .map { shoppingList ->
                shoppingList.any { it.newContentFlag }
            }
    }
}
