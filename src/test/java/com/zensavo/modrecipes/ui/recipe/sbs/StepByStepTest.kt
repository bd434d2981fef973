package com.zensavo.modrecipes.ui.recipe.sbs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.modrecipes.ui.R
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import java.util.concurrent.TimeUnit

/**
 * Cooking a recipe step by step from its detail screen, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class StepByStepTest {

    private val session = AppSession()
    private lateinit var server: ContentPlatformServer

    @Before
    fun setUp() {
        server = startContentPlatform()
        session.launch().click("android:button1")
    }

    @After
    fun tearDown() {
        session.close()
        server.stop()
    }

    /** The view [id] of the step [index] (adapter positions follow the header). */
    private fun stepView(index: Int, id: Int): TextView {
        val steps = session.activity().findViewById<RecyclerView>(R.id.rv_detail_steps)
        return steps.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById(id)
    }

    private fun shown(index: Int, id: Int): String? = stepView(index, id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun clickStep(index: Int, id: Int) {
        stepView(index, id).performClick()
        session.settle()
    }

    @Test
    fun aRecipeRunsFromItsFirstToItsLastStepWithATimerThatRings() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")
        assertEquals("Start", shown(0, R.id.bt_sbs_next))
        assertEquals(null, shown(1, R.id.bt_sbs_next))

        clickStep(0, R.id.bt_sbs_next)
        assertEquals("Next step", shown(0, R.id.bt_sbs_next))
        clickStep(0, R.id.bt_sbs_next)
        assertEquals("Back to this step", shown(0, R.id.bt_sbs_next))

        // the timer counts down the recipe's cooking time (55 minutes), then its alarm rings
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        clickStep(1, R.id.btn_sbs_timer)
        assertEquals("Stop the timer", shown(1, R.id.btn_sbs_timer))
        clock.advanceTimeBy(3299, TimeUnit.SECONDS)
        session.settle()
        assertEquals(null, shown(1, R.id.btn_sbs_alarm))
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        session.settle()
        assertEquals("Stop the alarm", shown(1, R.id.btn_sbs_alarm))
        clickStep(1, R.id.btn_sbs_alarm)
        assertEquals(null, shown(1, R.id.btn_sbs_alarm))

        clickStep(1, R.id.bt_sbs_next)
        assertEquals("Finish", shown(2, R.id.bt_sbs_next))
        clickStep(2, R.id.bt_sbs_next)
        assertEquals("Start", shown(0, R.id.bt_sbs_next))
    }

    @Test
    fun aRecipeOpenedFromItsNotificationResumesAtItsStep() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT&EXTRA_CURRENT_STEP_INDEX=2")
        assertEquals("Back to this step", shown(1, R.id.bt_sbs_next))
        assertEquals("Finish", shown(2, R.id.bt_sbs_next))
    }

    /** On a tablet (no first-run presentation), the voice icon listens; "next" moves a step. */
    @Test
    @Config(qualifiers = "sw720dp-land")
    fun theRecognisedWordNextMovesAStep() {
        // the device's speech recognition service
        val recognizer = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addServiceIfNotPresent(recognizer)
            addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")
        clickStep(0, R.id.bt_sbs_next)

        session.activity().findViewById<View>(R.id.ib_vocal_icon).performClick()
        session.settle()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Next")) })
        session.settle()

        assertEquals("Back to this step", shown(0, R.id.bt_sbs_next))
        assertEquals("Next step", shown(1, R.id.bt_sbs_next))
    }
}
