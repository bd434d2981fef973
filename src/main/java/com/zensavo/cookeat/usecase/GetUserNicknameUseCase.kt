package com.zensavo.cookeat.usecase

import io.reactivex.Maybe

interface GetUserNicknameUseCase {
    /**
     * The signed-in user's nickname; empty when nobody is signed in, the profile has none or can't
     * be read.
     */
    operator fun invoke(): Maybe<String>
}
