/*
 * Builds the product filter list from the domains of the selected appliances. Domain keys are
 * de-duplicated, then each key is paired with its display name and icon from GSDomainService and
 * wrapped in a ProductFilterItem. The items are gathered into one list and emitted through a
 * Single.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.extension.getImageOrDefault
import com.zensavo.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modrecipes.ui.filter.model.ProductFilterItem

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

class GetProductFilterUseCaseImpl(
    private val domainService: GSDomainService,
    private val getSelectedAppliance: GetSelectedApplianceUseCase
) : GetProductFilterUseCase {

    /**
     * The cast widens each item so toList yields List<FilterItem>. Every name Single here already
     * holds its value, so the list keeps the order of the domain keys.
     */
    override fun invoke(): Single<List<FilterItem>> =
        getDomainKeys()
            .flatMapSingle { domainKey ->
                getDomainNameWithKey(domainKey)
                    .map { domainName ->
                        ProductFilterItem(
                            domainKey,
                            domainName,
                            getDomainIconByDomainKey(domainKey),
                            false
                        ) as FilterItem
                    }
            }
            .toList()

    /**
     * Example: appliances with domains A, B and A give the keys A and B.
     */
    private fun getDomainKeys(): Observable<String> =
        getSelectedAppliance.invoke()
            .map(Appliance::domain)
            .distinct()
            .toObservable()

    internal fun getDomainIconByDomainKey(domainKey: String): Int {
        // A key that is missing from domains falls back to ic_unknown_domain.
        val domain = domainService.domains.firstOrNull { it.key == domainKey }
        return domain?.getImageOrDefault() ?: R.drawable.ic_unknown_domain
    }

    /**
     * getDomainByKey runs as soon as this method is called, not on subscription, so an exception
     * it throws surfaces as an error from the flatMapSingle mapper.
     */
    private fun getDomainNameWithKey(domainKey: String): Single<TextResource> =
        Single.just(
            TextResource.fromResourceId(
                domainService.getDomainByKey(domainKey).nameResourceId
            )
        )
}
