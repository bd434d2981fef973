/*
 * Koin factory that builds the rating-reading use case on top of the rating repository.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.usecase.GetRatingUseCase
import com.zensavo.cookeat.comments.usecase.GetRatingUseCaseImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a new implementation, with the repository resolved from the calling scope.
 */
internal val UseCaseModuleGetRatingFactory: Function2<Scope, DefinitionParameters, GetRatingUseCase> = {
        scope: Scope, definitionParameters: DefinitionParameters ->
    GetRatingUseCaseImpl(
        ratingRepository = scope.get(),
    )
}
