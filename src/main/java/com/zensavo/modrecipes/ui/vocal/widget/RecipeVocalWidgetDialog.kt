package com.zensavo.modrecipes.ui.vocal.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.modrecipes.ui.vocal.slideshow.utils.RecipeVocalPrefHelper

/**
 * The dialog shown while a recipe screen listens to voice commands: it tells the commands the
 * recipe's state allows, or the words it did not understand, and lets the user turn voice
 * commands off. Its listeners hear when the listening time runs out, when it is closed, and when
 * the user turns voice commands off.
 */
class RecipeVocalWidgetDialog(context: Context, private val addonRecipeManager: AddonRecipeManager) :
    Dialog(context, R.style.GSDialogTheme) {

    private val stateChangeListeners = mutableListOf<OnVocalWidgetStateChangeListener>()
    private var recipeStateListener: VocalWidgetRecipeStateListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val onListeningTimeOver = Runnable { notify(VocalWidgetState.PROGRESS_BAR_FINISH) }
    private val message: TextView

    init {
        setContentView(R.layout.dialog_recipe_vocal_widget)
        message = findViewById(R.id.tv_vocal_widget_message)
        findViewById<View>(R.id.bt_vocal_widget_disable).setOnClickListener {
            RecipeVocalPrefHelper.setVocalActivated(false)
            notify(VocalWidgetState.ASK_FOR_UNACTIVATE)
            dismiss()
        }
        setOnDismissListener {
            handler.removeCallbacks(onListeningTimeOver)
            notify(VocalWidgetState.DIALOG_DISMISS)
        }
    }

    override fun show() {
        setDialogStep(VocalWidgetStep.LISTENING, null)
        super.show()
    }

    /**
     * Shows [step]; [text] is the words not understood for [VocalWidgetStep.ERROR_WORD_NOT_RECOGNIZED].
     */
    fun setDialogStep(step: VocalWidgetStep, text: String?) {
        handler.removeCallbacks(onListeningTimeOver)
        message.text = when (step) {
            VocalWidgetStep.LISTENING -> {
                handler.postDelayed(onListeningTimeOver, LISTENING_TIME_MS)
                val started = addonRecipeManager.isRecipeStarted(recipeStateListener?.getRecipe())
                context.getString(if (started) R.string.recipes_vocal_widget_listening_started else R.string.recipes_vocal_widget_listening)
            }
            VocalWidgetStep.ERROR_WORD_NOT_RECOGNIZED -> context.getString(R.string.recipes_vocal_widget_not_recognized, text.orEmpty())
        }
    }

    fun registerVocalWidgetStateChangeListener(listener: OnVocalWidgetStateChangeListener) {
        if (listener !in stateChangeListeners) stateChangeListeners.add(listener)
    }

    fun unregisterVocalWidgetStateChangeListener(listener: OnVocalWidgetStateChangeListener) {
        stateChangeListeners.remove(listener)
    }

    fun setVocalWidgetRecipeStateListener(listener: VocalWidgetRecipeStateListener) {
        recipeStateListener = listener
    }

    fun unsetVocalWidgetRecipeStateListener(listener: VocalWidgetRecipeStateListener) {
        if (recipeStateListener === listener) recipeStateListener = null
    }

    private fun notify(state: VocalWidgetState) {
        stateChangeListeners.toList().forEach { it.onVocalWidgetStateChange(state) }
    }

    enum class VocalWidgetState {
        PROGRESS_BAR_FINISH, DIALOG_DISMISS, ASK_FOR_UNACTIVATE
    }

    enum class VocalWidgetStep {
        LISTENING, ERROR_WORD_NOT_RECOGNIZED
    }

    interface OnVocalWidgetStateChangeListener {
        fun onVocalWidgetStateChange(vocalWidgetState: VocalWidgetState)
    }

    /**
     * The recipe of the screen, and whether it is started.
     */
    interface VocalWidgetRecipeStateListener {
        fun getRecipe(): RecipesRecipe?
        fun isRecipeStarted(): Boolean
    }

    private companion object {
        const val LISTENING_TIME_MS = 8000L
    }
}
