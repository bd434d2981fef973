/*
 * Opens the kitchenware details screen by its route after launching past the first dialog. It
 * checks the name, the appliance line, the recipe list, the accessory button and the empty state,
 * against a ContentPlatformServer started and stopped around each test. The third test calls
 * Get10MostPopularRecipesFromKitchenwareUseCase directly after pushing other appliance and
 * kitchenware choices into RecipesGateway, to check that those choices don't change the popular
 * recipes. Koin is read from the global context, and each test launches the app before any lookup.
 */
package com.zensavo.cookeat.kitchenware

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCase
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.Kitchenware
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The kitchenware details, opened by their route from the app's start, over the content platform
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class KitchenwareDetailsTest {

    private val session = AppSession()
    /**
     * Started in setUp and stopped in tearDown after the session is closed.
     */
    private lateinit var server: ContentPlatformServer

    @Before
    fun setUp() {
        server = startContentPlatform()
    }

    @After
    fun tearDown() {
        session.close()
        server.stop()
    }

    /**
     * Looks T up in the global Koin container of the launched app.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    private fun text(id: Int): String = session.activity().findViewById<TextView>(id).text.toString()

    /**
     * The three values go into the route as given, without URL encoding, so they must be plain
     * keys like those used here.
     */
    private fun openDetails(kitchenwareKey: String, applianceId: String, applianceGroup: String) {
        session.route("KitchenwareDetailPath?EXTRA_KITCHENWARE_KEY=$kitchenwareKey&EXTRA_APPLIANCE_ID=$applianceId&EXTRA_APPLIANCE_GROUP=$applianceGroup")
    }

    @Test
    fun theDetailsListThePopularRecipesAndTheUserDeclaresTheAccessory() {
        session.launch().click("android:button1")
        openDetails("KW_STEAM_BASKET", "APPLIANCE_15", "APPLIANCE_GROUP_15")

        assertTrue(session.log().toString(), session.activity() is KitchenwareDetailsActivity)
        assertEquals("Steam basket", text(R.id.tvKitchenwareDetailsName))
        // The appliance line names the appliance of group 15 passed in the route.
        assertEquals("For your Smart multicooker", text(R.id.tvKitchenwareDetailsAppliance))
        // 10 of its 12 recipes, then the entry that shows them all
        val recipes = session.activity().findViewById<RecyclerView>(R.id.rvKitchenwareDetailsRecipes)
        assertEquals(11, recipes.adapter!!.itemCount)

        // Declaring the accessory shows the owned label and stores exactly one Kitchenware, read
        // back through GetSelectedKitchenwareUseCase.
        session.click("btKitchenwareDetailsAddAccessory")
        assertTrue(session.activity().findViewById<TextView>(R.id.tvKitchenwareDetailsOwned).isVisible)
        assertEquals(setOf(Kitchenware("KW_STEAM_BASKET")), koin<GetSelectedKitchenwareUseCase>().invoke())

        // Position 10 is the last item, the see-all entry; findViewHolderForAdapterPosition
        // returns null for items not laid out, so the list is scrolled and settled first.
        recipes.scrollToPosition(10)
        session.settle()
        recipes.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        session.settle()
        // The see-all entry routes to a recipe search filtered on topRecipe.kitchenwares.key equal
        // to KW_STEAM_BASKET.
        assertTrue(session.log().last(), session.log().last().contains("cookeat://recipes?field=topRecipe.kitchenwares.key&value=KW_STEAM_BASKET"))
    }

    @Test
    fun aKitchenwareWithoutRecipeShowsTheBrandsSearchErrorArt() {
        session.launch().click("android:button1")
        // The baking pan with appliance group 21 has no recipe, so the empty state shows instead
        // of the list.
        openDetails("KW_BAKING_PAN", "APPLIANCE_21", "APPLIANCE_GROUP_21")

        assertEquals("Baking pan", text(R.id.tvKitchenwareDetailsName))
        assertTrue(session.activity().findViewById<android.view.View>(R.id.llKitchenwareDetailsNoRecipe).isVisible)
        val art = session.activity().findViewById<ImageView>(R.id.ivKitchenwareDetailsNoRecipe)
        // createdFromResId tells which drawable resource the ImageView's image was built from,
        // here the search error art.
        assertEquals(R.drawable.ic_search_error, shadowOf(art.drawable).createdFromResId)
    }

    @Test
    fun thePopularRecipesAreThoseOfTheKitchenwareForItsApplianceGroupWhateverTheUserHas() {
        session.launch().click("android:button1")
        val gateway = koin<RecipesGateway>()
        // the user's own appliance and kitchenware narrow their searches, not this one
        gateway.selectedAppliances.onNext(setOf(Appliance("APPLIANCE_GROUP_21", "PRO_ACT")))
        gateway.kitchenware.onNext(setOf(Kitchenware("KW_GRILL_RACK")))
        val popular = koin<Get10MostPopularRecipesFromKitchenwareUseCase>()

        // The steam basket has 12 recipes in group 15, so the result is capped at 10; the dicing
        // grid has three.
        val steamBasket = popular("KW_STEAM_BASKET", "APPLIANCE_GROUP_15").blockingGet()
        val dicingGrid = popular("KW_DICING_GRID", "APPLIANCE_GROUP_15").blockingGet()

        assertEquals(10, steamBasket.size)
        // Every returned id must be one of the twelve listed below; which ten come back is not
        // checked.
        assertTrue(steamBasket.all { recipe -> recipe.fid.functionalId in STEAM_BASKET_RECIPES })
        // For the dicing grid, both the recipes and their order are checked.
        assertEquals(listOf("REC_1115", "REC_1118", "REC_1119"), dicingGrid.map { it.fid.functionalId })
    }

    private companion object {
        /**
         * All twelve recipes of the steam basket in group 15; the details screen lists 10 of them.
         */
        val STEAM_BASKET_RECIPES = setOf(
            "REC_1002", "REC_1004", "REC_1006", "REC_1008", "REC_1017", "REC_1019",
            "REC_1021", "REC_1103", "REC_1105", "REC_1106", "REC_1111", "REC_1112"
        )
    }
}
