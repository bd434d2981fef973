/*
 * Names one drawable resource id per bottom sheet action, so that entries can pick their icons
 * from a set chosen at runtime.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration

interface ActionBottomSheetIllustration {

    val addNoteBookResId: Int
    val addMealResId: Int
    val shareRecipeResId: Int
    val modifyResId: Int
    val addShoppingListResId: Int
    val removeFromMealResId: Int
    val searchRecipeResId: Int
    val recipeFromNotebookResId: Int
    val addFreeNoteRecipeResId: Int
    val reportCommentResId: Int
    val reportRecipeResId: Int
    val reportUserResId: Int
    val blockUserResId: Int

}
