/*
 * Combines a remote and a local user data source behind the repository contract, with most
 * operations checking authentication only when subscribed. Tokens are stored only after both pass
 * validation against public keys fetched remotely. A profile is assembled from an SfdcAccount and
 * a DcpProfile fetched in sequence, then cached through a CacheSystem under one store key. An
 * update or an invalidation clears that cache so later reads start fresh. Building an instance
 * starts a background lookup of the brand base URL, which prefers the locally stored value.
 */
package com.zensavo.moduser.api.user.repository

import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedBySingle
import com.zensavo.moduser.api.exception.GSUserNotAuthenticatedException
import com.zensavo.moduser.api.user.repository.datasource.local.UserLocalDataSource
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.mapper.toDcpProfileWithoutSfdcParameters
import com.zensavo.moduser.api.user.repository.model.mapper.toExternalAccount
import com.zensavo.moduser.api.user.repository.model.mapper.toProfile
import com.zensavo.moduser.api.user.repository.model.mapper.toProfileFromIdToken
import com.zensavo.moduser.api.user.repository.model.mapper.toSfdcModelWithoutRcuUserId
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ExternalAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

internal class UserRepositoryImpl(
    private val remoteDataSource: UserRemoteDataSource,
    private val localDataSource: UserLocalDataSource,
    private val profileCacheSystem: CacheSystem
) : UserRepository {

    /**
     * The same key is used by cacheProfile and invalidateCache, so invalidation clears exactly the
     * entry that profile reads fill.
     */
    private val profileCacheStoreKey: String = "userProfile"
    /**
     * 3 minutes converted to milliseconds gives 180000.
     */
    private val profileCacheRefreshPeriod: Long = TimeUnit.MILLISECONDS.convert(3L, TimeUnit.MINUTES)
    /**
     * 24 hours converted to milliseconds gives 86400000.
     */
    private val profileCacheInvalidatePeriod: Long = TimeUnit.MILLISECONDS.convert(24L, TimeUnit.HOURS)

    init {
        // Subscribes as soon as the object is built, and its errors are swallowed, so a failed URL
        // lookup never stops construction.
        retrieveRcuBrandBaseUrl()
    }

    override fun observeUserAuthenticationState() = localDataSource.observeUserAuthenticationChange()

    override fun isUserAuthenticated() = localDataSource.isUserAuthenticated()

    /**
     * The save is chained after the validity check, so an invalid token fails the Completable and
     * nothing is written locally.
     */
    override fun saveTokens(accessToken: String, openIdToken: String, refreshToken: String?) =
        checkTokensValidity(accessToken, openIdToken)
            .andThen(
                localDataSource.saveTokens(
                    openIdToken = openIdToken,
                    accessToken = accessToken,
                    refreshToken = refreshToken
                )
            )

    /**
     * Deferring the check moves it to subscription time, so a Completable built earlier sees the
     * session state that holds when it runs.
     */
    override fun logout() = Completable.defer {
        if (isUserAuthenticated()) {
            remoteDataSource.logout()
                .andThen(localDataSource.eraseAuthenticationData())
                // the local session is erased even when the remote logout fails
                .onErrorResumeNext { localDataSource.eraseAuthenticationData() }
        } else {
            Completable.error(GSUserNotAuthenticatedException())
        }
    }

    override fun updateProfile(updatedProfile: Profile) = Completable.defer {
        if (isUserAuthenticated()) {
            // The account update must complete before the DCP profile update starts. Either error
            // skips the cache invalidation, and the whole chain runs on the io scheduler.
            remoteDataSource.updateSfdcAccount(updatedProfile.toSfdcModelWithoutRcuUserId())
                .andThen(remoteDataSource.updateDcpProfile(updatedProfile.toDcpProfileWithoutSfdcParameters()))
                .flatMapCompletable { invalidateCache() }
                .subscribeOn(Schedulers.io())
        } else {
            Completable.error(GSUserNotAuthenticatedException())
        }
    }

    override fun getProfile(): Single<Profile> = Single.defer {
        if (isUserAuthenticated()) {
            // The remote Single is handed to the caching wrapper together with the local fetcher
            // and saver, rather than being subscribed directly here.
            getProfileFromRemote().cacheProfile()
        } else {
            Single.error(GSUserNotAuthenticatedException())
        }
    }

    override fun refreshTokens() = Completable.defer {
        if (isUserAuthenticated()) {
            // The remote call returns no refresh token: null keeps the stored one.
            remoteDataSource.refreshTokens()
                .flatMapCompletable { (accessToken, idToken) ->
                    localDataSource.saveTokens(
                        openIdToken = idToken,
                        accessToken = accessToken,
                        refreshToken = null
                    )
                }
        } else {
            Completable.error(GSUserNotAuthenticatedException())
        }
    }

    /**
     * Only the keys list is taken from the remote response.
     */
    override fun getSfdcPublicKeys(): Single<List<SfdcPublicKey>> =
        remoteDataSource.getPublicKeys().map { it.keys }

    override fun getProfileFromOpenIdToken(openIdToken: String): Single<ProfileFromOpenIdToken> =
        remoteDataSource.getSfdcAccountFromOpenIdToken(openIdToken)
            .map { sfdcAccount ->
                sfdcAccount.toProfileFromIdToken()
            }

    /**
     * The local data is cleared first. If that fails, andThen skips clearing the CacheSystem
     * entry.
     */
    override fun invalidateCache() = localDataSource.invalidateCache()
        .andThen(profileCacheSystem.invalidateCache(profileCacheStoreKey))

    /**
     * The account's createdDate serves as the encryption key for the external account. It is also
     * passed into the final mapping, so the same value is used for both.
     */
    override fun getExternalAccount(
        countryCode: String,
        strategyIfNotExisting: UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting
    ): Single<ExternalAccount> = remoteDataSource.getSfdcAccount()
        .onErrorResumeNext { throwable: Throwable ->
            Single.error(ExternalAccountGetEncryptionKeyFailed("Unable to get the SF Account: ${throwable.message}"))
        }
        .flatMap { sfdcAccount ->
            sfdcAccount.createdDate?.let { userCreatedDate ->
                remoteDataSource.getExternalAccount(
                    encryptionKey = userCreatedDate,
                    countryCode = countryCode,
                    strategyIfNotExisting = strategyIfNotExisting
                ).map { dcpExternalAccount -> dcpExternalAccount to userCreatedDate }
            } ?: Single.error(
                ExternalAccountGetEncryptionKeyFailed("The SF Account createdDate is null.")
            )
        }
        .map { (dcpExternalAccount, userCreatedDate) ->
            dcpExternalAccount.toExternalAccount(
                userCreatedDate
            )
        }

    /**
     * Both tokens are checked against one fetched key list, access token first. An exception from
     * either check fails the Completable.
     */
    private fun checkTokensValidity(accessToken: String, idToken: String) = getSfdcPublicKeys()
        .flatMapCompletable { publicKeys ->
            Completable.fromAction {
                RcuAccessToken(accessToken).checkValidity(publicKeys)
                RcuIdToken(idToken).checkValidity(publicKeys)
            }
        }

    /**
     * The local store is cleared before the new account and then the profile are written. An error
     * stops the remaining writes.
     */
    private fun saveProfileToCache(remoteObject: Pair<SfdcAccount, DcpProfile>) =
        localDataSource.invalidateCache()
            .andThen(localDataSource.saveSdfcAccount(remoteObject.first))
            .andThen(localDataSource.saveDcpProfile(remoteObject.second))

    /**
     * The profile is fetched only after the account arrives, and an error in either call fails the
     * pair.
     */
    private fun getProfileFromRemote(): Single<Pair<SfdcAccount, DcpProfile>> =
        remoteDataSource.getSfdcAccount()
            .flatMap { sfdcAccount ->
                remoteDataSource.getDcpProfile()
                    .map { dcpProfile -> sfdcAccount to dcpProfile }
            }

    /**
     * The cached pair is converted to a Profile only after the cache step, so cache storage keeps
     * the two source models rather than the merged one.
     */
    private fun Single<Pair<SfdcAccount, DcpProfile>>.cacheProfile() = cachedBySingle(
        storeKey = profileCacheStoreKey,
        refreshPeriodInMs = profileCacheRefreshPeriod,
        invalidatePeriodInMs = profileCacheInvalidatePeriod,
        cacheFetcher = { getProfileFromLocal() },
        cacheSaver = { saveProfileToCache(it) },
        cacheSystem = profileCacheSystem
    ).map { it.first.toProfile(it.second) }

    /**
     * If either local part is missing, the chain ends empty and toSingle turns that into an error,
     * so a cached pair is never half filled.
     */
    private fun getProfileFromLocal(): Single<Pair<SfdcAccount, DcpProfile>> =
        localDataSource.getSdfcAccount()
            .flatMap { sfdcAccount ->
                localDataSource.getDcpProfile()
                    .map { dcpProfile -> sfdcAccount to dcpProfile }
            }.toSingle()

    // fetches the brand base URL remotely only when none is stored locally
    private fun retrieveRcuBrandBaseUrl() = localDataSource.getRcuBrandBaseUrl()
        .switchIfEmpty(
            remoteDataSource.getRcuBrandBaseUrl()
                .flatMap { rcuBaseUrl ->
                    localDataSource.saveRcuBrandBaseUrl(rcuBaseUrl)
                        .toSingleDefault(rcuBaseUrl)
                }
        )
        .subscribeBy(
            onError = { },
            onSuccess = { }
        ).ignoreDisposable()
}
