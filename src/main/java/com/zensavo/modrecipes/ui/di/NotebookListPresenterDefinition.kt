package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.notebook.list.NotebookListContract
import com.zensavo.modrecipes.ui.notebook.list.NotebookListPresenter
import com.zensavo.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionFragment
import com.zensavo.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotebookListPresenterDefinition : (Scope, DefinitionParameters) -> NotebookListContract.Presenter {
    /**
     * Callers pass the view: the notebooks of the bookmark sheet get the presenter that adds and
     * removes the recipe, the others the list's.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotebookListContract.Presenter =
        when (val view = parameters.component1<NotebookListContract.View>()) {
            is NotebookListForEditionFragment -> NotebookListForEditionPresenter(view, scope.get())
            else -> NotebookListPresenter(view, scope.get())
        }
}
