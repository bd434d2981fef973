package com.zensavo.modapplianceselection.api.data.selection.userappliance.model

/**
 * An appliance of the user.
 *
 * @property id the user's own reference of this appliance, that their kitchenware points at
 * @property applianceId the reference of the appliance in the catalogue
 */
open class UserAppliance {
    var id: String? = null
    var applianceId: String? = null
}
