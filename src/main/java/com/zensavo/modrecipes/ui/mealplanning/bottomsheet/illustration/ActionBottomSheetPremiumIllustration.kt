/*
 * Supplies the premium-styled drawable for each bottom sheet action, paired one to one with the
 * plain set so entries can switch styles without other changes.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration

import com.zensavo.modrecipes.ui.R

/**
 * Stateless singleton whose getters each return a fixed drawable id with the premium suffix;
 * passing it where an ActionBottomSheetIllustration is expected gives every entry built from it
 * the premium icon.
 */
object ActionBottomSheetPremiumIllustration : ActionBottomSheetIllustration {
    override val addNoteBookResId: Int
        get() = R.drawable.ic_bookmark_add_premium


    override val addMealResId: Int
        get() = R.drawable.ic_add_meal_premium


    override val shareRecipeResId: Int
        get() = R.drawable.ic_share_new_premium


    override val modifyResId: Int
        get() = R.drawable.ic_modify_premium


    override val removeFromMealResId: Int
        get() = R.drawable.ic_remove_from_meal_premium


    override val addShoppingListResId: Int
        get() = R.drawable.ic_add_shopping_list_premium


    override val searchRecipeResId: Int
        get() = R.drawable.ic_search_new_premium


    override val recipeFromNotebookResId: Int
        get() = R.drawable.ic_bookmark_added_premium


    override val addFreeNoteRecipeResId: Int
        get() = R.drawable.ic_add_free_recipe_note_premium


    override val reportCommentResId: Int
        get() = R.drawable.ic_reportcomment_premium


    override val reportRecipeResId: Int
        get() = R.drawable.ic_report_recipe_premium


    /**
     * Read by BottomSheetReportUserEntry as its icon.
     */
    override val reportUserResId: Int
        get() = R.drawable.ic_report_user_premium


    override val blockUserResId: Int
        get() = R.drawable.ic_block_user_premium
}
