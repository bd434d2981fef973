/*
 * Drives the profile edition page through a BehaviorSubject of states, where each intent either
 * logs analytics and publishes a bus packet or becomes a reducer change. A first resume reads the
 * profile and the disliked-food switch, and later resumes only mark the page as shown again.
 * Validation reads the profile again, writes the chosen guest count and foods into it, then
 * publishes them whatever the outcome. Rx results land on the main thread and are held in a
 * CompositeDisposable cleared with the ViewModel.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition

import androidx.lifecycle.ViewModel
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsCustomEvent
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsPageLoad
import com.zensavo.cookeat.onboarding.v2.analytics.toCustomEvent
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.onboarding.v2.profileedition.intent.OnBoardingV2ProfileEditionUserIntent
import com.zensavo.cookeat.onboarding.v2.profileedition.reducer.OnBoardingV2ProfileEditionReducer
import com.zensavo.cookeat.onboarding.v2.profileedition.reducer.OnBoardingV2ProfileEditionReducer.Change
import com.zensavo.cookeat.onboarding.v2.profileedition.state.OnBoardingV2ProfileEditionState
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The profile edition page: reads the signed-in user's guest count, and saves it with the foods
 * they dislike into their profile before the onboarding goes on; Skip goes on without saving.
 */
class OnBoardingV2ProfileEditionViewModel(
    private val autoBus: IAutoBus<BusPacket>,
    private val appConfigApi: AppConfigurationApi,
    private val userApi: UserApi,
    private val onBoardingProfileReducer: OnBoardingV2ProfileEditionReducer,
    private val eventCollector: GSEventCollector
) : ViewModel() {

    /**
     * Seeded with a default state so states.value is non-null for the !! here and in reduce.
     */
    private val states = BehaviorSubject.createDefault(OnBoardingV2ProfileEditionState())
    /**
     * Holds the profile read and save subscriptions; clearing them in onCleared stops their
     * callbacks.
     */
    private val disposables = CompositeDisposable()

    /**
     * The page's state now, then each change.
     */
    val stateObservable: Observable<OnBoardingV2ProfileEditionState>
        get() = states.hide()

    fun dispatchIntent(intent: OnBoardingV2ProfileEditionUserIntent) {
        when (intent) {
            OnBoardingV2ProfileEditionUserIntent.PageResumed -> {
                eventCollector.collectPageLoad(OnBoardingV2AnalyticsPageLoad.ProfileEdition)
                val state = states.value!!
                // The profile is read only when it hasn't been read yet (shouldAnimateTiles stays
                // null until ProfileLoaded) and no read or save is under way. For example, once
                // loaded, shouldAnimateTiles is true, so a resume sends PageShownAgain, which
                // turns it false and the tiles show without animating. A resume during the first
                // read also sends PageShownAgain, which clears isLoading while shouldAnimateTiles
                // stays null.
                if (state.shouldAnimateTiles == null && !state.isLoading) loadProfile() else reduce(Change.PageShownAgain)
            }
            OnBoardingV2ProfileEditionUserIntent.SkipClicked -> {
                eventCollector.collectEvent(OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.ProfileEdition.Skip.toCustomEvent())
                publish(OnBoardingV2Packet.Action.ProfileEditionDone.BySkipping)
            }
            is OnBoardingV2ProfileEditionUserIntent.SelectedGuestCountChanged -> reduce(Change.GuestCountSelected(intent.selectedGuestCount))
            is OnBoardingV2ProfileEditionUserIntent.ExcludedFoodsValidationClicked -> {
                eventCollector.collectEvent(OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.ProfileEdition.Validate.toCustomEvent())
                // Saves the values the intent carries, not those held in the state.
                save(intent.selectedGuestCount, intent.selectedExcludedFoods)
            }
        }
    }

    /**
     * A profile that can't be read shows the default guest count.
     */
    private fun loadProfile() {
        // Loading goes first, so a resume arriving before the read ends sends PageShownAgain
        // instead of starting a second read.
        reduce(Change.Loading)
        // Read once here so the success and the fallback changes carry the same value.
        val shouldDisplayExcludedFoodsTile = appConfigApi.isDislikedFoodEnabled()
        // onErrorReturnItem keeps the stream from ending in an error: the failure is logged and
        // the page still leaves loading, with a null guest count.
        userApi.profile
            .map<Change> { Change.ProfileLoaded(it.guestCount, shouldDisplayExcludedFoodsTile) }
            .doOnError(Timber::e)
            .onErrorReturnItem(Change.ProfileLoaded(null, shouldDisplayExcludedFoodsTile))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::reduce)
            .addTo(disposables)
    }

    /**
     * The onboarding goes on once the profile is saved, or could not be.
     */
    private fun save(guestCount: Int, excludedFoods: List<String>) {
        // Nothing in this method clears isLoading; publishing the packet is its only outcome.
        reduce(Change.Loading)
        // The profile is read again and copied with the new guest count and foods, so its other
        // fields are written back as read. A failing read or write is logged and swallowed by
        // onErrorComplete, so the subscribe block runs on success and failure alike.
        userApi.profile
            .flatMapCompletable { userApi.updateProfile(it.copy(guestCount = guestCount, excludedFoods = excludedFoods)) }
            .doOnError(Timber::e)
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { publish(OnBoardingV2Packet.Action.ProfileEditionDone.WithData(guestCount, excludedFoods)) }
            .addTo(disposables)
    }

    private fun reduce(change: Change) {
        // Each change is folded into the latest state and pushed, so subscribers see every step,
        // such as Loading before ProfileLoaded.
        states.onNext(onBoardingProfileReducer.reduce(states.value!!, change))
    }

    private fun publish(action: OnBoardingV2Packet.Action) {
        autoBus.publish(OnBoardingV2Packet(action, javaClass.simpleName))
    }

    override fun onCleared() {
        // clear() disposes a pending read or save, so its callback no longer reduces or publishes.
        disposables.clear()
    }
}
