package com.zensavo.cookeat.utils

import android.content.Context
import com.zensavo.cookeat.R
import java.util.concurrent.TimeUnit

/**
 * Formats of the connected appliance dashboard.
 */
object DashboardUtils {

    /**
     * [millis] as the dashboard's clock shows it: minutes and seconds ("04:05"), with the hours
     * first from one hour on ("1:02:03"). A negative time shows as zero.
     */
    @JvmStatic
    fun formatDashboardTime(context: Context, millis: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0))
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            context.getString(R.string.dashboard_time_hours, hours, minutes, seconds)
        } else {
            context.getString(R.string.dashboard_time_minutes, minutes, seconds)
        }
    }
}
