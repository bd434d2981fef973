/*
 * Turns one shopping list stream into the rows of the ingredients page and passes user actions to
 * the repository. start subscribes to getShoppingList on the main thread. Each emission is stored
 * in shoppingList and drawn by showIngredients, which also runs when the sort changes. Ticks and
 * manual additions are written through the repository and only logged on failure, so the rows
 * change only when the stream emits again. Every subscription goes into disposables, which stop
 * clears.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients

import android.content.res.Resources
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.adapter.ShoppingListDetailIngredientsAdapterItem
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.model.ShoppingListDetailIngredientsSortType
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.text.DecimalFormat

/**
 * The ingredients of one shopping list: the aggregated ones alphabetically or in the order they
 * came, or each recipe's own under its title; then the ones the user typed in.
 */
class ShoppingListDetailIngredientsPresenter(
    private val view: ShoppingListDetailIngredientsContract.View,
    private val shoppingListId: String,
    private val shoppingListRepository: ShoppingListRepository,
    private val resources: Resources,
    private val eventCollector: GSEventCollector
) : ShoppingListDetailIngredientsContract.Presenter {

    /**
     * Holds the list subscription and any pending writes. clear in stop disposes all of them but
     * keeps the container usable for the next start.
     */
    private val disposables = CompositeDisposable()
    private var sortType = ShoppingListDetailIngredientsSortType.ALPHABETICALLY
    /**
     * The latest emitted list. It is null until the first emission, so a sort picked before then
     * is only stored and is applied on that emission.
     */
    private var shoppingList: ShoppingListItem? = null

    override fun start() {
        shoppingListRepository.getShoppingList(shoppingListId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = {
                shoppingList = it
                showIngredients()
            })
            .addTo(disposables)
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onSortClick() {
        eventCollector.collectEvent(ShoppingListCustomEvent.Detail.ButtonTouchedInside.Sort.toCustomEvent())
        view.showSortDialog(SORT_TYPES, sortType)
    }

    override fun onNewSortSelect(newSortType: ShoppingListDetailIngredientsSortType) {
        sortType = newSortType
        showIngredients()
    }

    override fun onIngredientClick(item: ShoppingListDetailIngredientsAdapterItem.Ingredient) {
        // Sends the opposite of the shown state for every id the row stands for. For example, an
        // aggregated row over ids a and b with isChecked false sets both to checked.
        val update = if (item.isManual) {
            shoppingListRepository.updateManualIngredientsCheckedValue(item.ids, !item.isChecked)
        } else {
            shoppingListRepository.updateRecipeIngredientsCheckedValue(item.ids, !item.isChecked)
        }
        update.subscribeBy(onError = { Timber.e(it) }).addTo(disposables)
    }

    override fun onAddManualIngredientClick(ingredientName: String) {
        // Blank or whitespace-only names add nothing and record no event.
        if (ingredientName.isBlank()) return
        eventCollector.collectEvent(ShoppingListCustomEvent.Detail.ButtonTouchedInside.AddManualIngredient.toCustomEvent())
        shoppingListRepository.addManualIngredients(shoppingListId, listOf(ingredientName))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onComplete = { if (view.isActive) view.clearManualIngredientInput() })
            .addTo(disposables)
    }

    override fun onManualIngredientsInformationClick() {
        view.goToManualIngredientsInformation()
    }

    private fun showIngredients() {
        val shoppingList = shoppingList ?: return
        // Skips drawing once the view is gone; the stored list is drawn again on the next emission
        // or sort change.
        if (!view.isActive) return
        val items = mutableListOf<ShoppingListDetailIngredientsAdapterItem>()
        when (sortType) {
            // groupBy keeps groups in order of first appearance, so ingredients of variants A, B,
            // A give header A with its two rows, then header B with one. Each group is non-empty,
            // so first() is safe.
            ShoppingListDetailIngredientsSortType.RECIPE ->
                shoppingList.recipeIngredients.groupBy { it.recipeVariantId }.values.forEach { ingredients ->
                    items += ShoppingListDetailIngredientsAdapterItem.Header(ingredients.first().recipeTitle)
                    ingredients.forEach {
                        items += ShoppingListDetailIngredientsAdapterItem.Ingredient(label(it.name, it.quantity, it.unit), it.isChecked, listOf(it.id), false)
                    }
                }
            else -> {
                // CUSTOM, and any other sort that is not RECIPE, keeps the aggregated list in the
                // repository's order. The alphabetical sort compares lowercased names, so case
                // does not split the order.
                val aggregated = if (sortType == ShoppingListDetailIngredientsSortType.ALPHABETICALLY) {
                    shoppingList.aggregatedIngredients.sortedBy { it.name.lowercase() }
                } else {
                    shoppingList.aggregatedIngredients
                }
                aggregated.forEach {
                    items += ShoppingListDetailIngredientsAdapterItem.Ingredient(label(it.name, it.quantity, it.unit), it.isChecked, it.recipeIngredientsIds, false)
                }
            }
        }
        // The manual section header is added in every sort, even when there are no manual
        // ingredients.
        items += ShoppingListDetailIngredientsAdapterItem.Header(resources.getString(R.string.common_shoppinglist_detail_ingredients_manual_ingredients_title))
        shoppingList.manualIngredients.forEach {
            items += ShoppingListDetailIngredientsAdapterItem.Ingredient(it.name, it.isChecked, listOf(it.id), true)
        }
        view.showIngredients(items)
        view.showSort(sortType.titleResourceId)
    }

    /**
     * "2 tbsp chopped thyme": the quantity without a needless decimal part, none when it is 0.
     */
    private fun label(name: String, quantity: Float, unit: String): String {
        // Zero or negative quantities give the bare name. Otherwise 2f, "tbsp", "thyme" gives "2
        // tbsp thyme", 1.5f gives "1.5" and 0.333f gives "0.33". A blank unit is dropped, as in "3
        // eggs". The number follows the default locale's format.
        if (quantity <= 0f) return name
        return listOf(DecimalFormat("0.##").format(quantity), unit, name).filter { it.isNotBlank() }.joinToString(" ")
    }

    private companion object {
        /**
         * Without the platform's aggregation service the ingredients have no category, so that
         * order is not offered.
         */
        val SORT_TYPES = listOf(
            ShoppingListDetailIngredientsSortType.ALPHABETICALLY,
            ShoppingListDetailIngredientsSortType.RECIPE,
            ShoppingListDetailIngredientsSortType.CUSTOM
        )
    }
}
