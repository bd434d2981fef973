/*
 * Koin factory for the user-blocking use case, whose implementation needs both the comment and the
 * suggestion repositories.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.usecase.BlockUGCUserUseCaseImpl
import com.zensavo.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call builds a new implementation; both repositories are whatever the scope resolves for
 * their types.
 */
internal val UseCaseModuleBlockUgcUserFactory: Function2<Scope, DefinitionParameters, BlockUGCUserUseCase> = {
    scope: Scope, definitionParameters: DefinitionParameters ->
    BlockUGCUserUseCaseImpl(
        commentRepository = scope.get(),
        suggestionRepository = scope.get(),
    )
}
