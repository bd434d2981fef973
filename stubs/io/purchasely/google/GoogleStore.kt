// Stands in for the Purchasely Google Play store module (io.purchasely:google-play, not served): the
// store account of the device, which has no means of payment.
package io.purchasely.google

import io.purchasely.ext.Store

/**
 * The device's store account: the plans it owns, kept for the process. A purchase is paid only
 * after a test's own call to [payNextPurchase]; otherwise the store answers unpaid.
 */
class GoogleStore : Store {

    companion object {
        private val owned = linkedMapOf<String, String?>()
        private var nextPurchasePaid = false

        /** For tests only: the store pays the next purchase. */
        @JvmStatic
        @Synchronized
        fun payNextPurchase() {
            nextPurchasePaid = true
        }

        /** For tests only: the account owns [planId], bought earlier (for the user [contentId]). */
        @JvmStatic
        @Synchronized
        fun ownPurchase(planId: String, contentId: String? = null) {
            owned[planId] = contentId
        }

        /** For tests only: a new account, with nothing owned nor paid. */
        @JvmStatic
        @Synchronized
        fun reset() {
            owned.clear()
            nextPurchasePaid = false
        }

        /** Pays for [planId] when a payment was allowed; whether the account now owns it. */
        @Synchronized
        internal fun purchase(planId: String, contentId: String?): Boolean {
            if (!nextPurchasePaid) return false
            nextPurchasePaid = false
            owned[planId] = contentId
            return true
        }

        @Synchronized
        internal fun owns(planId: String): Boolean = owned.containsKey(planId)

        /** The owned plans, with the user each was bought for. */
        @Synchronized
        internal fun ownedPlans(): Map<String, String?> = LinkedHashMap(owned)
    }
}
