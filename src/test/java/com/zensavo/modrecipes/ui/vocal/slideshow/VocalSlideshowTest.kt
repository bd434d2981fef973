package com.zensavo.modrecipes.ui.vocal.slideshow

import android.view.View
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.detail.RecipeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Voice commands on a phone, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class VocalSlideshowTest {

    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    /** The first use shows the presentation; its last page turns voice commands on. */
    @Test
    fun thePresentationComesFirstThenVoiceCommandsTurnOn() {
        session.speech()
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")
        session.click("ib_vocal_icon")
        assertTrue(session.activity() is VocalSlideshowActivity)

        session.click("bt_vocal_slideshow").click("bt_vocal_slideshow")
        assertTrue(session.activity().isFinishing)
        // the detail screen, stopped under the presentation, starts again
        session.back()
        assertTrue(session.activity() is RecipeDetailActivity)
        val icon = session.activity().findViewById<View>(R.id.ib_vocal_icon)
        assertEquals("Voice commands on", icon.contentDescription)
        session.click("ib_vocal_icon")
        assertNotNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }
}
