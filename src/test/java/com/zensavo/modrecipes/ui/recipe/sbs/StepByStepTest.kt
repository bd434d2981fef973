/*
 * Drives the recipe detail screen through AppSession: each test opens a recipe by a route string,
 * clicks controls inside the step list and reads labels back, calling session.settle() after each
 * action so pending UI work finishes before the next assertion. Step controls are reached through
 * stepView, which shifts the step index by one for the list's header row, and shown, which returns
 * a label only while it is visible, so null means hidden. The start helper clicks the first step's
 * button and backs out of the kitchenware declaration screen if that opened. Time, speech results,
 * scale weights, appliance progress and wheel touches are driven from the test with a
 * TestScheduler, the shadow speech recognizer, KitchenScale, a paired appliance and hand-built
 * MotionEvents.
 */
package com.zensavo.modrecipes.ui.recipe.sbs

import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.modrecipes.ui.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.zensavo.cookeat.weighing.WeighingActivity
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.stubs.kitchenscale.KitchenScale
import com.zensavo.stubs.appliance.PairedAppliances
import android.view.MotionEvent
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.CookingPreferencesActivity
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.manager.CookingPreferencesManager
import com.zensavo.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelView
import com.zensavo.modrecipes.ui.recipe.detail.RecipeDetailActivity
import com.zensavo.modrecipes.ui.recipe.sbs.kitchenware.declaration.KitchenwareDeclarationActivity
import android.widget.CheckBox
import android.widget.LinearLayout
import org.junit.Assert.assertFalse
import org.koin.java.KoinJavaComponent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import android.os.Bundle
import android.speech.SpeechRecognizer
import java.util.concurrent.TimeUnit
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modvocal.analytics.VocalEvent
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Cooking a recipe step by step from its detail screen, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class StepByStepTest {

    /**
     * One session per test instance, handed to the rule so the rule and the helpers below act on
     * the same running app.
     */
    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    /**
     * PairedAppliances is called on the type rather than on an instance, so a pairing made in one
     * test would still be there in the next unless it is removed here.
     */
    @After
    fun tearDown() {
        PairedAppliances.unpairAll()
    }

    /** The view [id] of the step [index] (adapter positions follow the header). */
    private fun stepView(index: Int, id: Int): View {
        val steps = session.activity().findViewById<RecyclerView>(R.id.rv_detail_steps)
        // Adapter position 0 is the header, so step 0 sits at position 1.
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // then fails the test, so the step must be on screen.
        return steps.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById(id)
    }

    /**
     * Returns null for GONE or INVISIBLE, so assertEquals(null, ...) checks that the control is
     * hidden. The cast means id must name a TextView or a subclass such as Button.
     */
    private fun shown(index: Int, id: Int): String? = (stepView(index, id) as TextView).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun clickStep(index: Int, id: Int) {
        stepView(index, id).performClick()
        // Without settling, the next read could see the label from before the click.
        session.settle()
    }

    /** Starts the recipe from its first step, leaving the kitchenware declaration it opens. */
    private fun start() {
        clickStep(0, R.id.bt_sbs_next)
        // The declaration screen opens only while kitchenware is undeclared (see the kitchenware
        // test), so back is called only when it is on top.
        if (session.activity() is KitchenwareDeclarationActivity) session.back()
    }

    @Test
    fun aRecipeRunsFromItsFirstToItsLastStepWithATimerThatRings() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")
        assertEquals("Start", shown(0, R.id.bt_sbs_next))
        // Before the recipe starts, only the first step offers a button; the second step's button
        // is hidden.
        assertEquals(null, shown(1, R.id.bt_sbs_next))

        start()
        assertEquals("Next step", shown(0, R.id.bt_sbs_next))
        clickStep(0, R.id.bt_sbs_next)
        // Once the current step moves on, the step left behind offers a way back to it.
        assertEquals("Back to this step", shown(0, R.id.bt_sbs_next))

        // the timer counts down the recipe's cooking time (55 minutes), then its alarm rings
        val clock = TestScheduler()
        // The computation scheduler is swapped before the timer starts at the next line, so the
        // countdown runs on virtual time that advances only when clock is moved.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        clickStep(1, R.id.btn_sbs_timer)
        assertEquals("Stop the timer", shown(1, R.id.btn_sbs_timer))
        clock.advanceTimeBy(3299, TimeUnit.SECONDS)
        session.settle()
        // 55 minutes is 3300 s, so after 3299 s the alarm is still hidden; one more second reaches
        // 3300 and it shows.
        assertEquals(null, shown(1, R.id.btn_sbs_alarm))
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        session.settle()
        assertEquals("Stop the alarm", shown(1, R.id.btn_sbs_alarm))
        clickStep(1, R.id.btn_sbs_alarm)
        assertEquals(null, shown(1, R.id.btn_sbs_alarm))

        // moving on stops a running timer: it rings no alarm
        clickStep(1, R.id.btn_sbs_timer)
        // The timer of step 1 is clicked again just before moving to step 2.
        clickStep(1, R.id.bt_sbs_next)
        assertEquals("Start the timer", shown(2, R.id.btn_sbs_timer))
        // A full 3300 s passes, as long as the timer above needed to ring, yet the alarm of the
        // new step stays hidden.
        clock.advanceTimeBy(3300, TimeUnit.SECONDS)
        session.settle()
        assertEquals(null, shown(2, R.id.btn_sbs_alarm))
        assertEquals("Finish", shown(2, R.id.bt_sbs_next))
        clickStep(2, R.id.bt_sbs_next)
        // Finishing the last step puts the recipe back to its unstarted state, with "Start" on the
        // first step.
        assertEquals("Start", shown(0, R.id.bt_sbs_next))
    }

    @Test
    fun aRecipeOpenedFromItsNotificationResumesAtItsStep() {
        // EXTRA_CURRENT_STEP_INDEX counts from zero like shown(): 2 makes the third step current,
        // so step 1 offers a way back and step 2, the last, offers "Finish".
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT&EXTRA_CURRENT_STEP_INDEX=2")
        assertEquals("Back to this step", shown(1, R.id.bt_sbs_next))
        assertEquals("Finish", shown(2, R.id.bt_sbs_next))
    }

    /** On a tablet (no first-run presentation), the voice icon listens; "next" moves a step. */
    @Test
    @Config(qualifiers = "sw720dp-land")
    fun theRecognisedWordsMoveBetweenTheSteps() {
        session.speech()
        val events = mutableListOf<VocalEvent>()
        // override = true replaces any registered GSEventCollector; it is loaded before the route
        // so the screens opened afterwards get this collector.
        loadKoinModules(module(override = true) {
            single<GSEventCollector> {
                object : GSEventCollector {
                    /**
                     * Only VocalEvent is kept, so events.single() below fails unless exactly one
                     * voice command was recorded.
                     */
                    override fun collectEvent(event: GSEvent) { if (event is VocalEvent) events.add(event) }
                    override fun collectPageLoad(event: GSPageLoadEvent) = Unit
                }
            }
        })
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")
        start()

        fun say(text: String) {
            // Listening is started anew for each phrase by clicking the icon.
            session.activity().findViewById<View>(R.id.ib_vocal_icon).performClick()
            session.settle()
            // getLatestSpeechRecognizer returns the most recently made recognizer, which is the
            // one the click above created, and triggerOnResults hands it the phrase as its only
            // result.
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
                .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
            session.settle()
        }
        say("Next")
        assertEquals("Back to this step", shown(0, R.id.bt_sbs_next))
        assertEquals("Next step", shown(1, R.id.bt_sbs_next))
        // the command's event names the listening session it was said in
        assertEquals("STEP_NEXT", events.single().command)
        // At this point only "Next" has been said, so the single event is that command.
        assertTrue(events.single().sessionId.isNotEmpty())
        // "read" speaks the current step's words
        say("read")
        // session.log() records what the app speaks; its last entry is the words of the current
        // step, the second one after "Next".
        assertEquals("spoken: Roast at 200 °C for 55 minutes, basting twice with the pan juices.", session.log().last())

        // each word of a command's list says it; on the first step, "previous" does nothing
        say("back")
        // "back" returns from the second step to the first; "previous", said on the first step,
        // leaves it there.
        assertEquals("Next step", shown(0, R.id.bt_sbs_next))
        say("previous")
        assertEquals("Next step", shown(0, R.id.bt_sbs_next))

        // the listening dialog's button reads on the dialog
        session.activity().findViewById<View>(R.id.ib_vocal_icon).performClick()
        session.settle()
        val dialog = session.dialog()!!
        // The surface colour is read from the dialog's theme, with 0 as the fallback if the
        // attribute is missing.
        val surface = MaterialColors.getColor(dialog.context, com.google.android.material.R.attr.colorSurface, 0)
        // calculateContrast returns a ratio from 1 to 21; the button's text colour must reach at
        // least 4.5 against the surface.
        assertTrue(ColorUtils.calculateContrast(dialog.findViewById<TextView>(R.id.bt_vocal_widget_disable).currentTextColor, surface) >= 4.5)
        dialog.dismiss()
        session.settle()
    }

    @Test
    fun anIngredientWeighedOnTheKitchenScaleShowsInRange() {
        // the user's appliances hold the kitchen scale of the catalogue
        KoinJavaComponent.get(ApplianceSelectionApi::class.java)
            .addUserAppliances(listOf(UserAppliance().apply { applianceId = "APPLIANCE_40" })).blockingAwait()
        // The appliance is added before the route so the detail screen loads with it in the user's
        // appliances.
        session.route("RecipeDetailPath?topRecipeId=TOP_1002&variantId=REC_1002&EXTRA_DOMAIN=PRO_CKT")
        // The weighing button stays hidden until the recipe has started.
        assertEquals(View.GONE, stepView(0, R.id.ib_weighing_step).visibility)
        start()
        clickStep(0, R.id.ib_weighing_step)
        assertTrue(session.activity() is WeighingActivity)

        // Places a weight on the scale, lets the screen react and returns its verdict.
        fun state(grams: Float): String {
            KitchenScale.place(grams)
            session.settle()
            return session.activity().findViewById<TextView>(R.id.tv_weighing_state).text.toString()
        }
        assertEquals("arborio rice: 320 g", session.activity().findViewById<TextView>(R.id.tv_weighing_ingredient).text.toString())
        assertEquals("Add more", state(250f))
        assertEquals("Just right", state(330f))
        // For the 320 g target, 250 g is below the accepted band, 330 g inside it and 360 g above
        // it.
        assertEquals("Too much", state(360f))

        // the ingredients block weighs the ingredients in grams, from the one tapped
        session.back()
        // Back on the detail screen, where the ingredient list offers weighing as well.
        val ingredients = session.activity().findViewById<RecyclerView>(R.id.rv_ingredients)
        assertEquals(View.VISIBLE, session.activity().findViewById<View>(R.id.ib_ingredients_weighing).visibility)
        // getChildAt(1) is the second row laid out; tapping it opens weighing on that ingredient,
        // not on the first one.
        ingredients.getChildAt(1).findViewById<View>(R.id.cl_item_root).performClick()
        session.settle()
        assertEquals("brown mushrooms, sliced: 250 g", session.activity().findViewById<TextView>(R.id.tv_weighing_ingredient).text.toString())
    }

    @Test
    fun startingARecipeAsksForTheKitchenwareTheUserHasNotDeclared() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")
        clickStep(0, R.id.bt_sbs_next)
        // Nothing is declared yet, so the first start opens the declaration instead of moving on.
        assertTrue(session.activity() is KitchenwareDeclarationActivity)

        val box = session.activity().findViewById<LinearLayout>(R.id.ll_kitchenware_declaration_list).getChildAt(0) as CheckBox
        assertEquals("Roasting dish", box.text.toString())
        assertFalse(box.isChecked)
        box.performClick()
        session.click("bt_kitchenware_declaration_validate")
        // The validated declaration screen is finishing but is still the session's current
        // activity, so back() is what returns to the detail screen.
        assertTrue(session.activity().isFinishing)
        session.back()

        assertTrue(session.activity() is RecipeDetailActivity)
        // The start interrupted by the declaration went through: the first step now offers "Next
        // step".
        assertEquals("Next step", shown(0, R.id.bt_sbs_next))
        val declared = KoinJavaComponent.get(ApplianceSelectionApi::class.java).getAllUserKitchenware().blockingGet()
        // Only the ticked box is stored, under its kitchenware key.
        assertEquals(listOf("KW_ROASTING_DISH"), declared.map { it.kitchenwareKey })
    }

    @Test
    fun aRecipePushedToAPairedApplianceFollowsItsSteps() {
        // pair returns a handle whose recipeId and nextStep stand for the appliance's side.
        val cooker = PairedAppliances.pair("PRO_COO")
        session.route("RecipeDetailPath?topRecipeId=TOP_1019&variantId=REC_1019&EXTRA_DOMAIN=PRO_COO")
        // With an appliance paired for the recipe's domain, the first step's button sends the
        // recipe rather than starting it.
        assertEquals("Send to the appliance", shown(0, R.id.bt_sbs_next))
        // the appliance's dashboard below the steps
        fun dashboard(id: Int): String? = session.activity().findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()
        assertEquals("Ready", dashboard(R.id.tv_dashboard_appliance_state_name))
        assertEquals(null, dashboard(R.id.tv_dashboard_recipe_title))

        start()
        assertEquals("REC_1019", cooker.recipeId)
        assertEquals("Cooking on the appliance", shown(0, R.id.bt_sbs_next))
        assertEquals("Cooking", dashboard(R.id.tv_dashboard_appliance_state_name))
        assertEquals("Classic beef stew", dashboard(R.id.tv_dashboard_recipe_title))
        // The recipe has two steps, so the indicator reads 1/2 and then 2/2 after the appliance
        // moves on.
        assertEquals("Step 1/2", dashboard(R.id.tv_dashboard_step_indicator))

        // the cook moves on at the appliance; the app's own controls stay off
        cooker.nextStep()
        session.settle()
        assertEquals("Cooking on the appliance", shown(1, R.id.bt_sbs_next))
        // The step that the appliance moved past has its button disabled.
        assertFalse(stepView(0, R.id.bt_sbs_next).isEnabled)
        assertEquals("Step 2/2", dashboard(R.id.tv_dashboard_step_indicator))
    }

    @Test
    fun aStepsCookingPreferenceIsSetOnTheWheelAndKept() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1019&variantId=REC_1019&EXTRA_DOMAIN=PRO_COO")
        start()
        clickStep(0, R.id.btn_sbs_cooking_preferences)
        assertTrue(session.activity() is CookingPreferencesActivity)

        // a finger at the bottom of the wheel: half a turn
        val wheel = session.activity().findViewById<CookingWheelView>(R.id.cooking_wheel_view)
        // obtain takes downTime, eventTime, action, x, y and metaState; x = width/2 and y = height
        // put the finger at the bottom centre, 180 degrees from the top.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.width / 2f, wheel.height.toFloat(), 0))
        // Half a turn, 180 of 360 degrees, reads as 50 %.
        assertEquals("Browning level: 50 %", session.activity().findViewById<TextView>(R.id.tv_wheel_progress).text.toString())
        // saved, the screen answers its caller (not handed over here: the caller's tracking goes
        // through a process-wide object that keeps the first test's app)
        session.activity().findViewById<View>(R.id.bt_anchor).performClick()
        assertTrue(session.activity().isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(session.activity()).resultCode)
        assertEquals(listOf(UserCookingPreference("Browning level", "50")),
            CookingPreferencesManager.getInstance().fetchCookingPreferences("REC_1019_STEP_1"))
    }

    @Test
    fun theWheelTurnedPastTheTopStopsAtTheHighestLevel() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1019&variantId=REC_1019&EXTRA_DOMAIN=PRO_COO")
        start()
        clickStep(0, R.id.btn_sbs_cooking_preferences)

        // a finger just left of the top of the wheel, then moved just past it
        val wheel = session.activity().findViewById<CookingWheelView>(R.id.cooking_wheel_view)
        // Down 5 px left of the top centre is just short of a full turn; moving 5 px right crosses
        // the top.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.width / 2f - 5, 0f, 0))
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, wheel.width / 2f + 5, 0f, 0))

        // Crossing the top holds the value at 100 % instead of wrapping round to near 0 %.
        assertEquals("Browning level: 100 %", session.activity().findViewById<TextView>(R.id.tv_wheel_progress).text.toString())
    }
}
