package com.zensavo.modrecipes.api.getrecipe.sharedmodel

/**
 * A cooking technique a step uses, with the video that shows it when there is one.
 */
data class CookingTechnique(val videoUrl: String?)
