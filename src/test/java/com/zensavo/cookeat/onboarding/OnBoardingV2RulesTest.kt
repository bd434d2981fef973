/*
 * Starts OnBoardingV2Activity directly through Robolectric with intent extras, then reads the name
 * of the navigation graph's current destination to learn which page came first. It also exercises
 * GuestCountPickerView on its own inside a themed context. The session launches nothing here and
 * is only closed after each test.
 */
package com.zensavo.cookeat.onboarding

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import androidx.navigation.findNavController
import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.Cookeat
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Activity
import com.zensavo.cookeat.widget.guestcount.GuestCountPickerView
import com.zensavo.modcore.service.core.brand.GSBrandService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules the onboarding's pages rest on.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingV2RulesTest {

    /**
     * Not used to launch anything in these tests; tearDown closes it after each one.
     */
    private val session = AppSession()

    @After
    fun tearDown() = session.close()

    /**
     * setup() drives the activity through create, start and resume, so the navigation graph has
     * resolved its start destination. getResourceEntryName turns that destination's id into a name
     * such as "welcomeFragment". Each call builds a new activity.
     */
    private fun firstPage(showAccountChoice: Boolean, localDataMigrationIsRequired: Boolean): String {
        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingV2Activity::class.java)
            .putExtra(OnBoardingV2Activity.EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE, showAccountChoice)
            .putExtra(OnBoardingV2Activity.EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED, localDataMigrationIsRequired)
        val activity = Robolectric.buildActivity(OnBoardingV2Activity::class.java, intent).setup().get()
        return activity.resources.getResourceEntryName(activity.findNavController(R.id.graph).currentDestination!!.id)
    }

    @Test
    fun theAccountChoiceComesFirstThenTheLocalDataMigrationElseTheWelcome() {
        // the brand the start-up flow configures
        GlobalContext.get().koin.get<GSBrandService>().brand = Cookeat()

        // The account choice wins even when a migration is also required, the migration comes
        // next, and with neither flag the welcome page is shown.
        assertEquals("accountChoiceFragment", firstPage(showAccountChoice = true, localDataMigrationIsRequired = true))
        assertEquals("migrateLocalDataFragment", firstPage(showAccountChoice = false, localDataMigrationIsRequired = true))
        assertEquals("welcomeFragment", firstPage(showAccountChoice = false, localDataMigrationIsRequired = false))
    }

    @Test
    fun theGuestCountStartsAtFourAndNeverGoesBelowOne() {
        // Wraps the application context in the app theme before building the picker.
        val picker = GuestCountPickerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.GSCookeatTheme))
        val minus = picker.findViewById<View>(R.id.btGuestCountMinus)
        assertEquals(4, picker.value)

        // Five presses starting from 4 would reach -1, but the value is expected to stop at 1.
        repeat(5) { minus.performClick() }
        assertEquals(1, picker.value)
        // Setting 0 is expected to be raised to 1, and setting null to reset the value to the
        // default of 4.
        picker.setValue(0)
        assertEquals(1, picker.value)
        picker.setValue(null)
        assertEquals(4, picker.value)
    }
}
