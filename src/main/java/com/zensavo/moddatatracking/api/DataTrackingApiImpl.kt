package com.zensavo.moddatatracking.api

import com.orhanobut.hawk.Hawk

/**
 * Keeps the tracking context in Hawk, so that it lasts from one start to the next.
 */
class DataTrackingApiImpl : DataTrackingApi {

    override fun setUserConnected(isUserConnected: Boolean) {
        Hawk.put(KEY_USER_CONNECTED, isUserConnected)
    }

    private companion object {
        const val KEY_USER_CONNECTED = "DataTrackingApi.userConnected"
    }
}
