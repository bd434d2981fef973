package com.zensavo.moduser.ui

import android.webkit.WebView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.modrecipes.ui.partner.ui.ProfilePartnerActivity
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.view.rcu.RcuSignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signing in from the app's start: a screen that needs the user opens the sign-in page, and gets the
 * user back signed in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    @Test
    fun theNotebookButtonAsksForSignInAndTheUserComesBackSignedIn() {
        session.route("ProfilePartnerPath?id=PARTNER_1").click("ibRecipeTileBookmark")

        // The session log is the failure message, so a failing run shows the recorded steps.
        assertTrue(session.log().toString(), session.activity() is RcuSignInActivity)
        val page = shadowOf(session.activity().findViewById<WebView>(R.id.wvRcuSignIn)).lastLoadedUrl
        assertTrue(page, page.startsWith("${app.identity.baseUrl}ContinuationForExpId?apikey=zsv-mobile-key&redirect_uri=gsmoduser://tokens&"))

        session.signIn("ana.lopez@example.com")

        assertTrue(session.log().toString(), session.activity() is ProfilePartnerActivity)
        // A result of -1 is Activity.RESULT_OK.
        assertTrue(session.log().contains("finished ${RcuSignInActivity::class.java.name} with result -1"))
        assertTrue(GlobalContext.get().koin.get<RecipesUserInformationService>().isUserAuthenticated())
        val profile = GlobalContext.get().koin.get<UserApi>().profile.blockingGet()
        assertEquals("Ana" to "anacooks", profile.firstName to profile.nickname)
        assertTrue(profile.isDisplayToggle)

        // signed in, the button no longer asks for it
        session.click("ibRecipeTileBookmark")
        assertTrue(session.activity() is ProfilePartnerActivity)
    }
}
