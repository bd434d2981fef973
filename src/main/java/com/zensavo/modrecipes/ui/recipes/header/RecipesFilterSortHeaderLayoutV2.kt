package com.zensavo.modrecipes.ui.recipes.header

import android.content.Context
import android.util.AttributeSet

/**
 * The filter and sort header of the recipes search screen.
 */
class RecipesFilterSortHeaderLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecipesFilterSortHeaderLayout(context, attrs, defStyleAttr)
