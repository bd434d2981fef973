/*
 * Walks a personalized adaptation from the recipe detail to the user's recipes, with the feature
 * switched on through FeatureFlagService before signing in. A step tile opens a presentation, and
 * ticking its checkbox and following its button leads to the adaptation form. The created title is
 * then checked in the home pager, in UserRecipesApi and on the new recipe's detail page. A second
 * route to the same recipe checks that a step's edit button skips the presentation. The stepView
 * helper picks the visible view with a given id among the step rows.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.home.HomeActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.mycreations.UserRecipesApi
import com.zensavo.modrecipes.ui.feature.PERSONALIZED_ADAPTATION_FEATURE_KEY
import com.zensavo.modrecipes.ui.feature.PersonalizedAdaptationFeature
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.PersonalizedAdaptationPresentationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The personalized adaptation of a recipe from its detail, over the content platform and identity
 * stand-ins: the presentation first, then the adaptation, kept among the user's recipes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class PersonalizedAdaptationTest {

    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    @Test
    fun anAdaptationMadeFromTheRecipeDetailIsAmongTheUsersRecipes() {
        val koin = GlobalContext.get().koin
        // The flag is saved before the detail page is opened.
        koin.get<FeatureFlagService>().saveFeature(PERSONALIZED_ADAPTATION_FEATURE_KEY, PersonalizedAdaptationFeature(true))
        signInAs("ana.lopez@example.com")

        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")
        // vTile is taken from the first step row in which it is visible.
        stepView(R.id.vTile).performClick()
        session.settle()
        assertTrue(session.activity() is PersonalizedAdaptationPresentationActivity)
        // Ticking cbDoNotSeeAnymore before the redirection is what the last part of the test
        // relies on to skip the presentation.
        session.click("cbDoNotSeeAnymore").click("btRedirection")
        assertTrue(session.activity().isFinishing)
        session.back() // the finished presentation leaves the front


        assertTrue(session.activity() is PersonalizedAdaptationActivity)
        session.activity().findViewById<EditText>(R.id.etPersonalizedAdaptationTitle).setText("Lemon chicken, no thyme")
        session.click("btPersonalizedAdaptationCreate")

        assertTrue(session.activity() is HomeActivity)
        // After creation the home pager sits on page 1, the second page.
        assertEquals(1, session.activity().findViewById<ViewPager>(R.id.viewPagerUniverse).currentItem)
        assertTrue(koin.get<UserRecipesApi>().getPersonalizedAdaptations().blockingGet().any { it.title == "Lemon chicken, no thyme" })
        // A dialog with this title shows over home and is dismissed before the new recipe is
        // tapped.
        assertEquals("Your recipe is ready", session.dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        session.dialog()!!.dismiss()
        session.tap("Lemon chicken, no thyme")
        assertEquals("Lemon chicken, no thyme", session.activity().findViewById<TextView>(R.id.placeholder_recipe_detail_title).text.toString())
        // The creator line reads My adaptation for the user's own adaptation.
        assertEquals("My adaptation", session.activity().findViewById<TextView>(R.id.tv_creator_title).text.toString())

        // not to be seen again: the next adaptation, of one step, starts without the presentation
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")
        // The edit button on a step starts the adaptation form directly.
        stepView(R.id.ib_edit_adaptation).performClick()
        session.settle()
        assertTrue(session.activity() is PersonalizedAdaptationActivity)
        // The last log entry must carry stepOrder=0; the log is also the failure message.
        assertTrue(session.log().last(), session.log().last().contains("stepOrder=0"))
    }

    /** The shown view [id] among the steps of the recipe detail. */
    private fun stepView(id: Int): View {
        // Step rows share their views' ids, so the first visible match is taken; first() throws if
        // none is shown.
        val steps = session.activity().findViewById<RecyclerView>(R.id.rv_detail_steps)
        return (0 until steps.childCount).mapNotNull { steps.getChildAt(it).findViewById<View>(id) }.first { it.visibility == View.VISIBLE }
    }
}
