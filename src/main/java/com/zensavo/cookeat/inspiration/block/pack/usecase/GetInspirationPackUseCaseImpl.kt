/*
 * Fetches the inspiration packs for the domains of the selected appliances and keeps at most five
 * of them.
 */
package com.zensavo.cookeat.inspiration.block.pack.usecase

import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import io.reactivex.Single

class GetInspirationPackUseCaseImpl(
    private val packRepository: PackRepository,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase
) : GetInspirationPackUseCase {

    private fun getAvailableDomain(): Set<String> {
        // The set drops duplicates, so two appliances in one domain yield one entry.
        return getSelectedApplianceUseCase().map { it.domain }.toSet()
    }

    override fun invoke(): Single<List<Pack>> {
        return packRepository.getPackList(getAvailableDomain())
            .map { packList ->
                packList
                    .take(5)
            }
    }
}
