/*
 * The signed-in check runs at subscription because of defer. A blank nickname completes empty, and
 * so does a profile error, which is logged first, so subscribers never receive an error.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Maybe
import timber.log.Timber

class GetUserNicknameUseCaseImpl(private val userApi: UserApi) : GetUserNicknameUseCase {

    override fun invoke(): Maybe<String> = Maybe.defer {
        if (userApi.isUserAuthenticated()) {
            userApi.profile
                .flatMapMaybe { profile -> profile.nickname?.takeIf { it.isNotBlank() }?.let { Maybe.just(it) } ?: Maybe.empty() }
                .doOnError(Timber::e)
                .onErrorComplete()
        } else {
            Maybe.empty()
        }
    }
}
