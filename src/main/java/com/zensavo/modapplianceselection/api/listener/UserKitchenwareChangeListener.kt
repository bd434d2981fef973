package com.zensavo.modapplianceselection.api.listener

import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware

/**
 * Hears that the user's kitchenware changed.
 */
interface UserKitchenwareChangeListener {

    /**
     * [userKitchenwareList] is all of the user's kitchenware after the change.
     */
    fun onUserKitchenwareChange(userKitchenwareList: List<UserKitchenware>)
}
