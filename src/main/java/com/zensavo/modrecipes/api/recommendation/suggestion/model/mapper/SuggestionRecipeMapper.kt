/*
 * Builds the compact SuggestionRecipe from a full RecipesRecipe. It takes the cover media,
 * functional ids, total time, brand, rating, creator and partner, and flags user-generated recipes
 * through RecipesHelper.
 */
@file:JvmName("SuggestionRecipeMapper")

package com.zensavo.modrecipes.api.recommendation.suggestion.model.mapper

import com.zensavo.modrecipes.api.RecipesHelper
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.core.MediaInformation
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe

fun RecipesRecipe.transformRecipeRecipesIntoSuggestionRecipe(): SuggestionRecipe {
    // Arguments are positional, so their order must follow the SuggestionRecipe constructor; a
    // missing brand or creator gives null fields.
    return SuggestionRecipe(title, MediaInformation.getCoverMediaInformation(resourceMedias), domain.key,
            groupingId.functionalId, fid.functionalId, durations.totalTime, brand?.name, brand?.thumbnailUrl, communityTopRecipe.rating, RecipesHelper.isUGCRecipe(this), publicationDate, creator?.nickname, partner, isReworked)
}
