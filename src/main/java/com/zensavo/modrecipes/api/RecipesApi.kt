/*
 * Holds the recipe module's weighing configuration and navigation tags, and relays
 * scale-declaration requests to one registered callback. initialize must run before
 * setWeighingAvailable or setWeighingRange have any effect, because both write through
 * weighingConfiguration, which stays null until then. Scale-declaration calls are forwarded only
 * when a callback has been set. Without one they do nothing, and the incitement query answers
 * false.
 */
package com.zensavo.modrecipes.api

import android.app.Activity
import com.zensavo.modrecipes.api.ingredients.RecipesWeighingConfiguration
import io.reactivex.Single

class RecipesApi() {

    var weighingConfiguration: RecipesWeighingConfiguration? = null
        /**
         * Only initialize assigns this, and each call replaces it with a fresh default
         * configuration.
         */
        private set

    var navigationTagForDashboardShowMeRedirection: String? = null

    var navigationTagForStartIotPairingRedirection: String? = null

    var navigationTagForRemoteControlRedirection: String? = null
    private val onRecipeAppliancesChangeListeners = mutableListOf<OnRecipeAppliancesChangeListener>()
    var onWeighingIngredientChanged: OnWeighingIngredientChanged? = null
    /**
     * Holds a single callback; a later setOnScaleDeclarationCallback call replaces the earlier
     * one.
     */
    private var onScaleDeclarationCallback: OnScaleDeclarationCallback? = null

    fun initialize() {
        initWeighingConfiguration()
    }

    /**
     * Initialize the default configuration of the Scale on Recipe app
     */
    private fun initWeighingConfiguration() {
        weighingConfiguration = RecipesWeighingConfiguration()
    }

    fun setOnScaleDeclarationCallback(onScaleDeclarationCallback: OnScaleDeclarationCallback) {
        this.onScaleDeclarationCallback = onScaleDeclarationCallback
    }

    fun requestShowScaleDeclaration(activity: Activity) {
        onScaleDeclarationCallback?.onScaleDeclarationRequested(activity)
    }

    fun cancelScaleDeclaration() {
        onScaleDeclarationCallback?.onScaleDeclarationCanceled()
    }

    /**
     * With no callback registered this returns a Single emitting false, so callers still get
     * something to subscribe to.
     */
    fun shouldShowScaleDeclarationIncitement() =
        (onScaleDeclarationCallback?.shouldShowScaleDeclarationIncitement() ?: Single.just(false))

    /**
     * Listener to be informed each time an ingredient has been declared as weighed
     */
    interface OnWeighingIngredientChanged {
        /**
         * The ingredient weighing has changed
         */
        fun onWeighingIngredientChanged()
    }

    fun setWeighingAvailable(weighingAvailable: Boolean) {
        // Has no effect if initialize has not been called yet.
        weighingConfiguration?.isAvailable = weighingAvailable
    }

    fun setWeighingRange(weighingRange: Float) {
        weighingConfiguration?.range = weighingRange
    }

    interface OnScaleDeclarationCallback {
        fun onScaleDeclarationRequested(activity: Activity)
        fun onScaleDeclarationCanceled()
        fun shouldShowScaleDeclarationIncitement(): Single<Boolean>
    }

    interface OnRecipeAppliancesChangeListener {
        fun onAppliancesChanged()
    }
}
