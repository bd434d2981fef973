/*
 * Converts the platform's slideshow bean into the parcelable shared model. The type key is matched
 * against the enum names case-insensitively, so "tip" gives TIP. A null slide list gives an empty
 * one, and each slide is mapped by the private helper below.
 */
package com.zensavo.modrecipes.api.getrecipe.mapper

import com.zensavo.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.modrecipes.api.beans.get.RecipesSlide
import com.zensavo.modrecipes.api.beans.get.RecipesSlideshow
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slideshow

/**
 * An unknown or missing type key gives [Slideshow.Type.UNKNOWN]; slides keep their order.
 */
fun RecipesSlideshow.toSharedModel(): Slideshow =
    Slideshow(
        key = key,
        type = Slideshow.Type.values().firstOrNull { it.name.equals(type?.key, ignoreCase = true) } ?: Slideshow.Type.UNKNOWN,
        slides = slides.orEmpty().map { it.toSharedModel() }
    )

/**
 * The media type string is matched case-insensitively in the same way. A string that names no
 * RecipesMediaType constant leaves type null instead of failing. A null media gives a slide
 * without media.
 */
private fun RecipesSlide.toSharedModel(): Slide =
    Slide(
        name = name,
        description = description,
        media = media?.let { media ->
            Slide.Media(
                type = RecipesMediaType.values().firstOrNull { it.name.equals(media.type, ignoreCase = true) },
                thumbnail = media.thumbnail,
                original = media.original
            )
        }
    )
