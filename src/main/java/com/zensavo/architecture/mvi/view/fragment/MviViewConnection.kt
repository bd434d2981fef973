/*
 * Holds a screen's subscriptions to its view model's states and events for one started period, and
 * forwards each lifecycle event to the view model. The owner calls onLifecycleEvent from its
 * callbacks.
 */
package com.zensavo.architecture.mvi.view.fragment

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Connects a screen to its view model while it is started: states are rendered, events handled,
 * lifecycle events told.
 */
internal class MviViewConnection<UI : MviUserIntent, S : MviState, E : MviEvent>(
    private val viewModel: () -> AbsMviViewModel<UI, *, *, *, S, E>,
    private val render: (S) -> Unit,
    private val handleEvent: (E) -> Unit
) {
    /**
     * Cleared rather than disposed on Stop, so the next Start can reuse it. A Start with no Stop
     * before it would add a second pair of subscriptions and render each state twice.
     */
    private val disposables = CompositeDisposable()

    fun onLifecycleEvent(lifecycleEvent: MviLifecycleEvent) {
        when (lifecycleEvent) {
            MviLifecycleEvent.Start -> {
                viewModel().stateObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(render).addTo(disposables)
                viewModel().eventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(handleEvent).addTo(disposables)
            }
            MviLifecycleEvent.Stop -> disposables.clear()
            else -> Unit
        }
        // Runs after the subscription changes, so what the Start actions publish is rendered and
        // what the Stop actions publish is not.
        viewModel().dispatchLifecycleEvent(lifecycleEvent)
    }
}
