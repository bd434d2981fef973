/*
 * Koin definition that binds ShouldShowAccountChoiceUseCase to its implementation, so consumers
 * depend only on the interface type.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.ShouldShowAccountChoiceUseCase
import com.zensavo.cookeat.usecase.ShouldShowAccountChoiceUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShouldShowAccountChoiceUseCaseDefinition : Function2<Scope, DefinitionParameters, ShouldShowAccountChoiceUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShouldShowAccountChoiceUseCase {
        // isBrandedApp is resolved from the scope like the other two arguments, so its type must
        // also be registered in Koin.
        return ShouldShowAccountChoiceUseCaseImpl(
            crossAppRepository = scope.get(),
            getProductContentProviders = scope.get(),
            isBrandedApp = scope.get()
        )
    }
}
