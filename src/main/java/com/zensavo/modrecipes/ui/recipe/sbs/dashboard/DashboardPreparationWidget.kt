package com.zensavo.modrecipes.ui.recipe.sbs.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The dashboard's panel while an appliance started by the app cooks the recipe.
 */
class DashboardPreparationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
