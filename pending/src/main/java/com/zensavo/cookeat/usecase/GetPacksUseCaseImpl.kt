/*
 * Looks up the packs available for the appliances the user has selected. It turns those appliances
 * into a set of domain names and passes that set to the pack repository.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase

import io.reactivex.Single

class GetPacksUseCaseImpl(
        private val getSelectedAppliances: GetSelectedApplianceUseCase,
        private val packRepository: PackRepository) : GetPacksUseCase {

    /**
     * Get available packs for the domains of the selected appliances.
     */
    override fun invoke(): Single<List<Pack>> {
        // Two appliances with the same domain produce one entry here.
        val applianceList: List<String> = getSelectedAppliances().map { it.domain }.distinct()
        return packRepository.getPackList(applianceList.toSet())
    }
}
