package com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The scrolling content of the cooking preferences screen.
 */
class CookingPreferencesScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs)
