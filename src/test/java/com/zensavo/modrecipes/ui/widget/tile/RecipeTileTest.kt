/*
 * Maps one recipe bean into a tile model and checks it two ways: on a tile inflated straight from
 * the partner tile layout, and through the partner list adapter that binds the same model. The
 * first test reads the tile's views and counts its button callbacks. The second records, in order,
 * the callbacks the adapter forwards. Both tests take the domain service from Koin's global
 * context when the class is created, so a Koin context must already be started by then.
 */
package com.zensavo.modrecipes.ui.widget.tile

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.beans.get.RecipesCommunity
import com.zensavo.modrecipes.api.beans.get.RecipesDomain
import com.zensavo.modrecipes.api.beans.get.RecipesDuration
import com.zensavo.modrecipes.api.beans.get.RecipesFid
import com.zensavo.modrecipes.api.beans.get.RecipesGroupingId
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.partner.ui.adapter.ProfilePartnerRecipesAdapter
import com.zensavo.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The recipe tile as the partner page uses it: mapped from a recipe bean with the app's domains,
 * inflated from the partner tile layout, with the brand's icons from the app's Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeTileTest {

    private val context = RuntimeEnvironment.getApplication()
    private val domainService: GSDomainService = GlobalContext.get().koin.get()

    /**
     * The one bean both tests use. Its grouping id, fid and domain key (TOP_1, VARIANT_1, PRO_COO)
     * are what the partner list must report, and its total time of 90 is what the duration label
     * shows.
     */
    private val recipe = RecipesRecipe()
        .setFid(RecipesFid().setFunctionalId("VARIANT_1"))
        .setGroupingId(RecipesGroupingId().setFunctionalId("TOP_1"))
        .setTitle("Tomato soup")
        .setDomain(RecipesDomain().setKey("PRO_COO"))
        .setDurations(RecipesDuration().setTotalTime(90))
        .setCommunityTopRecipe(RecipesCommunity().setRating(4.5f))

    @Test
    fun showsTheMappedRecipeAndReportsItsActions() {
        // isMultiAppliance is the only difference from the model built for the list test. The
        // tests expect the domain icon visible with true and GONE with false.
        val model = recipe.RecipeModelMapper(domainService, isMultiAppliance = true)
        // The layout is inflated without a parent, and the tile is found by id inside it, so the
        // layout must hold a RecipeTile with the id vRecipeTile.
        val tile = LayoutInflater.from(context)
            .inflate(R.layout.view_profilepartner_recipe_tile, null)
            .findViewById<RecipeTile>(R.id.vRecipeTile)
        var bookmarkClicks = 0
        var addClicks = 0

        tile.setRecipe(model)
        tile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() {
                bookmarkClicks++
            }
        })
        tile.setOnAddRecipeClicked { addClicks++ }

        assertEquals("Tomato soup", tile.findViewById<TextView>(R.id.tvRecipeTileTitle).text.toString())
        // The 90 of the bean's total time is shown as minutes: 90 gives 1 hour and 30 minutes,
        // written "1 h 30".
        assertEquals("1 h 30", tile.findViewById<TextView>(R.id.tvRecipeTileDuration).text.toString())
        val domainIcon = tile.findViewById<ImageView>(R.id.ivRecipeTileDomain)
        assertEquals(View.VISIBLE, domainIcon.visibility)
        // The icon's content description carries the domain's name string, so screen readers can
        // announce the domain.
        assertEquals(context.getString(R.string.domain_name_pro_coo), domainIcon.contentDescription)

        tile.findViewById<View>(R.id.ibRecipeTileBookmark).performClick()
        tile.findViewById<View>(R.id.ibRecipeTileAdd).performClick()
        // Each count being exactly 1 shows that one click gives one callback, and that neither
        // button fires the other's listener.
        assertEquals(1, bookmarkClicks)
        assertEquals(1, addClicks)
    }

    @Test
    fun partnerListReportsTheIdsOfTheTappedRecipe() {
        // Each callback appends a string, so one assertion checks both which callbacks ran and
        // their order.
        val calls = mutableListOf<String>()
        val adapter = ProfilePartnerRecipesAdapter(object : ProfilePartnerRecipesAdapter.OnClickListener {
            override fun onRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) {
                calls += "tile $topRecipeId $variantId $recipeDomainKey"
            }

            override fun onBookmarkClick(topRecipeId: String, variantId: String) {
                calls += "bookmark $topRecipeId $variantId"
            }

            override fun onAddRecipeClicked(topRecipeId: String, variantId: String) {
                calls += "add $topRecipeId $variantId"
            }
        })
        // The ids given with the model are read from the same bean, so the reported ids can be
        // checked against its values.
        adapter.setItems(listOf(ProfilePartnerRecipesAdapterItem(
            recipe = recipe.RecipeModelMapper(domainService, isMultiAppliance = false),
            topRecipeId = recipe.groupingId.functionalId,
            variantId = recipe.fid.functionalId,
            domainKey = recipe.domain.key
        )))
        // The holder is created and bound by hand, with no layout pass. A RecyclerView with a
        // layout manager serves only as the parent for inflation, and view type 0 is passed.
        val holder = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0)
        adapter.onBindViewHolder(holder, 0)

        holder.itemView.findViewById<View>(R.id.ibRecipeTileBookmark).performClick()
        holder.itemView.findViewById<View>(R.id.ibRecipeTileAdd).performClick()
        // A click on the holder's root view is the tile click. It is expected last, after the
        // bookmark and add clicks.
        holder.itemView.performClick()

        // Only the tile callback carries the domain key. The bookmark and add callbacks get just
        // the two ids.
        assertEquals(listOf("bookmark TOP_1 VARIANT_1", "add TOP_1 VARIANT_1", "tile TOP_1 VARIANT_1 PRO_COO"), calls)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.ivRecipeTileDomain).visibility)
    }
}
