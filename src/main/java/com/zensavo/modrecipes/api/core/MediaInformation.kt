package com.zensavo.modrecipes.api.core

import com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia

/**
 * The URIs of a media of a recipe; valid when the media exists and has a URI.
 */
class MediaInformation(val mediaThumbnailUri: String?, val mediaOriginalUri: String?) {

    val isValid: Boolean
        get() = !mediaThumbnailUri.isNullOrEmpty() || !mediaOriginalUri.isNullOrEmpty()

    companion object {
        /**
         * The cover of a recipe's medias (the first media when none is marked cover).
         */
        @JvmStatic
        fun getCoverMediaInformation(resourceMedias: List<RecipesResourceMedia?>?): MediaInformation {
            val medias = resourceMedias.orEmpty().filterNotNull()
            val cover = (medias.firstOrNull { it.getIsCover() } ?: medias.firstOrNull())?.media
            return MediaInformation(cover?.thumbnail, cover?.original)
        }
    }
}
