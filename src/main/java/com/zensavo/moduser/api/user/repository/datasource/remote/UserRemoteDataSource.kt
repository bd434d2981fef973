/*
 * Declares the remote user operations as RxJava Single or Completable results, so callers compose
 * them asynchronously: token refresh and logout, reading and updating a DCP profile and an SFDC
 * account, fetching a brand base URL and public keys, and looking up an external account.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKeysResponseBody
import io.reactivex.Completable
import io.reactivex.Single

internal interface UserRemoteDataSource {
    /**
     * Emits a pair whose first value is the aws token and whose second is the id token, in that
     * order.
     */
    fun refreshTokens(): Single<Pair<String, String>>

    fun logout(): Completable

    fun getDcpProfile(): Single<DcpProfile>

    fun updateDcpProfile(profile: DcpProfile): Single<DcpProfile>

    fun getSfdcAccount(): Single<SfdcAccount>

    fun getSfdcAccountFromOpenIdToken(openIdToken: String): Single<SfdcAccount>

    fun updateSfdcAccount(account: SfdcAccount): Completable

    fun getRcuBrandBaseUrl() : Single<DcpRcuBrandBaseUrl>

    fun getPublicKeys() : Single<SfdcPublicKeysResponseBody>

    fun getExternalAccount(encryptionKey: String,
                           countryCode: String,
                           strategyIfNotExisting: GetExternalAccountStrategyIfNotExisting): Single<DcpExternalAccount>


    /**
     * Tells getExternalAccount what to do when the lookup finds no account: None yields an empty
     * account, and Create requests one for the given appliance id.
     */
    @Suppress("unused")
    sealed class GetExternalAccountStrategyIfNotExisting {

        /** Don't create the external account if it doesn't exists */
        object None : GetExternalAccountStrategyIfNotExisting()

        /** Create the external account is it doesn't exists*/
        data class Create(val applianceId: String) : GetExternalAccountStrategyIfNotExisting()
    }
}
