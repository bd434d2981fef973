/*
 * Checks the creations list reached from the "My creations" block of my universe, with the UGC
 * feature switched on so that a share tile appears. The screen's list is searched for shown texts.
 * Then the fragment's showRecipes is called directly with an empty list, to check that its adapter
 * keeps a single share tile and keeps it at the end. Tile clicks are checked through the session's
 * log: a recipe tile routes with its id, and the share tile opens the URL saved in the feature
 * flag.
 */
package com.zensavo.cookeat.creations.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.creations.list.model.MyCreationsRecipesListShareRecipeAdapterModel
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.cookeat.myuniverse.findShownText
import com.zensavo.cookeat.myuniverse.openMyRecipesBlockSeeAll
import com.zensavo.cookeat.myuniverse.tile
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.feature.UGC_FEATURE_KEY
import com.zensavo.modrecipes.api.feature.UgcFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The list of the user's creations, from the "see all" arrow of the creations block of my
 * universe, over the content platform and identity stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class MyCreationsRecipesListTest {

    /**
     * Shared with the rule below, so the rule and the test act on the same session.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    @Test
    fun theCreationsBlockOpensTheListWhoseRecipesOpenAndWhoseTileSharesANewRecipe() {
        // Saving the UGC feature as on, with the creation URL, before the list opens; the share
        // tile at the end must open this same URL.
        GlobalContext.get().koin.get<FeatureFlagService>().saveFeature(UGC_FEATURE_KEY, UgcFeature(true, "https://recipes.example/create"))
        signInAs("ana.lopez@example.com")

        session.openMyRecipesBlockSeeAll("My creations")

        assertTrue(session.activity() is MyCreationsRecipesListActivity)
        // The list the texts and tiles are searched in; it is reused after going back, on the same
        // list screen.
        val list = session.activity().findViewById<ViewGroup>(R.id.frv_home)
        // findShownText gives null when no shown view holds the text, so all three creations and
        // the share tile must be on screen.
        listOf("Grandma's apple crumble", "Spicy lentil soup", "Beetroot hummus", "Share a new recipe").forEach {
            assertTrue(it, findShownText(list, it) != null)
        }
        // a next page keeps one share tile, the last
        val fragment = (session.activity() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MyCreationsRecipesListFragment>().single()
        // Feeding an empty list through showRecipes must not add a second share tile to the
        // adapter's items.
        fragment.showRecipes(emptyList(), 4, 1, false, false)
        val types = fragment.recipesAdapter.items.map { it.getType() }
        assertEquals(1, types.count { it == MyCreationsRecipesListShareRecipeAdapterModel.TYPE })
        assertEquals(MyCreationsRecipesListShareRecipeAdapterModel.TYPE, types.last())
        // A creation tile routes to its recipe: the log must hold an entry with "recipe" and
        // UREC_7002, and the detail placeholder shows its title.
        tile(list, "Spicy lentil soup").performClick()
        session.settle()
        assertTrue(session.log().toString(), session.log().any { it.contains("recipe") && it.contains("UREC_7002") })
        assertEquals("Spicy lentil soup", session.activity().findViewById<TextView>(R.id.placeholder_recipe_detail_title).text.toString())
        session.back()
        // Back on the list, the share tile opens the URL saved in the feature flag above.
        tile(list, "Share a new recipe").performClick()
        session.settle()
        assertTrue(session.log().toString(), session.log().any { it.contains("https://recipes.example/create") })
    }
}
