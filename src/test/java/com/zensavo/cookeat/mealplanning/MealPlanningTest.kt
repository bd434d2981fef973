/*
 * Tests meal planning from the app's start, with the AppWithStandIns rule managing the session and
 * the content platform. A recipe is planned from a partner's recipe tile and then moved and
 * removed. The plan screen is recreated while its sheets are open. The shopping-list badge is
 * checked as the lists are visited through the plan. The tests also cover a configuration with
 * meal planning disabled and a past day that cannot be saved. Plans are read back through the
 * MealPlanningRepository taken from Koin.
 */
package com.zensavo.cookeat.mealplanning

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.home.HomeActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.overrideConfiguration
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Planning a recipe from a recipe tile, and the plan, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class MealPlanningTest {

    /**
     * The rule receives this session, and later tests use app.contentPlatform for its base URL.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    /**
     * Because this is a getter, Koin is asked for the repository at each use rather than when the
     * test instance is built.
     */
    private val repository: MealPlanningRepository get() = GlobalContext.get().koin.get()

    /**
     * Labels are resolved through the current activity, so they match the text the app shows.
     */
    private fun string(id: Int) = session.activity().getString(id)

    /**
     * The 2000-2100 window covers any date a test plans.
     */
    private fun planned() = repository.getMealPlannings("2000-01-01", "2100-01-01").blockingGet()

    private fun planFirstPartnerRecipe() {
        // Opens the partner profile, presses add on a recipe tile, and chooses the menu option
        // that opens the plan sheet.
        session.route("ProfilePartnerPath?id=PARTNER_1")
            .click("ibRecipeTileAdd")
            .clickText(string(R.string.recipes_detail_add_recipe_to_menu_button_title))
    }

    @Test
    fun aRecipePlannedFromItsTileIsOnThePlanMovedThenRemoved() {
        planFirstPartnerRecipe()
        // Validating without touching the calendar plans the meal for today.
        session.click("btPlanMealValidate")
        val today = CalendarDay.today()
        val meal = planned().single()
        assertEquals(today.toDcpDateFormat(), meal.plannedDate)

        session.route("MealPlanningPath")
        assertEquals(meal.name, session.activity().findViewById<TextView>(R.id.tvMealPlanningHomeMealTitle).text.toString())

        // moved to tomorrow: the sheet opens on the planned day
        session.click("ibMealPlanningHomeMealMore").clickText(string(R.string.recipes_detail_modify_recipe_button_title))
        val calendar = session.dialog()!!.findViewById<MaterialCalendarView>(R.id.cvPlanMeal)
        // The sheet for moving a meal opens with its current day already selected.
        assertEquals(today, calendar.selectedDate)
        val tomorrow = CalendarDay.from(today.date.plusDays(1))
        calendar.setCurrentDate(tomorrow)
        calendar.findViewWithTag<View>(tomorrow).performClick()
        session.click("btPlanMealValidate")
        // Exactly one plan remains, now dated tomorrow, so the meal was moved rather than copied.
        assertEquals(tomorrow.toDcpDateFormat(), planned().single().plannedDate)

        session.click("ibMealPlanningHomeMealMore").clickText(string(R.string.recipes_detail_remove_from_menu_recipe_button_title))
        assertTrue(planned().isEmpty())
        // Once the last meal is removed, the plan shows its empty message.
        assertEquals(View.VISIBLE, session.activity().findViewById<View>(R.id.tvMealPlanningHomeEmpty).visibility)
    }

    @Test
    fun theRecreatedPlanShowsItsMealsAndClosesTheSheetsThatLostTheirListener() {
        repository.addMealPlanning("REC_1001", CalendarDay.today().toDcpDateFormat(), false).blockingAwait()
        // This opens the shopping-list date dialog. Recreating the activity must close it rather
        // than leave it without a listener.
        session.route("MealPlanningPath").click("btMealPlanningHomeShoppingList")
        session.activity().recreate()
        session.settle()
        assertNull(session.dialog())
        // The title comes from the content platform's data for REC_1001, which shows the rebuilt
        // plan still loads its meal.
        assertEquals("Lemon herb roast chicken", session.activity().findViewById<TextView>(R.id.tvMealPlanningHomeMealTitle).text.toString())

        session.click("ibMealPlanningHomeMealMore")
        session.activity().recreate()
        session.settle()
        assertNull(session.dialog())
        // After the second recreation the plan's buttons still work, and this one navigates to the
        // shopping lists destination.
        session.click("btMealPlanningHomeShoppingLists")
        assertEquals(R.id.mealPlanningGlobalFragment, session.activity().findNavController(R.id.navHostMealPlanning).currentDestination!!.id)
    }

    @Test
    fun thePlanLeadsToTheShoppingListsWhoseBadgeGoesOnceSeen() {
        val lists = GlobalContext.get().koin.get<ShoppingListRepository>()
        // The list is created first and the new-content flag is set afterwards, which makes the
        // home badge appear.
        lists.createShoppingList("Weekend").flatMapCompletable { lists.updateShoppingListsNewContentFlag(true) }.blockingAwait()
        val home = session.settle().activity()
        // The lambda reads the badge again at each call. Item 1 of the bottom navigation is
        // checked, and a missing badge counts as not visible.
        val badge = { home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).getBadge(1)?.isVisible ?: false }
        assertTrue(badge())

        // a list created from the plan's lists opens
        session.tap(string(R.string.common_menu_plan_section_title)).click("btMealPlanningHomeShoppingLists").click("btFragmentShoppingListCreate")
        session.dialog()!!.findViewById<EditText>(R.id.etValue).setText("Party")
        // Confirming the name creates the list and opens its detail screen.
        session.click("android:button1")
        assertEquals("Party", session.activity().findViewById<TextView>(R.id.tvShoppingListDetailTitle).text.toString())

        // on the lists, a list deleted leaves them in front
        session.back().click("ibShoppingListItemDelete").click("android:button1")
        // After the delete is confirmed, the lists screen with its count is still in front.
        assertTrue(session.activity().findViewById<View>(R.id.tvShoppingListCount).isShown)

        // back through the plan: the lists were seen
        session.back().back()
        assertTrue(session.activity() is HomeActivity)
        // Visiting the lists cleared the new-content flag, so the badge is gone on return.
        assertFalse(badge())
    }

    @Test
    fun withTheServiceOffNoPlanSheetOpens() {
        // Meal planning is disabled while the content platform URL is kept, so the add flow still
        // reaches its menu but no plan sheet opens.
        overrideConfiguration { copy(contentPlatformBaseUrl = app.contentPlatform.baseUrl, mealPlanningServiceEnabled = false) }
        planFirstPartnerRecipe()
        assertNull(session.dialog())
    }

    @Test
    fun aPastDayCannotBePlanned() {
        planFirstPartnerRecipe()
        val calendar = session.dialog()!!.findViewById<MaterialCalendarView>(R.id.cvPlanMeal)
        val yesterday = CalendarDay.from(CalendarDay.today().date.minusDays(1))
        // setSelectedDate selects yesterday directly, without a click. Validation must still
        // refuse to save it.
        calendar.setSelectedDate(yesterday)
        session.click("btPlanMealValidate")
        assertTrue(planned().isEmpty())
    }
}
