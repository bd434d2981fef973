package com.zensavo.modrecipes.ui.recipe.sbs

/**
 * What a step's video shows; [value] is the name the analytics events carry.
 */
enum class VideoType(val value: String) {
    TECHNIQUE("technique")
}
