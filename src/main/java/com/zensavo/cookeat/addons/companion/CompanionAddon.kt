package com.zensavo.cookeat.addons.companion

import com.zensavo.cookeat.addons.ConnectedApplianceAddon
import com.zensavo.cookeat.addons.companion.beans.CompanionAction
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.stubs.appliance.PairedAppliances
import io.reactivex.Completable

/**
 * The addon of the connected cooker of [domain]: the recipe is pushed to the paired cooker as by
 * [ConnectedApplianceAddon], then each step it reaches gets that step's actions (the programs of
 * the step's operations) through the [connectionHolder]. The cooker's steps have no alarms.
 */
class CompanionAddon(id: Long, domain: String) : ConnectedApplianceAddon(id, domain) {

    /**
     * The link to the paired cooker, a [CompanionNonConnectionHolder] while none is paired.
     */
    private val connectionHolder: CompanionConnectionHolder
        get() = PairedAppliances.get(domain)?.let(::CompanionApplianceConnectionHolder) ?: CompanionNonConnectionHolder()

    override fun sendRecipe(recipe: RecipesRecipe, onStepChanged: (Int) -> Unit): Completable =
        super.sendRecipe(recipe) { stepIndex ->
            connectionHolder.sendOperations(recipe, stepIndex, actionsOf(recipe, stepIndex), emptyList())
            onStepChanged(stepIndex)
        }.andThen(Completable.fromAction { connectionHolder.startRecipe(recipe, 0, actionsOf(recipe, 0), emptyList()) })

    /**
     * The actions of the step [stepIndex]: one per program of its operations.
     */
    private fun actionsOf(recipe: RecipesRecipe, stepIndex: Int): List<CompanionAction> =
        recipe.steps?.getOrNull(stepIndex)?.sequences.orEmpty()
            .flatMap { it.operations.orEmpty() }
            .mapNotNull { it.program?.key }
            .map { CompanionAction(it, CompanionAppliance.Selection.fromParsedStepIdDb(it)) }
}
