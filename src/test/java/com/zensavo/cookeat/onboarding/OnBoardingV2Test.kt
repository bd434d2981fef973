/*
 * Runs the onboarding from a fresh app launch. setUp starts the content platform and identity
 * servers and switches the V2 onboarding on through a configuration override, before any test
 * launches the app. Tests move between pages by clicking views by their id names and read the
 * current navigation destination. Sibling apps are simulated by installing a provider whose values
 * are encrypted JSON, which gives the account choice and migration pages data to find.
 */
package com.zensavo.cookeat.onboarding

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.crossapp.GSApplication
import com.zensavo.cookeat.crossapp.repository.contentprovider.GSContentProvider.ContentType
import com.zensavo.cookeat.crossapp.repository.model.shared.AppIdentityCard
import com.zensavo.cookeat.crossapp.repository.model.shared.AuthToken
import com.zensavo.cookeat.crossapp.repository.model.shared.MigratedUserAppliance
import com.zensavo.cookeat.encryption.EncryptStringUseCase
import com.zensavo.cookeat.home.HomeActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.SiblingAppProvider
import com.zensavo.cookeat.launch.overrideConfiguration
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.launch.startIdentity
import com.zensavo.cookeat.monetization.subscriptions.ui.PremiumSubscriptionPaywallActivity
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Activity
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import com.zensavo.stubs.identity.IdentityServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The onboarding from the app's start, page after page, over the content platform and identity
 * stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingV2Test {

    private val session = AppSession()
    /**
     * Assigned in setUp and stopped in tearDown, together with identity.
     */
    private lateinit var contentPlatform: ContentPlatformServer
    private lateinit var identity: IdentityServer

    @Before
    fun setUp() {
        contentPlatform = startContentPlatform()
        identity = startIdentity()
        // Copies the current configuration with only the onboarding flag changed.
        overrideConfiguration { copy(onBoardingV2Enabled = true) }
    }

    @After
    fun tearDown() {
        // The session is closed first, then both servers are stopped.
        session.close()
        contentPlatform.stop()
        identity.stop()
    }

    /**
     * reified lets the requested type be taken from the call site, as in koin<UserApi>().
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /** Past the cookies consent, into the onboarding. */
    private fun start() = session.launch().click("android:button1")

    /** The onboarding's page in front. */
    private fun page(): String {
        // The cast throws a ClassCastException when another activity is in front, so this helper
        // is only for the onboarding.
        val activity = session.activity() as OnBoardingV2Activity
        return activity.resources.getResourceEntryName(activity.findNavController(R.id.graph).currentDestination!!.id)
    }

    /** Leaves the appliance selection screen, when one answers, without choosing. */
    private fun passApplianceSelection() {
        // Any activity other than the onboarding is taken as the appliance selection and backed
        // out of. When the onboarding is still in front, nothing happens.
        if (session.activity() !is OnBoardingV2Activity) {
            session.activity().onBackPressed()
            session.settle()
        }
    }

    private fun view(id: Int): View = session.activity().findViewById(id)

    @Test
    fun aNewcomerStartsOnTheWelcomeAndSkipsToTheHomeScreen() {
        start()
        assertEquals("welcomeFragment", page())

        // Leaving the welcome page may bring up the appliance selection first.
        session.click("btStart")
        passApplianceSelection()
        assertEquals("featuresFragment", page())
        // The skip button shows for this brand; the premium test below expects it GONE.
        assertEquals(View.VISIBLE, view(R.id.btSkip).visibility)
        session.click("btSkip")

        assertTrue(session.log().toString(), session.activity() is HomeActivity)
        // done once: the next start goes on without it
        session.launch()
        assertEquals(1, session.log().count { it.contains("cookeat://on-boarding") })
    }

    @Test
    fun aUserLoggedInOnTheWelcomeSavesGuestCountAndDislikedFoodsInTheirProfile() {
        start()
        // Signs in from the welcome page, so the profile edition page saves into this account.
        session.click("btLogIn").signIn("ana.lopez@example.com")
        passApplianceSelection()
        session.click("btNext")
        assertEquals("profileEditionFragment", page())

        session.click("btExcludedFoodsInformation")
        assertEquals("dislikedFoodInformationFragment", page())
        session.activity().onBackPressed()
        session.settle()
        // Two presses from the default of 4 give the 6 checked below.
        session.click("btGuestCountPlus").click("btGuestCountPlus")
        // Clicks the excluded foods layout's second child, for which the profile is then expected
        // to hold M_FOOD_1.
        view(R.id.llExcludedFoods).let { (it as LinearLayout).getChildAt(1).performClick() }
        session.click("btExcludedFoodsValidate")

        assertTrue(session.log().toString(), session.activity() is HomeActivity)
        val profile = koin<UserApi>().profile.blockingGet()
        assertEquals(6, profile.guestCount)
        assertEquals(listOf("M_FOOD_1"), profile.excludedFoods)
    }

    /** Installs a sibling app of this app's brand, language and market, holding these values. */
    private fun installSibling(applicationId: String, values: Map<ContentType, Any>) {
        // The identity card carries language "en", market "US" and this app's brand label. It is
        // encrypted with the app's own use case below.
        val card = AppIdentityCard("en", "US", koin<AppConfigurationApi>().brand.label)
        val encrypt = koin<EncryptStringUseCase>()
        // The identity card is added to the given values, and a card already present in values is
        // replaced by it. Each entry is keyed by its content type's path and holds the Gson JSON
        // of its value, encrypted.
        SiblingAppProvider.install(applicationId, (values + (ContentType.IdentityCard to card)).map { (type, value) -> type.path to encrypt(Gson().toJson(value)) }.toMap())
    }

    /** The tokens of [email]'s account, as the identity server hands them out. */
    private fun tokensOf(email: String): AuthToken {
        // Asks UserApi for the sign-in URL, lets AppSession produce the identity server's redirect
        // for email, then reads the three tokens from its query. A missing token throws through
        // !!.
        val redirect = Uri.parse(AppSession.signInRedirect(koin<UserApi>().getSignInUrl(false).blockingGet().toString(), email))
        return AuthToken(redirect.getQueryParameter("access_token")!!, redirect.getQueryParameter("refresh_token")!!, redirect.getQueryParameter("id_token")!!)
    }

    @Test
    fun theAccountsOfSiblingAppsAreOfferedAndThePickedOneSignsIn() {
        // Two siblings of different products hold different accounts, so the choice page must list
        // both.
        installSibling(GSApplication.Product.Companion.applicationId, mapOf(ContentType.User to tokensOf("ana.lopez@example.com")))
        installSibling(GSApplication.Product.Cookeo.applicationId, mapOf(ContentType.User to tokensOf("ben.okafor@example.com")))

        start()
        assertEquals("accountChoiceFragment", page())
        // Reads only the rows the RecyclerView has attached.
        val accounts = (view(R.id.rvUserAccount) as RecyclerView).let { list -> (0 until list.childCount).map(list::getChildAt) }
        val emails = accounts.map { it.findViewById<TextView>(R.id.tv_user_email).text.toString() }
        // Compared as sets, because the order of the accounts is not fixed.
        assertEquals(setOf("ana.lopez@example.com", "ben.okafor@example.com"), emails.toSet())
        accounts[emails.indexOf("ben.okafor@example.com")].performClick()
        session.settle()

        // The picked account becomes the signed-in profile.
        assertEquals("ben.okafor@example.com", koin<UserApi>().profile.blockingGet().email)
        passApplianceSelection()
        assertEquals("featuresFragment", page())
    }

    @Test
    fun aSiblingAppsLocalDataIsRecoveredAndItsAppliancesSkipTheirSelection() {
        // The sibling holds local data but no user tokens, so the first page is expected to be the
        // migration page rather than the account choice.
        installSibling(GSApplication.Product.Companion.applicationId, mapOf(
            ContentType.RecipeHistory to listOf(RecipeHistory("recipe-1", "top-1", "Carrot soup", null, null, Date(10))),
            ContentType.Appliances to listOf(MigratedUserAppliance("APPLIANCE_21", null, null, null))
        ))

        start()
        assertEquals("migrateLocalDataFragment", page())
        // the migration runs on its loading page, then the user's appliances skip their selection
        session.click("tvRecover")

        // The migrated appliance makes the flow skip the selection and land on the features page.
        assertEquals("featuresFragment", page())
        assertEquals(listOf("recipe-1"), koin<RecipeHistoryRepository>().getRecipeHistory().blockingGet().map { it.recipeId })
        assertEquals(listOf("APPLIANCE_21"), koin<ApplianceSelectionApi>().getUserAppliances().blockingGet().map { it.applianceId })
    }

    @Test
    fun whileTheApplianceCatalogueCannotBeFetchedTheUsersAppliancesStay() {
        val appliances = koin<ApplianceSelectionApi>()
        // An appliance the user already has before the migration.
        appliances.addUserAppliances(listOf(UserAppliance().apply { applianceId = "APPLIANCE_15" })).blockingAwait()
        installSibling(GSApplication.Product.Companion.applicationId, mapOf(
            ContentType.Appliances to listOf(MigratedUserAppliance("APPLIANCE_21", null, null, null))
        ))

        start()
        // Stops the content platform after launch, so the recovery cannot fetch the appliance
        // catalogue. APPLIANCE_15 is expected to stay, and APPLIANCE_21 is not added.
        contentPlatform.stop()
        session.click("tvRecover")

        assertEquals(listOf("APPLIANCE_15"), appliances.getUserAppliances().blockingGet().map { it.applianceId })
    }

    @Test
    fun aPremiumBrandHasNoSkipAndEndsOnTheSubscriptionPaywall() {
        // The domain key override gives the premium brand for this test only.
        overrideConfiguration { copy(domainKey = "PRO_WMF") }
        start()
        session.click("btStart")
        passApplianceSelection()
        assertEquals(View.GONE, view(R.id.btSkip).visibility)

        // Here btNext leads to the sign-in, which is completed before the profile page.
        session.click("btNext").signIn("ana.lopez@example.com")
        assertEquals("profileEditionFragment", page())
        // Skipping the profile edition is expected to end on the subscription paywall rather than
        // the home screen.
        session.click("btSkip")

        assertTrue(session.log().toString(), session.activity() is PremiumSubscriptionPaywallActivity)
    }
}
