package com.zensavo.architecture.mvi.view.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel

/**
 * A bottom sheet driven by an [AbsMviViewModel]: it renders each state, handles each event once,
 * and tells the view model of its lifecycle.
 */
abstract class AbsMviBottomSheetDialogFragment<I : MviUserIntent, S : MviState, E : MviEvent> : BottomSheetDialogFragment() {

    abstract val viewModel: AbsMviViewModel<I, *, *, *, S, E>

    abstract fun render(state: S)

    abstract fun handleEvent(event: E)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Create)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                viewModel.onEventHandled()
                handleEvent(event)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Start)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Resume)
    }

    override fun onPause() {
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Pause)
        super.onPause()
    }

    override fun onStop() {
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Stop)
        super.onStop()
    }
}
