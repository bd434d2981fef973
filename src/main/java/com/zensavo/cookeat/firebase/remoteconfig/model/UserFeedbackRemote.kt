package com.zensavo.cookeat.firebase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * The user feedback page of an app page, from the remote configuration (key
 * "user_feedback_config").
 *
 * @property location the key of the app page
 * @property url the address of its feedback page
 */
data class UserFeedbackRemote(
    @SerializedName("location")
    val location: String?,
    @SerializedName("url")
    val url: String?
)
