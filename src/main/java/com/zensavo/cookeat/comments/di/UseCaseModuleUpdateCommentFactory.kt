/*
 * Koin factory that builds the comment-updating use case on top of the comment repository.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.usecase.UpdateCommentUseCase
import com.zensavo.cookeat.comments.usecase.UpdateCommentUseCaseImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a new implementation, with the repository resolved from the calling scope.
 */
internal val UseCaseModuleUpdateCommentFactory: Function2<Scope, DefinitionParameters, UpdateCommentUseCase> = {
        scope: Scope, definitionParameters: DefinitionParameters ->
    UpdateCommentUseCaseImpl(
        commentRepository = scope.get(),
    )
}
