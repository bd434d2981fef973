/*
 * Ties a bottom-sheet dialog to an AbsMviViewModel through MviViewConnection. Each lifecycle
 * callback is forwarded as an MviLifecycleEvent, and between Start and Stop the connection calls
 * render with each state and handleEvent with each event on the main thread.
 */
package com.zensavo.architecture.mvi.view.fragment

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel

/**
 * a bottom sheet that renders its view model's states and handles its events while started.
 */
abstract class AbsMviBottomSheetDialogFragment<UI : MviUserIntent, S : MviState, E : MviEvent> : BottomSheetDialogFragment() {

    abstract val viewModel: AbsMviViewModel<UI, *, *, *, S, E>

    /**
     * The lambda delays reading viewModel until a callback runs, because a subclass's override
     * isn't set yet while this base class is being constructed.
     */
    private val connection = MviViewConnection({ viewModel }, ::render, ::handleEvent)

    abstract fun render(state: S)

    abstract fun handleEvent(event: E)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connection.onLifecycleEvent(MviLifecycleEvent.Create)
    }

    override fun onStart() {
        super.onStart()
        connection.onLifecycleEvent(MviLifecycleEvent.Start)
    }

    override fun onResume() {
        super.onResume()
        connection.onLifecycleEvent(MviLifecycleEvent.Resume)
    }

    override fun onPause() {
        connection.onLifecycleEvent(MviLifecycleEvent.Pause)
        super.onPause()
    }

    override fun onStop() {
        // Told before super, so the subscriptions are cleared before the dialog finishes stopping
        // and nothing is rendered after that.
        connection.onLifecycleEvent(MviLifecycleEvent.Stop)
        super.onStop()
    }
}
