/*
 * Activity extension that removes the title bar and the translucent status flag. On API 23 and
 * later it draws the content behind a transparent status bar with dark icons.
 */
package com.zensavo.cookeat.utils.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

fun Activity.makeFullScreenWithNavigationBar() {
    // Must run before the activity sets its content view.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    // ANDs with the inverse to clear only the translucent-status bit and keep the other window
    // flags.
    window.attributes.flags = window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
    // Support >= M version
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(android.R.color.transparent)
    }
}
