/*
 * Shows an onboarding features page as the View side of a presenter contract. The view binding is
 * created in onViewCreated and cleared in onDestroyView. Button taps and every resume become
 * intents sent to the presenter. Presenter states are rendered on the main thread only while the
 * fragment is started. Rendering configures three feature tiles, reveals them either at once or
 * through the configurator's animations, and sets the header, welcome text and buttons from the
 * authentication and premium flags.
 */
package com.zensavo.cookeat.onboarding.v2.features

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.fragment.app.Fragment

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2FeaturesBinding
import com.zensavo.cookeat.onboarding.v2.features.intent.OnBoardingV2FeaturesUserIntent
import com.zensavo.cookeat.onboarding.v2.features.state.OnBoardingV2FeaturesState
import com.zensavo.cookeat.onboarding.v2.features.tiles.OnBoardingV2FeaturesTilesConfigurator
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OnBoardingV2FeaturesFragment : Fragment(R.layout.fragment_onboardingv2_features), OnBoardingV2FeaturesContract.View {
    /**
     * The presenter receives this fragment as its injection parameter.
     */
    private val presenter: OnBoardingV2FeaturesContract.Presenter by inject { parametersOf(this) }
    private val tilesConfigurator: OnBoardingV2FeaturesTilesConfigurator by inject()
    /**
     * Non-null only between onViewCreated and onDestroyView; render reads it and returns early
     * when it is null.
     */
    private var viewBinding: FragmentOnboardingv2FeaturesBinding? = null
    private var stateDisposable: Disposable? = null

    /**
     * Reports isAdded, so this is true only while the fragment is attached.
     */
    override fun isActive() = isAdded

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentOnboardingv2FeaturesBinding.bind(view).apply {
            clContainer.applyVerticalWindowInsetsAsPadding()
            btNext.setOnClickListenerWithThrottle { presenter.dispatchIntent(OnBoardingV2FeaturesUserIntent.NextClicked) }
            btSkip.setOnClickListenerWithThrottle { presenter.dispatchIntent(OnBoardingV2FeaturesUserIntent.SkipClicked) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Errors are ignored; each onStart starts a subscription that onStop disposes.
        stateDisposable = presenter.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {}) {
                render(it)
            }
    }

    override fun onStop() {
        // Disposing before super.onStop stops render calls once the fragment leaves the started
        // state. Nulling the field lets the next onStart set a fresh subscription.
        stateDisposable?.dispose()
        stateDisposable = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns to this page, not only on the first display.
        presenter.dispatchIntent(OnBoardingV2FeaturesUserIntent.PageResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun render(state: OnBoardingV2FeaturesState) {
        // Without a view binding, render does nothing.
        val binding = viewBinding ?: return

        with(binding) {
            // linkedSetOf keeps the first, second and third order for both configure and
            // startAnimations.
            val tiles = linkedSetOf(vFirstTile, vSecondTile, vThirdTile)
            tilesConfigurator.configure(
                tiles,
                isDislikedIngredientsEnabled = state.isDislikedFoodEnabled,
                isPersonalizedAdaptationEnabled = state.isPersonalizedAdaptationEnabled
            )

            // With TalkBack active, animations are skipped and all tiles are made visible
            // immediately.
            if (isTalkBackActivated(context)) {
                tiles.forEach { it.visibility = VISIBLE }
            } else {
                // When startAnimations returns false, nothing reveals the tiles, so they are made
                // visible directly.
                if (!tilesConfigurator.startAnimations(tiles)) {
                    tiles.forEach { it.visibility = VISIBLE }
                }
            }

            if (state.isUserAuthenticated) {
                tvHeader.text = getString(R.string.common_onboardingv2_features_connected_title)
                tvWelcomeMessage.text = getString(R.string.common_onboardingv2_features_welcome_connected_message)
                btNext.setText(R.string.common_onboardingv2_features_start_button)
                btSkip.visibility = GONE
            } else {
                tvHeader.text = getString(R.string.common_onboardingv2_features_disconnected_title)
                tvWelcomeMessage.text = getString(R.string.common_onboardingv2_features_welcome_disconnected_message)
                btNext.setText(R.string.common_onboardingv2_features_sign_in_button)
                btSkip.visibility = VISIBLE
            }

            // The premium message replaces the welcome text set above, whatever the authentication
            // state.
            if (state.isAppPremium) {
                tvWelcomeMessage.text = getString(R.string.common_onboardingv2_premium_features_welcome_message)
            }

            // This line sets btSkip's final visibility from the premium flag alone and overrides
            // both branches above. For example, an authenticated non-premium user gets btSkip GONE
            // at 125 and then VISIBLE here.
            btSkip.visibility = if (state.isAppPremium) GONE else VISIBLE
        }
    }
}
