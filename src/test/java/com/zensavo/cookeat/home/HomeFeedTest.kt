package com.zensavo.cookeat.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.detail.RecommendationDetailActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.mealplanning.clearRealm
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.ui.MealPlanningActivity
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.news.NewsArticleActivity
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.SHOPPING_LIST_SCHEMA_NAME
import com.zensavo.modnews.api.NewsRepository
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home screen's inspiration feed, the recommendations list and the news article, from the
 * app's start, over the content platform stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeFeedTest {

    private val session = AppSession()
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

    private fun home() {
        // past the cookies consent, on the home screen
        session.launch().click("android:button1")
        assertTrue(session.log().toString(), session.activity() is HomeActivity)
    }

    private fun blocks(): RecyclerView = session.activity().findViewById(R.id.rvBlock)

    private fun list(id: Int): RecyclerView = session.activity().findViewById(id)

    @Test
    fun theFeedShowsTheNewsTheRecommendationsAndThePacks() {
        home()

        // nothing planned today: no meal-plan block
        assertEquals(3, blocks().adapter!!.itemCount)
        assertEquals("Five ways to use up leftover rice", session.activity().findViewById<TextView>(R.id.tvInspirationNewsTitle).text.toString())
        // the five best-rated public and community recipes of en/US, today's suggestion among them first
        assertEquals(5, list(R.id.rvInspirationRecommendation).adapter!!.itemCount)
        // the first five published en/US packs of the app's domain, then the tile to all packs
        assertEquals(6, list(R.id.rvInspirationPack).adapter!!.itemCount)
        val firstPack = list(R.id.rvInspirationPack).getChildAt(0)
        assertEquals("Baking basics", firstPack.findViewById<TextView>(R.id.tvInspirationPackItemTitle).text.toString())

        // the pack screens are not part of the app yet: their routes go unanswered
        firstPack.performClick()
        session.settle()
        assertTrue(session.log().toString(), session.log().any { it.contains("cookeat://pack-detail?id=PACK_2002") })
    }

    @Test
    fun todaysPlannedMealShowsUnderTheNews() {
        val mealPlannings = GlobalContext.get().koin.get<MealPlanningRepository>()
        val today = MealPlanningDateUtils.getCurrentDate()
        mealPlannings.addMealPlanning("REC_1001", today, false).blockingAwait()
        home()

        assertEquals(4, blocks().adapter!!.itemCount)
        val meals = blocks().getChildAt(1).findViewById<RecyclerView>(R.id.rvInspirationMealPlanning)
        assertEquals(1, meals.adapter!!.itemCount)
        assertEquals(mealPlannings.getMealPlannings(today, today).blockingGet().single().name,
            meals.getChildAt(0).findViewById<TextView>(R.id.tvItemRecipeTitle).text.toString())

        // the planned recipe opens on its screen
        meals.getChildAt(0).performClick()
        session.settle()
        assertTrue(session.log().toString(), session.log().any { it.contains("variantId=REC_1001") && it.contains("EXTRA_IS_PERSONAL=false") })
        session.back().click("tvInspirationMealPlanningTitle")
        assertTrue(session.log().toString(), session.activity() is MealPlanningActivity)
    }

    @Test
    fun aPlannedMealsMoreOpensItsActions() {
        clearRealm(SHOPPING_LIST_SCHEMA_NAME)
        GlobalContext.get().koin.get<MealPlanningRepository>().addMealPlanning("REC_1001", MealPlanningDateUtils.getCurrentDate(), false).blockingAwait()
        home()
        val more = { blocks().getChildAt(1).findViewById<RecyclerView>(R.id.rvInspirationMealPlanning).getChildAt(0).findViewById<View>(R.id.ivItemMore).performClick(); session.settle() }
        val actions = listOf(R.string.recipes_detail_add_to_shopping_list_recipe_button_title, R.string.recipes_detail_modify_recipe_button_title,
            R.string.recipes_detail_remove_from_menu_recipe_button_title).map { session.activity().getString(it) }

        // the meal's actions, as the plan offers them: its ingredients go to a list, that the snackbar opens in the plan
        more()
        val sheet = session.dialog()!!.findViewById<ViewGroup>(R.id.clRoot)
        assertEquals(actions, (0 until sheet.childCount).map { sheet.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        session.tap(actions[0]).tap("A new list").click("snackbar_action")
        val list = GlobalContext.get().koin.get<ShoppingListRepository>().allShoppingListsRelay.blockingFirst().single()
        assertEquals(listOf("REC_1001"), list.recipeIngredients.map { it.recipeVariantId }.distinct())
        assertTrue(session.log().toString(), session.activity() is MealPlanningActivity)
        assertEquals(list.title, session.activity().findViewById<TextView>(R.id.tvShoppingListDetailTitle).text.toString())

        // removed from the feed
        session.back().back().back()
        more()
        session.tap(actions[2])
        assertEquals(3, blocks().adapter!!.itemCount)
    }

    @Test
    fun aTapOnARecommendationOpensTheRecommendationsList() {
        home()

        list(R.id.rvInspirationRecommendation).getChildAt(0).performClick()
        session.settle()

        assertTrue(session.log().toString(), session.activity() is RecommendationDetailActivity)
        // the information, then the 67 published public and community en/US recipes
        assertEquals(2, blocks().adapter!!.itemCount)
        assertEquals(67, list(R.id.rvRecommendationDetail).adapter!!.itemCount)
        // today's suggestion, then the best rated, the community's banana bread, among the first two;
        // the recommendations' durations come in seconds; their tiles show minutes, as elsewhere
        val bananaBread = (0..1).map { list(R.id.rvRecommendationDetail).getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvRecipeTileTitle).text.toString() == "Grandma's banana bread" }
        assertEquals("1 h 30", bananaBread.findViewById<TextView>(R.id.tvRecipeTileDuration).text.toString())

        // a tile's add action offers its notebooks and a meal plan
        list(R.id.rvRecommendationDetail).getChildAt(0).findViewById<View>(R.id.ibRecipeTileAdd).performClick()
        session.settle()
        val actions = session.dialog()!!.findViewById<ViewGroup>(R.id.clRoot)
        assertEquals(listOf(R.string.recipes_detail_add_recipe_to_notebook_button_title, R.string.recipes_detail_add_recipe_to_menu_button_title)
            .map { session.activity().getString(it) }, (0 until actions.childCount).map { actions.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        session.dialog()!!.dismiss()

        session.click("ibRecommendationDetailInformationClose")
        assertEquals(1, blocks().adapter!!.itemCount)
    }

    @Test
    fun withTheServerDownTheFeedShowsItsErrorState() {
        server.stop()
        home()

        assertNotNull(session.activity().findViewById<View>(R.id.btBlockErrorRetry))
        assertEquals(1, blocks().adapter!!.itemCount)
    }

    @Test
    fun theNewsLinkOpensTheArticle() {
        home()
        val news = GlobalContext.get().koin.get<NewsRepository>()
        val fetched = mutableListOf<String>()
        loadKoinModules(module(override = true) {
            factory<NewsRepository> { object : NewsRepository by news { override fun getNews(id: String) = news.getNews(id).doOnSubscribe { fetched += id } } }
        })
        val text = { id: Int -> session.activity().findViewById<TextView>(id).text.toString() }

        session.route("NewsArticlePath?id=NEWS_3001")

        assertTrue(session.log().toString(), session.activity() is NewsArticleActivity)
        assertEquals("Five ways to use up leftover rice", text(R.id.tvNewsArticleTitle))
        assertEquals(listOf("NEWS_3001"), fetched)

        // an article about an appliance the user does not have: the dialog, not the article
        session.route("NewsArticlePath?id=NEWS_3003")
        assertEquals(session.activity().getString(R.string.common_error_wrong_domain_title),
            session.dialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals("", text(R.id.tvNewsArticleTitle))

        // an article that can't be loaded tells so
        session.dialog()!!.dismiss()
        session.route("NewsArticlePath?id=NEWS_9999")
        assertEquals(session.activity().getString(R.string.news_alert_no_internet_connexion_for_news), text(R.id.tvNewsArticleError))
    }
}
