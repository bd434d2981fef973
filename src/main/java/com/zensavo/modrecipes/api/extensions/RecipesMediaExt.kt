package com.zensavo.modrecipes.api.extensions

import com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe
import com.zensavo.modrecipes.api.beans.get.RecipesPartner
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * The partner's picture: its cover media (else its first one), with the thumbnail's "thumb"
 * segment turned into the image loader's size marker; null when the partner has no media.
 */
val RecipesPartner.mediaUrl: String?
    get() {
        val medias = resourceMedia.orEmpty().filterNotNull().filter { it.media != null }
        val media = (medias.firstOrNull { it.isCover } ?: medias.firstOrNull())?.media
        return media?.thumbnail?.replace("thumb", "{size}") ?: media?.original
    }

/**
 * The logo of the recipe's brand, null for a recipe without brand.
 */
val RecipesRecipe.brandMediaUrl: String?
    get() = brand?.thumbnailUrl

/**
 * The logo of the original recipe's brand, null for an original recipe without brand.
 */
val RecipesOriginalRecipe.brandMediaUrl: String?
    get() = brand?.thumbnailUrl
