package com.zensavo.modrecipes.ui.recipe.detail.datatracker

/**
 * Sends the recipe detail's analytics events. No members yet: they come with the recipe detail
 * that sends them.
 */
interface RecipeDetailDataTracker
