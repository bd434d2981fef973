package com.zensavo.modrecipes.api.beans

import com.google.gson.annotations.SerializedName

/**
 * Appliance the user selected.
 *
 * @property groupId appliance group key of the appliance (e.g. APPLIANCE_GROUP_15), null when unknown
 * @property domain domain key of the appliance (e.g. PRO_COO)
 */
data class Appliance(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("domain")
    val domain: String
)
