/*
 * Wraps the billing SDK's callback query in a Single and reduces the subscription list to a yes/no
 * answer.
 */
package com.zensavo.cookeat.monetization.subscriptions.usecase

import io.purchasely.ext.Purchasely
import io.reactivex.Single

/**
 * Asks the billing SDK for the store account's active subscriptions.
 */
class HasSubscriptionActiveUseCaseImpl : HasSubscriptionActiveUseCase {

    /**
     * Any non-empty list counts as active. tryOnError does not rethrow an error that arrives after
     * the subscriber disposed.
     */
    override fun invoke(): Single<Boolean> = Single.create { emitter ->
        Purchasely.userSubscriptions(
            onSuccess = { subscriptions -> emitter.onSuccess(subscriptions.isNotEmpty()) },
            onError = { error -> emitter.tryOnError(error) }
        )
    }
}
