/*
 * Drives the purchase list screen through the app's routing with an AppSession and checks which
 * bought items appear and what tapping them opens. The AppWithStandIns rule wraps each test around
 * the same session. The helpers read the list's rows and its message view from whichever activity
 * is in front, so they are only meaningful after a route or click has settled.
 */
package com.zensavo.cookeat.monetization

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListActivity
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The user's purchase list, from the app's start, over the content platform and identity stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseListTest {

    /**
     * Shared with the rule below, which is built from this same session, so the helpers and the
     * rule see the same activity and log.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)


    private fun purchases(): RecyclerView = session.activity().findViewById(R.id.rvPurchaseList)

    /**
     * Reads only the rows the RecyclerView has attached (childCount), so rows scrolled out of view
     * are not counted. An empty list yields an empty list of titles.
     */
    private fun titles(): List<String> = (0 until purchases().childCount)
        .map { purchases().getChildAt(it).findViewById<TextView>(R.id.tvPurchaseListItemTitle).text.toString() }

    private fun message(): TextView = session.activity().findViewById(R.id.tvPurchaseListMessage)

    @Test
    fun theListShowsTheUsersBoughtPacksWhichOpenForTheirAppliancesOnly() {
        // Three purchases are recorded for the account before it signs in, so the list finds them
        // on its first load. Only two titles are then expected, so the PREMIUM_PRO_WMF purchase
        // must not show as a pack.
        listOf("PACK_2001", "PREMIUM_PRO_WMF", "PACK_2008").forEach { app.contentPlatform.recordPurchase("ACC_ANA", it) }
        signInAs("ana.lopez@example.com")
        session.route("PurchaseListPath")

        assertTrue(session.activity() is PurchaseListActivity)
        // her subscription is not a pack
        assertEquals(listOf("Weeknight dinners", "Pressure cooker classics"), titles())

        // The appliance selection is pushed into the gateway's subject before the click. With it,
        // the first row is expected to open the recipes deep link, while the second row still
        // answers with the "Pack not available" dialog.
        GlobalContext.get().koin.get<RecipesGateway>().selectedAppliances.onNext(setOf(Appliance("APPLIANCE_GROUP_30", "PRO_CKT")))
        purchases().getChildAt(0).performClick()
        session.settle()
        // The last log entry is passed as the message, so a failure shows what was opened instead.
        assertTrue(session.log().last(), session.log().last().contains("cookeat://recipes?EXTRA_PACK_ID=PACK_2001"))
        // Returns to the list so its second row can be clicked.
        session.back()

        purchases().getChildAt(1).performClick()
        session.settle()
        assertEquals("Pack not available", session.dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    @Test
    fun aNewUserOrASignedOutOneHasNoPurchase() {
        // Routes without signing in, so the empty state is checked for a signed-out user.
        session.route("PurchaseListPath")
        assertEquals(emptyList<String>(), titles())
        assertTrue(message().isShown)

        // A signed-in account with no recorded purchase must get the same empty list, with the
        // message telling the user that no pack was bought yet.
        signInAs("ben.okafor@example.com")
        session.route("PurchaseListPath")
        assertEquals(emptyList<String>(), titles())
        assertEquals("You haven't bought any pack yet.", message().text.toString())
    }
}
