package com.zensavo.cookeat.onboarding.v2.applianceselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appliance.usecase.SaveNotSynchronizedUserAppliancesIntoProfileUseCase
import com.zensavo.cookeat.splashscreen.ApplianceSelectionInitHelper
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3ActivityForResultHelper
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel.NavigationPacket
import com.zensavo.modcore.extension.rx.ignoreDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * The onboarding's appliance selection step: opens the appliance selection screen, then tells the
 * onboarding the selection is done, taking its result as the start-up flow does (a RESULT_OK
 * selection is not asked again; new appliances go into the signed-in user's profile). When no
 * screen answers, the step goes on as after a selection without new appliances.
 */
class OnBoardingV2ApplianceSelectionFragment : Fragment(R.layout.fragment_onboardingv2_appliance_selection) {

    private val navigation: ApplianceSelectionV3NavigationPacketViewModel by sharedViewModel()
    private val applianceSelectionInitHelper: ApplianceSelectionInitHelper by inject()
    private val saveNotSynchronizedUserAppliancesIntoProfile: SaveNotSynchronizedUserAppliancesIntoProfileUseCase by inject()

    private val selection = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSelectionResult)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        val intent = Intent(ApplianceSelectionV3ActivityForResultHelper.ACTION_SELECT_APPLIANCES)
            .setPackage(requireContext().packageName)
        if (requireContext().packageManager.resolveActivity(intent, 0) != null) {
            selection.launch(intent)
        } else {
            view.post { done(hasNewAppliances = false) }
        }
    }

    private fun onSelectionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            applianceSelectionInitHelper.onApplianceSelectionDone()
        }
        val data = result.data
        val hasNewAppliances = data != null && ApplianceSelectionV3ActivityForResultHelper.getResultDataFromIntent(data) is
            ApplianceSelectionV3ActivityForResultHelper.ForResultDataType.ResultNewUserAppliances
        if (hasNewAppliances) {
            // Fire and forget, as the start-up flow does: errors are logged and swallowed.
            saveNotSynchronizedUserAppliancesIntoProfile()
                .ignoreElements()
                .doOnError(Timber::e)
                .onErrorComplete()
                .subscribe()
                .ignoreDisposable()
        }
        done(hasNewAppliances)
    }

    private fun done(hasNewAppliances: Boolean) {
        navigation.publish(NavigationPacket.SelectionDone(fromDiscoverWay = !hasNewAppliances))
    }
}
