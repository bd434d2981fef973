package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.notebook.detail.NotebookDetailContract
import com.zensavo.modrecipes.ui.notebook.detail.NotebookDetailPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotebookDetailPresenterDefinition : (Scope, DefinitionParameters) -> NotebookDetailContract.Presenter {
    /**
     * Callers pass the view, the notebook's id and whether it is the default notebook; the rest is
     * resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotebookDetailContract.Presenter =
        NotebookDetailPresenter(
            parameters.component1(),
            parameters.component2(),
            parameters.component3(),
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
