package com.zensavo.cookeat.appconfig.dcp

/**
 * The switches of the app that the content platform's remote configuration sets. Off until it
 * turns them on.
 *
 * @property isNutritionalScoreSortEnabled recipes can be sorted by their nutritional score
 */
class DcpRemoteConfigurationWrapper(
    var isNutritionalScoreSortEnabled: Boolean = false
)
