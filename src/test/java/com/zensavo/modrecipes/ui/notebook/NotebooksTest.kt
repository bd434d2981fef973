/*
 * Drives the notebook screens end to end under Robolectric, through an AppSession handed to the
 * AppWithStandIns rule. Helpers find the notebook RecyclerView, read its NotebookTile items from
 * the adapter, click a row, fill and confirm the naming dialog, and pick an action from the edit
 * menu's sheet. Each test checks the screen and then checks the same outcome through the
 * NotebookApi resolved from Koin, so UI and backend state are compared after each step. The click
 * and editAction helpers settle after acting, so the assertions see the resulting screen.
 */
package com.zensavo.modrecipes.ui.notebook

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.notebook.detail.NotebookDetailActivity
import com.zensavo.modrecipes.ui.notebook.detail.model.NotebookDetailAddRecipeAdapterModel
import com.zensavo.modrecipes.ui.notebook.list.NotebookListActivity
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.modrecipes.ui.search.recipes.SearchRecipesActivity
import com.zensavo.moduser.ui.view.rcu.RcuSignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user's notebooks from the app's start, over the content platform and identity stand-ins: the
 * list, a notebook's page, and the sheet that bookmarks a recipe.
 */
@RunWith(RobolectricTestRunner::class)
class NotebooksTest {

    /**
     * The same session is handed to the rule, so the rule and the tests act on one app.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)
    /**
     * A getter rather than a stored value, so the API is looked up in the global Koin context at
     * each use and not when the test class is built.
     */
    private val notebookApi: NotebookApi get() = GlobalContext.get().koin.get()


    private fun notebooks(root: View): RecyclerView = root.findViewById(R.id.rv_notebook_list)

    /**
     * Keeps only NotebookTile items, but positions passed to click still count every adapter item,
     * including the creation tile at position 0 on the list page.
     */
    private fun tiles(list: RecyclerView) = (list.adapter as NotebookListAdapter).items.filterIsInstance<NotebookListItem.NotebookTile>()

    private fun click(list: RecyclerView, position: Int) {
        // !! fails the test when no view holder is laid out at that position.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        session.settle()
    }

    /**
     * A dialog with the value field must already be showing; the name is typed and then confirmed
     * with the positive button.
     */
    private fun name(name: String) {
        session.dialog()!!.findViewById<EditText>(R.id.etValue).setText(name)
        session.click("android:button1")
    }

    /**
     * Requires the current activity to be an AppCompatActivity with a support action bar.
     */
    private fun title(): String = (session.activity() as AppCompatActivity).supportActionBar!!.title.toString()

    /** Opens the notebook's edit menu and picks the action with this title. */
    private fun editAction(action: String) {
        shadowOf(session.activity()).clickMenuItem(R.id.action_modify)
        session.settle()
        // The sheet's rows are the direct children of clRoot, and single() fails unless exactly
        // one row has the given title.
        val sheet = session.dialog()!!.findViewById<View>(R.id.clRoot) as android.view.ViewGroup
        (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvTitle).text == action }.performClick()
        session.settle()
    }

    /**
     * single() fails unless the activity hosts exactly one RecipesFragment.
     */
    private fun recipeFragment(activity: Activity): RecipesFragment<*> =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RecipesFragment<*>>().single()

    /**
     * Only RecipeAdapterModel items count, so add tiles are left out of the titles.
     */
    private fun recipeTitles(): List<String> =
        recipeFragment(session.activity()).recipesAdapter.items.filterIsInstance<RecipeAdapterModel>().map { it.recipe!!.title }

    @Test
    fun theListCreatesNotebooksSortsThemAndOpensOne() {
        signInAs("ana.lopez@example.com")
        session.route("NotebookListPath")

        // The session log is the failure message, showing which screens opened if the route ended
        // elsewhere.
        assertTrue(session.log().toString(), session.activity() is NotebookListActivity)
        val list = notebooks(session.activity().window.decorView)
        // A fresh account holds only the default notebook.
        assertEquals(listOf("My favourites"), tiles(list).map { it.title })

        // the first tile creates a notebook; its name loses its spaces
        click(list, 0)
        // Only the outer spaces go: the tile reads Apple desserts, keeping the inner space.
        name("  Apple desserts ")
        click(list, 0)
        name("Weeknight dinners")
        // the default notebook first, then the latest changed
        assertEquals(listOf("My favourites", "Weeknight dinners", "Apple desserts"), tiles(list).map { it.title })
        // The count includes the default notebook: two created plus one gives 3.
        assertEquals("3 notebooks", session.activity().findViewById<TextView>(R.id.tv_recipes_header_results_count).text.toString())

        session.click("tv_recipes_header_sort")
        val sorts = (session.dialog() as AlertDialog).listView
        // The sort option is found by its label rather than by a fixed index.
        val alphabetical = (0 until sorts.count).single { sorts.adapter.getItem(it) == "Alphabetical" }
        sorts.performItemClick(null, alphabetical, alphabetical.toLong())
        session.settle()
        assertEquals(listOf("My favourites", "Apple desserts", "Weeknight dinners"), tiles(list).map { it.title })

        // Position 3 is Weeknight dinners: 0 is the creation tile, then the default, then the two
        // created notebooks in alphabetical order.
        click(list, 3)
        assertTrue(session.activity() is NotebookDetailActivity)
        assertEquals("Weeknight dinners", title())
    }

    @Test
    fun aNotebookShowsItsRecipesIsRenamedLosesARecipeAndIsDeleted() {
        signInAs("ana.lopez@example.com")
        // The notebook is created already holding one recipe and a second is added, which is why
        // two recipe titles show on its page.
        val notebook = notebookApi.createNotebook("Weekend", "TOP_1001").blockingGet()
        notebookApi.addRecipeToNotebook(notebook.functionalId, "TOP_1002", "REC_1002").blockingAwait()

        session.route("NotebookDetailPath?EXTRA_NOTEBOOK_FUNCTIONAL_ID=${notebook.functionalId}&EXTRA_NOTEBOOK_NAME=Weekend&EXTRA_IS_NOTEBOOK_DEFAULT_TYPE=false")

        assertTrue(session.activity() is NotebookDetailActivity)
        assertEquals("Weekend", title())
        assertEquals(2, recipeTitles().size)
        // a next page keeps one add tile, the last
        recipeFragment(session.activity()).showRecipes(emptyList(), 2, 1, false, false)
        val types = recipeFragment(session.activity()).recipesAdapter.items.map { it.getType() }
        assertEquals(1, types.count { it == NotebookDetailAddRecipeAdapterModel.TYPE })
        assertEquals(NotebookDetailAddRecipeAdapterModel.TYPE, types.last())

        // rotated, the edit menu that lost its listener closes
        shadowOf(session.activity()).clickMenuItem(R.id.action_modify)
        // The activity is recreated right after the menu click, with no settle in between.
        session.activity().recreate()
        session.settle()
        assertNull(session.dialog())

        editAction("Rename the notebook")
        name("Sunday lunch")
        assertEquals("Sunday lunch", title())
        // The new name is checked both on the action bar and through the API.
        assertTrue(notebookApi.getNotebooks().blockingGet().any { it.name == "Sunday lunch" })

        editAction("Remove recipes")
        val recipes = session.activity().findViewById<RecyclerView>(R.id.frv_home)
        // In removal mode, tapping the first row selects that recipe before the delete action and
        // its confirmation.
        click(recipes, 0)
        session.click("action_delete")
        session.click("android:button1")
        assertEquals(1, recipeTitles().size)
        // The backend count for this notebook drops from 2 to 1.
        assertEquals(1, notebookApi.getNotebooks().blockingGet().single { it.functionalId == notebook.functionalId }.recipesCount)

        editAction("Delete the notebook")
        session.click("android:button1")
        // Deleting finishes the detail page, and the notebook no longer comes back from the API.
        assertTrue(session.activity().isFinishing)
        assertFalse(notebookApi.getNotebooks().blockingGet().any { it.functionalId == notebook.functionalId })
    }

    @Test
    fun aSignedOutBookmarkSignsInThenTheSheetPutsTheRecipeInAndOutOfNotebooks() {
        // The test starts signed out, so the first bookmark leads to sign-in.
        session.route("RecipesPath?EXTRA_QUERY=lemon")
        // The first result's id is used below to ask the API which notebooks hold the recipe.
        val topRecipeId = recipeFragment(session.activity()).recipesAdapter.items
            .filterIsInstance<RecipeAdapterModel>().first().recipe!!.groupingId.functionalId

        session.click("ibRecipeTileBookmark")
        assertTrue(session.activity() is RcuSignInActivity)
        session.signIn("ana.lopez@example.com")
        assertTrue(session.activity() is SearchRecipesActivity)

        // a notebook created from the sheet holds the recipe
        session.click("ibRecipeTileBookmark")
        // The bookmark sheet is a dialog holding the same notebook list view, found through the
        // dialog's window.
        assertEquals(listOf("My favourites"), tiles(notebooks(session.dialog()!!.window!!.decorView)).map { it.title })
        session.click("iv_bottomsheet_add")
        name("Citrus")
        // After naming, no dialog is left: the naming dialog and the sheet have both closed.
        assertNull(session.dialog())
        // Given a recipe id, getNotebooks marks through containsRecipe whether each notebook holds
        // that recipe.
        assertTrue(notebookApi.getNotebooks(topRecipeId).blockingGet().single { it.name == "Citrus" }.containsRecipe)
        assertTrue(notebookApi.isRecipeInNotebook(topRecipeId).blockingGet())

        // a notebook holding it lets it go, another one takes it
        session.click("ibRecipeTileBookmark")
        val list = notebooks(session.dialog()!!.window!!.decorView)
        // The sheet has no creation tile: position 0 is the default without the recipe, and
        // position 1 is Citrus with it.
        assertEquals(listOf(false, true), tiles(list).map { it.isRecipeInNotebook })
        // Tapping a tile toggles that notebook's hold on the recipe; leaving Citrus leaves the
        // recipe in no notebook.
        click(list, 1)
        assertFalse(notebookApi.isRecipeInNotebook(topRecipeId).blockingGet())
        // Adding it to the default at position 0 puts the recipe back in a notebook.
        click(list, 0)
        assertEquals(listOf(true, false), tiles(list).map { it.isRecipeInNotebook })
        assertTrue(notebookApi.isRecipeInNotebook(topRecipeId).blockingGet())
    }
}
