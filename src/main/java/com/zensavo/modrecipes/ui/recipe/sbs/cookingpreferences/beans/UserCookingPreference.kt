package com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.beans

/**
 * A cooking preference the user chose for a program: its name and the chosen value.
 */
data class UserCookingPreference(val name: String, val value: String)
