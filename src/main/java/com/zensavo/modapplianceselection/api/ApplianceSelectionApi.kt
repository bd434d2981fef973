package com.zensavo.modapplianceselection.api

import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import io.reactivex.Single

/**
 * The appliance selection module: the appliances the user has.
 */
interface ApplianceSelectionApi {

    /**
     * The user's appliances.
     */
    fun getUserAppliances(): Single<List<UserAppliance>>
}
