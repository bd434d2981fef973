/*
 * Declares the content lookups the recipe UI uses: appliance and kitchenware shop links and
 * nutritional information arrive through callbacks, while a nutritional indicator arrives as an
 * RxJava Maybe.
 */
package com.zensavo.modrecipes.ui.service

import com.zensavo.modrecipes.ui.service.model.ContentNutritionalInformationIndicator

import io.reactivex.Maybe

interface RecipeContentService {
    fun getKitchenwareBuyOnlineUrl(kitchenwareKey: String, callback: RecipeContentApplianceShopCallback)
    fun getContentApplianceShopByApplianceId(applianceId: String, callback: RecipeContentApplianceShopCallback)
    fun getContentNutritionalInformation(hierarchicalPnnsGroup: String, callback: RecipeContentNutritionalInformationCallback)
    fun getContentNutritionalInformationIndicator(nutritionalIndicatorScoreKey: String): Maybe<ContentNutritionalInformationIndicator>
}
