/*
 * Derives the recipe rows of one shopping list from its recipe ingredients and turns user actions
 * into repository writes. start shows the loading state, then each emission of getShoppingList
 * replaces recipeIngredients and redraws. An error is logged and shown as non-fatal, after which
 * the stream delivers nothing more. Removals are written without touching the view, so the page
 * changes only when the stream emits again. stop clears every subscription, including pending
 * writes.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes

import com.zensavo.cookeat.shoppinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.model.ShoppingListDetailRecipesSortType
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The recipes of one shopping list, in the order the user picked (the order of addition first).
 */
class ShoppingListDetailRecipesPresenter(
    private val view: ShoppingListDetailRecipesContract.View,
    private val shoppingListId: String,
    private val shoppingListRepository: ShoppingListRepository,
    private val eventCollector: GSEventCollector
) : ShoppingListDetailRecipesContract.Presenter {

    private val disposables = CompositeDisposable()
    private var sortType = ShoppingListDetailRecipesSortType.ADDITION
    /**
     * The only state this presenter keeps from the list. Rows, counts and navigation data are all
     * derived from it.
     */
    private var recipeIngredients: List<ShoppingListIngredient.RecipeIngredient> = emptyList()

    override fun start() {
        view.showLoadingState()
        shoppingListRepository.getShoppingList(shoppingListId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive) view.showError(isFatal = false)
                },
                onNext = {
                    recipeIngredients = it.recipeIngredients
                    showRecipes()
                }
            ).addTo(disposables)
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onRecipeDetailRedirectionClick(recipeId: String) {
        // Takes any ingredient of the tapped variant to get that recipe's ids. If the variant has
        // no ingredient left, the tap does nothing.
        recipeIngredients.firstOrNull { it.recipeVariantId == recipeId }?.let {
            view.goToRecipeDetail(it.recipeTopId, it.recipeVariantId, it.recipeDomain, it.isRecipePersonal)
        }
    }

    override fun onRemoveAllClick() {
        view.showRemoveAllConfirmation()
    }

    override fun onRemoveAllConfirm() {
        eventCollector.collectEvent(ShoppingListCustomEvent.Detail.ButtonTouchedInside.RemoveAll.toCustomEvent())
        shoppingListRepository.removeAllIngredients(shoppingListId)
            .subscribeBy(onError = { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onSortClick() {
        // Offers every enum value and marks the current one as selected.
        view.showSortDialog(ShoppingListDetailRecipesSortType.values().map {
            ShoppingListDetailRecipesContract.View.SortItem(it, it == sortType)
        })
    }

    override fun onNewSortSelect(newSortType: ShoppingListDetailRecipesSortType) {
        sortType = newSortType
        showRecipes()
    }

    override fun onRecipeDeleteClick(recipeId: String) {
        view.showRecipeDeleteConfirmation(recipeId)
    }

    override fun onRecipeDeleteConfirm(recipeId: String) {
        eventCollector.collectEvent(ShoppingListCustomEvent.Detail.ButtonTouchedInside.DeleteRecipe.toCustomEvent())
        shoppingListRepository.deleteRecipeFromShoppingList(shoppingListId, recipeId)
            .subscribeBy(onError = { Timber.e(it) })
            .addTo(disposables)
    }

    private fun showRecipes() {
        // Skips drawing once the view is gone; the stored ingredients are drawn again on the next
        // emission or sort change.
        if (!view.isActive) return
        // One row per variant, in order of first appearance, counting its ingredients. Three
        // ingredients of A, then two of B, give A (3) and B (2).
        val recipes = recipeIngredients.groupBy { it.recipeVariantId }.values.map { ingredients ->
            val first = ingredients.first()
            ShoppingListDetailRecipesAdapterData(first.recipeVariantId, first.recipeTitle, first.recipeImageUrl, ingredients.size)
        }
        view.showRecipes(
            when (sortType) {
                ShoppingListDetailRecipesSortType.ADDITION -> recipes
                // Titles are compared lowercased, so case does not split the alphabetical order.
                ShoppingListDetailRecipesSortType.ALPHABETICALLY -> recipes.sortedBy { it.title.lowercase() }
            }
        )
        // An empty list hides the sort button, since there is nothing to order.
        if (recipes.isEmpty()) view.hideSort() else view.showSort(sortType.titleResourceId)
    }
}
