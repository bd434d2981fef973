package com.zensavo.modrecipes.ui.recipe.sbs.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The dashboard's alert: the appliance is busy receiving a recipe, so another one cannot start.
 */
class DashboardAlertWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
