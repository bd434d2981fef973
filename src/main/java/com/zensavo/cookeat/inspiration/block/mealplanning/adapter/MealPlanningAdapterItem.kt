package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import androidx.annotation.DrawableRes

/**
 * A planned meal as a tile of the inspiration feed's meal-plan row.
 */
sealed class MealPlanningAdapterItem(
    open val recipeVariantId: String,
    open val mealPlanningId: String,
    open val domain: String,
    open val plannedDate: String
) {

    /**
     * A planned recipe: [cutlery] is its quantity as text, [unit] the abbreviation of its yield.
     * [isAfterCurrentDate] is set for a meal whose day is past: an overlay then covers its tile.
     */
    data class Recipe(
        override val recipeVariantId: String,
        override val mealPlanningId: String,
        override val domain: String,
        val name: String,
        override val plannedDate: String,
        val durationInSecond: Int,
        val showApplianceIcon: Boolean,
        val isPersonalizedAdaptation: Boolean,
        val imageUrl: String?,
        val cutlery: String,
        val unit: String,
        @DrawableRes val applianceIconResId: Int,
        val isAfterCurrentDate: Boolean
    ) : MealPlanningAdapterItem(recipeVariantId, mealPlanningId, domain, plannedDate) {

        val quantityDisplay: String get() = cutlery

        /**
         * The unit after the quantity: " p." for "p.", nothing without a unit.
         */
        val unitToDisplay: String get() = if (unit.isBlank()) "" else " $unit"

        val showOverlay: Boolean get() = isAfterCurrentDate
    }

    /**
     * A free note planned for a day: only its [title].
     */
    data class Free(
        override val recipeVariantId: String,
        val title: String,
        override val domain: String,
        override val mealPlanningId: String,
        override val plannedDate: String
    ) : MealPlanningAdapterItem(recipeVariantId, mealPlanningId, domain, plannedDate)
}
