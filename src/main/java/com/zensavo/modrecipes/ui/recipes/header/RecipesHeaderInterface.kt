package com.zensavo.modrecipes.ui.recipes.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The filter and sort header of a recipes list, a view: its buttons, the active sort, the count of
 * active filters and the count of results.
 */
abstract class RecipesHeaderInterface @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    abstract fun setSortClickListener(listener: View.OnClickListener)
    abstract fun setFilterClickListener(listener: View.OnClickListener)
    abstract fun setSortText(text: String)
    abstract fun setSortEnabling(isEnabled: Boolean)
    abstract fun setFilterCount(count: Int)
    abstract fun setResultsCount(count: Int)
}
