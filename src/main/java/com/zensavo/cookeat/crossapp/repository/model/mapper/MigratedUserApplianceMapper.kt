/*
 * Converts appliance selections in both directions between the migrated shared model and the
 * appliance-selection module's UserAppliance and ApplianceCapacity, converting each appliance's
 * capacity along with it.
 */
package com.zensavo.cookeat.crossapp.repository.model.mapper

import com.zensavo.cookeat.crossapp.repository.model.shared.MigratedUserAppliance
import com.zensavo.cookeat.crossapp.repository.model.shared.MigratedUserApplianceCapacity
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance

fun MigratedUserAppliance.toUserAppliance() =
        UserAppliance().apply {
            applianceId = this@toUserAppliance.applianceId
            // A null capacity stays null rather than becoming an empty ApplianceCapacity.
            selectedCapacity = this@toUserAppliance.selectedCapacity?.toApplianceCapacity()
            nickname = this@toUserAppliance.nickname
            productId = this@toUserAppliance.productId
        }

fun MigratedUserApplianceCapacity.toApplianceCapacity() =
        ApplianceCapacity().apply {
            quantity = this@toApplianceCapacity.quantity
            unit = this@toApplianceCapacity.unit
        }

/**
 * A missing applianceId becomes the empty string, and a capacity with no unit is dropped, so
 * converting there and back can lose the capacity entirely.
 */
fun UserAppliance.toMigrated() =
        MigratedUserAppliance(
                applianceId.orEmpty(),
                selectedCapacity?.toMigrated(),
                nickname,
                productId
        )

// Returns null when the capacity has no unit
fun ApplianceCapacity.toMigrated()= unit?.let {
                MigratedUserApplianceCapacity(
                        quantity,
                        it
                )
        }
