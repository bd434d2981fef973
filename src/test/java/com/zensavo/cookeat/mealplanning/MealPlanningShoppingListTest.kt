/*
 * Tests, from the app's start, that picking days on the meal-plan calendar builds a shopping list
 * from the meals planned on those days. Each test clears the shopping-list Realm, starts the
 * content platform, launches the session and accepts the dialog shown at start. The test then
 * plans meals through the repository and picks a two-day range in the date-selection dialog. It
 * checks the new list's recipes and the list title shown afterwards.
 */
package com.zensavo.cookeat.mealplanning

import android.view.View
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.ui.MealPlanningActivity
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.SHOPPING_LIST_SCHEMA_NAME
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * A shopping list made from the meals planned on the days picked on the calendar.
 */
@RunWith(RobolectricTestRunner::class)
class MealPlanningShoppingListTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own session.
     */
    private val session = AppSession()
    private lateinit var server: ContentPlatformServer

    @Before
    fun setUp() {
        // The Realm survives between tests. It is emptied before launch so that lists.single()
        // below only sees the list this test creates.
        clearRealm(SHOPPING_LIST_SCHEMA_NAME)
        server = startContentPlatform()
        // android:button1 is the positive button of the dialog shown at start.
        session.launch().click("android:button1")
    }

    @After
    fun tearDown() {
        // The session is closed before the server stops, so the app never outlives its backend.
        session.close()
        server.stop()
    }

    @Test
    fun theMealsOfThePickedDaysMakeAShoppingList() {
        val today = CalendarDay.today()
        val inTwoDays = CalendarDay.from(today.date.plusDays(2))
        val inAWeek = CalendarDay.from(today.date.plusDays(7))
        val plan = GlobalContext.get().koin.get<MealPlanningRepository>()
        // blockingAwait stores each meal before the UI reads the plan. The meal seven days out
        // lies outside the range picked below.
        plan.addMealPlanning("REC_1001", today.toDcpDateFormat(), false).blockingAwait()
        plan.addMealPlanning("REC_1002", inTwoDays.toDcpDateFormat(), false).blockingAwait()
        plan.addMealPlanning("REC_1003", inAWeek.toDcpDateFormat(), false).blockingAwait()

        session.route("MealPlanningPath").click("btMealPlanningHomeShoppingList")
        val calendar = session.dialog()!!.findViewById<MaterialCalendarView>(R.id.cvMealPlanningCalendarDateSelection)
        // Clicking today and then the day two days out picks today through +2, which covers
        // REC_1001 and REC_1002 but not REC_1003.
        calendar.findViewWithTag<View>(today).performClick()
        calendar.setCurrentDate(inTwoDays)
        calendar.findViewWithTag<View>(inTwoDays).performClick()
        // Settling lets the list be created and shown before the assertions run.
        session.settle()

        assertTrue(session.activity() is MealPlanningActivity)
        val lists = GlobalContext.get().koin.get<ShoppingListRepository>().allShoppingListsRelay.blockingFirst()
        // One recipe brings several ingredients, so distinct reduces them to recipe ids in order
        // of first appearance.
        val recipes = lists.single().recipeIngredients.map { it.recipeVariantId }.distinct()
        assertEquals(listOf("REC_1001", "REC_1002"), recipes)
        // The screen left in front shows the new list's own title.
        assertEquals(lists.single().title, session.activity().findViewById<TextView>(R.id.tvShoppingListDetailTitle).text.toString())
    }
}
