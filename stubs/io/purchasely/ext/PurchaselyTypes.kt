// Stands in for the Purchasely billing SDK (io.purchasely, not served): the types its calls take
// and give.
package io.purchasely.ext

import android.net.Uri

/** How much the SDK logs. */
enum class LogLevel { DEBUG, INFO, WARN, ERROR }

/** Full: the SDK shows the paywalls and processes the purchases with the stores. */
enum class PLYRunningMode { Full }

/** What the SDK reports to the app's [EventListener]. */
sealed class PLYEvent {
    object AppStarted : PLYEvent()
    data class PresentationViewed(val planId: String) : PLYEvent()
    data class PresentationClosed(val planId: String) : PLYEvent()
    data class InAppPurchased(val planId: String) : PLYEvent()
    data class PurchaseCancelled(val planId: String) : PLYEvent()
    data class RestoreSucceeded(val planId: String) : PLYEvent()

    override fun toString(): String = javaClass.simpleName
}

interface EventListener {
    fun onEvent(event: PLYEvent)
}

/** A store the SDK processes purchases with. */
interface Store

/** A user's action on a paywall, handed to the paywall actions interceptor before the SDK acts. */
enum class PLYPresentationAction { CLOSE, PURCHASE, RESTORE, NAVIGATE }

/** The paywall an action comes from. */
data class PLYPresentationInfo(val planId: String, val contentId: String?)

/** The action's details: the link's address for [PLYPresentationAction.NAVIGATE], the plan for a purchase. */
data class PLYPresentationActionParameters(val url: Uri? = null, val plan: PLYPlan? = null)

/** How the paywall view of a plan shows and what it calls back. */
data class PLYPresentationViewProperties(
    val planId: String,
    val contentId: String? = null,
    val displayCloseButton: Boolean = true,
    val onLoaded: (Boolean) -> Unit = {},
    val onClose: () -> Unit = {},
)

/** How a paywall ended. */
enum class PLYProductViewResult { PURCHASED, CANCELLED, RESTORED }

/** A plan of the SDK's catalogue: a pack bought once or a renewing subscription. */
data class PLYPlan(val vendorId: String, val name: String, val price: String, val isSubscription: Boolean)

/** An active subscription of the store's account. */
data class PLYSubscriptionData(val plan: PLYPlan, val contentId: String?)
