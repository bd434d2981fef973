package com.zensavo.cookeat.widget

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbars: a message over [Builder.view]'s screen, with an action button.
 */
object CktSnackBarManager {

    /**
     * A snackbar showing [message] for a while, whose button [actionText] runs [action].
     */
    class Builder(
        private val message: String,
        private val view: View,
        private val actionText: String,
        private val action: () -> Unit
    ) {
        fun build(): Snackbar =
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(actionText) { action() }
    }
}
