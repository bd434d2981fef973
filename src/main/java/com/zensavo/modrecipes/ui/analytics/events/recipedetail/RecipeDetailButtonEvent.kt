/*
 * Button-touch event for recipe detail screen actions: the caller picks an enum constant whose
 * string becomes the action parameter. The caller may also pass a search query id and position,
 * which otherwise fall back to empty and -1 through the shared button base.
 */
package com.zensavo.modrecipes.ui.analytics.events.recipedetail

import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * Button touch inside for Recipe Detail Button.
 */
class RecipeDetailButtonEvent(action: RecipeDetailAction,
                              queryId: String = "",
                              recipeSearchPosition: Int = -1) :
        RecipesUiButtonTouchInsideEvent(action.value, queryId, recipeSearchPosition) {

    /**
     * List of recipe detail button action.
     */
    enum class RecipeDetailAction(val value: String) {

        /**
         * Each constant's value is written verbatim as the action parameter, so renaming a
         * constant is harmless, but changing its string changes what is recorded.
         */
        ACTION_ADD_TO_NOTEBOOK("notebook_recipe_add"),
        ACTION_ADD_A_PERSONAL_NOTE("personal_note_add"),
        ACTION_AVERAGE_RATING("average_rating_add_comment"),
        ACTION_STOP_STEP_BY_STEP_FAB("recipe_close_step_by_step_main"),
        ACTION_STOP_STEP_BY_STEP_TOP_BAR("recipe_close_step_by_step_top_bar"),
        /**
         * The start and stop variants each carry distinct strings, so swapping constants between
         * call sites silently changes the recorded action.
         */
        ACTION_STOP_STEP_BY_STEP_SBS("detail_recipe_close_step_by_step"),
        ACTION_RECIPE_START_STEP_BY_STEP_FAB("recipe_start_step_by_step_main"),
        ACTION_RECIPE_START_STEP_BY_STEP_TOP_BAR("recipe_start_step_by_step_top_bar"),
        ACTION_RECIPE_START_STEP_BY_STEP_SBS("detail_recipe_show_step_by_step"),
        ACTION_RECIPE_START_STEP_BY_STEP_SBS_CONNECT("detail_recipe_show_step_by_step_connect"),
        ACTION_RECIPE_AUTO_GENERATED("recipe_auto_reproportioning_info"),
        ACTION_INGREDIENTS_PERSONALIZED_ADAPTATION("adaptation_from_recipe"),
        ACTION_CREATOR_PARTNER("partner_profile_from_recipe"),
        ACTION_PERSONALIZED_ADAPTATION_TILE("adaptation_from_tile"),
        ACTION_PERSONALIZED_ADAPTATION_ORIGINAL_RECIPE_TILE("adaptation_original_recipe_banner"),
        ACTION_SLIDESHOW_CORRECTION_DETAIL("i_do_not_have_this_result"),
        ACTION_IMPROVED_RECIPE_LABEL("improved_recipe_information"),
        ACTION_IMPROVED_RECIPE_VALIDATION_BUTTON("improved_recipe_information_validation")
    }
}
