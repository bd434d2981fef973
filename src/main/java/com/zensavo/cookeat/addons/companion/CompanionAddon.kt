package com.zensavo.cookeat.addons.companion

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.TextView
import com.zensavo.cookeat.addons.ConnectedApplianceAddon
import com.zensavo.cookeat.addons.companion.beans.CompanionAction
import com.zensavo.cookeat.addons.utils.AddonUtils
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.stubs.appliance.PairedAppliances
import io.reactivex.Completable
import org.koin.java.KoinJavaComponent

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
     * The program the paired cooker runs, its name beside its image from the brand's illustration.
     */
    override fun showDashboardWidget(container: ViewGroup) {
        val context = container.context
        val programView = container.getChildAt(0) as? TextView ?: TextView(context).also(container::addView)
        val program = PairedAppliances.get(domain)?.programs?.firstOrNull()
            .let { CompanionAppliance.Selection.fromParsedStepIdDb(it.orEmpty()) }
        val text = SpannableStringBuilder()
        AddonUtils(context).setRecipeProgram(CompanionMapper.getProgramName(context, program), false, text, false)
        programView.text = text
        val illustration = KoinJavaComponent.get(AppConfigurationApi::class.java).brand.onAirIllustration?.companionIllustration
        val image = illustration?.let { CompanionMapper.getProgramImage(program, it) } ?: 0
        programView.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0)
    }

    /**
     * The actions of the step [stepIndex]: one per program of its operations.
     */
    private fun actionsOf(recipe: RecipesRecipe, stepIndex: Int): List<CompanionAction> =
        recipe.steps?.getOrNull(stepIndex)?.sequences.orEmpty()
            .flatMap { it.operations.orEmpty() }
            .mapNotNull { it.program?.key }
            .map(::CompanionAction)
}
