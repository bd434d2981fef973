/*
 * Exposes one remote configuration flag, whether sorting by nutritional score is turned on.
 */
package com.zensavo.modrecipes.ui.service

interface RecipesRemoteConfigService {

    fun isNutritionalScoreSortEnabled(): Boolean

}
