package com.zensavo.modrecipes.ui.recipe.sbs.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The dashboard's panel while a connected appliance cooks the recipe pushed to it (an appliance
 * connected through the internet): it leads to what the appliance shows.
 */
class DashboardIotWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs)
