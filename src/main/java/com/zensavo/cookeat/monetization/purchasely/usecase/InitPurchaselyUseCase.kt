package com.zensavo.cookeat.monetization.purchasely.usecase

/**
 * Starts the billing SDK, once, when the app starts.
 */
interface InitPurchaselyUseCase {
    operator fun invoke()
}
