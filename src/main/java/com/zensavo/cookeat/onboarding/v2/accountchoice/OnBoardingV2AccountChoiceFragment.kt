/*
 * Shows the onboarding account choice screen and forwards its clicks to the view model as user
 * intents. The view binding lives from onCreateView to onDestroyView, and render() fills it from
 * each state: title, brand image, product illustrations and the list of profiles fed to the
 * AccountAdapter. A GoToCreateAccount event starts the sign-in flow through UserNavigator; its
 * success comes back as CreateAccountDone. Subscriptions made for that flow are kept in one
 * CompositeDisposable and cleared with the view.
 */
package com.zensavo.cookeat.onboarding.v2.accountchoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2AccountChoiceBinding
import com.zensavo.cookeat.onboarding.v2.accountchoice.OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceEvent
import com.zensavo.cookeat.onboarding.v2.accountchoice.OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceState
import com.zensavo.cookeat.onboarding.v2.accountchoice.OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceUserIntent
import com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.AccountAdapter
import com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.model.AccountAdapterItem
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.cookeat.widget.brandedProductView.toBrandedProductViewIllustration
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Request code handed to the sign-in activity launch, so its result can be matched to this
 * request.
 */
private const val SIGN_IN_REQUEST_CODE = 1

/**
 * The account choice: the accounts that sibling apps of the brand hold are listed to connect one,
 * or the user creates an account, or skips.
 */
internal class OnBoardingV2AccountChoiceFragment :
    AbsMviFragment<OnBoardingV2AccountChoiceUserIntent, OnBoardingV2AccountChoiceState, OnBoardingV2AccountChoiceEvent>(),
    AccountAdapter.OnClickListener {

    override val viewModel: OnBoardingV2AccountChoiceViewModel by viewModel()
    private val userNavigator: UserNavigator by inject()
    /**
     * Holds the sign-in subscriptions; cleared in onDestroyView, so a result arriving after the
     * view is gone dispatches nothing.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Created once per fragment instance, so it outlives each view and is attached again in every
     * onCreateView.
     */
    private val adapter = AccountAdapter(this)

    /**
     * Set from onCreateView to onDestroyView; render() does nothing outside.
     */
    private var viewBinding: FragmentOnboardingv2AccountChoiceBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOnboardingv2AccountChoiceBinding.inflate(inflater, container, false).also {
            viewBinding = it
            it.svRoot.applyVerticalWindowInsetsAsPadding()
            it.rvUserAccount.layoutManager = LinearLayoutManager(it.root.context)
            it.rvUserAccount.adapter = adapter
            // Throttled listeners keep rapid taps from dispatching the same intent several times.
            it.btCreateAccount.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(OnBoardingV2AccountChoiceUserIntent.CreateAccountClicked)
            }
            it.tvSkip.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(OnBoardingV2AccountChoiceUserIntent.SkipClicked)
            }
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding stops the fragment-held adapter from
        // keeping a reference to the destroyed RecyclerView.
        viewBinding?.rvUserAccount?.adapter = null
        viewBinding = null
        compositeDisposable.clear()
    }

    override fun render(state: OnBoardingV2AccountChoiceState) {
        viewBinding?.apply {
            // The brand name fills the placeholder of the localized title.
            tvWelcomeMessage.text = getString(R.string.common_migration_account_connection_screen_title, state.brandName)
            imgBrand.setImageDrawable(ContextCompat.getDrawable(imgBrand.context, state.imageResId))
            bpvBrandedProduct.setProducts(state.productsIllustration.toBrandedProductViewIllustration())
            // With an empty profile list both account labels are hidden, leaving only the
            // create-account and skip actions.
            val accountsVisibility = if (state.profiles.isEmpty()) View.GONE else View.VISIBLE
            tvSelectAccount.visibility = accountsVisibility
            tvConnectAccount.visibility = accountsVisibility
            // Profiles with a null id are dropped; the shown name is the nickname, else the first
            // name, else empty, so nickname null and firstName "Ana" gives "Ana", and the email
            // falls back to empty.
            adapter.setItems(state.profiles.mapNotNull { profile ->
                profile.id?.let { AccountAdapterItem(id = it, name = profile.nickname ?: profile.firstName.orEmpty(), email = profile.email.orEmpty()) }
            })
        }
    }

    override fun handleEvent(event: OnBoardingV2AccountChoiceEvent) {
        when (event) {
            // Whatever the sign-in page answers, the view model checks whether a user is now
            // signed in.
            OnBoardingV2AccountChoiceEvent.GoToCreateAccount -> userNavigator.startRcuSignInActivityForResultObservable(
                activity,
                true,
                getString(R.string.common_settings_loginsignup_title),
                SIGN_IN_REQUEST_CODE,
                ::showNoNetworkDialog
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { viewModel.dispatchUserIntent(OnBoardingV2AccountChoiceUserIntent.CreateAccountDone) }
                )
                .addToDisposable(compositeDisposable)
        }
    }

    /**
     * Passes the id of the tapped row, which render() took from the profile.
     */
    override fun onUserAccountClick(item: AccountAdapterItem) {
        viewModel.dispatchUserIntent(OnBoardingV2AccountChoiceUserIntent.UserAccountClicked(item.id))
    }

    /**
     * Used as the no-network callback of the sign-in launcher; getString and childFragmentManager
     * need the fragment attached, so the dialog is skipped when it is not.
     */
    private fun showNoNetworkDialog() {
        if (isAdded) {
            ErrorDialogFragment.newInstance(
                getString(R.string.user_network_no_connection_alert_title),
                getString(R.string.user_network_no_connection_alert_message),
                getString(R.string.user_network_no_connection_alert_button)
            ).show(childFragmentManager, OnBoardingV2AccountChoiceFragment::class.simpleName)
        }
    }
}
