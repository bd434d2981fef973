package com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken

import io.reactivex.Completable

interface SendPushTokenInfoUseCase {
    /**
     * Sends the push service this phone's [pushToken] with the user's status.
     */
    operator fun invoke(pushToken: String): Completable
}
