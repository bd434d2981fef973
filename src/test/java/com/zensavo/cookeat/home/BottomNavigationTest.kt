/*
 * Checks the home screen's bottom navigation against a ContentPlatformServer started before each
 * test and stopped after. The shopping-list Realm schema is cleared first, so no list or
 * new-content flag carries over. The title and target of the second entry depend on the
 * meal-planning setting. Its badge is read from the item at index 1 as ShoppingListRepository's
 * new-content flag is raised and lowered. Selecting that entry opens another activity, while the
 * home screen's own selection stays on the feed.
 */
package com.zensavo.cookeat.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.InspirationFragment
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.overrideConfiguration
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.mealplanning.clearRealm
import com.zensavo.cookeat.mealplanning.ui.MealPlanningActivity
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.SHOPPING_LIST_SCHEMA_NAME
import com.zensavo.cookeat.shoppinglist.ui.ShoppingListActivity
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The home screen's bottom navigation: the inspiration feed first, then the plan (the meal planning
 * service on) or the shopping lists (off), whose badge shows while a list has new content.
 */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {

    private val session = AppSession()
    /**
     * Started in setUp and stopped in tearDown, and the second test can stop nothing earlier.
     */
    private lateinit var server: ContentPlatformServer

    /**
     * Resolved from Koin on each read, so it is only used once the app's container exists.
     */
    private val shoppingLists: ShoppingListRepository get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() {
        // Clears stored shopping lists before the server starts, so the badge begins hidden.
        clearRealm(SHOPPING_LIST_SCHEMA_NAME)
        server = startContentPlatform()
    }

    @After
    fun tearDown() {
        // Closes the session before stopping the server.
        session.close()
        server.stop()
    }

    private fun navigation(): BottomNavigationView = session.activity().findViewById(R.id.home_bottom_navigation)

    /**
     * getBadge gives null for an item that never had a badge, which counts as not shown.
     */
    private fun badgeShown(): Boolean = navigation().getBadge(1)?.isVisible ?: false

    @Test
    fun thePlanEntryOpensThePlanAndShowsTheBadgeOfTheLists() {
        // Launches the app and clicks the first dialog's positive button, which leads to the home
        // screen.
        session.launch().click("android:button1")
        val home = session.activity() as HomeActivity
        assertEquals(listOf("Inspiration", "Plan", "My universe"), (0 until navigation().menu.size()).map { navigation().menu.getItem(it).title.toString() })
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_container) is InspirationFragment)
        assertFalse(badgeShown())

        // A list is created, then its new-content flag is raised; after settling the badge shows,
        // and lowering the flag hides it again.
        shoppingLists.createShoppingList("Weekend").blockingGet()
        shoppingLists.updateShoppingListsNewContentFlag(true).blockingAwait()
        session.settle()
        assertTrue(badgeShown())
        shoppingLists.updateShoppingListsNewContentFlag(false).blockingAwait()
        session.settle()
        assertFalse(badgeShown())

        // selectedItemId takes a menu item id, not an index; the test uses 1 for the second entry
        // and expects 0 for the feed.
        navigation().selectedItemId = 1
        session.settle()
        assertTrue(session.log().toString(), session.activity() is MealPlanningActivity)
        // the home screen keeps its feed selected
        assertEquals(0, home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId)
    }

    @Test
    fun withoutThePlanTheShoppingEntryOpensTheLists() {
        // Applied before launch, so the home screen builds its menu with the plan switched off.
        overrideConfiguration { copy(mealPlanningServiceEnabled = false) }
        // The list and its flag exist before launch, so the badge must show as soon as the home
        // screen appears.
        shoppingLists.createShoppingList("Party").flatMapCompletable { shoppingLists.updateShoppingListsNewContentFlag(true) }.blockingAwait()
        session.launch().click("android:button1")
        assertEquals("Shopping", navigation().menu.getItem(1).title.toString())
        assertTrue(badgeShown())

        navigation().selectedItemId = 1
        session.settle()
        assertTrue(session.log().toString(), session.activity() is ShoppingListActivity)
    }
}
