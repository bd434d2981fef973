package com.zensavo.cookeat.usecase

/**
 * Check if a multibrand user should choose an account.
 */
interface ShouldShowAccountChoiceUseCase {

    /**
     * Returns true when the app is branded and user tokens exist for the product content providers of the same brand.
     */
    operator fun invoke(): Boolean
}
