/*
 * Runs the fridge food selection presenter against a hand-written view, remote source and fridge
 * repository. They record what the presenter hands them: the foods shown, the maximum it refused
 * above and the keys saved. The presenter starts with M_FOOD_1 already chosen and a maximum of
 * two. The Rx io and main schedulers become trampoline in setUp, so each presenter call finishes
 * before the next assert, and tearDown puts them back.
 */
package com.zensavo.modrecipes.ui.marketingfood

import com.zensavo.modrecipes.api.marketingfood.model.dcpmodel.DcpMarketingFood
import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepository
import com.zensavo.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionItem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The choice of the fridge's ingredients: the search text ignores case and accents, and no more
 * foods than the most allowed can be chosen.
 */
class MarketingFoodSelectionRulesTest {

    /**
     * Ids follow list order: Crème fraîche M_FOOD_0, Citron M_FOOD_1, Cresson M_FOOD_2, Écrevisse
     * M_FOOD_3.
     */
    private val foods = listOf("Crème fraîche", "Citron", "Cresson", "Écrevisse").mapIndexed { i, name -> DcpMarketingFood("M_FOOD_$i", name) }
    private var shown: List<MarketingFoodSelectionItem> = emptyList()
    /**
     * Stays 0 until the presenter refuses a choice.
     */
    private var refusedAbove = 0
    private var saved: List<String> = emptyList()

    private val view = object : MarketingFoodSelectionContract.View {
        override fun setPresenter(presenter: MarketingFoodSelectionContract.Presenter) = Unit
        override fun isActive() = true
        override fun showLoading() = Unit
        override fun showLoadingError() = Unit
        override fun showIngredients(items: List<MarketingFoodSelectionItem>) { shown = items }
        override fun showSelectedCount(count: Int) = Unit
        override fun showMaxSelectionReached(maxCount: Int) { refusedAbove = maxCount }
        override fun onSelectionValidated(selectedItems: List<MarketingFoodSelectionItem>) = Unit
    }

    private val fridge = object : MyFridgeRepository {
        override val selectedIngredients: Maybe<List<String>> = Maybe.empty()
        // Appends rather than replaces, so a second save would show up in the check.
        override fun saveSelectedIngredients(ingredientKeys: List<String>) = Completable.fromAction { saved = saved + ingredientKeys }
        override fun deleteAllData() = Completable.fromAction { saved = emptyList() }
        override fun addListener(listener: MyFridgeRepository.MyFridgeRepositoryListener) = Unit
    }

    private val presenter = MarketingFoodSelectionPresenter(
        view, object : MarketingFoodRemoteDataSource { override fun getAllIngredients() = Single.just(foods) }, fridge, listOf("M_FOOD_1"), 2
    )

    @Before
    fun setUp() {
        // Trampoline runs scheduled work at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Puts the real schedulers back for other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theSearchIgnoresCaseAndAccentsAndTheChoiceStopsAtItsMost() {
        presenter.start()
        // Sorted by name with the accent set aside: Citron, Crème, Cresson, Écrevisse.
        assertEquals(listOf("Citron", "Crème fraîche", "Cresson", "Écrevisse"), shown.map { it.name })

        // "CREME" matches Crème fraîche but not Cresson.
        presenter.onSearchTextChanged("CREME")
        assertEquals(listOf("Crème fraîche"), shown.map { it.name })
        // The spaces are ignored and "ecr" matches Écrevisse.
        presenter.onSearchTextChanged(" ecr ")
        assertEquals(listOf("Écrevisse"), shown.map { it.name })

        // Choosing Écrevisse (M_FOOD_3) next to the preset M_FOOD_1 reaches the maximum of two.
        presenter.onIngredientClicked(shown.single())
        presenter.onSearchTextChanged("")
        // A third food, Cresson, is refused, and the view is told the maximum of 2.
        presenter.onIngredientClicked(shown.first { it.name == "Cresson" })
        assertEquals(2, refusedAbove)
        presenter.validateSelection()
        // Only the two accepted keys are saved, in this order.
        assertEquals(listOf("M_FOOD_1", "M_FOOD_3"), saved)
    }
}
