/*
 * Builds the profile page's presenter once in onCreate from a block provider and acts as that
 * provider's listener. Clicks and changes come back here. Sign-in opens the authentication screen,
 * and a guest count change rewrites the profile. An account entry fetches a URL and opens it in a
 * browser, and log out calls the user API. Each asynchronous call runs on the IO scheduler,
 * returns to the main thread, only logs its errors, and joins one CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.zensavo.cookeat.myuniverse.page.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter.UserInfoEntry
import com.zensavo.cookeat.myuniverse.page.profile.provider.MyUniverseProfileBlockProvider
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockPresenter
import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.net.URL

/**
 * The user's profile page of "my universe": the sign-in incitement for a signed-out user; the
 * account entries, guest count and disliked foods of a signed-in one. Pages of the user's account
 * show their dialogs under [TAG].
 */
class MyUniverseProfileFragment : BlockFragment(), MyUniverseProfileBlockProvider.Listener {

    companion object {
        val TAG: String = MyUniverseProfileFragment::class.java.simpleName
    }

    private val userApi: UserApi by inject()
    private val appConfigurationApi: AppConfigurationApi by inject()
    private val marketingFoodDataSource: MarketingFoodRemoteDataSource by inject()
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase by inject()
    private val userInformationService: RecipesUserInformationService by inject()
    /**
     * Holds every subscription made by open and run, so onDestroy can drop them all at once.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entries list fixes the rows of the account block in this order: personal
        // information, connection identifiers, newsletters, log out. The disliked-food flag is
        // read once here, so a later config change is not seen until the fragment is created
        // again.
        setPresenter(
            BlockPresenter().withBlocks(
                MyUniverseProfileBlockProvider(
                    userApi,
                    getMyUniverseIllustration(),
                    appConfigurationApi.isDislikedFoodEnabled(),
                    marketingFoodDataSource,
                    listOf(
                        UserInfoEntry(getString(R.string.common_myuniverse_profile_personal_information), UserInfoEntry.Type.PERSONAL_INFORMATION),
                        UserInfoEntry(getString(R.string.common_myuniverse_profile_connection_identifiers), UserInfoEntry.Type.CONNECTION_IDENTIFIERS),
                        UserInfoEntry(getString(R.string.common_myuniverse_profile_newsletters), UserInfoEntry.Type.NEWSLETTERS),
                        UserInfoEntry(getString(R.string.common_myuniverse_profile_log_out), UserInfoEntry.Type.LOG_OUT)
                    ),
                    this
                )
            )
        )
    }

    override fun onDestroy() {
        // Clearing before super cancels pending URL fetches and profile writes, so no browser
        // opens and no callback runs after the fragment is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Left empty: the page draws no placeholder while its blocks load.
     */
    override fun showPlaceholder() {}

    override fun onLogInClick() {
        // With the fragment detached, activity is null and the click does nothing.
        activity?.let { userInformationService.showAuthenticationScreen(it) }
    }

    override fun onGuestCountChanged(guestCount: Int) {
        // Reads the current profile, copies it with only guestCount changed, and writes it back.
        // For example, picking 4 saves the same profile with guestCount = 4. If the read fails,
        // the error is logged and nothing is written.
        run(userApi.profile.flatMapCompletable { userApi.updateProfile(it.copy(guestCount = guestCount)) })
    }

    /** An account page opens in the browser; logging out shows the signed-out page. */
    override fun onUserInfoEntryClick(entry: UserInfoEntry) {
        when (entry.type) {
            UserInfoEntry.Type.PERSONAL_INFORMATION -> open(userApi.getPersonalInformationUrl())
            UserInfoEntry.Type.CONNECTION_IDENTIFIERS -> open(userApi.getConnectionIdentifiersUrl())
            UserInfoEntry.Type.NEWSLETTERS -> open(userApi.getNewslettersUrl())
            // Log out is the only entry that is not a URL; it runs as a Completable whose errors
            // are only logged.
            UserInfoEntry.Type.LOG_OUT -> run(userApi.logout())
        }
    }

    /**
     * The URL is turned into a string and parsed as a Uri for an ACTION_VIEW intent. When the
     * context is null by the time it arrives, nothing is started.
     */
    private fun open(url: Single<URL>) {
        url.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onSuccess = {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.toString())))
            })
            .addTo(disposables)
    }

    private fun run(action: Completable) {
        // The work subscribes on IO and delivers on the main thread; success needs no handling,
        // and errors go to Timber.
        action.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e)
            .addTo(disposables)
    }
}
