package com.zensavo.moddatatracking.api

/**
 * The data tracking's context about the user.
 */
interface DataTrackingApi {

    /**
     * Whether a user is signed in, given with the tracked visits from now on.
     */
    fun setUserConnected(isUserConnected: Boolean)
}
