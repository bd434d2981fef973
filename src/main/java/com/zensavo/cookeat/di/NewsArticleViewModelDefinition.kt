/*
 * Creates a NewsArticleViewModel for Koin from the first parameter passed at injection time, plus
 * one dependency resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.news.NewsArticleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsArticleViewModelDefinition : Function2<Scope, DefinitionParameters, NewsArticleViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NewsArticleViewModel {
        // The first value is read by position, so injection sites must pass it with the type of
        // the constructor's first argument.
        return NewsArticleViewModel(
            params.component1(),
            scope.get()
        )
    }
}
