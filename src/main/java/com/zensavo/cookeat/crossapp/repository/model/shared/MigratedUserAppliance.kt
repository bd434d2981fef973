/*
 * Holds one appliance's id and its optional capacity, nickname and product id.
 */
package com.zensavo.cookeat.crossapp.repository.model.shared

data class MigratedUserAppliance(
        val applianceId: String,
        val selectedCapacity: MigratedUserApplianceCapacity?,
        val nickname: String?,
        val productId: String?
)
