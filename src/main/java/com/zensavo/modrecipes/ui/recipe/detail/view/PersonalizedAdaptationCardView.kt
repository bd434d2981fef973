/*
 * A rounded card that inflates its binding layout into itself and shows a lock image. On
 * construction it takes its background colour from a theme attribute, sets the corner radius, and
 * asks the injected illustration use case for the lock drawable.
 */
package com.zensavo.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewPersonalizedadaptationCardBinding
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase

import org.koin.core.KoinComponent
import org.koin.core.inject

internal class PersonalizedAdaptationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens in init. A Koin module must
     * therefore provide the use case before this view is inflated.
     */
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()
    private val binding: ViewPersonalizedadaptationCardBinding = ViewPersonalizedadaptationCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // The colour is only applied when a non-null colour state list comes back; otherwise
        // CardView's own background stays.
        ContextCompat
            .getColorStateList(
                context,
                CharteUtils.getResourceId(context, R.attr.gs_background_color_main)
            )?.also { defaultCardColor ->
                setCardBackgroundColor(defaultCardColor)
            }
        // Uses the same radius dimension as RateCommentsCardView, so both cards have matching
        // corners.
        radius = context.resources.getDimension(R.dimen.recipes_view_rate_comment_radius)

        binding.ivLock.setImageResource(getRecipeDetailIllustration.invoke().getPersonalizedAdaptationLockResId())
    }
}
