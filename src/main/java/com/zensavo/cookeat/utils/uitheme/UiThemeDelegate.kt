package com.zensavo.cookeat.utils.uitheme

import android.app.Activity

/**
 * Applies the app's theme to an activity.
 */
interface UiThemeDelegate {

    fun configure(activity: Activity, isDialogForTablet: Boolean, isFullScreen: Boolean)
}
