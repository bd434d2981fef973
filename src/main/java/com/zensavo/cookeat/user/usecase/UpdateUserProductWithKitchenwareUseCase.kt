package com.zensavo.cookeat.user.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.service.core.domain.GSDomainService

/**
 * The user's products (the appliances of the app's domains) with their kitchenware. Only its
 * Koin definition names it so far: nothing requests it yet.
 *
 * @param applianceApi the appliance catalogue
 * @param userApplianceApi the user's appliances and kitchenware
 */
class UpdateUserProductWithKitchenwareUseCase(
    private val domainService: GSDomainService,
    private val applianceApi: ApplianceSelectionApi,
    private val userApplianceApi: ApplianceSelectionApi
)
