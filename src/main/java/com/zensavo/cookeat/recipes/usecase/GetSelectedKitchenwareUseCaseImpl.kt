/*
 * Reads the gateway's current kitchenware set. When it holds no value, an empty set is returned
 * instead, so callers never receive null.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Kitchenware

import kotlin.collections.emptySet

class GetSelectedKitchenwareUseCaseImpl(
    private val recipesGateway: RecipesGateway
) : GetSelectedKitchenwareUseCase {

    override fun invoke(): Set<Kitchenware> = recipesGateway.kitchenware.value ?: emptySet()
}
