package com.zensavo.modrecipes.ui.mealplanning.bottomsheet

/**
 * The actions an entry of the actions bottom sheet stands for; the id comes back on click.
 */
enum class EntryAction(val id: String) {
    ADD_TO_NOTEBOOK("ADD_TO_NOTEBOOK"),
    ADD_TO_MEAL("ADD_TO_MEAL"),
    ADD_TO_SHOPPING_LIST("ADD_TO_SHOPPING_LIST"),
    ADD_FREE_NOTE_RECIPE("ADD_FREE_NOTE_RECIPE"),
    MODIFY_MEAL("MODIFY_MEAL"),
    REMOVE_FROM_MEAL("REMOVE_FROM_MEAL"),
    RECIPE_FROM_NOTEBOOK("RECIPE_FROM_NOTEBOOK"),
    SEARCH_RECIPE("SEARCH_RECIPE"),
    SHARE_RECIPE("SHARE_RECIPE"),
    REPORT_COMMENT("REPORT_COMMENT"),
    REPORT_RECIPE("REPORT_RECIPE"),
    REPORT_USER("REPORT_USER"),
    BLOCK_USER("BLOCK_USER")
}
