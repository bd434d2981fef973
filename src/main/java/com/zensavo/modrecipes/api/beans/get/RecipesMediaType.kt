package com.zensavo.modrecipes.api.beans.get

/**
 * Types of a media: [RecipesMedia.getType] holds one of their names.
 */
enum class RecipesMediaType {
    PHOTO,
    VIDEO
}

/**
 * Is [media] of the given [type]? The media type is matched against the type name, case ignored;
 * a media without type matches none.
 */
fun isType(media: RecipesMedia, type: RecipesMediaType): Boolean =
    type.name.equals(media.type, ignoreCase = true)
