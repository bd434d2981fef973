/*
 * Models one planned meal in two shapes that share the same five fields, so callers can read the
 * id, recipe, name, domain and date without first checking which kind they hold.
 */
package com.zensavo.cookeat.mealplanning.model.shared

/**
 * A meal planned for a day (plannedDate, yyyy-MM-dd): a recipe, or a free note.
 */
sealed class MealPlanning(
    open val mealPlanningId: String,
    open val recipeVariantId: String,
    open val name: String,
    open val domain: String,
    open val plannedDate: String
) {
    /**
     * The recipe kind adds what a recipe card shows: the duration in seconds, the yield as a
     * quantity with its unit, an optional image, and whether an adapted version was planned.
     */
    data class Recipe(
        override val mealPlanningId: String,
        override val recipeVariantId: String,
        override val name: String,
        override val domain: String,
        override val plannedDate: String,
        val durationInSecond: Int,
        val isPersonalizedAdaptation: Boolean,
        val imageUrl: String?,
        val quantity: Int,
        val abbreviation: String
    ) : MealPlanning(mealPlanningId, recipeVariantId, name, domain, plannedDate)

    data class Free(
        override val mealPlanningId: String,
        override val recipeVariantId: String,
        override val name: String,
        override val domain: String,
        override val plannedDate: String
    ) : MealPlanning(mealPlanningId, recipeVariantId, name, domain, plannedDate)
}
