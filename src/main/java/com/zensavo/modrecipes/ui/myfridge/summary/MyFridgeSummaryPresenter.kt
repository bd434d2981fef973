/*
 * Loads the fridge's saved ingredient keys together with the whole food catalogue, pairs each key
 * with its food name and keeps the result as the list the screen shows. Every later action reads
 * that list: removing rewrites the saved keys from it, adding hands its keys to the ingredient
 * selection, and showing recipes turns it into the my-fridge search body. Until a load succeeds
 * the list is empty, so those actions see no ingredient.
 */
package com.zensavo.modrecipes.ui.myfridge.summary

import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesNestedFieldFiltersGroup
import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepository
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.ui.myfridge.summary.adapter.MyFridgeIngredientItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The ingredients of the fridge with their names; the recipes of the fridge are the published ones
 * using every one of them (one ingredient group per food in the search body of my fridge).
 */
internal class MyFridgeSummaryPresenter(
    private val view: MyFridgeSummaryContract.View,
    private val myFridgeRepository: MyFridgeRepository,
    private val marketingFoodRemoteDataSource: MarketingFoodRemoteDataSource,
    private val recipesSearchApi: RecipesSearchApi
) : MyFridgeSummaryContract.Presenter {

    /**
     * stop clears it, which disposes pending work but keeps it usable, so start can subscribe
     * again later.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set on each successful load or removal, even while the view is inactive.
     */
    private var ingredients: List<MyFridgeIngredientItem> = emptyList()

    override fun start() {
        if (view.isActive()) view.showLoading(true)
        // An empty saved selection becomes an empty list, so the zip still emits.
        Singles.zip(
            myFridgeRepository.selectedIngredients.defaultIfEmpty(emptyList()).toSingle(),
            marketingFoodRemoteDataSource.getAllIngredients()
        ) { ids, foods ->
            val names = foods.associate { it.id to it.name }
            // Keeps the saved order and drops keys the catalogue lacks: saved [A, B] with only A
            // among the foods gives one item.
            ids.mapNotNull { id -> names[id]?.let { MyFridgeIngredientItem(id, it) } }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Loading the ingredients of the fridge failed")
                    if (view.isActive()) view.showLoading(false)
                },
                onSuccess = { showIngredients(it) }
            )
            .addTo(disposables)
    }

    override fun removeIngredient(item: MyFridgeIngredientItem) {
        // Removes the first item equal in both key and name; the saved data is wiped, then
        // rewritten with the remaining keys, and the screen updates only after both steps
        // complete.
        val remaining = ingredients - item
        myFridgeRepository.deleteAllData()
            .andThen(myFridgeRepository.saveSelectedIngredients(remaining.map { it.id }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Saving the ingredients of the fridge failed") },
                onComplete = { showIngredients(remaining) }
            )
            .addTo(disposables)
    }

    override fun addIngredients() {
        if (view.isActive()) view.openIngredientSelection(ingredients.map { it.id })
    }

    override fun showRecipes() {
        // With no ingredient, no search body is set and the recipes screen does not open.
        if (ingredients.isEmpty()) return
        val body = recipesSearchApi.defaultSearchBody
        // One group per ingredient, each with a single key: two ingredients add two groups to the
        // body.
        ingredients.forEach { ingredient ->
            body.ingredientsSelectedNestedFieldFiltersGroups.add(
                RecipesNestedFieldFiltersGroup(mutableListOf(RecipesFieldFilter(MARKETING_FOOD_FIELD, mutableSetOf(ingredient.id))))
            )
        }
        recipesSearchApi.setSearchBody(RecipesSearchApi.SearchBodyType.MY_FRIDGE, body)
        if (view.isActive()) view.openRecipes()
    }

    override fun stop() {
        disposables.clear()
    }

    private fun showIngredients(items: List<MyFridgeIngredientItem>) {
        ingredients = items
        if (view.isActive()) {
            view.showLoading(false)
            view.showIngredients(items)
        }
    }

    private companion object {
        /**
         * The marketing food of an ingredient of a recipe.
         */
        const val MARKETING_FOOD_FIELD = "ingredients.food.marketingFood.key"
    }
}
