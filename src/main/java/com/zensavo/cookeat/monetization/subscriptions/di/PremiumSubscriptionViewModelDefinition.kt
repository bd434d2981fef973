/*
 * Builds a PremiumSubscriptionViewModel for Koin; being a function of scope and parameters, the
 * object can serve directly as a definition.
 */
package com.zensavo.cookeat.monetization.subscriptions.di

import com.zensavo.cookeat.monetization.subscriptions.GetSubscriptionIdUseCase
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PremiumSubscriptionViewModelDefinition : (Scope, DefinitionParameters) -> PremiumSubscriptionViewModel {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): PremiumSubscriptionViewModel {
        // Each dependency is looked up by type in the given scope, without qualifier or
        // parameters.
        return PremiumSubscriptionViewModel(
            viewModel.get(GetSubscriptionIdUseCase::class, null, null),
            viewModel.get(UserApi::class, null, null)
        )
    }
}
