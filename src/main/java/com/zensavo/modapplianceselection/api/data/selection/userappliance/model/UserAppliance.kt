package com.zensavo.modapplianceselection.api.data.selection.userappliance.model

/**
 * An appliance of the user.
 *
 * @property applianceId the reference of the appliance
 */
open class UserAppliance {
    var applianceId: String? = null
}
