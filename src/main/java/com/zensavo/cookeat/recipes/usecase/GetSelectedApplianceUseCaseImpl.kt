/*
 * Reads the gateway's current set of selected appliances. When no value is held, it returns an
 * empty set, so callers never see null.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance

import kotlin.collections.emptySet

class GetSelectedApplianceUseCaseImpl(
    private val recipesGateway: RecipesGateway
) : GetSelectedApplianceUseCase {

    override fun invoke(): Set<Appliance> = recipesGateway.selectedAppliances.value ?: emptySet()
}
