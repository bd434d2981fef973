package com.zensavo.cookeat.productdomain

/**
 * Drawables of a product's Bluetooth (BLE) screens. No members yet: they come with the screen that
 * reads them.
 */
interface BleIllustration

/**
 * For a product without Bluetooth screens.
 */
object NoBleIllustration : BleIllustration
