package com.zensavo.cookeat.appconfig.dcp

/**
 * The switches of the app that the content platform's remote configuration sets. Off until it
 * turns them on.
 *
 * @property isNutritionalScoreSortEnabled recipes can be sorted by their nutritional score
 * @property isMealPlanningServiceEnabled recipes can be planned as meals
 */
class DcpRemoteConfigurationWrapper(
    var isNutritionalScoreSortEnabled: Boolean = false,
    var isMealPlanningServiceEnabled: Boolean = false
)
