package com.zensavo.modrecipes.api.search.ingredients

import io.reactivex.Single

/**
 * The ingredients a recipes search can be narrowed to.
 */
interface SearchIngredientsRepository {

    /**
     * The names of the ingredients, in alphabetical order, for the search field's auto-completion.
     */
    fun getIngredientNames(): Single<List<String>>
}
