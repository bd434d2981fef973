/*
 * Contract for checking whether any BLE-capable device is bonded with the phone.
 */
package com.zensavo.cookeat.ble.usecase

import io.reactivex.Single

interface IsThereAtLeastOnePairedBleApplianceUseCase {
    operator fun invoke(): Single<Boolean>
}
