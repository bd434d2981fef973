package com.zensavo.modrecipes.api.beans

import com.google.gson.annotations.SerializedName

/**
 * Kitchenware (appliance accessory) the user declared owning.
 *
 * @property key kitchenware key, as in the recipes' kitchenware
 */
data class Kitchenware(
    @SerializedName("key")
    val key: String
)
