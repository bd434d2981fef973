package com.zensavo.cookeat.recipes.uiservices

import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.modrecipes.ui.service.RecipesRemoteConfigService

/**
 * The recipes module's remote switches, read from the app's remote configuration on each call.
 */
class CktRecipesRemoteConfigService(
    private val dcpRemoteConfigurationWrapper: DcpRemoteConfigurationWrapper
) : RecipesRemoteConfigService {

    override fun isNutritionalScoreSortEnabled(): Boolean = dcpRemoteConfigurationWrapper.isNutritionalScoreSortEnabled
}
