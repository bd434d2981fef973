/*
 * Reads the user profile on an IO thread and emits its isDisplayToggle flag. Any error in fetching
 * the profile is turned into false instead of failing.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.modrecipes.ui.usecase.ShouldDisplayToggleUseCase
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ShouldDisplayToggleUseCaseImpl(
    private val userApi: UserApi
) : ShouldDisplayToggleUseCase {

    override fun invoke(): Single<Boolean> = userApi.profile
        .subscribeOn(Schedulers.io())
        .map { it.isDisplayToggle }
        .onErrorReturn { false }
}
