package com.zensavo.modapplianceselection.ui.screens.selectionv3

import android.content.Intent

/**
 * The appliance selection screen, opened for a result: the action that opens it and what its
 * result intent says.
 */
object ApplianceSelectionV3ActivityForResultHelper {

    const val ACTION_SELECT_APPLIANCES = "com.zensavo.modapplianceselection.action.SELECT_APPLIANCES"
    const val EXTRA_RESULT_DATA_TYPE = "EXTRA_RESULT_DATA_TYPE"
    const val RESULT_NEW_USER_APPLIANCES = "RESULT_NEW_USER_APPLIANCES"

    sealed class ForResultDataType {
        /** The user added appliances. */
        object ResultNewUserAppliances : ForResultDataType()

        /** Nothing changed. */
        object ResultNoChange : ForResultDataType()
    }

    @JvmStatic
    fun getResultDataFromIntent(data: Intent): ForResultDataType =
        if (data.getStringExtra(EXTRA_RESULT_DATA_TYPE) == RESULT_NEW_USER_APPLIANCES) {
            ForResultDataType.ResultNewUserAppliances
        } else {
            ForResultDataType.ResultNoChange
        }
}
