package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName

/**
 * A group of appliances sharing their recipes and kitchenware.
 *
 * @property id its key (e.g. APPLIANCE_GROUP_15), as the recipes name it
 */
data class ApplianceGroup(
    @SerializedName("id")
    val id: String
)
