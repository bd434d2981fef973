/*
 * Defines the durations widget's calls: a visibility switch, four minute-style integer times, and
 * drawable ids for three of them.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.durations

import androidx.annotation.DrawableRes
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface DurationsContract {

    interface View : RecipeDetailBlockProvider {

        /**
         * Takes an Android View visibility constant, such as View.VISIBLE or View.GONE, which is
         * assigned to the widget as is.
         */
        fun updateVisibility(visibility: Int)

        fun setTotalTime(time: Int)

        fun setPreparationTime(time: Int)

        fun setCookingTime(time: Int)

        fun setRestTime(time: Int)

        /**
         * The total time has no matching icon setter, and only preparation, cooking and rest take
         * a drawable.
         */
        fun setPreparationTimeResId(@DrawableRes preparationDrawableResId: Int)

        fun setCookingTimeResId(@DrawableRes cookingDrawableResId: Int)

        fun setRestTimeResId(@DrawableRes restDrawableResId: Int)
    }

    interface Presenter : RecipeDetailBlock
}
