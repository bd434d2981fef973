/*
 * Decides whether to offer an account choice. The answer is true only in a branded app that holds
 * tokens for same-brand product providers.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.usecase.IsBrandedAppFromCurrentApplicationIdUseCase

class ShouldShowAccountChoiceUseCaseImpl(
    private val crossAppRepository: CrossAppRepository,
    private val getProductContentProviders: GetProductContentProvidersWithSameBrandUseCase,
    private val isBrandedApp: IsBrandedAppFromCurrentApplicationIdUseCase
) : ShouldShowAccountChoiceUseCase {

    override fun invoke(): Boolean {
        // Because && short-circuits, the provider lookup and the token query are skipped entirely
        // when isBrandedApp() is false.
        return isBrandedApp() && crossAppRepository.getUserTokens(getProductContentProviders()).isNotEmpty()
    }
}
