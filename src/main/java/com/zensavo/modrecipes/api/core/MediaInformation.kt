package com.zensavo.modrecipes.api.core

import com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia

/**
 * The urls of one media of a recipe.
 *
 * @property mediaThumbnailUri thumbnail url, whose "thumb" segment the image loader can size
 * @property mediaOriginalUri url of the full-size media
 */
class MediaInformation(
    val mediaType: String?,
    val mediaThumbnailUri: String?,
    val mediaOriginalUri: String?
) {

    /**
     * The media has an url to show.
     */
    val isValid: Boolean
        get() = mediaThumbnailUri != null || mediaOriginalUri != null

    companion object {

        /**
         * The media marked as cover, else the first one with a media; an invalid one without any.
         */
        @JvmStatic
        fun getCoverMediaInformation(resourceMedias: List<RecipesResourceMedia?>?): MediaInformation {
            val medias = resourceMedias.orEmpty().filterNotNull()
            val media = (medias.firstOrNull { it.isCover && it.media != null } ?: medias.firstOrNull { it.media != null })?.media
            return MediaInformation(media?.type, media?.thumbnail, media?.original)
        }
    }
}
