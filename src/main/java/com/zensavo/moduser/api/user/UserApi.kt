package com.zensavo.moduser.api.user

import android.net.Uri
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.Request
import java.net.URL

/**
 * The user's account for the rest of the app: sign-in, tokens, profile, logout and the account
 * pages of the identity server. [gateway] gives the configuration and the current tokens.
 */
interface UserApi : UserProfileApi {

    val gateway: UserGateway

    /**
     * Emits whether a user is signed in, now and at each change.
     */
    fun observeUserAuthenticationState(): Observable<Boolean>

    fun isUserAuthenticated(): Boolean

    /**
     * Stores the tokens once both pass the check against the identity server's public keys.
     */
    fun saveTokens(accessToken: String, openIdToken: String, refreshToken: String?): Completable

    /**
     * Ends the session on the server, then clears the local one (also when the server fails).
     */
    fun logout(): Completable

    /**
     * Updates the account, then the platform profile.
     */
    fun updateProfile(updatedProfile: Profile): Completable

    fun getProfileFromOpenIdToken(openIdToken: String): Single<ProfileFromOpenIdToken>

    /**
     * Exchanges the refresh token for new access and id tokens.
     */
    fun refreshTokens(): Completable

    /**
     * Reports that [originalRequest] answered [responseCode] and led to a token refresh.
     */
    fun logRefreshToken(originalRequest: Request, responseCode: Int)

    fun invalidateCache(): Completable

    /**
     * The identity server's sign-in page; it returns to [getSignInRedirectUri] with the tokens.
     */
    fun getSignInUrl(displayNickname: Boolean): Single<URL>

    fun getSignInRedirectUri(): String

    /**
     * Saves the tokens that the sign-in page put in [successSignInUrl].
     */
    fun processSuccessSignInUrl(successSignInUrl: Uri): Completable

    fun getConnectionIdentifiersUrl(): Single<URL>

    fun getPersonalInformationUrl(): Single<URL>

    fun getNewslettersUrl(): Single<URL>

    /**
     * [url] behind the identity server's session cookie, so that a web page opens signed in;
     * empty when no base URL is configured.
     */
    fun getKeepingConnectionUrl(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String>
}
