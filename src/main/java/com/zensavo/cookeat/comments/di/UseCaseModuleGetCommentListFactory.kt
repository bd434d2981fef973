/*
 * Koin factory that builds the comment-list use case on top of the comment repository.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.usecase.GetCommentListUseCase
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCaseImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a new implementation, with the repository resolved from the calling scope.
 */
internal val UseCaseModuleGetCommentListFactory: Function2<Scope, DefinitionParameters, GetCommentListUseCase> = {
        scope: Scope, definitionParameters: DefinitionParameters ->
    GetCommentListUseCaseImpl(
        commentRepository = scope.get(),
    )
}
