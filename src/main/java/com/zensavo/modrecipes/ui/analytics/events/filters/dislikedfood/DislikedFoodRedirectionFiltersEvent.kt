package com.zensavo.modrecipes.ui.analytics.events.filters.dislikedfood

import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * Event for the disliked food in filters
 */
class DislikedFoodRedirectionFiltersEvent : RecipesUiButtonTouchInsideEvent("declare_non_consumed_search_filter")
