/*
 * Shows the screen that offers to recover local data. onCreateView inflates the binding, wires the
 * recover button and applies window insets once. Each state passed to render rewrites the welcome
 * title with the brand name, the brand image and the product illustrations, and sets the throttled
 * skip listener again. Both buttons send user intents to the view model. The binding is kept only
 * from onCreateView until onDestroyView.
 */
package com.zensavo.cookeat.onboarding.v2.localdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2MigrateLocalDataBinding
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.cookeat.widget.brandedProductView.toBrandedProductViewIllustration
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import org.koin.android.viewmodel.ext.android.viewModel

internal class OnBoardingV2MigrateLocalDataFragment : AbsMviFragment<OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataUserIntent, OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataState, OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataEvent>() {

    override val viewModel: OnBoardingV2MigrateLocalDataViewModel by viewModel()
    /**
     * Non-null only while the view exists, so render's safe call skips any state that arrives
     * after onDestroyView.
     */
    private var viewBinding: FragmentOnboardingv2MigrateLocalDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingv2MigrateLocalDataBinding.inflate(inflater, container, false)
        // setupView gets the binding as a parameter because the field is not assigned yet.
        setupView(binding)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment holding views that have been destroyed.
        viewBinding = null
    }

    override fun render(state: OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataState) {
        viewBinding?.apply {
            tvWelcomeMessage.text = getString(R.string.common_migration_account_connection_screen_title, state.brandName)
            imgBrand.setImageDrawable(ContextCompat.getDrawable(imgBrand.context, state.brandImageResId))
            // Each render sets a new listener that replaces the previous one, so taps are not
            // handled twice.
            tvSkip.setOnClickListenerWithThrottle { viewModel.dispatchUserIntent(OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataUserIntent.SkipClicked) }

            bpvBrandedProduct.setProducts(state.productsIllustration.toBrandedProductViewIllustration())
        }
    }

    /**
     * The event sealed class declares no subclasses, so there is nothing to handle.
     */
    override fun handleEvent(event: OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataEvent) {
    }

    private fun setupView(viewBinding: FragmentOnboardingv2MigrateLocalDataBinding) {
        viewBinding.apply {
            svRoot.applyVerticalWindowInsetsAsPadding()
            tvRecover.setOnClickListener { viewModel.dispatchUserIntent(OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataUserIntent.RecoverDataClicked) }
        }
    }
}
