/*
 * Supplies the premium drawable for every illustration slot of the recipe detail screen through
 * RecipeDetailIllustration. Each getter returns a fixed R.drawable id, so calls need no order,
 * share no state, and one object serves all callers. The slots cover recipe facts (yield, times,
 * pack, Nutri-Score grades), SbS controls, toolbar buttons, recipe start and stop, navigation,
 * sharing, rating, notes, weighing and personalized adaptation. Each referenced drawable must
 * exist in the app's resources, or the R reference fails to compile.
 */
package com.zensavo.cookeat.recipe.detail.illustration

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * Premium drawables for RecipeDetailIllustration: each is the non-premium name plus a _premium
 * suffix. The getters return constants, so this object holds no state.
 */
object RecipeDetailPremiumIllustration : RecipeDetailIllustration {
    /**
     * The yield slot is the only recipe-fact getter here whose drawable name says illustration
     * rather than naming a single item.
     */
    override fun getYieldIllustrationResId(): Int {
        return R.drawable.ic_recipe_detail_yield_illustration_premium
    }

    override fun getPackResId(): Int {
        return R.drawable.ic_recipe_detail_pack_premium
    }

    override fun getPreparationTimeResId(): Int {
        return R.drawable.ic_recipe_detail_preparation_time_premium
    }

    override fun getRestTimeResId(): Int {
        return R.drawable.ic_recipe_detail_rest_time_premium
    }

    override fun getCookingTimeResId(): Int {
        return R.drawable.ic_recipe_detail_cooking_time_premium
    }

    override fun getInfoResId(): Int {
        return R.drawable.ic_recipe_detail_info_premium
    }

    override fun getRelatedRecipeDurationResId(): Int {
        return R.drawable.ic_recipe_detail_related_recipe_duration_premium
    }

    /**
     * There are exactly five grade getters, A to E; this object has no drawable for any other
     * grade.
     */
    override fun getNutriScoreAResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_a_premium
    }

    override fun getNutriScoreBResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_b_premium
    }

    override fun getNutriScoreCResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_c_premium
    }

    override fun getNutriScoreDResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_d_premium
    }

    override fun getNutriScoreEResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_e_premium
    }

    /**
     * The SbS getters cover four controls (ingredient, wares, timer and alarm), followed by two
     * button drawables.
     */
    override fun getSbSIngredientResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_ingredient_premium
    }

    override fun getSbSWaresResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_wares_premium
    }

    override fun getSbSTimerResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_timer_premium
    }

    override fun getSbSAlarmResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_alarm_premium
    }

    override fun getSbSPersonalNoteButtonResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_personal_note_button_premium
    }

    override fun getSbSSlideShowCorrectionButtonResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_slide_show_correction_button_premium
    }

    /**
     * Bookmark has two states: unselected here and selected in the next getter, each with its own
     * premium drawable.
     */
    override fun getToolbarBookmarkButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_bookmark_button_premium
    }

    override fun getToolbarBookmarkSelectedButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_bookmark_selected_button_premium
    }

    /**
     * Vocal and vocal-mute are a second pair of separate drawables for one toolbar button's two
     * states.
     */
    override fun getToolbarVocalButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_vocal_button_premium
    }

    override fun getToolbarVocalMuteButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_vocal_mute_button_premium
    }

    override fun getToolbarPlayButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_play_button_premium
    }

    override fun getToolbarShareButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_share_button_premium
    }

    override fun getShoppingCartResId(): Int {
        return R.drawable.ic_recipe_detail_shopping_cart_premium
    }

    override fun getShoppingListResId(): Int {
        return R.drawable.ic_recipe_detail_shopping_list_premium
    }

    /**
     * There is one start drawable for each recipe kind in the getter names, and none of these four
     * has a matching stop drawable.
     */
    override fun getCompanionRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_companion_recipe_start_premium
    }

    override fun getCookeoRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_cookeo_recipe_start_premium
    }

    override fun getKitchenCoachRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_kitchen_coach_recipe_start_premium
    }

    override fun getStandardRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_standard_recipe_start_premium
    }

    /**
     * Stop drawables exist only for the standard and header starts.
     */
    override fun getStandardRecipeStopResId(): Int {
        return R.drawable.ic_recipe_detail_standard_recipe_stop_premium
    }

    override fun getHeaderRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_header_recipe_start_premium
    }

    override fun getHeaderRecipeStopResId(): Int {
        return R.drawable.ic_recipe_detail_header_recipe_stop_premium
    }

    override fun getCloseResId(): Int {
        return R.drawable.ic_recipe_detail_close_premium
    }

    override fun getBackResId(): Int {
        return R.drawable.ic_recipe_detail_back_premium
    }

    /**
     * There are three share targets, each with its own drawable, and the last one covers any other
     * channel.
     */
    override fun getShareByEmailResId(): Int {
        return R.drawable.ic_recipe_detail_share_by_email_premium
    }

    override fun getShareOnFacebookResId(): Int {
        return R.drawable.ic_recipe_detail_share_on_facebook_premium
    }

    override fun getShareOtherResId(): Int {
        return R.drawable.ic_recipe_detail_share_other_premium
    }

    override fun getRateResId(): Int {
        return R.drawable.ic_recipe_detail_rate_premium
    }

    override fun getCommentResId(): Int {
        return R.drawable.ic_recipe_detail_comment_premium
    }

    override fun getPersonalNoteResId(): Int {
        return R.drawable.ic_recipe_detail_personal_note_premium
    }

    override fun getWeighingResId(): Int {
        return R.drawable.ic_recipe_detail_weighing_premium
    }

    override fun getReportProblemInRecipeResId(): Int {
        return R.drawable.ic_recipe_detail_report_problem_in_recipe_premium
    }

    /**
     * The improved recipe has both a small icon and a larger illustration, supplied by separate
     * getters.
     */
    override fun getImprovedRecipeIconResId(): Int {
        return R.drawable.ic_recipe_detail_improved_recipe_icon_premium
    }

    override fun getImprovedRecipeIllustrationResId(): Int {
        return R.drawable.ic_recipe_detail_improved_recipe_illustration_premium
    }

    /**
     * Personalized adaptation uses three drawables: widget, step and lock.
     */
    override fun getPersonalizedAdaptationWidgetResId(): Int {
        return R.drawable.ic_recipe_detail_personalized_adaptation_widget_premium
    }

    override fun getPersonalizedAdaptationStepResId(): Int {
        return R.drawable.ic_recipe_detail_personalized_adaptation_step_premium
    }

    override fun getPersonalizedAdaptationLockResId(): Int {
        return R.drawable.ic_recipe_detail_personalized_adaptation_lock_premium
    }
}
