/*
 * Shows the migrate loading screen as an MVI fragment driven by a view model provided by Koin.
 * Each state passed to render sets the loader animation and the brand image from that state's
 * resource ids. The view binding lives from onCreateView to onDestroyView, and onViewCreated pads
 * the content container for vertical window insets.
 */
package com.zensavo.cookeat.onboarding.v2.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.databinding.FragmentOnboardingv2MigrateLoadingBinding
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Migrate Loading Fragment
 */
class OnBoardingV2MigrateLoadingFragment :
    AbsMviFragment<
        OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingUserIntent,
        OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingState,
        OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingEvent>() {

    /**
     * Obtained through Koin's viewModel delegate, so it is created on first access and tied to
     * this fragment.
     */
    override val viewModel: OnBoardingV2MigrateLoadingViewModel by viewModel()
    private var viewBinding: FragmentOnboardingv2MigrateLoadingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingv2MigrateLoadingBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.clContentContainer?.applyVerticalWindowInsetsAsPadding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun handleEvent(event: OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingEvent) {
    }

    /**
     * If a state arrives while no view exists, the null binding turns both updates into no-ops.
     */
    override fun render(state: OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingState) {
        viewBinding?.loader?.setAnimation(state.animResId)
        // The image is set only while the fragment has a context, that is, while it is attached.
        context?.let { viewBinding?.imgBrand?.setImageResource(state.imageResId) }
    }
}
