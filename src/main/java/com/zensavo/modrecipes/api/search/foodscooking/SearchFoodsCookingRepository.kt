package com.zensavo.modrecipes.api.search.foodscooking

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import io.reactivex.Single

/**
 * The food cooking guides: how to cook a marketing food (rice, potatoes...) for a quantity.
 */
interface SearchFoodsCookingRepository {

    /**
     * One published guide per marketing food, in alphabetical order, for [appliances] when there
     * are some.
     */
    fun searchFoodsCooking(appliances: Set<Appliance>?, recipesGateway: RecipesGateway): Single<List<RecipesRecipe>>

    /**
     * The yield facet of the guides of the marketing food [name] for [quantityGram] grams in the
     * product [domains]: its key is the variant id of the guide cooking that quantity, none when no
     * guide does.
     */
    fun getFoodCookingFacet(quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey>
}
