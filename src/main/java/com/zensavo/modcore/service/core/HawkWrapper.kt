package com.zensavo.modcore.service.core

import android.content.Context
import com.orhanobut.hawk.Hawk

/**
 * Builds the Hawk key-value store once for the whole app.
 */
object HawkWrapper {

    @JvmStatic
    fun init(context: Context) {
        if (!Hawk.isBuilt()) {
            Hawk.init(context.applicationContext).build()
        }
    }
}
