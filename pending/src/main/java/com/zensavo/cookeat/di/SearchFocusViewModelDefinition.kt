/*
 * Creates a SearchFocusViewModel for Koin, filling its eight constructor arguments through
 * scope.get(), each resolved by the parameter type at that position.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.search.v2.focus.SearchFocusViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchFocusViewModelDefinition : Function2<Scope, DefinitionParameters, SearchFocusViewModel> {
    /**
     * Parameters supplied by the caller are never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchFocusViewModel = SearchFocusViewModel(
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
