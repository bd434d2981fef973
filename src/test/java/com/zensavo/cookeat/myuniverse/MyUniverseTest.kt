/*
 * Walks my universe on a screen tall enough for every block, opening its pages through the bottom
 * navigation. The texts helper gathers the visible text under a view, and page picks the ViewPager
 * child showing a given page by the views that child holds, not by its child order. Tests sign in
 * either through the profile's button or with signInAs, change the profile through UserApi, then
 * reopen the page and read it again.
 */
package com.zensavo.cookeat.myuniverse

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.moduser.api.user.UserApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My universe from the home screen's last entry, over the content platform and identity stand-ins:
 * its profile page signed out and signed in, and its page of the user's recipes (on a screen tall
 * enough to lay out every block).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class MyUniverseTest {

    /**
     * Shared with the rule below, which is built from this same session.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)
    /**
     * Looked up in Koin on each access.
     */
    private val userApi: UserApi get() = GlobalContext.get().koin.get()

    /**
     * Walks the tree depth first, skipping any view that is not VISIBLE along with its whole
     * subtree. TextView subclasses such as buttons count, so a label like "Sign in" is found. For
     * example, a GONE layout holding "Log out" adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes the first pager child that has visible text and passes isPage. first throws
     * NoSuchElementException when the pager has not yet created that page.
     */
    private fun page(index: Int): View =
        (session.activity().findViewById<ViewPager>(R.id.viewPagerUniverse)).let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it) }.first { texts(it).isNotEmpty() && pager.indexOfChild(it) >= 0 && isPage(it, index) }
        }

    /**
     * Page 0 is recognized by either its sign-in button (signed out) or its guest count picker
     * (signed in). Every other index is recognized by the blocks RecyclerView alone, so page(1)
     * and page(2) are told apart by nothing here.
     */
    private fun isPage(view: View, index: Int): Boolean =
        if (index == 0) view.findViewById<View>(R.id.btLogIn) != null || view.findViewById<View>(R.id.gcpGuestCount) != null
        else view.findViewById<View>(R.id.rvMyUniverseBlock) != null

    @Test
    fun signedOutTheProfileInvitesToSignInThenShowsTheProfile() {
        session.openMyUniverse(0)
        assertEquals("My universe", session.activity().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(texts(page(0)).contains("Sign in"))
        // signed out, my recipes load: no creations yet, the tile to share one
        session.openMyUniverse(1)
        assertTrue(texts(page(1)).toString(), texts(page(1)).contains("My creations"))

        // Signs in from the profile page's own button, so the check below shows the same page
        // switching state.
        session.click("btLogIn").signIn("ana.lopez@example.com")
        // Waits for the profile update so the reopened page reads the new guest count and the
        // excluded food.
        userApi.profile.flatMapCompletable { userApi.updateProfile(it.copy(guestCount = 6, excludedFoods = listOf("M_FOOD_117"))) }.blockingAwait()
        session.openMyUniverse(0)
        val shown = texts(page(0))
        assertFalse(shown.toString(), shown.contains("Sign in"))
        // "6" is the guest count just saved, shown as text.
        assertTrue(shown.toString(), shown.containsAll(listOf("Log out", "6", "Foods I don't like")))
    }

    @Test
    fun signedInMyRecipesShowNotebooksPurchasesAdaptationsAndCreations() {
        // The purchase is recorded before sign-in, so "My purchases" lists the pack on the first
        // load.
        app.contentPlatform.recordPurchase("ACC_ANA", "PACK_2001")
        signInAs("ana.lopez@example.com")

        session.openMyUniverse(1)
        // no adaptation was just made
        assertNull(session.dialog())
        val shown = texts(page(1))
        assertTrue(shown.toString(), shown.containsAll(listOf("My notebooks", "My favourites", "My purchases", "Weeknight dinners",
            "My adapted recipes", "Lemon herb roast chicken, less salt", "My creations", "Spicy lentil soup", "Beetroot hummus",
            "Waiting for validation", "Cherry clafoutis", "To be corrected")))

        // Walks up from the text to the direct child of a blocks RecyclerView, which is the whole
        // tile. It throws if the text is not shown, or with a cast error if no such ancestor
        // exists. It shadows the top-level tile helper inside this test.
        fun tile(title: String): View = findShownText(page(1), title)!!.let { var v: View = it; while ((v.parent as View).id != R.id.rvMyUniverseBlock) v = v.parent as View; v }
        // a bought pack opens its recipes for a user with an appliance of its domain only
        tile("Weeknight dinners").performClick()
        session.settle()
        assertEquals("Pack not available", session.dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        session.dialog()!!.dismiss()
        // With an appliance selected, the same tile is expected to open the pack's recipes deep
        // link.
        GlobalContext.get().koin.get<RecipesGateway>().selectedAppliances.onNext(setOf(Appliance("APPLIANCE_GROUP_30", "PRO_CKT")))
        tile("Weeknight dinners").performClick()
        session.settle()
        assertTrue(session.log().last(), session.log().last().contains("cookeat://recipes?EXTRA_PACK_ID=PACK_2001"))
        session.back()

        tile("Spicy lentil soup").performClick()
        session.settle()
        // The expected id is "REC_7002" with REC replaced by UREC, giving "UREC_7002".
        assertTrue(session.log().toString(), session.log().any { it.contains("recipe") && it.contains("REC_7002".replace("REC", "UREC")) && it.contains("EXTRA_IS_PERSONAL=false") })
        assertEquals("Spicy lentil soup", session.activity().findViewById<TextView>(R.id.placeholder_recipe_detail_title).text.toString())
        session.back()
        (tile("Spicy lentil soup").parent as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        session.settle()
        tile("Share a new recipe").performClick()
        session.settle()
        // The share tile is expected to open the external creation web page, which shows up in the
        // session log.
        assertTrue(session.log().toString(), session.log().any { it.contains("https://recipes.example/create") })
    }
}
