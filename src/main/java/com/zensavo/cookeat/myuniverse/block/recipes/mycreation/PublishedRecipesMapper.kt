package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesData

/** How many published creations the block shows before its "see all" tile. */
const val MAX_PUBLISHED_RECIPES = 5

/**
 * The published tiles of the block: the first [MAX_PUBLISHED_RECIPES] recipes, then a "see all"
 * tile when there are more.
 */
val publishedRecipesMapper: (List<PublishedRecipesData.Recipe>) -> List<PublishedRecipesData> = { recipes ->
    if (recipes.size > MAX_PUBLISHED_RECIPES) recipes.take(MAX_PUBLISHED_RECIPES) + PublishedRecipesData.SeeAll else recipes
}
