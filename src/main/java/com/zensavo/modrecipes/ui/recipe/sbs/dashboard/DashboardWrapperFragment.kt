/*
 * Shows one addon's appliance state on a dashboard page, and it is registered as that addon's
 * dashboard container while started. The addon calls onAddonChanged or setApplianceBusyError to
 * refresh the page. onAddonChanged derives a single state with this priority: busy, then
 * transferring, then cooking, then no recipe. It shows only the widgets of that state and fills in
 * the recipe's title and step. The addon is looked up by id from the manager on every use, so the
 * page does nothing once the manager drops that addon.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.RecipesApi
import com.zensavo.modrecipes.api.beans.ConnectionType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.DashboardWrapperBinding
import com.zensavo.modrecipes.ui.databinding.FragmentDashboardWrapperBinding
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.modrecipes.ui.recipe.sbs.usecase.GetIotDashboardIllustrationUseCase
import org.koin.android.ext.android.inject

/**
 * The dashboard page of one addon's connected appliance: the recipe it cooks and the step it is
 * at, or that the recipe is being sent to it, that it holds none, or that it is busy. While it
 * shows, the page is its addon's [AbsAddon.dashboardContainer].
 */
class DashboardWrapperFragment : Fragment(), AbsAddon.DashboardContainer {

    private val addonManager: AddonManager by inject()
    private val recipesApi: RecipesApi by inject()
    private val getIotDashboardIllustration: GetIotDashboardIllustrationUseCase by inject()

    private var binding: DashboardWrapperBinding? = null
    /**
     * Set by setApplianceBusyError; onAddonChanged clears it as soon as the appliance is no longer
     * transferring.
     */
    private var isApplianceBusy = false

    /**
     * Null when the manager no longer holds the argument id.
     */
    private val addon: AbsAddon?
        get() = addonManager.allAddons.firstOrNull { it.id == arguments?.getLong(ARG_ADDON_ID) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val wrapper = FragmentDashboardWrapperBinding.inflate(inflater, container, false)
        // Attached inside the wrapper's card container; the wrapper root is what the fragment
        // returns.
        val binding = DashboardWrapperBinding.inflate(inflater, wrapper.cvDashboardWidgetContainer, true)
        this.binding = binding
        val illustration = getIotDashboardIllustration()
        binding.ivDashboardApplianceImage.setImageResource(illustration.applianceImageResId)
        binding.ivDashboardApplianceStateIcon.setImageResource(illustration.applianceStateIconResId)
        // A click forwards to the parent pager's listener; outside a DashboardViewPagerFragment it
        // does nothing.
        binding.root.setOnClickListener { (parentFragment as? DashboardViewPagerFragment)?.onDashboardClickListener?.run() }
        binding.clDashboardIotWidget.setOnClickListener { goTo(recipesApi.navigationTagForDashboardShowMeRedirection) }
        binding.clDashboardRemoteControlWidget.setOnClickListener { goTo(recipesApi.navigationTagForRemoteControlRedirection) }
        return wrapper.root
    }

    override fun onStart() {
        super.onStart()
        // Registered before refreshing, so updates the addon sends from now on reach this page.
        addon?.dashboardContainer = this
        onAddonChanged()
    }

    override fun onStop() {
        // Clears the container only if it is still this page, so another page that has since
        // registered keeps its registration.
        addon?.takeIf { it.dashboardContainer === this }?.dashboardContainer = null
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun setApplianceBusyError() {
        isApplianceBusy = true
        onAddonChanged()
    }

    /**
     * Shows the widget of the appliance's state: the transfer while the recipe is sent, the busy
     * alert until it is sent, the cooking (with the recipe's title and step) once the recipe is
     * started, else no recipe.
     */
    override fun onAddonChanged() {
        val binding = binding ?: return
        val addon = addon ?: return
        val appliance = addon.appliance
        // A recipe counts only while the addon is started; a held but unstarted recipe shows as no
        // recipe.
        val recipe = addon.recipeHolder.recipe?.takeIf { addon.isStarted }
        val isTransferring = appliance?.isTransferring == true
        // Busy survives only while a transfer lasts: busy set and then the transfer ends gives
        // false, and the page falls back to the cooking or no-recipe state.
        isApplianceBusy = isApplianceBusy && isTransferring
        val isIot = appliance?.connectionType == ConnectionType.IOT
        val (stateName, stateText) = when {
            isApplianceBusy -> R.string.dashboard_state_busy to R.string.dashboard_state_busy_text
            isTransferring -> R.string.dashboard_state_transferring to R.string.dashboard_state_transferring_text
            recipe != null -> R.string.dashboard_state_cooking to R.string.dashboard_state_cooking_text
            else -> R.string.dashboard_state_no_recipe to R.string.dashboard_state_no_recipe_text
        }
        binding.tvDashboardApplianceStateName.setText(stateName)
        binding.tvDashboardApplianceStateText.setText(stateText)
        binding.flDashboardErrorWidget.isVisible = isApplianceBusy
        binding.flDashboardTransferWidget.isVisible = !isApplianceBusy && isTransferring
        // Exactly one main state is visible; cooking shows the two IoT widgets for an IoT
        // connection, otherwise the preparation widget.
        val isCooking = !isApplianceBusy && !isTransferring && recipe != null
        binding.flDashboardNoRecipeWidget.isVisible = !isApplianceBusy && !isTransferring && recipe == null
        binding.clDashboardIotWidget.isVisible = isCooking && isIot
        binding.clDashboardRemoteControlWidget.isVisible = isCooking && isIot
        binding.flDashboardPreparationWidget.isVisible = isCooking && !isIot
        // The title and step indicator depend only on the recipe, so they also show in the busy
        // and transferring states.
        binding.tvDashboardRecipeTitle.isVisible = recipe != null
        binding.tvDashboardStepIndicator.isVisible = recipe != null
        // The addon fills its own widget container on every refresh.
        addon.showDashboardWidget(binding.flDashboardSpecificWidgetContainer)
        if (recipe != null) {
            binding.tvDashboardRecipeTitle.text = recipe.title
            binding.tvDashboardStepIndicator.text =
                getString(R.string.dashboard_step_indicator, addon.stepIndex + 1, recipe.steps?.size ?: 0)
        }
    }

    /**
     * Opens the screen of [tag], when the app set one.
     */
    private fun goTo(tag: String?) {
        // A null tag opens nothing.
        tag?.let { NavigationManager.getInstance().goTo(requireContext(), it) }
    }

    companion object {
        private const val ARG_ADDON_ID = "ARG_ADDON_ID"

        /**
         * The page of the addon [addonId].
         */
        fun newInstance(addonId: Long) = DashboardWrapperFragment().apply { arguments = bundleOf(ARG_ADDON_ID to addonId) }
    }
}
