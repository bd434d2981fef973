package com.zensavo.modrecipes.api.myfridge

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The ingredients the user selected in "my fridge", by ingredient key.
 */
interface MyFridgeRepository {

    /**
     * Told after the selection changed.
     */
    interface MyFridgeRepositoryListener {
        fun onDataChange()
    }

    /**
     * The selected ingredient keys; empty (no value) when nothing is selected.
     */
    val selectedIngredients: Maybe<List<String>>

    /**
     * Adds these ingredient keys to the selection.
     */
    fun saveSelectedIngredients(ingredientKeys: List<String>): Completable

    fun deleteAllData(): Completable

    fun addListener(listener: MyFridgeRepositoryListener)
}
