/*
 * Stores shopping lists and their recipe, manual and aggregated ingredients in their own Realm
 * file, and offers each operation as an Rx Single or Completable whose work runs only on
 * subscription. Every operation opens a fresh Realm instance through read or write, which closes
 * it when the block ends. Each write call runs in a single transaction, so an exception partway
 * through rolls back the whole call. Ingredients are separate Realm objects that are also linked
 * into the list's RealmLists. A missing shopping list id raises NoSuchElementException, while
 * missing ingredient ids are skipped. Results leave as detached copies that stay usable after the
 * instance closes.
 */
package com.zensavo.cookeat.shoppinglist.repository.datasource.local

import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedIntermediaryLocalObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListV2RealmModule
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.kotlin.where
import java.util.UUID

/**
 * Name of the Realm file; changing it opens a different file and leaves the stored lists behind.
 */
const val SHOPPING_LIST_SCHEMA_NAME = "shoppinglistv2.realm"

/**
 * Keeps the shopping lists in the Realm named [SHOPPING_LIST_SCHEMA_NAME]. What it hands out are
 * detached copies.
 */
class ShoppingListLocalDataSourceImpl : ShoppingListLocalDataSource {

    /**
     * Shared by every call; the module limits the schema to the four shopping list classes, and
     * writes are allowed even when a subscription runs on the main thread.
     */
    private val configuration = RealmConfiguration.Builder()
        .name(SHOPPING_LIST_SCHEMA_NAME)
        .modules(ShoppingListV2RealmModule())
        .allowWritesOnUiThread(true)
        .build()

    /**
     * Fails with NoSuchElementException when the id is unknown; the copy includes the linked
     * ingredient lists.
     */
    override fun getShoppingList(shoppingListId: String): Single<ShoppingListRealmObject> = Single.fromCallable {
        read { realm -> realm.copyFromRealm(realm.shoppingList(shoppingListId)) }
    }

    override fun createShoppingList(
        title: String,
        recipeIngredients: List<ShoppingListIngredient.RecipeIngredient>
    ): Single<ShoppingListRealmObject> = Single.fromCallable {
        // The list is made managed first, so its RealmList can hold the managed ingredients that
        // are copied in next.
        write { realm ->
            val shoppingList = realm.copyToRealm(ShoppingListRealmObject().apply {
                // A random UUID becomes the primary key; incoming ingredients keep the ids the
                // caller gave them.
                id = UUID.randomUUID().toString()
                this.title = title
                // Milliseconds since the epoch; the list chooser sorts by this value, newest
                // first.
                creationDate = System.currentTimeMillis()
            })
            // A recipe ingredient whose id already exists makes copyToRealm throw, and the list
            // creation is rolled back with it.
            recipeIngredients.forEach { shoppingList.recipeIngredients.add(realm.copyToRealm(it.toRealmObject(shoppingList.id))) }
            // The copy is taken inside the transaction and is returned by write after the commit.
            realm.copyFromRealm(shoppingList)
        }
    }

    override fun getAllShoppingLists(): Single<List<ShoppingListRealmObject>> = Single.fromCallable {
        // Each result is copied before the instance closes; an empty store gives an empty list.
        read { realm -> realm.where<ShoppingListRealmObject>().findAll().map { realm.copyFromRealm(it) } }
    }

    override fun deleteShoppingList(shoppingListId: String): Completable = Completable.fromAction {
        // Realm does not delete linked objects on its own, so the three ingredient kinds are
        // deleted first and the list last.
        write { realm ->
            val shoppingList = realm.shoppingList(shoppingListId)
            (shoppingList.recipeIngredients + shoppingList.manualIngredients + shoppingList.aggregatedIngredients)
                .forEach { it.deleteFromRealm() }
            // Deleting the list after its children keeps its RealmLists readable while they are
            // being emptied.
            shoppingList.deleteFromRealm()
        }
    }

    override fun updateShoppingListTitle(shoppingListId: String, newTitle: String): Completable = Completable.fromAction {
        // Throws NoSuchElementException for an unknown list id, and nothing is written.
        write { realm -> realm.shoppingList(shoppingListId).title = newTitle }
    }

    override fun updateRecipeIngredientsCheckedValue(recipeIngredientsIds: List<String>, areChecked: Boolean): Completable =
        Completable.fromAction {
            // All ids are handled in one transaction; an id with no match is skipped without
            // error.
            write { realm ->
                recipeIngredientsIds.forEach { id ->
                    realm.where<ShoppingListIngredientRecipeRealmObject>().equalTo("id", id).findFirst()?.isChecked = areChecked
                }
            }
        }

    override fun addRecipeIngredientsToShoppingList(
        shoppingListId: String,
        ingredients: List<ShoppingListIngredient.RecipeIngredient>
    ): Completable = Completable.fromAction {
        // Each ingredient gets this list's id; an id already stored throws and rolls back the
        // whole batch.
        write { realm ->
            val shoppingList = realm.shoppingList(shoppingListId)
            ingredients.forEach { shoppingList.recipeIngredients.add(realm.copyToRealm(it.toRealmObject(shoppingListId))) }
        }
    }

    override fun deleteRecipeIngredients(recipeIngredientsIds: List<String>): Completable = Completable.fromAction {
        // Realm removes deleted objects from the RealmLists that link them; aggregated ingredients
        // keep their string ids as they were.
        write { realm ->
            recipeIngredientsIds.forEach { id ->
                realm.where<ShoppingListIngredientRecipeRealmObject>().equalTo("id", id).findFirst()?.deleteFromRealm()
            }
        }
    }

    override fun deleteRecipeIngredients(shoppingListId: String, recipeId: String): Completable = Completable.fromAction {
        // The recipeId argument is compared with the recipeVariantId field; when nothing matches,
        // nothing is deleted.
        write { realm ->
            realm.where<ShoppingListIngredientRecipeRealmObject>()
                .equalTo("shoppingListId", shoppingListId)
                .equalTo("recipeVariantId", recipeId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun uncheckAllIngredientsToShoppingList(shoppingListId: String): Completable = Completable.fromAction {
        write { realm ->
            val shoppingList = realm.shoppingList(shoppingListId)
            // Aggregated ingredients have no checked field, so only these two kinds are reset.
            shoppingList.recipeIngredients.forEach { it.isChecked = false }
            shoppingList.manualIngredients.forEach { it.isChecked = false }
        }
    }

    override fun removeAllIngredientsToShoppingList(shoppingListId: String): Completable = Completable.fromAction {
        // Same deletions as deleteShoppingList, but the list itself and its title stay.
        write { realm ->
            val shoppingList = realm.shoppingList(shoppingListId)
            (shoppingList.recipeIngredients + shoppingList.manualIngredients + shoppingList.aggregatedIngredients)
                .forEach { it.deleteFromRealm() }
        }
    }

    override fun addManualIngredientsToShoppingList(shoppingListId: String, ingredientsNames: List<String>): Completable =
        Completable.fromAction {
            write { realm ->
                val shoppingList = realm.shoppingList(shoppingListId)
                // Each name becomes a new unchecked ingredient with a fresh UUID; repeated names
                // give separate entries.
                ingredientsNames.forEach { ingredientName ->
                    shoppingList.manualIngredients.add(realm.copyToRealm(ShoppingListIngredientManualRealmObject().apply {
                        id = UUID.randomUUID().toString()
                        this.shoppingListId = shoppingListId
                        name = ingredientName
                    }))
                }
            }
        }

    override fun updateManualIngredientCheckedValue(manualIngredientsIds: List<String>, areChecked: Boolean): Completable =
        Completable.fromAction {
            // The same rule as for recipe ingredients: one transaction, and unknown ids are
            // ignored.
            write { realm ->
                manualIngredientsIds.forEach { id ->
                    realm.where<ShoppingListIngredientManualRealmObject>().equalTo("id", id).findFirst()?.isChecked = areChecked
                }
            }
        }

    override fun setAggregatedIngredientsToShoppingList(
        shoppingListId: String,
        ingredients: List<ShoppingListIngredientAggregatedIntermediaryLocalObject>
    ): Completable = Completable.fromAction {
        // Replaces the whole aggregated set. For example, three stored entries plus two given
        // leave exactly the two new ones.
        write { realm ->
            val shoppingList = realm.shoppingList(shoppingListId)
            // toList snapshots the live RealmList, which shrinks as each object is deleted during
            // iteration.
            shoppingList.aggregatedIngredients.toList().forEach { it.deleteFromRealm() }
            ingredients.forEach { ingredient ->
                shoppingList.aggregatedIngredients.add(realm.copyToRealm(ShoppingListIngredientAggregatedRealmObject().apply {
                    id = UUID.randomUUID().toString()
                    this.shoppingListId = shoppingListId
                    name = ingredient.name
                    quantity = ingredient.quantity
                    unit = ingredient.unit
                    // The ids are copied into a RealmList of plain strings; they do not link to
                    // the recipe ingredient objects.
                    recipeIngredientsIds = RealmList<String>().apply { addAll(ingredient.recipeIngredientsIds) }
                }))
            }
        }
    }

    override fun updateShoppingListsNewContentFlag(newContentFlagValue: Boolean): Completable = Completable.fromAction {
        // Sets the flag on every stored list, not on one list.
        write { realm -> realm.where<ShoppingListRealmObject>().findAll().forEach { it.newContentFlag = newContentFlagValue } }
    }

    override fun createShoppingLists(shoppingListItems: List<ShoppingListRealmObject>): Completable = Completable.fromAction {
        // Inserts or overwrites by primary key, and linked ingredients are updated the same way;
        // lists missing from the input are left as they were.
        write { realm -> shoppingListItems.forEach { realm.copyToRealmOrUpdate(it) } }
    }

    /**
     * use closes the instance, so the block must return copies and not managed objects.
     */
    private fun <T> read(block: (Realm) -> T): T = Realm.getInstance(configuration).use(block)

    private fun <T> write(block: (Realm) -> T): T = Realm.getInstance(configuration).use { realm ->
        var result: T? = null
        // executeTransaction returns nothing, so the block's value is captured here; when the
        // block throws, the exception leaves before the cast.
        realm.executeTransaction { result = block(it) }
        // The unchecked cast lets T be nullable or Unit.
        @Suppress("UNCHECKED_CAST")
        result as T
    }

    /**
     * Thrown inside fromCallable or fromAction, the exception reaches subscribers as onError.
     */
    private fun Realm.shoppingList(shoppingListId: String): ShoppingListRealmObject =
        where<ShoppingListRealmObject>().equalTo("id", shoppingListId).findFirst()
            ?: throw NoSuchElementException("No shopping list $shoppingListId")

    /**
     * Copies each field as is, keeping the ingredient's own id.
     */
    private fun ShoppingListIngredient.RecipeIngredient.toRealmObject(shoppingListId: String) =
        ShoppingListIngredientRecipeRealmObject().also {
            it.id = id
            it.shoppingListId = shoppingListId
            it.name = name
            it.quantity = quantity
            it.unit = unit
            it.isChecked = isChecked
            it.recipeVariantId = recipeVariantId
            it.recipeTopId = recipeTopId
            it.recipeTitle = recipeTitle
            it.recipeImageUrl = recipeImageUrl
            it.recipeDomain = recipeDomain
            it.isRecipePersonal = isRecipePersonal
        }
}
