/*
 * Wraps the push-token report in a Completable that runs only on subscription and reads the
 * sign-in status at that moment.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken

import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable

class SendPushTokenInfoUseCaseImpl(
    private val batchHelper: BatchHelper,
    private val userApi: UserApi
) : SendPushTokenInfoUseCase {

    override fun invoke(pushToken: String): Completable = Completable.fromAction {
        // Runs again for each subscriber, and an exception thrown here becomes the Completable's
        // error.
        batchHelper.sendPushTokenInfo(pushToken, userApi.isUserAuthenticated())
    }
}
