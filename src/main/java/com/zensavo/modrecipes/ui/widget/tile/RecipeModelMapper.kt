package com.zensavo.modrecipes.ui.widget.tile

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.RecipesConstants.RecipePremiumStatus
import com.zensavo.modrecipes.api.RecipesConstants.RecipePremiumStatus.Companion.toRecipePremiumStatus
import com.zensavo.modrecipes.api.beans.get.RecipesMedia
import com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.extension.getImageOrDefault

/**
 * Maps the recipe to the tile that shows it.
 *
 * @param isMultiAppliance whether the user has more than one appliance: only then does the tile
 * show the recipe's domain icon. A domain key that [domainService] does not know gets no icon.
 */
@Suppress("FunctionName")
fun RecipesRecipe.RecipeModelMapper(
    domainService: GSDomainService,
    isMultiAppliance: Boolean
): RecipeTileModel = RecipeModelMapper(this, domainService, isMultiAppliance, isSelectable = false, isSelected = false)

/**
 * Maps [recipe] to the tile that shows it in a list where recipes may be picked: [isSelectable]
 * and [isSelected] give the tile's selection state. See the extension form for the rest.
 */
@Suppress("FunctionName")
fun RecipeModelMapper(
    recipe: RecipesRecipe,
    domainService: GSDomainService,
    isMultiAppliance: Boolean,
    isSelectable: Boolean,
    isSelected: Boolean
): RecipeTileModel {
    val domain = if (isMultiAppliance) {
        recipe.domain?.key?.let { key -> domainService.domains.firstOrNull { it.key == key } }
    } else {
        null
    }
    return RecipeTileModel(
        title = recipe.title.orEmpty(),
        imageUrl = recipe.resourceMedias.coverMedia()?.sizedUrl(),
        totalTime = recipe.durations?.totalTime ?: 0,
        rating = recipe.communityTopRecipe?.rating ?: 0f,
        domainImageResId = domain?.getImageOrDefault(),
        domainNameResId = domain?.nameResourceId,
        premiumStatus = recipe.premiumData?.toRecipePremiumStatus() ?: RecipePremiumStatus.Free,
        isPersonalizedAdaptation = recipe.isPersonalizedAdaptation,
        creatorPartner = recipe.partner?.let { partner ->
            RecipeTileCreatorPartnerModel(
                name = partner.name,
                imageUrl = partner.resourceMedia.coverMedia()?.sizedUrl()
            )
        },
        creatorBrand = recipe.brand?.let { brand ->
            RecipeTileCreatorBrandModel(name = brand.name, imageUrl = brand.thumbnailUrl)
        },
        isSelectable = isSelectable,
        isSelected = isSelected
    )
}

/**
 * The media marked as cover, else the first one with a media.
 */
private fun List<RecipesResourceMedia?>?.coverMedia(): RecipesMedia? {
    val medias = this?.filterNotNull().orEmpty()
    return (medias.firstOrNull { it.isCover && it.media != null } ?: medias.firstOrNull { it.media != null })?.media
}

/**
 * The thumbnail url with its "thumb" segment turned into the loader's size marker, else the
 * original url (whose "/original/" segment the loader sizes).
 */
private fun RecipesMedia.sizedUrl(): String? =
    thumbnail?.replace("thumb", "{size}") ?: original
