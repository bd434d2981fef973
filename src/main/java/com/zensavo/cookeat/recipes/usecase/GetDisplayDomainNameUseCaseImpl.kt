/*
 * Builds the display name for a domain key from the appliances that the selection module lists for
 * that domain, and falls back to the domain's own name resource.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modrecipes.ui.usecase.GetDisplayDomainNameUseCase

import io.reactivex.Single

class GetDisplayDomainNameUseCaseImpl(
    private val domainService: GSDomainService,
    private val applianceSelectionApi: ApplianceSelectionApi
) : GetDisplayDomainNameUseCase {

    /**
     * Exactly one appliance gives its name as a plain string. Zero appliances, two or more, or a
     * null name all use the domain's name resource instead.
     */
    override fun invoke(domainKey: String): Single<TextResource> =
        applianceSelectionApi.getAppliancesFromDomain(domainKey).map { appliances ->
            appliances.singleOrNull()?.name?.let { TextResource.fromString(it) }
                ?: TextResource.fromResourceId(domainService.getDomainByKey(domainKey).nameResourceId)
        }
}
