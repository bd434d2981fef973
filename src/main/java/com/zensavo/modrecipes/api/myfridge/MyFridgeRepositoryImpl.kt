/*
 * Keeps the fridge selection as one list under a single Hawk key. Each write runs only when its
 * Completable is subscribed, and listeners are told only after it completes.
 */
package com.zensavo.modrecipes.api.myfridge

import com.orhanobut.hawk.Hawk
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.CopyOnWriteArrayList

private const val MY_FRIDGE_SELECTED_INGREDIENTS = "MY_FRIDGE_SELECTED_INGREDIENTS"

/**
 * Keeps the selected ingredient keys on the device, in Hawk.
 */
class MyFridgeRepositoryImpl : MyFridgeRepository {

    /**
     * A CopyOnWriteArrayList lets a listener be added while a notification is iterating, without a
     * ConcurrentModificationException.
     */
    private val listeners: MutableList<MyFridgeRepository.MyFridgeRepositoryListener> = CopyOnWriteArrayList()

    /**
     * fromCallable treats a null result as empty, so an empty stored list completes the Maybe
     * without a value.
     */
    override val selectedIngredients: Maybe<List<String>>
        get() = Maybe.fromCallable { read().takeIf { it.isNotEmpty() } }

    override fun saveSelectedIngredients(ingredientKeys: List<String>): Completable = Completable.fromAction {
        // This merges rather than replaces: stored [a, b] plus [b, c] saves [a, b, c], in
        // first-seen order.
        Hawk.put(MY_FRIDGE_SELECTED_INGREDIENTS, ArrayList((read() + ingredientKeys).distinct()))
    }.doOnComplete { notifyDataSetChanged() }

    override fun deleteAllData(): Completable = Completable.fromAction {
        Hawk.delete(MY_FRIDGE_SELECTED_INGREDIENTS)
    }.doOnComplete { notifyDataSetChanged() }

    override fun addListener(listener: MyFridgeRepository.MyFridgeRepositoryListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * A key never written, or one that was deleted, reads as an empty list.
     */
    private fun read(): List<String> = Hawk.get<List<String>?>(MY_FRIDGE_SELECTED_INGREDIENTS, null) ?: emptyList()

    private fun notifyDataSetChanged() {
        listeners.forEach { it.onDataChange() }
    }
}
