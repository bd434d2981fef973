package com.zensavo.cookeat.ble.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.orhanobut.hawk.Hawk

/**
 * From Android 12 the app needs the Bluetooth connect permission; it is asked for once.
 */
class ShouldRequestBlePermissionUseCaseImpl(private val context: Context) : ShouldRequestBlePermissionUseCase {

    override fun invoke(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED &&
            !Hawk.get(KEY_REQUESTED, false)

    companion object {
        /**
         * Set once the permission was asked for.
         */
        const val KEY_REQUESTED = "ShouldRequestBlePermissionUseCase.requested"
    }
}
