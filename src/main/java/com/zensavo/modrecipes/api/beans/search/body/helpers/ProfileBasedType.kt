package com.zensavo.modrecipes.api.beans.search.body.helpers

/**
 * A filter the search takes from the user's profile: one per flag of
 * [com.zensavo.modrecipes.api.beans.search.body.RecipesProfileBasedFilters].
 */
enum class ProfileBasedType {
    /**
     * Only recipes whose kitchenware the user declared owning.
     */
    KITCHENWARES,

    /**
     * No recipe with a food the user dislikes.
     */
    EXCLUDED_FOODS
}
