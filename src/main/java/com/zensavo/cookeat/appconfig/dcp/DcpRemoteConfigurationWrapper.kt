package com.zensavo.cookeat.appconfig.dcp

import com.zensavo.cookeat.appconfig.AppConfigurationApi

/**
 * The services the content platform's configuration switches on for this app.
 */
class DcpRemoteConfigurationWrapper(private val appConfigurationApi: AppConfigurationApi) {

    val isMealPlanningServiceEnabled: Boolean
        get() = appConfigurationApi.isMealPlanningServiceEnabled()
}
