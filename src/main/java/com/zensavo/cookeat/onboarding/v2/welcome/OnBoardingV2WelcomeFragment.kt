/*
 * Runs the onboarding welcome screen, which has a swipeable slideshow with a dot indicator, a
 * start button and a log-in section that can be hidden. Button clicks and page changes become user
 * intents sent to the view model. The view model's state comes back through render, and one-off
 * events come back through handleEvent. Only the GoToLogIn event is handled: it starts the sign-in
 * flow and dispatches UserAuthenticated when the result is OK. All Rx subscriptions go into one
 * CompositeDisposable, which is cleared with the binding when the view is destroyed.
 */
package com.zensavo.cookeat.onboarding.v2.welcome

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding3.view.clicks
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2WelcomeBinding
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfileFragment
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeEvent
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeEvent.GoToLogIn
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeState
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent.LogInClicked
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent.OnSlideSelected
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent.StartClicked
import com.zensavo.cookeat.onboarding.v2.welcome.adapter.SlidePagerAdapter
import com.zensavo.cookeat.onboarding.v2.welcome.animation.SlidePageTransformer
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide.SlideOneImage
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide.WELCOME
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.cookeat.utils.extensions.shareAndDefaultThrottle
import com.zensavo.cookeat.widget.LoadingButton
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modcore.ui.TextResource
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OnBoardingV2WelcomeFragment :
    AbsMviFragment<OnBoardingV2WelcomeUserIntent, OnBoardingV2WelcomeState, OnBoardingV2WelcomeEvent>() {

    /**
     * Set in onCreateView and nulled in onDestroyView. render goes through it with a null check,
     * so a state that arrives while there is no view is ignored.
     */
    private var viewBinding: FragmentOnboardingv2WelcomeBinding? = null
    override val viewModel: OnBoardingV2WelcomeViewModel by viewModel()
    private val userNavigator: UserNavigator by inject()
    /**
     * Shared by the start-button subscription and every sign-in subscription. It is cleared, not
     * disposed, so it can take new subscriptions when the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentOnboardingv2WelcomeBinding.inflate(inflater, container, false).also {
            viewBinding = it
            setUpView(it)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        // Clearing disposes any pending sign-in subscription, so a sign-in result that arrives
        // after the view is gone dispatches nothing.
        compositeDisposable.clear()
    }

    private fun setUpView(binding: FragmentOnboardingv2WelcomeBinding) {
        with(binding) {
            svContainer.applyVerticalWindowInsetsAsPadding()

            // observeOn puts dispatchUserIntent on the main thread, whatever thread the shared
            // click stream emits on.
            btStart.clicks()
                .shareAndDefaultThrottle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = { viewModel.dispatchUserIntent(StartClicked) }
                )
                .addToDisposable(compositeDisposable)

            btLogIn.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(LogInClicked)
            }

            // With no activity attached, setup stops here: the buttons are already wired, but the
            // slideshow gets no adapter, indicator or page callback.
            val fragmentActivity = activity ?: return
            val adapter = SlidePagerAdapter(fragmentActivity, initSlides())
            vpWelcomeSlideshow.adapter = adapter
            // The indicator is bound only after the adapter is set, so it sees the pages.
            ciDotSlideshow.setViewPager(vpWelcomeSlideshow)
            vpWelcomeSlideshow.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Maps the selected page back to its slide through the adapter. For example,
                    // swiping to position 1 dispatches OnSlideSelected(SlideOneImage.NEWS),
                    // following the order in initSlides.
                    adapter.getSlide(position).let {
                        viewModel.dispatchUserIntent(OnSlideSelected(it))
                    }
                }
            })
            vpWelcomeSlideshow.setPageTransformer(SlidePageTransformer())
            vpWelcomeSlideshow.removeOverScroll()
        }
    }

    override fun render(state: OnBoardingV2WelcomeState) {
        viewBinding?.let {
            // While loading, the start button shows its loading state. Otherwise it shows the
            // start label.
            it.btStart.setState(
                if (state.isLoading) {
                    LoadingButton.State.Loading
                } else {
                    LoadingButton.State.Text(TextResource.fromResourceId(R.string.common_onboardingv2_welcome_start_button), true)
                }
            )
            // GONE rather than INVISIBLE, so the hidden log-in message and button take no layout
            // space.
            if (state.isLogInPartVisible) {
                it.tvLoginMessage.visibility = View.VISIBLE
                it.btLogIn.visibility = View.VISIBLE
            } else {
                it.tvLoginMessage.visibility = View.GONE
                it.btLogIn.visibility = View.GONE
            }
            // brandImage is used as a drawable resource id and is resolved with the image view's
            // own context.
            it.ivBrand.setImageDrawable(ContextCompat.getDrawable(it.ivBrand.context, state.brandImage))
        }
    }

    override fun handleEvent(event: OnBoardingV2WelcomeEvent) {
        when (event) {
            GoToLogIn -> {
                // activity may be null here. The last argument is the lambda from showErrorDialog,
                // which the navigator receives to run later.
                userNavigator.startRcuSignInActivityForResultObservable(
                    activity,
                    true,
                    getString(R.string.common_settings_loginsignup_title),
                    1,
                    showErrorDialog()
                ).observeOn(AndroidSchedulers.mainThread())
                    .filter { it.resultCode == Activity.RESULT_OK }
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onSuccess = { viewModel.dispatchUserIntent(OnBoardingV2WelcomeUserIntent.UserAuthenticated) }
                    )
                    .addToDisposable(compositeDisposable)
            }
        }
    }

    /**
     * Returns a closure instead of showing the dialog now, so it may run later. The isAdded check
     * keeps getString and childFragmentManager from being used while the fragment is detached,
     * where they would throw.
     */
    private fun showErrorDialog(): () -> Unit {
        return {
            if (isAdded) {
                ErrorDialogFragment.newInstance(
                    getString(R.string.user_network_no_connection_alert_title),
                    getString(R.string.user_network_no_connection_alert_message),
                    getString(R.string.user_network_no_connection_alert_button)
                ).show(childFragmentManager, MyUniverseProfileFragment.TAG)
            }
        }
    }

    /**
     * The order of this list sets the page positions that onPageSelected maps back to slides.
     */
    private fun initSlides(): List<Slide> {
        return listOf(
            WELCOME,
            SlideOneImage.NEWS,
            SlideOneImage.EXPERIENCE,
            SlideOneImage.COOKING
        )
    }

    /**
     * Reaches the RecyclerView that ViewPager2 keeps as its first child and turns off overscroll,
     * so the first and last pages show no edge glow. If the cast fails, nothing changes.
     */
    private fun ViewPager2.removeOverScroll() {
        (getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }
}
