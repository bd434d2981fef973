/*
 * Builds a CktUserAppliancesChangeListener for Koin by resolving each of its nine collaborators
 * from the given scope, ignoring the definition parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appliance.listeners.CktUserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object UserAppliancesChangeListenerFactory : (Scope, DefinitionParameters) -> UserAppliancesChangeListener {
    /**
     * Each scope.get() is resolved from the constructor parameter's declared type, so every
     * collaborator must already have a definition in this scope, or Koin throws when the listener
     * is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserAppliancesChangeListener = CktUserAppliancesChangeListener(
        applianceApi = scope.get(),
        initHelper = scope.get(),
        addonManager = scope.get(),
        addonApplianceManager = scope.get(),
        datatrackingApi = scope.get(),
        firebaseAnalyticsHelper = scope.get(),
        batchHelper = scope.get(),
        saveNotSynchronizedUserAppliancesIntoProfileUseCase = scope.get(),
        domainService = scope.get()
    )
}
