/*
 * Wraps a single ingredient key string as its only field.
 */
package com.zensavo.cookeat.crossapp.repository.model.shared

data class MyFridgeSelectedIngredient(
    val ingredientKey: String
)
