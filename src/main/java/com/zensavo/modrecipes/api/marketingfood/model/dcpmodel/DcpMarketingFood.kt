package com.zensavo.modrecipes.api.marketingfood.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * A marketing food of the platform: a food the user can pick as an ingredient (my fridge).
 *
 * @property id key of the food, e.g. "M_FOOD_117"
 * @property name name of the food in the user's language
 */
data class DcpMarketingFood(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
