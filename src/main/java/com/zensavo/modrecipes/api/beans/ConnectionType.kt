package com.zensavo.modrecipes.api.beans

/**
 * How the app reaches the appliance that runs a recipe.
 */
enum class ConnectionType {
    /**
     * No connected appliance: the recipe is followed step by step on the device.
     */
    NONE,

    /**
     * Appliance connected over Bluetooth Low Energy: the app starts the recipe on it.
     */
    BLE,

    /**
     * Appliance connected over the internet: the app pushes the recipe to it.
     */
    IOT
}
