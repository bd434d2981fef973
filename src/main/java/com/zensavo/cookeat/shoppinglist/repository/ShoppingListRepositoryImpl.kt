package com.zensavo.cookeat.shoppinglist.repository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.crossapp.repository.typeadapter.ShoppingListIngredientTypeAdapter
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Completable

private const val SHOPPING_LISTS = "SHOPPING_LISTS"

/**
 * Keeps the shopping lists on the device, as JSON in Hawk.
 */
class ShoppingListRepositoryImpl : ShoppingListRepository {

    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(ShoppingListIngredient::class.java, ShoppingListIngredientTypeAdapter(Gson()))
        .create()
    private val listType = object : TypeToken<List<ShoppingListItem>>() {}.type

    override val allShoppingListsRelay: BehaviorRelay<List<ShoppingListItem>> = BehaviorRelay.createDefault(read())

    override fun createShoppingLists(shoppingListItems: List<ShoppingListItem>): Completable = Completable.fromAction {
        synchronized(this) {
            val ids = shoppingListItems.map { it.id }.toSet()
            val shoppingLists = read().filterNot { it.id in ids } + shoppingListItems
            Hawk.put(SHOPPING_LISTS, gson.toJson(shoppingLists, listType))
            allShoppingListsRelay.accept(shoppingLists)
        }
    }

    private fun read(): List<ShoppingListItem> =
        Hawk.get<String?>(SHOPPING_LISTS, null)?.let { gson.fromJson<List<ShoppingListItem>>(it, listType) } ?: emptyList()
}
