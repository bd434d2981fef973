package com.zensavo.modapplianceselection.api.data.selection.userappliance.model

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity

/**
 * An appliance of the user.
 *
 * @property id the user's own reference of this appliance, that their kitchenware points at
 * @property applianceId the reference of the appliance in the catalogue
 * @property selectedCapacity the capacity of the user's model, when the appliance comes in several
 * @property nickname the name the user gave it
 * @property productId the reference of the user's product (model) of the appliance
 */
open class UserAppliance {
    var id: String? = null
    var applianceId: String? = null
    var selectedCapacity: ApplianceCapacity? = null
    var nickname: String? = null
    var productId: String? = null
}
