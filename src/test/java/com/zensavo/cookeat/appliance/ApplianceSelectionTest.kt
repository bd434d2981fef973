/*
 * Checks the appliance selection by driving the app through an AppSession against a content
 * platform server that setUp starts for each test. Every test first launches the app and clicks
 * android:button1, the positive button of the first alert dialog. It then works either on screen,
 * by clicking list rows and buttons and letting the session settle after each click, or directly
 * on ApplianceSelectionApi taken from Koin. Outcomes are read from the recipes results header,
 * from the stored user data and from RecipesGateway. tearDown closes the session before stopping
 * the server.
 */
package com.zensavo.cookeat.appliance

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.home.HomeActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.overrideConfiguration
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3Activity
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.Kitchenware
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The appliance selection, from the app's start, over the content platform stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class ApplianceSelectionTest {

    private val session = AppSession()
    /**
     * Assigned in setUp before each test runs, hence lateinit.
     */
    private lateinit var server: ContentPlatformServer

    @Before
    fun setUp() {
        server = startContentPlatform()
    }

    @After
    fun tearDown() {
        session.close()
        server.stop()
    }

    /**
     * Looks up a dependency in the running Koin container by its reified type; Koin throws if no
     * definition matches.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /** Clicks the row of the selection list that shows [name]. */
    private fun clickRow(name: String) {
        val rows = session.activity().findViewById<RecyclerView>(R.id.rvApplianceSelection)
        // Only rows attached to the RecyclerView are searched (childCount, not the adapter's item
        // count), so the row must be laid out on screen. single throws if no row, or more than one
        // row, shows the name.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvApplianceSelectionItemName).text == name }
        row.performClick()
        session.settle()
    }

    /**
     * The results header belongs to the recipes module, so its id comes from that module's R class
     * rather than the app's.
     */
    private fun resultsCount(): String =
        session.activity().findViewById<TextView>(com.zensavo.modrecipes.ui.R.id.tv_recipes_header_results_count).text.toString()

    @Test
    fun theSelectedApplianceAndKitchenwareNarrowTheRecipesSearch() {
        // Making the selection required sends the app to ApplianceSelectionV3Activity right after
        // the first dialog, which the next assertion checks.
        overrideConfiguration { copy(applianceSelectionRequired = true) }
        session.launch().click("android:button1")
        // The session's log is used as the failure message, so a failure shows which screens were
        // opened.
        assertTrue(session.log().toString(), session.activity() is ApplianceSelectionV3Activity)

        // Picks one appliance row and then one kitchenware row; each name has to match exactly one
        // row's text.
        clickRow("Smart multicooker")
        clickRow("Dicing grid")
        session.click("btApplianceSelectionValidate")

        assertTrue(session.log().toString(), session.activity() is HomeActivity)
        // A result of -1 is Activity.RESULT_OK, so the selection screen must have finished by
        // reporting success.
        assertTrue(session.log().toString(), session.log().any { it.startsWith("finished ${ApplianceSelectionV3Activity::class.java.name} with result -1") })
        // the multicooker's recipes but those needing its steam basket, which the user does not have
        session.route("RecipesPath?EXTRA_QUERY=")
        // The count is read from the header of the recipes screen that the route opens with an
        // empty query.
        assertEquals("10 recipes", resultsCount())
    }

    @Test
    fun validatingBeforeTheKitchenwareOfTheUsersApplianceHasLoadedKeepsIt() {
        session.launch().click("android:button1")
        val api = koin<ApplianceSelectionApi>()
        // The appliance and kitchenware are saved straight through the API rather than picked on
        // screen.
        api.addUserAppliances(listOf(UserAppliance().apply { applianceId = "APPLIANCE_21" })).blockingAwait()
        api.addUserKitchenwareList(listOf(UserKitchenware().apply { kitchenwareKey = "KW_GRILL_RACK" })).blockingAwait()
        // Once the server is stopped, the selection screen opened next cannot fetch the
        // kitchenware of APPLIANCE_21 before the user validates.
        server.stop()

        // Built with Robolectric directly instead of through the session's routing. setup() takes
        // the activity through create, start and resume, so its views exist.
        val selection = Robolectric.buildActivity(ApplianceSelectionV3Activity::class.java).setup().get()
        session.settle()
        // Validates at once, without selecting anything on the screen.
        selection.findViewById<View>(R.id.btApplianceSelectionValidate).performClick()
        session.settle()

        // The grill rack saved earlier must still be the only kitchenware, so validating while
        // that list is unloaded must not wipe it.
        assertEquals(listOf("KW_GRILL_RACK"), api.getAllUserKitchenware().blockingGet().map { it.kitchenwareKey })
    }

    @Test
    fun aSelectionChangeIsToldToTheListenersAndReachesTheRecipesModule() {
        session.launch().click("android:button1")
        val api = koin<ApplianceSelectionApi>()
        // Each listener call appends the list it receives, so these lists record every change in
        // order. Kitchenware keys may be null, hence List<String?>.
        val applianceChanges = mutableListOf<List<String>>()
        val kitchenwareChanges = mutableListOf<List<String?>>()
        api.registerUserAppliancesChangeListener(object : UserAppliancesChangeListener {
            override fun onUserAppliancesChanged(userApplianceIdsObservable: Single<List<String>>) {
                // blockingGet waits for the Single, so the ids are captured inside the callback
                // itself.
                applianceChanges.add(userApplianceIdsObservable.blockingGet())
            }
        })
        api.registerUserKitchenwareChangeListener(object : UserKitchenwareChangeListener {
            override fun onUserKitchenwareChange(userKitchenwareList: List<UserKitchenware>) {
                kitchenwareChanges.add(userKitchenwareList.map { it.kitchenwareKey })
            }
        })

        api.addUserAppliances(listOf(UserAppliance().apply { applianceId = "APPLIANCE_21" })).blockingAwait()
        api.addUserKitchenwareList(listOf(UserKitchenware().apply { kitchenwareKey = "KW_GRILL_RACK" })).blockingAwait()

        // Each add must reach its listener exactly once, carrying just the one item added.
        assertEquals(listOf(listOf("APPLIANCE_21")), applianceChanges)
        assertEquals(listOf(listOf("KW_GRILL_RACK")), kitchenwareChanges)
        val gateway = koin<RecipesGateway>()
        // The recipes module sees appliance APPLIANCE_21 as Appliance("APPLIANCE_GROUP_21",
        // "PRO_ACT"), not under its own id.
        assertEquals(setOf(Appliance("APPLIANCE_GROUP_21", "PRO_ACT")), gateway.selectedAppliances.value)
        assertEquals(setOf(Kitchenware("KW_GRILL_RACK")), gateway.kitchenware.value)

        // Clearing the user data must call both listeners again with empty lists and empty the
        // gateway's selected appliances.
        api.clearUserData().blockingAwait()
        assertEquals(emptyList<String>(), applianceChanges.last())
        assertEquals(emptyList<String>(), kitchenwareChanges.last())
        assertEquals(emptySet<Appliance>(), gateway.selectedAppliances.value)
    }
}
