/*
 * Tests the premium brand's subscription from the app's start. Each test starts the content
 * platform and sets the configuration's domainKey before the session launches. A brand with no
 * subscription is sent to onboarding, and subscribing through its paywall with a queued payment
 * finishes OK and leaves a subscription active. An owned purchase sends the launch straight home.
 * The paywall's links to the account and the store, and its sign-out link, are checked through the
 * last entry of the session log. After each test the session is closed, the server is stopped, and
 * GoogleStore is reset.
 */
package com.zensavo.cookeat.monetization

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zensavo.cookeat.home.HomeActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.cookeat.launch.overrideConfiguration
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.launch.startIdentity
import com.zensavo.cookeat.monetization.subscriptions.ui.PremiumSubscriptionPaywallActivity
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCase
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import io.purchasely.google.GoogleStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The premium brand's subscription, from the app's start, over the billing and content platform
 * stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumSubscriptionTest {

    private val session = AppSession()
    private lateinit var server: ContentPlatformServer

    @Before
    fun setUp() {
        server = startContentPlatform()
        // The domain key is set before any test launches the session, so the app starts as that
        // brand.
        overrideConfiguration { copy(domainKey = "PRO_WMF") }
    }

    @After
    fun tearDown() {
        session.close()
        server.stop()
        // The store is reset so that payments and owned purchases stay within one test.
        GoogleStore.reset()
    }

    private fun text(text: String): View? = find(session.activity().window.decorView) { it is TextView && it.text == text }

    /**
     * A depth-first search that returns the first matching view, or null when none matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    private fun tap(label: String) {
        // The !! throws when no view shows the label.
        text(label)!!.performClick()
        session.settle()
    }

    @Test
    fun aPremiumBrandWithoutSubscriptionGoesToTheOnboardingWhoseSubscriptionPaywallSubscribes() {
        session.launch().click("android:button1")

        // single requires the onboarding URI to appear exactly once in the log.
        val onBoarding = session.log().single { it.contains("cookeat://on-boarding") }
        assertTrue(onBoarding, onBoarding.contains("EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE=false"))
        // Home never opened, so onboarding took its place.
        assertFalse(session.log().any { it.contains(HomeActivity::class.java.name) })

        // the onboarding's last step
        session.route("PurchaselySubscriptionPaywallPath")
        assertTrue(session.log().toString(), session.activity() is PremiumSubscriptionPaywallActivity)
        assertTrue(text("Premium recipes, every month") != null && text("$4.99 / month") != null)

        GoogleStore.payNextPurchase()
        // android:button1 subscribes, paid by the queued payment, and the confirmation's continue
        // button then closes the paywall.
        session.click("android:button1").click("btPremiumSubscriptionConfirmationContinue")

        assertTrue(session.activity().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(session.activity()).resultCode)
        // The subscription check now answers true.
        assertTrue(GlobalContext.get().koin.get<HasSubscriptionActiveUseCase>().invoke().blockingGet())
    }

    @Test
    fun aPremiumBrandWithAnActiveSubscriptionGoesHome() {
        // The purchase is owned before launch, so the start sees an active subscription and opens
        // home.
        GoogleStore.ownPurchase("PREMIUM_PRO_WMF")

        session.launch().click("android:button1")

        assertTrue(session.log().toString(), session.activity() is HomeActivity)
    }

    @Test
    fun thePaywallLinksLeadToTheAccountAndTheStoreOrSignOut() {
        val identity = startIdentity()
        session.launch().click("android:button1")
        // A signed-in user is needed for the paywall's account and sign-out links.
        signInAs("ana.lopez@example.com")
        session.route("PurchaselySubscriptionPaywallPath")

        tap("My account")
        // Each link is checked through the newest log entry, which holds the URI it opened.
        assertTrue(session.log().last(), session.log().last().contains("cookeat://cookeat-profile"))
        tap("Manage my subscriptions")
        assertTrue(session.log().last(), session.log().last().contains("play.google.com/store/account/subscriptions?package=com.zensavo.cookeat"))
        tap("Not you? Sign out")
        assertTrue(session.log().last(), session.log().last().contains("cookeat://on-boarding"))
        // Signing out clears the authenticated user as well as returning to onboarding.
        assertFalse(GlobalContext.get().koin.get<UserApi>().isUserAuthenticated())
        identity.stop()
    }
}
