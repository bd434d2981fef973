/*
 * A vertical layout that shows a recipe's difficulty as a one-line label or hides itself. Its
 * presenter comes from Koin's root scope on first access to block, with the widget passed in as
 * its view, so each widget gets its own presenter. The presenter then calls
 * setDifficultyDescription with the recipe's difficulty number.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.difficulty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewRecipeDetailDifficultyBinding
import com.zensavo.modrecipes.ui.extension.setBottomPadding
import com.zensavo.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import java.util.Locale

class DifficultyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DifficultyContract.View, KoinComponent {

    override val block: RecipeDetailBlock
        get() = presenter

    private val rootScope = getKoin().rootScope
    /**
     * Lazy, so the factory receives this widget only when block is first read, not during
     * construction.
     */
    private val presenter: DifficultyContract.Presenter by lazy {
        rootScope.get<DifficultyContract.Presenter> { parametersOf(this) }
    }

    /**
     * Inflates the layout directly into this LinearLayout, which becomes the parent of the
     * inflated content.
     */
    private val binding: ViewRecipeDetailDifficultyBinding =
            ViewRecipeDetailDifficultyBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
        setBottomPadding(R.dimen.recipes_space_medium)
    }

    override fun setDifficultyDescription(difficultyValue: Int) {
        val difficultyTitle: String

        // Mapping: 1–25 is easy, 26–50 is medium, and 51 or more is hard. For example, 30 selects
        // the medium title. -1, 0 and every other negative value hide the widget and leave the
        // text untouched.
        when (difficultyValue) {
            -1 -> {
                visibility = View.GONE
                return
            }
            in 1..25 -> difficultyTitle =
                    context.getString(R.string.recipes_filters_difficulty_easy_title)
            in 26..50 -> difficultyTitle =
                    context.getString(R.string.recipes_filters_difficulty_medium_title)
            in 51..Int.MAX_VALUE -> difficultyTitle =
                    context.getString(R.string.recipes_filters_difficulty_hard_title)
            else -> {
                visibility = View.GONE
                return
            }
        }

        // Set back to visible so that a widget hidden by an earlier value shows again. The title
        // is lowercased in the device locale before it goes into the label format string.
        visibility = View.VISIBLE
        binding.tvDifficulty.text = context.getString(
                R.string.recipes_detail_difficulty_block_label,
                difficultyTitle.lowercase(Locale.getDefault()))
    }
}
