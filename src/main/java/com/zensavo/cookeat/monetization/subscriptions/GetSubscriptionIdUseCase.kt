package com.zensavo.cookeat.monetization.subscriptions

import io.reactivex.Single

/**
 * The digital asset of the app's premium subscription.
 */
interface GetSubscriptionIdUseCase {
    operator fun invoke(): Single<String>
}
