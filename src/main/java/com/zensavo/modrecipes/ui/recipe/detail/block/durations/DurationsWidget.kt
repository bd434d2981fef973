/*
 * A horizontal layout that shows a recipe's total, preparation, cooking and rest times. Its
 * presenter is resolved lazily from Koin's root scope with this widget as its view. The presenter
 * shows or hides the widget and pushes each time and icon through the contract methods. The times
 * are formatted by RecipesUtils.formatDuration.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.durations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.modrecipes.api.utils.RecipesUtils
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewRecipeDetailTimesBinding
import com.zensavo.modrecipes.ui.extension.setBottomPadding
import com.zensavo.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.modrecipes.ui.extension.setTopPadding
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class DurationsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DurationsContract.View,
    KoinComponent {

    override val block: RecipeDetailBlock
        get() = presenter

    private val rootScope = getKoin().rootScope
    private val presenter: DurationsContract.Presenter by lazy {
        rootScope.get<DurationsContract.Presenter> { parametersOf(this) }
    }

    private val binding: ViewRecipeDetailTimesBinding =
            ViewRecipeDetailTimesBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        setTopPadding(R.dimen.recipes_space_medium)
        setBottomPadding(R.dimen.recipes_space_xlarge)
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
    }

    override fun updateVisibility(visibility: Int) {
        this.visibility = visibility
    }

    /**
     * The total time skips setTime, so a zero or negative total is still passed to formatDuration
     * and gets no "-" placeholder or accessibility label.
     */
    override fun setTotalTime(time: Int) {
        binding.tvTimeTotal.text = RecipesUtils.formatDuration(getContext(), time)
    }

    override fun setPreparationTime(time: Int) {
        val tvTimePreparation = binding.tvTimePreparation
        setTime(time,
                tvTimePreparation,
                R.string.recipes_detail_times_preparation_time_accessibility)
    }

    override fun setCookingTime(time: Int) {
        setTime(time, binding.tvTimeCooking,
                R.string.recipes_detail_times_cooking_time_accessibility)
    }

    override fun setRestTime(time: Int) {
        setTime(time, binding.tvTimeRest,
                R.string.recipes_detail_times_resting_time_accessibility)
    }

    /**
     * The icons are looked up by id on each call instead of being read from the binding.
     */
    override fun setPreparationTimeResId(@DrawableRes preparationDrawableResId: Int) {
        findViewById<ImageView>(R.id.ivTimePreparation).setImageResource(preparationDrawableResId)
    }

    override fun setCookingTimeResId(@DrawableRes cookingDrawableResId: Int) {
        findViewById<ImageView>(R.id.ivTimeCooking).setImageResource(cookingDrawableResId)
    }

    override fun setRestTimeResId(@DrawableRes restDrawableResId: Int) {
        findViewById<ImageView>(R.id.ivTimeRest).setImageResource(restDrawableResId)
    }

    /**
     * Shared by the preparation, cooking and rest times. A time of 0 or less shows "-" and sets a
     * spoken description built from the no-time string plus the given label. For example, a
     * cooking time of 0 gives "-" with the cooking accessibility label inside the no-time message.
     */
    private fun setTime(time: Int, view: TextView, @StringRes accessibilityLabel: Int) {
        if (time <= 0) {
            view.text = "-"
            view.contentDescription = view.context.getString(
                    R.string.recipes_detail_times_no_time_accessibility,
                    view.context.getString(accessibilityLabel))
        } else {
            // For a positive time, the same formatted duration is used for both the visible text
            // and the content description.
            view.text = RecipesUtils.formatDuration(view.context, time)
            view.contentDescription = RecipesUtils.formatDuration(
                    view.context,
                    time)
        }
    }
}
