/*
 * Stores shopping lists through the local data source and publishes them through one
 * BehaviorRelay. Each write is chained with refresh, which reads every list back and pushes it to
 * the relay, so subscribers see the stored state once the returned Completable finishes. Recipe
 * ingredients are fetched from the remote data source, and whenever they change, aggregate
 * rebuilds the list's aggregated ingredients before that refresh. The private extensions at the
 * end translate between Realm objects and ShoppingListItem.
 */
package com.zensavo.cookeat.shoppinglist.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.ShoppingListLocalDataSource
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedIntermediaryLocalObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.remote.ShoppingListRecipeRemoteDataSource
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmList
import timber.log.Timber

/**
 * Shopping lists kept on the phone. The recipes' ingredients are aggregated here after each change
 * of them: those of one name and unit (case and spaces aside) make one ingredient whose quantity
 * is their sum.
 */
class ShoppingListRepositoryImpl(
    private val localDataSource: ShoppingListLocalDataSource,
    private val recipeRemoteDataSource: ShoppingListRecipeRemoteDataSource
) : ShoppingListRepository {

    /**
     * Holds the last set of lists read; as a relay it never terminates, so a failed read does not
     * end its subscribers.
     */
    private val relay: BehaviorRelay<List<ShoppingListItem>> = BehaviorRelay.create()

    /**
     * A subscription triggers a read only while the relay has no value; after that the last value
     * is replayed at once.
     */
    override val allShoppingListsRelay: Observable<List<ShoppingListItem>> =
        relay.doOnSubscribe { if (!relay.hasValue()) invalidate() }

    /**
     * Completes once an emission no longer contains the id, e.g. after deleteShoppingList; an id
     * that never existed completes at the first emission with nothing emitted. The first call
     * cannot fail, since takeWhile has just found the id.
     */
    override fun getShoppingList(shoppingListId: String): Observable<ShoppingListItem> =
        allShoppingListsRelay
            .takeWhile { shoppingLists -> shoppingLists.any { it.id == shoppingListId } }
            .map { shoppingLists -> shoppingLists.first { it.id == shoppingListId } }

    /**
     * The new list is aggregated before it is read back, so the returned item already has its
     * aggregated ingredients. The relay update is fired separately by invalidate and may land
     * after the Single succeeds.
     */
    override fun createShoppingList(
        title: String,
        recipeIngredients: List<ShoppingListIngredient.RecipeIngredient>
    ): Single<ShoppingListItem> =
        localDataSource.createShoppingList(title, recipeIngredients)
            .flatMap { created -> aggregate(created.id).andThen(localDataSource.getShoppingList(created.id)) }
            .map { it.toItem() }
            .doOnSuccess { invalidate() }

    /**
     * Stored as given, aggregated ingredients included; no aggregate runs here.
     */
    override fun createShoppingLists(shoppingListItems: List<ShoppingListItem>): Completable =
        localDataSource.createShoppingLists(shoppingListItems.map { it.toRealmObject() }).andThen(refresh())

    override fun deleteShoppingList(shoppingListId: String): Completable =
        localDataSource.deleteShoppingList(shoppingListId).andThen(refresh())

    override fun addRecipeToShoppingList(
        shoppingListId: String,
        recipeVariantId: String,
        isRecipePersonal: Boolean
    ): Completable =
        localDataSource.getShoppingList(shoppingListId).flatMapCompletable { shoppingList ->
            if (shoppingList.recipeIngredients.any { it.recipeVariantId == recipeVariantId }) {
                // The recipe is already in the list: no remote call and no flag change, but the
                // refresh below still runs.
                Completable.complete()
            } else {
                // Order matters: ingredients are stored before aggregate reads them, and the flag
                // is raised only once both have succeeded. A failure at any step skips the rest,
                // including the refresh.
                recipeRemoteDataSource.getRecipeIngredients(recipeVariantId, isRecipePersonal)
                    .flatMapCompletable { localDataSource.addRecipeIngredientsToShoppingList(shoppingListId, it) }
                    .andThen(aggregate(shoppingListId))
                    .andThen(localDataSource.updateShoppingListsNewContentFlag(true))
            }
        }.andThen(refresh())

    /**
     * distinctBy keeps the first pair of each variant id, so a repeated recipe is fetched once
     * with its first personal flag. concatMapSingle fetches one recipe at a time in list order,
     * and any failed fetch fails the whole call before anything is stored. An empty recipes list
     * still creates an empty list and raises the flag.
     */
    override fun createShoppingListFromRecipes(title: String, recipes: List<Pair<String, Boolean>>): Single<ShoppingListItem> =
        Observable.fromIterable(recipes.distinctBy { it.first })
            .concatMapSingle { (recipeVariantId, isPersonal) -> recipeRemoteDataSource.getRecipeIngredients(recipeVariantId, isPersonal) }
            .toList()
            .flatMap { localDataSource.createShoppingList(title, it.flatten()) }
            .flatMap { created ->
                aggregate(created.id)
                    .andThen(localDataSource.updateShoppingListsNewContentFlag(true))
                    .andThen(localDataSource.getShoppingList(created.id))
            }
            .map { it.toItem() }
            .doOnSuccess { invalidate() }

    /**
     * aggregate runs after the deletion so the sums no longer count the removed recipe.
     */
    override fun deleteRecipeFromShoppingList(shoppingListId: String, recipeVariantId: String): Completable =
        localDataSource.deleteRecipeIngredients(shoppingListId, recipeVariantId)
            .andThen(aggregate(shoppingListId))
            .andThen(refresh())

    override fun removeAllIngredients(shoppingListId: String): Completable =
        localDataSource.removeAllIngredientsToShoppingList(shoppingListId).andThen(refresh())

    /**
     * No aggregate is needed: an aggregated ingredient's checked state is derived from its recipe
     * ingredients in toItem.
     */
    override fun updateRecipeIngredientsCheckedValue(recipeIngredientsIds: List<String>, areChecked: Boolean): Completable =
        localDataSource.updateRecipeIngredientsCheckedValue(recipeIngredientsIds, areChecked).andThen(refresh())

    /**
     * Names are trimmed and blank ones dropped, e.g. " eggs " and "  " become just eggs.
     */
    override fun addManualIngredients(shoppingListId: String, ingredientsNames: List<String>): Completable =
        localDataSource.addManualIngredientsToShoppingList(
            shoppingListId,
            ingredientsNames.map { it.trim() }.filter { it.isNotEmpty() }
        ).andThen(refresh())

    override fun updateManualIngredientsCheckedValue(manualIngredientsIds: List<String>, areChecked: Boolean): Completable =
        localDataSource.updateManualIngredientCheckedValue(manualIngredientsIds, areChecked).andThen(refresh())

    override fun updateShoppingListsNewContentFlag(newContentFlagValue: Boolean): Completable =
        localDataSource.updateShoppingListsNewContentFlag(newContentFlagValue).andThen(refresh())

    /**
     * Fire-and-forget: a failed read is only logged, and the relay keeps its last value.
     */
    override fun invalidate() {
        refresh().subscribe({}, { Timber.e(it) })
    }

    /**
     * The relay is updated only on a successful read; a failure reaches the caller's chain
     * instead.
     */
    private fun refresh(): Completable =
        localDataSource.getAllShoppingLists()
            .doOnSuccess { shoppingLists -> relay.accept(shoppingLists.map { it.toItem() }) }
            .ignoreElement()

    /**
     * Replaces the list's aggregated ingredients with those of its recipe ingredients, in the
     * order of their first appearance.
     */
    private fun aggregate(shoppingListId: String): Completable =
        localDataSource.getShoppingList(shoppingListId).flatMapCompletable { shoppingList ->
            val aggregated = shoppingList.recipeIngredients
                .groupBy { it.name.trim().lowercase() to it.unit.trim().lowercase() }
                .values
                .map { ingredients ->
                    ShoppingListIngredientAggregatedIntermediaryLocalObject(
                        name = ingredients.first().name.trim(),
                        quantity = ingredients.sumOf { it.quantity.toDouble() }.toFloat(),
                        unit = ingredients.first().unit.trim(),
                        recipeIngredientsIds = ingredients.map { it.id }
                    )
                }
            // For recipe ingredients Flour 200 g, " flour " 100 G and Sugar 50 g, the groups are
            // (flour, g) and (sugar, g), giving Flour 300 g with both ids and Sugar 50 g. The name
            // and unit are the first member's, trimmed but with case kept, and quantities are
            // summed as Double before the Float conversion.
            localDataSource.setAggregatedIngredientsToShoppingList(shoppingListId, aggregated)
        }

    private fun ShoppingListRealmObject.toItem(): ShoppingListItem {
        // Mapped once and reused below: an aggregated ingredient is checked only when all the
        // recipe ingredients it groups are checked, e.g. ids a and b with only a checked give
        // unchecked. If none of its ids match, all over an empty list gives true.
        val recipeIngredients = recipeIngredients.map { it.toIngredient() }
        return ShoppingListItem(
            id = id,
            title = title,
            creationDate = creationDate,
            newContentFlag = newContentFlag,
            recipeIngredients = recipeIngredients,
            manualIngredients = manualIngredients.map {
                // Manual ingredients keep their id, name and checked state only, with no quantity
                // or unit.
                ShoppingListIngredient.ManualIngredient(it.id, it.name, it.isChecked)
            },
            aggregatedIngredients = aggregatedIngredients.map { aggregated ->
                ShoppingListIngredient.AggregatedIngredient(
                    id = aggregated.id,
                    name = aggregated.name,
                    quantity = aggregated.quantity,
                    unit = aggregated.unit,
                    isChecked = recipeIngredients.filter { it.id in aggregated.recipeIngredientsIds }.all { it.isChecked },
                    recipeIngredientsIds = aggregated.recipeIngredientsIds.toList()
                )
            }
        )
    }

    private fun ShoppingListIngredientRecipeRealmObject.toIngredient() = ShoppingListIngredient.RecipeIngredient(
        id = id,
        name = name,
        quantity = quantity,
        unit = unit,
        isChecked = isChecked,
        recipeVariantId = recipeVariantId,
        recipeTopId = recipeTopId,
        recipeTitle = recipeTitle,
        recipeImageUrl = recipeImageUrl,
        recipeDomain = recipeDomain,
        isRecipePersonal = isRecipePersonal
    )

    /**
     * Builds a new Realm object field by field, for createShoppingLists.
     */
    private fun ShoppingListItem.toRealmObject() = ShoppingListRealmObject().also { shoppingList ->
        shoppingList.id = id
        shoppingList.title = title
        shoppingList.creationDate = creationDate
        shoppingList.newContentFlag = newContentFlag
        shoppingList.recipeIngredients = RealmList<ShoppingListIngredientRecipeRealmObject>().apply {
            recipeIngredients.forEach { ingredient ->
                add(ShoppingListIngredientRecipeRealmObject().also {
                    it.id = ingredient.id
                    // Each child row gets the list's id, the receiver's id rather than the
                    // ingredient's.
                    it.shoppingListId = id
                    it.name = ingredient.name
                    it.quantity = ingredient.quantity
                    it.unit = ingredient.unit
                    it.isChecked = ingredient.isChecked
                    it.recipeVariantId = ingredient.recipeVariantId
                    it.recipeTopId = ingredient.recipeTopId
                    it.recipeTitle = ingredient.recipeTitle
                    it.recipeImageUrl = ingredient.recipeImageUrl
                    it.recipeDomain = ingredient.recipeDomain
                    it.isRecipePersonal = ingredient.isRecipePersonal
                })
            }
        }
        shoppingList.manualIngredients = RealmList<ShoppingListIngredientManualRealmObject>().apply {
            manualIngredients.forEach { ingredient ->
                add(ShoppingListIngredientManualRealmObject().also {
                    it.id = ingredient.id
                    it.shoppingListId = id
                    it.name = ingredient.name
                    it.isChecked = ingredient.isChecked
                })
            }
        }
        shoppingList.aggregatedIngredients = RealmList<ShoppingListIngredientAggregatedRealmObject>().apply {
            aggregatedIngredients.forEach { ingredient ->
                add(ShoppingListIngredientAggregatedRealmObject().also {
                    it.id = ingredient.id
                    it.shoppingListId = id
                    it.name = ingredient.name
                    it.quantity = ingredient.quantity
                    it.unit = ingredient.unit
                    // Realm needs a RealmList, so the ids are copied into one.
                    it.recipeIngredientsIds = RealmList<String>().apply { addAll(ingredient.recipeIngredientsIds) }
                })
            }
        }
    }
}
