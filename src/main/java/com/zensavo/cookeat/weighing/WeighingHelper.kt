package com.zensavo.cookeat.weighing

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modrecipes.api.beans.get.RecipesIngredient
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem.Ingredient.STATE
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The kitchen scale of the user, that recipes weigh their ingredients with.
 */
object WeighingHelper : KoinComponent {

    /**
     * The domain of the kitchen scales in the appliance catalogue.
     */
    private const val KITCHEN_SCALE_DOMAIN = "PRO_KIT"

    /**
     * Whether one of the user's appliances is a kitchen scale. The catalogue is not asked for
     * when the user has no appliance.
     */
    fun hasKitchenScale(): Single<Boolean> {
        val applianceSelectionApi = get<ApplianceSelectionApi>()
        return applianceSelectionApi.getUserAppliances().flatMap { userAppliances ->
            if (userAppliances.isEmpty()) {
                Single.just(false)
            } else {
                applianceSelectionApi.getAppliancesFromDomain(KITCHEN_SCALE_DOMAIN).map { scales ->
                    userAppliances.any { userAppliance -> scales.any { it.id == userAppliance.applianceId } }
                }
            }
        }
    }

    /**
     * Whether the scale weighs this ingredient: its quantity is in grams.
     */
    fun isWeighable(ingredient: RecipesIngredient): Boolean = ingredient.unit?.abbreviation == GRAMS

    private const val GRAMS = "g"

    /**
     * How a [weight] on the scale stands against an ingredient's [quantity] (both in grams), give
     * or take the [range] (a fraction of the quantity): nothing weighed yet is [STATE.UNSET].
     */
    internal fun getWeighingState(quantity: Float, weight: Float, range: Float): STATE = when {
        weight <= 0f -> STATE.UNSET
        weight < quantity * (1 - range) -> STATE.LOWER
        weight > quantity * (1 + range) -> STATE.HIGHER
        else -> STATE.IN_RANGE
    }
}
