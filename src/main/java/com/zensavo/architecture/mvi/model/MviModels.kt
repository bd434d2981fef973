package com.zensavo.architecture.mvi.model

/**
 * What the user did on a screen; the view model turns it into actions.
 */
interface MviUserIntent

/**
 * Work the view model runs, asked for by a user intent or a lifecycle event.
 */
interface MviAction

/**
 * The outcome of an action, which becomes a partial state or an event.
 */
interface MviActionResult

/**
 * A change to fold into the screen's state.
 */
interface MviPartialState

/**
 * Everything the screen renders.
 */
interface MviState

/**
 * A one-shot thing for the screen to do (navigate, close ...), not kept in the state.
 */
interface MviEvent

/**
 * The lifecycle steps of the screen that the view model hears of.
 */
sealed class MviLifecycleEvent {
    object Create : MviLifecycleEvent()
    object Start : MviLifecycleEvent()
    object Resume : MviLifecycleEvent()
    object Pause : MviLifecycleEvent()
    object Stop : MviLifecycleEvent()
    object Destroy : MviLifecycleEvent()
}
