package com.zensavo.modcore.extension

import android.content.Context

/**
 * True on a large screen: 600dp or more on its smallest side.
 */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
