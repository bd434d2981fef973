package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration

import com.zensavo.modrecipes.ui.R

/**
 * Stateless singleton whose getters each return a fixed drawable id; entry classes read one
 * property in their constructor, so passing this object selects the plain icon for every entry
 * built from it.
 */
object ActionBottomSheetNonPremiumIllustration : ActionBottomSheetIllustration {
    override val addNoteBookResId: Int
        get() = R.drawable.ic_bookmark_add


    override val addMealResId: Int
        get() = R.drawable.ic_add_meal


    override val shareRecipeResId: Int
        get() = R.drawable.ic_share_new


    override val modifyResId: Int
        get() = R.drawable.ic_modify


    override val removeFromMealResId: Int
        get() = R.drawable.ic_remove_from_meal


    override val addShoppingListResId: Int
        get() = R.drawable.ic_add_shopping_list


    override val searchRecipeResId: Int
        get() = R.drawable.ic_search_new


    override val recipeFromNotebookResId: Int
        get() = R.drawable.ic_bookmark_added


    override val addFreeNoteRecipeResId: Int
        get() = R.drawable.ic_add_free_recipe_note


    override val reportCommentResId: Int
        get() = R.drawable.ic_reportcomment


    override val reportRecipeResId: Int
        get() = R.drawable.ic_report_recipe


    /**
     * Read by BottomSheetReportUserEntry as its icon.
     */
    override val reportUserResId: Int
        get() = R.drawable.ic_report_user


    override val blockUserResId: Int
        get() = R.drawable.ic_block_user
}
