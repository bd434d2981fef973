/*
 * Signs the user in with tokens from a same-brand app when the user is not already authenticated.
 * invoke first checks authentication, then gathers the auth tokens of the same-brand apps. It
 * saves, through UserApi, the first token set whose openIdToken equals the given one. Being
 * already signed in or finding no match both complete without saving anything.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.repository.model.shared.AuthToken
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class MigrateBrandedAppUserDataUseCaseImpl(private val crossAppRepository: CrossAppRepository,
        private val userApi: UserApi,
        private val getProductContentProviders: GetProductContentProvidersWithSameBrandUseCase)
    : MigrateBrandedAppUserDataUseCase {

    override fun invoke(openIdToken: String): Completable = isUserAuthenticatedRx()
            .flatMapCompletable { userIsAlreadyAuthenticated ->
                if (userIsAlreadyAuthenticated) {
                    Timber.d("The user is already authenticated")
                    Completable.complete()
                } else {
                    // Tokens are read only in this branch, so an authenticated user never triggers
                    // the repository lookups.
                    getAllExistingTokenRx()
                            .flatMapCompletable { listOfTokens ->
                                listOfTokens
                                        .firstOrNull {token ->
                                            token.openIdToken == openIdToken
                                        }
                                        ?.run { authenticate(this) }
                                        ?: Completable.complete()
                            }
                }
            }



    internal fun authenticate(tokens: AuthToken): Completable {
        return userApi.saveTokens(
                accessToken = tokens.accessToken,
                openIdToken = tokens.openIdToken,
                refreshToken = tokens.refreshToken)
    }

    private fun isUserAuthenticatedRx(): Single<Boolean> = Single.fromCallable {
        userApi.isUserAuthenticated()
    }

    /**
     * Wrapped in fromCallable, so the two repository reads run at subscription and a thrown
     * exception becomes an error. Identity cards give provider names, and those names select the
     * user tokens whose authTokens are returned.
     */
    private fun getAllExistingTokenRx(): Single<List<AuthToken>> = Single.fromCallable {
        crossAppRepository.getAppIdentityCards(getProductContentProviders.invoke())
                .map { appIdentityCard -> appIdentityCard.providerName }
                .run {
                    crossAppRepository.getUserTokens(this)
                            .map { userToken -> userToken.authToken }
                }
    }
}
