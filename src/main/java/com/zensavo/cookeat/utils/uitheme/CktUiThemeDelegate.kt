/*
 * Applies the brand theme to an activity. It gets GSBrandService from Koin's root scope. On
 * tablets it picks the dialog theme when asked; otherwise it uses the regular theme and can make
 * the status bar transparent. The status bar icon colour then follows the luminance of the theme's
 * main background. If the brand service is not configured, only an error is logged and no theme is
 * set.
 */
package com.zensavo.cookeat.utils.uitheme

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService

import org.koin.android.ext.android.getKoin

import timber.log.Timber

class CktUiThemeDelegate : UiThemeDelegate {

    override fun configure(activity: Activity, isDialogForTablet: Boolean, isFullScreen: Boolean) {
        val brandService: GSBrandService = activity.getKoin().rootScope.get()
        if (brandService.isConfigured) {
            // On the tablet dialog path, isFullScreen is ignored.
            if (isDialogForTablet && activity.isTablet()) {
                activity.setTheme(brandService.getThemeForDialog())
            } else {
                activity.setTheme(brandService.getTheme())
                if (isFullScreen) {
                    applyFullScreen(activity)
                }
            }
        } else {
            Timber.e("brandService is not configured, can't apply the given conf")
        }
    }

    /**
     * Apply the transparent status bar color
     */
    private fun applyFullScreen(activity: Activity) {
        val statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
        val window = activity.window
        // Erase transparent status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Change status bar color
        window.statusBarColor = statusBarColor
        // Change text color
        setStatusBarTextColor(activity)
    }

    /**
     * Change systemUiVisibility SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
     * in relation to main background color value
     */
    private fun setStatusBarTextColor(activity: Activity) {
        // Read on every API level but used only from M on, where the light status bar flag exists.
        val color: Int = CharteUtils.getColor(activity, R.attr.gs_background_color_main)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            val visibility = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility =
                when {
                    // A black background (luminance 0) clears the flag, giving light icons. A
                    // white background (luminance 1.0) sets it, giving dark icons. Other
                    // visibility bits are kept.
                    color.isDark() -> visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    else -> visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
        }
    }

    private fun @receiver:ColorInt Int.isDark(): Boolean {
        // Relative luminance runs from 0 to 1. Mid grey 0xFF808080 gives about 0.22, so it counts
        // as dark.
        return ColorUtils.calculateLuminance(this) < 0.5
    }
}
