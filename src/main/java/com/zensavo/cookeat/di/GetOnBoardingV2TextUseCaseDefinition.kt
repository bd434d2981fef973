/*
 * Builds the onboarding text use case for Koin, resolving its appConfigApi dependency from the
 * scope; the definition parameters are ignored, and each invoke constructs a new implementation.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2TextUseCase
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2TextUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetOnBoardingV2TextUseCaseDefinition: Function2<Scope, DefinitionParameters, GetOnBoardingV2TextUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetOnBoardingV2TextUseCase {
        return GetOnBoardingV2TextUseCaseImpl(appConfigApi = scope.get())
    }
}
