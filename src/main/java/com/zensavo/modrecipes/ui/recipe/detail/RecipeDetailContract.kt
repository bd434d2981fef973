/*
 * Declares the two sides of the recipe-detail screen as a pair of nested interfaces: a View that
 * the screen implements and a Presenter that drives it. Most View members show, hide, update,
 * scroll or open something, so the View takes display commands. Most Presenter members are click,
 * change or select handlers, so the Presenter receives user input and system events. A few
 * Presenter members return values (toolbar state, current recipe variant, started and ready flags)
 * for the view to query. Many screen-level types are shared across the contract, including step
 * adapters, pickers, share types and vocal widget states.
 */
package com.zensavo.modrecipes.ui.recipe.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.SensorEvent
import androidx.appcompat.app.AppCompatActivity
import com.facebook.CallbackManager
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailPlayButtonActionPicker
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.modrecipes.ui.recipe.sbs.VideoType
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.StepsAdapter
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep
import com.zensavo.modrecipes.ui.vocal.widget.RecipeVocalWidgetDialog

interface RecipeDetailContract {

    /**
     * The View is bound to its own Presenter type through BaseView's type parameter, so an
     * implementation is paired with this contract's Presenter.
     */
    interface View : BaseView<Presenter> {

        fun exitRecipe()

        /**
         * Renders the step list from already-stateful steps; the boolean flags and the two
         * picker/illustration objects are passed alongside rather than derived by the view.
         */
        fun showRecipeSteps(
            statefulSteps: List<StatefulStep>,
            isFoodCookingRecipe: Boolean,
            isGourmetRecipe: Boolean,
            isPersonalizedAdaptationEnabled: Boolean,
            isPersonalizedAdaptation: Boolean,
            allowControlsFromApp: Boolean,
            recipeDetailResourcePicker: RecipeDetailResourcePicker,
            recipeDetailIllustration: RecipeDetailIllustration
        )
        /**
         * Redraws the screen for one recipe variant, given whether the toolbar is collapsed and
         * whether the recipe is marked started.
         */
        fun showRecipeVariant(
            isToolbarCollapsed: Boolean,
            recipe: RecipesRecipe,
            isFoodCookingRecipe: Boolean,
            isStarted: Boolean
        )
        fun showRecipeLocked()
        /**
         * Duration and appliance icon are nullable, so a parent tile can be added with only its
         * title and image URL.
         */
        fun addParentRecipeTile(recipeTitle: String, recipeImageUrl: String, duration: Int?, domainApplianceIconResourceId: Int?)
        fun setRecipeDetailPlayButtonActionPicker(recipeDetailPlayButtonActionPicker: RecipeDetailPlayButtonActionPicker)
        fun hidePersonalizedAdaptationCardView()
        fun showPersonalizedAdaptationCardView()

        fun showBottomSheet(entries: List<BottomSheetEntry>)
        fun showNotebookBottomSheet()
        fun reloadRecipe()

        fun showStepChanged(stepIndex: Int)
        fun showImprovedRecipeScreen()
        fun focusFirstStep()

        fun showShareMenuItem()
        fun hideShareMenuItem()
        fun showRateCommentsButton()
        fun hideRateCommentsButton()
        /**
         * Visibility depends on two inputs at once, the recipe kind flag and the toolbar collapse
         * state, so both must be supplied on every call.
         */
        fun updateMenuItemsVisibility(isFoodCookingRecipe: Boolean, isToolbarCollapsed: Boolean)

        fun showErrorAccess()

        fun showToggleBookmarkMenuItem()
        fun hideToggleBookmarkMenuItem()
        fun updateBookmarkMenuItemState(isRecipeInNotebook: Boolean)

        fun showDomainName(message: TextResource)
        /**
         * The message defaults to null, so callers may report a variant loading error without
         * supplying text.
         */
        fun showLoadingRecipeVariantError(message: TextResource? = null)
        fun showLoadingRecipeInProgress()
        fun showLoadingRecipeRemovedError()
        /**
         * The view only dispatches the intent; building the email intent is left to the caller.
         */
        fun sendEmail(emailIntent: Intent)
        fun showReportUserDialog(userName: String)
        fun showConfirmationReportedUser(userName: String)
        fun showBlockUserError()
        fun showConfirmationBlockedUser(userName: String)
        /**
         * Unlike the other user dialogs, blocking needs the user id as well as the name.
         */
        fun showBlockUserDialog(userName: String, userId: String)

        fun showLoadingDialog()
        fun dismissLoadingDialog()

        fun showVideo(url: String)
        fun showSlideshow(slideshow: Slideshow)

        fun scrollToBottom()
        /**
         * Scrolls to the given step index and, if requested, also collapses the toolbar.
         */
        fun scrollToStep(stepIndex: Int, collapseToolbar: Boolean)

        fun initOrUpdateVocalFeature(isVocalActivated: Boolean)
        fun clearVocalFeature()
        /**
         * Identifies the ingredients by id within one recipe grouping and variant.
         */
        fun showWeighIngredientsDialog(recipeGroupingId: String, recipeVariantId: String, ingredientsId: List<String>)
        fun showCookingPreferences(cookingPreferenceNames: List<String>, stepId: String)
        /**
         * Same arguments as the recipe-level variant below plus a step order, which scopes the
         * adaptation to a single step.
         */
        fun showPersonalizedAdaptationStep(topRecipeId: String, recipeVariantId: String, domain: String, applianceGroupId: String, stepOrder: Int, isRecipePersonalizedAdaptation: Boolean)
        fun showPersonalizedAdaptationRecipe(topRecipeId: String, recipeVariantId: String, domain: String, applianceGroupId: String, isRecipePersonalizedAdaptation: Boolean)
        fun showAutoGeneratedRecipePopup()

        fun showAnotherRecipeStarted(recipeId: String, recipeName: String, domain: String)
        fun showVocalWidgetDialog()
        fun dismissVocalWidgetDialog()
        fun showVocalSlideshow()
        fun showVocalErrorWordNotRecognized(notRecognizedWord: String)
        fun notifyBlocksOnRecipeStateChange(isRecipeStarted: Boolean)
    }

    /**
     * Handlers receive Activity, Context or AppCompatActivity per call rather than holding one, so
     * the caller supplies the platform object each time.
     */
    interface Presenter : BasePresenter {

        fun onPlanMenuItemClick(activity: AppCompatActivity)
        fun onPlayVideoButtonClick(stepIndex: Int, videoUrl: String, videoType: VideoType)
        fun onSlideshowButtonClick(stepIndex: Int)
        fun onWeighingButtonClick(position: Int)
        fun onRedoButtonClick(position: Int)
        fun onBookmarkMenuItemClick()
        fun onAutoGeneratedRecipeButtonClick()

        fun onToolbarCollapsingChange(isToolbarCollapsed: Boolean)
        fun saveFilterYield(yieldValue: Float)
        fun loadRecipeVariant(recipeVariantId: String)
        /**
         * The recipe image is nullable, so sharing can be requested before a bitmap is available;
         * the Facebook CallbackManager is supplied by the caller.
         */
        fun onShareClick(shareType: StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes, activity: Activity, facebookCallbackManager: CallbackManager, recipeImage: Bitmap?)
        /**
         * Takes the same arguments as onShareClick plus an action id that identifies which action
         * was chosen.
         */
        fun onActionClicked(shareType: StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes,
                            activity: Activity,
                            facebookCallbackManager: CallbackManager,
                            recipeImage: Bitmap?,
                            actionId: String)
        fun stop()

        fun getRecipeInNotebookState()
        fun onRateCommentClick(activity: Activity)

        fun onReportRecipeClick(context: Context)
        /**
         * Handles the tap on reporting a user, while the method below separately sends the report
         * event for that user name.
         */
        fun onReportUserClicked(userName: String)
        fun sendReportUserEvent(userName: String)

        /**
         * Alarms and timers each have separate start and stop entry points rather than a toggle.
         */
        fun onStartAlarmsButtonClick()
        fun onStopAlarmsButtonClick()
        fun onStartTimerButtonClick()
        fun onStopTimerButtonClick()

        fun onCookingPreferencesClick()
        fun onNextButtonClick()
        fun onPersonalizedAdaptationStepClick(stepIndex: Int)
        fun onPersonalizedAdaptationRecipeClick()

        /**
         * These query methods return synchronously, so the view can read presenter state directly
         * while handling its own events.
         */
        fun isToolbarCollapsed(): Boolean
        fun getRecipeVariant(): RecipesRecipe
        fun onYieldSelect(variantId: String, yieldValue: Float)
        fun onVocalIconClick(activity: Activity)
        /**
         * The sensor's maximum range is passed with the event, so the handler gets the reading and
         * its range in one call.
         */
        fun onSensorChange(event: SensorEvent, sensorMaximumRange: Float, activity: Activity)
        fun onVocalWidgetStateChange(state: RecipeVocalWidgetDialog.VocalWidgetState)
        fun isCurrentRecipeStarted(): Boolean
        /**
         * Takes the user id and name in the same order the view's block dialog receives them, but
         * swapped relative to showBlockUserDialog's parameters.
         */
        fun blockUser(userId: String, userName: String)
        fun isReadyForInteraction(): Boolean
        fun showImprovedRecipeScreen()
        fun onCreateOptionsMenu()
        fun onBottomSheetMenuItemClick()
        fun finishRecipe()
    }
}
