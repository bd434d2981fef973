/*
 * Configures and starts the Purchasely SDK, then publishes its anonymous user ID on the app bus.
 * invoke fills the lateinit apiKey and logLevel through setConfig, builds the SDK in full running
 * mode with the Google store only, starts it and marks it ready to purchase. Only after that does
 * it read the user ID.
 */
package com.zensavo.cookeat.monetization.purchasely.usecase

import android.content.Context

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.MonetizationPacket
import com.zensavo.cookeat.R

import io.purchasely.ext.EventListener
import io.purchasely.ext.LogLevel
import io.purchasely.ext.PLYEvent
import io.purchasely.ext.PLYRunningMode
import io.purchasely.ext.Purchasely
import io.purchasely.google.GoogleStore

import timber.log.Timber

class InitPurchaselyUseCaseImpl(
    private val applicationContext: Context,
    private val autoBus: IAutoBus<BusPacket>,
) : InitPurchaselyUseCase {

    /**
     * API key
     */
    private lateinit var apiKey: String

    /**
     * Log level
     */
    private lateinit var logLevel: LogLevel

    /**
     * @inheritdoc
     */
    override fun invoke() {
        // Must run first, because reading apiKey or logLevel before they are assigned throws
        // UninitializedPropertyAccessException.
        setConfig()

        Purchasely.Builder(applicationContext)
            .apiKey(apiKey)
            .logLevel(logLevel)
            .eventListener(object : EventListener {
                override fun onEvent(event: PLYEvent) {
                    Timber.d("Event - $event")
                }
            })
            .runningMode(PLYRunningMode.Full)
            .stores(listOf(GoogleStore()))
            .build()

        Purchasely.start()
        Purchasely.setReadyToPurchase(true)

        // The packet carries the ID read after start and is tagged with this class's simple name.
        autoBus.publish(
            MonetizationPacket(Purchasely.getAnonymousUserId(), InitPurchaselyUseCaseImpl::class.java.simpleName),
        )
    }

    /**
     * Set Purchasely configuration
     */
    private fun setConfig() {
        logLevel = LogLevel.WARN
        apiKey = applicationContext.getString(R.string.purchasely_api_key)
    }
}
