/*
 * Android view for the food-cooking facets block. It inflates its binding into itself as a
 * vertical, full-width LinearLayout, gets its presenter from Koin with itself as the parameter,
 * and exposes that presenter as its block. The presenter calls back into the setters here, which
 * write into the binding's views. FoodCookingUtils joins the four facet values into one summary
 * line.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.foodcooking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewFoodCookingFacetWidgetBinding
import com.zensavo.modrecipes.ui.extension.setBottomPadding
import com.zensavo.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.modrecipes.ui.foodcooking.detail.FoodCookingUtils
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

internal class FoodCookingFacetsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FoodCookingFacetsContract.View, KoinComponent {

    /**
     * Koin's inject resolves lazily on first access, passing this widget so that the presenter's
     * view is this instance.
     */
    private val presenter: FoodCookingFacetsContract.Presenter by inject { parametersOf(this) }

    override val block: RecipeDetailBlock
        get() = presenter

    /**
     * Inflated with this widget as parent, so the layout's views sit inside it rather than in a
     * separate container.
     */
    private val binding: ViewFoodCookingFacetWidgetBinding = ViewFoodCookingFacetWidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // Adds padding from dimension resources: xlarge on the left and right, xxxlarge at the
        // bottom, and none at the top.
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
        setBottomPadding(R.dimen.recipes_space_xxxlarge)
    }

    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    override fun setCookingMode(cookingMode: String?) {
        binding.tvCookingName.text = cookingMode
    }

    override fun setCookingDescription(description: String?) {
        with(binding.tvDescription) {
            // A null or empty description hides the text view instead of leaving a blank line. The
            // other branch shows the view and sets the text.
            if (description.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = description
            }
        }
    }

    override fun setFacets(freshness: String?, cutting: String?, yield: String?, cooking: String?) {
        binding.tvSummary.text = FoodCookingUtils.buildSummaryString(freshness, cutting, yield, cooking)
    }
}
