/*
 * Tests the partner profile page through routes opened on an AppSession, and the partner recipes
 * use case called straight from Koin. The first test reads the header name and the recipe list's
 * item count, and scrolls to the end to load the next page. It then stops the content platform and
 * reopens the page, expecting the partner with no dialog. The other tests cover an unknown
 * partner's error dialog and the counts the use case returns per partner and page.
 */
package com.zensavo.modrecipes.ui.partner

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.modrecipes.api.partner.usecase.GetPartnerRecipesUseCase
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.partner.ui.ProfilePartnerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The partner page, from the app's start, over the content platform stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePartnerTest {

    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    private fun recipes(): RecyclerView = session.activity().findViewById(R.id.rvProfilePartnerRecipesRecipe)

    private fun partnerName(): String = session.activity().findViewById<TextView>(R.id.tvProfilePartnerHeaderName).text.toString()

    @Test
    fun thePartnerPageShowsThePartnerAndPagesThroughItsRecipes() {
        session.route("ProfilePartnerPath?id=PARTNER_1")

        assertTrue(session.activity() is ProfilePartnerActivity)
        assertEquals("Harbor Lane Kitchen", partnerName())
        // The first page holds 10 recipes.
        assertEquals(10, recipes().adapter!!.itemCount)

        val scrollView = session.activity().findViewById<NestedScrollView>(R.id.nsvEnd)
        // Scrolling by the height of the scroll view's child reaches its bottom and loads the next
        // page: 10 plus 4 gives 14.
        scrollView.scrollTo(0, scrollView.getChildAt(0).height)
        session.settle()
        assertEquals(14, recipes().adapter!!.itemCount)

        // opened again with the platform down: the partner comes from the cache
        app.contentPlatform.stop()
        session.route("ProfilePartnerPath?id=PARTNER_1")
        assertEquals("Harbor Lane Kitchen", partnerName())
        assertNull(session.dialog())
    }

    @Test
    fun anUnknownPartnerShowsTheErrorState() {
        session.route("ProfilePartnerPath?id=PARTNER_404")

        // The error state is a dialog whose positive button reads Quit.
        assertEquals("Quit", session.dialog()!!.findViewById<TextView>(android.R.id.button1).text.toString())
    }

    @Test
    fun theStandInFiltersOnTheSearchBodyThePartnerSearchBuilds() {
        val getPartnerRecipes = GlobalContext.get().koin.get<GetPartnerRecipesUseCase>()

        // The use case is invoked as a function with a partner id and a page index, where 0 is the
        // first page.
        val recipes = getPartnerRecipes("PARTNER_2", 0).blockingGet()

        assertEquals(3, recipes.size)
        assertTrue(recipes.all { it.partner.key == "PARTNER_2" })
        // the partner's recipe in another language and its unpublished one are left out
        assertEquals(4, getPartnerRecipes("PARTNER_1", 1).blockingGet().size)
        // A partner with no matching recipes gives an empty list, not an error.
        assertEquals(0, getPartnerRecipes("PARTNER_3", 0).blockingGet().size)
    }
}
