package com.zensavo.cookeat.batch

import com.batch.android.Batch

/**
 * The app's calls to the push service: the installation's push token and the attributes that
 * pushes target.
 */
class BatchHelper {

    /**
     * The push token of this installation; null until the push service has one.
     */
    val pushToken: String?
        get() = Batch.Push.getLastKnownPushToken()

    /**
     * The appliances the user selected (their catalogue references).
     */
    fun setSelectedAppliances(applianceIds: List<String>) {
        Batch.User.editor().setAttribute(ATTRIBUTE_SELECTED_APPLIANCES, applianceIds.joinToString(",")).save()
    }

    /**
     * The push token this installation was last known by, and whether a user is signed in.
     */
    fun sendPushTokenInfo(pushToken: String, isUserConnected: Boolean) {
        Batch.User.editor()
            .setAttribute(ATTRIBUTE_PUSH_TOKEN, pushToken)
            .setAttribute(ATTRIBUTE_USER_CONNECTED, isUserConnected)
            .save()
    }

    private companion object {
        const val ATTRIBUTE_SELECTED_APPLIANCES = "selected_appliances"
        const val ATTRIBUTE_PUSH_TOKEN = "push_token"
        const val ATTRIBUTE_USER_CONNECTED = "user_connected"
    }
}
