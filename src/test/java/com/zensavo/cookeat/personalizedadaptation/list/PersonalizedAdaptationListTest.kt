/*
 * Turns the personalized adaptation feature on, signs in, and opens the adaptations list through
 * the see-all arrow of my universe's adaptations block. One adaptation is then deleted by a long
 * press, the delete action and the dialog's confirm button. Both the shown list and what
 * UserRecipesApi returns are checked afterwards.
 */
package com.zensavo.cookeat.personalizedadaptation.list

import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.cookeat.myuniverse.findShownText
import com.zensavo.cookeat.myuniverse.openMyRecipesBlockSeeAll
import com.zensavo.cookeat.myuniverse.tile
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.mycreations.UserRecipesApi
import com.zensavo.modrecipes.ui.feature.PERSONALIZED_ADAPTATION_FEATURE_KEY
import com.zensavo.modrecipes.ui.feature.PersonalizedAdaptationFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The list of the user's personalized adaptations, from the "see all" arrow of the adaptations
 * block of my universe, over the content platform and identity stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class PersonalizedAdaptationListTest {

    /**
     * Shared with the rule below, which is built from this same session.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    @Test
    fun anAdaptationIsDeletedFromTheListAfterTheUserConfirms() {
        val koin = GlobalContext.get().koin
        // The flag is saved before sign-in and navigation, so the adaptations block exists when my
        // universe opens.
        koin.get<FeatureFlagService>().saveFeature(PERSONALIZED_ADAPTATION_FEATURE_KEY, PersonalizedAdaptationFeature(true))
        signInAs("ana.lopez@example.com")

        session.openMyRecipesBlockSeeAll("My adapted recipes")

        assertTrue(session.activity() is PersonalizedAdaptationListActivity)
        val list = session.activity().findViewById<ViewGroup>(R.id.frv_home)
        // Besides the two adaptations, the list is expected to show the "Find a recipe to adapt"
        // entry.
        listOf("Lemon herb roast chicken, less salt", "Roast vegetables without garlic", "Find a recipe to adapt").forEach {
            assertTrue(it, findShownText(list, it) != null)
        }
        // tile returns the list's direct child that holds the text, so the whole item receives the
        // long press.
        tile(list, "Lemon herb roast chicken, less salt").performLongClick()
        // Waits for the long press to settle, then picks the delete action and confirms with the
        // dialog's positive button.
        session.settle().click("action_delete").click("android:button1")

        assertNull(findShownText(list, "Lemon herb roast chicken, less salt"))
        assertTrue(findShownText(list, "Roast vegetables without garlic") != null)
        // The stored adaptations must match the screen: only the second one is left.
        assertEquals(listOf("Roast vegetables without garlic"), koin.get<UserRecipesApi>().getPersonalizedAdaptations().blockingGet().map { it.title })
    }
}
