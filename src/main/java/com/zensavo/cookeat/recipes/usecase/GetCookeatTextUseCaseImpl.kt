package com.zensavo.cookeat.recipes.usecase

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.usecase.GetCookeatTextUseCase

/**
 * The app's texts of the recipe screens, in the user's language.
 */
class GetCookeatTextUseCaseImpl(private val context: Context) : GetCookeatTextUseCase {

    override val improvedActivityLabelText: String
        get() = context.getString(R.string.recipes_improved_recipe_label)
    override val improvedActivityText: String
        get() = context.getString(R.string.recipes_improved_recipe_text)
    override val improvedActivityButtonText: String
        get() = context.getString(R.string.recipes_improved_recipe_button)
    override val improvedFlagLabelText: String
        get() = context.getString(R.string.recipes_improved_recipe_flag)
    override val recipeRemovedErrorTitleText: String
        get() = context.getString(R.string.recipes_detail_removed_error_title)
    override val recipeRemovedErrorText: String
        get() = context.getString(R.string.recipes_detail_removed_error_message)
    override val recipeRemovedErrorButtonText: String
        get() = context.getString(R.string.recipes_detail_removed_error_button)
    override val yieldActivityCheckboxText: String
        get() = context.getString(R.string.recipes_yield_checkbox)
    override val yieldActivityCheckboxCheckedTextAccessibility: String
        get() = context.getString(R.string.recipes_yield_checkbox_checked_accessibility)
    override val yieldActivityCheckboxUnCheckedTextAccessibility: String
        get() = context.getString(R.string.recipes_yield_checkbox_unchecked_accessibility)
    override val yieldActivityWarningText: String
        get() = context.getString(R.string.recipes_yield_warning)
    override val yieldActivityFingerText: String
        get() = context.getString(R.string.recipes_yield_finger)
    override val yieldActivityProfileText: String
        get() = context.getString(R.string.recipes_yield_profile)
    override val yieldActivityButtonText: String
        get() = context.getString(R.string.recipes_yield_button)
}
