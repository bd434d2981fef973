/*
 * Declares the user-session contract as RxJava streams, covering authentication state, token
 * storage and refresh, profile reads and writes, public keys and external-account lookup. Callers
 * subscribe to the returned Completable, Single or Observable to run each operation.
 */
package com.zensavo.moduser.api.user.repository

import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ExternalAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal interface UserRepository {

    fun observeUserAuthenticationState(): Observable<Boolean>
    fun isUserAuthenticated(): Boolean
    /**
     * The refresh token is nullable while the access and OpenID tokens are required.
     */
    fun saveTokens(accessToken: String, openIdToken: String, refreshToken: String?): Completable
    fun logout(): Completable
    fun updateProfile(updatedProfile: Profile): Completable
    fun getProfile(): Single<Profile>
    fun refreshTokens(): Completable
    fun getSfdcPublicKeys(): Single<List<SfdcPublicKey>>
    fun getProfileFromOpenIdToken(openIdToken: String): Single<ProfileFromOpenIdToken>
    fun invalidateCache(): Completable
    /**
     * The strategy type belongs to the remote data source, so callers pick the behaviour for an
     * account that does not exist yet.
     */
    fun getExternalAccount(
        countryCode: String,
        strategyIfNotExisting: UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting
    ): Single<ExternalAccount>
}
