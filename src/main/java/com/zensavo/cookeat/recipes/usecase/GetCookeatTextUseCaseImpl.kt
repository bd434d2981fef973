/*
 * Supplies the recipes module with the app's own strings for the improved-recipe notice, the
 * removed-recipe error and the yield screen. Every getter resolves its string resource through
 * [context] at the moment it is read, so nothing is cached.
 */
package com.zensavo.cookeat.recipes.usecase

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.usecase.GetCookeatTextUseCase

/**
 * The app's texts for the recipes module's screens, in the language of [context].
 */
class GetCookeatTextUseCaseImpl(private val context: Context) : GetCookeatTextUseCase {

    /**
     * Read on each access: a value kept in a field would keep the text of whatever configuration
     * [context] had when it was stored.
     */
    override val improvedActivityLabelText: String
        get() = context.getString(R.string.cookeat_improved_activity_label)
    override val improvedActivityText: String
        get() = context.getString(R.string.cookeat_improved_activity_text)
    override val improvedActivityButtonText: String
        get() = context.getString(R.string.cookeat_improved_activity_button)
    override val improvedFlagLabelText: String
        get() = context.getString(R.string.cookeat_improved_flag_label)
    override val recipeRemovedErrorTitleText: String
        get() = context.getString(R.string.cookeat_recipe_removed_error_title)
    override val recipeRemovedErrorText: String
        get() = context.getString(R.string.cookeat_recipe_removed_error_text)
    override val recipeRemovedErrorButtonText: String
        get() = context.getString(R.string.cookeat_recipe_removed_error_button)
    override val yieldActivityCheckboxText: String
        get() = context.getString(R.string.cookeat_yield_activity_checkbox)
    /**
     * Two accessibility texts, one per checkbox state; neither getter knows the box's state, so
     * the caller picks between them.
     */
    override val yieldActivityCheckboxCheckedTextAccessibility: String
        get() = context.getString(R.string.cookeat_yield_activity_checkbox_checked_accessibility)
    override val yieldActivityCheckboxUnCheckedTextAccessibility: String
        get() = context.getString(R.string.cookeat_yield_activity_checkbox_unchecked_accessibility)
    override val yieldActivityWarningText: String
        get() = context.getString(R.string.cookeat_yield_activity_warning)
    override val yieldActivityFingerText: String
        get() = context.getString(R.string.cookeat_yield_activity_finger)
    override val yieldActivityProfileText: String
        get() = context.getString(R.string.cookeat_yield_activity_profile)
    override val yieldActivityButtonText: String
        get() = context.getString(R.string.cookeat_yield_activity_button)
}
