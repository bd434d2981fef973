/*
 * Builds the write-comment view model for Koin, taking the recipe id from the first injection
 * parameter and every other collaborator from the scope.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.ui.write.WriteCommentViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The recipe id must come first in the injection parameters, because component1 reads position
 * one.
 */
internal val DetailModuleWriteCommentFactory: Function2<Scope, DefinitionParameters, WriteCommentViewModel> = { scope: Scope, definitionParameters: DefinitionParameters ->
    WriteCommentViewModel(
        recipeId = definitionParameters.component1(),
        createCommentUseCase = scope.get(),
        sendRatingUseCase = scope.get(),
        isInSearchUseCase = scope.get(),
        getCurrentQueryIdUseCase = scope.get(),
        getRecipeSearchPositionUseCase = scope.get(),
        gsEventCollector = scope.get(),
    )
}
