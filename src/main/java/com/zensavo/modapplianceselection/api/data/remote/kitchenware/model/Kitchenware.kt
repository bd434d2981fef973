package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName

/**
 * A kitchenware (appliance accessory) of the catalogue.
 *
 * @property key its key, as the recipes needing it name it
 * @property name its name, in the user's language
 * @property applianceGroupId the group of the appliances it fits
 * @property imageUrl its picture
 */
data class Kitchenware(
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("applianceGroupId")
    val applianceGroupId: String,
    @SerializedName("imageUrl")
    val imageUrl: String?
)
