/*
 * Hosts CommentsFragment in a container layout, building it from the query parameters of the Uri
 * that opened the activity.
 */
package com.zensavo.cookeat.comments.ui.list

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.CommentsPath
import com.zensavo.modnavigation.utils.UriQueryParameterHelper

/**
 * The screen of a recipe's comments ([com.zensavo.cookeat.navigation.CookeatNavigationDictionary.CommentsPath]):
 * its variant id, and the rating and number of raters the recipe showed.
 */
class CommentsActivity : CookeatThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        // Only on first creation; after recreation the fragment manager restores the fragment with
        // its own arguments.
        if (savedInstanceState == null) {
            // Missing or unparsable values fall back: the variant id to empty, a rate such as
            // "4.5x" to 0f, and the raters to 0.
            val parameter = { key: String -> UriQueryParameterHelper.getStringQueryParameter(intent.data, key, null) }
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_recipes_container,
                    CommentsFragment.newInstance(
                        parameter(CommentsPath.EXTRA_VARIANT_ID).orEmpty(),
                        parameter(CommentsPath.EXTRA_RATE)?.toFloatOrNull() ?: 0f,
                        parameter(CommentsPath.EXTRA_RATERS)?.toIntOrNull() ?: 0
                    )
                )
                .commitNow()
        }
    }
}
