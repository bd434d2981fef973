/*
 * Tests a pack's paywall from the app's start. A payable recipe found by search opens the paywall
 * of its pack. Closing the paywall unpaid returns to the search with the recipe still locked,
 * while a purchase recorded for the signed-in account lets the recipe open. A second test reads
 * the paywall's result code for purchase and restore, with and without a paid purchase queued in
 * GoogleStore.
 */
package com.zensavo.cookeat.monetization

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.detail.RecipeDetailActivity
import com.zensavo.modrecipes.ui.search.recipes.SearchRecipesActivity
import io.purchasely.google.GoogleStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The paywall of a pack, from the app's start, over the billing and content platform stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class PackPaywallTest {

    /**
     * The AppWithStandIns rule receives this session and supplies app.contentPlatform for
     * recording purchases.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    @After
    fun tearDown() {
        // The store is reset after each test so that a queued payment or owned purchase does not
        // leak into the next one.
        GoogleStore.reset()
    }

    private fun shown(text: String): Boolean = session.activity().window.decorView.find { it is TextView && it.text == text }

    /**
     * A depth-first search that stops at the first view the predicate accepts.
     */
    private fun View.find(match: (View) -> Boolean): Boolean =
        match(this) || (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).find(match) })

    private fun courgetteBread(): View {
        // Only tiles the RecyclerView has laid out are searched. single throws unless exactly one
        // of them is titled "Courgette bread".
        val recipes = session.activity().findViewById<RecyclerView>(R.id.frv_home)
        return (0 until recipes.childCount).map(recipes::getChildAt)
            .single { it.findViewById<TextView>(R.id.tvRecipeTileTitle)?.text == "Courgette bread" }
    }

    @Test
    fun aPayableRecipeOpensThePaywallOfItsPackWhichClosesUnpaidAndTheRecipeStaysLocked() {
        session.route("RecipesPath?EXTRA_QUERY=bread")
        courgetteBread().performClick()
        session.settle()

        // The session log serves as the failure message, so a failure shows which screens were
        // opened.
        assertTrue(session.log().toString(), session.activity() is PurchaselyPaywallActivity)
        assertTrue(shown("Baking basics") && shown("$2.99"))

        // android:button2, the negative button, closes the paywall without paying.
        session.click("android:button2")

        assertTrue(session.log().toString(), session.activity() is SearchRecipesActivity)
        // A result of 0 is Activity.RESULT_CANCELED.
        assertTrue(session.log().toString(), session.log().contains("finished ${PurchaselyPaywallActivity::class.java.name} with result 0"))
        // The premium mark on the tile shows that the recipe is still locked.
        assertTrue(courgetteBread().findViewById<View>(R.id.ivRecipeTilePremium).isShown)

        // once the signed-in user has bought the pack, its recipe opens
        app.contentPlatform.recordPurchase("ACC_ANA", "PACK_2002")
        signInAs("ana.lopez@example.com")
        session.route("RecipesPath?EXTRA_QUERY=bread")
        courgetteBread().performClick()
        session.settle()
        assertTrue(session.log().toString(), session.activity() is RecipeDetailActivity)
    }

    @Test
    fun thePaywallAnswersOkForAPurchaseOrARestoreOnly() {
        // Each call opens the paywall of PACK_2002, presses one button, requires the paywall to be
        // finishing, and returns its result code.
        fun resultOf(button: String): Int {
            session.route("PurchaselyPaywallPath?EXTRA_ASSET_ID=PACK_2002").click(button)
            assertTrue(session.activity().isFinishing)
            return shadowOf(session.activity()).resultCode
        }

        // the store has no means of payment: the purchase is cancelled, and nothing is there to restore
        assertEquals(Activity.RESULT_CANCELED, resultOf("android:button1"))
        assertEquals(Activity.RESULT_CANCELED, resultOf("android:button3"))

        // A single payment is queued. The purchase it pays answers OK, and the restore that
        // follows answers OK as well.
        GoogleStore.payNextPurchase()
        assertEquals(Activity.RESULT_OK, resultOf("android:button1"))
        assertEquals(Activity.RESULT_OK, resultOf("android:button3"))
    }
}
