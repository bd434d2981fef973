package com.zensavo.cookeat.splashscreen

import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Decides whether the user must select an appliance before the first screen: only when the
 * configuration requires it and no selection was made yet. It first hands the user's appliances
 * and kitchenware to the recipes module's listeners, which then hear of each change.
 */
class ApplianceSelectionInitHelper(
    private val appConfigurationApi: AppConfigurationApi,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val userAppliancesChangeListener: UserAppliancesChangeListener,
    private val userKitchenwareChangeListener: UserKitchenwareChangeListener
) {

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
        initUserSelection()
        val selectionNeeded = appConfigurationApi.isApplianceSelectionRequired() && !Hawk.get(KEY_SELECTION_DONE, false)
        listener.onApplianceSelectionStateChanged(
            if (selectionNeeded) ApplianceSelectionState.USER_SELECTION_NEEDED else ApplianceSelectionState.SUCCESS
        )
    }

    /**
     * The recipes module's listeners hear of the user's appliances and kitchenware now (kept on the
     * phone from an earlier launch), and of each later change.
     */
    private fun initUserSelection() {
        applianceSelectionApi.registerUserAppliancesChangeListener(userAppliancesChangeListener)
        applianceSelectionApi.registerUserKitchenwareChangeListener(userKitchenwareChangeListener)
        userAppliancesChangeListener.onUserAppliancesChanged(
            applianceSelectionApi.getUserAppliances().map { appliances -> appliances.mapNotNull { it.applianceId } }
        )
        applianceSelectionApi.getAllUserKitchenware()
            .subscribeBy(onError = Timber::e, onSuccess = userKitchenwareChangeListener::onUserKitchenwareChange)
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
