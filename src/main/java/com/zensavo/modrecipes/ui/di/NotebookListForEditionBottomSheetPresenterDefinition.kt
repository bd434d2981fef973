package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionBottomSheetContract
import com.zensavo.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionBottomSheetPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotebookListForEditionBottomSheetPresenterDefinition :
    (Scope, DefinitionParameters) -> NotebookListForEditionBottomSheetContract.Presenter {
    /**
     * Callers pass the view, the recipe's top recipe and variant ids and the host's add and remove
     * callbacks (may be null); the rest is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotebookListForEditionBottomSheetContract.Presenter =
        NotebookListForEditionBottomSheetPresenter(
            parameters.component1(),
            parameters.component2(),
            parameters.component3(),
            parameters.component4(),
            parameters.component5(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
