package com.zensavo.modrecipes.ui.recipes.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.PluralsRes
import com.zensavo.modrecipes.ui.R

/**
 * The filter and sort header of the recipes lists (layout view_recipes_filter_sort_header): a
 * filter button with its count of active filters, a sort button with the active sort, and the
 * count of results.
 */
open class RecipesFilterSortHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecipesHeaderInterface(context, attrs, defStyleAttr) {

    private val filter: TextView
    private val sort: TextView
    private val results: TextView

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_recipes_filter_sort_header, this)
        filter = findViewById(R.id.tv_recipes_header_filter)
        sort = findViewById(R.id.tv_recipes_header_sort)
        results = findViewById(R.id.tv_recipes_header_results_count)
        setFilterCount(0)
    }

    override fun setSortClickListener(listener: View.OnClickListener) {
        sort.setOnClickListener(listener)
    }

    override fun setFilterClickListener(listener: View.OnClickListener) {
        filter.setOnClickListener(listener)
    }

    override fun setSortText(text: String) {
        sort.text = text
    }

    override fun setSortEnabling(isEnabled: Boolean) {
        sort.isEnabled = isEnabled
    }

    override fun setFilterCount(count: Int) {
        filter.text = if (count > 0) {
            resources.getString(R.string.recipes_filters_title_with_count, count)
        } else {
            resources.getString(R.string.recipes_filters_title)
        }
    }

    override fun setResultsCount(count: Int) {
        setResultsCount(count, R.plurals.recipes_results_count)
    }

    /**
     * Shows [count] with the plural [pluralsResId] (e.g. a count of notebooks).
     */
    fun setResultsCount(count: Int, @PluralsRes pluralsResId: Int) {
        results.text = resources.getQuantityString(pluralsResId, count, count)
    }
}
