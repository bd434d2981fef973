/*
 * Bridges the recipes module to the user API and the user navigator. The token and signed-in
 * checks go straight to the user API, and getUserToken blocks the calling thread until the
 * gateway's access-token stream yields a value. Both sign-in entry points open the same sign-in
 * screen, without a skip button and under a fixed request code. The plain variant subscribes on
 * its own and drops the result, while the observable variant hands it to the caller. A missing
 * network becomes an error dialog shown on the activity.
 */
package com.zensavo.cookeat.user

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.R
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The user as the recipes module sees it: the account module's session, and its sign-in screen.
 */
class CktRecipesUserInformationService(
    private val userApi: UserApi,
    private val userNavigator: UserNavigator
) : RecipesUserInformationService {

    /**
     * The signed-in user's access token, empty when nobody is signed in.
     */
    override fun getUserToken(): String =
        if (userApi.isUserAuthenticated()) userApi.gateway.accessToken.blockingFirst() else ""

    override fun isUserAuthenticated(): Boolean = userApi.isUserAuthenticated()

    override fun showAuthenticationScreen(activity: Activity) {
        // The result is ignored and a failure is only logged. The subscription is passed to
        // ignoreDisposable rather than kept here.
        showAuthenticationScreenObservable(activity)
            .subscribeBy(onError = { Timber.e(it, "Sign-in screen") })
            .ignoreDisposable()
    }

    /**
     * Without a network, the user is told so and the result is RESULT_CANCELED.
     */
    override fun showAuthenticationScreenObservable(activity: Activity): Single<GoToActivityResult> =
        userNavigator.startRcuSignInActivityForResultObservable(
            context = activity,
            showSkipButton = false,
            title = activity.getString(R.string.user_identification_title),
            requestCode = SIGN_IN_REQUEST_CODE,
            onNoNetworkAvailable = { showNoNetwork(activity) }
        )

    private fun showNoNetwork(activity: Activity) {
        // Only a FragmentActivity offers the support fragment manager that hosts the dialog; with
        // any other activity, no message appears.
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        ErrorDialogFragment.newInstance(
            activity.getString(R.string.user_network_no_connection_alert_title),
            activity.getString(R.string.user_network_no_connection_alert_message),
            activity.getString(R.string.user_network_no_connection_alert_button)
        ).show(fragmentManager, ErrorDialogFragment::class.simpleName)
    }

    private companion object {
        /**
         * Every sign-in launch made through this class uses this same request code.
         */
        const val SIGN_IN_REQUEST_CODE = 1
    }
}
