/*
 * Supplies the non-premium drawable ids that recipe detail screens request through
 * RecipeDetailIllustration. Each getter returns one fixed R.drawable id with no branching, so
 * calls may come in any order and as often as needed.
 */
package com.zensavo.cookeat.recipe.detail.illustration

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * Non-premium drawables for RecipeDetailIllustration, in the same member order as the premium set.
 * The getters return constants, so this object holds no state.
 */
object RecipeDetailNonPremiumIllustration : RecipeDetailIllustration {
    override fun getYieldIllustrationResId(): Int {
        return R.drawable.ic_recipe_detail_yield_illustration
    }

    override fun getPackResId(): Int {
        return R.drawable.ic_recipe_detail_pack
    }

    /**
     * Preparation, rest and cooking times each have their own drawable, so they can look different
     * side by side.
     */
    override fun getPreparationTimeResId(): Int {
        return R.drawable.ic_recipe_detail_preparation_time
    }

    override fun getRestTimeResId(): Int {
        return R.drawable.ic_recipe_detail_rest_time
    }

    override fun getCookingTimeResId(): Int {
        return R.drawable.ic_recipe_detail_cooking_time
    }

    override fun getInfoResId(): Int {
        return R.drawable.ic_recipe_detail_info
    }

    override fun getRelatedRecipeDurationResId(): Int {
        return R.drawable.ic_recipe_detail_related_recipe_duration
    }

    /**
     * One getter per nutri score letter, A to E, each with a distinct drawable. This object does
     * not map a score to a letter.
     */
    override fun getNutriScoreAResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_a
    }

    override fun getNutriScoreBResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_b
    }

    override fun getNutriScoreCResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_c
    }

    override fun getNutriScoreDResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_d
    }

    override fun getNutriScoreEResId(): Int {
        return R.drawable.ic_recipe_detail_nutri_score_e
    }

    /**
     * The SbS getters return six separate drawables: ingredient, wares, timer, alarm and two
     * buttons.
     */
    override fun getSbSIngredientResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_ingredient
    }

    override fun getSbSWaresResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_wares
    }

    override fun getSbSTimerResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_timer
    }

    override fun getSbSAlarmResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_alarm
    }

    override fun getSbSPersonalNoteButtonResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_personal_note_button
    }

    override fun getSbSSlideShowCorrectionButtonResId(): Int {
        return R.drawable.ic_recipe_detail_sbs_slide_show_correction_button
    }

    override fun getToolbarBookmarkButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_bookmark_button
    }

    /**
     * The bookmark has two drawables, plain and selected, and the vocal button has two, normal and
     * mute. Each state is requested separately.
     */
    override fun getToolbarBookmarkSelectedButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_bookmark_selected_button
    }

    override fun getToolbarVocalButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_vocal_button
    }

    override fun getToolbarVocalMuteButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_vocal_mute_button
    }

    override fun getToolbarPlayButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_play_button
    }

    override fun getToolbarShareButtonResId(): Int {
        return R.drawable.ic_recipe_detail_toolbar_share_button
    }

    override fun getShoppingCartResId(): Int {
        return R.drawable.ic_recipe_detail_shopping_cart
    }

    override fun getShoppingListResId(): Int {
        return R.drawable.ic_recipe_detail_shopping_list
    }

    /**
     * Recipe start has four drawables but stop has only two, standard and header. A start kind
     * without its own stop drawable has none here.
     */
    override fun getCompanionRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_companion_recipe_start
    }

    override fun getCookeoRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_cookeo_recipe_start
    }

    override fun getKitchenCoachRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_kitchen_coach_recipe_start
    }

    override fun getStandardRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_standard_recipe_start
    }

    override fun getStandardRecipeStopResId(): Int {
        return R.drawable.ic_recipe_detail_standard_recipe_stop
    }

    /**
     * The header start and stop drawables are separate from the standard pair, so the two places
     * can differ.
     */
    override fun getHeaderRecipeStartResId(): Int {
        return R.drawable.ic_recipe_detail_header_recipe_start
    }

    override fun getHeaderRecipeStopResId(): Int {
        return R.drawable.ic_recipe_detail_header_recipe_stop
    }

    override fun getCloseResId(): Int {
        return R.drawable.ic_recipe_detail_close
    }

    override fun getBackResId(): Int {
        return R.drawable.ic_recipe_detail_back
    }

    /**
     * Sharing has three drawables: email, a social network and a generic other option.
     */
    override fun getShareByEmailResId(): Int {
        return R.drawable.ic_recipe_detail_share_by_email
    }

    override fun getShareOnFacebookResId(): Int {
        return R.drawable.ic_recipe_detail_share_on_facebook
    }

    override fun getShareOtherResId(): Int {
        return R.drawable.ic_recipe_detail_share_other
    }

    override fun getRateResId(): Int {
        return R.drawable.ic_recipe_detail_rate
    }

    override fun getCommentResId(): Int {
        return R.drawable.ic_recipe_detail_comment
    }

    override fun getPersonalNoteResId(): Int {
        return R.drawable.ic_recipe_detail_personal_note
    }

    override fun getWeighingResId(): Int {
        return R.drawable.ic_recipe_detail_weighing
    }

    override fun getReportProblemInRecipeResId(): Int {
        return R.drawable.ic_recipe_detail_report_problem_in_recipe
    }

    /**
     * The improved recipe icon and illustration are two separate drawables.
     */
    override fun getImprovedRecipeIconResId(): Int {
        return R.drawable.ic_recipe_detail_improved_recipe_icon
    }

    override fun getImprovedRecipeIllustrationResId(): Int {
        return R.drawable.ic_recipe_detail_improved_recipe_illustration
    }

    /**
     * Personalized adaptation uses three drawables, for the widget, the step and the lock.
     */
    override fun getPersonalizedAdaptationWidgetResId(): Int {
        return R.drawable.ic_recipe_detail_personalized_adaptation_widget
    }

    override fun getPersonalizedAdaptationStepResId(): Int {
        return R.drawable.ic_recipe_detail_personalized_adaptation_step
    }

    override fun getPersonalizedAdaptationLockResId(): Int {
        return R.drawable.ic_recipe_detail_personalized_adaptation_lock
    }
}
