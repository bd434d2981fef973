package com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model

/**
 * A kitchenware (appliance accessory) the user has.
 *
 * @property kitchenwareKey the key of the kitchenware in the catalogue
 * @property userApplianceId the [id][com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance.id]
 * of the user's appliance it goes with
 * @property applianceGroupId the appliance group the kitchenware fits
 * @property isSelectable the user may pick it among their kitchenware
 */
open class UserKitchenware {
    var kitchenwareKey: String? = null
    var userApplianceId: String? = null
    var applianceGroupId: String? = null
    var isSelectable: Boolean = false
}
