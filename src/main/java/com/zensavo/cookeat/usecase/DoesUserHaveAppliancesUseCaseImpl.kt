/*
 * Answers true when the appliance-selection API returns at least one user appliance, and false for
 * an empty list.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Single

class DoesUserHaveAppliancesUseCaseImpl(private val applianceSelectionApi: ApplianceSelectionApi) : DoesUserHaveAppliancesUseCase {

    override fun invoke(): Single<Boolean> = applianceSelectionApi.getUserAppliances().map { it.isNotEmpty() }
}
