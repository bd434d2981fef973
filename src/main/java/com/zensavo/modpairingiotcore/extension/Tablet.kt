package com.zensavo.modpairingiotcore.extension

import android.content.Context

/**
 * True on a large screen, as [com.zensavo.modcore.extension.isTablet] tells.
 */
fun Context.isTablet(): Boolean = com.zensavo.modcore.extension.isTablet(this)
