package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName

/**
 * An appliance of the catalogue.
 *
 * @property id its reference
 * @property name its name, in the user's language
 * @property domain the product domain it belongs to (e.g. PRO_COO)
 * @property applianceGroup the group of appliances sharing its recipes and kitchenware
 */
data class Appliance(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("domain")
    val domain: String,
    @SerializedName("applianceGroup")
    val applianceGroup: ApplianceGroup?
)
