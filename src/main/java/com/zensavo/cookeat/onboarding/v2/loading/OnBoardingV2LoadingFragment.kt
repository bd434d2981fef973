/*
 * Shows a static onboarding loading screen whose header displays the current brand's icon. The
 * binding is created in onCreateView and used in onViewCreated to pad the content for vertical
 * window insets and to configure the header, then cleared in onDestroyView. The brand comes from a
 * brand service injected through Koin.
 */
package com.zensavo.cookeat.onboarding.v2.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2LoadingBinding
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.ApplianceSelectionV3GenericHeaderView
import com.zensavo.modcore.service.core.brand.GSBrandService
import org.koin.android.ext.android.inject

/**
 * Loading Fragment
 */
class OnBoardingV2LoadingFragment : Fragment(R.layout.fragment_onboardingv2_loading) {

    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls below skip their work
     * when it is null.
     */
    private var viewBinding: FragmentOnboardingv2LoadingBinding? = null

    private val brandService: GSBrandService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingv2LoadingBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.clContentContainer?.applyVerticalWindowInsetsAsPadding()
        viewBinding?.vHeader?.setConfiguration(
            ApplianceSelectionV3GenericHeaderView.Configuration(
                brandService.getBrand().iconResId
            )
        )
    }
}
