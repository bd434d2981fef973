/*
 * Drives the onboarding profile-edition screen: user input becomes intents for the view model, and
 * view-model state is drawn back onto the screen. onViewCreated subscribes the skip clicks, the
 * excluded-foods validation and the guest count changes, then the state stream, and puts every
 * subscription in one CompositeDisposable. onResume sends PageResumed each time the screen comes
 * back. render hides or shows the tiles, either at once or with staggered slide-and-fade
 * animations. onDestroyView clears the subscriptions and drops the binding, so later binding
 * accesses through ?. do nothing.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2ProfileEditionBinding
import com.zensavo.cookeat.dislikedfood.ui.declaration.view.DislikedFoodDeclarationExcludedFoodsView
import com.zensavo.cookeat.onboarding.v2.profileedition.intent.OnBoardingV2ProfileEditionUserIntent
import com.zensavo.cookeat.onboarding.v2.profileedition.state.OnBoardingV2ProfileEditionState
import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionGuestCountTile
import com.zensavo.cookeat.utils.extensions.shareAndDefaultThrottle
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.ApplianceSelectionV3GenericHeaderView
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * As the excluded-foods tile's listener, the fragment handles its request to open the information
 * screen and its error signal.
 */
class OnBoardingV2ProfileEditionFragment : Fragment(R.layout.fragment_onboardingv2_profile_edition),
    DislikedFoodDeclarationExcludedFoodsView.DislikedFoodDeclarationExcludedFoodsViewListener {

    private val viewModel by viewModel<OnBoardingV2ProfileEditionViewModel>()
    private val brandService by inject<GSBrandService>()
    /**
     * Holds the input subscriptions and also those made inside render; it is cleared rather than
     * disposed, so it can be reused when the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set in onCreateView and nulled in onDestroyView, so the binding never outlives the view
     * hierarchy it was inflated for.
     */
    private var viewBinding: FragmentOnboardingv2ProfileEditionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOnboardingv2ProfileEditionBinding.inflate(inflater, container, false)
        // The !! cannot fail here because the binding was assigned on the line above.
        return viewBinding!!.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.nsvContent?.applyVerticalWindowInsetsAsPadding()

        viewBinding?.vHeader?.setConfiguration(
            ApplianceSelectionV3GenericHeaderView.Configuration(
                brandService.brand.iconResId,
                getString(R.string.common_onboardingv2_profile_edition_title)
            )
        )

        // Any error is only logged, and it still ends this click stream for the life of the view.
        viewBinding?.btSkip?.clicks()?.shareAndDefaultThrottle()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = { viewModel.dispatchIntent(OnBoardingV2ProfileEditionUserIntent.SkipClicked) },
                onError = { Timber.e(it) }
            )
            ?.addTo(compositeDisposable)


        // The guest count is read from its tile when the validation is emitted, not cached; if the
        // tile is gone, 0 is sent.
        viewBinding?.vExcludedFoodsTile?.selectedExcludedFoodsValidationObservable?.shareAndDefaultThrottle()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = { selectedExcludedFoods ->
                    viewModel.dispatchIntent(
                        intent = OnBoardingV2ProfileEditionUserIntent.ExcludedFoodsValidationClicked(
                            selectedGuestCount = viewBinding?.vGuestCountTile?.getGuestCountValue() ?: 0,
                            selectedExcludedFoods = selectedExcludedFoods
                        )
                    )
                },
                onError = { Timber.e(it) }
            )
            ?.addTo(compositeDisposable)

        // Registering makes the tile call displayInformationView and onError on this fragment.
        viewBinding?.vExcludedFoodsTile?.register(this)

        // skipInitialValue drops the value emitted on subscribe, and distinctUntilChanged drops
        // repeats; e.g. an initial 2 followed by 3, 3, 4 dispatches only 3 and 4.
        viewBinding?.vGuestCountTile?.getGuestCountValueChanges()
            ?.skipInitialValue()
            ?.distinctUntilChanged()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = { selectedGuestCount ->
                    viewModel.dispatchIntent(
                        intent = OnBoardingV2ProfileEditionUserIntent.SelectedGuestCountChanged(selectedGuestCount)
                    )
                },
                onError = {
                    Timber.e(it)
                }
            )
            ?.addTo(compositeDisposable)

        // State is subscribed after the input streams, and every emission is handed to render on
        // the main thread.
        viewModel.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::render,
                onError = { Timber.e(it) }
            ).addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()

        // Sent on every resume, including a return from the disliked-food information screen.
        viewModel.dispatchIntent(OnBoardingV2ProfileEditionUserIntent.PageResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscriptions but leaves the container open for the next
        // onViewCreated.
        compositeDisposable.clear()
        viewBinding = null
    }

    /**
     * Reached through the excluded-foods tile's listener callback.
     */
    override fun displayInformationView() {
        findNavController().navigate(
            OnBoardingV2ProfileEditionFragmentDirections.actionProfileEditionFragmentToDislikedFoodInformationFragment()
        )
    }

    /**
     * When the excluded-foods tile reports an error, only that tile is removed from the layout.
     */
    override fun onError() {
        viewBinding?.vExcludedFoodsTile?.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    internal fun render(state: OnBoardingV2ProfileEditionState) {
        // Skips states that arrive while the fragment is detached, when getString, navigation and
        // view work would not be valid.
        if (!isAdded) return

        if (state.isLoading) {
            // While loading, only the guest count tile changes; all other visibilities keep their
            // previous values.
            viewBinding?.vGuestCountTile?.updateState(OnBoardingV2ProfileEditionGuestCountTile.State.Loading)
        } else {
            // Scroll to the excluded food tile
            state.scrollToExcludedFoodsTileObservable
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(
                    onNext = {
                        viewBinding?.nsvContent?.smoothScrollTo(
                            0,
                            viewBinding?.vExcludedFoodsTile?.bottom ?: 0
                        )
                    },
                    onError = { Timber.e(it) }
                )
                ?.addTo(compositeDisposable)

            // Update the guest count tile
            state.guestCountTileConfiguration?.let { tileConfiguration ->
                viewBinding?.vGuestCountTile?.updateState(OnBoardingV2ProfileEditionGuestCountTile.State.Ready(tileConfiguration))
                viewBinding?.vGuestCountTile?.visibility = View.VISIBLE
            } ?: run {
                // With no tile configuration in the state, the guest count tile is hidden at this
                // step.
                viewBinding?.vGuestCountTile?.visibility = View.GONE
            }

            // Display the different elements
            state.shouldAnimateTiles?.let { shouldAnimateTiles ->
                if (shouldAnimateTiles) {
                    // Animate tiles to appear
                    viewBinding?.vExcludedFoodsTile!!.apply {
                        // INVISIBLE keeps the tile's layout space while it animates in, so the
                        // views below do not jump when it turns VISIBLE at the end of the fade.
                        if (state.shouldDisplayExcludedFoodsTile) {
                            visibility = View.INVISIBLE
                            startAnimation(
                                generateAnimation(DELAY_EXCLUDED_FOODS_TILE) {
                                    visibility = View.VISIBLE
                                    // Force layout calculation
                                    requestLayout()
                                }
                            )
                        } else {
                            // When the excluded-foods tile is not to be shown, it gets no
                            // animation and takes no space.
                            visibility = View.GONE
                        }
                    }
                    // The tiles are staggered by their start delays: guest count at 300 ms,
                    // excluded foods at 500 ms, skip button at 700 ms.
                    viewBinding?.vGuestCountTile!!.apply {
                        startAnimation(generateAnimation(DELAY_GUEST_COUNT_TILE) {
                            visibility = View.VISIBLE
                        })
                    }
                    viewBinding?.btSkip!!.apply {
                        startAnimation(generateAnimation(DELAY_SKIP_BUTTON) {
                            visibility = View.VISIBLE
                        })
                    }
                } else {
                    // Set components visible by default
                    viewBinding?.vExcludedFoodsTile?.visibility = if (state.shouldDisplayExcludedFoodsTile) View.VISIBLE else View.GONE
                    // With animation turned off, all three elements appear at once; if
                    // shouldAnimateTiles is null, no visibility changes here.
                    viewBinding?.vGuestCountTile?.visibility = View.VISIBLE
                    viewBinding?.btSkip?.visibility = View.VISIBLE
                }
            }
        }
    }

    // region Animations

    private fun generateAnimation(startDelay: Int, onAlphaAnimationEnd: () -> Unit = {}): Animation {
        // Moves the view up from 140 pixels below its place to its layout position over 950 ms.
        val translateAnimation = TranslateAnimation(0f, 0f, 140f, 0f).apply {
            duration = ANIMATION_DURATION_MOVE
        }
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = ANIMATION_DURATION_ALPHA
            // The end callback is attached to the fade, not the slide, so it is tied to the 300 ms
            // fade ending while the 950 ms slide may still be running.
            setAnimationListener(AlphaAnimationListener(onAlphaAnimationEnd))
        }
        val animationSet = AnimationSet(true).apply {
            // The offset is on the set, so both the slide and the fade wait the same delay.
            startOffset = startDelay.toLong()
            // fillAfter keeps the final transform (in place, fully opaque) once the set has
            // finished.
            fillAfter = true
            addAnimation(translateAnimation)
            addAnimation(alphaAnimation)
        }

        return animationSet
    }

    /**
     * Only the end event is passed on; start and repeat do nothing.
     */
    private class AlphaAnimationListener(private val onAlphaAnimationEnd: () -> Unit) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            onAlphaAnimationEnd()
        }
    }

    // endregion

    private companion object {
        // Animations
        const val ANIMATION_DURATION_MOVE = 950L
        /**
         * The fade is shorter than the 950 ms move, so a view is fully opaque well before it stops
         * sliding.
         */
        const val ANIMATION_DURATION_ALPHA = 300L
        /**
         * The start delays are in milliseconds and feed AnimationSet.startOffset through toLong in
         * generateAnimation.
         */
        const val DELAY_GUEST_COUNT_TILE = 300
        const val DELAY_EXCLUDED_FOODS_TILE = 500
        const val DELAY_SKIP_BUTTON = 700
    }
}
