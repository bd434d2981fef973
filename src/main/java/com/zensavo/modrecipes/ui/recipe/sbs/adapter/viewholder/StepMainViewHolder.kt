/*
 * Draws one StatefulStep into the step row and turns its taps into calls on an
 * OnStepMainClickListener. bind stores the listener, hands this holder to the step and then calls
 * refreshData, which can be called again later with the same step to redraw it. Each call sets
 * every visibility, text and listener again, because a recycled row still shows whatever step it
 * held before. The step's State decides the main button's text, whether it is enabled and which
 * callback it makes. isCurrent decides the progress indicator, weighing and cooking preferences.
 * Appliance details are looked up in GSDomainService, and scale availability is fetched through
 * Koin on each redraw.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.modrecipes.api.RecipesApi
import com.zensavo.modrecipes.ui.R
import org.koin.java.KoinJavaComponent
import com.zensavo.modrecipes.ui.databinding.ViewholderSbsMainBinding
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.modrecipes.ui.recipe.sbs.VideoType
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener.OnStepMainClickListener
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep.State
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep.TimerAlarmState
import com.zensavo.modrecipes.ui.recipe.detail.picker.ButtonLocation
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker.StringKeys

/**
 * A step: its number, instructions and photo, its ingredients and wares, its tip or correction
 * slideshow, the video of its technique, and its step-by-step controls: start, next, redo or
 * finish as its [StatefulStep.State] says (texts of the [resourcePicker]), its timer and alarm.
 * With the personalized adaptation on, the step can be adapted; a step with a program of the
 * recipe's appliance shows the program and the appliance (the paired appliance's image); the
 * current step of a started recipe says it is in progress.
 */
class StepMainViewHolder(
    private val binding: ViewholderSbsMainBinding,
    private val recipeDetailIllustration: RecipeDetailIllustration,
    private val resourcePicker: RecipeDetailResourcePicker,
    private val isPersonalizedAdaptationEnabled: Boolean,
    private val addonManager: AddonManager,
    private val domainService: GSDomainService
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind. The click lambdas read it when tapped, so a later bind with
     * another listener redirects taps already set.
     */
    private var onClickListener: OnStepMainClickListener? = null

    internal fun bind(statefulStep: StatefulStep, onClickListener: OnStepMainClickListener) {
        this.onClickListener = onClickListener
        @Suppress("DEPRECATION")
        statefulStep.setViewHolder(this)
        refreshData(statefulStep)
    }

    /**
     * Public, so the row can be redrawn without passing the listener again.
     */
    fun refreshData(statefulStep: StatefulStep) {
        with(binding) {
            // stepIndex is zero-based: the third of five steps has index 2 and is passed as 3 and
            // 5.
            tvSbsNumber.text = root.context.getString(R.string.recipes_detail_sbs_step_number, statefulStep.stepIndex + 1, statefulStep.totalStep)
            tvSbsInstructions.text = statefulStep.instructions

            val image = statefulStep.image
            // A null image hides the view and skips loading, so a recycled row shows no stale
            // photo.
            ivSbsImage.visibility = if (image != null) View.VISIBLE else View.GONE
            image?.let { GSImageLoaderManager.getInstance().loadImage(ivSbsImage, it.replace("thumb", "{size}"), Resolution.ResolutionType.HALF) }

            // Takes the first technique that has a video URL; null techniques, or none with a URL,
            // hide the play overlay.
            val videoUrl = statefulStep.techniques?.firstNotNullOfOrNull { it.videoUrl }
            ivSbsPlayOverlayImage.visibility = if (videoUrl != null) View.VISIBLE else View.GONE
            // The listener is set even when hidden, and it does nothing without a URL.
            ivSbsPlayOverlayImage.setOnClickListener {
                videoUrl?.let { onClickListener?.onPlayVideoButtonClicked(statefulStep.stepIndex, it, VideoType.TECHNIQUE) }
            }

            // An empty ingredient list hides the block; otherwise there is one ingredient per
            // line.
            rlSbsIngredients.visibility = if (statefulStep.ingredients.isEmpty()) View.GONE else View.VISIBLE
            ivSbsIngredients.setImageResource(recipeDetailIllustration.getSbSIngredientResId())
            tvSbsIngredients.text = statefulStep.ingredients.joinToString("\n")

            // Utensils come first, then kitchenware, in a single comma-separated line.
            val wares = statefulStep.utensils + statefulStep.kitchenware
            rlSbsWares.visibility = if (wares.isEmpty()) View.GONE else View.VISIBLE
            ivSbsWares.setImageResource(recipeDetailIllustration.getSbSWaresResId())
            tvSbsWares.text = wares.joinToString(", ")

            // A null slideshow hides both buttons; otherwise only the button matching its type
            // shows.
            val slideshowType = statefulStep.slideshow?.type
            btnSbsSlideshowTip.visibility = if (slideshowType == Slideshow.Type.TIP) View.VISIBLE else View.GONE
            btnSbsSlideshowCorrection.visibility = if (slideshowType == Slideshow.Type.CORRECTION) View.VISIBLE else View.GONE
            // Both buttons make the same callback, so the listener cannot tell a tip from a
            // correction.
            val onSlideshowClick = View.OnClickListener { onClickListener?.onSlideshowButtonClicked(statefulStep.stepIndex) }
            btnSbsSlideshowTip.setOnClickListener(onSlideshowClick)
            btnSbsSlideshowCorrection.setOnClickListener(onSlideshowClick)

            // Shown or hidden only by the constructor flag, for every step alike.
            ibEditAdaptation.visibility = if (isPersonalizedAdaptationEnabled) View.VISIBLE else View.GONE
            ibEditAdaptation.setImageResource(recipeDetailIllustration.getPersonalizedAdaptationStepResId())
            ibEditAdaptation.setOnClickListener { onClickListener?.onPersonalizedAdaptationStepClicked(statefulStep.stepIndex) }
            bindAppliance(statefulStep)
            // The step's addon is looked up by id each redraw; no match counts as not started.
            val addon = addonManager.allAddons.firstOrNull { it.id == statefulStep.addonId }
            // Progress shows only when the addon is started and this step is the current one.
            llSbsProgress.visibility = if (addon?.isStarted == true && isCurrent(statefulStep)) View.VISIBLE else View.GONE
            bindStepButton(statefulStep)
            bindTimer(statefulStep)
            bindWeighing(statefulStep)
            // the current step's program may have cooking preferences
            btnSbsCookingPreferences.visibility =
                if (isCurrent(statefulStep) && statefulStep.cookingPreferences.isNotEmpty()) View.VISIBLE else View.GONE
            // The listener is set whether or not the button shows.
            btnSbsCookingPreferences.setOnClickListener { onClickListener?.onCookingPreferencesClicked() }
        }
    }

    /**
     * The appliance's image, and the program of the step with the appliance's name.
     */
    private fun bindAppliance(statefulStep: StatefulStep) = with(binding) {
        // 0 means no appliance image, and the resource is set only when it is nonzero.
        ivAppliance.visibility = if (statefulStep.applianceImage != 0) View.VISIBLE else View.GONE
        if (statefulStep.applianceImage != 0) ivAppliance.setImageResource(statefulStep.applianceImage)
        val programImage = statefulStep.programImage
        // The step's domain key is matched against the known domains; a null or unknown key hides
        // the appliance information.
        val domain = statefulStep.domain?.let { key -> domainService.domains.firstOrNull { it.key == key } }
        // Both the program image and the domain are needed; either one missing hides the block.
        rlSbsApplianceInformation.visibility = if (programImage != null && domain != null) View.VISIBLE else View.GONE
        if (programImage != null && domain != null) {
            GSImageLoaderManager.getInstance().loadImage(ivSbsApplianceInformation, programImage.replace("thumb", "{size}"), Resolution.ResolutionType.QUARTER)
            tvSbsApplianceInformation.setText(domain.nameResourceId)
        }
    }

    /**
     * The three states a step has when it is the current step of a started recipe. START, REDO,
     * TRANSFERRING and the waiting states count as not current.
     */
    private fun isCurrent(statefulStep: StatefulStep) =
        statefulStep.state == State.NEXT_STEP || statefulStep.state == State.FINISH_RECIPE || statefulStep.state == State.COOKING_STATE

    /**
     * The current step's ingredients can be weighed while a kitchen scale is declared.
     */
    private fun bindWeighing(statefulStep: StatefulStep) = with(binding.ibWeighingStep) {
        val isCurrent = isCurrent(statefulStep)
        // A null weighing configuration counts as no scale.
        val isScaleAvailable = KoinJavaComponent.get(RecipesApi::class.java).weighingConfiguration?.isAvailable == true
        // Example: the current step with no ingredients shows no button even with a scale.
        visibility = if (isCurrent && isScaleAvailable && statefulStep.ingredients.isNotEmpty()) View.VISIBLE else View.GONE
        setOnClickListener { onClickListener?.onWeighingButtonClicked(statefulStep.stepIndex) }
    }

    private fun bindStepButton(statefulStep: StatefulStep) = with(binding.btSbsNext) {
        val state = statefulStep.state
        // Covers every State. The start and stop texts come from the picker; the others are fixed
        // string resources.
        val text = when (state) {
            State.START_RECIPE, State.START_RECIPE_DISABLED -> resourcePicker.get(StringKeys.StepByStep.Play)
            State.FINISH_RECIPE, State.FINISH_RECIPE_DISABLED -> resourcePicker.get(StringKeys.StepByStep.Stop)
            State.NEXT_STEP, State.NEXT_STEP_DISABLED -> R.string.recipes_detail_sbs_step_next
            State.REDO_STEP, State.REDO_STEP_DISABLED -> R.string.recipes_detail_sbs_step_redo
            State.COOKING_STATE -> R.string.recipes_detail_sbs_step_cooking
            State.TRANSFERRING_STATE -> R.string.recipes_detail_sbs_step_transferring
        }
        setText(text)
        // the steps waiting for the start or for their turn show no button
        visibility = if (state == State.START_RECIPE_DISABLED || state == State.NEXT_STEP_DISABLED) View.GONE else View.VISIBLE
        // COOKING_STATE, TRANSFERRING_STATE, REDO_STEP_DISABLED and FINISH_RECIPE_DISABLED stay
        // visible but cannot be tapped.
        isEnabled = state in listOf(State.START_RECIPE, State.FINISH_RECIPE, State.NEXT_STEP, State.REDO_STEP)
        setOnClickListener {
            // The state captured at this redraw is used, so a tap acts on the state last drawn;
            // other states do nothing.
            when (state) {
                State.START_RECIPE -> onClickListener?.onStartStepButtonClicked(ButtonLocation.SBS)
                State.FINISH_RECIPE -> onClickListener?.onStopStepButtonClicked(ButtonLocation.SBS)
                State.NEXT_STEP -> onClickListener?.onNextButtonClicked()
                State.REDO_STEP -> onClickListener?.onRedoButtonClicked(statefulStep.stepIndex)
                else -> Unit
            }
        }
    }

    private fun bindTimer(statefulStep: StatefulStep) = with(binding) {
        val timerState = statefulStep.timerState
        // Visible for ENABLED or RUNNING; RUNNING switches both the text and the tap to stop.
        btnSbsTimer.visibility = if (timerState == TimerAlarmState.ENABLED || timerState == TimerAlarmState.RUNNING) View.VISIBLE else View.GONE
        btnSbsTimer.setText(if (timerState == TimerAlarmState.RUNNING) R.string.recipes_detail_sbs_timer_stop else R.string.recipes_detail_sbs_timer_start)
        btnSbsTimer.setOnClickListener {
            if (timerState == TimerAlarmState.RUNNING) onClickListener?.onStopTimerButtonClicked() else onClickListener?.onStartTimerButtonClicked()
        }
        // Reads timerAlarmState, a field apart from timerState, and shows only when it is
        // TRIGGERED.
        btnSbsAlarm.visibility = if (statefulStep.timerAlarmState == TimerAlarmState.TRIGGERED) View.VISIBLE else View.GONE
        btnSbsAlarm.setOnClickListener { onClickListener?.onStopAlarmsButtonClicked() }
    }
}
