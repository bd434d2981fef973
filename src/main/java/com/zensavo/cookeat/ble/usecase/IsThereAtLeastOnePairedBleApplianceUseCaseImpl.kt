package com.zensavo.cookeat.ble.usecase

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import io.reactivex.Single

/**
 * True when a Bluetooth low energy device is paired with the phone. Fails when the devices can't
 * be read, as without the Bluetooth permission.
 */
class IsThereAtLeastOnePairedBleApplianceUseCaseImpl(private val context: Context) : IsThereAtLeastOnePairedBleApplianceUseCase {

    override fun invoke(): Single<Boolean> = Single.fromCallable {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
        adapter?.bondedDevices.orEmpty().any {
            it.type == BluetoothDevice.DEVICE_TYPE_LE || it.type == BluetoothDevice.DEVICE_TYPE_DUAL
        }
    }
}
