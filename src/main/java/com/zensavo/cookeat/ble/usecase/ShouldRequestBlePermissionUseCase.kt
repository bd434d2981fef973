/*
 * Contract telling whether the Bluetooth connect permission should be asked for now.
 */
package com.zensavo.cookeat.ble.usecase

interface ShouldRequestBlePermissionUseCase {
    operator fun invoke(): Boolean
}
