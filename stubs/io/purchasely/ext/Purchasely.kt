// Stands in for the Purchasely billing SDK (io.purchasely, not served): its entry point. Plans and
// paywalls come from the data file purchasely.json beside this file; purchases go to the store
// stand-in (io.purchasely.google.GoogleStore), which answers unpaid unless a test says otherwise.
package io.purchasely.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.purchasely.google.GoogleStore
import java.util.UUID

/**
 * The SDK: configured by [Builder], started by [start]; then it shows the paywall of a plan
 * ([presentationView]) and tells the store account's active subscriptions ([userSubscriptions]).
 */
object Purchasely {

    private const val DATA_FILE = "/io/purchasely/ext/purchasely.json"

    private var applicationContext: Context? = null
    private var apiKey: String = ""
    private var logLevel: LogLevel = LogLevel.WARN
    private var eventListener: EventListener? = null
    private var stores: List<Store> = emptyList()
    private var started = false
    private var readyToPurchase = false
    private var plans: Map<String, JsonObject> = emptyMap()
    private var interceptor: ((PLYPresentationInfo?, PLYPresentationAction, PLYPresentationActionParameters, (Boolean) -> Unit) -> Unit)? = null

    class Builder(context: Context) {
        private val context = context.applicationContext
        private var apiKey = ""
        private var logLevel = LogLevel.WARN
        private var eventListener: EventListener? = null
        private var stores: List<Store> = emptyList()

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }
        fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
        fun eventListener(eventListener: EventListener) = apply { this.eventListener = eventListener }
        fun runningMode(runningMode: PLYRunningMode) = apply { }
        fun stores(stores: List<Store>) = apply { this.stores = stores }

        /** Configures the SDK; [start] then starts it. */
        fun build() {
            Purchasely.applicationContext = context
            Purchasely.apiKey = apiKey
            Purchasely.logLevel = logLevel
            Purchasely.eventListener = eventListener
            Purchasely.stores = stores
            Purchasely.started = false
            Purchasely.readyToPurchase = false
        }
    }

    /** Loads the catalogue; without a configuration or an API key the SDK stays stopped. */
    @JvmStatic
    fun start() {
        if (applicationContext == null || apiKey.isBlank()) {
            log(LogLevel.ERROR, "not started: build() with an API key first")
            return
        }
        val root = Purchasely::class.java.getResourceAsStream(DATA_FILE)!!.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
        plans = root.getAsJsonArray("plans").associate { it.asJsonObject.get("vendorId").asString to it.asJsonObject }
        started = true
        eventListener?.onEvent(PLYEvent.AppStarted)
    }

    /** Purchases wait until the app says it is ready for them. */
    @JvmStatic
    fun setReadyToPurchase(ready: Boolean) {
        readyToPurchase = ready
    }

    /** The device's user id for the SDK while no user is signed in, kept across starts. */
    @JvmStatic
    fun getAnonymousUserId(): String {
        val preferences = checkNotNull(applicationContext) { "build() first" }.getSharedPreferences("purchasely", Context.MODE_PRIVATE)
        return preferences.getString("anonymousUserId", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("anonymousUserId", it).apply() }
    }

    /** Handed each paywall action first; the SDK acts only when it is told to proceed. */
    @JvmStatic
    fun setPaywallActionsInterceptor(interceptor: (PLYPresentationInfo?, PLYPresentationAction, PLYPresentationActionParameters, (Boolean) -> Unit) -> Unit) {
        this.interceptor = interceptor
    }

    /**
     * The paywall of [PLYPresentationViewProperties.planId]: the plan, its price and links, buy,
     * restore and close. Null when the SDK is not started or has no such plan. [callback] gets
     * the paywall's one result.
     */
    @JvmStatic
    fun presentationView(context: Context, properties: PLYPresentationViewProperties, callback: (PLYProductViewResult, PLYPlan?) -> Unit): View? {
        val data = plans[properties.planId]
        if (!started || data == null) {
            log(LogLevel.ERROR, "no paywall for plan ${properties.planId}" + if (started) "" else ": not started")
            return null
        }
        val plan = plan(data)
        val info = PLYPresentationInfo(plan.vendorId, properties.contentId)
        var ended = false
        fun end(result: PLYProductViewResult, event: PLYEvent) {
            ended = true
            eventListener?.onEvent(event)
            callback(result, plan)
        }
        fun onAction(action: PLYPresentationAction, parameters: PLYPresentationActionParameters, then: () -> Unit) {
            if (ended) return
            val intercept = interceptor
            if (intercept == null) then() else intercept(info, action, parameters) { proceed -> if (proceed) then() }
        }

        val view = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        view.addView(TextView(context).apply { text = plan.name })
        view.addView(TextView(context).apply { text = plan.price })
        view.addView(button(context, android.R.id.button1, "Buy") {
            onAction(PLYPresentationAction.PURCHASE, PLYPresentationActionParameters(plan = plan)) {
                if (!readyToPurchase) {
                    log(LogLevel.WARN, "purchase ignored: not ready to purchase")
                } else if (stores.any { it is GoogleStore } && GoogleStore.purchase(plan.vendorId, properties.contentId)) {
                    end(PLYProductViewResult.PURCHASED, PLYEvent.InAppPurchased(plan.vendorId))
                } else {
                    end(PLYProductViewResult.CANCELLED, PLYEvent.PurchaseCancelled(plan.vendorId))
                }
            }
        })
        view.addView(button(context, android.R.id.button3, "Restore purchases") {
            onAction(PLYPresentationAction.RESTORE, PLYPresentationActionParameters(plan = plan)) {
                if (GoogleStore.owns(plan.vendorId)) {
                    end(PLYProductViewResult.RESTORED, PLYEvent.RestoreSucceeded(plan.vendorId))
                } else {
                    end(PLYProductViewResult.CANCELLED, PLYEvent.PurchaseCancelled(plan.vendorId))
                }
            }
        })
        data.getAsJsonArray("links")?.forEach { link ->
            val url = Uri.parse(link.asJsonObject.get("url").asString)
            view.addView(button(context, View.NO_ID, link.asJsonObject.get("label").asString) {
                onAction(PLYPresentationAction.NAVIGATE, PLYPresentationActionParameters(url = url)) { open(context, url) }
            })
        }
        if (properties.displayCloseButton) {
            view.addView(button(context, android.R.id.button2, "Close") {
                onAction(PLYPresentationAction.CLOSE, PLYPresentationActionParameters()) {
                    properties.onClose()
                    end(PLYProductViewResult.CANCELLED, PLYEvent.PresentationClosed(plan.vendorId))
                }
            })
        }
        eventListener?.onEvent(PLYEvent.PresentationViewed(plan.vendorId))
        properties.onLoaded(true)
        return view
    }

    /** The store account's active subscriptions. */
    @JvmStatic
    fun userSubscriptions(onSuccess: (List<PLYSubscriptionData>) -> Unit, onError: (Throwable) -> Unit) {
        if (!started) {
            onError(IllegalStateException("Purchasely is not started"))
            return
        }
        onSuccess(GoogleStore.ownedPlans().mapNotNull { (planId, contentId) ->
            plans[planId]?.let(::plan)?.takeIf { it.isSubscription }?.let { PLYSubscriptionData(it, contentId) }
        })
    }

    private fun plan(data: JsonObject) = PLYPlan(
        data.get("vendorId").asString,
        data.get("name").asString,
        data.get("price").asString,
        data.get("type").asString == "RENEWING_SUBSCRIPTION",
    )

    private fun button(context: Context, id: Int, label: String, onClick: () -> Unit) = Button(context).apply {
        this.id = id
        text = label
        setOnClickListener { onClick() }
    }

    private fun open(context: Context, url: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (e: ActivityNotFoundException) {
            log(LogLevel.WARN, "nothing opens $url")
        }
    }

    private fun log(level: LogLevel, message: String) {
        if (level >= logLevel) System.err.println("Purchasely stand-in: $message")
    }
}
