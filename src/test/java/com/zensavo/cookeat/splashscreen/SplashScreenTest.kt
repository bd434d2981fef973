/*
 * Launches the app from its launcher activity under Robolectric and follows the start-up steps a
 * user meets: the cookie question, the language choice, the forced upgrade, the onboarding and the
 * Bluetooth permission. Each test checks where its path lands and what it stores. Inputs are set
 * before session.launch(): configuration overrides, Koin module overrides, a saved consent or
 * Bluetooth shadows, since the start reads them as it runs. Checks read the current activity and
 * the session's log. Most failure messages print that log, so a failure shows how far the start
 * got.
 */
package com.zensavo.cookeat.splashscreen

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.zensavo.cookeat.brandmigration.usecase.IsThereLocalDataToMigrateUseCase
import com.zensavo.cookeat.home.HomeActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.overrideConfiguration
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Activity
import com.zensavo.cookeat.usecase.ShouldShowAccountChoiceUseCase
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.feature.UGC_FEATURE_KEY
import com.zensavo.modrecipes.api.feature.UgcFeature
import com.zensavo.modrecipes.ui.feature.PERSONALIZED_ADAPTATION_FEATURE_KEY
import com.zensavo.modrecipes.ui.feature.PersonalizedAdaptationFeature
import com.zensavo.moddatatracking.api.legal.repository.LegalConsentRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice

/**
 * The start-up steps from the launcher activity, as a user goes through them.
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    /**
     * JUnit builds a new instance for each test, so each test launches its own session.
     */
    private val session = AppSession()

    @After
    fun tearDown() = session.close()

    /**
     * Reads from the global Koin context of the running session; the reified T lets a call name
     * only the type, as in koin<GSLocaleService>().
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /**
     * Copies the configuration with both fields replaced. A call that passes only one field still
     * sets the other to its default of 1 or false.
     */
    private fun configure(minimumVersionCode: Long = 1, onBoardingV2Enabled: Boolean = false) =
        overrideConfiguration { copy(minimumVersionCode = minimumVersionCode, onBoardingV2Enabled = onBoardingV2Enabled) }

    /**
     * Gives the text of the current dialog's message. With no dialog showing, checkNotNull fails
     * with the session's log as its message.
     */
    private fun message(): String = checkNotNull(session.dialog()) { session.log().toString() }.findViewById<android.widget.TextView>(android.R.id.message).text.toString()

    @Test
    fun cookiesAcceptedLeadsToTheHomeScreen() {
        // Launched without a click, so the cookie dialog is still showing when its text is read.
        session.launch()
        assertTrue(message().contains("cookies"))

        session.click("android:button1")

        assertTrue(session.log().toString(), session.activity() is HomeActivity)
        assertEquals(true, koin<LegalConsentRepository>().getCookiesConsent())
        // the device's language was chosen without asking
        assertEquals("en", koin<GSLocaleService>().lang)
        assertEquals("US", koin<GSLocaleService>().market)
    }

    @Test
    fun theStartKeepsThePlatformsFeatureFlagsThatAFailedLoadLeaves() {
        // The platform is up for the launch, so the first load gets its flags. It is then stopped,
        // so that refreshModsConfig fails to load.
        val platform = startContentPlatform()
        session.launch().click("android:button1")
        platform.stop()
        koin<InitHelper>().refreshModsConfig()

        val features = koin<FeatureFlagService>()
        // Both flags must still hold the values of the first load after that failed refresh.
        assertEquals(UgcFeature(true, "https://recipes.example/create"), features.getFeature<UgcFeature>(UGC_FEATURE_KEY))
        assertEquals(PersonalizedAdaptationFeature(true), features.getFeature<PersonalizedAdaptationFeature>(PERSONALIZED_ADAPTATION_FEATURE_KEY))
    }

    @Test
    fun cookiesRefusedAreKeptAndTheStepsGoOn() {
        // The negative button refuses the cookies. The start still goes on to the home screen, and
        // false is stored.
        session.launch().click("android:button2")

        assertTrue(session.log().toString(), session.activity() is HomeActivity)
        assertEquals(false, koin<LegalConsentRepository>().getCookiesConsent())
    }

    @Test
    fun answeredCookiesAreNotAskedAgain() {
        // A consent saved before the launch means the start shows no cookie dialog and goes
        // straight to the home screen.
        koin<LegalConsentRepository>().saveCookiesConsent(true)

        session.launch()

        assertTrue(session.log().toString(), session.activity() is HomeActivity)
    }

    @Test
    fun aLinkWithoutAHostIsResolvedByTheSplash() {
        // Uri.parse makes "cookeat:recipes" an opaque URI with a scheme and no host. The splash
        // must stay open to handle it, not finish.
        session.launch(Intent().setData(Uri.parse("cookeat:recipes")))

        assertTrue(session.log().toString(), session.activity() is SplashScreenActivity && !session.activity().isFinishing)
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun languageIsAskedWhenTheDeviceLanguageIsNotAvailable() {
        // The ja-rJP qualifier gives the device a language the app doesn't offer, so the start
        // proposes English (US) by its display name.
        session.launch()
        assertTrue(message().contains(java.util.Locale("en", "US").displayName))

        // The negative button turns down the proposal and opens the list of languages.
        session.click("android:button2")
        val languages = (session.dialog() as AlertDialog).listView
        assertEquals(4, languages.count)
        // Position 2 with id 2 picks the third of the four entries, which the checks below expect
        // to give fr and FR.
        languages.performItemClick(null, 2, 2)
        session.settle()

        assertEquals("fr", koin<GSLocaleService>().lang)
        assertEquals("FR", koin<GSLocaleService>().market)
        // Once a language is chosen, the start moves on to the cookie question.
        assertTrue(message().contains("cookies"))
    }

    @Test
    fun anOutdatedVersionMustUpgrade() {
        // A minimum of 2 is above the app's own version code, which shows because the upgrade
        // dialog opens; the default of 1 lets the other tests through.
        configure(minimumVersionCode = 2)

        session.launch()

        assertEquals("This version of the app is no longer supported. Please update it to continue.", message())
        session.click("android:button1")
        // The positive button must lead to the store entry for the app's package, found in the
        // log. No home screen may start after it.
        assertTrue(session.log().any { it.contains("market://details?id=com.zensavo.cookeat") })
        assertFalse(session.log().any { it.contains(HomeActivity::class.java.name) })
    }

    @Test
    fun onBoardingIsOpenedWhenNeeded() {
        configure(onBoardingV2Enabled = true)
        // inputs of the onboarding that come with the branded app migration
        loadKoinModules(module(override = true) {
            factory<ShouldShowAccountChoiceUseCase> { object : ShouldShowAccountChoiceUseCase { override fun invoke() = true } }
            factory<IsThereLocalDataToMigrateUseCase> { object : IsThereLocalDataToMigrateUseCase { override fun invoke() = false } }
        })

        session.launch().click("android:button1")

        // single() also checks that the onboarding was started exactly once.
        val onBoarding = session.log().single { it.contains("cookeat://on-boarding") }
        assertTrue(onBoarding, onBoarding.contains("EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE=true"))
        assertTrue(onBoarding, onBoarding.contains("EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED=false"))
        assertFalse(session.log().any { it.contains(HomeActivity::class.java.name) })
        // it opens over the splash screen's picture
        val screenshot = session.activity().intent.getByteArrayExtra(OnBoardingV2Activity.EXTRA_SCREENSHOT_PREVIOUS_SCREEN)
        // The screenshot extra must decode into a bitmap; a missing extra fails at the !! here.
        assertTrue(session.activity() is OnBoardingV2Activity && BitmapFactory.decodeByteArray(screenshot, 0, screenshot!!.size) != null)
    }

    @Test
    fun aPairedBluetoothApplianceAsksForTheBluetoothPermission() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        // Robolectric's Bluetooth shadows give the adapter one bonded low-energy device before the
        // launch, so the start sees a paired appliance.
        val appliance = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(appliance).setType(BluetoothDevice.DEVICE_TYPE_LE)
        shadowOf(adapter).setBondedDevices(setOf(appliance))

        session.launch().click("android:button1")

        // The log must hold this exact entry, and the start must still reach the home screen
        // afterwards.
        assertTrue(session.log().toString(), session.log().contains("granted android.permission.BLUETOOTH_CONNECT"))
        assertTrue(session.log().toString(), session.activity() is HomeActivity)
    }
}
