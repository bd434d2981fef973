package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model

/**
 * A food the disliked-food block lists: its [name], and whether it stands for a family of foods.
 */
data class DislikedFoodBlockUiDislikedFood(val name: String, val hasChildren: Boolean)
