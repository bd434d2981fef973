/*
 * Drives the app end to end under Robolectric, against the stub content platform and identity
 * servers, through the shopping list screens: lists are created, deleted, filled by hand, from the
 * meal plan and from a recipe's detail. Each test starts from a cleared shopping list store, with
 * both servers up and a launched session whose first dialog is accepted. Checks read both the
 * current screen's views and the repository's current value, taken from its relay. setUp starts
 * everything in that order and tearDown stops it again, so every step of a test runs while the
 * servers are up.
 */
package com.zensavo.cookeat.shoppinglist

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.launch.startIdentity
import com.zensavo.cookeat.mealplanning.clearRealm
import com.zensavo.cookeat.mealplanning.clickText
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.ui.MealPlanningActivity
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.SHOPPING_LIST_SCHEMA_NAME
import com.zensavo.cookeat.shoppinglist.ui.ShoppingListActivity
import com.zensavo.cookeat.shoppinglist.ui.information.ShoppingListDetailManualIngredientsInformationActivity
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import com.zensavo.stubs.identity.IdentityServer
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
 * The shopping lists, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own session.
     */
    private val session = AppSession()
    /**
     * Started in setUp before the session launches, and stopped in tearDown after it closes.
     */
    private lateinit var server: ContentPlatformServer
    private lateinit var identity: IdentityServer

    /**
     * A getter, not a stored field: it asks the global Koin context on each read, so it can only
     * be used once the session has launched.
     */
    private val repository: ShoppingListRepository get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() {
        // Clears the shopping list schema first, so lists left by another test can't change the
        // counts asserted below, such as "2 lists".
        clearRealm(SHOPPING_LIST_SCHEMA_NAME)
        server = startContentPlatform()
        identity = startIdentity()
        // Launches the app and accepts its first dialog with the positive button; in
        // SplashScreenTest that dialog is the cookie question.
        session.launch().click("android:button1")
    }

    @After
    fun tearDown() {
        session.close()
        server.stop()
        identity.stop()
    }

    /**
     * When the current screen has no view with this id, findViewById gives null and reading its
     * text throws.
     */
    private fun text(id: Int) = session.activity().findViewById<TextView>(id).text.toString()

    /**
     * Opens the name dialog with the given button, types the name into its etValue field and
     * confirms. A missing dialog fails at the !! here.
     */
    private fun createList(button: String, name: String) {
        session.click(button)
        session.dialog()!!.findViewById<EditText>(R.id.etValue).setText(name)
        session.click("android:button1")
    }

    @Test
    fun aUserCreatesTwoListsDeletesOneAndFillsTheOtherFromThePlan() {
        session.route("ShoppingListPath")
        assertTrue(session.activity() is ShoppingListActivity)

        createList("btShoppingListEmptyAction", "Weekend")
        assertEquals("Weekend", text(R.id.tvShoppingListDetailTitle))
        // Back leaves the detail for the lists' screen, and settle runs before the next click or
        // check.
        session.activity().onBackPressed()
        session.settle()
        // The second list comes from the create button of the screen that already shows a list,
        // not from the empty-state action used for the first.
        createList("btFragmentShoppingListCreate", "Party")
        session.activity().onBackPressed()
        session.settle()
        // Compared with "1 list" after the delete, this shows that the count label follows the
        // number of lists.
        assertEquals("2 lists", text(R.id.tvShoppingListCount))

        // the newest list comes first: its bin, then the confirmation
        session.click("ibShoppingListItemDelete").click("android:button1")
        assertEquals("1 list", text(R.id.tvShoppingListCount))
        session.clickText("Weekend")
        assertEquals("Weekend", text(R.id.tvShoppingListDetailTitle))

        // an ingredient typed in, and the page telling about those
        session.activity().findViewById<EditText>(R.id.etShoppingListDetailManualIngredient).setText("Bread")
        session.click("btShoppingListDetailManualIngredientAdd")
        // blockingFirst reads the relay's current value, and single() holds only while exactly one
        // list is stored: Weekend, after Party was deleted.
        assertEquals(listOf("Bread"), repository.allShoppingListsRelay.blockingFirst().single().manualIngredients.map { it.name })
        session.click("ibShoppingListDetailManualIngredientsInformation")
        assertTrue(session.activity() is ShoppingListDetailManualIngredientsInformationActivity)
        session.click("btShoppingListInformationDone")
        // Done finishes the information page, which isFinishing checks without waiting for the
        // next screen.
        assertTrue(session.activity().isFinishing)

        // a planned recipe's ingredients go to the list; the snackbar leads back to it
        val today = MealPlanningDateUtils.getCurrentDate()
        // Plans REC_1001 for today straight through the meal planning repository, and
        // blockingAwait waits for the save, so the meal plan screen already holds it when it is
        // routed to.
        GlobalContext.get().koin.get<MealPlanningRepository>().addMealPlanning("REC_1001", today, false).blockingAwait()
        session.route("MealPlanningPath")
        session.click("ibMealPlanningHomeMealMore")
            .clickText(session.activity().getString(R.string.recipes_detail_add_to_shopping_list_recipe_button_title))
            .clickText("Weekend")
        // Adding a recipe sets the list's newContentFlag, and it stays set until the lists' screen
        // is seen, as checked further down.
        assertTrue(repository.allShoppingListsRelay.blockingFirst().single().newContentFlag)
        session.click("snackbar_action")
        assertTrue(session.activity() is MealPlanningActivity)
        // The activity is still MealPlanningActivity, yet it shows the list's detail title, so the
        // snackbar opens the detail inside that activity.
        assertEquals("Weekend", text(R.id.tvShoppingListDetailTitle))
        val ingredients = session.activity().findViewById<RecyclerView>(R.id.rvShoppingListDetailIngredients)
        // Only the rows that are CheckBoxes give a label; mapNotNull drops every other row, and
        // only the rows laid out as children are read.
        val labels = (0 until ingredients.childCount).mapNotNull { (ingredients.getChildAt(it) as? CheckBox)?.text?.toString() }
        // These are the first three ingredient labels, in the order the RecyclerView shows them.
        assertEquals(listOf("3 tbsp chopped thyme and rosemary", "2 lemons, halved", "1 whole chicken (about 1.6 kg)"), labels.take(3))
        session.click("btShoppingListDetailRecipesPage")
        assertEquals(1, session.activity().findViewById<RecyclerView>(R.id.rvShoppingListDetailRecipes).adapter!!.itemCount)

        // seen on the lists' screen, the new content flag (the badge) is cleared
        session.route("ShoppingListPath")
        // Reaching the lists' screen is enough to clear the flag; no list has to be opened.
        assertFalse(repository.allShoppingListsRelay.blockingFirst().single().newContentFlag)

        // from a recipe's detail, its ingredients go to a new list, that the snackbar opens
        session.route("RecipeDetailPath?topRecipeId=TOP_1002&variantId=REC_1002&EXTRA_DOMAIN=PRO_CKT")
        session.click("ll_ingredients_shopping_list").clickText("A new list")
        // Two lists are stored now, so this one is found by its title.
        val added = repository.allShoppingListsRelay.blockingFirst().single { it.title == "A new list" }
        assertEquals(setOf("REC_1002"), added.recipeIngredients.map { it.recipeVariantId }.toSet())
        session.click("snackbar_action").click("btShoppingListDetailRecipesPage")
        assertEquals("A new list", text(R.id.tvShoppingListDetailTitle))
        assertEquals(1, session.activity().findViewById<RecyclerView>(R.id.rvShoppingListDetailRecipes).adapter!!.itemCount)

        // a signed-in user's adaptation (a personal recipe) gives its ingredients too
        signInAs("ana.lopez@example.com")
        // The personal recipe UREC_7101 is added after sign-in straight through the repository,
        // and blockingAwait waits for the write.
        repository.addRecipeToShoppingList(added.id, "UREC_7101", true).blockingAwait()
        assertTrue(repository.allShoppingListsRelay.blockingFirst().single { it.id == added.id }.recipeIngredients.any { it.recipeVariantId == "UREC_7101" && it.isRecipePersonal })
    }
}
