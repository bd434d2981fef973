package com.zensavo.modrecipes.api.beans.search.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Filter on a field path of the searched documents, e.g. field "lang.key" with values ["fr"].
 *
 * @property field dotted path of the field
 * @property values values the field is compared with
 * @property type "inclusion" (the field must hold one of the values) or "exclusion" (it must hold
 * none of them); null or empty means inclusion
 * @property match how the values combine for an inclusion: "any" (one of them), "all" (every one
 * of them) or "lte" (a number at most the value, e.g. a duration limit); null means any
 */
data class RecipesFieldFilter(
    @SerializedName("field")
    var field: String? = null,
    @SerializedName("values")
    var values: MutableSet<String> = mutableSetOf(),
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("match")
    var match: String? = null
) : Serializable
