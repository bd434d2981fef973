package com.zensavo.cookeat.monetization.subscriptions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.moduser.api.user.UserApi
import io.purchasely.ext.Purchasely
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Host of the paywall's link to the account its subscriptions are connected to: signs the user out.
 */
internal const val CONNECTED_SUBSCRIPTIONS_URI_HOSTNAME = "connected-subscriptions"

/**
 * Host of the paywall's link to the store's page of the user's subscriptions.
 */
internal const val MANAGE_SUBSCRIPTIONS_URI_HOSTNAME = "manage-subscriptions"

/**
 * Host of the paywall's link to the user's account.
 */
internal const val CHANGE_PROFIL_URI_HOSTNAME = "change-profil"

/**
 * The paywall is made for the signed-in user's id as its content id, or the billing SDK's
 * anonymous id when nobody is signed in, on the main thread.
 */
class GetPlanFragmentUseCaseImpl(private val userApi: UserApi) : GetPlanFragmentUseCase {

    override fun invoke(
        activity: AppCompatActivity,
        assetId: String,
        onDisconnect: () -> Unit,
        onAccount: () -> Unit,
        onClose: () -> Unit,
        onPurchased: () -> Unit,
        onCancelled: () -> Unit,
        onRestored: () -> Unit,
    ): Maybe<View> = userApi.getProfile()
        .map { profile -> profile.id ?: Purchasely.getAnonymousUserId() }
        .onErrorReturn { Purchasely.getAnonymousUserId() }
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapMaybe(
            PaywallViewBuilder(
                activity, assetId, this, onDisconnect, onAccount, onClose, onPurchased, onCancelled, onRestored
            )
        )

    /**
     * Opens the store's page of the user's subscriptions for this app.
     */
    fun showManageSubscriptionsPage(activity: AppCompatActivity) {
        val page = Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, page))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No application opens %s", page)
        }
    }
}
