/*
 * Turns a configured list of entries into display items and shows them in a new
 * ActionsBottomSheetFragment on the given activity. The variant, recipe, plan, date and adaptation
 * values are the same set that OnBottomSheetClickListener.onActionClicked receives, and the
 * manager passes them to the fragment together with the listener.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager

import androidx.fragment.app.FragmentActivity
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.ActionsBottomSheetFragment
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetActionsEntryItem
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration

/**
 * The BottomSheetNavigationManager encapsulates navigation logic for a BottomSheetDialog according to the
 * configuration passed by parameter.
 */
class BottomSheetNavigationManager(private val parentActivity: FragmentActivity,
                                   private val variantId: String,
                                   private val topRecipeId: String? = null,
                                   private val planId: String? = null,
                                   private val initialPlannedDate: String? = null,
                                   private val isPersonalizedAdaptation: Boolean = false,
                                   private val entries: BottomSheetEntryConfiguration,
                                   private val onBottomSheetClickListener: OnBottomSheetClickListener) {

    /**
     * Displays the configured [ActionsBottomSheetFragment].
     */
    fun showBottomSheet() {
        // Each configured entry becomes one item holding its id, title resource and icon resource,
        // in the configured order.
        val items = entries.map {
            BottomSheetActionsEntryItem(it.id, it.titleResourceId, it.iconResourceId)
        }

        // The listener and the context values go into the fragment, since the manager keeps no
        // reference to the sheet after showing it.
        val newInstance = ActionsBottomSheetFragment.newInstance(items, onBottomSheetClickListener, variantId, topRecipeId, planId, initialPlannedDate, isPersonalizedAdaptation)
        // Each call creates and shows a new fragment instance, so calling this twice creates two
        // sheets.
        newInstance.show(parentActivity.supportFragmentManager, newInstance.tag)
    }
}
