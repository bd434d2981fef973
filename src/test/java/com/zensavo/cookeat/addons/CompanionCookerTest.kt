package com.zensavo.cookeat.addons

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.modrecipes.ui.R
import com.zensavo.stubs.appliance.PairedAppliances
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Cooking a recipe on the paired connected cooker, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class CompanionCookerTest {

    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    @After
    fun tearDown() {
        PairedAppliances.unpairAll()
    }

    private fun programView(): TextView =
        session.activity().findViewById<ViewGroup>(R.id.fl_dashboard_specific_widget_container).getChildAt(0) as TextView

    /** The program the cooker runs, as its dashboard shows it. */
    private fun program(): String = programView().text.toString()

    @Test
    fun aRecipeStartedOnThePairedCookerRunsEachStepsProgram() {
        val cooker = PairedAppliances.pair("PRO_COM")
        session.route("RecipeDetailPath?topRecipeId=TOP_1201&variantId=REC_1201&EXTRA_DOMAIN=PRO_COM")
        val steps = session.activity().findViewById<RecyclerView>(R.id.rv_detail_steps)
        steps.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bt_sbs_next).performClick()
        session.settle()

        // the recipe reaches the cooker with its downloaded program file, and its first step's program
        assertEquals("REC_1201", cooker.recipeId)
        assertEquals("CKBIN1 REC_1201: P1 MANUAL V11 10s; P2 SOUP_P1\n", String(cooker.binary!!))
        assertEquals(listOf("PROGRAM_000031"), cooker.programs)
        assertEquals("Program: Manual", program())
        // the line shows in full on the dashboard's page
        assertTrue(programView().height >= programView().lineHeight)

        // the cook moves on at the cooker: the app follows and sends that step's program
        cooker.nextStep()
        session.settle()
        assertEquals(listOf("PROGRAM_000021"), cooker.programs)
        assertEquals("Program: Smooth soup", program())
    }
}
