package com.zensavo.architecture.mvi.model

/**
 * The screen's lifecycle, as its view model hears it.
 */
sealed class MviLifecycleEvent {
    object Create : MviLifecycleEvent()
    object Start : MviLifecycleEvent()
    object Resume : MviLifecycleEvent()
    object Pause : MviLifecycleEvent()
    object Stop : MviLifecycleEvent()
}
