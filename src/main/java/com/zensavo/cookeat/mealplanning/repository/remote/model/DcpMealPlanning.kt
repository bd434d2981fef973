package com.zensavo.cookeat.mealplanning.repository.remote.model

/**
 * A planned meal as the content platform sends it; type is RECIPE or FREE.
 */
data class DcpMealPlanning(
    val id: String?,
    val type: String?,
    val plannedDate: String?,
    val recipeVariantId: String?,
    val title: String?,
    val domain: String?,
    val totalTime: Int?,
    val imageUrl: String?,
    val yieldQuantity: Int?,
    val yieldUnit: String?,
    val isPersonalizedAdaptation: Boolean?
)

/**
 * What planning a recipe, or moving a planned meal, sends.
 */
data class DcpMealPlanningBody(
    val recipeVariantId: String?,
    val plannedDate: String,
    val isPersonalizedAdaptation: Boolean?
)
