/*
 * Stores the session's tokens, the cached account and profile, and the brand address under fixed
 * Hawk keys, and mirrors tokens and brand address into the gateway. The constructor replays what
 * was stored; saveTokens and eraseAuthenticationData keep storage, gateway and the authentication
 * subject in step, writing storage first. The Completable and Maybe methods do nothing until
 * subscribed.
 */
package com.zensavo.moduser.api.user.repository.datasource.local

import com.orhanobut.hawk.Hawk
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the user's data in Hawk and hands the stored tokens and brand address to [gateway], at
 * creation and at each change.
 */
internal class UserLocalDataSourceImpl(private val gateway: UserMutableGateway) : UserLocalDataSource {

    /**
     * Starts from whether tokens were stored at creation; only saveTokens and
     * eraseAuthenticationData change it afterwards.
     */
    private val authenticated: BehaviorSubject<Boolean>

    init {
        val tokens = Hawk.get<StoredTokens?>(KEY_TOKENS, null)
        if (tokens != null) {
            gateway.updateTokens(tokens.openIdToken, tokens.accessToken, tokens.refreshToken)
        }
        Hawk.get<DcpRcuBrandBaseUrl?>(KEY_RCU_BRAND_BASE_URL, null)?.let { gateway.updateRcuBrandBaseUrl(it.rcuBrandBaseUrl) }
        authenticated = BehaviorSubject.createDefault(tokens != null)
    }

    /**
     * Saving tokens twice while signed in emits true once.
     */
    override fun observeUserAuthenticationChange(): Observable<Boolean> = authenticated.distinctUntilChanged()

    /**
     * Reads storage directly rather than the subject's last value.
     */
    override fun isUserAuthenticated(): Boolean = Hawk.contains(KEY_TOKENS)

    override fun saveTokens(openIdToken: String, accessToken: String, refreshToken: String?): Completable = Completable.fromAction {
        // Example: with refresh token "r" stored, saveTokens("i", "a", null) stores and publishes
        // "r"; with none stored, the refresh token stays null.
        val kept = refreshToken ?: Hawk.get<StoredTokens?>(KEY_TOKENS, null)?.refreshToken
        Hawk.put(KEY_TOKENS, StoredTokens(openIdToken, accessToken, kept))
        gateway.updateTokens(openIdToken, accessToken, kept)
        // Emitted after the write, so a subscriber that reacts by calling isUserAuthenticated
        // finds the tokens.
        authenticated.onNext(true)
    }

    override fun eraseAuthenticationData(): Completable = Completable.fromAction {
        // The brand address survives sign-out; only the session and the user's cached data go.
        Hawk.delete(KEY_TOKENS)
        Hawk.delete(KEY_SFDC_ACCOUNT)
        Hawk.delete(KEY_DCP_PROFILE)
        gateway.updateTokens(null, null, null)
        authenticated.onNext(false)
    }

    override fun invalidateCache(): Completable = Completable.fromAction {
        Hawk.delete(KEY_SFDC_ACCOUNT)
        Hawk.delete(KEY_DCP_PROFILE)
    }

    override fun saveSdfcAccount(account: SfdcAccount): Completable = Completable.fromAction { Hawk.put(KEY_SFDC_ACCOUNT, account) }

    /**
     * A missing entry makes the callable return null, which completes the Maybe empty.
     */
    override fun getSdfcAccount(): Maybe<SfdcAccount> = Maybe.fromCallable { Hawk.get<SfdcAccount?>(KEY_SFDC_ACCOUNT, null) }

    override fun saveDcpProfile(profile: DcpProfile): Completable = Completable.fromAction { Hawk.put(KEY_DCP_PROFILE, profile) }

    override fun getDcpProfile(): Maybe<DcpProfile> = Maybe.fromCallable { Hawk.get<DcpProfile?>(KEY_DCP_PROFILE, null) }

    override fun getRcuBrandBaseUrl(): Maybe<DcpRcuBrandBaseUrl> =
        Maybe.fromCallable { Hawk.get<DcpRcuBrandBaseUrl?>(KEY_RCU_BRAND_BASE_URL, null) }

    override fun saveRcuBrandBaseUrl(rcuBrandBaseUrl: DcpRcuBrandBaseUrl): Completable =
        Completable.fromAction { Hawk.put(KEY_RCU_BRAND_BASE_URL, rcuBrandBaseUrl) }

    private data class StoredTokens(val openIdToken: String, val accessToken: String, val refreshToken: String?)

    private companion object {
        const val KEY_TOKENS = "MODUser.tokens"
        const val KEY_SFDC_ACCOUNT = "MODUser.sfdcAccount"
        const val KEY_DCP_PROFILE = "MODUser.dcpProfile"
        const val KEY_RCU_BRAND_BASE_URL = "MODUser.rcuBrandBaseUrl"
    }
}
