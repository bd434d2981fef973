package com.zensavo.modcore.extension

import android.content.Context

/**
 * True on a large screen, as [Context.isTablet].
 */
fun isTablet(context: Context): Boolean = context.isTablet()
