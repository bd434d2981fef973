/*
 * Builds the tracked URL use case and hands it the use case that puts tracking context into a URI
 * as a query parameter. It is shaped as a Koin definition function.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.usecase.GetTrackedUrlUseCaseImpl
import com.zensavo.moddatatracking.api.usecase.GetUriWithTrackingContextAsQueryParamUseCase
import com.zensavo.modrecipes.api.usecase.GetTrackedUrlUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetTrackedUrlUseCase]
 */
internal object GetTrackedUrlUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetTrackedUrlUseCase> {

    /**
     * The tracking-context use case is resolved from the scope on each call. The parameters
     * argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTrackedUrlUseCase =
        GetTrackedUrlUseCaseImpl(getUriWithTrackingContextAsQueryParam = scope.get<GetUriWithTrackingContextAsQueryParamUseCase>())
}
