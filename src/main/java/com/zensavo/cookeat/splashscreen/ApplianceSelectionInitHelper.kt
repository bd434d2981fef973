package com.zensavo.cookeat.splashscreen

import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.appconfig.AppConfigurationApi

/**
 * Decides whether the user must select an appliance before the first screen: only when the
 * configuration requires it and no selection was made yet.
 */
class ApplianceSelectionInitHelper(private val appConfigurationApi: AppConfigurationApi) {

    enum class ApplianceSelectionState {
        NOT_INIT,
        LOADING,
        SUCCESS,
        USER_SELECTION_NEEDED,
        ERROR
    }

    fun interface Listener {
        fun onApplianceSelectionStateChanged(state: ApplianceSelectionState)
    }

    fun start(listener: Listener) {
        listener.onApplianceSelectionStateChanged(ApplianceSelectionState.LOADING)
        val selectionNeeded = appConfigurationApi.isApplianceSelectionRequired() && !Hawk.get(KEY_SELECTION_DONE, false)
        listener.onApplianceSelectionStateChanged(
            if (selectionNeeded) ApplianceSelectionState.USER_SELECTION_NEEDED else ApplianceSelectionState.SUCCESS
        )
    }

    /**
     * The user went through the appliance selection.
     */
    fun onApplianceSelectionDone() {
        Hawk.put(KEY_SELECTION_DONE, true)
    }

    private companion object {
        const val KEY_SELECTION_DONE = "ApplianceSelectionInitHelper.selectionDone"
    }
}
