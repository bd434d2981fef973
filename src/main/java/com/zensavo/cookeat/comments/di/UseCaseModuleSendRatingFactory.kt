/*
 * Koin factory that builds the rating-sending use case on top of the rating repository.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.usecase.SendRatingUseCase
import com.zensavo.cookeat.comments.usecase.SendRatingUseCaseImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a new implementation, with the repository resolved from the calling scope.
 */
internal val UseCaseModuleSendRatingFactory: Function2<Scope, DefinitionParameters, SendRatingUseCase> = {
        scope: Scope, definitionParameters: DefinitionParameters ->
    SendRatingUseCaseImpl(
        ratingRepository = scope.get(),
    )
}
