package com.zensavo.modrecipes.ui.recipe.sbs.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.sbs.kitchenware.declaration.KitchenwareDeclarationActivity
import com.zensavo.stubs.appliance.PairedAppliances
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard of a paired appliance on the recipe detail, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private val session = AppSession()
    private lateinit var server: ContentPlatformServer

    @Before
    fun setUp() {
        server = startContentPlatform()
        session.launch().click("android:button1")
    }

    @After
    fun tearDown() {
        PairedAppliances.unpairAll()
        session.close()
        server.stop()
    }

    private fun text(id: Int): String? =
        session.activity().findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()

    @Test
    fun theDashboardShowsThePushedRecipeAndFollowsTheAppliancesStep() {
        val cooker = PairedAppliances.pair("PRO_COO")
        session.route("RecipeDetailPath?topRecipeId=TOP_1019&variantId=REC_1019&EXTRA_DOMAIN=PRO_COO")
        assertEquals("Ready", text(R.id.tv_dashboard_appliance_state_name))
        assertEquals(null, text(R.id.tv_dashboard_recipe_title))

        // the first step's button pushes the recipe to the appliance
        val steps = session.activity().findViewById<RecyclerView>(R.id.rv_detail_steps)
        steps.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bt_sbs_next).performClick()
        session.settle()
        if (session.activity() is KitchenwareDeclarationActivity) session.back()
        assertEquals("Cooking", text(R.id.tv_dashboard_appliance_state_name))
        assertEquals("Classic beef stew", text(R.id.tv_dashboard_recipe_title))
        assertEquals("Step 1/2", text(R.id.tv_dashboard_step_indicator))

        cooker.nextStep()
        session.settle()
        assertEquals("Step 2/2", text(R.id.tv_dashboard_step_indicator))
    }
}
