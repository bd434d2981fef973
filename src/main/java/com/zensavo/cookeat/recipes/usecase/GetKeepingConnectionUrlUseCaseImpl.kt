/*
 * Hands the URL and the RCU branding flag straight to the user module's keeping connection URL
 * lookup. The returned Maybe can complete without emitting any URL.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.modrecipes.api.usecase.GetKeepingConnectionUrlUseCase
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Maybe

class GetKeepingConnectionUrlUseCaseImpl(
    private val userApi: UserApi
): GetKeepingConnectionUrlUseCase {

    override fun invoke(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String> =
        userApi.getKeepingConnectionUrl(url, shouldUseRcuBrandedUrl)
}
