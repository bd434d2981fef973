package com.zensavo.modrecipes.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCase
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesNestedFieldFiltersGroup
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.modrecipes.ui.search.recipes.SearchRecipesActivity
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The recipes search and my fridge's recipes, from the app's start, over the content platform
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRecipesTest {

    private val session = AppSession()
    private lateinit var server: ContentPlatformServer

    @Before
    fun setUp() {
        server = startContentPlatform()
        // past the cookies consent, on the home screen
        session.launch().click("android:button1")
    }

    @After
    fun tearDown() {
        session.close()
        server.stop()
    }

    private fun fragment(): RecipesFragment<*> =
        (session.activity() as FragmentActivity).supportFragmentManager.fragments.single() as RecipesFragment<*>

    private fun titles(): List<String> =
        fragment().recipesAdapter.items.filterIsInstance<RecipeAdapterModel>().map { it.recipe!!.title }

    private fun recipes(): RecyclerView = session.activity().findViewById(R.id.frv_home)

    private fun resultsCount(): String =
        session.activity().findViewById<android.widget.TextView>(R.id.tv_recipes_header_results_count).text.toString()

    @Test
    fun aTextSearchListsItsRecipesWhichASortAndAFilterChangeAndATileOpensTheRecipe() {
        session.route("RecipesPath?EXTRA_QUERY=lemon")

        assertTrue(session.activity() is SearchRecipesActivity)
        assertEquals(9, titles().size)
        assertEquals("9 recipes", resultsCount())

        session.click("tv_recipes_header_sort")
        val sorts = (session.dialog() as AlertDialog).listView
        val alphabetical = (0 until sorts.count).single { sorts.adapter.getItem(it) == "Alphabetical" }
        sorts.performItemClick(null, alphabetical, alphabetical.toLong())
        session.settle()
        assertEquals("Chicken and lemon soup", titles().first())

        GlobalContext.get().koin.get<RecipesSearchApi>()
            .addFilter(RecipesSearchApi.SearchBodyType.RECIPES, FilterType.DURATION, "20")
        session.settle()
        assertEquals(listOf("Courgette pasta", "Lemon garlic green beans", "Lemon herb couscous"), titles())
        assertEquals("3 recipes", resultsCount())

        // the count header comes first, then the tiles
        recipes().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        session.settle()
        val opened = session.log().last()
        assertTrue(opened, opened.contains("cookeat://recipe-detail?topRecipeId=TOP_1118&variantId=REC_1118"))
    }

    @Test
    fun theResultsLoadFiftyAPageAsTheListScrolls() {
        session.route("RecipesPath?EXTRA_QUERY=")
        assertEquals(50, titles().size)

        recipes().scrollBy(0, 1_000_000)
        session.settle()

        assertEquals(60, titles().size)
        assertEquals(60, titles().toSet().size)
    }

    @Test
    fun aSearchWithoutResultShowsTheEmptyStateAndIsKeptInTheHistory() {
        session.route("RecipesPath?EXTRA_QUERY=lemon")
        val field = session.activity().findViewById<EditText>(R.id.et_search_recipes)
        field.setText("marshmallow")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        session.settle()

        assertEquals(0, titles().size)
        assertNotNull(session.activity().findViewById(R.id.tv_search_no_result))
        val history = GlobalContext.get().koin.get<GetLastThreeSearchHistoryUseCase>().invoke().blockingGet()
        assertEquals(listOf("marshmallow"), history.map { it.query })
    }

    @Test
    fun myFridgeListsTheRecipesUsingAllTheChosenIngredients() {
        val api = GlobalContext.get().koin.get<RecipesSearchApi>()
        val body = api.defaultSearchBody.apply {
            listOf("M_FOOD_117", "M_FOOD_158").forEach { food ->
                ingredientsSelectedNestedFieldFiltersGroups.add(
                    RecipesNestedFieldFiltersGroup(mutableListOf(RecipesFieldFilter("ingredients.food.marketingFood.key", mutableSetOf(food))))
                )
            }
        }
        api.setSearchBody(RecipesSearchApi.SearchBodyType.MY_FRIDGE, body)

        session.route("MyFridgeRecipesListPath")

        assertEquals(setOf("Lemon chicken traybake", "Chicken and lemon soup"), titles().toSet())
    }
}
