/*
 * Koin factory that builds the comment-creating use case on top of the comment repository.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.usecase.CreateCommentUseCase
import com.zensavo.cookeat.comments.usecase.CreateCommentUseCaseImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a new implementation, with the repository resolved from the calling scope.
 */
internal val UseCaseModuleCreateCommentFactory: Function2<Scope, DefinitionParameters, CreateCommentUseCase> = {
        scope: Scope, definitionParameters: DefinitionParameters ->
    CreateCommentUseCaseImpl(
        commentRepository = scope.get(),
    )
}
