/*
 * Redirects the first accessibility-focus event raised by any child of the host to a focus event
 * sent by the chosen view. Every later event goes to the default delegate.
 */
package com.zensavo.modrecipes.ui.partner.ui

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

class ViewFocusAccessibilityDelegate(private val viewToFocus: View) : View.AccessibilityDelegate() {

    private var isFirstFocus: Boolean = true

    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {

        val eventType = event.eventType
        if (isFirstFocus && eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            isFirstFocus = false
            viewToFocus.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            // Returning false drops the child's own event. The flag is cleared first, so only the
            // first one is dropped.
            return false
        }
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
