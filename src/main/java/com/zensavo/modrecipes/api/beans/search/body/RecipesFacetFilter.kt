package com.zensavo.modrecipes.api.beans.search.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Filter on one value (key) of a facet, e.g. facet "courses" with key "¤¤Dessert¤¤".
 *
 * @property facet facet name
 * @property key facet value
 * @property type "inclusion" (results must have the value) or "exclusion" (they must not); null or
 * empty means inclusion
 */
data class RecipesFacetFilter(
    @SerializedName("facet")
    var facet: String = "",
    @SerializedName("key")
    var key: String = "",
    @SerializedName("type")
    var type: String? = null
) : Serializable
