package com.zensavo.modapplianceselection.api.listener

import io.reactivex.Single

/**
 * Hears that the user's appliances changed.
 */
interface UserAppliancesChangeListener {

    /**
     * [userApplianceIdsObservable] gives the catalogue references
     * ([applianceId][com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance.applianceId])
     * of the user's appliances after the change.
     */
    fun onUserAppliancesChanged(userApplianceIdsObservable: Single<List<String>>)
}
