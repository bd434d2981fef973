/*
 * Narrows every gateway stream to a BehaviorSubject so the owner can push new values with onNext,
 * and each new subscriber first receives the latest stored value. That replay is what lets the
 * combineLatest calls in UserApiImpl emit at once when every subject already holds a value. Token
 * and branded base URL changes also go through the two update methods declared at the end.
 */
package com.zensavo.moduser.api.user

import io.reactivex.subjects.BehaviorSubject

interface UserMutableGateway : UserGateway {

    override val appVersion: BehaviorSubject<String>

    // region DCP
    override val dcpBaseUrl: BehaviorSubject<String>

    override val dcpProfilePerimeter: BehaviorSubject<String>

    override val dcpSourceSystem: BehaviorSubject<String>

    override val dcpApiKey: BehaviorSubject<String>

    override val dcpLang: BehaviorSubject<String>

    override val dcpMarket: BehaviorSubject<String>
    // endregion

    // region Connection Identifiers
    override val salesForceApiVersion: BehaviorSubject<String>

    /**
     * Used both as the frontdoor prefix and as the return URL base in the URLs built by
     * UserApiImpl, so each new value changes both parts.
     */
    override val rcuBaseUrl: BehaviorSubject<String>

    override val rcuBrandBaseUrl: BehaviorSubject<String>

    override val rcuClientId: BehaviorSubject<String>

    override val rcuClientIdFromClient: BehaviorSubject<String>

    override val openIdToken: BehaviorSubject<String>

    /**
     * Its current value becomes the sid query parameter in the frontdoor and createCookie URLs
     * built by UserApiImpl.
     */
    override val accessToken: BehaviorSubject<String>

    override val refreshToken: BehaviorSubject<String>

    override val rcuBrand: BehaviorSubject<String>

    override val rcuMarket: BehaviorSubject<String>

    override val rcuLang: BehaviorSubject<String>

    override val iotBaseUrl: BehaviorSubject<String>
    // endregion

    override val anonymousUserId: BehaviorSubject<String>

    /**
     * Update the Open id token, Access token & Refresh token.
     */
    fun updateTokens(openIdToken: String?, accessToken: String?, refreshToken: String?)

    /**
     * Update RcuBrandBaseUrl.
     */
    fun updateRcuBrandBaseUrl(rcuBrandBaseUrl: String?)
}
