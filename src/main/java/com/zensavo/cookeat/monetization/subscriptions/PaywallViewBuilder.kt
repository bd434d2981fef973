/*
 * Works as a function from a content ID to a Maybe holding the Purchasely paywall view for the
 * fixed plan asset. Each call first installs a global paywall action interceptor that sends
 * certain navigation links to the supplied callbacks. It then builds the presentation view, whose
 * close and result callbacks forward to the other callbacks. The Maybe completes empty when no
 * view is produced.
 */
package com.zensavo.cookeat.monetization.subscriptions

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import io.purchasely.ext.PLYPresentationAction
import io.purchasely.ext.PLYPresentationViewProperties
import io.purchasely.ext.PLYProductViewResult
import io.purchasely.ext.Purchasely
import io.reactivex.Maybe
import io.reactivex.MaybeSource

import timber.log.Timber

/**
 * Builds the Purchasely paywall view for the given content ID and emits it, or completes empty
 * when Purchasely could not generate a view.
 */
internal class PaywallViewBuilder(
    private val activity: AppCompatActivity,
    private val assetId: String,
    private val useCase: GetPlanFragmentUseCaseImpl,
    private val onDisconnect: () -> Unit,
    private val onAccount: () -> Unit,
    private val onClose: () -> Unit,
    private val onPurchased: () -> Unit,
    private val onCancelled: () -> Unit,
    private val onRestored: () -> Unit,
) : (String) -> MaybeSource<out View> {

    override fun invoke(contentId: String): MaybeSource<out View> {
        // override URLs handling
        Purchasely.setPaywallActionsInterceptor { _, action, parameters, processAction ->
            if (action == PLYPresentationAction.NAVIGATE) {
                // Only NAVIGATE actions are inspected, and links are matched by their URL host. A
                // null URL, or a host that matches none of the three constants, goes to the else
                // branch and is handled by the SDK.
                when (parameters.url?.host) {
                    CONNECTED_SUBSCRIPTIONS_URI_HOSTNAME -> {
                        onDisconnect.invoke()
                        // Passing false tells the SDK to skip its own handling, because the app
                        // has already reacted to the link.
                        processAction(false)
                    }

                    MANAGE_SUBSCRIPTIONS_URI_HOSTNAME -> {
                        useCase.showManageSubscriptionsPage(activity)
                        processAction(false)
                    }

                    CHANGE_PROFIL_URI_HOSTNAME -> {
                        onAccount.invoke()
                        processAction(false)
                    }

                    else -> processAction(true)
                }
            } else {
                processAction(true)
            }
        }

        val view = Purchasely.presentationView(
            activity,
            PLYPresentationViewProperties(
                planId = assetId,
                contentId = contentId,
                displayCloseButton = true,
                onLoaded = { isLoaded ->
                    Timber.d("presentationView() - onLoaded : $isLoaded")
                },
                onClose = {
                    onClose.invoke()
                },
            ),
        ) { result, _ ->
            when (result) {
                // Any other result value invokes none of the callbacks.
                PLYProductViewResult.PURCHASED -> onPurchased.invoke()
                PLYProductViewResult.CANCELLED -> onCancelled.invoke()
                PLYProductViewResult.RESTORED -> onRestored.invoke()
            }
        }

        // Returning an empty Maybe lets the caller treat a missing view as no result rather than
        // as an error.
        return if (view == null) {
            Timber.e("Error while trying to display the Purchasely paywall : the generated view can't be null.")

            Maybe.empty<View>()
        } else {
            Maybe.just(view)
        }
    }
}
