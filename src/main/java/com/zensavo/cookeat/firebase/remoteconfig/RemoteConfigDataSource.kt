package com.zensavo.cookeat.firebase.remoteconfig

import com.zensavo.cookeat.firebase.remoteconfig.model.DailyTipRemote
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Contract to retrieve the Firebase remote config values
 */
interface RemoteConfigDataSource {

    /**
     * Get the daily tip remote info
     */
    fun getDailyTip(): Single<DailyTipRemote>

    /**
     * Get the draft appliances value SYNC
     */
    fun areDraftAppliancesAvailableSync(): Boolean

    /**
     * Get the draft appliances value
     */
    fun areDraftAppliancesAvailable(): Single<Boolean>

    /**
     * Get the kitchenware buy online URL
     */
    fun getKitchenwareBuyOnlineUrl(kitchenwareKey: String): Maybe<String>

    /**
     * Get the user feedback url specific to the page
     */
    fun getUserFeedbackUrl(pageKey: String): Maybe<String>

    /**
     * Gets the recipe encryption key.
     */
    fun getEncryptionKeySync(): String?

    /**
     * Fetch the configuration from the remote server
     **/
    fun fetch()
}
