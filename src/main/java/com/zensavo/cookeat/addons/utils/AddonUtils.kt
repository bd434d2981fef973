package com.zensavo.cookeat.addons.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.utils.DashboardUtils
import com.zensavo.cookeat.utils.Utils
import com.zensavo.modrecipes.api.utils.RecipesUtils

class AddonUtils(private val context: Context) {

    fun updateTimerText(millis: Long, tvTime: TextView?) {
        tvTime?.text = DashboardUtils.formatDashboardTime(context, millis)
    }

    /**
     * Updates dashboard duration field
     *
     * @param duration      duration to display
     * @param sb            displayed span
     * @param showSeparator if the separation is needed or not
     * @return whether the duration is displayed, and whether a separator is needed
     */
    fun setDuration(
            duration: Long,
            sb: SpannableStringBuilder,
            showSeparator: Boolean
    ): Pair<Boolean, Boolean> {
        // A zero duration appends nothing and returns the caller's separator flag unchanged.
        val hasDuration = duration != 0L
        var displaySeparator = showSeparator

        if (hasDuration) {
            // The newline only splits from earlier text, so an empty builder gets no leading line
            // break.
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append(Utils.createLabelAndBoldValue(context,
                    R.string.common_recipedetail_sbs_appliance_duration,
                    RecipesUtils.formatDuration(context, duration.toString()))
            )
            // Any written duration turns the separator on, so a following program joins this line
            // after " | ".
            displaySeparator = true
        }
        return Pair(hasDuration, displaySeparator)
    }

    /**
     * Updates dashboard program field
     *
     * @param programName the name of the program to display
     * @param showSeparator     whether to show a separator or not
     * @param sb          displayed span
     */
    fun setRecipeProgram(programName: String,
                         showSeparator: Boolean,
                         sb: SpannableStringBuilder,
                         isThereDuration: Boolean) {
        // A blank name appends nothing, not even the separator.
        if (programName.isNotBlank()) {
            if (showSeparator) {
                sb.append(" | ")
            }
            // After a duration, the program stays on that line. Otherwise it starts a new line
            // only when earlier text exists.
            if (sb.isNotEmpty() && !isThereDuration) {
                sb.append("\n")
            }
            sb.append(Utils.createLabelAndBoldValue(context,
                    R.string.common_recipedetail_sbs_appliance_mode,
                    programName)
            )
        }
    }
}
