/*
 * Converts a SuggestionRecipe into the RecipeTileModel that recipe tiles draw, and looks up the
 * domain only for users with several appliances. Premium status and personalized adaptation are
 * fixed to Free and false for every recommendation.
 */
package com.zensavo.cookeat.inspiration.block.recommendation

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.RecipesConstants.RecipePremiumStatus
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.zensavo.modrecipes.ui.extension.getImageOrDefault
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileCreatorBrandModel
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileCreatorPartnerModel
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileModel
import java.util.concurrent.TimeUnit

/**
 * The tile of a recommended recipe. Its domain's icon shows only when the user has several
 * appliances.
 */
fun SuggestionRecipe.toRecipeTileModel(domainService: GSDomainService, isMultiAppliance: Boolean): RecipeTileModel {
    // Null for a user with a single appliance, and also when no domain has the recipe's key; in
    // both cases the tile gets no domain icon or name.
    val domain = if (isMultiAppliance) domainService.domains.firstOrNull { it.key == this.domain } else null
    // The thumbnail URL becomes a template by replacing each "thumb" with "{size}", and the
    // original URL is used only when there is no thumbnail. Seconds are truncated to whole
    // minutes, so 90 becomes 1 and 59 becomes 0. A partner gets no image, while a brand takes
    // brandThumbnails.
    return RecipeTileModel(
        title = title,
        imageUrl = mediaInformation.mediaThumbnailUri?.replace("thumb", "{size}") ?: mediaInformation.mediaOriginalUri,
        // the recommendations are the recipes' detail form, in seconds; the tile shows minutes
        totalTime = TimeUnit.SECONDS.toMinutes(totalTime.toLong()).toInt(),
        rating = rating,
        domainImageResId = domain?.getImageOrDefault(),
        domainNameResId = domain?.nameResourceId,
        premiumStatus = RecipePremiumStatus.Free,
        isPersonalizedAdaptation = false,
        creatorPartner = partner?.let { RecipeTileCreatorPartnerModel(name = it.name, imageUrl = null) },
        creatorBrand = brand?.let { RecipeTileCreatorBrandModel(name = it, imageUrl = brandThumbnails) }
    )
}
