/*
 * Reads the whole history and then keeps it in the repository's order. The domain sets are rebuilt
 * on each emission, so a change in domains or selected appliances is picked up on the next read.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import io.reactivex.Single

/**
 * The five recipes opened last, among those of the app's product domains and, when the user
 * selected appliances, of their domains.
 */
class GetLastFiveRecipeHistoryUseCaseImpl(
    private val recipeHistoryRepository: RecipeHistoryRepository,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val domainService: GSDomainService
) : GetLastFiveRecipeHistoryUseCase {

    override fun invoke(): Single<List<RecipeHistory>> =
        recipeHistoryRepository.getRecipeHistory().map { histories ->
            val knownDomains = domainService.domains.map { it.key }.toSet()
            val applianceDomains = getSelectedApplianceUseCase().mapNotNull { it.domain }.toSet()
            // An entry without a domain passes both filters, and an empty appliance set turns the
            // second filter off. The cut to five comes last, so entries that were dropped never
            // take a slot.
            histories
                .filter { it.domain == null || it.domain in knownDomains }
                .filter { applianceDomains.isEmpty() || it.domain == null || it.domain in applianceDomains }
                .take(5)
        }
}
