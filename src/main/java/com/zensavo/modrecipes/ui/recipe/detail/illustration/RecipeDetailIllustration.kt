/*
 * Declares the drawable resource ids the recipe detail screen draws from, one getter per visual
 * element. Each is marked @DrawableRes so that lint checks that callers treat the Int as a
 * drawable id. An implementation supplies the actual drawables. DefaultRecipeDetailResourcePicker
 * reads the recipe start, header start/stop and standard stop getters to choose play and stop
 * images by connection type and domain.
 */
package com.zensavo.modrecipes.ui.recipe.detail.illustration

import androidx.annotation.DrawableRes

/**
 * Every getter returns a plain Int with no null or absent case, and the picker passes these values
 * straight on, so an implementation must return a real drawable id from each one.
 */
interface RecipeDetailIllustration {

    @DrawableRes
    fun getYieldIllustrationResId() : Int

    @DrawableRes
    fun getPackResId() : Int

    @DrawableRes
    fun getPreparationTimeResId(): Int

    @DrawableRes
    fun getRestTimeResId(): Int

    @DrawableRes
    fun getCookingTimeResId() : Int

    @DrawableRes
    fun getInfoResId() : Int

    @DrawableRes
    fun getRelatedRecipeDurationResId() : Int

    @DrawableRes
    fun getNutriScoreAResId() : Int

    @DrawableRes
    fun getNutriScoreBResId() : Int

    @DrawableRes
    fun getNutriScoreCResId() : Int

    @DrawableRes
    fun getNutriScoreDResId() : Int

    @DrawableRes
    fun getNutriScoreEResId() : Int

    @DrawableRes
    fun getSbSIngredientResId() : Int

    @DrawableRes
    fun getSbSWaresResId() : Int

    @DrawableRes
    fun getSbSTimerResId() : Int

    @DrawableRes
    fun getSbSAlarmResId() : Int

    @DrawableRes
    fun getSbSPersonalNoteButtonResId() : Int

    @DrawableRes
    fun getSbSSlideShowCorrectionButtonResId() : Int

    @DrawableRes
    fun getToolbarBookmarkButtonResId() : Int

    @DrawableRes
    fun getToolbarBookmarkSelectedButtonResId() : Int

    @DrawableRes
    fun getToolbarVocalButtonResId() : Int

    @DrawableRes
    fun getToolbarVocalMuteButtonResId() : Int

    @DrawableRes
    fun getToolbarPlayButtonResId() : Int

    @DrawableRes
    fun getToolbarShareButtonResId() : Int

    @DrawableRes
    fun getShoppingCartResId() : Int

    @DrawableRes
    fun getShoppingListResId() : Int

    /**
     * DefaultRecipeDetailResourcePicker calls these three getters only when the connection type is
     * IOT and the domain equals the string literal paired with each getter.
     */
    @DrawableRes
    fun getCompanionRecipeStartResId() : Int

    @DrawableRes
    fun getCookeoRecipeStartResId() : Int

    @DrawableRes
    fun getKitchenCoachRecipeStartResId() : Int

    /**
     * In DefaultRecipeDetailResourcePicker, standard start/stop serve the Picture keys and header
     * start/stop serve the Icon keys. They are also the fallback there for non-IOT connections and
     * for unmatched domains.
     */
    @DrawableRes
    fun getStandardRecipeStartResId() : Int

    @DrawableRes
    fun getStandardRecipeStopResId() : Int

    @DrawableRes
    fun getHeaderRecipeStartResId(): Int

    @DrawableRes
    fun getHeaderRecipeStopResId() : Int

    @DrawableRes
    fun getCloseResId() : Int

    @DrawableRes
    fun getBackResId() : Int

    @DrawableRes
    fun getShareByEmailResId() : Int

    @DrawableRes
    fun getShareOnFacebookResId() : Int

    @DrawableRes
    fun getShareOtherResId() : Int

    @DrawableRes
    fun getRateResId() : Int

    @DrawableRes
    fun getCommentResId() : Int

    @DrawableRes
    fun getPersonalNoteResId(): Int

    @DrawableRes
    fun getWeighingResId() : Int

    @DrawableRes
    fun getReportProblemInRecipeResId(): Int

    @DrawableRes
    fun getImprovedRecipeIconResId() : Int

    @DrawableRes
    fun getImprovedRecipeIllustrationResId() : Int

    @DrawableRes
    fun getPersonalizedAdaptationWidgetResId() : Int

    @DrawableRes
    fun getPersonalizedAdaptationStepResId() : Int

    @DrawableRes
    fun getPersonalizedAdaptationLockResId() : Int
}
