/*
 * Builds the personalized adaptation list presenter for Koin from a caller-supplied view and
 * twelve dependencies resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.personalizedadaptation.list.PersonalizedAdaptationListContract
import com.zensavo.cookeat.personalizedadaptation.list.PersonalizedAdaptationListPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type. Only the first parameter is read. Each of the twelve
 * scope lookups needs a binding for the matching constructor type in a loaded module, or building
 * the presenter fails.
 */
internal object PersonalizedAdaptationListPresenterDefinition :
    (Scope, DefinitionParameters) -> PersonalizedAdaptationListContract.Presenter {
    /**
     * Callers pass the view; the rest is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalizedAdaptationListContract.Presenter =
        PersonalizedAdaptationListPresenter(
            parameters.component1(),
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
            scope.get(),
            scope.get()
        )
}
