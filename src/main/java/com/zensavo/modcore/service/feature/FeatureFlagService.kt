package com.zensavo.modcore.service.feature

import com.orhanobut.hawk.Hawk

/**
 * The features the platform turns on for this app and locale, each kept under its key.
 */
class FeatureFlagService {

    fun <T> getFeature(key: String): T? = Hawk.get<T?>(key, null)

    fun saveFeature(key: String, feature: Any) {
        Hawk.put(key, feature)
    }
}
