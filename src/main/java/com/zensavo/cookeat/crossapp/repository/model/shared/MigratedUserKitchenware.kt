/*
 * Links a kitchenware key to a user appliance, its group and selectability.
 */
package com.zensavo.cookeat.crossapp.repository.model.shared

data class MigratedUserKitchenware(
    val kitchenwareKey: String,
    val userApplianceId: String,
    val isSelectable: Boolean,
    val applianceGroupId: String
)
