package com.zensavo.modrecipes.api.searchexpress.model.dcp

import com.google.gson.annotations.SerializedName
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter

/**
 * The express-search themes of the platform: ready-made searches, each with recipes for the user.
 */
class DcpExpressSearch : ArrayList<DcpExpressSearchTheme>()

/**
 * An express-search theme.
 *
 * @property key key of the theme, e.g. "THEME_DESSERTS"
 * @property title title in the user's language
 * @property query the search of the theme
 * @property count the recipes it finds
 */
data class DcpExpressSearchTheme(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("query")
    val query: DcpExpressSearchQuery?,
    @SerializedName("count")
    val count: Int
)

/**
 * The search of a theme: field filters that the recipes match.
 */
data class DcpExpressSearchQuery(
    @SerializedName("fieldFilters")
    val fieldFilters: List<RecipesFieldFilter>?
)
