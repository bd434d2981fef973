/*
 * Maps a picture or string key from RecipeDetailResourcePicker to an Android resource id for the
 * play/stop buttons on the recipe detail and step-by-step screens. Both get overloads branch first
 * on the key and then on connectionType. Drawables also branch on domain and take their ids from
 * the injected RecipeDetailIllustration, while strings come straight from R.string. All three
 * inputs are fixed at construction, so the result for a given key never changes for the life of
 * the instance.
 */
package com.zensavo.modrecipes.ui.recipe.detail.picker

import com.zensavo.modrecipes.api.beans.ConnectionType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * Default implementation for elements placed in Recipe Detail screen
 */
class DefaultRecipeDetailResourcePicker(
        private val domain: String?,
        private val connectionType: ConnectionType,
        private val recipeDetailIllustration: RecipeDetailIllustration
) : RecipeDetailResourcePicker {

    /**
     * The when covers the sealed PictureKeys leaves with no else, so adding a new key object
     * breaks compilation until a branch is added here.
     */
    override fun get(key: RecipeDetailResourcePicker.PictureKeys): Int {
        return when (key) {
            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Play.Picture -> {
                when (connectionType) {
                    ConnectionType.IOT -> {
                        // domain is compared as an exact, case-sensitive string. A null or
                        // unlisted domain falls to else, so IOT with a null domain gives
                        // getStandardRecipeStartResId().
                        when (domain) {
                            "PRO_COM" -> recipeDetailIllustration.getCompanionRecipeStartResId()
                            "PRO_COO" -> recipeDetailIllustration.getCookeoRecipeStartResId()
                            "PRO_KIT" -> recipeDetailIllustration.getKitchenCoachRecipeStartResId()
                            else -> recipeDetailIllustration.getStandardRecipeStartResId()
                        }
                    }
                    else -> recipeDetailIllustration.getStandardRecipeStartResId()
                }
            }
            // Icon differs from Picture only in its fallback, which is header start instead of
            // standard start. For example, a non-IOT connection yields
            // getHeaderRecipeStartResId().
            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Play.Icon -> {
                when (connectionType) {
                    ConnectionType.IOT -> {
                        when (domain) {
                            "PRO_COM" -> recipeDetailIllustration.getCompanionRecipeStartResId()
                            "PRO_COO" -> recipeDetailIllustration.getCookeoRecipeStartResId()
                            "PRO_KIT" -> recipeDetailIllustration.getKitchenCoachRecipeStartResId()
                            else -> recipeDetailIllustration.getHeaderRecipeStartResId()
                        }
                    }
                    else -> recipeDetailIllustration.getHeaderRecipeStartResId()
                }
            }
            // For Stop.Picture the fallback is getStandardRecipeStopResId(), reached for every
            // non-IOT connection and for IOT with an unlisted or null domain.
            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Stop.Picture -> {
                when (connectionType) {
                    ConnectionType.IOT ->
                        when (domain) {
                            "PRO_COM" -> recipeDetailIllustration.getCompanionRecipeStartResId()
                            "PRO_COO" -> recipeDetailIllustration.getCookeoRecipeStartResId()
                            "PRO_KIT" -> recipeDetailIllustration.getKitchenCoachRecipeStartResId()
                            else -> recipeDetailIllustration.getStandardRecipeStopResId()
                        }
                    else -> recipeDetailIllustration.getStandardRecipeStopResId()
                }
            }
            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Stop.Icon -> {
                when (connectionType) {
                    ConnectionType.IOT -> {
                        when (domain) {
                            "PRO_COM" -> recipeDetailIllustration.getCompanionRecipeStartResId()
                            "PRO_COO" -> recipeDetailIllustration.getCookeoRecipeStartResId()
                            "PRO_KIT" -> recipeDetailIllustration.getKitchenCoachRecipeStartResId()
                            else -> recipeDetailIllustration.getHeaderRecipeStopResId()
                        }
                    }
                    else -> recipeDetailIllustration.getHeaderRecipeStopResId()
                }
            }
        }
    }

    /**
     * String ids ignore domain. Only the Play keys vary with connection type, while each Stop key
     * returns one id whatever the connection.
     */
    override fun get(key: RecipeDetailResourcePicker.StringKeys): Int {
        return when (key) {
            RecipeDetailResourcePicker.StringKeys.RecipeDetail.Play -> {
                when (connectionType) {
                    ConnectionType.IOT -> R.string.recipes_detail_start_iot_recipe_button_accessibility
                    else -> R.string.recipes_detail_start_recipe_button_accessibility
                }
            }
            RecipeDetailResourcePicker.StringKeys.RecipeDetail.Stop -> {
                R.string.recipes_detail_stop_recipe_button_accessibility
            }
            // For IOT, the step-by-step play text uses the send resource, which lines up with the
            // PushRecipe action the play picker emits for IOT.
            RecipeDetailResourcePicker.StringKeys.StepByStep.Play -> {
                when (connectionType) {
                    ConnectionType.IOT -> R.string.recipes_detail_sbs_step_send_iot_recipe
                    else -> R.string.recipes_detail_sbs_step_start_recipe
                }
            }
            RecipeDetailResourcePicker.StringKeys.StepByStep.Stop -> {
                R.string.recipes_detail_sbs_step_finish_recipe
            }
        }
    }
}
