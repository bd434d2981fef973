package com.zensavo.cookeat.appconfig.dcp

import com.zensavo.cookeat.appconfig.AppConfigurationApi

/**
 * The services the content platform's configuration switches on for this app.
 *
 * @property isNutritionalScoreSortEnabled recipes can be sorted by their nutritional score; off
 * until the remote configuration turns it on
 */
class DcpRemoteConfigurationWrapper(
    private val appConfigurationApi: AppConfigurationApi,
    var isNutritionalScoreSortEnabled: Boolean = false
) {

    val isMealPlanningServiceEnabled: Boolean
        get() = appConfigurationApi.isMealPlanningServiceEnabled()

    /**
     * The link of the brand's own app that the migration popups open; empty when none is set.
     */
    fun migrationAppLink(): String = appConfigurationApi.getMigrationAppLink()
}
