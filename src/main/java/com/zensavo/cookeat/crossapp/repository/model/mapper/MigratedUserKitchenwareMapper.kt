/*
 * Maps kitchenware in both directions between the migrated shared model and UserKitchenware,
 * copying the same four fields one to one.
 */
package com.zensavo.cookeat.crossapp.repository.model.mapper

import com.zensavo.cookeat.crossapp.repository.model.shared.MigratedUserKitchenware
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware

fun MigratedUserKitchenware.toUserKitchenware() =
        UserKitchenware().apply {
            kitchenwareKey = this@toUserKitchenware.kitchenwareKey
            userApplianceId = this@toUserKitchenware.userApplianceId
            isSelectable = this@toUserKitchenware.isSelectable
            applianceGroupId = this@toUserKitchenware.applianceGroupId
        }

/**
 * A null key, appliance id or group id becomes an empty string, so converting back yields an empty
 * string rather than null.
 */
fun UserKitchenware.toMigrated() =
        MigratedUserKitchenware(
                kitchenwareKey.orEmpty(),
                userApplianceId.orEmpty(),
                isSelectable,
                applianceGroupId.orEmpty()
        )
