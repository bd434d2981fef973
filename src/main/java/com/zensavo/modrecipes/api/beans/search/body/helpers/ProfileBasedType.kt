package com.zensavo.modrecipes.api.beans.search.body.helpers

/**
 * A filter the search takes from the user's profile: a flag of
 * [com.zensavo.modrecipes.api.beans.search.body.RecipesProfileBasedFilters] (the disliked foods are
 * [com.zensavo.modrecipes.api.search.body.model.FilterType.DISLIKED_FOOD]).
 */
enum class ProfileBasedType {
    /**
     * Only recipes whose kitchenware the user declared owning.
     */
    KITCHENWARES
}
