/*
 * Checks the recipe detail screen opened by route on an AppSession: its blocks, yield switching,
 * sharing, reports, removed and slow recipes, labels, nutrition, nested recipes, and step
 * slideshows and videos. Helpers read texts and list counts by view id, pick the visible view
 * among step rows, find the slideshow fragment, and capture the next started intent. Some tests
 * change the app's wiring. One switches a feature flag on. Another overrides RecipeRepository in
 * Koin with one that never answers, and replaces the computation scheduler with a TestScheduler so
 * the ten-second timeout is driven by hand.
 */
package com.zensavo.modrecipes.ui.recipe.detail

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.feature.UGC_FEATURE_KEY
import com.zensavo.modrecipes.api.feature.UgcFeature
import com.zensavo.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.ActionsBottomSheetFragment
import com.zensavo.modrecipes.ui.nutritionalinformation.ui.NutritionalInformationActivity
import com.zensavo.modrecipes.ui.recipe.detail.slideshow.SlideshowBottomSheetDialogFragment
import com.zensavo.modrecipes.ui.recipe.improved.ImprovedRecipeActivity
import com.zensavo.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.modrecipes.ui.videoplayer.VideoPlayerActivity
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

/**
 * The recipe detail, from the app's start, over the content platform stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailTest {

    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)

    private fun text(id: Int): String = session.activity().findViewById<TextView>(id).text.toString()

    /**
     * !! fails when the list has no adapter yet.
     */
    private fun itemCount(id: Int): Int = session.activity().findViewById<RecyclerView>(id).adapter!!.itemCount

    /**
     * Opens the chicken variant, which shows 4 servings, as several tests' starting point.
     */
    private fun openChicken() = session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001&EXTRA_DOMAIN=PRO_CKT")

    /** The shown view [id] among the steps (the steps share their views' ids). */
    private fun stepView(id: Int): View {
        val steps = session.activity().findViewById<RecyclerView>(R.id.rv_detail_steps)
        return (0 until steps.childCount).mapNotNull { steps.getChildAt(it).findViewById<View>(id) }.first { it.visibility == View.VISIBLE }
    }

    /**
     * single() fails unless exactly one slideshow fragment is attached.
     */
    private fun slideshow() = (session.activity() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SlideshowBottomSheetDialogFragment>().single()

    /** The activity that [action] starts (before the session follows it). */
    private fun started(action: () -> Unit): Intent {
        action()
        // nextStartedActivity takes the oldest start from Robolectric's queue, so each call
        // returns the next intent in order.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { session.settle() }
    }

    @Test
    fun aRecipeOpenedFromAListShowsItsBlocksAndSteps() {
        session.route("RecipesPath?EXTRA_QUERY=lemon")
        // single() holds because the search screen hosts one fragment, the recipes list.
        val fragment = (session.activity() as FragmentActivity).supportFragmentManager.fragments.single() as RecipesFragment<*>
        // The row is found by title, so result order does not matter; indexOfFirst gives -1 when
        // absent, and then the view holder lookup below fails.
        val position = fragment.recipesAdapter.items.indexOfFirst { (it as? RecipeAdapterModel)?.recipe?.title == "Lemon herb roast chicken" }
        session.activity().findViewById<RecyclerView>(R.id.frv_home).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        session.settle()

        assertTrue(session.activity() is RecipeDetailActivity)
        assertEquals("Lemon herb roast chicken", text(R.id.placeholder_recipe_detail_title))
        assertEquals("Harbor Lane Kitchen", text(R.id.tv_creator_description))
        // Total time reads as hours and minutes, so 85 minutes shows as 1 h 25.
        assertEquals("1 h 25", text(R.id.tvTimeTotal))
        assertEquals(3, itemCount(R.id.rv_ingredients))
        assertEquals("3 steps", text(R.id.tv_sbs_header_count))
    }

    @Test
    fun aCommunityRecipesAuthorOpensTheSearchOfTheirRecipes() {
        // The UGC feature is switched on before the page opens.
        GlobalContext.get().koin.get<FeatureFlagService>().saveFeature(UGC_FEATURE_KEY, UgcFeature(true, "https://recipes.example/create"))
        session.route("RecipeDetailPath?topRecipeId=TOP_1027&variantId=REC_1027&EXTRA_DOMAIN=PRO_CKT")
        // Taps the creator line by its own text, whatever the author's name is.
        session.tap(text(R.id.tv_creator_description))

        val fragment = (session.activity() as FragmentActivity).supportFragmentManager.fragments.single() as RecipesFragment<*>
        // The search opened from the author lists only that author's one recipe.
        assertEquals(listOf("Grandma's banana bread"), fragment.recipesAdapter.items.mapNotNull { (it as? RecipeAdapterModel)?.recipe?.title })
    }

    @Test
    fun choosingAnotherYieldLoadsItsVariant() {
        openChicken()
        assertEquals("4 servings", text(R.id.tv_pack_yield_yield))

        session.click("tv_pack_yield_yield")
        // Tapping the yield opens a list dialog of YieldSelectorItem rows.
        val yields = (session.dialog() as AlertDialog).listView
        // Three yields in ascending order, so index 0 picks 2 servings.
        assertEquals(listOf("2 servings", "4 servings", "8 servings"), (0 until yields.count).map { (yields.adapter.getItem(it) as com.zensavo.modrecipes.ui.widget.yieldselector.YieldSelectorItem).yield })
        yields.performItemClick(null, 0, 0)
        session.settle()

        assertEquals("2 servings", text(R.id.tv_pack_yield_yield))
        // The smaller variant has its own ingredient text and 2 steps instead of 3.
        assertEquals("small chicken (about 800 g)", text(R.id.tv_ingredient_description))
        assertEquals("2 steps", text(R.id.tv_sbs_header_count))
    }

    @Test
    fun anAutomaticallyGeneratedYieldIsExplainedOnce() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001_Y8")
        // The first opening of this variant starts YieldActivity, which is found among the session
        // log's started entries.
        assertTrue(session.log().any { it.startsWith("started " + com.zensavo.modrecipes.ui.recipe.detail.block.packyield.YieldActivity::class.java.name) })

        // The log size marks where the second opening's entries begin.
        val explanations = session.log().size
        session.route("RecipeDetailPath?topRecipeId=TOP_1001&variantId=REC_1001_Y8")
        // drop skips the earlier entries, so only the second opening is searched.
        assertTrue(session.log().drop(explanations).none { it.contains("YieldActivity") })
    }

    @Test
    fun sharingSendsTheRecipesYieldIngredientsStepsAndLink() {
        openChicken()
        val header = session.activity().findViewById<ImageView>(R.id.iv_recipe_detail_image)
        // Waits up to 100 rounds of 50 ms, about five seconds, for the header image, settling each
        // round; it goes on even if no image arrives.
        repeat(100) { if (header.drawable == null) { Thread.sleep(50); session.settle() } }

        // Sharing starts a chooser, and the actual share intent travels as its EXTRA_INTENT.
        val chooser = started { shadowOf(session.activity()).clickMenuItem(R.id.action_share) }

        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text holds the yield heading, one ingredient per line, a Steps heading with each
        // step on a tab-indented line, and then the recipe link after a line holding a single
        // space.
        assertEquals(
            "Ingredients for 4 servings\n\nwhole chicken (about 1.6 kg)\nlemons, halved\nchopped thyme and rosemary\n\nSteps" +
                "\n\tRub the chicken with the herbs, salt and a little oil, and put the lemon halves inside." +
                "\n\tRoast at 200 °C for 55 minutes, basting twice with the pan juices." +
                "\n\tRest the chicken for 10 minutes under foil before carving." +
                "\n \nhttps://cookeat.zensavo.com/recipe/REC_1001",
            text
        )
    }

    @Test
    fun sharingBeforeTheImageHasLoadedSendsTheRecipeWithoutIt() {
        openChicken()
        // Clears the header image to stand for sharing before it has loaded.
        session.activity().findViewById<ImageView>(R.id.iv_recipe_detail_image).setImageDrawable(null)

        val chooser = started { shadowOf(session.activity()).clickMenuItem(R.id.action_share) }

        // Only the start is checked: the text still leads with the ingredients heading.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Ingredients for 4 servings"))
    }

    @Test
    fun aRemovedRecipeSaysSo() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1099&variantId=REC_1099")

        // The removal message is read from the latest alert dialog that Robolectric recorded.
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("This recipe has been removed.", dialog.message.toString())
    }

    @Test
    fun aRecipeStillLoadingAfterTenSecondsCannotBeOpened() {
        // override = true replaces the app's RecipeRepository binding for this test.
        loadKoinModules(module(override = true) {
            factory<RecipeRepository> {
                object : RecipeRepository {
                    /**
                     * Single.never and Completable.never never emit, so the recipe stays loading.
                     */
                    override fun getRecipe(variantId: String, applianceGroupId: String?, status: RecipesConstants.Status) = Single.never<com.zensavo.modrecipes.api.beans.get.RecipesRecipe>()
                    override fun deleteRecipe(functionalId: String, applianceGroupId: String?, status: RecipesConstants.Status) = io.reactivex.Completable.never()
                }
            }
        })
        val clock = TestScheduler()
        // Set before the page opens, since a timeout picks its scheduler when it is built; the
        // timeout then fires only when this clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        openChicken()

        // Ten seconds of virtual time pass, enough to reach the timeout.
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        session.settle()

        // The expected message comes from the app's string resource, not from a literal.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.recipes_details_error_access_error_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun aBrandRecipeIsReportedByMailAndACommunityRecipeInTheReportSheet() {
        openChicken()
        // A brand recipe's report button starts a mail chooser.
        val chooser = started { stepView(R.id.bt_sbs_footer_report).performClick() }
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail is addressed to the report inbox, and its body names the variant id.
        assertEquals(listOf("recipe-reports@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("REC_1001"))
        // the footer's buttons read on the page
        val page = ContextCompat.getColor(session.activity(), R.color.brand_cookeat_background_main)
        for (button in listOf(R.id.bt_sbs_footer_share_mail, R.id.bt_sbs_footer_share_others, R.id.bt_sbs_footer_report)) {
            // 4.5:1 is the WCAG AA minimum contrast for normal text.
            assertTrue(ColorUtils.calculateContrast((stepView(button) as TextView).currentTextColor, page) >= 4.5)
        }

        // A community recipe's report opens an ActionsBottomSheetFragment instead of mail, and its
        // root holds 3 children.
        session.route("RecipeDetailPath?topRecipeId=TOP_1027&variantId=REC_1027")
        stepView(R.id.bt_sbs_footer_report).performClick()
        session.settle()
        val sheet = (session.activity() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ActionsBottomSheetFragment>().single()
        assertEquals(3, sheet.requireView().findViewById<android.view.ViewGroup>(R.id.clRoot).childCount)
    }

    @Test
    fun aReworkedRecipesLabelOpensWhatAnImprovedRecipeIs() {
        // Tapping the Improved label opens ImprovedRecipeActivity.
        session.route("RecipeDetailPath?topRecipeId=TOP_1005&variantId=REC_1005&EXTRA_DOMAIN=PRO_CKT").tap("Improved")
        assertTrue(session.activity() is ImprovedRecipeActivity)
    }

    @Test
    fun theNutritionalInformationLinkOpensThePortionsOrSaysTheyAreNotAvailable() {
        // This recipe has nutrition portions: the list holds 2, and the unavailable view is gone.
        session.route("RecipeDetailPath?topRecipeId=TOP_1004&variantId=REC_1004&EXTRA_DOMAIN=PRO_CKT").click("tv_ingredients_nutritional_information")
        assertTrue(session.activity() is NutritionalInformationActivity)
        assertEquals(2, itemCount(R.id.rv_nutritional_information))
        assertEquals(View.GONE, session.activity().findViewById<View>(R.id.v_unavailable_content).visibility)

        // This recipe has no portions, so the unavailable view shows.
        session.route("RecipeDetailPath?topRecipeId=TOP_1003&variantId=REC_1003&EXTRA_DOMAIN=PRO_CKT").click("tv_ingredients_nutritional_information")
        assertEquals(View.VISIBLE, session.activity().findViewById<View>(R.id.v_unavailable_content).visibility)
    }

    @Test
    fun anIngredientThatIsARecipeOpensItWithItsParentsTileLeadingBack() {
        // Tapping the ingredient by its name opens that recipe's own detail page.
        session.route("RecipeDetailPath?topRecipeId=TOP_1137&variantId=REC_1137&EXTRA_DOMAIN=PRO_CKT").tap("Roast chicken with herbs")
        assertEquals("Roast chicken with herbs", text(R.id.placeholder_recipe_detail_title))

        // Tapping the parent's tile returns to the parent recipe's detail page.
        session.tap("Chicken pot pie").closeFinished()
        assertEquals("Chicken pot pie", text(R.id.placeholder_recipe_detail_title))
    }

    @Test
    fun aStepsCorrectionOpensItsSlides() {
        session.route("RecipeDetailPath?topRecipeId=TOP_1013&variantId=REC_1013&EXTRA_DOMAIN=PRO_CKT")
        // The correction button on a step opens a slideshow of 2 pages.
        stepView(R.id.btn_sbs_slideshow_correction).performClick()
        session.settle()
        val slideshow = slideshow()
        assertEquals(2, slideshow.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_recipe_slideshow).adapter!!.itemCount)
    }

    @Test
    fun aStepsTipOpensItsSlideshowAndATechniqueItsVideo() {
        openChicken()
        // A tip's button opens a 2-page slideshow, which is dismissed before the video check.
        stepView(R.id.btn_sbs_slideshow_tip).performClick()
        session.settle()
        val slideshow = slideshow()
        assertEquals(2, slideshow.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_recipe_slideshow).adapter!!.itemCount)
        slideshow.dismiss()
        session.settle()

        stepView(R.id.iv_sbs_play_overlay_image).performClick()
        session.settle()
        assertTrue(session.activity() is VideoPlayerActivity)
        // The video address ends with the technique file, its path separator percent-encoded as
        // %2F.
        assertTrue(session.activity().intent.data.toString().endsWith("videos%2Ftechnique-trussing.mp4"))
    }
}
