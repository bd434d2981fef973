/*
 * The view model emits events, and handleEvent turns each one into UI work. The events load the
 * paywall into the fragment's root FrameLayout, show an error dialog that finishes the activity,
 * swap in the confirmation fragment, restart onboarding, or open the profiles screen. Loading
 * calls GetPlanFragmentUseCase with callbacks that dispatch user intents back to the view model,
 * so the view model decides where the paywall's links and purchase results lead. Each load's
 * subscription is kept in compositeDisposable until the view is destroyed.
 */
package com.zensavo.cookeat.monetization.subscriptions.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.monetization.subscriptions.GetPlanFragmentUseCase
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionPaywallContract.PremiumSubscriptionEvent
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionPaywallContract.PremiumSubscriptionState
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionPaywallContract.PremiumSubscriptionUserIntent
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The subscription's paywall. Bought or restored, the confirmation follows; cancelled, the screen
 * closes.
 */
class PremiumSubscriptionPaywallFragment :
    AbsMviFragment<PremiumSubscriptionUserIntent, PremiumSubscriptionState, PremiumSubscriptionEvent>() {

    override val viewModel: PremiumSubscriptionViewModel by viewModel()
    private val getPlanFragment: GetPlanFragmentUseCase by inject()
    /**
     * Holds the paywall loads, so a load still running when the view goes away is disposed and
     * never adds its view to a detached container.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_premium_subscription_paywall, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose, so the same composite still accepts loads after the view is
        // created again; a disposed composite would dispose every later add at once.
        compositeDisposable.clear()
    }

    /**
     * The state is one object with nothing to draw.
     */
    override fun render(state: PremiumSubscriptionState) = Unit

    override fun handleEvent(event: PremiumSubscriptionEvent) {
        // Taken before the when so every branch uses the same activity; requireActivity throws if
        // the fragment is detached.
        val activity = requireActivity()
        when (event) {
            is PremiumSubscriptionEvent.LoadPurchaselyFragment -> loadPaywall(event.digitalAssetId)
            // The dialog cannot be cancelled, so OK, which finishes the activity, is the only way
            // out.
            PremiumSubscriptionEvent.ShowGenericError -> AlertDialog.Builder(activity)
                .setMessage(R.string.premium_subscription_generic_error)
                .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
                .setCancelable(false)
                .show()
            // Replaces in the container that holds this fragment, so the confirmation takes its
            // place; the commit is asynchronous.
            PremiumSubscriptionEvent.GoToConfirmationFragment -> parentFragmentManager.beginTransaction()
                .replace(R.id.flMonetizationContainer, PremiumSubscriptionConfirmationFragment())
                .commit()
            PremiumSubscriptionEvent.GoToOnBoardingFirstPage -> {
                // NEW_TASK with CLEAR_TASK on an activity intent clears the existing task, and the
                // finish below also ends this activity.
                NavigationManager.getInstance().goTo(
                    activity,
                    CookeatNavigationDictionary.OnBoardingPath.TAG,
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                activity.finish()
            }
            PremiumSubscriptionEvent.GoToMyAccount ->
                NavigationManager.getInstance().goTo(activity, CookeatNavigationDictionary.CktProfilesPath.TAG)
        }
    }

    /**
     * The paywall replaces the one shown before, since each start asks for it again.
     */
    private fun loadPaywall(assetId: String) {
        // Nothing loads when the fragment has no view or its root is not a FrameLayout.
        val container = view as? FrameLayout ?: return
        // Purchased and restored both lead to the confirmation intent. Close empties the
        // container, and cancelled finishes the activity if the fragment is still attached. An
        // empty result leaves the container unchanged, and an error is only logged. Views are
        // touched only on the main thread.
        getPlanFragment(
            activity = requireActivity() as AppCompatActivity,
            assetId = assetId,
            onDisconnect = { viewModel.dispatchUserIntent(PremiumSubscriptionUserIntent.OnDisconnectClick) },
            onAccount = { viewModel.dispatchUserIntent(PremiumSubscriptionUserIntent.GoToMyAccount) },
            onClose = { container.removeAllViews() },
            onPurchased = { viewModel.dispatchUserIntent(PremiumSubscriptionUserIntent.DisplayConfirmationFragment) },
            onCancelled = { activity?.finish() },
            onRestored = { viewModel.dispatchUserIntent(PremiumSubscriptionUserIntent.DisplayConfirmationFragment) },
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { paywall ->
                    container.removeAllViews()
                    container.addView(paywall)
                }
            )
            .addToDisposable(compositeDisposable)
    }
}
