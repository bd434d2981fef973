package com.zensavo.modrecipes.ui.recipe.sbs.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The dashboard's entry to the remote control of an appliance connected through the internet,
 * while it cooks.
 */
class DashboardRemoteControlWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs)
