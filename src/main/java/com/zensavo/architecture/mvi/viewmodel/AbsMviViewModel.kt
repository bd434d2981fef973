package com.zensavo.architecture.mvi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * MVI view model: user intents and lifecycle events become actions, actions become results on
 * the main thread, and results either reduce into the state or are published as events.
 */
abstract class AbsMviViewModel<I : MviUserIntent, A : MviAction, R : MviActionResult, P : MviPartialState, S : MviState, E : MviEvent> :
    ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableState: MutableLiveData<S> by lazy { MutableLiveData(createInitialState()) }

    private val mutableEvents = MutableLiveData<E?>()

    /**
     * The state the screen renders; it starts from [createInitialState].
     */
    val state: LiveData<S> get() = mutableState

    /**
     * The last event published, until the screen has handled it.
     */
    val events: LiveData<E?> get() = mutableEvents

    protected abstract fun createInitialState(): S

    protected abstract fun userIntentToActions(userIntent: I): List<A>

    protected abstract fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<A>

    protected abstract fun actionToActionResult(action: A): Observable<R>

    protected abstract fun handleActionResult(actionResult: R)

    protected abstract fun reduce(currentState: S, partialState: P): S

    fun dispatchUserIntent(userIntent: I) = run(userIntentToActions(userIntent))

    fun dispatchLifecycleEvent(lifecycleEvent: MviLifecycleEvent) = run(lifecycleEventToActions(lifecycleEvent))

    /**
     * Marks the last event as handled, so that it is not handed over again.
     */
    fun onEventHandled() {
        mutableEvents.value = null
    }

    protected fun publishPartialState(partialState: P) {
        mutableState.value = reduce(mutableState.value ?: createInitialState(), partialState)
    }

    protected fun publishEvent(event: E) {
        mutableEvents.value = event
    }

    private fun run(actions: List<A>) {
        actions.forEach { action ->
            actionToActionResult(action)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { Timber.e(it) }, onNext = ::handleActionResult)
                .addTo(disposables)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
