/*
 * A rounded card showing a recipe's rating and comment count, each next to an icon from the
 * injected illustration use case. Styling and icons are set in init. Callers then push data
 * through setRate and setCommentsCount, which set both the visible text and the accessibility
 * description.
 */
package com.zensavo.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.api.RecipesHelper
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewRateCommentsButtonBinding
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase

import org.koin.core.KoinComponent
import org.koin.core.inject

internal class RateCommentsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Lazy Koin injection: the first access in init requires the use case to be registered.
     */
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()
    private val binding: ViewRateCommentsButtonBinding = ViewRateCommentsButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ContextCompat
            .getColorStateList(
                context,
                CharteUtils.getResourceId(context, R.attr.gs_background_color_main)
            )?.also { defaultCardColor ->
                setCardBackgroundColor(defaultCardColor)
            }
        radius = context.resources.getDimension(R.dimen.recipes_view_rate_comment_radius)
        // The use case is invoked once per icon, so two illustration objects are requested.
        binding.ivRate.setImageResource(getRecipeDetailIllustration.invoke().getRateResId())
        binding.ivComments.setImageResource(getRecipeDetailIllustration.invoke().getCommentResId())
    }

    fun setRate(rate: Float) {
        binding.tvRate.text = RecipesHelper.getRatingLabel(context, rate)
        // Screen readers get a spoken form built with MAX_RATING as the top of the scale, instead
        // of the short visible label.
        binding.tvRate.contentDescription = RecipesHelper.getRatingForAccessibility(context, rate, MAX_RATING)
    }

    fun setCommentsCount(commentsCount: Int) {
        // Counts above 99 are shown as a capped label
        if (commentsCount > 99) {
            binding.tvComments.text = context.getString(R.string.recipes_detail_comments_count_over_limit)
            binding.tvComments.contentDescription =
                context.getString(R.string.recipes_detail_comments_count_over_limit_accessibility)
        } else {
            binding.tvComments.text = commentsCount.toString()
            binding.tvComments.contentDescription =
                context.getString(R.string.recipes_detail_comments_count_accessibility, commentsCount)
        }
    }
}
