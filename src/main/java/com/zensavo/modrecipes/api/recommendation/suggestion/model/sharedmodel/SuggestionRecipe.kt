/*
 * Holds the display data of one suggested recipe and the time it was stored locally, which decides
 * whether a cached copy may still be served.
 */
package com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel

import android.text.format.DateUtils
import com.zensavo.modrecipes.api.beans.get.RecipesPartner
import com.zensavo.modrecipes.api.core.MediaInformation
import java.util.Date

class SuggestionRecipe(val title: String,
                       val mediaInformation: MediaInformation,
                       val domain: String,
                       val topRecipeId: String,
                       val variantId: String,
                       val totalTime: Int,
                       val brand: String?,
                       val brandThumbnails: String?,
                       val rating: Float,
                       val isUGCRecipe: Boolean,
                       val publicationDate: Date?,
                       val creatorName: String?,
                       val partner: RecipesPartner?,
                       val isImprovedRecipe: Boolean) {

    /**
     * Stays zero until the recipe is saved, and epoch zero is not today, so a recipe that was
     * never saved counts as stale.
     */
    var savedTimestamp: Long = 0

    /**
     * True only while savedTimestamp falls on the current calendar day in the device time zone; a
     * copy saved at 23:50 expires at midnight, not 24 hours later.
     */
    val isUpToDate: Boolean
        get() = DateUtils.isToday(savedTimestamp)

}
