/*
 * Builds a PurchaseListViewModel for Koin; as a function of scope and parameters, the object
 * serves directly as a definition, constructing a fresh instance on every call.
 */
package com.zensavo.cookeat.monetization.transaction.di

import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListViewModel
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PurchaseListViewModelDefinition : (Scope, DefinitionParameters) -> PurchaseListViewModel {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): PurchaseListViewModel {
        // All three dependencies are resolved by type from the given scope, without qualifier or
        // parameters.
        return PurchaseListViewModel(
            viewModel.get(GetPackTypeTransactionsUseCase::class, null, null),
            viewModel.get(GetSelectedApplianceUseCase::class, null, null),
            viewModel.get(GSEventCollector::class, null, null)
        )
    }
}
