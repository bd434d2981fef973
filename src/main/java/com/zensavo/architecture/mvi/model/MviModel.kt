package com.zensavo.architecture.mvi.model

/** What the user does on a screen. */
interface MviUserIntent

/** A piece of work a view model does for a user intent or a lifecycle event. */
interface MviAction

/** The outcome of an action. */
interface MviActionResult

/** A change that the view model reduces into its state. */
interface MviPartialState

/** All that a screen shows. */
interface MviState

/** Something the screen does once, such as navigating. */
interface MviEvent
