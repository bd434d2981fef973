package com.zensavo.moduser.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.moduser.ui.view.rcu.RcuSignInActivity
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens the user module's screens.
 */
class UserNavigator {

    /**
     * Opens the sign-in screen from the activity [context], with [title] and, when
     * [showSkipButton], a way to go on without signing in. The screen's result comes back with
     * [requestCode]: RESULT_OK once the user is signed in. Without a network the screen is not
     * opened: [onNoNetworkAvailable] runs and the result is RESULT_CANCELED.
     */
    fun startRcuSignInActivityForResultObservable(
        context: Context?,
        showSkipButton: Boolean,
        title: String,
        requestCode: Int,
        onNoNetworkAvailable: () -> Unit
    ): Single<GoToActivityResult> = Single.defer {
        val activity = context as? ComponentActivity
            ?: return@defer Single.error<GoToActivityResult>(IllegalArgumentException("The sign-in screen opens from an activity"))
        if (!activity.isNetworkAvailable()) {
            onNoNetworkAvailable()
            return@defer Single.just(GoToActivityResult(requestCode, Activity.RESULT_CANCELED, null))
        }
        Single.create { emitter ->
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = activity.activityResultRegistry.register(
                "UserNavigator.signIn#${requests.incrementAndGet()}",
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher.unregister()
                emitter.onSuccess(GoToActivityResult(requestCode, result.resultCode, result.data))
            }
            emitter.setCancellable { launcher.unregister() }
            launcher.launch(RcuSignInActivity.newIntent(activity, title, showSkipButton))
        }
    }

    @Suppress("DEPRECATION")
    private fun Context.isNetworkAvailable(): Boolean =
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    private companion object {
        val requests = AtomicInteger()
    }
}
