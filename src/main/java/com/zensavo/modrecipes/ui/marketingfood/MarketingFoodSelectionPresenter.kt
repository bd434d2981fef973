/*
 * Loads the marketing foods once, then rebuilds the displayed list from them, the chosen keys and
 * the search text after every change. The first start fetches from the remote data source on an io
 * thread, sorts by the locale's collator and returns to the main thread. Later starts redisplay
 * the cached list. Validation empties the fridge store, saves the chosen keys and then reports the
 * chosen items to the view. Every subscription goes into one composite, which stop clears.
 */
package com.zensavo.modrecipes.ui.marketingfood

import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepository
import com.zensavo.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.Collator
import java.text.Normalizer
import java.util.Locale

/**
 * The marketing foods in alphabetical order, those of [preselectedIds] chosen; a search text keeps
 * the foods whose name holds it (case and accents ignored). At most [maxSelectedCount] foods can be
 * chosen; the choice replaces the ingredients of the fridge.
 */
internal class MarketingFoodSelectionPresenter(
    private val view: MarketingFoodSelectionContract.View,
    private val marketingFoodRemoteDataSource: MarketingFoodRemoteDataSource,
    private val myFridgeRepository: MyFridgeRepository,
    preselectedIds: List<String>,
    private val maxSelectedCount: Int
) : MarketingFoodSelectionContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * Stays null until the first successful load, and start uses that to decide between loading
     * and redisplaying.
     */
    private var items: List<MarketingFoodSelectionItem>? = null
    /**
     * Keeps keys in the order they were chosen, preselected first, and drops duplicates. For
     * example, ["a", "a", "b"] holds two keys. This order is the order that gets saved.
     */
    private val selectedIds = LinkedHashSet(preselectedIds)
    private var searchText = ""

    override fun start() {
        if (items != null) {
            showItems()
            return
        }
        if (view.isActive()) view.showLoading()
        // The collator compares names by the default locale's rules, so "Éclair" sorts among the E
        // names rather than after Z.
        val collator = Collator.getInstance(Locale.getDefault())
        // The loaded foods are stored unselected. Their flags are set from selectedIds each time
        // showItems runs, so the rows always match the current set.
        marketingFoodRemoteDataSource.getAllIngredients()
            .subscribeOn(Schedulers.io())
            .map { foods -> foods.sortedWith(compareBy(collator) { it.name }) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Loading the marketing foods failed")
                    if (view.isActive()) view.showLoadingError()
                },
                onSuccess = { foods ->
                    items = foods.map { MarketingFoodSelectionItem(it.id, it.name, false) }
                    showItems()
                }
            )
            .addTo(disposables)
    }

    override fun onSearchTextChanged(text: String) {
        searchText = text
        showItems()
    }

    override fun onIngredientClicked(item: MarketingFoodSelectionItem) {
        // A successful remove means the key was chosen, so the click un-chooses it. Otherwise the
        // key is added only below the maximum. With a maximum of 10 and 10 chosen, an eleventh
        // click just shows the message.
        when {
            selectedIds.remove(item.id) -> Unit
            selectedIds.size < maxSelectedCount -> selectedIds.add(item.id)
            else -> if (view.isActive()) view.showMaxSelectionReached(maxSelectedCount)
        }
        // Redisplays in all three cases, so the clicked row and the count update.
        showItems()
    }

    override fun validateSelection() {
        val selected = selectedIds.toList()
        // A chosen key with no loaded food, for example a preselected one the server no longer
        // returns, is reported with an empty name.
        val names = items.orEmpty().associate { it.id to it.name }
        // The save starts only after the delete completes. An error in either step is logged, and
        // onSelectionValidated is not called.
        myFridgeRepository.deleteAllData()
            .andThen(myFridgeRepository.saveSelectedIngredients(selected))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Saving the ingredients of the fridge failed") },
                onComplete = {
                    if (view.isActive()) {
                        view.onSelectionValidated(selected.map { MarketingFoodSelectionItem(it, names[it].orEmpty(), true) })
                    }
                }
            )
            .addTo(disposables)
    }

    override fun stop() {
        disposables.clear()
    }

    private fun showItems() {
        if (!view.isActive()) return
        // A food matches when its folded name contains every word of the search, in any order. For
        // example, "ch tom" keeps "Cherry tomatoes". An empty search gives no words, so all foods
        // match.
        val words = fold(searchText).split(' ').filter { it.isNotEmpty() }
        view.showIngredients(items.orEmpty()
            .filter { item -> fold(item.name).let { name -> words.all { it in name } } }
            .map { it.copy(isSelected = it.id in selectedIds) })
        view.showSelectedCount(selectedIds.size)
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and \p{M} removes those
     * marks before lowercasing and trimming. For example, "Crème " becomes "creme".
     */
    private fun fold(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase(Locale.getDefault()).trim()
}
