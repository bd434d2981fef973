package com.zensavo.modrecipes.ui.recipes.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zensavo.modrecipes.ui.R

/**
 * The header row of the search results: the count of results, and the context of the search (the
 * title of the list the user came from) when there is one.
 */
class RecipesCountContextHeaderLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val count: TextView
    private val searchContext: TextView

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_recipes_count_context_header, this)
        count = findViewById(R.id.tv_recipes_count)
        searchContext = findViewById(R.id.tv_recipes_search_context)
    }

    fun setResultsCount(recipesCount: Int) {
        count.text = resources.getQuantityString(R.plurals.recipes_results_count, recipesCount, recipesCount)
    }

    fun setSearchContext(searchContextTitle: String?) {
        searchContext.text = searchContextTitle
        searchContext.visibility = if (searchContextTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
