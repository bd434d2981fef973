/*
 * An alert dialog shown from the purchase list when a bought pack matches none of the user's
 * appliances. It logs a page-load analytics event carrying the pack id, and its positive button
 * opens the profiles route. The pack id travels in the arguments bundle, so instances are built
 * through newInstance.
 */
package com.zensavo.cookeat.monetization.transaction.ui.error

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject

/**
 * Tells the user that a bought pack is for an appliance missing from the profile, and offers to
 * update the profile.
 */
class PurchaseListErrorDialogFragment : DialogFragment() {

    private val eventCollector: GSEventCollector by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Logs only on first creation, not when the dialog is rebuilt from saved state after a
        // configuration change.
        if (savedInstanceState == null) {
            eventCollector.collectPageLoad(
                GSPageLoadEvent("PURCHASE", "Purchase_List_Error_Popin", requireArguments().getString(ARG_PACK_ID).orEmpty())
            )
        }
        // The negative button has no listener; AlertDialog dismisses the dialog on any button
        // click anyway.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.purchase_list_error_title)
            .setMessage(R.string.purchase_list_error_message)
            .setPositiveButton(R.string.purchase_list_error_update_profile) { _, _ ->
                NavigationManager.getInstance().goTo(requireActivity(), CookeatNavigationDictionary.CktProfilesPath.TAG)
            }
            .setNegativeButton(R.string.purchase_list_error_cancel, null)
            .create()
    }

    companion object {
        val TAG: String = PurchaseListErrorDialogFragment::class.java.simpleName

        private const val ARG_PACK_ID = "ARG_PACK_ID"

        /**
         * Without these arguments, requireArguments would throw in onCreateDialog. An absent key
         * gives an empty pack id.
         */
        fun newInstance(packId: String) = PurchaseListErrorDialogFragment().apply {
            arguments = bundleOf(ARG_PACK_ID to packId)
        }
    }
}
