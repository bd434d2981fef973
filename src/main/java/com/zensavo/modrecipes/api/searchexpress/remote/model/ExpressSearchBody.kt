/*
 * Request body for the express search endpoint; Gson writes each field under the JSON name given
 * in its annotation.
 */
package com.zensavo.modrecipes.api.searchexpress.remote.model

import com.google.gson.annotations.SerializedName
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesProfileBasedFilters
import java.io.Serializable

class ExpressSearchBody : Serializable {

    /**
     * Starts empty, so a body that is never filled sends an empty defaultFieldFilters list.
     */
    @SerializedName("defaultFieldFilters")
    var fieldFilters: MutableList<RecipesFieldFilter> = mutableListOf()

    /**
     * Always present with a default instance, so the field is never absent from the body.
     */
    @SerializedName("profileBasedFilters")
    var profileBasedFilters: RecipesProfileBasedFilters = RecipesProfileBasedFilters()
}
