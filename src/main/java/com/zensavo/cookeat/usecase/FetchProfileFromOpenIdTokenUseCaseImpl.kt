/*
 * Turns the user tokens that the cross-app repository holds for same-brand content providers into
 * one list of profiles, with one user API call per token.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

class FetchProfileFromOpenIdTokenUseCaseImpl(
    private val crossApp: CrossAppRepository,
    private val userApi: UserApi,
    private val getProductContentProviders: GetProductContentProvidersWithSameBrandUseCase
) : FetchProfileFromOpenIdTokenUseCase {

    /**
     * flatMapSingle can finish calls out of order, and any failed call fails the whole Single.
     * distinctBy keeps the first profile seen for each email.
     */
    override operator fun invoke(): Single<List<ProfileFromOpenIdToken>> =
        crossApp.getUserTokens(getProductContentProviders())
            .toObservable()
            .flatMapSingle { userApi.getProfileFromOpenIdToken(it.authToken.openIdToken) }
            .toList()
            .map { it.distinctBy { it.email } }
}
