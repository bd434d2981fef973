/*
 * Holds a file-private copy of the CREATE_RECIPE type string.
 */
@file:JvmName("CreateRecipeAdapterModelKt")

package com.zensavo.modrecipes.ui.recipes.adapter.model

private const val TYPE = "CREATE_RECIPE"
