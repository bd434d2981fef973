package com.zensavo.modrecipes.ui.recipe.detail.accessibility

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout

/**
 * For screen readers: when the accessibility focus moves into the collapsing header, the header is
 * expanded (and the content scrolled back to its top) so the focused view is on screen.
 */
class RecipeDetailAppBarAccessibilityDelegate(
    private val appBarLayout: AppBarLayout,
    private val scrollView: NestedScrollView?
) : View.AccessibilityDelegate() {

    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && child === appBarLayout) {
            appBarLayout.setExpanded(true, true)
            scrollView?.smoothScrollTo(0, 0)
        }
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
