package com.zensavo.modrecipes.ui.core

import com.zensavo.modnavigation.bean.NavigationParameter

/**
 * Where a view model asks its screen to go: the screen of [GoTo.tag] with [GoTo.parameters].
 */
sealed class NavigationState {
    class GoTo(val tag: String, val parameters: List<NavigationParameter>) : NavigationState()
}
