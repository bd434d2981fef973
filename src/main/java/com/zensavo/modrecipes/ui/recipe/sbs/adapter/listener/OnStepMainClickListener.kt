package com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener

import com.zensavo.modrecipes.ui.recipe.detail.picker.ButtonLocation
import com.zensavo.modrecipes.ui.recipe.sbs.VideoType

/**
 * Interface used to deal with the different main steps user interactions.
 */
internal interface OnStepMainClickListener {

    /**
     * Listener invoked when the cook/redo recipe button is clicked by the user.
     * @param position : the step index.
     */
    fun onRedoButtonClicked(position: Int)

    /**
     * Listener invoked when the slideshow button in a step is clicked by the user.
     * @param stepIndex : the step index.
     */
    fun onSlideshowButtonClicked(stepIndex: Int)

    /**
     * Listener invoked when the personalized adaptation button in a step is clicked by the user.
     * @param stepIndex : the step index.
     */
    fun onPersonalizedAdaptationStepClicked(stepIndex: Int)

    /**
     * Listener invoked when the play video button in a step is clicked by the user.
     * @param stepIndex : the step index.
     */
    fun onPlayVideoButtonClicked(stepIndex: Int, videoUrl: String, videoType: VideoType)

    /**
     * Listener invoked when the weighing button in a step is clicked by the user.
     * @param stepIndex : the step index.
     */
    fun onWeighingButtonClicked(stepIndex: Int)

    /**
     * Listeners to implement depending on the ButtonLocation provided.
     */
    fun onStartStepButtonClicked(buttonLocation: ButtonLocation)
    /**
     * Counterpart of onStartStepButtonClicked; the same ButtonLocation tells the implementation
     * which of the step's button spots was used.
     */
    fun onStopStepButtonClicked(buttonLocation: ButtonLocation)

    /**
     * Alarm listeners
     */
    fun onStartTimerButtonClicked()
    /**
     * Timer and alarms are started and stopped through four separate callbacks, and none of them
     * carries a step index or a ButtonLocation.
     */
    fun onStartAlarmsButtonClicked()
    fun onStopTimerButtonClicked()
    fun onStopAlarmsButtonClicked()

    /**
     * Cooking preferences listener
     */
    fun onCookingPreferencesClicked()

    /**
     * Next button click listener
     */
    fun onNextButtonClicked()
}
