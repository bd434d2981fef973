package com.zensavo.modrecipes.api.notebook.service

/**
 * Service to handle the In-app Rating.
 */
interface InAppRatingService {
    /**
     * Called when a Recipe UGC is created.
     */
    fun onNewRecipeUGC()

    /**
     * Called when a UGC Adaptation is created.
     */
    fun onRecipeAdaptationCreated()

    /**
     * Called when a Recipe is bookmarked.
     */
    fun onRecipeBookmarked()
}
