package com.zensavo.moduser.api.user

import android.net.Uri
import android.util.Base64
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.AppWithStandIns
import com.zensavo.cookeat.launch.signInAs
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.moduser.api.exception.GSUserNotAuthenticatedException
import com.zensavo.moduser.api.user.jwt.InvalidJwtTokenException
import com.zensavo.moduser.api.user.repository.UserRepository
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URI
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.concurrent.TimeUnit

/**
 * The rules of the user's session, through the app's UserApi over the identity and content platform
 * stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class UserApiTest {

    private val session = AppSession()
    @get:Rule
    val app = AppWithStandIns(session)
    /**
     * These are getters rather than fields, so they resolve from Koin on each use. A field
     * initializer would run when the test instance is built, before the rule has set up the app.
     */
    private val userApi: UserApi get() = GlobalContext.get().koin.get()
    private val gateway: UserMutableGateway get() = GlobalContext.get().koin.get()

    /** The address the sign-in page sends the user back to, with their tokens. */
    private fun signInRedirect(email: String): Uri =
        Uri.parse(AppSession.signInRedirect(userApi.getSignInUrl(false).blockingGet().toString(), email))

    @Test
    fun theTokensOfTheRedirectAreSavedOnlyWhenTheServersKeySignedThem() {
        val redirect = signInRedirect("ben.okafor@example.com")
        val idToken = redirect.getQueryParameter("id_token")!!
        // A JWT is three dot-separated base64url parts: header, payload and signature. The forged
        // token keeps the first two and replaces only the signature.
        val parts = idToken.split('.')
        // This is a fresh 2048-bit RSA pair the server never saw. It signs the same header.payload
        // bytes with SHA256withRSA, so only the signing key differs from the genuine token.
        val otherKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val forgedSignature = Signature.getInstance("SHA256withRSA").run {
            initSign(otherKey.private)
            update("${parts[0]}.${parts[1]}".toByteArray())
            // URL-safe, unpadded and unwrapped base64 is the encoding a JWT part uses.
            Base64.encodeToString(sign(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        // The redirect is rebuilt with the same access and refresh tokens, so id_token is the only
        // thing that differs.
        val forged = redirect.buildUpon().clearQuery()
            .appendQueryParameter("access_token", redirect.getQueryParameter("access_token"))
            .appendQueryParameter("id_token", "${parts[0]}.${parts[1]}.$forgedSignature")
            .appendQueryParameter("refresh_token", redirect.getQueryParameter("refresh_token"))
            .build()

        // The forged redirect must fail and leave the user signed out. After that, the genuine
        // redirect stores the tokens.
        userApi.processSuccessSignInUrl(forged).test().assertError(InvalidJwtTokenException::class.java)
        assertFalse(userApi.isUserAuthenticated())

        userApi.processSuccessSignInUrl(redirect).blockingAwait()
        assertTrue(userApi.isUserAuthenticated())
        assertEquals(idToken, gateway.openIdToken.value)
        assertEquals(redirect.getQueryParameter("access_token"), gateway.accessToken.value)
        val fromToken = userApi.getProfileFromOpenIdToken(idToken).blockingGet()
        assertEquals(listOf("ben.okafor@example.com", "Ben", "Okafor"), listOf(fromToken.email, fromToken.firstName, fromToken.lastName))
    }

    @Test
    fun concurrentRefreshesShareOneCall() {
        signInAs("ben.okafor@example.com")
        val before = gateway.accessToken.value
        // skip(1) drops the first emission, the token already held, so only access tokens that
        // arrive later are counted.
        val newAccessTokens = gateway.accessToken.skip(1).test()
        val io = TestScheduler()
        // The io scheduler is replaced by a TestScheduler, so the io work of both refreshes waits
        // for triggerActions. Both calls are subscribed before either runs, and a single new token
        // then shows that they shared one refresh.
        RxJavaPlugins.setIoSchedulerHandler { io }

        val first = userApi.refreshTokens().test()
        val second = userApi.refreshTokens().test()
        io.triggerActions()

        first.assertComplete()
        second.assertComplete()
        newAccessTokens.assertValueCount(1)
        assertNotEquals(before, gateway.accessToken.value)
    }

    @Test
    fun aRefusedAccessTokenIsRefreshedAndTheRequestSentAgain() {
        signInAs("ana.lopez@example.com")
        gateway.updateTokens(gateway.openIdToken.value, "refused", gateway.refreshToken.value)

        assertEquals("Ana", userApi.profile.blockingGet().firstName)
        assertNotEquals("refused", gateway.accessToken.value)
    }

    @Test
    fun theProfileIsKeptThreeMinutesAndForgottenAfterADayOrAConfigurationChange() {
        signInAs("ana.lopez@example.com")
        val profile = userApi.profile.blockingGet()
        userApi.updateProfile(profile.copy(nickname = "anita", isDisplayToggle = false)).blockingAwait()
        val updated = userApi.profile.blockingGet()
        assertEquals("anita" to false, updated.nickname to updated.isDisplayToggle)

        // With the content platform stopped, the profile still comes back unchanged, so it is
        // served from the cache.
        app.contentPlatform.stop()
        assertEquals(updated, userApi.profile.blockingGet())

        val cache = RealmCacheSystem("MODUser_Profile")
        // Backdates the profile entry's last update (store userProfile, key 0) by 25 hours. With
        // the server stopped, the read then fails, so an entry older than a day is not served.
        cache.setLastUpdate("userProfile", 0, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)).blockingAwait()
        userApi.profile.test().assertError(Exception::class.java)

        // A new content platform is started and its address pushed through dcpBaseUrl. The next
        // read then refills the cache.
        app.contentPlatform = startContentPlatform()
        gateway.dcpBaseUrl.onNext(app.contentPlatform.baseUrl)
        userApi.profile.blockingGet()
        app.contentPlatform.stop()
        // Once the server is stopped again, changing the language makes the next read fail, so a
        // language change drops the cached profile.
        gateway.dcpLang.onNext("fr")
        userApi.profile.test().assertError(Exception::class.java)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndOnTheDevice() {
        signInAs("ana.lopez@example.com")
        val refreshToken = gateway.refreshToken.value!!
        // The authentication state is watched from before logout: true while signed in, then
        // false.
        val states = userApi.observeUserAuthenticationState().test()

        userApi.logout().blockingAwait()

        states.assertValues(true, false)
        // Logout leaves empty strings in the gateway, not nulls.
        assertEquals("" to "", gateway.accessToken.value to gateway.refreshToken.value)
        userApi.profile.test().assertError(GSUserNotAuthenticatedException::class.java)
        val refresh = URI.create("${app.identity.baseUrl}services/oauth2/token?grant_type=refresh_token").toURL().openConnection() as HttpURLConnection
        refresh.requestMethod = "POST"
        refresh.doOutput = true
        refresh.outputStream.use { it.write("refresh_token=$refreshToken&client_id=zsv-mobile-app".toByteArray()) }
        assertEquals(400, refresh.responseCode)
    }

    @Test
    fun theExternalAccountIsCreatedWhenMissingAndEmptyWhenItsApplianceIsTaken() {
        val repository = GlobalContext.get().koin.get<UserRepository>()
        signInAs("ben.okafor@example.com")
        // An existing account is returned as it stands. Its login is the appliance id, an @, and
        // the country in lower case: "APPLIANCE_7" and "FR" give "APPLIANCE_7@fr".
        assertEquals("APPLIANCE_7@fr", repository.getExternalAccount("FR", GetExternalAccountStrategyIfNotExisting.None).blockingGet().login)

        signInAs("ana.lopez@example.com")
        assertNull(repository.getExternalAccount("US", GetExternalAccountStrategyIfNotExisting.None).blockingGet().login)
        // APPLIANCE_7 already belongs to the other user's account, so Create gives an account with
        // a null login instead of making one.
        assertNull(repository.getExternalAccount("US", GetExternalAccountStrategyIfNotExisting.Create("APPLIANCE_7")).blockingGet().login)
        val created = repository.getExternalAccount("US", GetExternalAccountStrategyIfNotExisting.Create("APPLIANCE_9")).blockingGet()
        assertEquals("APPLIANCE_9@us" to "2021-03-14T09:26:53.000+0000", created.login to created.encryptionKey)
        // A later lookup with None returns the same account, so the one created was kept.
        assertEquals(created, repository.getExternalAccount("US", GetExternalAccountStrategyIfNotExisting.None).blockingGet())
    }
}
