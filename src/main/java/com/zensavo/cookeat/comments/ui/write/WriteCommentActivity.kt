package com.zensavo.cookeat.comments.ui.write

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R

/**
 * The screen that writes a comment on the recipe of [EXTRA_RECIPE_ID]; it ends with RESULT_OK once
 * the comment is published.
 */
class WriteCommentActivity : CookeatThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_recipes_container, WriteCommentFragment.newInstance(intent.getStringExtra(EXTRA_RECIPE_ID).orEmpty()))
                .commitNow()
        }
    }

    companion object {
        private const val EXTRA_RECIPE_ID = "EXTRA_RECIPE_ID"

        fun newIntent(context: Context, recipeId: String): Intent =
            Intent(context, WriteCommentActivity::class.java).putExtra(EXTRA_RECIPE_ID, recipeId)
    }
}
