package com.zensavo.cookeat.monetization.subscriptions.usecase

import io.reactivex.Single

/**
 * True when the user holds an active premium subscription.
 */
interface HasSubscriptionActiveUseCase {
    operator fun invoke(): Single<Boolean>
}
