/*
 * Builds the kitchenware details view model for Koin by combining five values supplied by the
 * caller with eleven dependencies resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * [KitchenwareDetailsViewModel] instance.
 */
internal object KitchenwareDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, KitchenwareDetailsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): KitchenwareDetailsViewModel {
        // The first five values come from the caller's parameters, the rest from the scope
        val (firstString: String, secondString: String, thirdString: String, firstFlag: Boolean?, secondFlag: Boolean?) = params
        // Order matters on both sides: the caller must pass three strings and then two flags that
        // may be null, and each of the eleven scope.get() calls is matched to its constructor
        // parameter by type.
        return KitchenwareDetailsViewModel(
            firstString,
            secondString,
            thirdString,
            firstFlag,
            secondFlag,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
