/*
 * Koin factory that builds the comment-deleting use case on top of the comment repository.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.usecase.DeleteCommentUseCase
import com.zensavo.cookeat.comments.usecase.DeleteCommentUseCaseImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a new implementation, with the repository resolved from the calling scope.
 */
internal val UseCaseModuleDeleteCommentFactory: Function2<Scope, DefinitionParameters, DeleteCommentUseCase> = {
        scope: Scope, definitionParameters: DefinitionParameters ->
    DeleteCommentUseCaseImpl(
        commentRepository = scope.get(),
    )
}
