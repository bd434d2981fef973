package com.zensavo.modapplianceselection.api

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import io.reactivex.Single

/**
 * The appliances the user selected.
 */
interface ApplianceSelectionApi {

    /**
     * The user's appliances of the product domain [domainKey].
     */
    fun getAppliancesFromDomain(domainKey: String): Single<List<Appliance>>
}
