package com.zensavo.modrecipes.ui.recipe.detail.picker

/**
 * An interface that helps to determine text and picture's resource used on Recipe Detail and SbS screens
 */
interface RecipeDetailResourcePicker {
    /**
     * Helps to determine Pictures depending on the element
     *
     * @param key a key of @see [PictureKeys]
     *
     * @return a resource id @DrawableRes
     */
    fun get(key: RecipeDetailResourcePicker.PictureKeys): Int

    /**
     * Helps to determine string depending on the element
     *
     * @param key a key of @see [StringKeys]
     *
     * @return a resource id @StringRes
     */
    fun get(key: RecipeDetailResourcePicker.StringKeys): Int

    /**
     * Objects nested under sealed classes give a closed key set: Play and Stop, each with Picture
     * and Icon, four keys in all.
     */
    sealed class PictureKeys {
        sealed class RecipeDetail : PictureKeys() {
            sealed class Play : RecipeDetail() {
                object Picture : Play()
                object Icon : Play()
            }

            sealed class Stop: RecipeDetail() {
                object Picture : Stop()
                object Icon : Stop()
            }
        }
    }

    sealed class StringKeys {
        sealed class RecipeDetail : StringKeys() {
            object Play : RecipeDetail()
            object Stop: RecipeDetail()
        }

        sealed class StepByStep : StringKeys() {
            object Play : StepByStep()
            object Stop: StepByStep()
        }
    }
}
