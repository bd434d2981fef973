package com.zensavo.moduser.api.user.repository.datasource.local

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * What the device keeps of the user: the session's tokens, the last account and platform profile,
 * and the identity server's brand address.
 */
internal interface UserLocalDataSource {

    /**
     * Emits whether a session is stored, now and at each change.
     */
    fun observeUserAuthenticationChange(): Observable<Boolean>

    fun isUserAuthenticated(): Boolean

    /**
     * A null [refreshToken] keeps the stored one.
     */
    fun saveTokens(openIdToken: String, accessToken: String, refreshToken: String?): Completable

    /**
     * Forgets the session and the user's data.
     */
    fun eraseAuthenticationData(): Completable

    /**
     * Forgets the stored account and platform profile.
     */
    fun invalidateCache(): Completable

    fun saveSdfcAccount(account: SfdcAccount): Completable

    fun getSdfcAccount(): Maybe<SfdcAccount>

    fun saveDcpProfile(profile: DcpProfile): Completable

    fun getDcpProfile(): Maybe<DcpProfile>

    fun getRcuBrandBaseUrl(): Maybe<DcpRcuBrandBaseUrl>

    fun saveRcuBrandBaseUrl(rcuBrandBaseUrl: DcpRcuBrandBaseUrl): Completable
}
