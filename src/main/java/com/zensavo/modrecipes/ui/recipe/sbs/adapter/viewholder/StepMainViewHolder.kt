package com.zensavo.modrecipes.ui.recipe.sbs.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ViewholderSbsMainBinding
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.modrecipes.ui.recipe.sbs.VideoType
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener.OnStepMainClickListener
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep

/**
 * A step: its number, instructions and photo, its ingredients and wares, its tip or correction
 * slideshow, and the video of its technique. The step-by-step controls stay hidden.
 */
class StepMainViewHolder(
    private val binding: ViewholderSbsMainBinding,
    private val recipeDetailIllustration: RecipeDetailIllustration
) : RecyclerView.ViewHolder(binding.root) {

    private var onClickListener: OnStepMainClickListener? = null

    internal fun bind(statefulStep: StatefulStep, onClickListener: OnStepMainClickListener) {
        this.onClickListener = onClickListener
        @Suppress("DEPRECATION")
        statefulStep.setViewHolder(this)
        refreshData(statefulStep)
    }

    fun refreshData(statefulStep: StatefulStep) {
        with(binding) {
            tvSbsNumber.text = root.context.getString(R.string.recipes_detail_sbs_step_number, statefulStep.stepIndex + 1, statefulStep.totalStep)
            tvSbsInstructions.text = statefulStep.instructions

            val image = statefulStep.image
            ivSbsImage.visibility = if (image != null) View.VISIBLE else View.GONE
            image?.let { GSImageLoaderManager.getInstance().loadImage(ivSbsImage, it.replace("thumb", "{size}"), Resolution.ResolutionType.HALF) }

            val videoUrl = statefulStep.techniques?.firstNotNullOfOrNull { it.videoUrl }
            ivSbsPlayOverlayImage.visibility = if (videoUrl != null) View.VISIBLE else View.GONE
            ivSbsPlayOverlayImage.setOnClickListener {
                videoUrl?.let { onClickListener?.onPlayVideoButtonClicked(statefulStep.stepIndex, it, VideoType.TECHNIQUE) }
            }

            rlSbsIngredients.visibility = if (statefulStep.ingredients.isEmpty()) View.GONE else View.VISIBLE
            ivSbsIngredients.setImageResource(recipeDetailIllustration.getSbSIngredientResId())
            tvSbsIngredients.text = statefulStep.ingredients.joinToString("\n")

            val wares = statefulStep.utensils + statefulStep.kitchenware
            rlSbsWares.visibility = if (wares.isEmpty()) View.GONE else View.VISIBLE
            ivSbsWares.setImageResource(recipeDetailIllustration.getSbSWaresResId())
            tvSbsWares.text = wares.joinToString(", ")

            val slideshowType = statefulStep.slideshow?.type
            btnSbsSlideshowTip.visibility = if (slideshowType == Slideshow.Type.TIP) View.VISIBLE else View.GONE
            btnSbsSlideshowCorrection.visibility = if (slideshowType == Slideshow.Type.CORRECTION) View.VISIBLE else View.GONE
            val onSlideshowClick = View.OnClickListener { onClickListener?.onSlideshowButtonClicked(statefulStep.stepIndex) }
            btnSbsSlideshowTip.setOnClickListener(onSlideshowClick)
            btnSbsSlideshowCorrection.setOnClickListener(onSlideshowClick)

            listOf(btSbsNext, btnSbsAlarm, btnSbsTimer, btnSbsCookingPreferences, ibWeighingStep, ibEditAdaptation,
                rlSbsApplianceInformation, llSbsProgress, ivAppliance).forEach { it.visibility = View.GONE }
        }
    }
}
