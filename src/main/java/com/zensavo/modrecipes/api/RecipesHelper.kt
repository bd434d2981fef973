/*
 * Stateless helpers that classify recipes and build their display strings. The type checks read
 * the key of the recipe's type or privacy level. UGC is matched ignoring case, while brand and
 * community are matched exactly. Newness compares the publication date with a 14-day window ending
 * at the current time. Binary lookups pick the first binary whose appliance group key matches
 * ignoring case, and the rating labels cap the value, format it and remove ",0" from the text.
 */
package com.zensavo.modrecipes.api

import android.content.Context
import android.text.TextUtils
import com.zensavo.modrecipes.api.beans.get.RecipesBinary
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.get.RecipesStep
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.min

object RecipesHelper {

    /**
     * Length of the window, counted back from now, in which a published recipe still counts as
     * new.
     */
    private const val RECIPES_NUMBER_OF_DAYS_FOR_NEW_LABEL_AVAILABILITY = 14

    fun isSmartRecipe(steps: List<RecipesStep>?, applianceGroup: String?): Boolean {
        return false
    }

    fun isUGCRecipe(recipe: RecipesRecipe): Boolean {
        // Assumes a non-null recipeType also has a non-null key; a null key throws here.
        return recipe.recipeType != null && isUGCRecipe(recipe.recipeType!!.key!!)
    }

    fun isUGCRecipe(recipeType: String): Boolean {
        return recipeType.equals(RecipesConstants.RecipeType.UGC, ignoreCase = true)
    }

    fun isBrandRecipe(recipe: RecipesRecipe): Boolean {
        return recipe.recipeType != null && recipe.recipeType!!.key == RecipesConstants.RecipeType.BRAND
    }

    @JvmStatic
    fun isNewRecipe(recipe: RecipesRecipe?): Boolean {
        // A reworked recipe never counts as new, whatever its publication date.
        return recipe != null && recipe.publicationDate != null && !recipe.isReworked && isNewRecipe(recipe.publicationDate)
    }

    fun isNewRecipe(publicationDate: Date?): Boolean {
        val newAvailabilityPeriod =
            TimeUnit.DAYS.toMillis(RECIPES_NUMBER_OF_DAYS_FOR_NEW_LABEL_AVAILABILITY.toLong())
        // The window is a rolling 14 days in milliseconds, so a recipe published 13 days ago is
        // new and one published 15 days ago is not. A null date gives false.
        return publicationDate?.after(Date(System.currentTimeMillis() - newAvailabilityPeriod)) ?: false
    }

    @JvmStatic
    fun isLockableRecipe(recipe: RecipesRecipe): Boolean {
        return recipe.privacyLevel != null && RecipesConstants.PrivacyLevel.COMMUNITY.value == recipe.privacyLevel!!.key
    }

    @JvmStatic
    fun getBinary(binaries: List<RecipesBinary>?, applianceGroup: String?): RecipesBinary? {
        // Returns the first match in list order, so later binaries for the same group are never
        // reached. Null inputs or no match give null.
        if (binaries != null && applianceGroup != null) {
            for (recipesBinary in binaries) {
                if (recipesBinary.applianceGroup != null && applianceGroup.equals(
                        recipesBinary.applianceGroup!!.key,
                        ignoreCase = true
                    )
                ) {
                    return recipesBinary
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getBinaryUrl(binaries: List<RecipesBinary>?, applianceGroup: String?): String? {
        val binary = getBinary(binaries, applianceGroup)
        return binary?.link
    }

    fun getRecipeIdsInDCPFormat(recipeId: String): List<String> {
        // Produces two forms of one id, the bare id and a path form, e.g. "42" gives ["42",
        // "/v1/recipes/42/"].
        return listOf(recipeId, ("/v1/recipes/${recipeId}/"))
    }

    fun getRatingLabel(context: Context, rating: Float): String {
        // Zero or negative ratings show the "none" label, and anything above 5 is shown as 5.
        return if (rating <= 0) {
            context.getString(R.string.recipes_detail_rating_none_android)
        } else getStringWithoutZero(
            if ((TextUtils.equals(context.resources.configuration.locale.language, "ar")))
                String.format(
                    Locale.FRANCE,
                    context.getString(R.string.recipes_detail_rating_android),
                    min(rating, 5f)
                )
            else
                context.getString(R.string.recipes_detail_rating_android, min(rating, 5f))
        )
    }

    fun getRateLabel(rating: Float): String {
        return if (rating <= 0) {
            "-"
        } else getStringWithoutZero(String.format(Locale.getDefault(), "%.01f", min(rating, 5f)))
    }

    @JvmStatic
    fun getRatingForAccessibility(context: Context, rating: Float, maxRating: Int): String {
        // The rating is capped at maxRating, e.g. 6.2 with a maxRating of 5 is read out as 5 of 5.
        val accessibilityLabel = if (rating > 0) {
            context.getString(
                R.string.recipes_accessibility_rating_android,
                min(rating, maxRating.toFloat()),
                maxRating
            )
        } else {
            context.getString(R.string.recipes_detail_accessibility_rating_none_android)
        }
        return accessibilityLabel.replace(",0", "")
    }

    @JvmStatic
    fun isMultiOperationStep(step: RecipesStep?, applianceGroup: String?): Boolean {
        if (applianceGroup != null && step != null && step.sequences != null) {
            for (recipesSequence in step.sequences!!) {
                // A step counts as multi-operation when any sequence for the matching appliance
                // group, compared ignoring case, has at least two operations.
                if (recipesSequence != null
                    && recipesSequence.applianceGroup != null
                    && applianceGroup.equals(recipesSequence.applianceGroup!!.key, ignoreCase = true)
                    && recipesSequence.operations != null
                    && recipesSequence.operations!!.size > 1
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun getStringWithoutZero(ratingStr: String): String {
        var ratingStr = ratingStr
        ratingStr = if (ratingStr.contains(".0") || ratingStr.contains(",0")) {
            // Removes every ",0" occurrence, so "4,0" becomes "4".
            ratingStr.replace(",0", "")
        } else {
            ratingStr
        }
        return ratingStr
    }
}
