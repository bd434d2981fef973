package com.zensavo.cookeat.onboarding.v2

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet.Action
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldDisplayOnBoardingV2UseCaseImpl
import com.zensavo.cookeat.usecase.GetUserNicknameUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel.NavigationPacket
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Leads the onboarding from page to page: each page tells on the bus (an [OnBoardingV2Packet]) what
 * the user did there, the appliance selection step through its navigation packets.
 *
 * The order: the account choice, the local data migration or the welcome first (the activity
 * chooses), then the appliance selection unless the user has appliances, the features, the sign-in
 * and the profile edition for a signed-in user, and the loading page. At the end the subscription
 * paywall opens for a premium brand; then the onboarding is done and the start-up flow goes on
 * from the splash screen.
 */
class OnBoardingV2Presenter(
    private val view: OnBoardingV2Contract.View,
    private val applianceSelectionNavigation: ApplianceSelectionV3NavigationPacketViewModel,
    private val autoBus: IAutoBus<BusPacket>,
    private val userApi: UserApi,
    private val getUserNickname: GetUserNicknameUseCase,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val navigationManager: NavigationManager,
    private val context: Context
) : OnBoardingV2Contract.Presenter {

    private val disposables = CompositeDisposable()

    override fun start() {
        autoBus.observe()
            .ofType(OnBoardingV2Packet::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAction(it.action) }, Timber::e)
            .addTo(disposables)
        applianceSelectionNavigation.observe()
            .ofType(NavigationPacket.SelectionDone::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAction(Action.ApplianceSelectionDone(it.fromDiscoverWay)) }, Timber::e)
            .addTo(disposables)
    }

    override fun stop() {
        disposables.clear()
    }

    private fun onAction(action: Action) {
        when (action) {
            is Action.Start -> goOnWithProducts(action.doesUserHaveProduct, null)
            is Action.WelcomeDone -> goOnWithProducts(action.doesUserHaveProduct, action.userNickname)
            is Action.ApplianceSelectionDone -> view.goToFeatures()
            is Action.FeaturesDone -> onFeaturesDone(action.isSkipLoggingInAsked)
            is Action.ProfileEditionDone -> goToLoading()
            Action.MigrationAccount.Done -> getUserNickname()
                .defaultIfEmpty("")
                .onErrorReturnItem("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::goToApplianceSelection, Timber::e)
                .addTo(disposables)
            Action.MigrationAccount.Skip -> view.goToApplianceSelection("")
            Action.MigrateLocalData.Start -> view.goToMigrateLocalDataLoading()
            Action.MigrateLocalData.Skip -> view.goToApplianceSelection("")
            is Action.MigrateLocalData.Done -> goOnWithProducts(action.doesUserHaveAppliances, action.userNickname)
            Action.OnBoardingDone -> end()
        }.exhaustive
    }

    /**
     * A user with appliances skips their selection.
     */
    private fun goOnWithProducts(doesUserHaveProduct: Boolean, userNickname: String?) {
        if (doesUserHaveProduct) {
            view.goToFeatures()
        } else {
            view.goToApplianceSelection(userNickname.orEmpty())
        }
    }

    /**
     * A signed-in user edits their profile. Otherwise Next signs in first (a cancelled sign-in
     * stays on the features), and Skip goes on without an account.
     */
    private fun onFeaturesDone(isSkipLoggingInAsked: Boolean) {
        when {
            userApi.isUserAuthenticated() -> view.goToProfileEdition()
            isSkipLoggingInAsked -> goToLoading()
            else -> view.goToSignIn(onResult {
                if (userApi.isUserAuthenticated()) view.goToProfileEdition()
            })
        }
    }

    /**
     * The loading page shows while the onboarding ends.
     */
    private fun goToLoading() {
        view.goToLoading()
        autoBus.publish(OnBoardingV2Packet(Action.OnBoardingDone, javaClass.simpleName))
    }

    private fun end() {
        if (isBrandPremium()) {
            view.goToPaywallActivity(onResult { leave() })
        } else {
            leave()
        }
    }

    /**
     * The start-up flow goes on from the splash screen, which shows the onboarding no more.
     */
    private fun leave() {
        Hawk.put(ShouldDisplayOnBoardingV2UseCaseImpl.KEY_DONE, true)
        navigationManager.goTo(context, CookeatNavigationDictionary.SplashScreenPath.TAG)
        view.finish()
    }

    /**
     * Runs [onDone] once the screen opened for a result closed, or could not open.
     */
    private fun onResult(onDone: () -> Unit) = object : SingleObserver<GoToActivityResult> {
        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
        }

        override fun onSuccess(result: GoToActivityResult) = onDone()

        override fun onError(e: Throwable) {
            Timber.e(e)
            onDone()
        }
    }
}
