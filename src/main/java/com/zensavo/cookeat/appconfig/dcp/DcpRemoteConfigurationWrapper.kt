package com.zensavo.cookeat.appconfig.dcp

import com.zensavo.cookeat.appconfig.AppConfigurationApi

/**
 * The values of the app's remote configuration that the screens read, as the app's configuration
 * gives them.
 */
class DcpRemoteConfigurationWrapper(private val appConfigurationApi: AppConfigurationApi) {

    /**
     * The link of the brand's own app that the migration popups open; empty when none is set.
     */
    fun migrationAppLink(): String = appConfigurationApi.getMigrationAppLink()
}
