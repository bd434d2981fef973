package com.zensavo.modrecipes.ui.core

/**
 * Presenter of a screen: [start] runs when the screen shows (again).
 */
interface BasePresenter {
    fun start()
}
