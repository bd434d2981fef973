/*
 * Reports whether the meal-planning service is enabled by reading the flag from the remote
 * configuration wrapper on each call, holding no state of its own.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase

class IsMealPlanningServiceEnabledUseCaseImpl(
    private val dcpRemoteConfigurationWrapper: DcpRemoteConfigurationWrapper
) : IsMealPlanningServiceEnabledUseCase {

    override fun invoke() = dcpRemoteConfigurationWrapper.isMealPlanningServiceEnabled
}
