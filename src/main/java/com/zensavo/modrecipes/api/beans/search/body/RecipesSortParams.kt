package com.zensavo.modrecipes.api.beans.search.body

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * One sort criterion of a search, e.g. key "rating", sortDirection "DESC", type "standard".
 * Realm model; equal to another with the same key, direction and type.
 *
 * @property key field (or score) the results are sorted on
 * @property sortDirection "ASC" or "DESC"
 * @property type "standard" (sort) or "boost" (raise results close to the value first)
 */
open class RecipesSortParams(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("sortDirection")
    var sortDirection: String? = null,
    @SerializedName("type")
    var type: String? = null
) : RealmObject(), Serializable {

    override fun equals(other: Any?): Boolean =
        other is RecipesSortParams && key == other.key && sortDirection == other.sortDirection && type == other.type

    override fun hashCode(): Int = listOf(key, sortDirection, type).hashCode()

    override fun toString(): String = "RecipesSortParams(key=$key, sortDirection=$sortDirection, type=$type)"
}
