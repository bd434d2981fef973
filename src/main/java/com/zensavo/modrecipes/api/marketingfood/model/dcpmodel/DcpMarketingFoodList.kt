package com.zensavo.modrecipes.api.marketingfood.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * A page of the platform's marketing foods.
 */
data class DcpMarketingFoodList(
    @SerializedName("objects")
    val marketingFood: List<DcpMarketingFood> = emptyList()
)
