package com.zensavo.modapplianceselection.ui.extension

import android.app.Activity
import androidx.annotation.ColorInt
import com.zensavo.modrecipes.ui.extension.setStatusBarTextColor as setRecipesStatusBarTextColor

/**
 * Status bar icons readable on a bar of [color].
 */
fun Activity.setStatusBarTextColor(@ColorInt color: Int) = setRecipesStatusBarTextColor(color)
