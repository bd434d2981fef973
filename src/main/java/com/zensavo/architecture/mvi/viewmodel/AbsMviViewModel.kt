package com.zensavo.architecture.mvi.viewmodel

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
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * A screen's logic in one direction: user intents and lifecycle events become actions, actions
 * give results, results publish partial states (reduced into the state) or one-time events.
 */
abstract class AbsMviViewModel<UI : MviUserIntent, A : MviAction, AR : MviActionResult, PS : MviPartialState, S : MviState, E : MviEvent> : ViewModel() {

    private val disposables = CompositeDisposable()
    private val states: BehaviorSubject<S> by lazy { BehaviorSubject.createDefault(createInitialState()) }
    private val events = PublishSubject.create<E>()

    /** The current state first, then each new one. */
    val stateObservable: Observable<S>
        get() = states

    val eventObservable: Observable<E>
        get() = events

    abstract fun createInitialState(): S

    /** None by default, for a screen whose user does nothing it must hear of. */
    protected open fun userIntentToActions(userIntent: UI): List<A> = emptyList()

    /** None by default. */
    protected open fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<A> = emptyList()

    protected abstract fun actionToActionResult(action: A): Observable<out AR>

    /** Runs on the main thread. */
    protected abstract fun handleActionResult(actionResult: AR)

    protected abstract fun reduce(currentState: S, partialState: PS): S

    fun dispatchUserIntent(userIntent: UI) = run(userIntentToActions(userIntent))

    fun dispatchLifecycleEvent(lifecycleEvent: MviLifecycleEvent) = run(lifecycleEventToActions(lifecycleEvent))

    protected fun toList(vararg actions: A): List<A> = actions.toList()

    protected fun publishPartialState(partialState: PS) {
        states.onNext(reduce(states.value!!, partialState))
    }

    protected fun publishEvent(event: E) {
        events.onNext(event)
    }

    private fun run(actions: List<A>) {
        actions.forEach { action ->
            actionToActionResult(action)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleActionResult, Timber::e)
                .addTo(disposables)
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
