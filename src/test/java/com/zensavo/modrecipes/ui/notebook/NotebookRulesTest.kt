/*
 * Checks two notebook rules. NotebookListPresenter.sort is given plain Notebook values and must
 * put the default notebook first whatever its timestamp, then the rest either newest first or by
 * name. The second test starts the content platform and identity services itself and signs in. It
 * adds a recipe to the account's only notebook through the NotebookApi taken from Koin, then
 * routes into that notebook's page flagged as the default, where the edit menu must open no sheet.
 */
package com.zensavo.modrecipes.ui.notebook

import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.launch.startIdentity
import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.api.notebook.model.Notebook
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.notebook.list.NotebookListPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the notebooks rest on: the order of the list, and the default notebook that stays.
 */
@RunWith(RobolectricTestRunner::class)
class NotebookRulesTest {

    /**
     * Passes the name twice and fixes the other fields, so only the name, the default flag and the
     * modification timestamp differ between notebooks.
     */
    private fun notebook(name: String, modified: String, isDefault: Boolean = false) =
        Notebook(name, name, isDefault, 0, emptyList(), modified, false)

    @Test
    fun theDefaultNotebookComesFirstThenTheLatestChangedOrTheNamesInOrder() {
        val notebooks = listOf(
            notebook("pies", "2024-05-02T10:00:00.000Z"),
            notebook("My favourites", "2024-01-01T10:00:00.000Z", isDefault = true),
            notebook("Apples", "2024-05-01T10:00:00.000Z"),
            notebook("breads", "2024-05-03T10:00:00.000Z")
        )

        // The default leads even though its timestamp is the oldest; the others run newest first,
        // giving breads, pies, Apples.
        assertEquals(listOf("My favourites", "breads", "pies", "Apples"),
            NotebookListPresenter.sort(notebooks, RecipesSearchSortType.MODIFICATION_DATE).map { it.name })
        // Sorted by name, the default still leads, followed by Apples, breads, pies.
        assertEquals(listOf("My favourites", "Apples", "breads", "pies"),
            NotebookListPresenter.sort(notebooks, RecipesSearchSortType.ALPHABETICALLY).map { it.name })
    }

    @Test
    fun theDefaultNotebookCanBeNeitherRenamedNorDeleted() {
        // These services are started by hand rather than through a rule, so both are stopped at
        // the end, after use() has closed the session.
        val contentPlatform = startContentPlatform()
        val identity = startIdentity()
        AppSession().use { session ->
            session.launch().click("android:button1")
            signInAs("ana.lopez@example.com")
            val notebookApi = GlobalContext.get().koin.get<NotebookApi>()
            // single() fails unless the new account holds exactly one notebook.
            val favourites = notebookApi.getNotebooks().blockingGet().single()
            notebookApi.addRecipeToNotebook(favourites.functionalId, "TOP_1001", "REC_1001").blockingAwait()

            // The query carries the notebook's id, its name and a default flag set to true as
            // extras.
            session.route("NotebookDetailPath?EXTRA_NOTEBOOK_FUNCTIONAL_ID=${favourites.functionalId}" +
                "&EXTRA_NOTEBOOK_NAME=${favourites.name}&EXTRA_IS_NOTEBOOK_DEFAULT_TYPE=true")
            shadowOf(session.activity()).clickMenuItem(R.id.action_modify)
            session.settle()

            // no sheet of notebook actions: the edit menu goes straight to removing recipes
            assertNull(session.dialog())
            assertNotNull(session.activity().findViewById(R.id.action_delete))
        }
        contentPlatform.stop()
        identity.stop()
    }
}
