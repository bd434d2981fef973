/*
 * Exercises the recipe search, its filters screen, the fridge ingredients, the cooking guides and
 * the search home through AppSession, reading results straight from the RecipesFragment adapter
 * rather than from laid-out views. Each test opens a screen by route, acts through clicks, typing,
 * tagged views or the search and appliance APIs, and then compares titles, counts and labels. When
 * a screen opens on top of the search, the search activity is kept in a variable and passed to the
 * helpers, whose activity parameter defaults to the current one.
 */
package com.zensavo.modrecipes.ui.search

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.arlib.floatingsearchview.FloatingSearchView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCase
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.foodcooking.detail.FoodCookingActivity
import com.zensavo.modrecipes.ui.imagecelllist.ImageCellListAdapter
import com.zensavo.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.modrecipes.ui.search.recipes.SearchRecipesActivity
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.SearchRecipesFiltersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The recipes search and my fridge's recipes, from the app's start, over the content platform
 * and identity stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRecipesTest {

    /**
     * The rule and the helpers share this session, so the rule's app is what session drives.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    /**
     * single() fails unless the activity holds exactly one fragment.
     */
    private fun fragment(activity: android.app.Activity = session.activity()): RecipesFragment<*> =
        (activity as FragmentActivity).supportFragmentManager.fragments.single() as RecipesFragment<*>

    /**
     * Header rows are not RecipeAdapterModel and are dropped, so the size is the number of recipe
     * tiles loaded, not only those on screen.
     */
    private fun titles(activity: android.app.Activity = session.activity()): List<String> =
        fragment(activity).recipesAdapter.items.filterIsInstance<RecipeAdapterModel>().map { it.recipe!!.title }

    private fun recipes(): RecyclerView = session.activity().findViewById(R.id.frv_home)

    private fun text(id: Int, activity: android.app.Activity = session.activity()): String =
        activity.findViewById<android.widget.TextView>(id).text.toString()

    private fun resultsCount(activity: android.app.Activity = session.activity()): String =
        text(R.id.tv_recipes_header_results_count, activity)

    @Test
    fun aTextSearchListsItsRecipesWhichASortAndAFilterChangeAndATileOpensTheRecipe() {
        session.route("RecipesPath?EXTRA_QUERY=lemon")

        assertTrue(session.activity() is SearchRecipesActivity)
        assertEquals(9, titles().size)
        // The header's count agrees with the nine tiles loaded.
        assertEquals("9 recipes", resultsCount())

        session.click("tv_recipes_header_sort")
        val sorts = (session.dialog() as AlertDialog).listView
        // The sort is looked up by its label, so its place in the list does not matter; single()
        // fails on zero or several matches.
        val alphabetical = (0 until sorts.count).single { sorts.adapter.getItem(it) == "Alphabetical" }
        sorts.performItemClick(null, alphabetical, alphabetical.toLong())
        session.settle()
        assertEquals("Chicken and lemon soup", titles().first())

        // The filter goes in through the search API rather than the filters screen, and settle()
        // lets the open search reload.
        GlobalContext.get().koin.get<RecipesSearchApi>()
            .addFilter(RecipesSearchApi.SearchBodyType.RECIPES, FilterType.DURATION, "20")
        session.settle()
        // A duration of 20 leaves three recipes, still in alphabetical order after the filter.
        assertEquals(listOf("Courgette pasta", "Lemon garlic green beans", "Lemon herb couscous"), titles())
        assertEquals("3 recipes", resultsCount())

        // the count header comes first, then the tiles
        recipes().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Position 0 is the count header, so position 1 is the first tile, Courgette pasta; the
        // check reads the opened address from the session log.
        session.settle()
        val opened = session.log().last()
        assertTrue(opened, opened.contains("cookeat://recipe-detail?topRecipeId=TOP_1118&variantId=REC_1118"))
    }

    @Test
    fun theFiltersScreenCountsWhatAFilterLeavesAndTheSearchListsIt() {
        session.route("RecipesPath?EXTRA_QUERY=lemon")
        // Kept because the filters screen opens on top and the results are read from this activity
        // afterwards.
        val search = session.activity()
        session.click("tv_recipes_header_filter")
        assertTrue(session.activity() is SearchRecipesFiltersActivity)
        assertEquals("See 9 recipes", text(R.id.btSeeRecipes))

        // Course checkboxes are found by their label set as the tag.
        session.activity().window.decorView.findViewWithTag<CheckBox>("Dessert").performClick()
        session.settle()
        assertEquals("See 2 recipes", text(R.id.btSeeRecipes))
        // a recipe of any checked course
        session.activity().window.decorView.findViewWithTag<CheckBox>("Side dish").performClick()
        // Courses combine with OR: Dessert alone leaves 2 recipes, and adding Side dish brings 2
        // more, 4 in all.
        session.settle()
        assertEquals("See 4 recipes", text(R.id.btSeeRecipes))

        session.click("btSeeRecipes")
        assertTrue(session.activity().isFinishing)
        assertEquals(setOf("Lemon drizzle loaf", "Strawberry lemonade sorbet", "Lemon garlic green beans", "Lemon herb couscous"), titles(search).toSet())
        assertEquals("4 recipes", resultsCount(search))
        // The header counts filter kinds: two courses are one filter.
        assertEquals("Filters (1)", text(R.id.tv_recipes_header_filter, search))
    }

    @Test
    fun theProductAndKitchenwareFiltersKeepToThePickedApplianceAndAccessory() {
        GlobalContext.get().koin.get<ApplianceSelectionApi>()
            .addUserAppliances(listOf("APPLIANCE_15", "APPLIANCE_21").map { id -> UserAppliance().apply { applianceId = id } })
            .blockingAwait()
        session.route("RecipesPath?EXTRA_QUERY=lemon")
        val search = session.activity()
        // With these appliances the lemon search gives 5 recipes instead of the 9 found without
        // them.
        assertEquals("5 recipes", resultsCount())
        // the search keeps to the user's appliances by default: no filter of theirs
        assertEquals("Filters", text(R.id.tv_recipes_header_filter))
        session.click("tv_recipes_header_filter")

        session.activity().window.decorView.findViewWithTag<View>("PRO_COO").performClick()
        session.settle()
        // Picking the appliance's domain, tagged PRO_COO, leaves 3.
        assertEquals("See 3 recipes", text(R.id.btSeeRecipes))

        session.click("ll_kitchenware_subfilter")
        val kitchenware = session.activity().findViewById<RecyclerView>(R.id.rv_kitchenware)
        // Only the rows laid out are child views; the assertion below expects all four of them.
        val rows = (0 until kitchenware.childCount).map { kitchenware.getChildAt(it) }
        assertEquals(listOf("Steam basket", "Dicing grid", "Grill rack", "Baking pan"), rows.map { it.findViewById<android.widget.TextView>(R.id.tv_kitchenware_name).text.toString() })
        // rows[1] is the dicing grid; ticking it leaves a single accessory and a single recipe.
        rows[1].performClick()
        session.click("bt_kitchenware_validate")
        assertEquals("1 accessory", text(R.id.tv_kitchenware_subfilter_value))
        assertEquals("See 1 recipe", text(R.id.btSeeRecipes))

        session.click("btSeeRecipes")
        assertEquals(listOf("Courgette pasta"), titles(search))
    }

    @Test
    fun theDislikedFoodSwitchLeavesOutTheRecipesWithAFoodOfTheUsersProfile() {
        val userApi = GlobalContext.get().koin.get<UserApi>()
        signInAs("ana.lopez@example.com")
        // The excluded food is written to the profile before the route, so the filters screen
        // reads it.
        userApi.getProfile().flatMapCompletable { userApi.updateProfile(it.copy(excludedFoods = listOf("M_FOOD_158"))) }.blockingAwait()
        session.route("RecipesPath?EXTRA_QUERY=lemon")
        session.click("tv_recipes_header_filter")

        // The switch takes two recipes out of the nine found for lemon.
        session.click("sw_disliked_food_subfilter")
        // the lemon chicken traybake and the chicken and lemon soup are left out
        assertEquals("See 7 recipes", text(R.id.btSeeRecipes))
    }

    @Test
    fun theResultsLoadFiftyAPageAsTheListScrolls() {
        session.route("RecipesPath?EXTRA_QUERY=")
        assertEquals(50, titles().size)

        // A scroll far longer than the list reaches its end and asks for the next page.
        recipes().scrollBy(0, 1_000_000)
        session.settle()

        // 50 from the first page plus 12 from the second make 62, and a set of the same size shows
        // that no tile came twice.
        assertEquals(62, titles().size)
        assertEquals(62, titles().toSet().size)
    }

    @Test
    fun aSearchWithoutResultShowsTheEmptyStateAndIsKeptInTheHistory() {
        session.route("RecipesPath?EXTRA_QUERY=lemon")
        // A query with no results still goes into the search history.
        session.type("fsv_search", "marshmallow")

        assertEquals(0, titles().size)
        assertNotNull(session.activity().findViewById(R.id.tv_search_no_result))
        val history = GlobalContext.get().koin.get<GetLastThreeSearchHistoryUseCase>().invoke().blockingGet()
        assertEquals(listOf("marshmallow"), history.map { it.query })
    }

    @Test
    fun myFridgeListsTheRecipesUsingAllTheChosenIngredients() {
        session.route("MyFridgeSummaryPath")
        val fridge = session.activity()
        val ingredients = fridge.findViewById<RecyclerView>(R.id.rvSelectedIngredients)
        // the fridge is empty: its only row adds ingredients
        ingredients.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The empty fridge has a single row, the one that adds ingredients.
        session.settle()

        val search = session.activity().findViewById<FloatingSearchView>(R.id.fsvSearchView)
        search.setSearchFocused(true)
        listOf("citron", "cuisse de poulet").forEach { text ->
            search.setSearchText(text)
            session.settle()
            // Each query's suggestion is clicked by its tag.
            session.activity().window.decorView.findViewWithTag<View>(if (text == "citron") "M_FOOD_117" else "M_FOOD_158").performClick()
        }
        session.click("btValidateSelection")

        assertEquals(fridge, session.activity())
        // One row more than the two ingredients picked; the empty list had one row too.
        assertEquals(3, ingredients.adapter!!.itemCount)
        session.click("btShowRecipe")
        // Only the recipes using both chosen ingredients are listed, in any order.
        assertEquals(setOf("Lemon chicken traybake", "Chicken and lemon soup"), titles().toSet())
    }

    private fun cells(id: Int): RecyclerView = session.activity().findViewById(id)

    /**
     * Reads titles from the adapter's items, not from the rows laid out.
     */
    private fun cellTitles(id: Int): List<String?> = (cells(id).adapter as ImageCellListAdapter).items.map { it.title }

    @Test
    fun theCookingGuidesListOneGuidePerFoodWhosePageOpensTheGuideOfAQuantity() {
        session.route("FoodCookingListPath")

        assertEquals(listOf("Basmati rice, 250 g", "Steamed broccoli, 300 g", "Steamed potatoes, 500 g"), cellTitles(R.id.recyclerView))
        session.tap("Basmati rice, 250 g")
        assertTrue(session.activity() is FoodCookingActivity)
        session.type("et_food_cooking_quantity", "300")
        // A quantity with no matching guide shows a message and opens nothing.
        assertEquals("No guide cooks 300 g of this food with your appliances", text(R.id.tv_food_cooking_message))
        session.type("et_food_cooking_quantity", "400")
        val opened = session.log().last()
        // A quantity that matches opens the recipe detail, so the log's last entry ends with that
        // recipe's address.
        assertTrue(opened, opened.endsWith("cookeat://recipe-detail?variantId=REC_1024"))
    }

    @Test
    fun theSearchHomeListsTheExpressSearchThemesThatOpenTheirRecipes() {
        session.route("SearchHomeV2Path")

        // the vegetarian theme filters on a field the recipes search does not know: left out
        assertEquals(
            listOf("Hearty mains", "Something sweet", "Weekend breakfast", "One-pot cooking", "From the community"),
            cellTitles(R.id.rvItems)
        )
        // This list has no header, so position 1 is the second theme, Something sweet.
        cells(R.id.rvItems).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        session.settle()

        assertTrue(session.activity() is SearchRecipesActivity)
        assertEquals("Something sweet", (session.activity() as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title)
        // The theme's name becomes the search screen's title, with 12 recipes found.
        assertEquals("12 recipes", resultsCount())
    }
}
